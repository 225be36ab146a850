/*
 * Declares asynchronous image download and preload by URL and target width and height, each
 * returning a future.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.media;

import com.google.common.util.concurrent.ListenableFuture;

public interface ImageCache {
    ListenableFuture<?> downloadImage(String str, int i, int i2);

    ListenableFuture<Void> preloadImage(String str, int i, int i2);
}
