/*
 * Contract for looking up attachment bitmaps. getBitmap returns a cached bitmap for an attachment
 * id, transform and decode options, and reports through a ReadyListener; releaseBitmap takes that
 * bitmap and listener back. The other lookups return in-memory references, either for an exact id
 * and transform or the best fallback for an id.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl$2;
import com.google.apps.dots.android.modules.media.bitmap.impl.AttachmentViewCacheImpl$CachedBitmapImpl;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.DecodeOptions;

public interface AttachmentViewCache {

    AttachmentViewCacheImpl$CachedBitmapImpl getBitmap$ar$class_merging(
            String attachmentId,
            FifeTransform transform,
            DecodeOptions decodeOptions,
            AttachmentViewCache$ReadyListener readyListener);

    BitmapRef$FromMemory getBestFallbackBitmapForAttachmentId$ar$ds$726de0e4_0(String attachmentId);

    BitmapRef$FromMemory getLoadedBitmap$ar$ds(
            String attachmentId, FifeTransform transform);

    void releaseBitmap$ar$class_merging(
            AttachmentViewCacheImpl$CachedBitmapImpl cachedBitmap,
            AttachmentViewCache$ReadyListener readyListener);

    AttachmentViewCacheImpl$2 anonymousImageLoader$ar$class_merging();
}
