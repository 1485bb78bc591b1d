/*
 * Turns a JSON reply whose data array holds issue objects into AdUnit objects. parse checks status
 * and then hands the array to parseIssues. parseIssues calls parseIssue for each element, and
 * parseIssue copies each key into a setter inside its own try. getIssues returns the last parsed
 * list, or the empty list made by the constructor.
 */
package parser;

import java.util.ArrayList;

import app.model.AdUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IssueParser {

  private ArrayList<AdUnit> issues;

  public IssueParser() {
    issues = new ArrayList<AdUnit>();
  }

  public static ArrayList<AdUnit> parseIssues(JSONArray array) {
    ArrayList<AdUnit> temp = new ArrayList<AdUnit>();

    try {
      // A non-object element throws, ends the loop and keeps the issues parsed before it.
      for (int i = 0; i < array.length(); i++) {
        AdUnit issue = parseIssue(array.getJSONObject(i));
        if (issue != null) {
          temp.add(issue);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return temp;
  }

  public void parse(JSONObject response) {
    try {
      // A missing status key throws and is caught below, and a false one returns early; either way
      // issues keeps its previous list.
      if (!Boolean.valueOf(response.getBoolean("status"))) {
        return;
      }
      JSONArray array = response.getJSONArray("data");
      issues = parseIssues(array);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Each key sits in its own try, so a missing or mistyped key leaves only that field unset and
   * the issue is still returned.
   */
  private static AdUnit parseIssue(JSONObject object) {
    AdUnit issue = new AdUnit();
    try {
      issue.setIssueId(object.getString("issueid"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      issue.setIssueName(object.getString("issuename"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      issue.setTitleId(object.getString("titleid"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      issue.setTitleName(object.getString("titlename"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      // A value that is not numeric throws JSONException, so subscriptionid stays unset.
      issue.setSubscriptionId(object.getInt("subscriptionid"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      issue.setSubscriptionTitle(object.getString("subscription_title"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      issue.setType(object.getString("type"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      issue.setSource(object.getString("source"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      issue.setTime(object.getString("time"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      issue.setRead(Boolean.valueOf(object.getBoolean("read")));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      issue.setFileType(object.getString("file_type"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    try {
      // The cover URL is built from issueid; if that key is missing, both the id and the cover
      // stay unset.
      issue.setCoverUrl(
          "https://www.publisher.example/read/pagemeta/coverimage/" + object.getString("issueid"));
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return issue;
  }

  public ArrayList<AdUnit> getIssues() {
    return issues;
  }
}
