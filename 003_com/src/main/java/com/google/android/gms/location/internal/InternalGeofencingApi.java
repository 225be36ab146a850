package com.google.android.gms.location.internal;

/** The GeofencingApi that LocationServices hands out. */
public final class InternalGeofencingApi extends GeofencingApiImpl {}
