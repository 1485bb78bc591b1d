/*
 * Callback receiving a JSON result with a success flag, plus a separate boolean stop flag.
 */
package callbacks;

import org.json.JSONObject;

public interface ResultCallback {
    public void onJsonResult(JSONObject result, Boolean success);
    public  void onFlag(Boolean stop);
}
