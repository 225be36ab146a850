/*
 * Frames a bound YouTube video with a progress meter and an optional click handler. The Data keys
 * declared here name values that bound data supplies: BoundYouTubeVideoView reads the playback
 * listener and fade flag, and updateBoundData here reads the click listener. After inflation it
 * keeps its second child as the video view, plus the progress meter container, which it shows when
 * a YouTubeEmbedTreeEvent arrives. While a click listener is bound, it intercepts touches so the
 * whole frame acts as one click target.
 */
package com.google.apps.dots.android.modules.video.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BoundFrameLayout;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;

public class YouTubeEmbedContainerView extends BoundFrameLayout {

    public static final Data$Key<YouTubeEmbedVideoSource> DK_VIDEO_SOURCE = new Data$Key<>(R.id.YouTubeEmbedContainerView_videoSource);
    public static final Data$Key<YouTubeEmbedVideoSource> DK_SAVED_VIDEO_SOURCE = new Data$Key<>(R.id.YouTubeEmbedContainerView_savedVideoSource);
    public static final Data$Key<OnClickListener> DK_VIDEO_CLICK_LISTENER = new Data$Key<>(R.id.YouTubeEmbedContainerView_videoClickListener);
    public static final Data$Key<Object> DK_PLAYBACK_LISTENER = new Data$Key<>(R.id.YouTubeEmbedContainerView_playbackListener);
    public static final Data$Key<Boolean> DK_FADE_IN_ON_START = new Data$Key<>(R.id.YouTubeEmbedContainerView_fadeInOnStart);
    public static final Data$Key<Object> DK_VIDEO_VE = new Data$Key<>(R.id.YouTubeEmbedContainerView_videoVE);
    /** True when playing the video hands it to the external video app instead of playing it in place. */
    public static final Data$Key<Boolean> DK_PLAY_SHOULD_OPEN_YOUTUBE = new Data$Key<>(R.id.YouTubeEmbedContainerView_playShouldOpenYoutube);
    public BoundYouTubeVideoView videoView;
    public ViewGroup progressContainer;

    public YouTubeEmbedContainerView(Context context) {
        // The shorter constructors delegate with defStyleAttr 0.
        this(context, null, 0);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // The layout must put the BoundYouTubeVideoView at child index 1, or this cast fails.
        videoView = (BoundYouTubeVideoView) getChildAt(1);
        progressContainer = (ViewGroup) findViewById(R.id.progress_meter_container);
        // The listener uses progressContainer, so the layout needs a view with id
        // progress_meter_container for it to work.
        EventSender.addListener(this, YouTubeEmbedTreeEvent.class, event -> {
            progressContainer.setVisibility(View.VISIBLE);
            return EventResult.IGNORE;
        });
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (hasOnClickListeners()) {
            // Keep touches from reaching the child views while a click listener is set.
            return true;
        }
        return false;
    }

    @Override
    public final void updateBoundData(Data data) {
        super.updateBoundData(data);
        if (data != null && data.containsKey(DK_VIDEO_CLICK_LISTENER)) {
            // The listener is taken from the captured data at click time, not at bind time.
            setOnClickListener(view -> data.get(DK_VIDEO_CLICK_LISTENER).onClick(view));
        } else {
            // With the listener cleared, hasOnClickListeners returns false, so
            // onInterceptTouchEvent lets touches reach the children again.
            setOnClickListener(null);
        }
    }

    public YouTubeEmbedContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubeEmbedContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
