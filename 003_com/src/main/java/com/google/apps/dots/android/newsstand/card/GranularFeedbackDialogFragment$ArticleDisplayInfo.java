/*
 * Holds an article's source name, title and primary image attachment id as final fields, set once
 * by the package-private constructor.
 */
package com.google.apps.dots.android.newsstand.card;

public final class GranularFeedbackDialogFragment$ArticleDisplayInfo {
    public final String sourceName;
    public final String title;
    public final String primaryImageAttachmentId;

    GranularFeedbackDialogFragment$ArticleDisplayInfo(String sourceName, String title,
            String primaryImageAttachmentId) {
        this.sourceName = sourceName;
        this.title = title;
        this.primaryImageAttachmentId = primaryImageAttachmentId;
    }
}
