/* Stand-in for Realm's io.realm.DynamicRealm (not the product's code): the schema a migration changes. */
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
