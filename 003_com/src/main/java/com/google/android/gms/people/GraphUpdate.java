package com.google.android.gms.people;

import com.google.android.gms.common.api.Result;

/** Changes to the People graph (circles); their results. No call reaches a service here. */
public interface GraphUpdate {
    interface AddCircleResult extends Result {
        String getCircleId();

        String getCircleName();
    }

    interface UpdatePersonCircleResult extends Result {
    }
}
