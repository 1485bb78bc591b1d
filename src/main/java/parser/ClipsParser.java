/*
 * parse reads whatever setJson last stored and builds a new list on each call.
 */
package parser;

import android.content.Context;
import android.wl.paidlib.core.Clips;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the "data" array of a clips reply: each clip's "title", "image" and "time" (seconds).
 */
public class ClipsParser {

    private JSONObject json;

    public ClipsParser(Context context) {
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public ArrayList<Clips> parse() {
        ArrayList<Clips> clips = new ArrayList<>();
        // A null reply or a missing "data" array gives an empty list, not null.
        JSONArray data = json == null ? null : json.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject clip = data.optJSONObject(i);
            if (clip != null) {
                // Seconds become milliseconds, so a "time" of 90 gives 90000; a missing or
                // non-numeric time gives 0.
                clips.add(new Clips(clip.optString("title"), clip.optString("image"), clip.optLong("time") * 1000));
            }
        }
        return clips;
    }
}
