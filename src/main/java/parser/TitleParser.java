/*
 * Builds Issue objects from a shelf titles reply. parse checks status and passes the data array to
 * loadTitles, and parseTitles maps each element with parseTitle. parseTitle fills the fields one
 * key at a time and uses VolumeParser for the nested issues array. getTitles never returns null,
 * only the constructor's empty list or the last parsed one.
 */
package parser;

import android.content.Context;

import java.util.ArrayList;

import app.model.Issue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TitleParser {
  private final Context context;
  private ArrayList<Issue> titles;

  public TitleParser(Context context) {
    this.context = context;
    titles = new ArrayList<Issue>();
  }

  public ArrayList<Issue> parseTitles(JSONArray array) {
    ArrayList<Issue> temp = new ArrayList<Issue>();

    try {
      // A non-object element throws and ends the loop; the titles parsed before it are kept.
      for (int i = 0; i < array.length(); i++) {
        Issue title = parseTitle(array.getJSONObject(i));
        if (title != null) {
          temp.add(title);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return temp;
  }

  public void parse(JSONObject response) {

    try {
      // A missing status or data key throws and is caught, so titles keeps its previous list.
      boolean success = Boolean.valueOf(response.getBoolean("status"));

      if (!success) {
        return;
      }

      JSONArray titles = response.getJSONArray("data");
      loadTitles(titles);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void loadTitles(JSONArray titles) {
    // Reset first so that a failure leaves an empty list, not the previous result.
    this.titles = new ArrayList<Issue>();

    try {
      this.titles = parseTitles(titles);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Each key has its own try, so a missing one leaves just that field unset. The keys go into the
   * setters exactly as written here.
   */
  private Issue parseTitle(JSONObject object) {
    Issue title = new Issue();

    try {
      title.setName(object.getString("t_id"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      title.setDescription(object.getString("t_name"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      title.setSeries(object.getString("t_type"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      title.setEndDate(object.getString("start_date"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      title.setStartDate(object.getString("end_date"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      title.setSubscribed(Boolean.valueOf(object.getBoolean("subscribed")));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      title.setCount(object.getInt("total_issues"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      title.setMessage(object.getString("subscription_type"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      title.setEnabled(Boolean.valueOf(object.getBoolean("subscription")));
    } catch (JSONException e) {
      // A missing or non-boolean subscription key counts as disabled rather than leaving the value
      // unset.
      title.setEnabled(Boolean.FALSE);
      e.printStackTrace();
    }

    try {
      VolumeParser volumeParser = new VolumeParser(context);
      // A missing issues key throws before loadVolumes, so setItems is never called and the items
      // stay unset.
      volumeParser.loadVolumes(object.getJSONArray("issues"));
      title.setItems(volumeParser.getVolumes());
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return title;
  }

  public ArrayList<Issue> getTitles() {
    return titles;
  }
}
