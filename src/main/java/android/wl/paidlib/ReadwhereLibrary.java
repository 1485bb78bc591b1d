package android.wl.paidlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.wl.paidlib.activity.ConfigActivity;
import android.wl.paidlib.user.UserIdentity;

import app.epaper.helper.LoginHelper;
import app.model.LoginPrefs;
import config.AppConfig;

/**
 * Entry point of the e-paper library for the host app: initialize, optional settings, then start,
 * which opens the collection home (ConfigActivity).
 */
public class ReadwhereLibrary {

    private static ReadwhereLibrary instance;
    private Context context;
    private String clientPackage;
    private Class<?> hostActivity;
    private boolean homeScreenBackEnabled;

    public static synchronized ReadwhereLibrary getInstance() {
        if (instance == null) {
            instance = new ReadwhereLibrary();
        }
        return instance;
    }

    /**
     * Keeps the host's context, the client package that the platform knows the app by, and the
     * host activity class that the collection home returns to.
     */
    public void initialize(Context context, String clientPackage, Class<?> hostActivity) {
        this.context = context;
        this.clientPackage = clientPackage;
        this.hostActivity = hostActivity;
        AppConfig.getInstance().init(context);
    }

    /** homeScreenBackEnabled: the collection home shows a back arrow. */
    public void settings(boolean homeScreenBackEnabled) {
        this.homeScreenBackEnabled = homeScreenBackEnabled;
    }

    /**
     * Opens the collection home. An identity with a provider and a token also starts a session
     * with the platform, which onSuccessfullLogin keeps.
     */
    public void start(UserIdentity identity) {
        if (identity != null && !TextUtils.isEmpty(identity.getProvider()) && !TextUtils.isEmpty(identity.getAccess_token())) {
            new LoginHelper(context).startSession(identity.getProvider(), identity.getAccess_token());
        }
        Intent intent = new Intent(context, ConfigActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public String getClientPackageName() {
        return clientPackage;
    }

    public Class<?> getHostActivity() {
        return hostActivity;
    }

    public void onSuccessfullLogin(String sessionKey) {
        LoginPrefs.saveUserData(context, sessionKey);
    }

    public boolean getHomeScreenBackEnabled() {
        return homeScreenBackEnabled;
    }
}
