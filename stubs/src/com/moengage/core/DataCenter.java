/* Stand-in for the MoEngage SDK's DataCenter (not the product's code): the one the app names. */
package com.moengage.core;

public enum DataCenter {
    DATA_CENTER_3
}
