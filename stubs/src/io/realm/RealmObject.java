/* Stand-in for Realm's io.realm.RealmObject (not the product's code): the base of stored models. */
package io.realm;

public abstract class RealmObject {

    /** The Realm that stores this object, or null for an object of the program's own. */
    transient Realm realm;
    transient boolean deleted;

    /** False once the stored object has been deleted from its Realm. */
    public final boolean isValid() {
        return !deleted;
    }

    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed");
        }
        realm.remove(this);
    }
}
