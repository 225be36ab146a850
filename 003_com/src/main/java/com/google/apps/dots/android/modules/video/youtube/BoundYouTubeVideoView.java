/*
 * Shows a YouTube embed as a bindable item. updateBoundData takes a YouTubeEmbedVideoSource from
 * bound Data, using a key read from the view's XML attributes, passes it to setVideoSource and
 * tags the view for analytics; when the data is cleared it instead removes the embed fragment. An
 * autoplay caller drives play and pause. play starts a muted embed at once, or waits for layout
 * when sound is on, and pause cancels any start that is still waiting. These paths share the
 * isPlaying flag, which pause, detach and a YouTubeEmbedTreeEvent clear so that the next play call
 * is not ignored.
 */
package com.google.apps.dots.android.modules.video.youtube;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.youtube.player.YouTubeEmbedSupportFragment;
import com.google.android.youtube.player.internal.ar;
import com.google.android.youtube.player.internal.at;
import com.google.android.youtube.player.internal.aw;
import com.google.android.youtube.player.internal.ax;
import com.google.android.youtube.player.internal.f;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.ve.SupportsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementsBridge;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.video.common.AutoplayView;
import com.google.apps.dots.android.modules.video.streaming.AutoValue_VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper;
import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindlet;
import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindletFactory;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ClientAnalytics$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

public class BoundYouTubeVideoView extends Hilt_BoundYouTubeVideoView implements Bound, AutoplayView, SupportsVisualElements {

    /**
     * Handles generic binding for this view; updateBoundData calls it before reading the video
     * fields.
     */
    private final NSBoundHelper boundHelper;
    /**
     * Data key id taken from the first attribute of the BoundYouTubeVideoView styleable;
     * updateBoundData looks up the video source under it.
     */
    private Integer bindYouTubeSourceKey;
    public final NSVisualElementBindlet nsVisualElementBindlet;
    public NSVisualElementBindletFactory nsVisualElementBindletFactory;
    /**
     * Records that play has been requested; play does nothing while it is true, and it becomes
     * true even when the start is only scheduled for layout.
     */
    public boolean isPlaying;

    public BoundYouTubeVideoView(Context context) {
        // Both shorter constructors pass through to the three-argument one with defStyleAttr 0, so
        // its setup runs on every creation path.
        this(context, null, 0);
    }

    public BoundYouTubeVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public final VisualElementsBridge getVisualElementsBridge() {
        return nsVisualElementBindlet;
    }

    @Override
    public final boolean isPlaying() {
        return isPlaying;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the flag on detach lets play start the video again after the view is
        // reattached, since play skips calls while isPlaying is true.
        isPlaying = false;
    }

    @Override
    public final void pause(VideoPlayer videoPlayer, int sourceListIndex) {
        // A start still waiting for layout is cancelled first, so it cannot fire after this pause.
        getViewTreeObserver().removeOnGlobalLayoutListener(playOnLayoutListener);
        YouTubeEmbedSupportFragment localFragment = this.embedFragment;
        // Without an embed fragment there is nothing to pause, but isPlaying is still cleared
        // below.
        if (localFragment != null) {
            ax embedPlayer = localFragment.a.h_2;
            embedPlayer.k = new at(embedPlayer);
            embedPlayer.y();
            pausePlayReason = 2;
        }
        isPlaying = false;
    }

    @Override
    public final void play(VideoPlayer videoPlayer, int sourceListIndex, VideoPlaybackPolicy videoPlaybackPolicy) {
        YouTubeEmbedVideoSource videoSource = this.videoSource;
        // A null source or a play already in progress makes the call do nothing, so repeated
        // autoplay calls do not restart the video.
        if (videoSource != null && !isPlaying) {
            // The cast requires the policy passed in to be an AutoValue_VideoPlaybackPolicy
            // instance, or it throws ClassCastException.
            if (((AutoValue_VideoPlaybackPolicy) videoPlaybackPolicy).shouldPlayMuted) {
                // If we are muting the video we can start it as soon as the view is attached and data is bound.
                setVideoSource(videoSource);
                YouTubeEmbedSupportFragment localFragment = this.embedFragment;
                if (localFragment != null) {
                    ax embedPlayer = localFragment.a.h_2;
                    embedPlayer.k = aw.d;
                    embedPlayer.j = new ar(embedPlayer);
                    embedPlayer.z();
                    pausePlayReason = 2;
                }
            } else {
                // Here we don't start the video until the view is laid out, then we start it.
                getViewTreeObserver().removeOnGlobalLayoutListener(playOnLayoutListener);
                setVideoSource(videoSource);
                if (this.embedFragment != null) {
                    // A view that has already been laid out starts at once; otherwise, and also
                    // while the fragment is still null, the start waits for a global layout
                    // callback.
                    if (isLaidOut()) {
                        this.embedFragment.play();
                        pausePlayReason = 2;
                    } else {
                        getViewTreeObserver().addOnGlobalLayoutListener(playOnLayoutListener);
                    }
                } else {
                    getViewTreeObserver().addOnGlobalLayoutListener(playOnLayoutListener);
                }
            }
            // Set on both branches, even when the start is only scheduled, so a second play before
            // layout is ignored instead of scheduling again.
            isPlaying = true;
        }
    }

