package com.norvito.android.model;

import io.realm.RealmObject;

/**
 * A Realm model that the first commit's Realm module lists; nothing in the app reads or writes
 * one.
 */
public class AutoRoot extends RealmObject {
}
