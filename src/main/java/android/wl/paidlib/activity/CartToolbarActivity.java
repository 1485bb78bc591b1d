/*
 * Activity that installs a themed toolbar and, when paid content is on, adds a cart icon with a
 * count badge to the options menu. Subclasses call applyTitle or setupHomeToolbar, which both run
 * setupToolbar, to install the toolbar. onResume decides whether the cart menu is wanted and asks
 * for the menu to be prepared again; onPrepareOptionsMenu then adds the cart action once and loads
 * the cart when a session token exists. The callback methods update the shared cart list and count
 * text and redraw the badge, or open the cart screen, or show a toast.
 */
package android.wl.paidlib.activity;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.wl.paidlib.R;
import android.wl.paidlib.ReadwhereLibrary;
import android.wl.paidlib.helper.Helper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.epaper.helper.CartPresenter;
import app.model.Publication;
import app.model.Volume;
import callbacks.ActionCallback;
import callbacks.ResultCallback;
import config.AppConfig;
import config.DesignConfig;
import app.model.LoginPrefs;

import com.android.viewerlib.utility.RWViewerLog;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CartToolbarActivity extends AppCompatActivity implements
        ActionCallback, ResultCallback {

	private Toolbar toolbar;
	protected LinearLayout cartBadgeLayout;
	/**
	 * Static, so one list is shared by every instance of this class and its subclasses; onIndex
	 * replaces it with an empty list and onItem with the publication's volumes.
	 */
	protected static ArrayList<Volume> cartItems = new ArrayList<>();
	protected TextView cartCountView;
	protected ImageView cartIconView;
	/**
	 * Becomes true once any cart result has arrived, so that setupCartAction restores
	 * cartCountText into a freshly inflated badge.
	 */
	Boolean cartAdded = false;
	protected String cartCountText = "0";
	protected boolean showCartMenu = false;
	/**
	 * hostActivity and context are assigned only in setupToolbar and stay null until one of the
	 * toolbar setup methods has run.
	 */
	private CartToolbarActivity hostActivity;
	private String sessionToken;
	private Context context;
	/**
	 * Only read inside setupToolbar, so setUsePrimaryColor must be called before that method to
	 * have any effect.
	 */
	private Boolean usePrimaryColor = true;
	public DesignConfig themeConfig;

	public Toast toast;

	/**
	 * The badge is shown only after setupCartAction has created its views and the count is not
	 * "0". A "0" hides the badge. The icon is re-enabled in every case.
	 */
	private void showCartBadge(String cartCountInfo) {
		if (cartCountView != null && !cartCountInfo.equalsIgnoreCase("0") && cartBadgeLayout != null) {
			cartBadgeLayout.setVisibility(View.VISIBLE);
			cartCountView.setText(cartCountInfo);
			// The flip animator is replayed for 1000 ms on the badge each time a non-zero count is
			// shown.
			AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(this,
					R.animator.flip);
			set.setTarget(cartBadgeLayout);
			set.setDuration(1000);
			set.start();
		} else if (cartBadgeLayout != null) {
			cartBadgeLayout.setVisibility(View.GONE);
		}
		if (cartIconView != null) {
			cartIconView.setEnabled(true);
		}
	}

	public void showToast(String message) {
		// A new toast is created only when none is on screen; while one is still visible its text
		// is replaced, so rapid calls do not queue several toasts.
		if (toast ==null || toast.getView() == null || !toast.getView().isShown() ) {
			toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
			toast.show();
		}
		else
			toast.setText(message);
	}

	public void refreshCart(){
		// With no network the cart is not requested and the badge keeps its last count.
		if (!Helper.isNetworkAvailable(this))
			return;
		// The presenter is given this activity, which implements both callback interfaces.
		new CartPresenter(this).loadCart();
	}
	public void setupToolbar() {
		hostActivity = this;
		context = this;
		toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		this.themeConfig = AppConfig.getInstance().getDesign();
		// With usePrimaryColor true the design config is ignored; otherwise a toolbarColor of 0
		// counts as unset and colorPrimary is used instead.
		if (usePrimaryColor){
			toolbar.setBackgroundColor(getResources().getColor(R.color.rlColorPrimary));
		}else{
			if (this.themeConfig!=null && this.themeConfig.toolbarColor!=0){
				RWViewerLog.d("arl: MyActivity: ", "load_title setupToolbar toolbarColor "+ themeConfig.toolbarColor);
				toolbar.setBackgroundColor(this.themeConfig.toolbarColor);
			}
			else{
				toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
			}
		}
		toolbar.getOverflowIcon().setColorFilter(
				getResources().getColor(R.color.tabTextColor),
				PorterDuff.Mode.SRC_ATOP);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.themeConfig = AppConfig.getInstance().getDesign();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
		}


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		if (AppConfig.getInstance().isLoginEnabled())
			getMenuInflater().inflate(R.menu.home, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == android.R.id.home) {
			this.onBackPressed();
			return true;
		} else if (item.getItemId() == R.id.action_shelf) {
			Intent intent = new Intent(this, ShelfActivity.class);
			startActivity(intent);
			return true;
		} else if (item.getItemId() == R.id.action_last_read) {
			startActivity(new Intent(this, LastReadActivity.class));
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// The findItem check keeps the cart action from being inflated a second time when the menu
		// is prepared again, such as after each invalidateOptionsMenu from onResume.
		if (showCartMenu && menu.findItem(R.id.action_cart) == null){
			setupCartAction(menu);
			if (sessionToken != null) {
				refreshCart();
			}
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-read on every resume so that a change in the paid-content setting shows or hides the
		// cart on the next menu preparation.
		showCartMenu = AppConfig.getInstance().isContentPaid();
		invalidateOptionsMenu();
		// Uses the context field set by setupToolbar, so a subclass must set up its toolbar before
		// this runs.
		sessionToken = LoginPrefs.getUserData(context);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Cancelling the shared toast keeps a message from staying on screen after this activity
		// is hidden.
		if (toast!=null)
			toast.cancel();
	}

	/**
	 * setupToolbar must come first, because getSupportActionBar only returns this toolbar after
	 * setSupportActionBar has been called.
	 */
	public void applyTitle(String screenTitle) {
		setupToolbar();
		getSupportActionBar().setTitle(screenTitle);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.left_arrow_eppr);
	}

	public void setUsePrimaryColor(Boolean state){
		usePrimaryColor = state;
	}

	/**
	 * The title is left empty and the app logo is loaded into toolbar_icon; the back arrow is
	 * shown only when the library's home-screen-back flag is set.
	 */
	public void setupHomeToolbar(String screenTitle) {
		setupToolbar();
		getSupportActionBar().setTitle("");
		if(ReadwhereLibrary.getInstance().getHomeScreenBackEnabled()) {

			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
		}
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.left_arrow_eppr);
		ImageView iconImageView= findViewById(R.id.toolbar_icon);
		Helper.loadImage(context, AppConfig.getInstance().getAppLogo(), iconImageView, null);
	}
	/**
	 * Inflates the cart menu, swaps in the actionbar_cart layout as the item's action view and
	 * keeps references to its badge, count and icon views for showCartBadge.
	 */
	private void setupCartAction(Menu menu) {
		getMenuInflater().inflate(R.menu.cart, menu);
		Menu notificationMenu = menu;
		final MenuItem menuItem = notificationMenu.findItem(R.id.action_cart);
		menuItem.setActionView(R.layout.actionbar_cart);
		FrameLayout actionView = (FrameLayout) notificationMenu.findItem(
				R.id.action_cart).getActionView();
		cartBadgeLayout = (LinearLayout) actionView
				.findViewById(R.id.ll_cart_item);
		cartCountView = actionView.findViewById(R.id.cartitem);
		cartIconView = actionView.findViewById(R.id.carticon);
		// Restores the last count text into the new view; the badge's visibility is only changed
		// later by showCartBadge.
		if (cartAdded) {
			cartCountView.setText(cartCountText);
		}
		cartIconView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// open cart activity

				// check for network, if no network, just show
				if (Helper.isNetworkAvailable(hostActivity)){
					final Intent intent = new Intent(context,
							CartActivity.class);
					// SINGLE_TOP stops a second cart screen being stacked when the cart activity
					// is already on top.
					intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
				}
				else{
					showToast("No Network");
				}

			}
		});
	}

	@Override
	public void onClose() {
	}

	@Override
	public void onBack() {
	}

	@Override
	public void onJsonResult(JSONObject result, Boolean isPurchase) {
		try {
			// Opens the cart only when code 1202 comes with the message "Item already exists in
			// cart" and isPurchase is true; any other result, including the same message without a
			// purchase, shows its message as a toast.
			if (result.getInt("code") == 1202 && result.getString("message").equalsIgnoreCase("Item already exists in cart") && isPurchase) {
				final Intent intent = new Intent(this,
						CartActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(intent);
			}
			else{
				showToast(result.getString("message"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFlag(Boolean isPurchase) {
		if (isPurchase){
			final Intent intent = new Intent(this, CartActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
		}
		else{
			showToast("Added in cart");
			refreshCart();
		}
	}

	@Override
	public void onIndex(int resultCode) {
		// 1001 ends this screen. Any other code empties the cart list, resets the count to "0"
		// and hides the badge.
		if (resultCode==1001){
			Toast.makeText(this, "User session has been invalidated.", Toast.LENGTH_SHORT).show();
			finish();
		}
		else{
			cartAdded = true;
			cartItems = new ArrayList<Volume>();
			cartCountText = "0";
			showCartBadge(String.valueOf(0));
		}
	}

	@Override
	public void onItem(Publication item) {
		// A null publication leaves the count and badge unchanged; a publication with three
		// volumes sets the text to "3" and shows the animated badge.
		if (item!=null){
			cartAdded = true;
			cartItems = item.getVolumes();
			cartCountText = String.valueOf(cartItems.size());
			showCartBadge(cartCountText);
		}
	}
}
