/* Stand-in for the MoEngage SDK's in-app helper (not the product's code): there are no in-app messages to show. */
package com.moengage.inapp;

import android.content.Context;

public final class MoEInAppHelper {

    private static final MoEInAppHelper INSTANCE = new MoEInAppHelper();

    private MoEInAppHelper() {
    }

    public static MoEInAppHelper getInstance() {
        return INSTANCE;
    }

    public void showInApp(Context context) {
    }
}
