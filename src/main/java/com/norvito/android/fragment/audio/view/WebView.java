/*
 * Full-screen activity that loads the URL from its "url" extra into a WebView with JavaScript and
 * DOM storage enabled, after clearing the cache. Links are opened in the same view, and the back
 * arrow or back key closes the activity without a transition.
 */
package com.norvito.android.fragment.audio.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.norvito.android.R;

public class WebView extends AppCompatActivity {

    ImageView ivBack;
    android.webkit.WebView webView;
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_webview);

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(0, 0);
        });

        webView = findViewById(R.id.webview);
        webView.setBackgroundColor(getResources().getColor(R.color.white));
        // Passing true clears the disk cache as well as the memory cache.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });
        // A missing extra gives null.
        url = getIntent().getStringExtra("url");
        webView.loadUrl(url);

    }

    @Override
    public boolean onKeyUp(int keyCode, @NonNull KeyEvent event) {

        // Back closes the activity instead of going back through the WebView's page history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();
            overridePendingTransition(0, 0);
        }
        return super.onKeyUp(keyCode, event);

    }
}
