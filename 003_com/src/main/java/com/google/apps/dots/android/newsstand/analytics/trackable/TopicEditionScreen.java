/*
 * Records a view of one page of a topic edition for analytics. The constructor keeps the edition's
 * entity, the page number and whether this is an end view. fillAnalyticsEvent writes the page into
 * the event proto, and getScreen builds a label from the entity's description. getA2EventOrNull
 * picks an end-view or a regular view event for the same page. Equality and hashing combine the
 * edition, the page and the flag. Only regular views are dedupable, with a fixed expiry value of
 * 60000.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionScreenBase;
import com.google.apps.dots.android.newsstand.edition.TopicEdition;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$ClientEntity;

import java.util.Arrays;

public final class TopicEditionScreen extends AnalyticsEditionScreenBase {
    private final DotsShared$ClientEntity entity;
    private final int page;
    private final boolean endView;

    public TopicEditionScreen(boolean endView, TopicEdition topicEdition, int page) {
        super(topicEdition);
        // The entity is read once here so that getScreen can build its label later; only the
        // entity's description is used.
        entity = topicEdition.getEntity();
        this.page = page;
        this.endView = endView;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TopicEditionScreen) {
            TopicEditionScreen topicEditionScreen = (TopicEditionScreen) obj;
            // endView is part of equality, so a page view and an end view of the same page are
            // different events; this matches the fields hashed in hashCode.
            if (page == topicEditionScreen.page && originalEdition.equals(topicEditionScreen.originalEdition)) {
                return this.endView == topicEditionScreen.endView;
            }
        }
        return false;
    }

    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
        int pageValue = page;
        // The builder may share its instance with a message it has already built, so it copies
        // before writing; without this the earlier message would change too.
        if (!builder.instance.isMutable()) {
            builder.copyOnWriteInternal();
        }
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        DotsShared$AnalyticsEvent defaultInstance = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        // The presence bit is set along with page_, so the page is sent even when it is 0.
        analyticsEvent.bitField0_ |= 65536;
        analyticsEvent.page_ = pageValue;
    }

    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        return this.endView ? a2Context.pageEndView$ar$class_merging(this.page).inCurrentSession() : a2Context.pageView$ar$class_merging(this.page).inCurrentSession();
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.originalEdition, Integer.valueOf(this.page), Boolean.valueOf(this.endView)});
    }

    protected final long getDedupeExpiryTime() {
        return 60000;
    }

    protected final String getScreen() {
        // String.valueOf turns a null description into "null" instead of throwing; a description
        // of "Science" gives "[Topic] - Science".
        String description = String.valueOf(this.entity.description_);
        return "[Topic] - ".concat(description);
    }

    /**
     * End views return false, so each one is reported; only regular page views can be collapsed
     * into one.
     */
    public final boolean isDedupable() {
        return !this.endView;
    }
}
