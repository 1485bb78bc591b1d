/*
 * Turns a JSON array of volume objects into Page objects. loadVolumes passes the array to
 * parseVolumes, which maps each element with parseVolume and stores the list for getVolumes.
 * parseVolume copies each key in its own try, so one bad key skips only that field.
 */
package parser;

import android.content.Context;

import app.model.Page;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VolumeParser {
  /**
   * Stays null until loadVolumes runs, so getVolumes returns null before that.
   */
  private ArrayList<Page> volumes;

  /**
   * The context is accepted but not stored.
   */
  public VolumeParser(Context context) {

  }

  public ArrayList<Page> parseVolumes(JSONArray array) {
    ArrayList<Page> temp = new ArrayList<Page>();

    try {
      // A non-object element throws and stops the loop, keeping the volumes parsed before it.
      for (int i = 0; i < array.length(); i++) {
        Page volume = parseVolume(array.getJSONObject(i));
        if (volume != null) {
          temp.add(volume);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return temp;
  }

  public void loadVolumes(JSONArray titles) {
    // Reset first so that a failure leaves an empty list instead of the previous one.
    volumes = new ArrayList<Page>();

    try {
      volumes = parseVolumes(titles);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private Page parseVolume(JSONObject object) {
    Page volume = new Page();

    try {
      volume.setVolumeId(object.getString("v_id"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      volume.setVolumeName(object.getString("v_name"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      // The v_published value goes through validateDate, not a plain setter.
      volume.validateDate(object.getString("v_published"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      volume.setSource(object.getString("via"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      volume.setThumbnail(object.getString("added_on"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      // Stored as the nested JSON object; a key that is missing or not an object leaves the cover
      // images unset.
      volume.setCoverImages(object.getJSONObject("coverimage"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      volume.setContentType(object.getString("v_content_type"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return volume;
  }

  public ArrayList<Page> getVolumes() {
    return volumes;
  }
}
