/*
 * Turns a list of Volume objects into cart rows for a list or grid view. getView builds or reuses
 * a row through the ViewHolder tag, then fills the name text, a price block and an image loaded by
 * Helper.loadImage. The price block reads text fields of each Volume as numbers. When the getTitle
 * amount is above the getSubtitle amount, both amounts are shown with the first struck through; a
 * zero or negative getTitle amount shows "Free".
 */
package adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.wl.paidlib.R;
import android.wl.paidlib.helper.Helper;

import app.model.Volume;

import java.util.ArrayList;

public class CartAdapter extends BaseAdapter {


    /**
     * getCount and getView read this list on every call, and the caller keeps its own reference to
     * it.
     */
    public ArrayList<Volume> items;
    private Context context;

    public CartAdapter(ArrayList<Volume> items,Context ctx){
        this.context = ctx;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the Volume, so callers that need the element must index items
        // themselves.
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

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        gridView = inflater.inflate(R.layout.cart_item,null);
        // A new holder is built only when no recycled row is passed in; a recycled convertView
        // keeps the holder tagged on it when it was first created.
        if(convertView == null){
            ViewHolder holder = new ViewHolder();

            holder.image = gridView.findViewById(R.id.iv_item_image);
            holder.nameView = gridView.findViewById(R.id.tv_item_name);
            holder.featuresView = gridView.findViewById(R.id.tv_item_features);
            holder.priceView = gridView.findViewById(R.id.tv_item_price);
            ProgressBar progressBar = gridView.findViewById(R.id.progress);


            gridView.setTag(holder);
            convertView = gridView;
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        // The getPrice value is the one passed to Helper.loadImage below as the image source.
        String image = items.get(position).getPrice();

        holder.nameView.setText(items.get(position).getPreviewUrl());
        // Double.parseDouble throws NumberFormatException on text that is not a number, so
        // getTitle, and on this branch getSubtitle, must hold numeric strings.
        if(Double.parseDouble(items.get(position).getTitle()) > 0){
            double discount = Double.parseDouble(items.get(position).getTitle());
            double price = Double.parseDouble(items.get(position).getSubtitle());
            if(discount > price) {
                holder.priceView.setText("INR " + String.format("%.2f", Double.parseDouble(items.get(position).getTitle())), TextView.BufferType.SPANNABLE);
                // length marks where the first amount ends. With getTitle "150" and getSubtitle
                // "120", the first line is "INR 150.00", so length is 10 and only those 10
                // characters are struck through above "INR 120.00".
                int length = holder.priceView.getText().length();
                // This setText passes no buffer type, so TextView reuses the SPANNABLE type from
                // the previous call, which lets the cast to Spannable below succeed.
                holder.priceView.setText(holder.priceView.getText() + System.getProperty("line.separator") + "INR " + String.format("%.2f", Double.parseDouble(items.get(position).getSubtitle())));
                ((Spannable) holder.priceView.getText()).setSpan(
                        new StrikethroughSpan(),
                        0, length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            }else {
                holder.priceView.setText("INR " + String.format("%.2f", Double.parseDouble(items.get(position).getTitle())));
            }
        }else{
            holder.priceView.setText("Free");
        }

        Helper.loadImage(context,image,holder.image,null);

        return convertView;
    }



    public static class ViewHolder {
        private ImageView image;
        private TextView nameView;
        private TextView featuresView;
        private TextView priceView;
    }

}
