package com.google.android.libraries.onegoogle.owners.mdi;

import com.google.android.libraries.mdi.sync.profile.ProfileCache$Listener;

/** A change of an account's profile info or photo is an owners change for the provider's listeners. */
final class MdiGoogleOwnersProvider$1 implements ProfileCache$Listener {
    private final MdiGoogleOwnersProvider provider;

    MdiGoogleOwnersProvider$1(MdiGoogleOwnersProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onInfoChanged() {
        provider.notifyOnOwnersChangedListeners();
    }

    @Override
    public final void onPhotoChanged() {
        provider.notifyOnOwnersChangedListeners();
    }
}
