/*
 * Turns a list of Product items into issue cards with a title, a price label, a cover image and an
 * optional toolbar menu. getView binds each card, and its click listeners send the user to
 * VolumeActivity, ViewerHelper or CartPresenter depending on what was tapped. The purchased flag
 * picks the title text and turns off card navigation, while showMenu decides whether the toolbar
 * menu is shown and set up. The amount from getAmount("issue") sets both the label and the visible
 * menu items: paid products offer cart and buy, free ones offer read and download.
 */
package adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.wl.paidlib.R;
import android.wl.paidlib.activity.CartToolbarActivity;
import android.wl.paidlib.activity.VolumeActivity;
import android.wl.paidlib.helper.Helper;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.epaper.helper.CartPresenter;
import app.epaper.helper.ViewerHelper;
import app.model.Product;

import java.util.ArrayList;

public class IssueAdapter extends BaseAdapter {


    private ArrayList<Product> issues;
    private Context context;
    /**
     * When true, titles use the product description and card taps do nothing; when false, names
     * are shown and taps open VolumeActivity.
     */
    private Boolean purchased;
    private final Boolean showMenu;
    public IssueAdapter(Context context, ArrayList<Product> issues, Boolean purchased, Boolean showMenu){
        this.issues = issues;
        this.context = context;
        this.purchased = purchased;
        this.showMenu = showMenu;
        final ProgressDialog progressDialog = new ProgressDialog(this.context);

    }

    @Override
    public int getCount() {
        return issues.size();
    }
    @Override
    public Object getItem(int position) {
        // Returns the position, not the Product, so callers index issues themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @SuppressWarnings("deprecation")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View gridView;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        gridView = inflater.inflate(R.layout.issue_item,null);
        final Product product = issues.get(position);
        // Computed once per bind and captured by the listeners below, so the download call reports
        // the same amount the card shows.
        final double amount = product.getAmount("issue");

        // A new holder is built only when no recycled row is passed in; otherwise the holder
        // tagged on the recycled row is reused.
        if (convertView == null) {

            ViewHolder holder = new ViewHolder();

            holder.cardView = gridView.findViewById(R.id.cv);
            holder.productImage = gridView.findViewById(R.id.ivProduct);
            RelativeLayout rl = gridView.findViewById(R.id.rlContainer);
            holder.titleView = gridView.findViewById(R.id.tvTitle);
            holder.volumeView = gridView.findViewById(R.id.tvVolume);
            holder.toolbar = gridView.findViewById(R.id.toolbar);

            gridView.setTag(holder);
            convertView = gridView;
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        final String title = purchased ? product.getDescription() : product.getName();

        // Newspaper products, matched case-insensitively, show the publish date in place of the
        // name or description.
        if(product.getType().equalsIgnoreCase("newspaper")){
            holder.titleView.setText(product.getPublishDate());
        }else{
            holder.titleView.setText(title);
        }
        if(amount > 0){
            // Helper.setDiscountedPriceV2 is tried first. Only when it returns false does the
            // plain amount appear, so 49.5 becomes "INR 49.50".
            if (!Helper.setDiscountedPriceV2(holder.volumeView, product) ) {
                holder.volumeView.setText("INR " + String.format("%.2f", amount));
            }
        }else{
            holder.volumeView.setText("Free");
        }

        final String coverUrl = product.getCoverUrlForSize("300");
        Helper.loadImage(this.context, coverUrl, holder.productImage, null);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Purchased lists ignore card taps. Otherwise the product's getCount value is sent
                // in string form as the "volume_id" extra.
                if(!purchased){
                    Intent i = new Intent(context,VolumeActivity.class);
                    i.putExtra("volume_id",""+product.getCount());
                    context.startActivity(i);
                }
            }
        });

        if (null != holder.toolbar && showMenu) {
            holder.toolbar.setVisibility(View.VISIBLE);
            // Clearing before inflating keeps a recycled row from gaining a second copy of the
            // menu items each time it is bound.
            holder.toolbar.getMenu().clear();
            holder.toolbar.inflateMenu(R.menu.card_toolbar_menu);
            Menu menu = holder.toolbar.getMenu();
            MenuItem addCart = menu.findItem(R.id.card_addToCart);
            MenuItem buy = menu.findItem(R.id.card_buy);
            MenuItem read = menu.findItem(R.id.card_read);
            MenuItem download = menu.findItem(R.id.card_download);
            if(amount > 0){
                addCart.setVisible(true);
                buy.setVisible(true);
                read.setVisible(false);
                download.setVisible(false);
            }else{
                addCart.setVisible(false);
                buy.setVisible(false);
                read.setVisible(true);
                download.setVisible(true);
            }
        }
        holder.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // The context must be a CartToolbarActivity, because the presenter is built by
                // casting it on every menu click, before the item is checked.
                CartPresenter cart = new CartPresenter((CartToolbarActivity)context);
                if(menuItem.getItemId() == R.id.card_read){
                    new ViewerHelper(context).openViewer(product.getCount()+"",false,product.getTitle());
                }else if(menuItem.getItemId() == R.id.card_download){
                    Helper.AnalyticsEvent("download-free-title-list","clicked","title-list",0);
                    ViewerHelper.downloadViewer(""+product.getCount(),product.getType(),true,product.getName(),coverUrl,product.getProductId(),product.getDescription(),product.getSubtitle(),String.valueOf(amount));
                }else if(menuItem.getItemId() == R.id.card_addToCart){
                    // Both cart actions use quantity 1. The last flag is false for add-to-cart and
                    // true for buy, and that is the only difference between them.
                    cart.addItem(product.getCount(),product.getProductId(),1,false);
                }else if(menuItem.getItemId() == R.id.card_buy){
                    cart.addItem(product.getCount(),product.getProductId(),1,true);
                }
                // Returning true marks the click as handled for every item, including ones not
                // matched above.
                return true;
            }
        });
        return convertView;
    }

    /**
     * Replaces the list without notifying the view, so callers must call notifyDataSetChanged
     * afterwards to show the new items.
     */
    public void setIssues(ArrayList<Product> issues){
        this.issues = issues;
    }

    public class ViewHolder {

        private CardView cardView;
        private ImageView productImage;
        private TextView titleView;
        private TextView volumeView;
        public Toolbar toolbar;

    }

}
