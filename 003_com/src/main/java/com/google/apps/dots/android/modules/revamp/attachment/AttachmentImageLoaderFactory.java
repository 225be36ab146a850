/*
 * Builds a Coil image loader that fetches AttachmentImageModel images through the attachment
 * store. Each createImageLoader call makes a fresh loader bound to the account that is current at
 * that moment. It registers one fetcher factory, installs a lazily built memory cache, and sets a
 * cache policy and a crossfade transition as request defaults. It then assembles a RealImageLoader
 * from the builder's fields, filling in builder defaults for the disk cache, the HTTP call factory
 * and anything left unset.
 */
package com.google.apps.dots.android.modules.revamp.attachment;

import android.content.Context;
import android.content.res.Resources;

import coil.ComponentRegistry;
import coil.ComponentRegistry$Builder;
import coil.ImageLoader;
import coil.ImageLoader$Builder;
import coil.ImageLoader$Builder$$ExternalSyntheticLambda0;
import coil.ImageLoader$Builder$$ExternalSyntheticLambda1;
import coil.RealImageLoader;
import coil.request.CachePolicy;
import coil.request.DefaultRequestOptions;
import coil.transition.CrossfadeTransition$Factory;
import coil.util.ImageLoaderOptions;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.preferences.Preferences;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class AttachmentImageLoaderFactory {
    public final Context context;
    private final AttachmentStore attachmentStore;
    private final Preferences preferences;
    private final Resources resources;

    public AttachmentImageLoaderFactory(Context context, Resources resources, AttachmentStore attachmentStore, Preferences preferences) {
        // Context, store and preferences are null-checked at once, so a missing dependency fails
        // at construction; resources are not checked.
        context.getClass();
        attachmentStore.getClass();
        preferences.getClass();
        this.context = context;
        this.resources = resources;
        this.attachmentStore = attachmentStore;
        this.preferences = preferences;
    }

    public final ImageLoader createImageLoader() {
        NSAsyncScope.user();
        // The account is read once here, so every fetch by this loader uses a token built for the
        // account that was current when the loader was created.
        AsyncToken asyncToken = new AsyncToken(this.preferences.global().getCurrentAccount());
        ImageLoader$Builder imageLoader$Builder = new ImageLoader$Builder(this.context);
        ArrayList interceptors = new ArrayList<>();
        ArrayList mappers = new ArrayList<>();
        ArrayList keyers = new ArrayList<>();
        ArrayList fetcherFactories = new ArrayList<>();
        ArrayList decoderFactories = new ArrayList<>();
        // Only the fetcher factory list gets an entry, so AttachmentImageModel data is handled by
        // AttachmentFetcherFactory and the other four component lists stay empty.
        ComponentRegistry$Builder.add$ar$ds$5b5e4850_0(new AttachmentFetcherFactory(this.resources, this.attachmentStore, asyncToken), AttachmentImageModel.class, fetcherFactories);
        imageLoader$Builder.componentRegistry = ComponentRegistry$Builder.build$ar$objectUnboxing$ca67f384_0(interceptors, mappers, keyers, fetcherFactories, decoderFactories);
        // Wrapping the cache in lazy means the memory cache is built on first use rather than
        // here.
        imageLoader$Builder.memoryCache = LazyKt.lazy(new AttachmentImageLoaderFactory$$ExternalSyntheticLambda0(this));
        imageLoader$Builder.defaults = DefaultRequestOptions.copy$default$ar$ds$c35886f_0(imageLoader$Builder.defaults, null, CachePolicy.ENABLED, 24575);
        // This copy starts from the defaults produced by the previous line, so the cache policy
        // set there survives while the transition is replaced.
        imageLoader$Builder.defaults = DefaultRequestOptions.copy$default$ar$ds$c35886f_0(imageLoader$Builder.defaults, new CrossfadeTransition$Factory(150, 2), null, 32751);

        // Assemble the loader, falling back to the builder's defaults where nothing was set.
        Context applicationContext = imageLoader$Builder.applicationContext;
        DefaultRequestOptions defaults = imageLoader$Builder.defaults;
        Lazy memoryCache = imageLoader$Builder.memoryCache;
        // The memory cache was set above, so this fallback to the builder's own lazy cache applies
        // only if that assignment is removed.
        if (memoryCache == null) {
            memoryCache = LazyKt.lazy(new ImageLoader$Builder$$ExternalSyntheticLambda0(imageLoader$Builder));
        }
        // The disk cache always comes from the builder's own lazy default.
        Lazy diskCache = LazyKt.lazy(new ImageLoader$Builder$$ExternalSyntheticLambda1(imageLoader$Builder));
        Function0 callFactoryInitializer = OkHttpClient::new;
        Lazy callFactory = LazyKt.lazy(callFactoryInitializer);
        ComponentRegistry componentRegistry = imageLoader$Builder.componentRegistry;
        // The registry is already set above; the empty registry would apply only without it.
        if (componentRegistry == null) {
            EmptyList emptyList = EmptyList.INSTANCE;
            componentRegistry = new ComponentRegistry(emptyList, emptyList, emptyList, emptyList, emptyList);
        }
        ImageLoaderOptions options = imageLoader$Builder.options;
        return new RealImageLoader(applicationContext, defaults, memoryCache, diskCache, callFactory, componentRegistry, options);
    }
}
