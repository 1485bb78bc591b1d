/*
 * Lists shelf titles in a RecyclerView, each row showing the title name, an optional subscription
 * line, at most four issue thumbnails and a toolbar menu. Menu clicks store their target in
 * pendingPosition or in pendingTitle and pendingSubscribeItem, show the non-cancelable progress
 * dialog and post the session key and title id through VolleyClient with a tag string. The adapter
 * is its own ResponseCallback, so onResponse matches that tag, dismisses the dialog and either
 * removes the row or flips the stored subscription state. archivedMode turns the archive action
 * into restore and hides the subscribe action.
 */
package adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;
import android.wl.paidlib.views.MyTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.epaper.helper.ViewerHelper;
import app.model.Issue;
import app.model.LoginPrefs;
import app.model.Page;
import app.network.ResponseCallback;
import app.network.VolleyClient;

import com.android.volley.VolleyError;
import com.androidquery.AQuery;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShelfTitleAdapter extends RecyclerView.Adapter<ShelfTitleAdapter.ShelfViewHolder> implements ResponseCallback {

    /**
     * Set once in the constructor; when true, the menu offers Restore in place of archive and
     * hides the subscribe item.
     */
    private final boolean archivedMode;
    /**
     * Held by reference; addTitles appends to this same list and removeAt removes from it, so the
     * list passed in changes too.
     */
    private ArrayList<Issue> titles;
    private final Context context;
    /**
     * Shared by all four requests; each request shows it only if it is not already showing, and
     * each of the four response branches and onError dismisses it.
     */
    private final ProgressDialog progressDialog;
    /**
     * Title of the latest subscribe or unsubscribe request. The progress dialog cannot be
     * cancelled, so no second tap replaces it before the response arrives.
     */
    private Issue pendingTitle;
    /**
     * Reassigned on every configureMenu call, so it refers to the subscribe item of the row bound
     * most recently.
     */
    private MenuItem subscribeItem;
    /**
     * Copied from subscribeItem when a subscribe click is handled; a successful subscribe or
     * unsubscribe response retitles this item.
     */
    private MenuItem pendingSubscribeItem;
    private ViewerHelper issueLauncher;
    /**
     * Row index recorded when an archive or restore click is handled; a successful response passes
     * it to removeAt.
     */
    private int pendingPosition;

    /**
     * The progress dialog is created against the given context and made non-cancelable, so it
     * stays up until a response or an error dismisses it.
     */
    public ShelfTitleAdapter(Context context, ArrayList<Issue> issues,boolean archived) {
        this.context = context;
        this.titles = issues;
        this.archivedMode = archived;
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    /**
     * Caches the views found in shelf_title_item; configureMenu skips rows without a toolbar,
     * while the other views are used without null checks.
     */
    public static class ShelfViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public LinearLayout issuesContainer;
        public LinearLayout subscriptionInfo;
        public MyTextView endDate;
        public Toolbar toolbar;

        public ShelfViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tvTitleName);
            issuesContainer = itemView.findViewById(R.id.llThumbsContainer);
            subscriptionInfo = itemView.findViewById(R.id.llSubscriptionInfo);
            endDate = itemView.findViewById(R.id.tvEndDate);
            toolbar = itemView.findViewById(R.id.toolbarShelfOptions);
        }
    }

    /**
     * Rebuilds the row's toolbar menu from the title's state and attaches a listener that captures
     * the title, its position and whether it is paid.
     */
    private void configureMenu(ShelfViewHolder holder,int pos) {

        final Issue issue = titles.get(pos);
        Boolean contentWasPaid = false;

        if(holder.toolbar != null) {
            // Clearing before inflating keeps items from piling up when a recycled holder is bound
            // again.
            holder.toolbar.getMenu().clear();
            holder.toolbar.inflateMenu(R.menu.main_shelf_title_options);

            Menu menu = holder.toolbar.getMenu();
            MenuItem item1 = menu.findItem(R.id.shelf_archive_title);
            subscribeItem = menu.findItem(R.id.shelf_subscribe_title);
            MenuItem item3 = menu.findItem(R.id.shelf_all_issues_link);

            // Archived rows only offer Restore; the visibility of the all-issues item is not
            // touched in this branch.
            if (archivedMode) {
                subscribeItem.setVisible(false);
                item1.setTitle("Restore");
            } else {
                // The message is compared case-insensitively, so "FREE" also selects this branch;
                // disabled titles match neither branch and leave the subscribe item as inflated.
                if (issue.isEnabled() && issue.getMessage().equalsIgnoreCase("free")) {
                    subscribeItem.setVisible(true);
                    if (issue.getSubscribed()) {
                        subscribeItem.setTitle("Unsubscribe");
                    } else {
                        subscribeItem.setTitle("Subscribe");
                    }
                } else if (issue.isEnabled() && issue.getMessage().equalsIgnoreCase("paid")) {
                    subscribeItem.setVisible(true);
                    contentWasPaid = true;
                    // The start date must be present and not the text "null"; a future date gives
                    // Extend and a past one gives Renew, and otherwise the inflated title stays.
                    if (issue.getStartDate() != null && !issue.getStartDate().equalsIgnoreCase("null") && Helper.isFutureDate(issue.getStartDate())) {
                        //show extend subscription
                        subscribeItem.setTitle("Extend Subscription");
                    } else if (issue.getStartDate() != null && !issue.getStartDate().equalsIgnoreCase("null") && !Helper.isFutureDate(issue.getStartDate())) {
                        //show Renew subscription
                        subscribeItem.setTitle("Renew Subscription");
                    }


                }

                // Shown only above four issues: a count of 5 shows it and a count of 4 does not,
                // the same threshold as the thumbnail cap in bindIssues.
                if (issue.getCount() > 4) {
                    //show All links
                    item3.setVisible(true);
                    item3.setTitle("All issues");
                }
            }

            holder.toolbar.setVisibility(View.VISIBLE);
            // Final copies let the anonymous listener read this bind's paid flag and position.
            final Boolean paidFlag = contentWasPaid;
            final int position = pos;
            holder.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem menuitem) {

                    if (menuitem.getItemId() == R.id.shelf_archive_title) {
                        // Without a network only a toast is shown and pendingPosition stays
                        // unchanged.
                        if (!Helper.isNetworkAvailable(context)) {
                            Toast.makeText(context, "No Network", Toast.LENGTH_SHORT).show();
                        } else {
                            // Stored before the request so that onResponse knows which row to
                            // remove after a success.
                            pendingPosition = position;
                            if (archivedMode) {
                                restore(issue);
                            } else {
                                archive(issue);
                            }
                        }
                    } else if (menuitem.getItemId() == R.id.shelf_subscribe_title) {

                        // Clicks on paid titles, which are shown as Extend or Renew, send nothing.
                        if(!paidFlag) {
                            if (!Helper.isNetworkAvailable(context)) {
                                Toast.makeText(context, "No Network", Toast.LENGTH_SHORT).show();
                            } else {
                                // The field's current value is captured here because configureMenu
                                // reassigns subscribeItem for each bound row.
                                pendingSubscribeItem = subscribeItem;
                                // The title's current subscribed flag picks the request, so a
                                // subscribed title is unsubscribed and an unsubscribed one is
                                // subscribed.
                                if (issue.getSubscribed()) {
                                    unsubscribe(issue);
                                } else {
                                    subscribe(issue);
                                }
                            }
                        }

                    } else if (menuitem.getItemId() == R.id.shelf_all_issues_link) {


                    }
                    // Returning true marks every click as handled, including those that send
                    // nothing.
                    return true;

                }
            });
        }
    }


    /**
     * Swaps in a new list reference and redraws all rows; later addTitles and removeAt calls act
     * on this list.
     */
    public void setTitles(ArrayList<Issue> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ShelfViewHolder holder, int position) {
        Issue issue = titles.get(position);
        String titleName = issue.getDescription();
        // A null, empty or literal "null" description leaves the text view as it was, which on a
        // recycled holder is the previous title's name.
        if (titleName == null || titleName.isEmpty() || titleName.equalsIgnoreCase("null")) {

        } else {
            holder.titleView.setText(titleName);
        }

        // Hidden first so a recycled row does not keep a previous title's subscription line; it
        // reappears only when both dates are present.
        holder.subscriptionInfo.setVisibility(View.GONE);

        if (issue.getEndDate() != null
                && issue.getStartDate() != null) {

            holder.subscriptionInfo.setVisibility(View.VISIBLE);
            // The line shows the start date after a bold Till label.
            holder.endDate.setText(Html.fromHtml("<b>Till</b>    " + issue.getStartDate()));
        }

        configureMenu(holder,position);

        int count = issue.getCount();

        bindIssues(holder, position);

        // Titles with more than four issues get the primary colour on their name.
        if (issue.getCount() > 4) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.rlColorPrimary));
            holder.titleView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public ShelfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shelf_title_item, null);

        return new ShelfViewHolder(itemLayoutView);
    }

    /**
     * Appends to the held list, which is the list given to the constructor or to setTitles, then
     * redraws all rows.
     */
    public void addTitles(ArrayList<Issue> titles) {
        this.titles.addAll(titles);
        notifyDataSetChanged();
    }

    /**
     * Fills the row's thumbnail strip with the title's first pages, each loaded from its cover
     * images and linked to the viewer.
     */
    private void bindIssues(ShelfViewHolder holder, int position) {
        // Cleared first because holders are recycled; otherwise thumbnails from earlier binds
        // would remain beside the new ones.
        holder.issuesContainer.removeAllViews();
        LayoutInflater mInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Issue shelfTitle = titles.get(position);
        final ArrayList<Page> items = shelfTitle.getItems();
        int count = items.size();

        // At most four thumbnails are shown: 7 pages give 4, 2 pages give 2 and an empty list
        // gives none.
        if (count > 4) {
            count = 4;
        } else {
            count = items.size();
        }

        AQuery aq = new AQuery(context);
        for (int i = 0; i < count; i++) {
            final Page item = items.get(i);
            String imageUrl = "";
            View issueView = mInflater.inflate(R.layout.shelf_issue_item, null);
            ImageView imageView = issueView.findViewById(R.id.ivProduct);
            CardView cardView= issueView.findViewById(R.id.cv);
            TextView issueName = issueView.findViewById(R.id.tvIssueName);

            try {
                // The thumbnail URL is read under the cover images key "300". If reading it throws
                // JSONException, the error is logged, no image is loaded and the thumbnail is
                // still added.
                imageUrl = item.getCoverImages().getString("300");
                Helper.loadImage(context,imageUrl,imageView,null);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String volumeName = item.getVolumeName();
            // As with the title name, the volume name is set only when it is present and not the
            // text "null".
            if (volumeName == null || volumeName.isEmpty() || volumeName.equalsIgnoreCase("null")) {

            } else {
                issueName.setText(volumeName);
            }

            holder.issuesContainer.addView(issueView);

            // Each click builds a fresh ViewerHelper, stores it in issueLauncher and opens the
            // page's volume with its content type.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    issueLauncher = new ViewerHelper(context);
                    issueLauncher.openViewer(item.getVolumeId(), false, item.getContentType());
                }
            });
        }
    }

    /**
     * Shows the dialog with the title's description and posts the title's name as title_id to the
     * archive endpoint; onResponse handles the result under the archive tag.
     */
    private void archive(Issue title) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("Archiving " + title.getDescription() + "...");
            progressDialog.show();
        }

        String titleId = title.getName();
        String url = "https://api.publisher.example/v2/user/shelf/archivetitle/";
        sendShelfRequest(titleId, url, "archive.title.volley.tag");
    }

    /**
     * Posts session_key and title_id through a new VolleyClient that reports back to this adapter;
     * if reading the login data throws, the trace is printed and the map is posted empty.
     */
    private void sendSubscriptionRequest(String titleId,String url,String tag)
    {
        VolleyClient client = new VolleyClient(context,this);
        HashMap<String, String> requestParams = new HashMap<>();

        try {
            String accessToken = LoginPrefs.getUserData(context);
            requestParams.put("session_key", accessToken);
            requestParams.put("title_id", titleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        client.postJson(url, tag, requestParams);
    }

    /**
     * Removes the row at position and notifies the RecyclerView both of the single removal and of
     * a whole-list change; an index outside the list throws IndexOutOfBoundsException.
     */
    public void removeAt(int position) {
        titles.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * Builds the same two parameters as sendSubscriptionRequest and posts them, and behaves the
     * same when login data cannot be read; archive and restore use this path.
     */
    private void sendShelfRequest(String titleId, String url,String tag) {
        VolleyClient client = new VolleyClient(context, this);
        HashMap<String, String> map = new HashMap<String, String>();
        try {
            String sessionKey = LoginPrefs.getUserData(context);
            map.put("session_key", sessionKey);
            map.put("title_id", titleId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        client.postJson(url, tag, map);
    }

    /**
     * Follows the same flow as archive, against the unarchive endpoint and with the restore tag,
     * so a success also removes the row.
     */
    private void restore(Issue title) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("Restoring " + title.getDescription() + "...");
            progressDialog.show();
        }
        String titleId = title.getName();
        String url = "https://api.publisher.example/v2/user/shelf/unarchivetitle/";
        sendShelfRequest(titleId, url, "restore.title.volley.tag");
    }

    /**
     * pendingTitle is set before sending so the response can mark this title subscribed; an
     * analytics event is logged after the request is handed to VolleyClient.
     */
    private void subscribe(Issue title) {
        pendingTitle = title;
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("Subscribing " + title.getDescription() + "...");
            progressDialog.show();
        }
        String titleId = title.getName();
        String url = "https://api.publisher.example/v1/user/shelf/subscribe/";
        sendSubscriptionRequest(titleId, url, "subscribe.title.volley.tag");
        Helper.AnalyticsEvent("subscribe : " + title.getName() + " : " + title.getDescription(), "clicked", "ShelfActivity", 0);
    }

    /**
     * Mirrors subscribe: stores pendingTitle, posts to the unsubscribe endpoint with its own tag
     * and logs an analytics event.
     */
    private void unsubscribe(Issue title) {
        pendingTitle = title;
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("Unsubscribing " + title.getDescription() + "...");
            progressDialog.show();
        }
        String titleId = title.getName();
        String url = "https://api.publisher.example/v1/user/shelf/unsubscribe/";
        sendSubscriptionRequest(titleId, url, "unsubscribe.title.volley.tag");

        Helper.AnalyticsEvent("unsubscribe : " + title.getName() + " : " + title.getDescription(), "clicked", "ShelfActivity", 0);
    }

    @Override
    public void onRequestStarted() {

    }

    /**
     * Routes each result by its tag, compared case-insensitively, and ignores tags other than the
     * four. In each branch a null response, a missing status key or a false status gives an error
     * toast, and only a true status changes state.
     */
    @Override
    public void onResponse(JSONObject response, String purpose) {
        if (purpose.equalsIgnoreCase("archive.title.volley.tag")) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (response == null) {
                Toast.makeText(context, "Error in archiving.Please try later.", Toast.LENGTH_SHORT).show();
            } else {
                // A status value that getBoolean cannot read throws JSONException, which is only
                // printed, so no toast appears.
                try {
                    if (response.has("status")) {
                        boolean status = response.getBoolean("status");
                        if (status) {
                            Toast.makeText(context, "Successfully archived", Toast.LENGTH_SHORT).show();
                            // For example, {"status":true} under the archive tag removes the row
                            // at pendingPosition.
                            removeAt(pendingPosition);
                        } else {
                            Toast.makeText(context, "Error in archiving.Please try later.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Error in archiving.Please try later.", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (purpose.equalsIgnoreCase("restore.title.volley.tag")) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (response == null) {
                Toast.makeText(context, "Error in restoring.Please try later.", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    if (response.has("status")) {
                        boolean status = response.getBoolean("status");
                        if (status) {
                            Toast.makeText(context, "Successfully restored", Toast.LENGTH_SHORT).show();
                            // Restore is only offered in archivedMode, so a restored title leaves
                            // this archived list.
                            removeAt(pendingPosition);
                        } else {
                            Toast.makeText(context, "Error in restoring.Please try later.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Error in restoring.Please try later.", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (purpose.equalsIgnoreCase("subscribe.title.volley.tag")) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (response == null) {
                Toast.makeText(context, "Error in subscribing.Please try later.", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    if (response.has("status")) {
                        boolean status = response.getBoolean("status");
                        if (status) {
                            // The stored title and menu item are updated first, then
                            // notifyDataSetChanged rebinds the rows so configureMenu rebuilds the
                            // menus from the new flag.
                            pendingTitle.setSubscribed(true);
                            pendingSubscribeItem.setTitle("Unsubscribe");
                            Toast.makeText(context, "Successfully subscribed", Toast.LENGTH_SHORT).show();
                            notifyDataSetChanged();
                        } else {
                            Toast.makeText(context, "Error in subscribing.Please try later.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Error in subscribing.Please try later.", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (purpose.equalsIgnoreCase("unsubscribe.title.volley.tag")) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (response == null) {
                Toast.makeText(context, "Error in unsubscribing.Please try later.", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    if (response.has("status")) {
                        boolean status = response.getBoolean("status");
                        if (status) {
                            // Same as the subscribe branch, with the flag cleared and the item
                            // retitled Subscribe.
                            pendingTitle.setSubscribed(false);
                            pendingSubscribeItem.setTitle("Subscribe");
                            Toast.makeText(context, "Successfully unsubscribed", Toast.LENGTH_SHORT).show();
                            notifyDataSetChanged();
                        } else {
                            Toast.makeText(context, "Error in unsubscribing.Please try later.", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Error in unsubscribing.Please try later.", Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * Any failed request, whatever its tag, dismisses the dialog and shows one generic toast; the
     * pending fields keep their values.
     */
    @Override
    public void onError(VolleyError volleyError, String errorEventPurpose) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(context, "Please try later", Toast.LENGTH_SHORT).show();
    }

}
