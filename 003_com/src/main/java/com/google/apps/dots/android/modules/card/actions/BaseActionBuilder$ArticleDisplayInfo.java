package com.google.apps.dots.android.modules.card.actions;

/**
 * Title, source name and primary image attachment id of the article an action refers to.
 */
public abstract class BaseActionBuilder$ArticleDisplayInfo {
    /** The AutoValue factory: the value class's constructor, arguments in its field order. */
    public static BaseActionBuilder$ArticleDisplayInfo create(
        String sourceName, String title, String primaryImageAttachmentId) {
        return new AutoValue_BaseActionBuilder_ArticleDisplayInfo(sourceName, title, primaryImageAttachmentId);
    }

    public abstract String getPrimaryImageAttachmentId();

    public abstract String getSourceName();

    public abstract String getTitle();
}
