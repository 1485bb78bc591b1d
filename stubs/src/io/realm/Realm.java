/*
 * Stand-in for Realm's io.realm.Realm (not the product's code): an in-memory store of plain
 * Java objects per Realm file name, kept for the life of the process. Writes store deep copies;
 * queries return the stored objects themselves (the "managed" ones); copyFromRealm gives
 * detached copies. A @PrimaryKey field makes insertOrUpdate replace the stored object's values.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class Realm {

    /** The Realm "files" of this process, by file name. */
    private static final Map<String, Realm> FILES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final String name;
    private long schemaVersion;
    private final RealmSchema schema = new RealmSchema();
    private Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    /** The tables as they were when the open write transaction began; null outside one. */
    private Map<Class<?>, List<RealmObject>> before;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.name = configuration.name;
        this.schemaVersion = configuration.schemaVersion;
    }

    /** Nothing to load: the files live in memory. */
    public static void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        // In the library, Realm.init installs a default configuration, so getDefaultInstance works
        // after init alone; here init sets nothing, so this throws until setDefaultConfiguration
        // has run.
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.setDefaultConfiguration() first");
        }
        return getInstance(defaultConfiguration);
    }

    /** Opens the file of this name; a higher schema version than the file's runs the migration. */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        // In this stub, one Realm per file name is shared by every thread, whereas Realm gives
        // each thread its own instance and throws when an instance is used on another thread.
        Realm realm = FILES.get(configuration.name);
        if (realm == null) {
            realm = new Realm(configuration);
            FILES.put(configuration.name, realm);
        } else if (configuration.schemaVersion < realm.schemaVersion) {
            throw new IllegalArgumentException("Schema version " + configuration.schemaVersion
                    + " is lower than " + realm.schemaVersion + " of " + realm.name);
        } else if (configuration.schemaVersion > realm.schemaVersion) {
            if (configuration.migration == null) {
                // Realm throws RealmMigrationNeededException in this case rather than a plain
                // IllegalStateException.
                throw new IllegalStateException("Migration is required for " + realm.name);
            }
            configuration.migration.migrate(new DynamicRealm(realm.schema), realm.schemaVersion,
                    configuration.schemaVersion);
            realm.schemaVersion = configuration.schemaVersion;
        }
        return realm;
    }

    /** Nothing to release: the files live in memory for the life of the process. */
    public void close() {
    }

    public synchronized boolean isInTransaction() {
        return before != null;
    }

    public synchronized void beginTransaction() {
        if (before != null) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + name);
        }
        before = copyTables();
    }

    public synchronized void commitTransaction() {
        checkInTransaction();
        before = null;
    }

    /** Runs the transaction in a write transaction; a failure rolls back what it added or removed. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /** Rolls back what the open write transaction added or removed. */
    public synchronized void cancelTransaction() {
        checkInTransaction();
        // Only list membership is restored. Values that insertOrUpdate wrote onto an already
        // stored object stay changed, because both maps hold the same objects; Realm's
        // cancelTransaction undoes those changes too.
        tables = before;
        before = null;
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject stored : table) {
                stored.deleted = false;
            }
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public synchronized void insertOrUpdate(RealmObject object) {
        checkInTransaction();
        RealmObject copy = (RealmObject) copy(object, new IdentityHashMap<>(), this);
        List<RealmObject> table = tables.computeIfAbsent(copy.getClass(), c -> new ArrayList<>());
        Field key = primaryKey(copy.getClass());
        if (key != null) {
            Object id = read(key, copy);
            for (RealmObject stored : table) {
                if (Objects.equals(read(key, stored), id)) {
                    for (Field field : fields(copy.getClass())) {
                        write(field, stored, read(field, copy));
                    }
                    return;
                }
            }
        }
        table.add(copy);
    }

    public synchronized void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        List<RealmObject> table = tables.remove(clazz);
        if (table != null) {
            for (RealmObject object : table) {
                object.deleted = true;
            }
        }
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        // Realm's copyFromRealm throws IllegalArgumentException for an unmanaged or deleted
        // object; here any object, stored or not, is deep-copied.
        return clazzCast(copy(object, new IdentityHashMap<>(), null));
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(clazzCast(copy(object, done, null)));
        }
        return copies;
    }

    synchronized void remove(RealmObject object) {
        checkInTransaction();
        List<RealmObject> table = tables.get(object.getClass());
        if (table != null && table.removeIf(stored -> stored == object)) {
            object.deleted = true;
        }
    }

    /** The stored objects of clazz whose fields equal the given values, in insertion order. */
    synchronized <E extends RealmObject> List<E> find(Class<E> clazz, Map<String, Object> conditions) {
        List<E> found = new ArrayList<>();
        for (RealmObject object : tables.getOrDefault(clazz, new ArrayList<>())) {
            boolean matches = true;
            for (Map.Entry<String, Object> condition : conditions.entrySet()) {
                matches &= Objects.equals(read(field(clazz, condition.getKey()), object), condition.getValue());
            }
            if (matches) {
                found.add(clazz.cast(object));
            }
        }
        return found;
    }

    private void checkInTransaction() {
        if (before == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
    }

    private Map<Class<?>, List<RealmObject>> copyTables() {
        Map<Class<?>, List<RealmObject>> copy = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            copy.put(table.getKey(), new ArrayList<>(table.getValue()));
        }
        return copy;
    }

    /** Deep copy of Realm objects and RealmLists; owner is the Realm that manages the copy, or null. */
    private Object copy(Object value, Map<Object, Object> done, Realm owner) {
        if (done.containsKey(value)) {
            return done.get(value);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            done.put(value, list);
            for (Object element : (List<?>) value) {
                list.add(copy(element, done, owner));
            }
            return list;
        }
        if (!(value instanceof RealmObject)) {
            return value;
        }
        try {
            Class<?> clazz = value.getClass();
            java.lang.reflect.Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            RealmObject copy = (RealmObject) constructor.newInstance();
            done.put(value, copy);
            copy.realm = owner;
            if (owner != null) {
                schema.describe(clazz, fields(clazz));
            }
            for (Field field : fields(clazz)) {
                write(field, copy, copy(read(field, value), done, owner));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + value.getClass(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E clazzCast(Object object) {
        return (E) object;
    }

    private static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    private static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' not found in " + clazz.getSimpleName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
