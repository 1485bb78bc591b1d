/*
 * Builds and fills the detail screen for one publication. createView inflates the layout, binds
 * its widgets, fills them from the Product and starts a request for the title's other volumes. The
 * price sets the mode: a zero price switches the PDF button to reading, while a positive price
 * shows purchase plans and asks the subscription helper about shelf access. Volume and clip
 * replies arrive through the ResponseCallback methods, are parsed on AsyncTasks and drawn as
 * cards. Subscribing goes through a server call and then an SNS topic subscription, tracked by the
 * subscribing and subscribed flags, a shared progress dialog and SharedPreferences keyed by
 * product id.
 */
package app.product;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.wl.paidlib.R;
import android.wl.paidlib.activity.AllIssuesActivity;
import android.wl.paidlib.activity.LoginActivity;
import android.wl.paidlib.activity.VolumeActivity;
import android.wl.paidlib.core.Clips;
import android.wl.paidlib.helper.Helper;

import androidx.cardview.widget.CardView;

import com.android.viewerlib.clips.ClipsActivity;
import com.android.viewerlib.utility.RWViewerLog;
import com.android.volley.VolleyError;
import com.androidquery.AQuery;

import sns.SnsManager;
import sns.SnsTopic;

import app.model.LoginPrefs;
import app.model.Product;

import app.epaper.helper.CartPresenter;
import app.epaper.helper.SubscribeHelper;
import app.epaper.helper.SubscriptionStore;
import app.epaper.helper.ViewerHelper;

import parser.AllIssuesParser;
import parser.ClipsParser;

import app.network.ResponseCallback;
import app.network.VolleyClient;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives VolleyClient replies through onResponse and onError, which tell the volume list and the
 * clip list apart by their response tag. Widget fields stay null until createView has run
 * bindViews.
 */
public class TitleDescriptionView implements ResponseCallback {


    /**
     * Created in createView with this view as its callback owner, so loadSubscriptionStatus and
     * subscribe need createView to have run first.
     */
    private SubscribeHelper subscriber;
    /**
     * Taken from the context in the constructor and used for the main layout and for every issue
     * and clip card.
     */
    private final LayoutInflater inflater;
    private Context context;

    private ImageView coverImage;
    private TextView titleText;
    private TextView dateText;
    private TextView publisherText;
    private LinearLayout contentLayout;
    private Button pdfButton;
    private Button subscribeButton;
    /**
     * May be replaced by bindPublication; when null, createView returns null and nothing is bound.
     */
    private Product publication;
    /**
     * Shared by subscribe and unsubscribe; both recreate it if it has become null.
     */
    private ProgressDialog progressDialog;
    /**
     * Copied from the product id in bindPublication and used for the SNS topic name and for cart
     * items; null until then.
     */
    private String titleId;
    /**
     * Holds the product's currency value; the text "free", in any case, makes the subscribe button
     * visible.
     */
    private String priceType;
    /**
     * Parsed from getCode in bindPublication and set to 0 when that value is null or not a number;
     * zero means read mode without plan buttons.
     */
    private double price;
    /**
     * Amount stored under "issue"; shown on the single-issue button.
     */
    private double issuePrice;
    private LinearLayout titlesLayout;
    private TextView seeMoreText;
    private TextView clipMoreText;
    private LinearLayout clipsLayout;
    /**
     * Last volume-list reply whose status was true; read by LoadIssuesTask on a background thread.
     */
    private JSONObject issuesJson;
    /**
     * Last clip-list reply whose status was true; read by LoadClipsTask.
     */
    private JSONObject clipsJson;
    /**
     * Set to "subscribe" by subscribe() and spliced into the toasts of onSubscribeResponse.
     */
    private String actionName;
    /**
     * Starts true. It becomes false when the price is zero or the preview check answers with
     * result true, and it is passed to the viewer as the preview switch.
     */
    private boolean previewMode = true;
    private ProgressBar imageProgress;
    private LinearLayout headingLayout;
    private TextView headingText;
    private String headingValue;
    private LinearLayout issueDescLayout;
    private TextView issueDescText;
    private TextView expandText;
    private TextView collapseText;
    private LinearLayout subButtonsLayout;
    private Button singleIssueButton;
    private Button threeMonthButton;
    private Button sixMonthButton;
    private Button yearButton;
    private LinearLayout addToCartLayout;
    private Button addToCartButton;
    /**
     * Plan amounts from getAmount; a value of 0 or less leaves that plan's button hidden.
     */
    private double price3Months;
    private double price6Months;
    private double price12Months;
    /**
     * Plan code sent to the cart: 1 is single issue, 2 is three months, 3 is six months and 4 is
     * one year.
     */
    private int selectedPlan = 1;
    private LinearLayout recentClipsLayout;
    /**
     * Container supplied by the caller. It is hidden on any request error, when no clip reply is
     * stored, and at the start of populateClips.
     */
    private final LinearLayout parentLayout;
    private LinearLayout prevIssuesLayout;
    /**
     * True from the moment a subscribe request is sent until a failure path or an SNS callback
     * clears it.
     */
    private boolean subscribing = false;
    /**
     * Preferences file named after SnsManager's class. Entries keyed by product id mark a title as
     * subscribed and hold the endpoint string for unsubscribe; entries keyed by a topic ARN supply
     * the second SnsTopic argument.
     */
    private SharedPreferences preferences;
    /**
     * Drives the subscribe button's toggle. checkSubscriptionState, applySnsStatus and
     * onUnsubscribed set it.
     */
    private boolean subscribed = false;

