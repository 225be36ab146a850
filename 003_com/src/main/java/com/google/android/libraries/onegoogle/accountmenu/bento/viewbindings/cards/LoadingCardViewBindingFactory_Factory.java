/*
 * Creates a LoadingCardViewBindingFactory on each get() call, giving it a new ImageResolver.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoadingCardViewBindingFactory_Factory implements Factory {
    private final Provider imageResolverProvider;

    public LoadingCardViewBindingFactory_Factory(Provider imageResolverProvider) {
        this.imageResolverProvider = imageResolverProvider;
    }

    @Override
    public final LoadingCardViewBindingFactory get() {
        // The provider must be an ImageResolver_Factory, or the cast throws ClassCastException.
        return new LoadingCardViewBindingFactory(((ImageResolver_Factory) this.imageResolverProvider).get());
    }
}
