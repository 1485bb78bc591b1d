/*
 * Decides whether a banner is shown. load does nothing when ads are disabled in AppConfig or the
 * banner unit id is null or empty. Otherwise it hands its context and layout to a new BannerAdView
 * and starts loading.
 */
package banner;

import android.content.Context;
import android.widget.LinearLayout;

import config.AppConfig;

/* MyBannerAd Component
* @brief component for displaying banner ads
*/
public class BannerLoader {

    private  final BannerLoader self;
    private final Context context;
    private final LinearLayout layout;

    public BannerLoader(LinearLayout l,Context c) {

        this.context = c;

        this.self = this;

        this.layout = l;
    }

    public void load(){
        if(AppConfig.getInstance().isAdsEnabled()) {
             if(AppConfig.getInstance().getBannerAdUnit() == null || AppConfig.getInstance().getBannerAdUnit().isEmpty()) {
                 return;
             }
             BannerAdView v = new BannerAdView(this.context,this.self,this.layout);
             v.load();
        }
    }
}
