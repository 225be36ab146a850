package com.google.android.gms.people;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

/**
 * Both calls return a PendingResult of a plain Result, so completion carries only a status and no
 * data. A listener that was registered is later passed to unregister to stop its notifications.
 */
public interface Notifications extends NotificationsNames {

    /**
     * Registers a listener to be notified when the data of any owner changes.
     *
     * @param client   the google api client to use
     * @param listener the listener to receive data changed notifications
     */
    PendingResult<Result> registerOnDataChangedListenerForAllOwners$ar$ds(GoogleApiClient client,
            Notifications$OnDataChanged listener);

    /** The older form, with the scopes to hear of; it registers for all of them. */
    default PendingResult<Result> registerOnDataChangedListenerForAllOwners(GoogleApiClient client,
            Notifications$OnDataChanged listener, int scopes) {
        return registerOnDataChangedListenerForAllOwners$ar$ds(client, listener);
    }

    /**
     * Unregisters a listener from receiving data changed notifications.
     *
     * @param client   the google api client to use
     * @param listener a listener that no longer receives data changed notifications
     */
    PendingResult<Result> unregisterOnDataChangedListener(GoogleApiClient client, Notifications$OnDataChanged listener);
}
