/*
 * Provides two lazily built Retrofit clients that share the feed base URL but differ in their Gson
 * setup. One routes HomeRoot through DataParser, and the other routes every Item through
 * DataParserItem. Both parsers delete malformed fields from the JSON tree in place and then bind
 * the tree with a plain Gson. Each client gets its own OkHttpClient carrying a
 * UserAgentInterceptor.
 */
package com.norvito.android.webapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.norvito.android.UserAgentInterceptor;
import com.norvito.android.model.HomeRoot;
import com.norvito.android.model.Item;

import java.lang.reflect.Type;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientInstance {
    /**
     * Built on the first getRetrofitInstance call and returned unchanged after that; retrofitHome
     * follows the same pattern for getRetrofitInstanceHome.
     */
    private static Retrofit retrofit;
    private static Retrofit retrofitHome;
    private static final String BASE_URL = "https://feeds.newsapp.example";

    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            Gson gson;
            GsonBuilder builder = new GsonBuilder();
            // Only HomeRoot is intercepted here; the Items inside it are bound by DataParser's
            // plain Gson, without DataParserItem.
            builder.registerTypeAdapter(HomeRoot.class, new DataParser());
            gson = builder.create();

            OkHttpClient client = new OkHttpClient.Builder().
                    addInterceptor(new UserAgentInterceptor()).build();


            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
        }
        return retrofit;
    }
    public static Retrofit getRetrofitInstanceHome() {
        if (retrofitHome == null) {
            Gson gson;
            GsonBuilder builder = new GsonBuilder();
            // Registering on Item makes every Item in a response, including those inside a
            // HomeRoot, pass through DataParserItem, while HomeRoot itself is bound with default
            // rules.
            builder.registerTypeAdapter(Item.class, new DataParserItem());
            gson = builder.create();

            OkHttpClient client = new OkHttpClient.Builder().
                    addInterceptor(new UserAgentInterceptor()).build();


            retrofitHome = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
        }
        return retrofitHome;
    }
    public static class DataParser implements JsonDeserializer<HomeRoot> {
        @Override
        public HomeRoot deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {

                // Drop a request-datetime that is not a number
                try {
                        // Only a NumberFormatException removes the field: "12345" stays and "n/a"
                        // is dropped. Other failures, such as a missing field, land in the empty
                        // catch and change nothing.
                        json.getAsJsonObject().get("request-datetime").getAsLong();
                    } catch (NumberFormatException e) {
                        json.getAsJsonObject().remove("request-datetime");
                    }
                    catch (Exception e) {
                    }

                // Drop every alt_topic of a list item that is not a JSON object
                try {
                    // Walks list[i].items[j] and removes an alt_topic that is present but not an
                    // object, such as a string or JSON null. Any exception, such as a missing list
                    // or items array, stops the walk, but removals already made stay and parsing
                    // continues.
                    for (int i=0; i<json.getAsJsonObject().get("list").getAsJsonArray().size();i++)
                    {
                        for (int j=0; j<json.getAsJsonObject().get("list").getAsJsonArray().get(i).getAsJsonObject().get("items").getAsJsonArray().size();j++)
                        {
                            if (json.getAsJsonObject().get("list").getAsJsonArray().get(i).getAsJsonObject().get("items").getAsJsonArray().get(j).getAsJsonObject().get("alt_topic") != null) {
                                if (json.getAsJsonObject().get("list").getAsJsonArray().get(i).getAsJsonObject().get("items").getAsJsonArray().get(j).getAsJsonObject().get("alt_topic").isJsonObject()) {
                                    json.getAsJsonObject().get("list").getAsJsonArray().get(i).getAsJsonObject().get("items").getAsJsonArray().get(j).getAsJsonObject().get("alt_topic").getAsJsonObject();
                                } else {
                                    json.getAsJsonObject().get("list").getAsJsonArray().get(i).getAsJsonObject().get("items").getAsJsonArray().get(j).getAsJsonObject().remove("alt_topic");
                                }
                            }
                        }
                    }
                    }catch (Exception e) {
                    e.printStackTrace();
                }
                // A fresh Gson without the registered adapter is needed here; the configured one
                // would call this deserializer again for HomeRoot and recurse.
                return new Gson().fromJson(json, HomeRoot.class);
            }catch (JsonSyntaxException e)
            {
                e.printStackTrace();
            }
            // Reached only after a JsonSyntaxException, so the converter hands back null instead
            // of throwing.
            return null;
        }
    }

    public static class DataParserItem implements JsonDeserializer<Item> {
        @Override
        public Item deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {

                // Drop an alt_topic that is not a JSON object
                try {

                        // A missing alt_topic yields null and a NullPointerException, and a
                        // non-object yields an IllegalStateException; either way the catch removes
                        // the key, so only an object value survives.
                        json.getAsJsonObject().get("alt_topic").getAsJsonObject();
                    } catch (Exception e) {
                        json.getAsJsonObject().remove("alt_topic");
                    }

                return new Gson().fromJson(json, Item.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
