package com.google.android.gms.people;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

/** The Graph calls of the People API without a GoogleApiClient; answered with failed results here (see People). */
public class GraphClient {
    private final Context context;
    private final People$PeopleOptions1p options;

    public GraphClient(Context context, People$PeopleOptions1p options) {
        this.context = context;
        this.options = options;
    }

    public PendingResult<Graph$LoadOwnersResult> loadOwners(Graph$LoadOwnersOptions options) {
        return PeopleUnavailable.loadOwners();
    }
}
