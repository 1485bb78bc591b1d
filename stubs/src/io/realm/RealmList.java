/* Stand-in for Realm's io.realm.RealmList (not the product's code): a plain list of a Realm object's values. */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
