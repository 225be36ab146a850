/*
 * Decides whether a post summary can be skipped by looking at its alternate formats. It only
 * counts those whose converted format number is 0 or 1 and whose target post id is already in
 * allPostIds. allPostIds is filled by PostIdCollectingVisitor, so the predicate's results depend
 * on that collection having run first. Any object that is not a DotsShared$PostSummary returns
 * false.
 */
package com.google.apps.dots.android.newsstand.sync;

import com.google.apps.dots.proto.DotsShared$Item$Value$AltFormat;
import com.google.apps.dots.proto.DotsShared$Item$Value$AltFormat$PostFormat;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Set;

public final class MagazineLiteOnlySkipNodePredicate extends SkipNodePredicate {
    /**
     * Shared with PostIdCollectingVisitor, which adds ids to it. While the set is empty, no alt
     * format matches, both flags stay false, and every post summary returns false.
     */
    public final Set allPostIds = Sets.newHashSet();

    // Skips a post when known alternate formats cover both indices, or either index when it has a single scrubber image.
    @Override
    public final boolean apply(Object obj) {
        if (obj instanceof DotsShared$PostSummary) {
            DotsShared$PostSummary postSummary = (DotsShared$PostSummary) obj;
            boolean hasPortraitNoStoryline = false;
            boolean hasLandscapeNoStoryline = false;
            Iterator iterator = postSummary.altFormat_.iterator();
            while (iterator.hasNext()) {
                DotsShared$Item$Value$AltFormat altFormat = (DotsShared$Item$Value$AltFormat) iterator.next();
                int postFormat = DotsShared$Item$Value$AltFormat$PostFormat.forNumber$ar$edu$58785ef0_0(altFormat.format_);
                // Alt formats of other formats, or pointing at ids not in the set, are ignored. An
                // index other than 0 or 1 sets neither flag.
                if ((postFormat == 0 || postFormat == 1) && allPostIds.contains(altFormat.objectId_)) {
                    if (altFormat.index_ == 0) {
                        hasPortraitNoStoryline = true;
                    } else if (altFormat.index_ == 1) {
                        hasLandscapeNoStoryline = true;
                    }
                }
            }
            if (hasPortraitNoStoryline && hasLandscapeNoStoryline) {
                return true;
            }
            // Example: one scrubber image with only index 1 matched gives true; two scrubber
            // images with only index 0 matched gives false.
            return postSummary.scrubberImages_.size() == 1 && (hasPortraitNoStoryline || hasLandscapeNoStoryline);
        } else {
            return false;
        }
    }
}
