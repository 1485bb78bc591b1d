/*
 * Callback for navigation actions: an index choice, a chosen publication, going back, or closing.
 */
package callbacks;

import app.model.Publication;

public interface ActionCallback {
    public void onIndex(int i);
    public void onItem(Publication publication);
    public void onBack();
    public void onClose();
}
