/*
 * Calls the two Gson deserializers nested in RetrofitClientInstance directly, with a null context.
 * Each test checks both the parsed result and how the input JSON tree was changed in place.
 */
package com.norvito.android.webapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvito.android.model.HomeRoot;
import com.norvito.android.model.Item;

import org.junit.Test;

public class RetrofitClientInstanceTest {

    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /**
     * Follows the path list[0].items[index] in the input tree.
     */
    private static JsonObject item(JsonObject home, int index) {
        return home.getAsJsonArray("list").get(0).getAsJsonObject().getAsJsonArray("items").get(index).getAsJsonObject();
    }

    @Test
    public void dataParserDropsBadRequestTimeAndAltTopicsAndKeepsGoodOnes() {
        JsonObject home = json("{\"request-datetime\":\"n/a\",\"list\":[{\"key\":\"top\",\"items\":["
                + "{\"id\":1,\"alt_topic\":\"text\"},{\"id\":2,\"alt_topic\":null},{\"id\":3,\"alt_topic\":[1]},"
                + "{\"id\":4,\"alt_topic\":{\"name\":\"n\",\"desc\":\"d\"}},{\"id\":5}]}]}");

        HomeRoot root = new RetrofitClientInstance.DataParser().deserialize(home, HomeRoot.class, null);

        assertNotNull(root);
        assertEquals(5, root.getList().get(0).getItems().size());
        // A request-datetime that is not numeric is removed from the input tree itself.
        assertFalse(home.has("request-datetime"));
        // Items 0 to 2 carry a string, a null and an array as alt_topic; each is removed, while
        // item 3's object is kept.
        for (int i = 0; i < 3; i++) {
            assertFalse(item(home, i).has("alt_topic"));
        }
        assertTrue(item(home, 3).get("alt_topic").isJsonObject());

        // A numeric request-datetime string stays in the tree and reads as a long.
        JsonObject timed = json("{\"request-datetime\":\"1700000000\",\"list\":[]}");
        assertNotNull(new RetrofitClientInstance.DataParser().deserialize(timed, HomeRoot.class, null));
        assertEquals(1700000000L, timed.get("request-datetime").getAsLong());
    }

    @Test
    public void dataParserItemDropsAnAltTopicThatIsNotAnObject() {
        JsonObject bad = json("{\"id\":7,\"headline\":\"h\",\"alt_topic\":[\"a\"]}");
        // Dropping the bad alt_topic does not stop the other fields from parsing.
        Item item = new RetrofitClientInstance.DataParserItem().deserialize(bad, Item.class, null);
        assertEquals("h", item.getHeadline());
        assertFalse(bad.has("alt_topic"));

        JsonObject good = json("{\"id\":8,\"alt_topic\":{\"name\":\"n\"}}");
        // getId returns an Integer, hence the boxed expected value.
        assertEquals(Integer.valueOf(8), new RetrofitClientInstance.DataParserItem().deserialize(good, Item.class, null).getId());
        assertTrue(good.get("alt_topic").isJsonObject());
    }
}
