/* Stand-in for Google Mobile Ads' AdRequest (not the product's code): a request the stand-in never sends. */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder setContentUrl(String contentUrl) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
