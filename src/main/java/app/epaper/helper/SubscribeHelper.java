/*
 * Sends shelf-check and subscribe requests for a title and routes each reply to a UI handler by
 * its request tag. checkInShelf and subscribe both go through one VolleyClient created with this
 * object as callback, so every reply arrives in onResponse or onError carrying the tag set when
 * sending. Dispatch first picks the target, the ProductDetailFragment when that field is set and
 * otherwise the TitleDescriptionView given to the constructor, then matches the tag ignoring case.
 */
package app.epaper.helper;

import android.content.Context;

import app.product.ProductDetailFragment;
import app.product.TitleDescriptionView;
import app.network.ResponseCallback;
import app.network.VolleyClient;

import com.android.viewerlib.utility.RWViewerLog;
import com.android.volley.VolleyError;

import java.util.HashMap;

import org.json.JSONObject;

public class SubscribeHelper implements ResponseCallback {
    private TitleDescriptionView callback;
    private ProductDetailFragment activityCallback;
    private VolleyClient volley;

    public SubscribeHelper(Context _context, TitleDescriptionView _callback) {
        this.callback = _callback;
        volley = new VolleyClient(_context, this);

    }

    public void checkInShelf(int issueId) {
        String apiUrl = "https://api.epaper.example/v2/user/shelf/isissueexists/vol_id/" + issueId;
        volley.getFreshJson(apiUrl, false, "volleytag.check.inshelf.tag");
    }

    /**
     * The caller supplies the full endpoint and form fields; the reply is routed under the
     * do-subscribe tag.
     */
    public void subscribe(String url, HashMap<String, String> paramsMap) {
        volley.postJson(url, "volleytag.do.subscribe.tag", paramsMap);
    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onResponse(JSONObject response, String tag) {
        RWViewerLog.d("subscribe_title", "response >>" + response);
        // A null response is dropped here with no handler called, unlike onError, which does call
        // one. The rate tag has a handler only on the fragment path, so on the view path it is
        // ignored.
        if (response != null) {
            if (activityCallback != null) {
                if (tag.equalsIgnoreCase("volleytag.check.subscribe.tag")) {
                    activityCallback.handleSubscriptionStatus(response);
                } else if (tag.equalsIgnoreCase("volleytag.do.subscribe.tag")) {
                    activityCallback.handleSubscribeResponse(response);
                } else if (tag.equalsIgnoreCase("volleytag.check.inshelf.tag")) {
                    activityCallback.handleReadStatus(response);
                } else if (tag.equalsIgnoreCase("volleytag.do.rate.tag")) {
                    activityCallback.handleRatingResponse(response);
                }
            } else {
                if (tag.equalsIgnoreCase("volleytag.check.subscribe.tag")) {
                    callback.hideSubscribeIfSubscribed(response);
                } else if (tag.equalsIgnoreCase("volleytag.do.subscribe.tag")) {
                    callback.onSubscribeResponse(response);
                } else if (tag.equalsIgnoreCase("volleytag.check.inshelf.tag")) {
                    callback.onPreviewResponse(response);
                }
            }
        }
    }

    @Override
    public void onError(VolleyError error, String tag) {
        // Each error goes to the same handler a success would reach, with null in place of the
        // response, so every handler must accept null as meaning the request failed.
        if (activityCallback != null) {
            if (tag.equalsIgnoreCase("volleytag.check.subscribe.tag")) {
                activityCallback.handleSubscriptionStatus(null);
            } else if (tag.equalsIgnoreCase("volleytag.do.subscribe.tag")) {
                activityCallback.handleSubscribeResponse(null);
            } else if (tag.equalsIgnoreCase("volleytag.check.inshelf.tag")) {
                activityCallback.handleReadStatus(null);
            } else if (tag.equalsIgnoreCase("volleytag.do.rate.tag")) {
                activityCallback.handleRatingResponse(null);
            }
        } else {
            if (tag.equalsIgnoreCase("volleytag.check.subscribe.tag")) {
                callback.hideSubscribeIfSubscribed(null);
            } else if (tag.equalsIgnoreCase("volleytag.do.subscribe.tag")) {
                callback.onSubscribeResponse(null);
            } else if (tag.equalsIgnoreCase("volleytag.check.inshelf.tag")) {
                callback.onPreviewResponse(null);
            }
        }
    }
}
