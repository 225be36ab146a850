/*
 * Runnable that removes a listener from the provider held in LazyGoogleOwnersProvider's
 * googleOwnerProvider reference. It reads that reference directly, so it must run only after the
 * reference holds a provider, or the call throws NullPointerException.
 */
package com.google.android.libraries.onegoogle.owners;

public final class LazyGoogleOwnersProvider$$ExternalSyntheticLambda0 implements Runnable {
    public final LazyGoogleOwnersProvider provider;
    public final GoogleOwnersProvider$OnOwnersChangedListener listener;

    public LazyGoogleOwnersProvider$$ExternalSyntheticLambda0(LazyGoogleOwnersProvider provider,
            GoogleOwnersProvider$OnOwnersChangedListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ((GoogleOwnersProvider) provider.googleOwnerProvider.get()).removeOnOwnersChangedListener(listener);
    }
}
