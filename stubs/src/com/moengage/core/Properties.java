/* Stand-in for the MoEngage SDK's event Properties (not the product's code): attributes that go nowhere. */
package com.moengage.core;

public class Properties {

    public Properties addAttribute(String name, Object value) {
        return this;
    }
}
