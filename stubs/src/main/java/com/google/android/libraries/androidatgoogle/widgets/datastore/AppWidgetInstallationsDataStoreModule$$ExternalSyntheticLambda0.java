package com.google.android.libraries.androidatgoogle.widgets.datastore;
/*
 * Stand-in for the widget library's installations data store module (androidatgoogle widgets; not
 * served by a registry): its function that moves the installed widget ids ("ids" in the old shared
 * preferences) into the installations store. The key migration that holds it does that work itself.
 */

/** The module's migration function. */
public final class AppWidgetInstallationsDataStoreModule$$ExternalSyntheticLambda0 {
    public AppWidgetInstallationsDataStoreModule$$ExternalSyntheticLambda0() {}
}
