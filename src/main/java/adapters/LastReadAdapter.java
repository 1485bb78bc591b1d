/*
 * Turns viewer Document records into last-read cards showing a title, a relative read time, a
 * thumbnail and download progress. getView binds each card; tapping a card opens the document
 * through ViewerHelper, and the toolbar's delete item removes it. A delete passes the row position
 * through pendingDeletePosition to deleteItem. deleteItem clears the viewer's stored data, drops
 * the entry from the shared list, and then either refreshes the list or tells the hosting
 * LastReadActivity that nothing is left. Deleting needs an available network connection.
 */
package adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.wl.paidlib.R;
import android.wl.paidlib.activity.LastReadActivity;
import android.wl.paidlib.helper.Helper;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.epaper.helper.ViewerHelper;

import com.android.viewerlib.Viewerlib;
import com.android.viewerlib.utility.Document;

import java.util.ArrayList;
import java.util.Date;

@SuppressWarnings("ALL")
public class LastReadAdapter extends BaseAdapter {



    /**
     * deleteItem changes this same list, so the caller's reference sees removals too.
     */
    private final ArrayList<Document> documents;
    private final Context context;
    /**
     * Set by the delete menu listener just before deleteItem runs; deleteItem reads it as the
     * index to remove.
     */
    private int pendingDeletePosition;

    public LastReadAdapter(final Context context, final ArrayList<Document> documents) {
        this.documents = documents;
        this.context = context;
        final ProgressDialog progressDialog = new ProgressDialog(this.context);
    }

    @Override
    public int getCount() {
        return documents.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View gridView;

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        gridView = inflater.inflate(R.layout.lastread_issue_item, null);

        if (convertView == null) {

            final ViewHolder holder = new ViewHolder();
            holder.thumbnail = gridView.findViewById(R.id.ivProduct);
            holder.cardView = gridView.findViewById(R.id.cvLastRead);
            holder.titleView = gridView.findViewById(R.id.tvTitle);
            holder.timeView = gridView.findViewById(R.id.tvTime);
            holder.toolbar = gridView.findViewById(R.id.toolbar);
            holder.progressBar = gridView.findViewById(R.id.pb_downloadedPages);
            holder.pagesView = gridView.findViewById(R.id.tv_total_pages);

            // The menu is inflated only when the row is created, so reused rows keep a single copy
            // of the delete option.
            if (null != holder.toolbar)
                holder.toolbar.inflateMenu(R.menu.last_read_options);

            gridView.setTag(holder);
            convertView = gridView;
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        final Document document = documents.get(position);
        holder.titleView.setText(document.get_name());
        holder.timeView.setText(formatRelativeTime(document.get_lastReadTime()));
        final String thumbnail = document.get_thumbURL();
        Helper.loadImage(this.context,thumbnail,holder.thumbnail,null);

        int totalPages=document.get_totalPages();
        int downloadedPages=document.get_downloadPages();

        // Progress views are reset on every bind because a recycled row may still show another
        // document's progress.
        holder.progressBar.setVisibility(View.GONE);
        holder.pagesView.setVisibility(View.GONE);
        holder.progressBar.setProgress(0);
        holder.pagesView.setText("");

        // EPUB content, matched case-insensitively, is always shown as fully downloaded, whatever
        // its page counts.
        if(document.get_Contenttype().equalsIgnoreCase("epub")) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.pagesView.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(100);
            holder.pagesView.setText("All pages downloaded");
        }else if(totalPages > 0 && downloadedPages > 0) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.pagesView.setVisibility(View.VISIBLE);
            // Integer percentage: 7 of 20 pages gives 700 / 20 = 35. When either count is zero,
            // the progress views stay hidden.
            holder.progressBar.setProgress(downloadedPages * 100 / totalPages);

            
        	// A downloaded count equal to or above the total reads as fully downloaded.
        	if(downloadedPages<totalPages)
            holder.pagesView.setText(downloadedPages+" of "+totalPages+" pages downloaded");
            else
        	holder.pagesView.setText("All pages downloaded");
        
        }
        
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Helper.AnalyticsEvent("read : "+document.get_VID(),"clicked","LastReadActivity",0);
                new ViewerHelper(context).openViewer(document.get_VID(), false, document.get_Contenttype());
            }
        });

        holder.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Other menu items are consumed without any action. A delete with no network shows
                // a toast and leaves the list unchanged.
                if (menuItem.getItemId() == R.id.lastread_delete) {
                    if (!Helper.isNetworkAvailable(context))
                        Toast.makeText(context, "No Network", Toast.LENGTH_SHORT).show();
                    else {
                        // position is the one captured at bind time. After a removal,
                        // notifyDataSetChanged rebinds the rows, so later cards pick up their
                        // shifted positions.
                        pendingDeletePosition = position;
                        deleteItem();
                    }
                }
                return true;
            }
        });
        return convertView;
    }

    private void deleteItem(){
        ArrayList<String> ls=new ArrayList<>();
        Document document = documents.get(this.pendingDeletePosition);
        ls.add(document.get_VID());
        // The viewer's stored data is removed by VID before the entry leaves the list, while the
        // Document can still be reached at that index.
        Viewerlib.getInstance().deleteViewerData(ls);
        Helper.AnalyticsEvent("delete"+pendingDeletePosition,"clicked","LastreadActivity",0);

        documents.remove(this.pendingDeletePosition);
        // An emptied list skips the refresh and calls onListEmpty, so in that case the context
        // must be a LastReadActivity.
        if(documents != null && documents.size() > 0){
            notifyDataSetChanged();
        }
        else
            ((LastReadActivity) context).onListEmpty();


    }

    public class ViewHolder {

        private ImageView thumbnail;
        public CardView cardView;
        private TextView titleView;
        private TextView timeView;
        public Toolbar toolbar;
        ProgressBar progressBar;
        TextView pagesView;
        

    }

    private String formatRelativeTime(final Date time) {
        // Shows the last-read time relative to now, at second resolution and in abbreviated form,
        // then casts the result to String.
        CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(time.getTime(), System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
        return (String) relativeTime;
    }
}
