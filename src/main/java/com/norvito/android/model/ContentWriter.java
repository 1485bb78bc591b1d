package com.norvito.android.model;

import java.io.Serializable;

import io.realm.RealmObject;

/**
 * Linked from Item; nothing reads its values. Serializable so that it travels inside a parcelled
 * Item.
 */
public class ContentWriter extends RealmObject implements Serializable {
}
