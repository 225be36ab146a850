/*
 * Deprecated change listener registration for all owners of a people client, undone with the same
 * client and listener.
 */
package com.google.android.libraries.gcoreclient.people;

@Deprecated
public interface GcoreNotifications {
    @Deprecated
    void registerOnDataChangedListenerForAllOwners$ar$ds(GcorePeopleClient gcorePeopleClient, GcoreOnDataChanged gcoreOnDataChanged);

    @Deprecated
    void unregisterOnDataChangedListener$ar$ds(GcorePeopleClient gcorePeopleClient, GcoreOnDataChanged gcoreOnDataChanged);
}
