package com.google.apps.dots.android.modules.card.actions;

/**
 * Title, source name and primary image attachment id of the article an action refers to.
 */
public abstract class BaseActionBuilder$ArticleDisplayInfo {
    public abstract String getPrimaryImageAttachmentId();

    public abstract String getSourceName();

    public abstract String getTitle();
}
