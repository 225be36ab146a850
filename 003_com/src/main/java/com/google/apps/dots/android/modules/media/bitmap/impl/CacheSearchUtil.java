/*
 * Linear scan over a bitmap pool map that, for one attachment id, picks the transformable key
 * whose entry value passes the predicate and whose transform ranks highest under TransformUtil's
 * comparator.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import com.google.apps.dots.android.modules.media.bitmap.BitmapPoolKey;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPoolKey$TransformableBitmapKey;
import com.google.apps.dots.android.modules.media.bitmap.TransformUtil$TransformComparator;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.common.base.Predicate;

import java.util.Map;
import java.util.Set;

final class CacheSearchUtil {

    static BitmapPoolKey$TransformableBitmapKey findBestKeyForAttachmentId$ar$ds(
            String attachmentId, Predicate valuePredicate, Map map) {

        BitmapPoolKey$TransformableBitmapKey bestKey = null;
        FifeTransform bestTransform = null;

        for (Map.Entry keyValue : (Set<Map.Entry>) map.entrySet()) {
            BitmapPoolKey poolKey = (BitmapPoolKey) keyValue.getKey();
            // Keys of other types, keys for other ids and entries whose value fails the predicate
            // are all skipped; attachmentId must be non-null because equals is called on it.
            if (poolKey instanceof BitmapPoolKey$TransformableBitmapKey
                    && attachmentId.equals(poolKey.attachmentId())
                    && valuePredicate.apply(keyValue.getValue())) {

                BitmapPoolKey$TransformableBitmapKey transformableKey =
                        (BitmapPoolKey$TransformableBitmapKey) poolKey;

                FifeTransform transform = transformableKey.transform();
                // Only a strictly greater transform replaces the current best, so among
                // equal-ranking keys the first met in map iteration order wins; while
                // bestTransform is null, the next match is taken unconditionally.
                if (bestTransform == null || TransformUtil$TransformComparator.compare$ar$ds(transform, bestTransform) > 0) {
                    bestKey = transformableKey;
                    bestTransform = transform;
                }
            }
        }

        // Null when no entry matched.
        return bestKey;
    }
}
