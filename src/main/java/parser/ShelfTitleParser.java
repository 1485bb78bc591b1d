package parser;

import android.content.Context;

import app.model.Product;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one issue of a title ("volume") into a Product. The title's id is the product id, the
 * volume id its count, the viewer's content type its title, the title's name its description,
 * the HTML description its language, the 300 and 600 px covers its slug and price, the
 * title's price its code and the price type ("free" or "paid") its currency. The whole object is
 * kept for the plan amounts ("issue", "months_3", "months_6", "months_12").
 */
public class ShelfTitleParser {

    private JSONObject json;

    public ShelfTitleParser(Context context) {
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    /** The volume in the reply's "data", or null when the reply holds none. */
    public Product getVolume() {
        try {
            return parseProduct(json.getJSONObject("data"));
        } catch (Exception e) {
            return null;
        }
    }

    public static Product parseProduct(JSONObject object) throws JSONException {
        Product product = new Product();
        product.setProductId(object.getString("title_id"));
        product.setDescription(object.optString("title_name"));
        product.setCount(object.getInt("vol_id"));
        product.setName(object.optString("vol_name"));
        product.setTitle(object.optString("content_type", "pdf"));
        product.setType(object.optString("type", "default"));
        product.setPublishDate(object.optString("published", null));
        product.setEdition(object.optString("edition", null));
        product.setLanguage(object.optString("description", null));
        product.setSubtitle(object.optString("subtitle", null));
        product.setCode(object.optString("price", null));
        product.setCurrency(object.optString("price_type", null));
        product.setActive(object.optBoolean("active", true));
        JSONObject covers = object.optJSONObject("coverimage");
        if (covers != null) {
            product.setCoverUrl(covers.toString());
            product.setSlug(covers.optString("300", null));
            product.setPrice(covers.optString("600", null));
        }
        if (object.has("discount")) {
            product.setDiscountJson(object);
        }
        product.setJson(object);
        return product;
    }
}
