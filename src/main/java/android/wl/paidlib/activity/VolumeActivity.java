/*
 * Asks VolumeHelper for the issue named by "volume_id". onVolumeLoaded fills the toolbar and adds
 * a TitleDescriptionView to the content, then asks the helper for the shelf status.
 * onShelfStatusResponse passes that answer on to the view. A failed load replaces the progress
 * with a message.
 */
package android.wl.paidlib.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.wl.paidlib.R;

import app.epaper.helper.VolumeHelper;
import app.model.Product;
import app.product.TitleDescriptionView;

import org.json.JSONObject;

/**
 * Detail of one issue ("volume_id"), loaded from the platform, with its shelf status deciding
 * between Read and Preview.
 */
public class VolumeActivity extends CartToolbarActivity {

    private VolumeHelper helper;
    /**
     * Null until onVolumeLoaded; a shelf status answer that arrives before then is dropped.
     */
    private TitleDescriptionView volumeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epaper_activity);
        applyTitle("");
        helper = new VolumeHelper(this);
        helper.loadVolume(getIntent().getStringExtra("volume_id"));
    }

    public void onVolumeLoaded(Product volume) {
        findViewById(R.id.epaper_progress).setVisibility(View.GONE);
        getSupportActionBar().setTitle(volume.getDescription());
        volumeView = new TitleDescriptionView(this, volume, new LinearLayout(this));
        ((ViewGroup) findViewById(R.id.epaper_content)).addView(volumeView.createView());
        // The shelf status is asked for only after volumeView exists, so its answer has a view to
        // update.
        helper.checkInShelf(volume.getCount());
    }

    public void onVolumeLoadFailed() {
        findViewById(R.id.epaper_progress).setVisibility(View.GONE);
        TextView message = findViewById(R.id.epaper_message);
        message.setVisibility(View.VISIBLE);
        message.setText("Unable to load this issue");
    }

    public void onShelfStatusResponse(JSONObject response) {
        if (volumeView != null) {
            volumeView.onPreviewResponse(response);
        }
    }
}
