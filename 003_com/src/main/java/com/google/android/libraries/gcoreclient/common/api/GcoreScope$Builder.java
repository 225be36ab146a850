package com.google.android.libraries.gcoreclient.common.api;

/** The builder of an OAuth scope for the Play services client, bound in the application's binder. */
@Deprecated
public interface GcoreScope$Builder {
}
