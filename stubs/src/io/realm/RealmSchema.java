/*
 * Stand-in for Realm's io.realm.RealmSchema (not the product's code): the classes of a Realm file
 * by name, each with its field names; a class enters when its first object is stored or when a
 * migration creates it.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmSchema {

    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public synchronized boolean contains(String className) {
        return classes.containsKey(className);
    }

    public synchronized RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public synchronized RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    synchronized void describe(Class<?> clazz, List<Field> fields) {
        if (!classes.containsKey(clazz.getSimpleName())) {
            RealmObjectSchema schema = create(clazz.getSimpleName());
            for (Field field : fields) {
                schema.addField(field.getName(), field.getType());
            }
        }
    }
}
