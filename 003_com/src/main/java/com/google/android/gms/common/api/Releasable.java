package com.google.android.gms.common.api;

/** A result holding data that must be released once read. */
public interface Releasable {
    void release();
}
