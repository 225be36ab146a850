/*
 * Implements ImageCache on top of Glide. Both methods build a Glide request for the URL, wrapped
 * in a FifeModel when the URL is FIFE-hosted, and map a size of -1 to Glide's original-size value.
 * They then turn off transforms and submit the request. The injected executor then blocks on
 * Glide's future, so callers get a ListenableFuture. downloadImage resolves to the result of
 * Glide's download-only request. preloadImage caches the image with DiskCacheStrategy.ALL and
 * clears its target once the load ends.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.media.impl.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.libraries.glide.fife.FifeModel;
import com.google.android.libraries.internal.growth.growthkit.internal.common.Logger;
import com.google.android.libraries.internal.growth.growthkit.internal.media.ImageCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.photos.base.ThinBaseImageUrlUtil;

public final class GlideImageCache implements ImageCache {
    /**
     * Static and shared, so ImageViewRequestListener logs through this same instance.
     */
    public static final Logger logger = new Logger();
    public final Context context;
    private final ListeningExecutorService executor;

    @Override // com.google.android.libraries.internal.growth.growthkit.internal.media.ImageCache
    public final ListenableFuture<?> downloadImage(String imageUrl, int width, int height) {
        RequestManager requestManager = Glide.with(this.context);
        // downloadOnly asks Glide to fetch the source data rather than decode it into a
        // displayable resource.
        RequestBuilder loadGeneric = requestManager.downloadOnly().load(safeGetGlideModel(imageUrl));
        int convertGrowthKitOriginalSizeEnumToGlideIfNeeded = convertGrowthKitOriginalSizeEnumToGlideIfNeeded(width);
        int convertGrowthKitOriginalSizeEnumToGlideIfNeeded2 = convertGrowthKitOriginalSizeEnumToGlideIfNeeded(height);
        // The injected executor waits for Glide's future and hands on the downloaded file.
        FutureTarget target = ((RequestBuilder) ((RequestBuilder) loadGeneric.override(convertGrowthKitOriginalSizeEnumToGlideIfNeeded, convertGrowthKitOriginalSizeEnumToGlideIfNeeded2)).dontTransform()).submit();
        // The executor thread blocks in target.get; an exception from Glide fails the returned
        // future instead of being thrown to the caller.
        return this.executor.submit(() -> target.get());
    }

    @Override // com.google.android.libraries.internal.growth.growthkit.internal.media.ImageCache
    public final ListenableFuture<Void> preloadImage(String imageUrl, int width, int height) {
        RequestManager requestManager = Glide.with(this.context);
        // DiskCacheStrategy.ALL keeps both the original data and the decoded resource on disk, so
        // a later display of the same URL can be served from cache.
        RequestBuilder apply = requestManager.load(safeGetGlideModel(imageUrl)).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
        int convertGrowthKitOriginalSizeEnumToGlideIfNeeded = convertGrowthKitOriginalSizeEnumToGlideIfNeeded(width);
        int convertGrowthKitOriginalSizeEnumToGlideIfNeeded2 = convertGrowthKitOriginalSizeEnumToGlideIfNeeded(height);
        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) apply.override(convertGrowthKitOriginalSizeEnumToGlideIfNeeded, convertGrowthKitOriginalSizeEnumToGlideIfNeeded2)).dontTransform();
        ListeningExecutorService executor = this.executor;
        // The injected executor waits for the load, then the request manager clears its target.
        FutureTarget target = builder.submit();
        return executor.<Void>submit(() -> {
            try {
                target.get();
            } finally {
                // Runs in finally, so the target is released on success and on failure alike.
                requestManager.clear(target);
            }
            // The future is typed Void, so the callable only signals completion.
            return null;
        });
    }

    public final Object safeGetGlideModel(String imageUrl) {
        // FIFE-hosted URLs go through FifeModel so Glide handles them with that model; any other
        // URL is loaded as a plain string.
        return ThinBaseImageUrlUtil.isFifeHostedUrl(imageUrl) ? new FifeModel(imageUrl) : imageUrl;
    }

    public GlideImageCache(Context context, ListeningExecutorService executor) {
        this.context = context;
        this.executor = executor;
    }

    public final int convertGrowthKitOriginalSizeEnumToGlideIfNeeded(int i) {
        // -1 means original size and maps to Integer.MIN_VALUE, the value of Glide's
        // Target.SIZE_ORIGINAL. For example, width -1 and height 300 become
        // override(Integer.MIN_VALUE, 300). Every other value, including 0, passes unchanged.
        if (i == -1) {
            return Integer.MIN_VALUE;
        }
        return i;
    }
}
