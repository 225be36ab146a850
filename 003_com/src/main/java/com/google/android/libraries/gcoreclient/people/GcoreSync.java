package com.google.android.libraries.gcoreclient.people;

/** Play services people API: people data sync requests. */
@Deprecated
public interface GcoreSync {}
