/*
 * Shows the splash layout and initialises Firebase. Only on a fresh start, not on recreation, it
 * logs a "Splash Screen" view and schedules HomeActivity after two seconds with from=splash, then
 * finishes.
 */
package com.norvito.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.FirebaseApp;
import com.norvito.android.R;
import com.norvito.android.utility.Constants;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        FirebaseApp.initializeApp(this);

        // Skipped when the activity is recreated, so a rotation does not schedule a second launch
        // of HomeActivity.
        if (savedInstanceState == null) {
            new Handler().postDelayed(() -> {
                Constants.KEY_SPLASH = true;
                startActivity(new Intent(SplashActivity.this, HomeActivity.class).putExtra("from", "splash"));
                // Finishing removes the splash from the back stack, so back from HomeActivity does
                // not return here.
                finish();
            }, 2000L);
            try {
                sendScreensGAFirebase(getApplicationContext(), "Splash Screen", null, null);
            }catch (Exception e){

            }
        }
    }
}