    /**
     * Binds the video source from the data, or removes the embed fragment when the data is cleared.
     */
    @Override
    public final void updateBoundData(Data data) {
        // Generic binding runs first, including the visual element bindlet registered in the
        // constructor.
        boundHelper.updateBoundData(data);

        if (data != null) {
            YouTubeEmbedVideoSource embedSource = (YouTubeEmbedVideoSource) data.get(bindYouTubeSourceKey.intValue());
            // A null source always goes through setVideoSource, while a source equal to the
            // current one returns early and leaves playback, listener and fade setting untouched.
            if (embedSource == null || !embedSource.equals(videoSource)) {
                setVideoSource(embedSource);
                // The playback listener and fade flag come from keys declared on
                // YouTubeEmbedContainerView; the fade flag defaults to false when the data lacks
                // it.
                this.playbackListener = (YouTubePlaybackListener) data.get(YouTubeEmbedContainerView.DK_PLAYBACK_LISTENER);
                this.fadeInOnStart = data.getAsBoolean(YouTubeEmbedContainerView.DK_FADE_IN_ON_START, false);
                if (embedSource != null) {
                    int videoViewResId = data.get(BindAdapter.DK_VIEW_RES_ID).intValue();
                    String youtubeId = embedSource.youTubeId;
                    // Analytics tagging is skipped when the source carries no YouTube id.
                    if (youtubeId != null) {
                        A2Path a2Path = A2Path.create();
                        PlayNewsstand$Element$Builder a2Target = a2Path.target();
                        DotsConstants$ElementType dotsElementType = DotsConstants$ElementType.YOUTUBE_VIDEO;
                        // Each copyOnWrite gives the builder its own mutable message before
                        // instance fields are written directly, and each bitField0_ mask records
                        // that the field just written is present.
                        a2Target.copyOnWrite();
                        PlayNewsstand$Element element = a2Target.instance;
                        element.elementType_ = dotsElementType.value;
                        element.bitField0_ |= 1;
                        // The target ends up with element type YOUTUBE_VIDEO, a content id holding
                        // the YouTube id in videoUrl_, and client analytics with
                        // videoBehaviorType_ set.
                        PlayNewsstand$ContentId$Builder contentId = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
                        contentId.copyOnWrite();
                        PlayNewsstand$ContentId playNewsstand$ContentId = contentId.instance;
                        playNewsstand$ContentId.bitField0_ |= 0x4000000;
                        playNewsstand$ContentId.videoUrl_ = youtubeId;
                        a2Target.copyOnWrite();
                        element = a2Target.instance;
                        element.contentId_ = contentId.build();
                        element.bitField0_ |= 4;
                        PlayNewsstand$ClientAnalytics$Builder clientAnalytics = PlayNewsstand$ClientAnalytics.DEFAULT_INSTANCE.createBuilder();
                        clientAnalytics.copyOnWrite();
                        PlayNewsstand$ClientAnalytics playNewsstand$ClientAnalytics = clientAnalytics.instance;
                        playNewsstand$ClientAnalytics.videoBehaviorType_ = 2;
                        playNewsstand$ClientAnalytics.bitField0_ |= 64;
                        a2Target.copyOnWrite();
                        element = a2Target.instance;
                        element.clientAnalytics_ = clientAnalytics.build();
                        element.bitField0_ |= 0x10;
                        // The finished path is applied to this view through the A2TaggingUtil
                        // obtained from NSInject.
                        NSInject.get(A2TaggingUtil.class).updateCardA2Tag(this, a2Path);
                        return;
                    }
                }
                return;
            }
            return;
        }
        // Data was cleared: any pending layout start is dropped and the duration listener is
        // detached from the current result before the fragment is removed.
        getViewTreeObserver().removeOnGlobalLayoutListener(playOnLayoutListener);
        f videoResult = videoResult$ar$class_merging;
        if (videoResult != null) {
            videoResult.removeListener$ar$class_merging$cfe4ee9e_0(durationListener$ar$class_merging);
        }
        YouTubeEmbedSupportFragment localFragment = this.embedFragment;
        if (localFragment != null) {
            FragmentManager fragMgr = super.getSupportFragmentManager();
            if (fragMgr != null) {
                try {
                    // commitAllowingStateLoss permits removal even after the host has saved its
                    // state, and executePendingTransactions applies the removal now instead of
                    // later.
                    FragmentTransaction ft = fragMgr.beginTransaction();
                    ft.remove(localFragment);
                    ft.commitAllowingStateLoss();
                    fragMgr.executePendingTransactions();
                } catch (RuntimeException e) {
                    // Removing the fragment is best effort.
                }
            }
            // The reference is cleared even when there is no fragment manager or the removal
            // threw, so later calls see no fragment.
            embedFragment = null;
        }
    }

    public BoundYouTubeVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 0 of the styleable holds the data key for the video source, and the TypedArray is
        // recycled right after that single read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BoundYouTubeVideoView, defStyleAttr, 0);
        bindYouTubeSourceKey = BoundHelper.getInteger(attributes, 0);
        attributes.recycle();
        // nsVisualElementBindletFactory is filled by inject in the Hilt superclass constructor,
        // which has already run at this point.
        nsVisualElementBindlet = nsVisualElementBindletFactory.create(context, attrs, defStyleAttr, 0);

        boundHelper = new NSBoundHelper(context, attrs, this);
        boundHelper.registerBindletProvider(() -> nsVisualElementBindlet);
        // A YouTubeEmbedTreeEvent delivered to this listener clears isPlaying, so the next play
        // call is not skipped.
        EventSender.addListener(this, YouTubeEmbedTreeEvent.class, event -> {
            isPlaying = false;
            return EventResult.IGNORE;
        });
    }
}
