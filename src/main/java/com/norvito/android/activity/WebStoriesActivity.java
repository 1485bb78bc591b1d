/*
 * Shows one web story, loaded from the "WebStoriesUrl" extra, in a WebView with caching off and a
 * spinner until the page finishes. Every link tap is intercepted. A link under the site's
 * web-stories path reopens this activity with the new URL and finishes the current one, logging a
 * next-story event. Any other link goes to an external viewer and is logged as a share. The back
 * button finishes without a transition animation.
 */
package com.norvito.android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.norvito.android.R;
import com.norvito.android.utility.AppUtilCommon;

import java.util.Collections;

public class WebStoriesActivity extends AppCompatActivity {

    WebView webView;
    /**
     * The extra replaces the empty default whenever an intent exists, and getStringExtra returns
     * null if the extra is absent.
     */
    String content = "";
    ImageView ivBack;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_stories);

        if (this.getIntent() != null) {
            content = this.getIntent().getStringExtra("WebStoriesUrl");
        }

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(v -> {
            finish();
            // Called after finish to suppress the closing animation.
            overridePendingTransition(0, 0);
        });

        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);

        webView = findViewById(R.id.webStoriesActivity);
        webView.setBackgroundColor(getResources().getColor(R.color.white));
        WebSettings webSettings = this.webView.getSettings();
        //Configure web settings
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSaveFormData(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Null or empty URLs fall through to return true, so the navigation is cancelled
                // and nothing opens.
                if (url != null && !url.equalsIgnoreCase("")) {
                    // The prefix test is case-sensitive, unlike the empty-string test above it.
                    if (url.startsWith("https://www.newsportal.example/web-stories/")) {
                        Intent intent = new Intent(getApplicationContext(),WebStoriesActivity.class);
                        intent.putExtra("WebStoriesUrl",url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        // Finishing this instance makes each next story replace the current one
                        // instead of stacking screens.
                        finish();
                        try {
                            BaseActivity.sendEventGAFirebase(getApplicationContext(), "Webstories Next story");
                            AppUtilCommon.INSTANCE.sendMoEngageProperty(getApplicationContext(), "Webstories Next story", Collections.emptyList());
                        }catch(Exception e){

                        }
                    } else {
                        // If no app handles the URL, startActivity throws and the share events
                        // below it in the same try are skipped.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        try {
                            startActivity(intent);
                            BaseActivity.sendEventGAFirebase(getApplicationContext(), "Webstoies Share");
                            AppUtilCommon.INSTANCE.sendMoEngageProperty(getApplicationContext(), "Webstoies Share", Collections.emptyList());
                        }catch(Exception e){

                        }
                    }
                }
                // Returning true for every URL means the WebView never navigates itself; every tap
                // leaves this page or is dropped.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for each page that finishes, not only the first.
                progressBar.setVisibility(View.GONE);
            }
        });

        // Together with LOAD_NO_CACHE, this clears stored files so the story is fetched from the
        // network.
        webView.clearCache(true);
        webView.loadUrl(content);
    }
}
