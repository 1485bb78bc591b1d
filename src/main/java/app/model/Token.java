/*
 * Serializable holder of a single string value. setLabel keeps nothing, and setValue needs a
 * non-null argument because it calls toString on it.
 */
package app.model;

import java.io.Serializable;

public class Token implements Serializable {

    private String value;

    public void setLabel(String label) {
    }

    public void setValue(String value) {
        this.value = value.toString();
    }

    public String getValue() {
        return value;
    }
}
