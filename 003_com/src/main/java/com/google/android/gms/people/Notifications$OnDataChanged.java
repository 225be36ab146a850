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

    /** The older switcher's hook, with the changed scopes; nothing here calls it. */
    default void onDataChanged$5166KOBMC4NMOOBECSNL6T3ID5N6EEQCD9GNCO9FDHGMSPPFADQ74QBECSTKIAAM0(int scopes) {}
}
