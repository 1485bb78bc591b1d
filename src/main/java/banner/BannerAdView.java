/*
 * Shows a Google Mobile Ads banner inside a given LinearLayout, which stays hidden until an ad has
 * loaded. load builds an AdView with the standard banner size and the unit id from AppConfig. It
 * attaches a listener that reveals the layout and sends an analytics event on success, then
 * requests the ad and adds the view to the layout.
 */
package banner;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.wl.paidlib.helper.Helper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import config.AppConfig;

public class BannerAdView {
    private final Context context;
    private final LinearLayout layout;

    public BannerAdView(Context c,BannerLoader l,LinearLayout layout) {
        this.context = c;
        this.layout = layout;
        // hidden until an ad has loaded
        this.layout.setVisibility(View.GONE);
    }


    public  void load(){
        Log.d("arl: MyBannerAd: ", "getBannerAd"  );
        final AdView av = new AdView(this.context);
        av.setAdSize(AdSize.BANNER);
        av.setAdUnitId(AppConfig.getInstance().getBannerAdUnit());

        AdListener l =new AdListener(){
            @Override
            public void onAdLoaded() {
                Log.d("arl: MyBannerAd: ", "onAdLoaded" );
                BannerAdView.this.layout.setVisibility(View.VISIBLE);
                // Analytics errors are caught and printed here so they cannot stop the banner from
                // being shown.
                try {
                    Helper.AnalyticsEvent("Ads-Google", "displayed", "BannerAd", 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {
            }

        };
        av.setAdListener(l);
        Log.d("arl: MyBannerAd: ", "ad Live" );
        AdRequest adRequest = new AdRequest.Builder().build();
        Log.d("arl: MyBannerAd: ", "ad ending" );
        av.loadAd(adRequest);
        // The view is added while the layout is still GONE, so a failed request leaves nothing
        // visible. Each call to load adds one more AdView to the layout.
        layout.addView(av);
    }
}
