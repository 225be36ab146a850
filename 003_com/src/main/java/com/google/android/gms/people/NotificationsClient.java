package com.google.android.gms.people;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

/** The Notifications calls of the People API without a GoogleApiClient; answered with failed results here (see People). */
public class NotificationsClient {
    private final Context context;
    private final People$PeopleOptions1p options;

    public NotificationsClient(Context context, People$PeopleOptions1p options) {
        this.context = context;
        this.options = options;
    }

    public PendingResult<Result> registerOnDataChangedListenerForAllOwners$ar$ds(Notifications$OnDataChanged listener) {
        return People.statusResult();
    }

    public PendingResult<Result> unregisterOnDataChangedListener$ar$ds(Notifications$OnDataChanged listener) {
        return People.statusResult();
    }
}
