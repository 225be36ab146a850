package com.google.android.gms.location.places.personalized;

import android.os.IInterface;

/** The calls of the IPlaceAliasCallbacks binder interface. */
public interface IPlaceAliasCallbacks extends IInterface {
    void onPlaceAliasSaved(PlaceAliasResult savedResult);
    void onPlaceAliasDeleted(PlaceAliasResult deletedResult);
}
