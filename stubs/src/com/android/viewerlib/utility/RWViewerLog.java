/* Stand-in for the viewer library's logger (see com.android.viewerlib.Viewerlib). */
package com.android.viewerlib.utility;

import android.util.Log;

public class RWViewerLog {

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d("RWViewer", String.valueOf(message));
    }
}
