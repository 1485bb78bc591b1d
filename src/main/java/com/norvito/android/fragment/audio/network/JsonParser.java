/*
 * Fetches a podcast episode list over HTTP and passes it to a callback supplied by the caller.
 * Each parsePodcast call builds its own OkHttp client and Retrofit instance, queues the request
 * and returns at once. The result arrives later through CallbackAudioJSON.onDataLoaded: true with
 * the items of the first list entry, or false with null.
 */
package com.norvito.android.fragment.audio.network;

import com.norvito.android.UserAgentInterceptor;
import com.norvito.android.fragment.audio.audiomodel.audiorootdata.AudioListData;
import com.norvito.android.fragment.audio.audiomodel.audiorootdata.AudioRoot;
import com.norvito.android.fragment.audio.audiomodel.audiorootdata.Item;
import com.norvito.android.webapi.ApiInterface;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JsonParser {

    /**
     * Receives the outcome of one request; a false success flag is always paired with a null item
     * list.
     */
    public interface CallbackAudioJSON {
        public void onDataLoaded(boolean success, List<Item> items);
    }

    @SuppressWarnings("unchecked")
    public static void parsePodcast(final CallbackAudioJSON callbackAudioJSON, final String id, String JSONurl, int position) throws Exception {

        try {

            // Retrofit requires a base URL that ends in "/", and this suffix supplies it; for
            // example, a JSONurl of "X" becomes "X/10/".
            String url = JSONurl + "/10/";

            String value = "";

            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Only the connect timeout is set here; read and write timeouts keep OkHttp's
            // defaults.
            builder.connectTimeout(30, TimeUnit.SECONDS);

            builder.addInterceptor(new UserAgentInterceptor());

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            ApiInterface client = retrofit.create(ApiInterface.class);
            Call<AudioRoot> call = client.getAudioPodcast(value);

            call.enqueue(new Callback<AudioRoot>() {
                @Override
                public void onResponse(Call<AudioRoot> call, Response<AudioRoot> response) {

                    // Only status 200 counts as success, so any other code, including other 2xx
                    // codes, is reported as false with null.
                    if (response.code() == 200) {

                        AudioRoot root = response.body();
                        if (root != null) {
                            // The items are taken from the first element of the root list, which
                            // is cast to AudioListData.
                            callbackAudioJSON.onDataLoaded(true, ((AudioListData) root.getList().get(0)).getItems());
                        } else {
                            callbackAudioJSON.onDataLoaded(false, null);
                        }
                    } else {
                        callbackAudioJSON.onDataLoaded(false, null);
                    }
                }

                @Override
                public void onFailure(Call<AudioRoot> call, Throwable t) {
                    callbackAudioJSON.onDataLoaded(false, null);
                }
            });

        } catch (Exception e) {
            throw e;
        }
    }

}
