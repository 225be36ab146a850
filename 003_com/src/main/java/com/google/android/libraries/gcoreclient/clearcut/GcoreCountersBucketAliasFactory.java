package com.google.android.libraries.gcoreclient.clearcut;

/** The factory of the Clearcut counters' bucket aliases, bound in the application's binder. */
@Deprecated
public interface GcoreCountersBucketAliasFactory {
}
