/*
 * Hands an article or podcast link to other apps with an ACTION_SEND plain-text intent. Its
 * subject is the headline prefixed with "Read: ", and its text carries the link, the app name from
 * resources and a download link. Each share method starts its intent inside one try and makes its
 * analytics calls inside a second try. A failed share therefore still reaches the analytics step,
 * and a failed analytics call never reaches the caller. convertDate is a separate helper that
 * reformats a timestamp string for display.
 */
package com.norvito.android.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.fragment.audio.audiomodel.audiorootdata.Item;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ShareContent {

    /**
     * The intent is restricted to the com.twitter.android package first. Starting a
     * package-restricted intent that nothing can handle throws, and that exception switches to a
     * browser VIEW intent carrying the headline and link. Unlike the Facebook and WhatsApp
     * variants, the message text here begins with the headline.
     */
    public static void shareTwitter(Context context, String postHeadline, String postUrl, Integer postId){
        try{
            Intent twitterIntent = new Intent();
            twitterIntent.setAction(Intent.ACTION_SEND);
            twitterIntent.putExtra(Intent.EXTRA_SUBJECT, "Read: "+postHeadline);
            String updateMessage = postHeadline+"\n" + postUrl + "\n Shared by "+ context.getString(R.string.app_name)+"  android app"+ " \nClick link to download \n" + "https://newsroom-app.example/download";
            twitterIntent.putExtra(Intent.EXTRA_TEXT, updateMessage);
            twitterIntent.setType("text/plain");
            twitterIntent.setPackage("com.twitter.android");
            context.startActivity(twitterIntent);
        }catch (Exception e){
            String updateMessage = postHeadline;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Uri.encode keeps spaces, ampersands and similar characters in the headline or link
            // from breaking the query string.
            intent.setData(Uri.parse("https://twitter.com/intent/tweet?text="+Uri.encode(updateMessage)+"&url="+Uri.encode(postUrl)+"&via=Newsroom&original_referer=http://www.newsroom.example"));
            context.startActivity(intent);
        }

        //analytics

        try {
            // postId.toString() throws on a null id, and the empty catch then skips both analytics
            // calls.
            BaseActivity.sendEventGAFirebase("ARTICLE","SHARE", postId.toString());
            AppUtilCommon.INSTANCE.sendMoEngageProperty(context,"Article_detail_twitter_share", Collections.emptyList());
        } catch (Exception e) {}


    }


    public static void shareOnFacebook(Context context, String postHeadline, String postUrl, Integer postId){
        try {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Read: " + postHeadline);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, postUrl +"\n Shared by "+ context.getString(R.string.app_name)+"  android app"+ " \nClick link to download \n" + "https://newsroom-app.example/download");
            // Install state is checked before starting. When the package is missing, the chooser
            // lets the user pick any app that accepts plain text. Any failure to start either
            // intent is swallowed silently.
            boolean isSharingAppInstalled = AppUtil.appInstalledOrNot(context, "com.facebook.katana");
            if(isSharingAppInstalled){
                sharingIntent.setPackage("com.facebook.katana");
                context.startActivity(sharingIntent);
            }else{
                context.startActivity(Intent.createChooser(sharingIntent, "Share this article via Newsroom android app"));
            }

        }catch (Exception e){}

        //analytics

        try {
            BaseActivity.sendEventGAFirebase("ARTICLE","SHARE", postId.toString());
            AppUtilCommon.INSTANCE.sendMoEngageProperty(context,"Article_detail_facebook_share", Collections.emptyList());
        } catch (Exception e) {}


    }

    /**
     * Same flow as shareOnFacebook, targeting the com.whatsapp package, with slightly different
     * spacing in the message text.
     */
    public static void shareWhatsapp(Context context, String postHeadline, String postUrl, Integer postId){
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Read: " + postHeadline);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, postUrl +" \n\nShared by "+ context.getString(R.string.app_name)+" "+ "android app"+ " \nClick here to download \n" + "https://newsroom-app.example/download");
            boolean isSharingAppInstalled = AppUtil.appInstalledOrNot(context, "com.whatsapp");
            if(isSharingAppInstalled){
                sharingIntent.setPackage("com.whatsapp");
                context.startActivity(sharingIntent);
            }else{
                context.startActivity(Intent.createChooser(sharingIntent, "Share this article via Newsroom android app"));
            }
        }catch (Exception e){}

        //analytics
        try {
            BaseActivity.sendEventGAFirebase("ARTICLE","SHARE", postId.toString());
            AppUtilCommon.INSTANCE.sendMoEngageProperty(context,"Article_detail_whatsapp_share", Collections.emptyList());
        } catch (Exception e) {}

    }

    /**
     * Always goes through the chooser. Unlike the targeted variants, a failure here is logged and
     * shown to the user as a toast.
     */
    public static void shareAll(Context context, String postHeadline, String postUrl, Integer postId){
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Read: " + postHeadline);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, postUrl +" \n\nShared by "+ context.getString(R.string.app_name)+" "+"android app"+ " \nClick here to download \n" + "https://newsroom-app.example/download");
            context.startActivity(Intent.createChooser(sharingIntent, "Share this article via Newsroom android app"));
        }catch (Exception e){
            Log.e("ShareContent", "Unable to share article", e);
            Toast.makeText(context, "Unable to share this article", Toast.LENGTH_LONG).show();
        }
        //analytics
        try {
            BaseActivity.sendEventGAFirebase("ARTICLE","SHARE", postId.toString());
        } catch (Exception e) {}

    }


    /**
     * Shares the entry at position in itemList. An index outside the list throws inside the first
     * try and is swallowed, and the analytics lookup then fails and is swallowed the same way.
     */
    public static void shareAllPodcast(Context context, List<com.norvito.android.fragment.audio.audiomodel.audiorootdata.Item> itemList, int position){
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Read: " + itemList.get(position).getHeadline());
            sharingIntent.putExtra(Intent.EXTRA_TEXT, itemList.get(position).getPost_url() +" \n\nShared by "+ context.getString(R.string.app_name)+" "+"android app"+ " \nClick here to download \n" + "https://newsroom-app.example/download");
            context.startActivity(Intent.createChooser(sharingIntent, "Share this article via Ledger android app"));
        }catch (Exception e){}
        //analytics
        try {
            BaseActivity.sendEventGAFirebase("ARTICLE","SHARE", itemList.get(position).getId());
        } catch (Exception e) {}

    }


    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into "dd-MMM-yyyy" and drops the time of day. Both
     * formats use the device's default locale and time zone, so the month abbreviation follows the
     * device language. A string in another form is returned as it is.
     */
    public static String convertDate(String inputDateStr) {
        // New formatters are built on each call so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between callers.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        Date inputDate = null;
        try {
            // parse reads from the start of the string and ignores anything after the seconds, so
            // a value with trailing fractional seconds still converts. A date with no time part
            // fails here and is returned unchanged.
            inputDate = inputDateFormat.parse(inputDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return inputDateStr;
        }


        // Parsing and formatting both use the default time zone, so no zone shift can move the day
        // shown.
        return outputDateFormat.format(inputDate);
    }

}
