/*
 * Holds the app's shared constants: intent extra keys, post types, broadcast actions, GA screen
 * keys, preference and notification keys, font sizes, package identifiers and links. All are
 * static final except KEY_SPLASH, a mutable static flag that any class can change and that keeps
 * its value while the class stays loaded.
 */
package com.norvito.android.utility;

public class Constants {

    // Extra Keys
    public final static String KEY_GA_SOURCE = "KEY_GA_SOURCE";
    public final static String KEY_GA_SECTION = "KEY_GA_SECTION";
    public final static String KEY_GA_KEY = "KEY_GA_KEY";

    /**
     * Keys for intent extras. KEY_WEBVIEW has the same value as NOTIFICATION_WEBVIEW, so both name
     * the same entry when used in one Bundle.
     */
    public final static String KEY_POST_ID = "post_id";
    public final static String KEY_WEBVIEW = "webview";
    public final static String KEY_POSITION = "position";
    public final static String KEY_FROM = "from";
    public final static String KEY_FROM_SAVED = "fromSaved";
    public final static String KEY_POST_TYPE = "post_type";

    // Post Type
    public final static String ARTICLE = "article";
    public final static String VIDEO = "video";
    public final static String PHOTO = "photo";
    public final static String AUDIO = "audio";
    public final static String SPLASH = "splash";

    /**
     * Broadcast action names. FEBroadcastReceiver saves the attached item on ACTION_SAVE and
     * shares it on ACTION_SHARE.
     */
    public final static String ACTION_SHARE = "action_share";
    public final static String ACTION_SAVE = "action_save";

    // GA key for screens view
    public final static String GA_KEY_TOP_STORIES = "TOPSTORIES";
    public final static String GA_KEY_TOP_CAROUSEL = "TOPCAROUSEL";
    public final static String GA_KEY_LOAD_MORE = "Load_More";
    public final static String GA_KEY_YOUR_SAVES = "Your Saves";
    public final static String GA_KEY_EXIT_POP = "EXIT_POPUP";
    public final static String GA_KEY_TOP_NAV = "Top Nav";
    public final static String GA_KEY_SPLASH = "Splash Screen";
    public final static String GA_KEY_MENU = "Menu";
    public final static String GA_KEY_SECTIONS = "Sections";
    public final static String GA_KEY_EPAPER = "E-Paper";
    public final static String GA_KEY_MORE = "More";
    public final static String GA_KEY_SETTINGS = "Settings";
    public final static String GA_KEY_CUSTOMIZE_TOPICS = "Customize Topics";
    public final static String GA_KEY_CUSTOMIZE_CITY = "Customize City";
    public final static String GA_KEY_CONTACT_US = "Contact Us";
    public final static String GA_KEY_ABOUT_US = "About Us";
    public final static String GA_KEY_PRIVACY_POLICY = "Privacy Policy";
    public final static String GA_KEY_T_C = "Terms and Conditions";

    public final static String GA_KEY_FOREGROUND = "APP_FOREGROUND";

    public final static String LAST_READ_ITEM = "last_read_item";
    public final static String NOTIFICATION_ON_OFF = "notification_on_off";
    public final static String NOTIFICATION_SAVE = "notification_save";
    public final static String NOTIFICATION_TYPE = "notification_type";
    public final static String NOTIFICATION_WEBVIEW = "webview";

    public final static String POST_PROMOTION = "post_promotion";
    public final static String VIDEO_PROMOTION = "video_promotion";
    public final static String PHOTO_PROMOTION = "photo_promotion";
    public final static String PODCAST_PROMOTION = "podcast_promotion";
    public final static String PODCAST_PRIORITY = "podcast_priority";
    public final static String PODCAST_HOME = "podcast_home";
    public final static String PODCAST_RECENTELYUPDATED = "podcast_recentelyupdated";

    // Notification Tab Keys
    public final static String NOTIFICATION_TAB_BRIEF = "brief";
    public final static String NOTIFICATION_TAB_SAVED = "saved_tab";
    public final static String NOTIFICATION_TAB_SUBSCRIBE = "subscribe_tab";
    public final static String NOTIFICATION_TAB_EPAPER = "epaper_tab";
    public final static String NOTIFICATION_TAB_CUSTOM_SECTION = "customize_tab_section";
    public final static String NOTIFICATION_TAB_CUSTOM_CITY = "customize_tab_city";
    public final static String NOTIFICATION_TAB_STORY_PLAY = "story_play";

    public final static int ARTICLE_COUNT = 10;

    // Font config
    public final static String FONT_14 = "14";
    /**
     * These sizes, with FONT_14 above, are strings in steps of 2 from 14 to 22, so they compare
     * with equals rather than as numbers.
     */
    public final static String FONT_16 = "16";
    public final static String FONT_18 = "18";
    public final static String FONT_20 = "20";
    public final static String FONT_22 = "22";

    /**
     * Not final: a process-wide flag, false when the class loads, that any class can read or write
     * without synchronisation.
     */
    public static boolean KEY_SPLASH = false;

    /**
     * Labels for posts opened in a web view or built dynamically. They contain spaces, unlike the
     * lowercase post type values above.
     */
    public static final String WEBVIEW_PHOTO = "Webview photo";
    public static final String WEBVIEW_VIDEO = "Webview video";
    public static final String WEBVIEW_AUDIO = "Webview audio";
    public static final String WEBVIEW_ARTICLE = "Webview article";
    public static final String DYNAMIC_ARTICLE = "Dynamic article";
    public static final String DYNAMIC_LINK_APP_DOWNLOAD = "https://news-app.example/js_app";


    /**
     * Application package identifiers, in the form AppUtil.appInstalledOrNot takes to test whether
     * an app is present.
     */
    public static final String E_PAPER_APP_PACKAGE="com.jansattaepaper.android";
    public static final String whatsappPackage = "com.whatsapp";
    public static final String businessWhatsappPackage = "com.whatsapp.w4b";
    public static final String facebookPackage = "com.facebook.katana";
    public static final String comFacebookAndroid = "com.facebook.android";
    public static  final  String twitterPackage="https://twitter.com";
    /**
     * Store listing that AppUtil.redirectPlayStore opens through an ACTION_VIEW intent.
     */
    public final static String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.norvito.android";
}
