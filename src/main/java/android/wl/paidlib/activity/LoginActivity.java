package android.wl.paidlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.wl.paidlib.R;
import android.wl.paidlib.ReadwhereLibrary;

import app.epaper.helper.LoginHelper;

/**
 * Sign-in: the e-mail address given is the access token of the "email" provider (the sign-in
 * provider itself is not rebuilt here); the platform's session key is kept through
 * ReadwhereLibrary.onSuccessfullLogin.
 */
public class LoginActivity extends CartToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.epaper_activity_login);
        applyTitle("Sign in");
        final EditText email = findViewById(R.id.epaper_email);
        findViewById(R.id.epaper_sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new LoginHelper(LoginActivity.this, LoginActivity.this).startSession("email", email.getText().toString().trim());
            }
        });
    }

    public void onSessionStarted(String sessionKey) {
        ReadwhereLibrary.getInstance().onSuccessfullLogin(sessionKey);
        showToast("Signed in");
        finish();
    }

    public void onSessionFailed() {
        showToast("Unable to sign in. Please try later.");
    }
}
