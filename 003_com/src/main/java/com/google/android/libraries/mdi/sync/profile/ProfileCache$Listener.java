package com.google.android.libraries.mdi.sync.profile;

/** Told when the cached profile info or photo of an account changes. */
public interface ProfileCache$Listener {
    void onInfoChanged();

    void onPhotoChanged();
}
