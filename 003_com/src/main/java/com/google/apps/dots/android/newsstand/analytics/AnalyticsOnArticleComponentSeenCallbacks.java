/*
 * Holds the context for article-component-seen callbacks: the edition the article came from, the
 * edition it is read in, and the post id, each fixed at construction.
 */
package com.google.apps.dots.android.newsstand.analytics;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.molecule.api.OnArticleComponentSeenListener;

public final class AnalyticsOnArticleComponentSeenCallbacks extends OnArticleComponentSeenListener {
    public final Edition originalEdition;
    public final String postId;
    public final Edition readingEdition;

    /**
     * The parameter order (original, reading, postId) differs from the field declaration order, so
     * callers must pass the two editions in this order.
     */
    public AnalyticsOnArticleComponentSeenCallbacks(Edition originalEdition, Edition readingEdition, String postId) {
        this.originalEdition = originalEdition;
        this.readingEdition = readingEdition;
        this.postId = postId;
    }
}
