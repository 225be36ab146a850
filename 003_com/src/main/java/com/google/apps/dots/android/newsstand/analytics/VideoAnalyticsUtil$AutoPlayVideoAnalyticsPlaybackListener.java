/*
 * Turns playback callbacks from a streaming video view into analytics events for one auto-play
 * video. Each callback is mapped to a named event, and sendEvent logs it as a tracked
 * AutoPlayVideoPlaybackEvent tagged with the view's A2 target element. For completed, suspended
 * and view events, sendEvent also logs a semantic VideoSeen event. Milestone events (start,
 * five-second view, quartiles, completion, unmute) go through maybeSendEvent, which uses the
 * sentActions set so each is logged once; onProgressChanged takes milestones out of that set when
 * playback moves backwards, so they can fire again. Play and pause events skip the set and are
 * logged on every callback. VideoAnalyticsUtil caches one listener per video URL, so this state
 * survives the same video being bound again.
 */
package com.google.apps.dots.android.newsstand.analytics;

import android.view.View;

import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.video.common.PlaybackListener;
import com.google.apps.dots.android.modules.video.streaming.AutoValue_VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.BoundVideoView;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoTreeEvent;
import com.google.apps.dots.android.modules.video.streaming.StreamingVideoView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlaybackPolicy;
import com.google.apps.dots.android.newsstand.analytics.trackable.AutoPlayVideoPlaybackEvent;
import com.google.apps.dots.proto.DotsAnalytics$GoogleAnalyticsData;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsUserHistoryMetrics$ContentPresentationAttributes;
import com.google.apps.dots.proto.DotsUserHistoryMetrics$ContentPresentationAttributes$Builder;
import com.google.protos.logs.proto.g_news.SemanticMetadata;
import com.google.protos.logs.proto.g_news.SemanticMetadata$Builder;
import com.google.protos.logs.proto.g_news.VideoSeen;
import com.google.protos.logs.proto.g_news.VideoSeen$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$FCSAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$SourceChannelInfo;

import j$.time.Duration;

