package com.google.android.gms.location;

/** A client of the location service, as LocationServices hands it out. */
public interface GeofencingClient {}
