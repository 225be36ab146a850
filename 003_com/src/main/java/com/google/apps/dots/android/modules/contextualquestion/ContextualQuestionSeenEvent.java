/*
 * Analytics event for a contextual question being seen. It fills the action "Contextual Question
 * Seen", the category "Internal", and the question under "ActionInfoCardId", and builds its A2
 * event as the end of a view on the given page. Equality and hash use only the question, not the
 * page number, and the event marks itself dedupable with a one-minute expiry.
 */
package com.google.apps.dots.android.modules.contextualquestion;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Objects;

import java.util.Arrays;

public final class ContextualQuestionSeenEvent
        extends AnalyticsBase {
    private final int pageNumber;
    private final String question;

    public ContextualQuestionSeenEvent(String question, int pageNumber) {
        this.question = question;
        this.pageNumber = pageNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContextualQuestionSeenEvent)) {
            return false;
        }
        ContextualQuestionSeenEvent other2 = (ContextualQuestionSeenEvent) other;
        // The page number is left out, so the same question seen on two pages counts as equal.
        // hashCode follows the same rule.
        return Objects.equal(this.question, other2.question);
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsBuilder) {
        // The builder's instance may be shared and immutable, so it is copied before its fields
        // are written directly. The category method below does the same.
        if (!analyticsBuilder.instance.isMutable()) {
            analyticsBuilder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent event = analyticsBuilder.instance;
        DotsShared$AnalyticsEvent defaultInstance = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        event.bitField0_ |= 0x10;
        event.action_ = "Contextual Question Seen";
        appendNameValuePair(analyticsBuilder, "ActionInfoCardId", question);
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsBuilder, boolean module) {
        if (!analyticsBuilder.instance.isMutable()) {
            analyticsBuilder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent event = analyticsBuilder.instance;
        DotsShared$AnalyticsEvent defaultInstance = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        event.bitField0_ |= 8;
        event.category_ = "Internal";
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context bindingContext) {
        // The page number is used only here.
        return bindingContext.endViewOnPage$ar$class_merging(pageNumber).inCurrentSession();
    }

    @Override
    public final int hashCode() {
        // The fixed screen name is mixed in with the question. Because it never changes, equal
        // events still get equal hashes.
        return Arrays.hashCode(new Object[]{"[Contextual Question]", this.question});
    }

    @Override
    public final boolean isDedupable() {
        return true;
    }

    @Override
    protected final long getDedupeExpiryTime() {
        // 60000 ms is one minute.
        return 60000L;
    }

    @Override
    protected final String getPublisherTrackingId() {
        return null;
    }

    @Override
    protected final String getScreen() {
        return "[Contextual Question]";
    }
}
