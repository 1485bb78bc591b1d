/*
 * Reads the background and toolbar colours from a design JSON object into public fields.
 */
package config;

import android.content.Context;
import android.graphics.Color;

import com.android.viewerlib.utility.RWViewerLog;

import org.json.JSONObject;

public class DesignConfig {
    public int backgroundColor;
    public JSONObject toolbarConfig;
    public int toolbarColor;

    public DesignConfig(Context context, JSONObject configItem){
        RWViewerLog.d("arl: Design: ", "Design()");
        try{
            // Color.parseColor throws on text it cannot parse; any failure here, including a
            // missing key, resets all three fields, even those parsed before it.
            backgroundColor = Color.parseColor(configItem.getString("backgroundColor"));

            toolbarConfig = configItem.getJSONObject("toolbarConfig");
            toolbarColor = Color.parseColor(toolbarConfig.getString("toolbarColor"));
            float[] hsv = new float[3];
            if(toolbarConfig != null) {

                // darker shade of the toolbar colour; the result is not kept
                Color.colorToHSV(toolbarColor, hsv);
                hsv[2] *= 0.8f;
                Color.HSVToColor(hsv);

            }
        } catch (Exception e){
            toolbarConfig = null;
            backgroundColor = 0;
            toolbarColor = 0;
        }

    }

}
