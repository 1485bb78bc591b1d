/* Stand-in for the MoEngage SDK's NavigationAction (not the product's code): a push's target URL and its key-value pairs. */
package com.moengage.pushbase.model.action;

import java.io.Serializable;
import java.util.Map;

public class NavigationAction implements Serializable {

    public final String navigationUrl;
    public final Map<String, Object> keyValuePair;

    public NavigationAction(String navigationUrl, Map<String, Object> keyValuePair) {
        this.navigationUrl = navigationUrl;
        this.keyValuePair = keyValuePair;
    }
}
