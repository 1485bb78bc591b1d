/*
 * Lists the cart's items through CartPresenter. loadCart answers with onItem, which takes the cart
 * id from the publication's name and fills the list, or with onIndex, which shows the empty
 * message. Tapping an item asks for confirmation, then removes it by cart id and volume id.
 * onClose reloads the cart after a removal, and onBack reports a removal that failed. Each load
 * callback first calls the superclass version, then builds the list from cartItems.
 */
package android.wl.paidlib.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.wl.paidlib.R;

import adapters.CartAdapter;
import app.epaper.helper.CartPresenter;
import app.model.Publication;
import app.model.Volume;

/**
 * The session's cart: its items, each removable with a tap.
 */
public class CartActivity extends CartToolbarActivity {

    private ListView list;
    /**
     * Set by onItem from the publication's name; each removal sends it together with the item's
     * volume id.
     */
    private String cartId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epaper_activity);
        applyTitle("Cart");
        list = findViewById(R.id.epaper_list);
        list.setVisibility(View.VISIBLE);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Final so that the dialog's listener can still use the tapped item after this
                // method returns.
                final Volume item = cartItems.get(position);
                new AlertDialog.Builder(CartActivity.this)
                        .setMessage("Remove " + item.getPreviewUrl() + " from the cart?")
                        .setPositiveButton("Remove", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new CartPresenter(CartActivity.this).removeItem(cartId, item.getVolumeId());
                            }
                        })
                        .setNegativeButton("Cancel", null)
                        .show();
            }
        });
        new CartPresenter(this).loadCart();
    }

    @Override
    public void onItem(Publication publication) {
        // A null publication leaves the list and the progress as they were.
        super.onItem(publication);
        if (publication != null) {
            cartId = publication.getName();
            findViewById(R.id.epaper_progress).setVisibility(View.GONE);
            list.setAdapter(new CartAdapter(cartItems, this));
        }
    }

    /** An empty or unknown cart empties the list; an invalid session ends the screen. */
    @Override
    public void onIndex(int resultCode) {
        super.onIndex(resultCode);
        findViewById(R.id.epaper_progress).setVisibility(View.GONE);
        list.setAdapter(new CartAdapter(cartItems, this));
        TextView message = findViewById(R.id.epaper_message);
        message.setVisibility(View.VISIBLE);
        message.setText("Your cart is empty");
    }

    @Override
    public void onClose() {
        showToast("Removed from cart");
        // The cart is reloaded so that the list drops the removed item.
        new CartPresenter(this).loadCart();
    }

    @Override
    public void onBack() {
        showToast("Unable to remove. Please try later.");
    }
}
