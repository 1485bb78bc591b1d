/* Stand-in for the viewer library's broadcast actions (see com.android.viewerlib.Viewerlib). */
package com.android.viewerlib.constant;

public class VIEWERBroadcastConstant {
    public static final String DO_LOGIN = "com.android.viewerlib.DO_LOGIN";
    public static final String CALL_PUBLICATION = "com.android.viewerlib.CALL_PUBLICATION";
    public static final String CALL_EPUB = "com.android.viewerlib.CALL_EPUB";
    public static final String VIEWER_CLIP_CREATED = "com.android.viewerlib.VIEWER_CLIP_CREATED";
}
