/*
 * Turns any data object into a Coil ImageRequest with a memory cache key derived from that object
 * and disk caching turned off.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.images;

import android.content.Context;

import coil.memory.MemoryCache$Key;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import coil.request.ImageRequest$Builder;

public final class ImageRequestKt {
    public static final ImageRequest imageRequestWithContext$default$ar$ds(Object obj, Context context) {
        ImageRequest$Builder builder = new ImageRequest$Builder(context);
        builder.data = obj;
        // The key is the string form of obj: data "x" gives key "attachment:x", and a null obj
        // gives "attachment:null".
        String str = "attachment:" + obj;
        builder.memoryCacheKey = new MemoryCache$Key(str);
        CachePolicy cachePolicy = CachePolicy.DISABLED;
        builder.diskCachePolicy = cachePolicy;
        return builder.build();
    }
}
