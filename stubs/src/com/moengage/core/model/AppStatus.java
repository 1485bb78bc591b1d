/* Stand-in for the MoEngage SDK's AppStatus (not the product's code). */
package com.moengage.core.model;

public enum AppStatus {
    INSTALL,
    UPDATE
}
