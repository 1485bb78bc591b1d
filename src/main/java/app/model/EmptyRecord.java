/*
 * Serializable type with no fields and no methods.
 */
package app.model;

import java.io.Serializable;

public class EmptyRecord implements Serializable {

}
