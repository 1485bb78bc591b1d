package sns;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import aws.AwsConfig;

/**
 * Title push topics of this device. Subscriptions are kept in the preferences named after this
 * class, under the title id and under the topic ARN. The push service itself (Amazon SNS) cannot
 * be reached here: its part is a plain stand-in that accepts each subscription for this device's
 * endpoint (the push application's ARN and the device id) and each removal of a known one.
 */
public class SnsManager {

    public interface SubscribeCallback {
        void onSubscribed();

        void onError();
    }

    public interface UnsubscribeCallback {
        void onUnsubscribed();

        void onError();
    }

    private static SnsManager instance;
    private final SharedPreferences preferences;
    private final String endpoint;

    private SnsManager(Context context) {
        preferences = context.getSharedPreferences(SnsManager.class.getName(), Context.MODE_PRIVATE);
        endpoint = AwsConfig.snsApplicationArn + "/" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static synchronized SnsManager getInstance(Context context) {
        if (instance == null) {
            instance = new SnsManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Subscribes this device to the topic of the title; an empty topic ARN is refused. */
    public void subscribe(SnsTopic topic, String titleId, SubscribeCallback callback) {
        if (topic.getArn() == null || topic.getArn().isEmpty()) {
            callback.onError();
            return;
        }
        String subscriptionArn = topic.getArn() + ":" + endpoint;
        preferences.edit().putString(titleId, subscriptionArn).putString(topic.getArn(), subscriptionArn).apply();
        topic.setSubscriptionArn(subscriptionArn);
        callback.onSubscribed();
    }

    /** Removes the subscription stored for the title; an unknown one is refused. */
    public void unsubscribe(String subscriptionArn, String titleId, UnsubscribeCallback callback) {
        if (subscriptionArn == null || !subscriptionArn.equals(preferences.getString(titleId, null))) {
            callback.onError();
            return;
        }
        String topicArn = subscriptionArn.substring(0, subscriptionArn.indexOf(':' + endpoint));
        preferences.edit().remove(titleId).remove(topicArn).apply();
        callback.onUnsubscribed();
    }
}
