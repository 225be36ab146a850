package com.google.android.gms.mdisync;

/** The client of the MDI sync service. */
public interface MdiSyncClient {}
