/*
 * Builds the button card's updater for dependency injection, resolving a color resolver, a visual
 * element helper, an image resolver and a platform string resolver from their providers on each
 * get() call and passing them to the Updater constructor.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.ColorResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.CommonDaggerModule_ProvideColorResolverFactory;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.VisualElementHelper;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.VisualElementHelper_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ButtonViewBinding_Updater_Factory implements Factory {
    private final Provider colorResolverProvider;
    private final Provider visualElementHelperProvider;
    private final Provider imageResolverProvider;
    private final Provider platformStringResolverProvider;

    public ButtonViewBinding_Updater_Factory(Provider colorResolverProvider, Provider visualElementHelperProvider, Provider imageResolverProvider, Provider platformStringResolverProvider) {
        this.colorResolverProvider = colorResolverProvider;
        this.visualElementHelperProvider = visualElementHelperProvider;
        this.imageResolverProvider = imageResolverProvider;
        this.platformStringResolverProvider = platformStringResolverProvider;
    }

    @Override
    public final ButtonViewBinding.Updater get() {
        // All four lookups happen right away, unlike the avatar factory's lazy image loader, and
        // each cast requires the provider to be that exact generated factory or a
        // ClassCastException is thrown.
        ColorResolver colorResolver = ((CommonDaggerModule_ProvideColorResolverFactory) colorResolverProvider).get();
        VisualElementHelper visualElementHelper = ((VisualElementHelper_Factory) visualElementHelperProvider).get();
        ImageResolver imageResolver = ((ImageResolver_Factory) imageResolverProvider).get();
        PlatformStringResolver platformStringResolver = ((PlatformStringResolver_Factory) platformStringResolverProvider).get();
        // The arguments are positional and must follow the Updater constructor's order: color
        // resolver, visual element helper, image resolver, string resolver.
        return new ButtonViewBinding.Updater(colorResolver, visualElementHelper, imageResolver, platformStringResolver);
    }
}
