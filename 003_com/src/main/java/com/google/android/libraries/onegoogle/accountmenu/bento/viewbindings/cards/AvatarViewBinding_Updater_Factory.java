/*
 * Builds the avatar card's updater for dependency injection by pulling each collaborator from its
 * provider at the moment get() is called. Three dependencies are resolved right away, while the
 * restricted-accounts image loader is wrapped so it is created only when the updater first asks
 * for it.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStatelessRenderingObjects;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver_Factory;
import com.google.android.libraries.onegoogle.accountmenu.bento.modules.CommonDaggerModule_ProvideAppStatelessRenderingObjectsFactory;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvatarViewBinding_Updater_Factory implements Factory {
    private final Provider appStatelessRenderingObjectsProvider;
    private final Provider imageResolverProvider;
    private final Provider platformStringResolverProvider;
    private final Provider restrictedAccountsImageLoaderProvider;

    public AvatarViewBinding_Updater_Factory(Provider appStatelessRenderingObjectsProvider, Provider imageResolverProvider, Provider platformStringResolverProvider, Provider restrictedAccountsImageLoaderProvider) {
        this.appStatelessRenderingObjectsProvider = appStatelessRenderingObjectsProvider;
        this.imageResolverProvider = imageResolverProvider;
        this.platformStringResolverProvider = platformStringResolverProvider;
        this.restrictedAccountsImageLoaderProvider = restrictedAccountsImageLoaderProvider;
    }

    @Override
    public final AvatarViewBinding.Updater get() {
        // These casts assume each injected provider is exactly this generated factory type; any
        // other Provider implementation makes get() throw ClassCastException here.
        AppStatelessRenderingObjects appStatelessRenderingObjects = ((CommonDaggerModule_ProvideAppStatelessRenderingObjectsFactory) appStatelessRenderingObjectsProvider).get();
        ImageResolver imageResolver = ((ImageResolver_Factory) imageResolverProvider).get();
        PlatformStringResolver platformStringResolver = ((PlatformStringResolver_Factory) platformStringResolverProvider).get();
        // DoubleCheck.lazy puts off building the loader until the first Lazy.get() and returns
        // that same instance on later calls, so building the updater never builds the loader.
        Lazy restrictedAccountsImageLoader = DoubleCheck.lazy(restrictedAccountsImageLoaderProvider);
        return new AvatarViewBinding.Updater(appStatelessRenderingObjects, imageResolver, platformStringResolver, restrictedAccountsImageLoader);
    }
}
