/*
 * Lists Product objects in an AdapterView, each row showing the product description and an image
 * whose URL is read from getPrice. Tapping a row's card starts TitleDescriptionActivity with the
 * product under the extra key productObj. getItem and getItemId both return the position itself,
 * not the product.
 */
package adapters;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.wl.paidlib.R;
import android.wl.paidlib.activity.TitleDescriptionActivity;
import android.wl.paidlib.helper.Helper;

import androidx.cardview.widget.CardView;

import app.model.Product;

import java.util.ArrayList;

public class SubscriptionAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Product> items;

    public SubscriptionAdapter(Context context, ArrayList<Product> titles) {
        this.items = titles;
        this.context = context;
        ProgressDialog progressDialog = new ProgressDialog(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A row layout is inflated on every call. When convertView is null, that new view gets a fresh
     * holder as its tag; otherwise the new view is dropped and convertView is reused with the
     * holder it already carries.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View vi;
        ProductViewHolder holder;
        LayoutInflater mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        vi = mInflater.inflate(R.layout.my_subscriptions_item, null);

        if (convertView == null) {

            holder = new ProductViewHolder();
            holder.image = vi.findViewById(R.id.ivProduct);
            holder.cardView = vi.findViewById(R.id.cvLastRead);
            holder.title = vi.findViewById(R.id.tvTitle);

            vi.setTag(holder);
        }
        else {
            vi = convertView;
        }

        final Product product = items.get(position);
        // Reading the holder from the tag works on both paths, since each view this method returns
        // got its tag when it was first created.
        holder = (ProductViewHolder) vi.getTag();
        holder.title.setText(product.getDescription());

        String thumbUrl = product.getPrice();
        Helper.loadImage(context,thumbUrl,holder.image,null);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TitleDescriptionActivity.class);
                // putExtra takes the product directly, so Product is Parcelable or Serializable.
                intent.putExtra("productObj",product);
                context.startActivity(intent);
            }
        });

        return vi;
    }

    public class ProductViewHolder {
        private ImageView image;
        private TextView title;
        public CardView cardView;
    }
}
