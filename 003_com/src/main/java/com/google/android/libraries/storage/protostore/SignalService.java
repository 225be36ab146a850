package com.google.android.libraries.storage.protostore;

/** Tells other processes that a store's file changed, so they read it again. */
public interface SignalService {
}
