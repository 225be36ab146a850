package com.google.android.libraries.gcoreclient.people;

/** Play services people API: changes to the people graph (circles). */
@Deprecated
public interface GcoreGraphUpdate {}
