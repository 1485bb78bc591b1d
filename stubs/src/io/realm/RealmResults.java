/* Stand-in for Realm's io.realm.RealmResults (not the product's code): the live result of a query. */
package io.realm;

import java.util.AbstractList;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int index) {
        return query.find().get(index);
    }

    @Override
    public int size() {
        return query.find().size();
    }

    public boolean deleteAllFromRealm() {
        boolean any = false;
        for (E object : query.find()) {
            query.getRealm().remove(object);
            any = true;
        }
        return any;
    }
}