    /**
     * Only stores references and prepares helpers; no views exist until createView runs.
     */
    public TitleDescriptionView(Context context,Product publication,LinearLayout parentLayout) {
        this.context = context;
        this.publication = publication;
        this.parentLayout = parentLayout;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        progressDialog = new ProgressDialog(context);
        RWViewerLog.d("subscribe_title TitleDescriptionView class name ", SnsManager.class.getName());
        // MODE_PRIVATE keeps the file readable only by this app; reads here see the same file as
        // any code that opens the same name.
        preferences = this.context.getSharedPreferences(SnsManager.class.getName(), Context.MODE_PRIVATE);
    }

    /**
     * Renders the HTML text returned by getLanguage. When that is null, the description section
     * keeps whatever visibility the layout gives it.
     */
    private void setupDescription(){
        String issueDesc = publication.getLanguage();
        if (issueDesc != null) {
            issueDescLayout.setVisibility(View.VISIBLE);
            // FROM_HTML_MODE_LEGACY exists from API 24; older devices use the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                issueDescText.setText(Html.fromHtml(issueDesc, Html.FROM_HTML_MODE_LEGACY));
            } else {
                issueDescText.setText(Html.fromHtml(issueDesc));
            }

            // Collapsed state is five lines. Expand lifts the limit to Integer.MAX_VALUE and
            // collapse restores five, and each swaps which of the two links is visible and logs an
            // analytics event.
            issueDescText.setMaxLines(5);
            expandText.setVisibility(View.VISIBLE);
            expandText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandText.setVisibility(View.GONE);
                    collapseText.setVisibility(View.VISIBLE);
                    Helper.AnalyticsEvent("issuedescdisplay" + "::" + publication.getProductId() + ":" + publication.getDescription(),"expand","TitleDescriptionActivity",0);
                    issueDescText.setMaxLines(Integer.MAX_VALUE);
                }
            });
            collapseText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collapseText.setVisibility(View.GONE);
                    expandText.setVisibility(View.VISIBLE);
                    Helper.AnalyticsEvent("issuedescdisplay" + "::" + publication.getProductId() + ":" + publication.getDescription(),"collapse","TitleDescriptionActivity",0);
                    issueDescText.setMaxLines(5);
                }
            });
        }
    }
    /**
     * The comparison is exact on a double. For example, code "0" or a missing code gives 0.0 and
     * the "Read" label, while "0.01" shows the plan buttons instead.
     */
    private void updatePriceState(){
        if(price==0){
            previewMode = false;
            setPdfButtonLabel();
        }else{
            showPrices();
        }
    }

    /**
     * The large cover URL is the product's getPrice value when non-null; otherwise it is the
     * size-600 cover URL. The image loads together with its progress bar.
     */
    private void loadCover(){
        // Only a request to the runtime to collect garbage before the image loads; the VM may
        // ignore it.
        System.gc();
        String coverUrl = publication.getSlug()==null ? publication.getCoverUrlForSize(""+300) : publication.getSlug();
        String coverUrlXL = publication.getPrice()==null ? publication.getCoverUrlForSize(""+600) : publication.getPrice();
        Helper.loadImage(context, coverUrlXL,coverImage,imageProgress);
        coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast does not stop the click: the viewer opens either way, with the volume
                // count as a string id and the current previewMode.
                if(previewMode && !Helper.isNetworkAvailable(context)){
                    Helper.showToast(context,"No Network");
                }
                new ViewerHelper(context).openViewer(""+publication.getCount(),previewMode,publication.getTitle());

            }
        });
    }


    /**
     * Also makes the button visible. It is first shown here, either by updatePriceState,
     * loadSubscriptionStatus or onPreviewResponse.
     */
    private void setPdfButtonLabel(){
        pdfButton.setVisibility(View.VISIBLE);
        String pdfBtnText = previewMode ? "Preview" : "Read";

        pdfButton.setText(pdfBtnText);
    }
    /**
     * Sets the selected drawable only on the chosen plan's button and leaves the others as they
     * are; any value outside 1–4 highlights the single-issue button.
     */
    private void highlightSelectedPlan(){
        switch (selectedPlan){
            case 1:
                singleIssueButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selected_btn));
                break;
            case 2:
                threeMonthButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selected_btn));
                break;
            case 3:
                sixMonthButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selected_btn));
                break;
            case 4:
                yearButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selected_btn));
                break;
            default:
                singleIssueButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selected_btn));
        }
    }
    /**
     * Shows the plan row and the add-to-cart button. Only the single-issue button is always shown;
     * period buttons appear only for non-book products with a positive amount.
     */
    private void showPrices(){
        subButtonsLayout.setVisibility(View.VISIBLE);
        addToCartLayout.setVisibility(View.VISIBLE);
        addToCartButton.setVisibility(View.VISIBLE);
        singleIssueButton.setVisibility(View.VISIBLE);
        // String.format uses the default locale. An issuePrice of 15 gives "INR 15.00" for a book
        // and "Single Issue INR 15.00" otherwise.
        String singleBtnText = publication.getType().equalsIgnoreCase("book") ? "INR "+String.format("%.2f", issuePrice) : "Single Issue INR "+String.format("%.2f", issuePrice);
        singleIssueButton.setText(singleBtnText);

        // Books offer only the single purchase, so the months_3, months_6 and months_12 amounts
        // are read only for other types.
        if(!publication.getType().equalsIgnoreCase("book")){
            price3Months = publication.getAmount("months_3");
            price6Months = publication.getAmount("months_6");
            price12Months = publication.getAmount("months_12");

            if(price3Months>0){
                threeMonthButton.setVisibility(View.VISIBLE);
                // The amount is concatenated unformatted, so 99 becomes "INR 99.0", and the line
                // separator puts it on a second line under "3 months".
                String price3MonthBtnText ="3 months"+System.getProperty("line.separator")+"INR "+price3Months;
                threeMonthButton.setText(price3MonthBtnText);
            }
            if(price6Months>0){
                sixMonthButton.setVisibility(View.VISIBLE);
                String price6MonthBtnText ="6 months"+System.getProperty("line.separator")+"INR "+price6Months;
                sixMonthButton.setText(price6MonthBtnText);
            }
            if(price12Months>0){
                yearButton.setVisibility(View.VISIBLE);
                String price12MonthBtnText ="12 months"+System.getProperty("line.separator")+"INR "+price12Months;
                yearButton.setText(price12MonthBtnText);
            }

        }
    }

    /**
     * Any non-empty entry stored under the product id counts as subscribed; a missing entry reads
     * as "" and counts as not subscribed. With null preferences the label is left unchanged.
     */
    private void checkSubscriptionState(){
        if (preferences != null) {
            String userId = preferences.getString(publication.getProductId(), "");
            RWViewerLog.d("subscribe_title checkIfAlreadySubscribed","title_id >>subOrunsub>>"+publication.getProductId()+">>"+userId);
            subscribed = userId != null && !TextUtils.isEmpty(userId);
            setSubscribeLabel(subscribed);
        }
    }

    private void setSubscribeLabel(boolean subsOrunSub){
        RWViewerLog.d("subscribe_title setSubOrUnsub", "alreadySubscribed >>"+subsOrunSub);
        String subsLabel = subsOrunSub ? "Unsubscribe" : "Subscribe";
       subscribeButton.setText(subsLabel);
    }

    /**
     * Returns the inflated root view. Order matters: widgets are bound before anything writes to
     * them, and the subscriber exists before bindPublication may call loadSubscriptionStatus.
     */
    public View createView() {
        if( publication==null){
            return null;
        }

        AQuery aq = new AQuery(context);

        View v = inflater.inflate(R.layout.fragment_main,null);
        subscriber = new SubscribeHelper(context,this);
        bindViews(v);
        // selectedPlan starts at 1, so the single-issue button starts highlighted after bindViews
        // reset all four to default.
        highlightSelectedPlan();

        bindPublication(publication);

        // Runs after bindPublication, so the stored subscription entry decides the subscribe
        // button's text.
        checkSubscriptionState();


        if(publication!=null){
            loadTitleVolumes();
        }
        return v;
    }
    /**
     * Requests page 1 with up to 20 volumes of this title. The reply comes back tagged
     * "volley.load.title" and is routed by onResponse; a failure hides parentLayout through
     * onError.
     */
    public void loadTitleVolumes() {
        String url = "https://api.newsstand.example/v2/content/titlevolumes/title_id/"+publication.getProductId()+"/page/1/record/20";
        VolleyClient volley = new VolleyClient(context,this);
        RWViewerLog.d(" TitleDescriptionView getAllIssueList ",url);
        volley.loadJson(url,true,"volley.load.title");
    }

    /**
     * Content stays invisible until bindPublication reveals it, and recent clips stay hidden until
     * populateClips receives at least five clips.
     */
    private void bindViews(View v) {
        coverImage = v.findViewById(R.id.iv_titleImage);
        imageProgress = v.findViewById(R.id.progress_image);
        seeMoreText = v.findViewById(R.id.tv_see_more);
        clipMoreText  = v.findViewById(R.id.tv_clip_more);
        titlesLayout = v.findViewById(R.id.llTitles);
        prevIssuesLayout = v.findViewById(R.id.llPrevIssues);
        clipsLayout  = v.findViewById(R.id.llClips);
        ScrollView scrollView = v.findViewById(R.id.sv_View);
        contentLayout = v.findViewById(R.id.ll_content);
        recentClipsLayout = v.findViewById(R.id.llRecentClips);
        RelativeLayout mainImageContainer = v.findViewById(R.id.rlMainImageContainer);
        titleText = v.findViewById(R.id.tv_title);
        dateText = v.findViewById(R.id.tv_date);
        publisherText = v.findViewById(R.id.tv_pname);
        subscribeButton = v.findViewById(R.id.btn_subscribe);
        pdfButton = v.findViewById(R.id.btn_pdf);

        issueDescLayout = v.findViewById(R.id.ll_IssueDesc);
        issueDescText = v.findViewById(R.id.tvIssueDesc);
        expandText = v.findViewById(R.id.tv_full_issue_desc);
        collapseText = v.findViewById(R.id.tv_hide_issue_desc);
        contentLayout.setVisibility(View.INVISIBLE);

        recentClipsLayout.setVisibility(View.GONE);
        subButtonsLayout = v.findViewById(R.id.ll_subbtns);
        addToCartLayout = v.findViewById(R.id.ll_addtocart);
        singleIssueButton = v.findViewById(R.id.single_issue);
        threeMonthButton = v.findViewById(R.id.threemonth_sub);
        sixMonthButton = v.findViewById(R.id.sixmonth_sub);
        yearButton = v.findViewById(R.id.year_sub);
        addToCartButton = v.findViewById(R.id.addtocart);

        headingLayout = v.findViewById(R.id.llSubscriptionHeading);
        headingText = v.findViewById(R.id.tvSubscriptionHeading);

        // Resets all four plan buttons so only the one named by selectedPlan ends up highlighted.
        singleIssueButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
        threeMonthButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
        sixMonthButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
        yearButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));

        // Opens the full issue list with the product id as title_id and its description as
        // title_name.
        seeMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AllIssuesActivity.class);
                intent.putExtra("title_id",publication.getProductId());
                intent.putExtra("title_name",publication.getDescription());
                context.startActivity(intent);
            }
        });
        pdfButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(previewMode && !Helper.isNetworkAvailable(context)){
                    Helper.showToast(context,"No Network");
                }
                new ViewerHelper(context).openViewer(""+publication.getCount(),previewMode,publication.getTitle());

            }
        });

        // The network check comes before the toggle, so neither subscribe nor unsubscribe runs
        // offline from this button.
        subscribeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Helper.isNetworkAvailable(context)){
                    Toast.makeText(context, "No Network", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(subscribed){
                    unsubscribe();
                }else{
                    subscribe(v);
                }

            }
        });

        // Each plan button highlights itself, resets the other three and records its code in
        // selectedPlan; addToCart reads that code later.
        singleIssueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleIssueButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selected_btn));
                threeMonthButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
                sixMonthButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
                yearButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
                selectedPlan = 1;
            }
        });
        threeMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleIssueButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
                threeMonthButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selected_btn));
                sixMonthButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
                yearButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
                selectedPlan = 2;
            }
        });
        sixMonthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleIssueButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
                threeMonthButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
                sixMonthButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selected_btn));
                yearButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
                selectedPlan = 3;
            }
        });
        yearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                singleIssueButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
                threeMonthButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
                sixMonthButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.btn_default));
                yearButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.selected_btn));
                selectedPlan = 4;
            }
        });

        // Re-applies the highlight, then sends the current selectedPlan to the cart.
        addToCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightSelectedPlan();
                addToCart(selectedPlan);
            }
        });

        // Passes the volume count, as a string, as v_id to the clips screen.
        clipMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RWViewerLog.d("clips", ""+publication.getCount());

                Intent intent = new Intent(context, ClipsActivity.class);
                intent.putExtra("v_id",""+publication.getCount());
                context.startActivity(intent);
            }
        });

    }

    /**
     * The subscribing flag blocks repeat requests while one is in flight. The SNS callbacks in
     * subscribeTopic and the failure paths of onSubscribeResponse clear it. actionName feeds the
     * messages built in onSubscribeResponse.
     */
    private void subscribe(View v) {
        if (!Helper.isNetworkAvailable(context)) {
            Helper.showToast(context, "No Network");
            return;
        }
        if (!subscribing) {
            final String subscribe = "subscribe";
            final String action = "clicked";
            // Analytics label of the form "subscribe:<product id>:<description>".
            final String label = subscribe + ":" + publication.getProductId() + ":" + publication.getDescription();
            actionName = subscribe;
            HashMap<String, String> params = new HashMap<>();
            try {
                params.put("title_id", "" + publication.getProductId());
            } catch (Exception e) {

            }
            String subscribeUrl = "https://api.newsstand.example/v2/whitelabel/subscribe/";
            // The dialog is created lazily again if it was released, and the same instance is
            // reused by unsubscribe.
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(context);
            }
            progressDialog.setMessage("Subscribing...");
            progressDialog.show();
            progressDialog.setCancelable(true);
            // Set before the request goes out, so a second click during the call is ignored by the
            // check above.
            subscribing = true;
            Helper.AnalyticsEvent(label, action, "TitleDescriptionActivity", 0);
            Log.d("subscribe_title", "title_id : url >> " + publication.getProductId() + " : " + subscribeUrl);
            subscriber.subscribe(subscribeUrl, params);
        }
    }

    /**
     * The user must be online and logged in. Without stored login data, the user is sent to
     * LoginActivity and nothing is added.
     */
    private void addToCart(int plan){
        if(!Helper.isNetworkAvailable(context)){
            Helper.showToast(context,"No Network");
            return;
        }
        if (LoginPrefs.getUserData(context) == null) {
            Helper.showToast(context,"Please login to add to cart.");
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            return;
        }
        // The cast requires the context to be an Activity; any other context throws
        // ClassCastException here.
        CartPresenter cartPresenter = new CartPresenter((Activity) context);
        cartPresenter.addItem(publication.getCount(),titleId, plan,false);
        // Label example: plan 3 on product 42 logs "addtocart:42:3".
        Helper.AnalyticsEvent("addtocart"+":"+publication.getProductId()+":"+plan,"clicked","TitleDescriptionActivity",0);

    }

    /**
     * A null response or a missing status shows the generic error. When status is true,
     * data.topic_arn is handed to the SNS subscription. When status is false, error code "1101"
     * shows "Already " + actionName + "d", i.e. "Already subscribed". A JSONException (a missing
     * data or error object) shows the generic error.
     */
    public void onSubscribeResponse(JSONObject json) {
        if(json==null){
            endSubscribing();
            Helper.showToast(context, "error in "+actionName+"ing.Please try after some time.");
            return;
        }
        try {
            if(json.has("status")){
                if(json.getBoolean("status")){
                    JSONObject data = json.getJSONObject("data");
                    // optString returns "" when topic_arn is missing, so the SNS step then runs
                    // with an empty ARN.
                    String topic = data.optString("topic_arn");
                    RWViewerLog.d("subscribe_title setSubscription", "topic_arn >>"+topic);
                    subscribeTopic(titleId,topic);
                }else{
                    // Clears the flag and dialog before the message, so the user can try again
                    // right away.
                    endSubscribing();
                    JSONObject error = json.getJSONObject("error");
                    if(error.has("code") && error.getString("code").equalsIgnoreCase("1101"))
                    {Helper.showToast(context, "Already "+actionName+"d");}else{Helper.showToast(context, "error in "+actionName+"ing.Please try after some time.");}
                }
            }else{
                endSubscribing();
                Helper.showToast(context, "error in "+actionName+"ing.Please try after some time.");
            }
        } catch (JSONException e) {
            endSubscribing();
            Helper.showToast(context, "error in "+actionName+"ing.Please try after some time.");
        }
    }

    /**
     * Dismisses only a showing dialog, so it also works after the user has cancelled it, and it
     * always clears the flag.
     */
    private void endSubscribing(){
        if(progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        subscribing = false;
    }

    /**
     * No-op; this view shows no loading state when a Volley request starts.
     */
    @Override
    public void onRequestStarted() {

    }

    /**
     * For titleId "42" this gives "newsstand-titleid-42"; it is null-based
     * ("newsstand-titleid-null") if bindPublication never set titleId.
     */
    private String buildTopicName(){
        return "newsstand-titleid-"+titleId;
    }
    /**
     * Sets subscribed to true only when the topic's ARN equals buildTopicName(), ignoring case,
     * and the topic reports itself subscribed. It never sets the flag to false, and the label
     * always reflects the flag's current value.
     */
    private void applySnsStatus(SnsTopic snsTopic){
        RWViewerLog.d("subscribe_title setSubscribeStatus", " subscribed with SNS >>>>"+buildTopicName()+">>"+snsTopic);
        SnsManager snsManager = SnsManager.getInstance(context);
        if (snsManager != null){
            if(snsTopic.getArn().equalsIgnoreCase(buildTopicName()) && snsTopic.isSubscribed()){
                subscribed = true;
            }
            RWViewerLog.d("subscribe_title setSubscribeStatus", ""+subscribed);
            setSubscribeLabel(subscribed);
        }
    }
    /**
     * Builds the SnsTopic from the ARN and from the preferences value stored under that ARN, which
     * is "" when absent. The callbacks run the UI work that the server step left pending.
     */
    private void subscribeTopic(String titleId,String arn){
        SnsManager snsManager = SnsManager.getInstance(context);
        if (snsManager != null){
            RWViewerLog.d("subscribe_title aWsTopicPush", "topic_arn value>>" + preferences.getString(arn, ""));
            final SnsTopic snsTopic = new SnsTopic(arn, preferences.getString(arn, ""));

            snsManager.subscribe(snsTopic, titleId,new SnsManager.SubscribeCallback() {
                @Override
                public void onSubscribed() {
                    RWViewerLog.d("subscribe_title aWsTopicPush onSubscribed", "snsTopic>>" + snsTopic);

                    if(progressDialog!=null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    subscribing = false;
                    // Records the publication in SubscriptionStore before the status check and
                    // label update.
                    SubscriptionStore.addSubscription(context, publication);
                    applySnsStatus(snsTopic);
                    Toast.makeText(context,"subscribed",Toast.LENGTH_SHORT).show();
                    subscribeButton.setText("Unsubscribe");
                }

                @Override
                public void onError() {
                    RWViewerLog.d("subscribe_title aWsTopicPush onError");
                    if(progressDialog!=null && progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    String msg = "Please try later";
                    if (!Helper.isNetworkAvailable(context)){
                        msg = "No Network";
                    }
                    Toast.makeText(context,msg,Toast.LENGTH_SHORT).show(); subscribing = false;
                }
            });
        }
    }

    /**
     * Does nothing until a successful volume reply has been stored; parsing then runs off the UI
     * thread.
     */
    private void loadIssues(){
        if(issuesJson!=null){
            LoadIssuesTask loadIssuesTask = new LoadIssuesTask();
            loadIssuesTask.execute();
        }
    }

    /**
     * Without a stored clip reply, the caller's whole container is hidden instead of starting a
     * parse.
     */
    private void loadClips(){
        if(clipsJson==null){
            parentLayout.setVisibility(View.GONE);
            return;
        }
        LoadClipsTask task = new LoadClipsTask();
        task.execute();
    }

    /**
     * Every view field must already be bound. The null branch only toasts, adding a network hint
     * when offline.
     */
    private void bindPublication(Product publication) {
        this.publication = publication;
        if (publication == null) {
            Helper.showToast(context, "Unable to load publication");
            if(!Helper.isNetworkAvailable(context)){
                Helper.showToast(context,"No Network");
            }
            return;
        }
//        Analytics - TitleDescriptionScreen Initiated
        Helper.AnalyticsPage(context, "TitleDescriptionActivity"+" : "+publication.getProductId()+" : "+publication.getDescription());
        String title = publication.getTitle();

        titleId = publication.getProductId();
        priceType = publication.getCurrency();
        // For example, "49.00" parses to 49.0 and shows plans, while "abc" throws, falls back to 0
        // and gives read mode.
        if(publication.getCode()!=null){
            try{
                price = Double.parseDouble(publication.getCode());
            }catch (Exception e){
                price = 0;
            }

        }else{
            price=0;
        }


        issuePrice = publication.getAmount("issue");

        // Reveals the content hidden by bindViews now that it has data.
        contentLayout.setVisibility(View.VISIBLE);
        if(headingValue!=null){
            headingLayout.setVisibility(View.VISIBLE);
            headingText.setText(headingValue);
        }
        loadCover();
        titleText.setText(publication.getDescription());
        String pubDate;
        // Helper decides from the publish date whether the "Early Edition" label replaces the
        // date.
        if (Helper.isEarlyEdition(publication.getPublishDate())) {
            pubDate = "Early Edition";
        } else {
            pubDate = publication.getPublishDate();
        }
        dateText.setText(pubDate);
        publisherText.setText(publication.getEdition());
        // Runs before the subscription check, so free titles already show "Read" and paid titles
        // show their plans.
        updatePriceState();

        // The subscribe button is shown only when the product is active and its currency value is
        // "free".
        if(publication.getActive()){
            if(priceType!=null && priceType.equalsIgnoreCase("free")){
                subscribeButton.setVisibility(View.VISIBLE);
            }
        }
        // Only paid titles ask about shelf access. A negative price still shows plans in
        // updatePriceState but skips this check.
        if(price>0){
            loadSubscriptionStatus();
        }
        setupDescription();

    }

    /**
     * Logged-out or offline users get the label at once; since this runs only for a positive
     * price, previewMode is still true and the label reads "Preview".
     */
    private void loadSubscriptionStatus(){
        if (LoginPrefs.getUserData(context) == null ||!Helper.isNetworkAvailable(context)) {
            setPdfButtonLabel();
        }else {
            // Asks the helper about the volume identified by its count.
            subscriber.checkInShelf(publication.getCount());
        }
    }

    /**
     * Hides the subscribe button only when status is true and data.subscribed is true. The local
     * subscribed shadows the field, which stays unchanged. A missing data or subscribed key throws
     * JSONException, which is only printed.
     */
    public void hideSubscribeIfSubscribed(JSONObject json) {
        try {
            if (json != null) {
                if (json.has("status")) {
                    if (json.getBoolean("status")) {
                        JSONObject data = json.getJSONObject("data");
                        boolean subscribed = data.getBoolean("subscribed");
                        if (subscribed) {
                            subscribeButton.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Leaves preview mode only for status true with data.result true. The label is set at the end
     * on every path, so a null or malformed reply still shows the button, labelled "Preview".
     */
    public void onPreviewResponse(JSONObject json){
        try {
            if (json != null) {
                if (json.has("status")) {
                    if (json.getBoolean("status")) {
                        JSONObject data = json.getJSONObject("data");
                        if(data.has("result")){
                            if(data.getBoolean("result")){
                                previewMode = false;
                            }
                        }
                    }
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        setPdfButtonLabel();
    }

    /**
     * Has no in-flight guard of its own; the button listener has already checked the network.
     */
    private void unsubscribe() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context);
        }
        progressDialog.setMessage("Unsubscribing...");
        progressDialog.show();
        progressDialog.setCancelable(true);
        // Called only while subscribed is true, so the label starts with "unsubscribe-title : ".
        Helper.AnalyticsEvent((subscribed?"unsubscribe-title : ":"subscribe-title : ")+publication.getProductId(), "clicked",
                "TitleDescriptionScreen", 0);

        // Reads the same product-id entry that checkSubscriptionState treats as the subscribed
        // marker.
        String endpoints = preferences.getString(publication.getProductId(), "");

        SnsManager.getInstance(context).unsubscribe(endpoints, publication.getProductId(), new SnsManager.UnsubscribeCallback() {

            @Override
            public void onUnsubscribed() {
                // Resets both the flag and the label, then removes the publication from
                // SubscriptionStore.
                setSubscribeLabel(false);
                subscribed = false;
                subscribeButton.setText("Subscribe");
                Toast.makeText(context, "unsubscribed", Toast.LENGTH_SHORT).show();
                SubscriptionStore.removeSubscription(context, publication);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

        });
    }

    /**
     * Routes by tag, ignoring case. A reply with a missing or false status is dropped without
     * changing the screen, and JSON errors are only printed.
     */
    @Override
    public void onResponse(JSONObject jsonObject,String reponseType) {
        if(reponseType.equalsIgnoreCase("volley.load.title")){

            try {
                if(jsonObject!=null){
                    if (jsonObject.has("status") && jsonObject.getBoolean("status")) {
                        issuesJson=jsonObject;
                        RWViewerLog.d(" TitleDescriptionView VResponse ",jsonObject.toString());
                        loadIssues();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(reponseType.equalsIgnoreCase("volley.load.title.clips")){
            try {

                if(jsonObject==null){
                    return;
                }
                if (jsonObject.has("status") && jsonObject.getBoolean("status")) {
                    clipsJson=jsonObject;
                    RWViewerLog.d("clips", jsonObject.toString());
                    loadClips();
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hides the caller's container whichever request failed.
     */
    @Override
    public void onError(VolleyError volleyError,String responseType) {
        parentLayout.setVisibility(View.GONE);
    }

    /**
     * The parameter shadows the titlesLayout field, and createView's task passes the field itself.
     * Cards are appended without clearing earlier children.
     */
    private void populateIssueGallery(LinearLayout titlesLayout, ArrayList<Product> titles) {

        // One volume or none is not enough for a gallery, so the previous-issues section is
        // hidden. For example, three volumes including the current one give two cards.
        if(titles==null||titles.size()<=1){
            RWViewerLog.d(" TitleDescriptionView setIssueGalleryLayout 1 ");
            prevIssuesLayout.setVisibility(View.GONE);
            return;
        }
        prevIssuesLayout.setVisibility(View.VISIBLE);
        RWViewerLog.d(" TitleDescriptionView setIssueGalleryLayout VISIBLE ");
        for (int i = 0; i < titles.size(); i++) {
             View v1;
             ImageView imageView;
             TextView titleText, priceText;
            CardView cardView;

            final Product volume = titles.get(i);
            // skip the issue that is already shown
            if(publication.getCount() ==volume.getCount()){
                continue;
            }
            v1 = inflater.inflate(R.layout.title_item, null);
            imageView = v1.findViewById(R.id.ivProduct);
            cardView = v1.findViewById(R.id.cv1);
            titleText = v1.findViewById(R.id.tvTitle);
            priceText = v1.findViewById(R.id.tvPrice);

            String imageUrl = volume.getCoverUrlForSize(""+300);
            // Newspaper cards are titled by their publish date; other types by their name.
            if(volume.getType().equalsIgnoreCase("newspaper")){
                titleText.setText(volume.getPublishDate());
            }else{
                titleText.setText(volume.getName());
            }

            // The local issuePrice shadows the field and belongs to the card's volume.
            double issuePrice = volume.getAmount("issue");
            if (issuePrice > 0) {
                // Helper returns whether it wrote a discounted price; only when it did not is the
                // plain "INR 15.00" form used.
                boolean discountSet = Helper.setDiscountedPriceV2(priceText, volume);
                if (!discountSet) {
                    priceText.setText("INR " + String.format("%.2f", issuePrice));
                }
            } else {
                // An amount of 0 or less is shown as "Free".
                priceText.setText("Free");
            }

            Helper.loadImage(context, imageUrl, imageView, null);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, VolumeActivity.class);

                    // The volume screen receives the count, as a string, as volume_id.
                    intent.putExtra("volume_id",""+volume.getCount());

                    context.startActivity(intent);
                }
            });
            titlesLayout.addView(v1);
        }
    }

    /**
     * Hides the caller's container first on every call, even when clips are then shown. Fewer than
     * five clips shows nothing, and at most ten cards are built: 12 clips give 10 cards, 4 give
     * none.
     */
    private void populateClips(ArrayList<Clips> clipsArrayList){
        parentLayout.setVisibility(View.GONE);
        if(clipsArrayList==null||clipsArrayList.size()<5){return;}
        // Recent clips become visible only once the list has passed the five-clip minimum.
        recentClipsLayout.setVisibility(View.VISIBLE);
        AQuery aq = new AQuery(context);
        for(int i = 0;i<clipsArrayList.size()&&i<=9;i++){
            View v;
            ImageView imageView;
            TextView titleText, timeText;
            CardView cardView;

            Clips clip = clipsArrayList.get(i);
            v = inflater.inflate(R.layout.clip_item, null);
            imageView = v.findViewById(R.id.ivProduct);
            cardView = v.findViewById(R.id.cv);
            titleText = v.findViewById(R.id.tvTitle);
            timeText = v.findViewById(R.id.tvPrice);

            String imageUrl = clip.getImageUrl();
            titleText.setText(clip.getTitle());
            timeText.setText(Helper.getTimeAgoString(clip.getTime()));

            Helper.loadImage(context, imageUrl, imageView, null);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            clipsLayout.addView(v);
        }
    }

    /**
     * Parses the stored volume reply in doInBackground and draws cards in onPostExecute on the UI
     * thread. The Boolean result is always null and unused.
     */
    private class LoadIssuesTask extends AsyncTask<String, Void, Boolean> {

        private ArrayList<Product> allIssues;

        protected void onPreExecute() {

        }

        protected Boolean doInBackground(final String... args) {
            AllIssuesParser parser = new AllIssuesParser(context);
            parser.setJson(issuesJson);
            // Runs on a worker thread; it only reads issuesJson and touches no views.
            allIssues=parser.parse();
            return null;
        }

        /**
         * Back on the UI thread, so adding cards to layouts is allowed here.
         */
        protected void onPostExecute(final Boolean success) {
            RWViewerLog.d(" TitleDescriptionView onPostExecute ",allIssues.toString());
            populateIssueGallery(titlesLayout,allIssues);
        }
    }

    /**
     * Same pattern as LoadIssuesTask for the clip reply: parse in the background, then
     * populateClips on the UI thread.
     */
    private class LoadClipsTask extends AsyncTask<String, Void, Boolean> {
        private ArrayList<Clips> allClips;
        protected void onPreExecute() {
        }
        protected Boolean doInBackground(final String... args) {
            ClipsParser parser = new ClipsParser(context);
            parser.setJson(clipsJson);
            // Runs on a worker thread; it only reads clipsJson and touches no views.
            allClips=parser.parse();
            return null;
        }

        protected void onPostExecute(final Boolean success) {
            populateClips(allClips);
        }
    }
}