import java.util.HashSet;
import java.util.Set;

    /**
     * One instance serves a video URL for as long as VideoAnalyticsUtil keeps it in its five-entry
     * cache, which is why the dedup state and the last position live in instance fields rather
     * than per call.
     */
    public final class VideoAnalyticsUtil$AutoPlayVideoAnalyticsPlaybackListener extends PlaybackListener {
        private final int cardLayoutResId;
        /**
         * Position from the previous progress update, compared with the new one to detect a
         * backwards move; it starts at zero, so the first update counts as backwards only if its
         * position is negative.
         */
        private Duration currentPosition = Duration.ZERO;
        private final DotsAnalytics$GoogleAnalyticsData optGoogleAnalyticsData;
        private final String originalVideoUrl;
        private final Edition originalEdition;
        private final Edition readingEdition;
        private final String postId;
        /**
         * Names of milestone events already logged through maybeSendEvent; an add that returns
         * false means the name is present, and the event is dropped.
         */
        private final Set sentActions;
        private final PlayNewsstand$SourceAnalytics sourceAnalytics;
        final VideoAnalyticsUtil videoAnalyticsUtil;

        /**
         * Stores the context copied into every event; sentActions starts empty, so each milestone
         * can fire once for a new listener.
         */
        public VideoAnalyticsUtil$AutoPlayVideoAnalyticsPlaybackListener(VideoAnalyticsUtil videoAnalyticsUtil, Edition originalEdition, Edition readingEdition, String postId, String originalVideoUrl, int cardLayoutResId, DotsAnalytics$GoogleAnalyticsData optGoogleAnalyticsData, PlayNewsstand$SourceAnalytics sourceAnalytics) {
            this.videoAnalyticsUtil = videoAnalyticsUtil;
            this.sentActions = new HashSet();
            this.originalEdition = originalEdition;
            this.readingEdition = readingEdition;
            this.postId = postId;
            this.originalVideoUrl = originalVideoUrl;
            this.cardLayoutResId = cardLayoutResId;
            this.optGoogleAnalyticsData = optGoogleAnalyticsData;
            this.sourceAnalytics = sourceAnalytics;
        }

        /**
         * HashSet.add returns false for a name already present, so a repeated milestone is dropped
         * until onProgressChanged removes it. The error name fails the first test, and because &&
         * short-circuits it is never logged nor added to the set.
         */
        private final void maybeSendEvent(View view, String eventName, Duration currentMediaPosition, Duration totalMediaLength) {
            if (!eventName.equals("Video Playback Error") && this.sentActions.add(eventName)) {
                sendEvent(view, eventName, currentMediaPosition, totalMediaLength);
                // The embed tree event fires only with the first logged completion, not on every
                // end-of-playback callback.
                if (eventName.equals("Video Playback Completed")) {
                    EventSender.sendEvent(new EmbedVideoTreeEvent(2), view);
                }
            }
        }

        /**
         * Builds the trackable event, writes position and length into the view's A2 target
         * element, tracks it, and for three event names also emits a semantic VideoSeen event with
         * the same timing.
         */
        private final void sendEvent(View view, String eventName, Duration currentMediaPosition, Duration totalMediaLength) {
            AutoPlayVideoPlaybackEvent event = new AutoPlayVideoPlaybackEvent(this.originalEdition, this.readingEdition, this.postId, this.originalVideoUrl, this.cardLayoutResId, eventName);
            A2TaggingUtil util = this.videoAnalyticsUtil.a2TaggingUtil;
            A2Context viewA2Context = util.getViewA2Context(view);
            // A view without an A2 context gets one keyed by the video URL and is then read again,
            // so the path below has a target element to annotate.
            if (viewA2Context == null) {
                BoundVideoView.addA2Context(this.originalVideoUrl, view);
                viewA2Context = util.getViewA2Context(view);
            }
            PlayNewsstand$Element$Builder elementBuilder = viewA2Context.path().target();
            long positionMillis = currentMediaPosition.toMillis();
            // A negative position is left off the element, while zero and above is written as the
            // interaction duration. After copyOnWrite the write goes into the builder's instance,
            // bit 512 marks the field present, and the rebuilt client analytics is stored back
            // into the element with bit 16.
            if (positionMillis >= 0) {
                PlayNewsstand$ClientAnalytics$Builder clientAnalytics = A2Elements.clientAnalytics(elementBuilder);
                clientAnalytics.copyOnWrite();
                PlayNewsstand$ClientAnalytics analytics = clientAnalytics.instance;
                PlayNewsstand$ClientAnalytics defaultAnalytics = PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE;
                analytics.bitField0_ |= 512;
                analytics.interactionDurationMillis_ = positionMillis;
                elementBuilder.copyOnWrite();
                PlayNewsstand$Element element = elementBuilder.instance;
                PlayNewsstand$ClientAnalytics builtAnalytics = clientAnalytics.build();
                PlayNewsstand$Element defaultElement = PlayNewsstand$Element.DEFAULT_INSTANCE;
                // getClass acts as a null check before the message is assigned to the element.
                builtAnalytics.getClass();
                element.clientAnalytics_ = builtAnalytics;
                element.bitField0_ |= 16;
            }
            long totalLengthMillis = totalMediaLength.toMillis();
            // Same pattern for the total length under bit 2097152, so the element can carry one,
            // both or neither of the two values, depending on which is non-negative.
            if (totalLengthMillis >= 0) {
                PlayNewsstand$ClientAnalytics$Builder clientAnalytics = A2Elements.clientAnalytics(elementBuilder);
                clientAnalytics.copyOnWrite();
                PlayNewsstand$ClientAnalytics analytics = clientAnalytics.instance;
                PlayNewsstand$ClientAnalytics defaultAnalytics = PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE;
                analytics.bitField0_ |= 2097152;
                analytics.totalMediaLength_ = totalLengthMillis;
                elementBuilder.copyOnWrite();
                PlayNewsstand$Element element = elementBuilder.instance;
                PlayNewsstand$ClientAnalytics builtAnalytics = clientAnalytics.build();
                PlayNewsstand$Element defaultElement = PlayNewsstand$Element.DEFAULT_INSTANCE;
                builtAnalytics.getClass();
                element.clientAnalytics_ = builtAnalytics;
                element.bitField0_ |= 16;
            }
            // Attached before track so the tracked event carries the Google Analytics data.
            event.googleAnalyticsData = this.optGoogleAnalyticsData;
            event.fromView$ar$class_merging(view).track$ar$ds$26e7d567_0(true);
            // Only these events are additionally logged as a semantic VideoSeen event.
            if (eventName.equals("Video Playback Completed") || eventName.equals("Video Playback Suspended") || eventName.equals("Video Playback View")) {
                // The VideoSeen message copies only the identifiers that are present: each
                // nullable string below is set, with its presence bit, only when it is non-null.
                PlayNewsstand$SourceAnalytics sourceAnalytics = this.sourceAnalytics;
                String titleHint = this.originalEdition.titleHint;
                String sectionId = this.readingEdition.getSectionId();
                String appId = this.readingEdition.getAppId();
                String appFamilyId = this.readingEdition.getAppFamilyId();
                VideoSeen$Builder videoSeen = (VideoSeen$Builder) VideoSeen.DEFAULT_INSTANCE.createBuilder();
                if (this.postId != null) {
                    videoSeen.copyOnWrite();
                    VideoSeen seen = (VideoSeen) videoSeen.instance;
                    seen.bitField0_ |= 32;
                    seen.postId_ = this.postId;
                }
                if (sectionId != null) {
                    videoSeen.copyOnWrite();
                    VideoSeen seen = (VideoSeen) videoSeen.instance;
                    seen.bitField0_ |= 32768;
                    seen.readingSectionId_ = sectionId;
                }
                if (appId != null) {
                    videoSeen.copyOnWrite();
                    VideoSeen seen = (VideoSeen) videoSeen.instance;
                    seen.bitField0_ |= 16384;
                    seen.readingAppId_ = appId;
                }
                if (appFamilyId != null) {
                    videoSeen.copyOnWrite();
                    VideoSeen seen = (VideoSeen) videoSeen.instance;
                    seen.bitField0_ |= 65536;
                    seen.readingAppFamilyId_ = appFamilyId;
                }
                // With source analytics present, the cluster id is copied only when non-empty. The
                // FCS uuid and channel info are always copied and fall back to their default
                // instances when unset; without source analytics none of the three is set.
                if (sourceAnalytics != null) {
                    if (!sourceAnalytics.clusterId_.isEmpty()) {
                        String clusterId = sourceAnalytics.clusterId_;
                        videoSeen.copyOnWrite();
                        VideoSeen seen = (VideoSeen) videoSeen.instance;
                        clusterId.getClass();
                        seen.bitField0_ |= 8192;
                        seen.clusterId_ = clusterId;
                    }
                    PlayNewsstand$SourceAnalytics$FCSAnalytics fcsAnalytics = sourceAnalytics.fcsAnalyticsInfo_;
                    if (fcsAnalytics == null) {
                        fcsAnalytics = PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE;
                    }
                    String fcsGsrUuid = fcsAnalytics.fcsGsrUuid_;
                    videoSeen.copyOnWrite();
                    VideoSeen seenWithFcs = (VideoSeen) videoSeen.instance;
                    fcsGsrUuid.getClass();
                    seenWithFcs.bitField0_ |= 512;
                    seenWithFcs.fcsGsrUuid_ = fcsGsrUuid;
                    PlayNewsstand$SourceAnalytics$SourceChannelInfo sourceChannelInfo = sourceAnalytics.sourceChannelInfo_;
                    if (sourceChannelInfo == null) {
                        sourceChannelInfo = PlayNewsstand$SourceAnalytics$SourceChannelInfo.DEFAULT_INSTANCE;
                    }
                    videoSeen.copyOnWrite();
                    VideoSeen seenWithChannel = (VideoSeen) videoSeen.instance;
                    sourceChannelInfo.getClass();
                    seenWithChannel.sourceChannelInfo_ = sourceChannelInfo;
                    seenWithChannel.bitField0_ |= 4096;
                }
                if (this.originalVideoUrl != null) {
                    videoSeen.copyOnWrite();
                    VideoSeen seen = (VideoSeen) videoSeen.instance;
                    seen.bitField0_ |= 128;
                    seen.webUrl_ = this.originalVideoUrl;
                }
                if (titleHint != null) {
                    videoSeen.copyOnWrite();
                    VideoSeen seen = (VideoSeen) videoSeen.instance;
                    seen.bitField0_ |= 64;
                    seen.postTitle_ = titleHint;
                }
                // The media type 4, the PUBLISHER_VIDEO video type and behavior type 2 are fixed
                // and do not depend on the event name.
                DotsUserHistoryMetrics$ContentPresentationAttributes$Builder contentAttributes = (DotsUserHistoryMetrics$ContentPresentationAttributes$Builder) DotsUserHistoryMetrics$ContentPresentationAttributes.DEFAULT_INSTANCE.createBuilder();
                contentAttributes.copyOnWrite();
                DotsUserHistoryMetrics$ContentPresentationAttributes attributes = (DotsUserHistoryMetrics$ContentPresentationAttributes) contentAttributes.instance;
                attributes.contentCardMediaType_ = 4;
                attributes.bitField0_ |= 16;
                videoSeen.copyOnWrite();
                VideoSeen seenWithAttributes = (VideoSeen) videoSeen.instance;
                DotsUserHistoryMetrics$ContentPresentationAttributes builtAttributes = (DotsUserHistoryMetrics$ContentPresentationAttributes) contentAttributes.build();
                builtAttributes.getClass();
                seenWithAttributes.contentAttributes_ = builtAttributes;
                seenWithAttributes.bitField0_ |= 1024;
                videoSeen.copyOnWrite();
                VideoSeen seenWithUrl = (VideoSeen) videoSeen.instance;
                // videoUrl is set without a null guard, unlike webUrl above; getClass throws
                // NullPointerException here if originalVideoUrl is null, so this branch needs a
                // non-null URL.
                this.originalVideoUrl.getClass();
                seenWithUrl.bitField0_ |= 4;
                seenWithUrl.videoUrl_ = this.originalVideoUrl;
                DotsConstants$ElementType elementType = DotsConstants$ElementType.PUBLISHER_VIDEO;
                videoSeen.copyOnWrite();
                VideoSeen seenWithType = (VideoSeen) videoSeen.instance;
                seenWithType.videoType_ = elementType.value;
                seenWithType.bitField0_ |= 8;
                videoSeen.copyOnWrite();
                VideoSeen seenWithBehavior = (VideoSeen) videoSeen.instance;
                seenWithBehavior.videoBehaviorType_ = 2;
                seenWithBehavior.bitField0_ |= 16;
                VideoSeen message = (VideoSeen) videoSeen.build();
                SemanticLogger semanticLogger = SemanticEventUtil.getSemanticLogger();
                // The semantic event carries an auth side channel built from the account that is
                // current at logging time.
                SemanticEvent$Builder builder = SemanticEvent.builder(128688);
                builder.addSideChannel$ar$ds(DotsVisualElements.getAuthSideChannel(NSInject.get(Preferences.class).global().getCurrentAccount()));
                DotsSemanticEventLogger dotsSemanticLogger = SemanticEventUtil.getDotsSemanticLogger();
                SemanticMetadata$Builder semanticMetadata = (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
                // Timestamp and media length go onto a fresh builder from the built message and,
                // unlike the element fields above, are set even when negative. For example, a 12 s
                // position in a 60 s video gives 12000 and 60000.
                VideoSeen$Builder timedSeen = (VideoSeen$Builder) message.toBuilder();
                long timestampMillis = currentMediaPosition.toMillis();
                timedSeen.copyOnWrite();
                VideoSeen seenWithTimestamp = (VideoSeen) timedSeen.instance;
                seenWithTimestamp.bitField0_ |= 1;
                seenWithTimestamp.timestampMillis_ = timestampMillis;
                long mediaLengthMillis = totalMediaLength.toMillis();
                timedSeen.copyOnWrite();
                VideoSeen seenWithLength = (VideoSeen) timedSeen.instance;
                seenWithLength.bitField0_ |= 2;
                seenWithLength.mediaLengthMillis_ = mediaLengthMillis;
                semanticMetadata.copyOnWrite();
                SemanticMetadata metadata = (SemanticMetadata) semanticMetadata.instance;
                VideoSeen builtSeen = (VideoSeen) timedSeen.build();
                builtSeen.getClass();
                metadata.data_ = builtSeen;
                // Data case 15 selects the slot of the metadata's oneof that matches the VideoSeen
                // just assigned to data_.
                metadata.dataCase_ = 15;
                builder.addMetadata$ar$ds(dotsSemanticLogger.semanticMetadataBuilderToInteractionInfo(semanticMetadata));
                semanticLogger.logSemanticEvent(builder.build());
            }
        }

        /**
         * maybeSendEvent rejects this name, so an error produces no event and leaves sentActions
         * unchanged.
         */
        @Override // com.google.apps.dots.android.modules.video.common.PlaybackListener
        public final void onError(StreamingVideoView streamingVideoView, Exception exception, Duration currentMediaPosition, Duration totalMediaLength) {
            maybeSendEvent((View) streamingVideoView, "Video Playback Error", currentMediaPosition, totalMediaLength);
        }

        /**
         * Reason 0 logs nothing, 1 logs a manual pause, and any other value logs an automatic
         * pause. These bypass sentActions, so every pause is logged.
         */
        @Override // com.google.apps.dots.android.modules.video.common.PlaybackListener
        public final void onPause(StreamingVideoView streamingVideoView, int pauseReason, Duration currentMediaPosition, Duration totalMediaLength) {
            if (pauseReason != 0) {
                if (pauseReason != 1) {
                    sendEvent((View) streamingVideoView, "Video Playback Pause Auto", currentMediaPosition, totalMediaLength);
                } else {
                    sendEvent((View) streamingVideoView, "Video Playback Pause Manual", currentMediaPosition, totalMediaLength);
                }
            }
        }

        /**
         * Reason 1 is manual and every other reason, including 0, is automatic; each play is
         * logged without dedup.
         */
        @Override // com.google.apps.dots.android.modules.video.common.PlaybackListener
        public final void onPlay(StreamingVideoView streamingVideoView, int playReason, Duration currentMediaPosition, Duration totalMediaLength) {
            if (playReason != 1) {
                sendEvent((View) streamingVideoView, "Video Playback Play Auto", currentMediaPosition, totalMediaLength);
            } else {
                sendEvent((View) streamingVideoView, "Video Playback Play Manual", currentMediaPosition, totalMediaLength);
            }
        }

        /**
         * Only playback state 4 logs completion, once until a backwards move before the end clears
         * it; playWhenReady is not consulted.
         */
        @Override // com.google.apps.dots.android.modules.video.common.PlaybackListener
        public final void onPlaybackStateChanged(StreamingVideoView streamingVideoView, boolean playWhenReady, int playbackState, Duration currentMediaPosition, Duration totalMediaLength) {
            if (playbackState == 4) {
                maybeSendEvent((View) streamingVideoView, "Video Playback Completed", currentMediaPosition, totalMediaLength);
            }
        }

        /**
         * Derives milestones from position as a fraction of total length. Example with a 40 s
         * video: at 6 s the ratio is 0.15, so Start and View (position at least five seconds) are
         * sent. At 30 s the ratio is 0.75 and only Third Quartile is sent, because the quartile
         * branch is an else-if chain that skips lower quartiles not yet logged.
         */
        @Override // com.google.apps.dots.android.modules.video.common.PlaybackListener
        public final void onProgressChanged(StreamingVideoView streamingVideoView, Duration currentMediaPosition, Duration totalMediaLength, VideoPlaybackPolicy videoPlaybackPolicy) {
            float positionMillis = (float) currentMediaPosition.toMillis();
            float totalMillis = (float) totalMediaLength.toMillis();
            int compareTo = currentMediaPosition.compareTo(this.currentPosition);
            // Float division: a zero total with a zero position gives NaN, which fails every
            // comparison below, so no ratio milestone fires or is cleared.
            float lengthRatio = positionMillis / totalMillis;
            // Playback moved backwards: allow milestones before the new position to be sent again.
            if (compareTo < 0) {
                // Example: moving from 60% back to 20% removes First Quartile, Midpoint, Third
                // Quartile and Completed; View is removed only if the new position is under five
                // seconds, and Start only if the ratio is exactly zero.
                if (lengthRatio == 0.0f) {
                    this.sentActions.remove("Video Playback Start");
                }
                if (currentMediaPosition.compareTo(VideoAnalyticsUtil.MINIMUM_DURATION_FOR_VIEW_COUNT) < 0) {
                    this.sentActions.remove("Video Playback View");
                }
                if (lengthRatio < 0.25f) {
                    this.sentActions.remove("Video Playback Reached First Quartile");
                }
                if (lengthRatio < 0.5f) {
                    this.sentActions.remove("Video Playback Reached Midpoint");
                }
                if (lengthRatio < 0.75f) {
                    this.sentActions.remove("Video Playback Reached Third Quartile");
                }
                if (lengthRatio < 1.0f) {
                    this.sentActions.remove("Video Playback Completed");
                }
            }
            // Start needs a positive ratio, so an update at position zero logs nothing yet.
            if (lengthRatio > 0.0f) {
                maybeSendEvent((View) streamingVideoView, "Video Playback Start", currentMediaPosition, totalMediaLength);
            }
            if (currentMediaPosition.compareTo(VideoAnalyticsUtil.MINIMUM_DURATION_FOR_VIEW_COUNT) >= 0) {
                maybeSendEvent((View) streamingVideoView, "Video Playback View", currentMediaPosition, totalMediaLength);
            }
            // Quartiles are skipped entirely when the policy asks to truncate the video, and a
            // null policy counts as not truncating; the cast requires the AutoValue
            // implementation.
            if (videoPlaybackPolicy == null || !((AutoValue_VideoPlaybackPolicy) videoPlaybackPolicy).shouldTruncateVideo) {
                if (lengthRatio >= 0.75f) {
                    maybeSendEvent((View) streamingVideoView, "Video Playback Reached Third Quartile", currentMediaPosition, totalMediaLength);
                } else if (lengthRatio >= 0.5f) {
                    maybeSendEvent((View) streamingVideoView, "Video Playback Reached Midpoint", currentMediaPosition, totalMediaLength);
                } else if (lengthRatio >= 0.25f) {
                    maybeSendEvent((View) streamingVideoView, "Video Playback Reached First Quartile", currentMediaPosition, totalMediaLength);
                }
            }
            // Saved last so the next call compares against this position, including after the
            // milestone checks above.
            this.currentPosition = currentMediaPosition;
        }

        @Override // com.google.apps.dots.android.modules.video.common.PlaybackListener
        public final void onVolumeChanged(StreamingVideoView streamingVideoView, float volume, Duration currentMediaPosition, Duration totalMediaLength) {
            // Only a volume above zero logs, and only once per listener, because nothing removes
            // Unmuted from sentActions; later mute and unmute cycles are not logged again.
            if (volume > 0.0f) {
                maybeSendEvent((View) streamingVideoView, "Video Playback Volume Unmuted", currentMediaPosition, totalMediaLength);
            }
        }

        /**
         * Always true: the start, view and quartile milestones are driven only by
         * onProgressChanged calls.
         */
        @Override // com.google.apps.dots.android.modules.video.common.PlaybackListener
        public final boolean requiresProgressUpdates() {
            return true;
        }
    }
