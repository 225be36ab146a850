/*
 * The three answers for alias calls (saved, deleted, standard aliases fetched), each carrying one
 * AliasedPlacesResult.
 */
package com.google.android.gms.location.places.personalized;

import android.os.IInterface;

/** The calls of the IAliasedPlacesCallbacks binder interface. */
public interface IAliasedPlacesCallbacks extends IInterface {
    void onAliasedPlaceSaved(AliasedPlacesResult savedResult);
    void onAliasedPlaceDeleted(AliasedPlacesResult deletedResult);
    void onStandardAliasedPlacesFetched(AliasedPlacesResult fetchedResult);
}
