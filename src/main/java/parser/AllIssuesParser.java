package parser;

import android.content.Context;

import app.model.Product;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the "data" array of a reply with a true "status" into Products (ShelfTitleParser). An
 * entry that fails to parse is skipped; a reply without a list gives an empty one.
 */
public class AllIssuesParser {

    private JSONObject json;
    private ArrayList<Product> titles;

    public AllIssuesParser(Context context) {
    }

    public void setJson(JSONObject json) {
        this.json = json;
        titles = null;
    }

    public ArrayList<Product> parse(JSONObject json) {
        setJson(json);
        return parse();
    }

    public ArrayList<Product> parse() {
        titles = new ArrayList<>();
        JSONArray data = json == null || !json.optBoolean("status") ? null : json.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            try {
                titles.add(ShelfTitleParser.parseProduct(data.getJSONObject(i)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return titles;
    }

    public ArrayList<Product> getTitles() {
        return titles != null ? titles : parse();
    }

    public ArrayList<Product> getIssues() {
        return getTitles();
    }
}
