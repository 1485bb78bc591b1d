/*
 * Turns a shelf reply into Catalog objects, each with a collection name and its products. parse
 * accepts data either as an array of collections or as a single collection object, and it hands
 * each titles array to ShelfTitleParser through parseTitles. Any failure is swallowed, so
 * getCollections returns whatever was added before it.
 */
package parser;

import java.util.ArrayList;

import app.model.Catalog;
import app.model.Product;

import org.json.JSONArray;
import org.json.JSONObject;

public class ShelfParser {

  /**
   * Static and shared by all instances. Each parseTitles call replaces it, so it ends up holding
   * the last collection's list.
   */
  private static ArrayList<Product> titles;
  private ArrayList<Catalog> collections;
  private boolean success;

  public ShelfParser(JSONObject response) {
    collections = new ArrayList<Catalog>();
    parse(response);
  }

  public void parse(JSONObject response) {
    try {
      // A missing status throws to the outer catch, leaving success false and collections empty.
      success = response.getBoolean("status");
      if (!success) {
        return;
      }
      try {
        JSONArray items = response.getJSONArray("data");
        // If an element fails partway, the collections before it stay. The fallback then throws
        // because data is an array, and the outer catch ends parsing.
        for (int i = 0; i < items.length(); i++) {
          Catalog list = new Catalog();
          JSONObject menu = items.getJSONObject(i);
          list.setTitle(menu.getString("collection"));

          // A null or absent titles key leaves that collection with no products set.
          if (!menu.isNull("titles")) {
            titles = parseTitles(menu.getJSONArray("titles"), list.getTitle());
            list.setProducts(titles);
          }
          collections.add(list);
        }
      } catch (Exception e) {
        // "data" may hold a single collection object instead of an array
        JSONObject titleJson = response.getJSONObject("data");
        Catalog list = new Catalog();
        JSONObject menu = titleJson;
        list.setTitle(menu.getString("collection"));

        if (!menu.isNull("titles")) {
          titles = parseTitles(menu.getJSONArray("titles"), list.getTitle());
          list.setProducts(titles);
        }
        collections.add(list);
      }
    } catch (Exception e) {
    }
  }

  private static ArrayList<Product> parseTitles(JSONArray array, String collection)
      throws Exception {
    Product product;
    // A new list on each call, so each Catalog keeps its own products even though the field is
    // shared.
    titles = new ArrayList<Product>();
    try {
      for (int i = 0; i < array.length(); i++) {
        product = ShelfTitleParser.parseProduct(array.getJSONObject(i));
        if (product != null) {
          titles.add(product);
        }
      }
    } catch (Exception e) {

    }
    return titles;
  }

  public ArrayList<Catalog> getCollections() {
    return collections;
  }
}
