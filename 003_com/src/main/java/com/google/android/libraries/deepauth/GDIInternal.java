package com.google.android.libraries.deepauth;

import com.google.android.libraries.deepauth.deps.GDIDeps;

/** The flow's shared dependencies: Play services' wrapper and the channels to the phone number service. */
public final class GDIInternal {
    public static GDIDeps gdiDeps = new GDIDeps();

    private GDIInternal() {
    }
}
