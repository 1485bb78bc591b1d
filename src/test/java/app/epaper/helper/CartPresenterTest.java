/*
 * Checks the cart flow with the session from signIn: adding a plan from a title's detail, the
 * count badge on the toolbar's cart action, refusing a duplicate, and listing and removing the
 * item in the cart screen. Further tests cover adding without a session, buying an issue already
 * in the cart, an empty cart and a session key the server does not know. cartAction reaches views
 * inside the cart item's action layout once the toolbar has that item.
 */
package app.epaper.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.wl.paidlib.EpaperTestCase;
import android.wl.paidlib.R;
import android.wl.paidlib.activity.AllIssuesActivity;
import android.wl.paidlib.activity.CartActivity;
import android.wl.paidlib.activity.ConfigActivity;
import android.wl.paidlib.activity.LoginActivity;
import android.wl.paidlib.activity.TitleDescriptionActivity;

import androidx.appcompat.widget.Toolbar;

import app.model.LoginPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CartPresenterTest extends EpaperTestCase {

    /**
     * The cart item's action view is a layout holding the icon (carticon), the count badge
     * (cartitem) and the badge's container (ll_cart_item); the wait covers the menu being filled
     * after the screen starts.
     */
    static View cartAction(Activity screen, int id) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        waitFor(() -> toolbar.getMenu().findItem(R.id.action_cart) != null);
        return toolbar.getMenu().findItem(R.id.action_cart).getActionView().findViewById(id);
    }

    @Test
    public void aPlanGoesIntoTheSessionsCartWhichListsAndRemovesIt() {
        ConfigActivity home = open(signIn(), ConfigActivity.class);
        // Called only for its wait, so the home's cart action is in place before the title opens.
        cartAction(home, R.id.carticon);
        TitleDescriptionActivity title = openTitle(home, "Norvito Business Times");

        // Chooses the 3-month plan at INR 249.0 before adding; the cart later shows the price with
        // two decimals, INR 249.00.
        withText(title, "3 months\nINR 249.0").performClick();
        withText(title, "Add to cart").performClick();
        waitFor(() -> "Added in cart".equals(ShadowToast.getTextOfLatestToast()));
        TextView badge = (TextView) cartAction(title, R.id.cartitem);
        waitFor(() -> "1".equals(badge.getText().toString()));
        // Adding the same plan a second time is refused with a toast.
        withText(title, "Add to cart").performClick();
        waitFor(() -> "Item already exists in cart".equals(ShadowToast.getTextOfLatestToast()));

        cartAction(title, R.id.carticon).performClick();
        CartActivity cart = open(title, CartActivity.class);
        // The cart row joins the title, the issue date and the plan name, and the badge's
        // container must be visible while the cart holds an item.
        waitFor(() -> texts(cart).contains("Norvito Business Times 2026-12-17, 3 months")
                && cartAction(cart, R.id.ll_cart_item).getVisibility() == View.VISIBLE);
        assertTrue(texts(cart).contains("INR 249.00"));
        ListView list = cart.findViewById(R.id.epaper_list);
        // Clicking the row asks for confirmation in a dialog, and its positive button removes the
        // item.
        list.performItemClick(list.getChildAt(0), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> texts(cart).contains("Your cart is empty"));
        // The emptied cart hides the badge's count.
        waitFor(() -> cartAction(cart, R.id.ll_cart_item).getVisibility() == View.GONE);
    }

    @Test
    public void withoutASessionAddingToTheCartOpensSignIn() {
        TitleDescriptionActivity title = openTitle(openHome(), "Tech Monthly");

        withText(title, "Add to cart").performClick();

        // The toast is checked at once, so it is shown without waiting for any reply, and sign-in
        // is started next.
        assertEquals("Please login to add to cart.", ShadowToast.getTextOfLatestToast());
        open(title, LoginActivity.class);
    }

    @Test
    public void buyingAnIssueAlreadyInTheCartOpensTheCart() {
        signIn();
        Intent intent = new Intent().putExtra("title_id", "1004").putExtra("title_name", "Tech Monthly");
        AllIssuesActivity issues = Robolectric.buildActivity(AllIssuesActivity.class, intent).setup().get();
        waitFor(() -> texts(issues).contains("Tech Monthly 2026-12-12"));
        Toolbar card = ((View) withText(issues, "Tech Monthly 2026-12-12").getParent()).findViewById(R.id.toolbar);

        // Drains the screens started so far so that the check below sees only what the buy action
        // starts.
        while (shadowOf(issues).getNextStartedActivity() != null) {
        }
        card.getMenu().performIdentifierAction(R.id.card_addToCart, 0);
        waitFor(() -> "Added in cart".equals(ShadowToast.getTextOfLatestToast()));
        // Buying an issue that is already in the cart starts the cart screen.
        card.getMenu().performIdentifierAction(R.id.card_buy, 0);

        waitFor(() -> shadowOf(issues).peekNextStartedActivity() != null);
        open(issues, CartActivity.class);
    }

    @Test
    public void anEmptyCartIsShownEmptyAndAnUnknownSessionEndsTheCart() {
        Activity host = signIn();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        waitFor(() -> texts(cart).contains("Your cart is empty"));

        // Overwriting the kept key with one the server does not know makes a new cart screen
        // finish itself with the invalidated-session toast.
        LoginPrefs.saveUserData(host, "no-such-session");
        CartActivity expired = Robolectric.buildActivity(CartActivity.class).setup().get();
        waitFor(expired::isFinishing);
        assertEquals("User session has been invalidated.", ShadowToast.getTextOfLatestToast());
    }
}
