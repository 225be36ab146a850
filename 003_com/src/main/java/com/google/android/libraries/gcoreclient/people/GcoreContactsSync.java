package com.google.android.libraries.gcoreclient.people;

/** Play services people API: contacts sync settings. */
@Deprecated
public interface GcoreContactsSync {}
