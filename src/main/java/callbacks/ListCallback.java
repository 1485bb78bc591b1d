/*
 * Callback receiving lists of catalogs through onItemsLoaded and an end signal through onEnd.
 */
package callbacks;

import app.model.Catalog;

import java.util.ArrayList;

public interface ListCallback {
    public void onItemsLoaded(ArrayList<Catalog> catalogs);
    public void onEnd();
}
