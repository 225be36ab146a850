/*
 * Creates an ImageViewBinding$Updater on each get() call from an image resolver provider and a
 * string resolver provider.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageViewBinding_Updater_Factory implements Factory {
    private final Provider imageResolverProvider;
    private final Provider stringResolverProvider;

    public ImageViewBinding_Updater_Factory(Provider imageResolverProvider, Provider stringResolverProvider) {
        this.imageResolverProvider = imageResolverProvider;
        this.stringResolverProvider = stringResolverProvider;
    }

    @Override
    public final ImageViewBinding$Updater get() {
        // The casts require those exact factory types, or ClassCastException is thrown; each
        // updater gets its own ImageResolver, so no animation state is shared between updaters.
        return new ImageViewBinding$Updater(((ImageResolver_Factory) this.imageResolverProvider).get(), ((PlatformStringResolver_Factory) this.stringResolverProvider).get());
    }
}
