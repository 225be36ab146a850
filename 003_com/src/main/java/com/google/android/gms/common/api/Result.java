package com.google.android.gms.common.api;

/** What an API call returns: at least its status. */
public interface Result {
    Status getStatus();
}
