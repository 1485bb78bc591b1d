/* Stand-in for Google Mobile Ads' LoadAdError (not the product's code): the stand-in's "no ad" answer. */
package com.google.android.gms.ads;

public class LoadAdError {

    LoadAdError() {
    }
}
