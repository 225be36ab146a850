package com.google.android.gms.people;

/**
 * Told when the People data of an account (or one of its pages) changes. A listener that does not
 * need the details overrides the "$ar$ds" form, to which the call hands on.
 */
public interface Notifications$OnDataChanged {
    default void onDataChanged(String account, String pageId, int scopes) {
        onDataChanged$ar$ds();
    }

    default void onDataChanged$ar$ds() {}
}
