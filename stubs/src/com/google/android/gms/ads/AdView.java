/* Stand-in for Google Mobile Ads' AdView (not the product's code): a BaseAdView that never loads an ad. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
