package com.google.android.gms.people;

/** Collects the options of a first-party People API client: the calling app's id. */
public class People$PeopleOptions1p$Builder {
    public int clientApplicationId = -1;

    public People$PeopleOptions1p$Builder setClientApplicationId(int id) {
        this.clientApplicationId = id;
        return this;
    }

    public People$PeopleOptions1p build() {
        return new People$PeopleOptions1p(this);
    }
}
