/*
 * Logs a click that bookmarks or unbookmarks a web article card. It passes a null page number to
 * WebArticleCardEventBase, so no page is written. getAction's label goes into the base's event
 * fields, its equality and its hashing. The class reports an A2 click event and replaces the
 * screen with an article label.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;

public final class WebArticleBookmarkEvent extends WebArticleCardEventBase {
    private final boolean bookmarked;

    public WebArticleBookmarkEvent(Edition edition, String publisher, String title, String url, String ampUrl, boolean isAmpVersion, boolean bookmarked) {
        // The null page number makes fillAnalyticsEvent skip the page field, and the bookmarked
        // flag reaches equality only through getAction.
        super(edition, publisher, title, url, ampUrl, isAmpVersion, null);
        this.bookmarked = bookmarked;
    }

    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        return a2Context.click$ar$class_merging().inCurrentSession();
    }

    protected final String getScreen() {
        String publisherName = this.publisher;
        String articleTitle = this.title;
        // Publisher "Daily" and title "Story" give "[Article] Daily - Story".
        StringBuilder sb = new StringBuilder(publisherName.length() + 12 + articleTitle.length());
        sb.append("[Article] ");
        sb.append(publisherName);
        sb.append(" - ");
        sb.append(articleTitle);
        return sb.toString();
    }

    protected final String getAction() {
        return this.bookmarked ? "Bookmark Click" : "Unbookmark Click";
    }
}
