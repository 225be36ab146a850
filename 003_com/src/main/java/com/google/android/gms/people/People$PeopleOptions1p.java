/*
 * Options object filled from its builder: the constructor copies clientApplicationId, which stays
 * -1 unless setClientApplicationId was called, and builder() returns a fresh builder.
 */
package com.google.android.gms.people;

import com.google.android.gms.common.api.Api$ApiOptions;

/** The options of a first-party People API client. */
public class People$PeopleOptions1p implements Api$ApiOptions {
    public final int clientApplicationId;

    public People$PeopleOptions1p(People$PeopleOptions1p$Builder builder) {
        this.clientApplicationId = builder.clientApplicationId;
    }

    public static People$PeopleOptions1p$Builder builder() {
        return new People$PeopleOptions1p$Builder();
    }
}
