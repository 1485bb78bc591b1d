package parser;

import android.content.Context;

import app.model.Publication;
import app.model.Volume;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads a cart reply into a Publication: the cart id is its name and each item a Volume, with
 * the item id as volume id, the list price as title, the price to pay as subtitle, the item's
 * name as preview URL and its cover as price, the fields that CartAdapter shows.
 */
public class PublicationParser {

    private Publication publication;

    public PublicationParser(Context context) {
    }

    /** Leaves the publication null unless the reply has a true status and a cart. */
    public void parse(JSONObject response) {
        try {
            if (!response.getBoolean("status")) {
                return;
            }
            JSONObject cart = response.getJSONObject("data");
            Publication cartPublication = new Publication();
            cartPublication.setName(cart.getString("cart_id"));
            ArrayList<Volume> volumes = new ArrayList<>();
            JSONArray items = cart.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                Volume volume = new Volume();
                volume.setVolumeId(item.getString("item_id"));
                volume.setTitle(item.getString("list_price"));
                volume.setSubtitle(item.getString("price"));
                volume.setPreviewUrl(item.getString("name"));
                volume.setPrice(item.optString("cover", null));
                volumes.add(volume);
            }
            cartPublication.setVolumes(volumes);
            publication = cartPublication;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Publication getPublication() {
        return publication;
    }
}
