package com.google.android.libraries.mdi.sync.profile;

/** Options of a profile photo request (made as AutoValue_ProfileCache_PhotoOptions). */
public abstract class ProfileCache$PhotoOptions {
    public abstract boolean allowDefaultImage();
}
