package com.google.android.libraries.gcoreclient.clearcut;

/** The builder of the Clearcut API, bound in the application's binder. */
@Deprecated
public interface GcoreClearcutApi$Builder {
}
