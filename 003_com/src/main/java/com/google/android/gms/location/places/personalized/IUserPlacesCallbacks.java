package com.google.android.gms.location.places.personalized;

import android.os.IInterface;

/** The calls of the IUserPlacesCallbacks binder interface. */
public interface IUserPlacesCallbacks extends IInterface {

}
