package com.google.apps.dots.android.modules.reading.customtabs;

/**
 * The setters return void, so calls cannot be chained.
 */
public abstract class CustomTabArticleData$Builder {
    public abstract void setArticleId$ar$ds(String articleId);
    public abstract void setCanBookmark$ar$ds(boolean canBookmark);
    public abstract void setUrl$ar$ds$3d4144b_0(String url);
}
