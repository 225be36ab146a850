/*
 * Logs a click that bookmarks or unbookmarks a video card. VideoCardEventBase copies the card's
 * fields and fills the event proto, calling getAction here for the label. This class adds the
 * bookmarked flag to equality and hashing and reports an A2 click event. getScreen replaces the
 * base's edition screen with an article-style label.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class VideoBookmarkEvent extends VideoCardEventBase {
    private final boolean bookmarked;

    public VideoBookmarkEvent(Edition edition, DotsShared$VideoSummary videoSummary, boolean bookmarked) {
        super(edition, videoSummary);
        this.bookmarked = bookmarked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VideoBookmarkEvent) {
            VideoBookmarkEvent videoBookmarkEvent = (VideoBookmarkEvent) obj;
            // The flag is compared first, then the base compares edition, publisher, title and
            // service id.
            return Objects.equal(Boolean.valueOf(this.bookmarked), Boolean.valueOf(videoBookmarkEvent.bookmarked)) && super.equals(videoBookmarkEvent);
        }
        return false;
    }

    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        return a2Context.click$ar$class_merging().inCurrentSession();
    }

    protected final String getScreen() {
        String publisherName = this.publisher;
        String articleTitle = this.title;
        // Publisher "Daily" and title "Clip" give "[Article] Daily - Clip".
        StringBuilder sb = new StringBuilder(publisherName.length() + 12 + articleTitle.length());
        sb.append("[Article] ");
        sb.append(publisherName);
        sb.append(" - ");
        sb.append(articleTitle);
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The base hash is boxed in as one element, so the flag and the base fields both affect
        // the result.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.bookmarked), Integer.valueOf(super.hashCode())});
    }

    protected final String getAction() {
        return this.bookmarked ? "Bookmark Click" : "Unbookmark Click";
    }
}
