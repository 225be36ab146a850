/*
 * Records one video playback action for a post shown in a card, both as a legacy analytics event
 * and as an A2 event. The constructor keeps the original edition (given to the base class), the
 * reading edition, the post, the video URL, the layout and the action. fillAnalyticsEvent then
 * copies post, section, compact-mode, card-type, app and action details into the proto builder.
 * The action string drives both outputs: it is stored as-is in the legacy event and mapped to an
 * event type for A2. The screen comes from the reading edition and the publisher screen from the
 * video URL.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Supplier;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$PlayNewsstandLogEvent$Builder;

public final class AutoPlayVideoPlaybackEvent extends AnalyticsEditionEventBase {
    /**
     * Expected to be one of the Video Playback labels matched in getA2EventOrNull. Any other text
     * still goes into the legacy event but becomes UNKNOWN_EVENT for A2.
     */
    private final String action;
    /**
     * Zero means no card, and fillAnalyticsEvent then omits CardType instead of attempting the
     * lookup.
     */
    protected final int cardLayoutResId;
    protected final String postId;
    /**
     * The edition the user is reading in, distinct from the edition given to the base class.
     * Section name, app ID and screen all come from it.
     */
    protected final Edition readingEdition;
    private final String originalVideoUrl;

    /**
     * A null readingEdition, postId or originalVideoUrl fails at once here; action is stored
     * without a check.
     */
    public AutoPlayVideoPlaybackEvent(Edition edition, Edition readingEdition, String postId, String originalVideoUrl,
            int cardLayoutResId, String action) {
        super(edition);
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(readingEdition);
        this.readingEdition = readingEdition;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(postId);
        this.postId = postId;
        this.cardLayoutResId = cardLayoutResId;
        this.action = action;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(originalVideoUrl);
        this.originalVideoUrl = originalVideoUrl;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        // Fields from the original edition's summary are written first, and the post-specific
        // details are layered on top.
        fillEditionDetailsFromOriginalEditionSummary(builder);
        String postId = this.postId;
        // copyOnWrite comes before every write to builder.instance, so the builder mutates its own
        // copy of the message.
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
        DotsShared$AnalyticsEvent defaultEvent = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        // getClass() serves as a null check that throws NullPointerException; the 16384 bit then
        // marks postId as present.
        postId.getClass();
        analyticsEvent.bitField0_ |= 16384;
        analyticsEvent.postId_ = postId;
        Edition edition = this.readingEdition;
        // A section name is set only when reading inside a section edition; getSection looks up
        // the section by its ID.
        if (edition instanceof SectionEdition) {
            String sectionName = getSection(((SectionEdition) edition).getSectionId()).name_;
            builder.copyOnWrite();
            DotsShared$AnalyticsEvent sectionEvent = builder.instance;
            sectionName.getClass();
            sectionEvent.bitField0_ |= 8192;
            sectionEvent.sectionName_ = sectionName;
        }
        // MiniMode is logged as the text true or false.
        appendNameValuePair(builder, "MiniMode", Boolean.toString(NSInject.get(ImpairmentMitigationHelper.class).isCompactModeEnabled()));
        int cardLayoutResId = this.cardLayoutResId;
        // Card type fails this event only when a layout is given and unmapped, unlike
        // EditionClickEventBase, which always looks it up.
        if (cardLayoutResId != 0) {
            appendNameValuePair(builder, "CardType", AnalyticsFormatter.getCardTypeString(cardLayoutResId));
        }
        // The app ID is taken from the reading edition, not the original one; a null ID is left
        // out.
        String appId = edition.getAppId();
        if (appId != null) {
            appendNameValuePair(builder, "ReadFromAppId", appId);
        }
        String action = this.action;
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent actionEvent = builder.instance;
        // Bit 16 marks action as set, and it is the last field written.
        actionEvent.bitField0_ |= 16;
        actionEvent.action_ = action;
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        DotsConstants$EventType eventType;
        // Exact, case-sensitive match on the action label. For example, Video Playback Reached
        // Midpoint yields VIDEO_PLAYBACK_PROGRESS_MIDPOINT, while a misspelled label yields
        // UNKNOWN_EVENT.
        switch (this.action) {
            case "Video Playback Error":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_ERROR;
                break;
            case "Video Playback Pause":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PAUSE;
                break;
            case "Video Playback Start":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_START;
                break;
            case "Video Playback Play Manual":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PLAY_MANUAL;
                break;
            case "Video Playback Play Auto":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PLAY_AUTO;
                break;
            case "Video Playback Suspended":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_SUSPENDED;
                break;
            case "Video Playback Completed":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_COMPLETED;
                break;
            case "Video Playback Reached First Quartile":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PROGRESS_FIRST_QUARTILE;
                break;
            case "Video Playback Pause Manual":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PAUSE_MANUAL;
                break;
            case "Video Playback Pause Auto":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PAUSE_AUTO;
                break;
            case "Video Playback Volume Unmuted":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_UNMUTED;
                break;
            case "Video Playback Reached Midpoint":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PROGRESS_MIDPOINT;
                break;
            case "Video Playback Reached Third Quartile":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PROGRESS_THIRD_QUARTILE;
                break;
            case "Video Playback Play":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_PLAY;
                break;
            case "Video Playback View":
                eventType = DotsConstants$EventType.VIDEO_PLAYBACK_VIEW;
                break;
            default:
                eventType = DotsConstants$EventType.UNKNOWN_EVENT;
                break;
        }
        // The cast requires the context to be an A2ContextImpl. Its suppliers are read out so the
        // new builder shares the context's server environment and session info.
        A2ContextImpl a2ContextImpl = (A2ContextImpl) a2Context;
        Supplier serverEnvironmentSupplier = a2ContextImpl.serverEnvironmentSupplier;
        Supplier currentSessionInfoSupplier = a2ContextImpl.currentSessionInfoSupplier;
        PlayNewsstand$PlayNewsstandLogEvent$Builder eventBuilder = A2ContextImpl.event(eventType);
        return new EventBuilderImpl(a2Context, eventBuilder, serverEnvironmentSupplier, currentSessionInfoSupplier)
                .inCurrentSession();
    }

    @Override
    protected final String getPublisherScreenOverride() {
        // A URL u gives "[Autoplay Video] u"; the constructor guarantees u is non-null.
        return "[Autoplay Video] ".concat(String.valueOf(this.originalVideoUrl));
    }

    @Override
    protected final String getScreen() throws AnalyticsEventResolveException {
        return this.readingEdition.getScreenString(this.asyncToken);
    }
}
