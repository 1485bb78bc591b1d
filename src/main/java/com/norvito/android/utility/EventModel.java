package com.norvito.android.utility;

/**
 * One attribute of an analytics event: AppUtilCommon.sendMoEngageProperty adds each as key and
 * value.
 */
public class EventModel {

    private final String key;
    private final String value;

    public EventModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
