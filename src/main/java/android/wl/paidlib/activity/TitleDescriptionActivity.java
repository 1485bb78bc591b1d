/*
 * Shows the issue passed as "productObj" after reading the config again. ConfigPresenter answers
 * with onConfigReceived, which stores the config's "data" in AppConfig and only then adds
 * ProductDetailFragment, so the fragment is built after the config update.
 */
package android.wl.paidlib.activity;

import android.os.Bundle;
import android.view.View;
import android.wl.paidlib.R;
import android.wl.paidlib.ReadwhereLibrary;

import app.epaper.helper.ConfigPresenter;
import app.model.Product;
import app.product.ProductDetailFragment;
import config.AppConfig;

import org.json.JSONObject;

/**
 * Detail of the title whose issue ("productObj") was chosen: the config is read again for the
 * client package, then ProductDetailFragment shows the issue.
 */
public class TitleDescriptionActivity extends CartToolbarActivity {

    private Product product;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epaper_activity);
        product = (Product) getIntent().getSerializableExtra("productObj");
        // A missing extra gives an empty title, and the null product is still passed to the
        // fragment.
        applyTitle(product == null ? "" : product.getDescription());
        new ConfigPresenter(this).loadConfig(ReadwhereLibrary.getInstance().getClientPackageName());
    }

    public void onConfigReceived(JSONObject config) {
        if (config != null && config.optJSONObject("data") != null) {
            // A config without "data" leaves AppConfig as it was, and the detail is shown anyway.
            AppConfig.getInstance().setConfig(config.optJSONObject("data"));
        }
        findViewById(R.id.epaper_progress).setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.epaper_content, ProductDetailFragment.newInstance(this, product)).commitAllowingStateLoss();
        // The toolbar menu is rebuilt now that the config may have changed.
        invalidateOptionsMenu();
    }
}
