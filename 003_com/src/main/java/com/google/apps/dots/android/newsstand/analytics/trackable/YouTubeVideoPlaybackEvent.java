/*
 * Analytics event for YouTube video playback inside an edition. It fills an AnalyticsEvent builder
 * with the post id, the reading edition's section name and name-value details, then sets the
 * action given at construction. It also maps the same action to an A2 video playback event scoped
 * to the current session. Unlike the article card events, it carries no post title, page or
 * cluster title.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

public final class YouTubeVideoPlaybackEvent extends AnalyticsEditionEventBase {
    protected final int cardLayoutResId;
    private final String action;
    protected final String postId;
    protected final Edition readingEdition;

    public YouTubeVideoPlaybackEvent(Edition edition, Edition readingEdition, int cardLayoutResId, String postId, String action) {
        super(edition);
        // Only the reading edition goes through the precondition check; the post id and action are
        // stored as given.
        Preconditions.checkNotNull$ar$ds$ca384cd1_8(readingEdition);
        this.readingEdition = readingEdition;
        this.postId = postId;
        this.cardLayoutResId = cardLayoutResId;
        this.action = action;
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.editions.AnalyticsEditionEventBase
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        fillEditionDetailsFromOriginalEditionSummary(builder);
        String postId = this.postId;
        // copyOnWrite() must come before builder.instance is written so the builder mutates its
        // own copy; presence bit 16384 marks the post id as set.
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent event = builder.instance;
        DotsShared$AnalyticsEvent defaultInstance = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        event.bitField0_ |= 16384;
        event.postId_ = postId;
        Edition edition = this.readingEdition;
        // A section name, under bit 8192, is looked up only when the reading edition is
        // section-scoped.
        if (edition instanceof SectionEdition) {
            String sectionName = getSection(((SectionEdition) edition).getSectionId()).name_;
            builder.copyOnWrite();
            DotsShared$AnalyticsEvent event2 = builder.instance;
            sectionName.getClass();
            event2.bitField0_ |= 8192;
            event2.sectionName_ = sectionName;
        }
        appendNameValuePair(builder, "MiniMode", Boolean.toString(NSInject.get(ImpairmentMitigationHelper.class).isCompactModeEnabled()));
        int cardLayoutResId = this.cardLayoutResId;
        // Zero means no card layout, so a value of 0 leaves the CardType pair out entirely.
        if (cardLayoutResId != 0) {
            appendNameValuePair(builder, "CardType", AnalyticsFormatter.getCardTypeString(cardLayoutResId));
        }
        String appId = this.readingEdition.getAppId();
        // ReadFromAppId is added only when the reading edition reports an app id.
        if (appId != null) {
            appendNameValuePair(builder, "ReadFromAppId", appId);
        }
        String action = this.action;
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent event3 = builder.instance;
        // The action passed to the constructor is written last, under presence bit 16.
        event3.bitField0_ |= 16;
        event3.action_ = action;
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.editions.AnalyticsEditionEventBase
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // The A2 event reuses the same action string and is tied to the current session.
        return a2Context.videoPlayback$ar$class_merging(this.action).inCurrentSession();
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.editions.AnalyticsEditionEventBase
    protected final String getScreen() throws AnalyticsEventResolveException {
        // As with the section name, the screen comes from the reading edition rather than from the
        // edition given to the superclass.
        return this.readingEdition.getScreenString(this.asyncToken);
    }
}
