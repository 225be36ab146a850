package com.google.android.libraries.gcoreclient.common.api;

/** A result that holds data until it is released. */
@Deprecated
public interface GcoreReleasable {
    void release();
}
