/*
 * Shows a web page in a fragment and turns taps on its links into app navigation. onCreateView
 * inflates the layout, binds views through initViews, reads the "url" and "cat" arguments,
 * configures the WebView and its client, then loads the page with an X-ACCESS-KEY header. The
 * client pulls a numeric ID from each tapped link. With an ID it opens a native photo, audio,
 * video or article screen; without one, http(s) links reload in the WebView with a random query
 * token, and other schemes go to an external app. The url field also serves as the base host that
 * isSameHost checks before resending the header.
 */
package com.norvito.android.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norvito.android.R;
import com.norvito.android.activity.BaseActivity;
import com.norvito.android.activity.HomeActivity;
import com.norvito.android.fragment.audio.view.MyPodcast;
import com.norvito.android.utility.AppUtil;
import com.norvito.android.utility.CustomWebviewFragment;
import com.norvito.android.utility.SharedPrefManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebviewFragment extends BaseFragment {

    private View rootView;
    private String url, cat;
    private ProgressBar progressBar;
    private RelativeLayout articleDetailHeader;
    ImageView ivBack;

    private CustomWebviewFragment webView;

    /**
     * Alphabet for getRandomString: ten digits and 26 lowercase letters, 36 characters in all.
     */
    private static final String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";

    /**
     * Builds a string of the given length by drawing each character uniformly from
     * ALLOWED_CHARACTERS with a new Random; a size of 0 returns an empty string. In this class the
     * result is only used as a throwaway query parameter, so that each load has a distinct URL.
     */
    private static String getRandomString(int sizeOfRandomString) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder(sizeOfRandomString);
        for (int i = 0; i < sizeOfRandomString; ++i)
            sb.append(ALLOWED_CHARACTERS.charAt(random.nextInt(ALLOWED_CHARACTERS.length())));
        return sb.toString();
    }

    public WebviewFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned view is attached by the fragment's container.
        rootView = inflater.inflate(R.layout.fragment_webview, null, false);
        // initViews has to run before anything below, since it sets articleDetailHeader,
        // progressBar and webView, which are used right away.
        initViews();
        // Without arguments, url and cat stay null. Both are dereferenced below with no null
        // check, so callers must pass "url" and "cat".
        if (getArguments() != null) {
            url = getArguments().getString("url");
            cat = getArguments().getString("cat");
        }

        // This applies only inside HomeActivity. The "topMenu" category keeps the activity's home
        // header and hides this fragment's own back-button header; any other category does the
        // opposite.
        if (getActivity() instanceof HomeActivity) {
            if (cat.equalsIgnoreCase("topMenu")) {
                ((HomeActivity) getActivity()).showHomeHeader(true);
                articleDetailHeader.setVisibility(View.GONE);

            } else {
                ((HomeActivity) getActivity()).showHomeHeader(false);
                articleDetailHeader.setVisibility(View.VISIBLE);
            }
        }

        // The analytics screen event is sent for every category except these two, compared
        // ignoring case.
        if (!cat.equalsIgnoreCase("Terms and Conditions") && !cat.equalsIgnoreCase("Privacy Policy")) {
            BaseActivity.sendScreensGAFirebase(getActivity(), "Webview", null, null);
        }

        // The WebViewClient below captures this map, so same-host link loads resend the key that
        // was read once here from shared preferences.
        final Map<String, String> headers = new HashMap<>();
        headers.put("X-ACCESS-KEY", SharedPrefManager.read("web_header_key", ""));

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Cached copies are used even when stale; the clearCache(true) calls before each load are
        // what force fresh content.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setDomStorageEnabled(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setEnableSmoothTransition(true);

        webView.getSettings().setJavaScriptEnabled(true);


        // The client handles every link tap itself. Each path ends by returning true, so the
        // WebView never loads a tapped URL on its own.
        webView.setWebViewClient(new WebViewClient() {

            // Inside this method the parameter url shadows the field url. The tapped link is the
            // parameter, while isSameHost compares against the field, which holds the page first
            // loaded.
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Stays empty if every extraction step below throws before assigning; the catch
                // keeps whatever was assigned last.
                String webviewID = "";

                try {
                    // The first guess is the text after the last '-' with a trailing '/'
                    // removed. For example, ".../some-title-1234567/" gives "1234567". If there is
                    // no '-', this starts at index 0.
                    webviewID = AppUtil.idAfterLastDash(url);
                    // Second guess: the last path segment, so ".../photos/987654" gives "987654".
                    // String.split drops trailing empty strings, so a trailing '/' still yields
                    // "987654".
                    if (webviewID.length() <= 5 || !AppUtil.isNumeric(webviewID)) {
                        String[] todayNewsArr = url.split("/");
                        webviewID = todayNewsArr[todayNewsArr.length - 1];
                    }
                    // Last resort: scan every run of digits and keep the last one that is 6 to 9
                    // digits long. For ".../a/12345678/b", step two gives "b" and this scan finds
                    // "12345678". If no run fits, the value from step two stays.
                    if (webviewID.length() <= 5 || !AppUtil.isNumeric(webviewID)) {
                        Pattern pattern = Pattern.compile("\\d+");
                        Matcher matcher = pattern.matcher(url);
                        while (matcher.find()) {
                            String strDummyID = matcher.group();
                            if (strDummyID.length() > 5 && strDummyID.length() < 10) {
                                webviewID = strDummyID;
                            }
                        }
                    }

                } catch (Exception ex) {

                }

                // This check decides between a native screen and a web load. It uses the local
                // isNumeric and rejects only 4 characters or fewer, so a 5-digit value left from
                // step two, when no 6 to 9 digit run exists, still counts as an ID.
                if (webviewID.trim().equalsIgnoreCase("") || webviewID.length() <= 4 || !isNumeric(webviewID)) {

                    // Non-web schemes, such as mailto: or tel:, go to whichever app handles them.
                    // A missing handler is ignored, and the tap is still consumed.
                    String scheme = Uri.parse(url).getScheme();
                    if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception ignored) {}
                        return true;
                    }
                    // onPageFinished hides the bar again once the reload completes.
                    progressBar.setVisibility(View.VISIBLE);
                    String strFinalURL = url.contains("?") ? url + "&" + getRandomString(5) + "&webview=true" : url + "?webview=true";
                    if (strFinalURL.contains("?webview=true")) {
                        strFinalURL = strFinalURL.replace("?webview=true", "?" + getRandomString(5) + "&webview=true");
                    }
                    webView.clearCache(true);
                    // The access-key header goes only to links whose host equals the first-loaded
                    // page's host, ignoring case; links on other hosts get a plain load.
                    if (isSameHost(url)) {
                        view.loadUrl(strFinalURL, headers);
                    } else {
                        view.loadUrl(strFinalURL);
                    }
                } else {
                    // Branch order matters: "/photos/" and "/picture-gallery/" are checked first,
                    // then "/audio/", then "/videos/" and "/news-video/", and anything else opens
                    // an article. Any exception, including a host activity that isn't
                    // HomeActivity, is swallowed and the tap does nothing.
                    try
                    {
                        if (url.contains("/photos/") || url.contains("/picture-gallery/"))
                        {
                            PhotoDetailFragment photoDetailFragment = new PhotoDetailFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("post_id", webviewID);
                            bundle.putString("post_type", "photo");
                            bundle.putString("KEY_GA_SOURCE","Webview photo");
                            bundle.putString("KEY_GA_SECTION","Webview photo");
                            photoDetailFragment.setArguments(bundle);
                            ((HomeActivity)requireActivity()).loadFragment(photoDetailFragment, null);
                        }
                        else {
                            if (url.contains("/audio/"))
                            {
                                try {
                                    // The audio screen is a separate activity that receives only
                                    // the ID, not the URL.
                                    Intent intent = new Intent(requireContext(), MyPodcast.class).putExtra("id",webviewID).putExtra("from", "Dynamic article").putExtra("source", "Webview audio");
                                    requireActivity().startActivity(intent);
                                }
                                catch (Exception ignored) {}
                            } else {
                                if (url.contains("/videos/") || url.contains("/news-video/")) {
                                    PhotoDetailFragment photoDetailFragment = new PhotoDetailFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("post_id", webviewID);
                                    bundle.putString("post_type", "video");
                                    bundle.putString("KEY_GA_SOURCE", "Webview video");
                                    bundle.putString("KEY_GA_SECTION", "Webview video");
                                    photoDetailFragment.setArguments(bundle);
                                    ((HomeActivity) requireActivity()).loadFragment(photoDetailFragment, null);
                                } else {
                                    // Articles also get fromSaved=false, which the photo and video
                                    // screens are not given.
                                    Fragment fragment = new ArticleDetailFragment();
                                    Bundle args = new Bundle();
                                    args.putString("post_id", webviewID);
                                    args.putString("post_type", "article");
                                    args.putBoolean("fromSaved", false);
                                    args.putString("KEY_GA_SOURCE","Webview article");
                                    args.putString("KEY_GA_SECTION","Webview article");
                                    fragment.setArguments(args);
                                    ((HomeActivity)requireActivity()).loadFragment(fragment, null);
                                }
                            }
                        }

                    }catch (Exception ex) {

                    }
                }

                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                // Pairs with showing the bar before each load; this runs for the first load and
                // for every reload made above.
                progressBar.setVisibility(View.GONE);
            }
        });


        // The initial page always gets the header, whatever its host.
        progressBar.setVisibility(View.VISIBLE);
        webView.clearCache(true);

        if (url.contains("?webview=true")) {
            url = url.replace("?webview=true", "?" + getRandomString(5) + "&webview=true");
        }
        webView.loadUrl(url, headers);

        return rootView;
    }

    /**
     * Must run after rootView is inflated. The back button sets RESUME_FROM_ACTIVITY_AND_BACK to
     * true before popping the activity's back stack.
     */
    void initViews() {
        articleDetailHeader = rootView.findViewById(R.id.articleDetailHeader);
        ivBack = rootView.findViewById(R.id.ivBack);
        ivBack.setOnClickListener(view -> {
            RESUME_FROM_ACTIVITY_AND_BACK = true;
            requireActivity().getSupportFragmentManager().popBackStack();
        });
        progressBar = rootView.findViewById(R.id.progressBar);
        webView = rootView.findViewById(R.id.webview);
    }


    /**
     * Accepts an optional minus sign, digits and an optional decimal part. "123456", "-7" and
     * "12.5" pass, while "1e5", "" and "12." fail. A null argument throws NullPointerException.
     */
    public static boolean isNumeric(final String str) {
        return str.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * Compares the hosts of the field url and the target, ignoring case. Returns false when either
     * URL is null or the field's host can't be parsed.
     */
    private boolean isSameHost(String target) {
        if (url == null || target == null) {
            return false;
        }
        String baseHost = Uri.parse(url).getHost();
        String targetHost = Uri.parse(target).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(targetHost);
    }

}
