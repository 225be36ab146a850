/*
 * Holds a bound YouTube video view and a progress indicator, and shows or hides the indicator when
 * a YouTubeEmbedTreeEvent reaches it through EventSender. Bound data decides whether the frame has
 * a click listener. While it has one, the frame intercepts every touch so that it takes the click
 * itself, and it passes that click on with the video view as the argument. fillInData writes the
 * four keys this view reads from its data.
 */
package com.google.apps.dots.android.molecule.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BoundFrameLayout;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * A custom view container for embedded YouTube videos. It shows or hides a progress indicator in
 * response to {@link YouTubeEmbedTreeEvent}s and forwards clicks to the bound click listener.
 */
public class YouTubeEmbedContainerView extends BoundFrameLayout {

  public static final Data$Key<YouTubeEmbedVideoSource> DK_VIDEO_SOURCE =
      Data.key(R.id.YouTubeEmbedContainerView_videoSource);
  public static final Data$Key<View.OnClickListener> DK_VIDEO_CLICK_LISTENER =
      Data.key(R.id.YouTubeEmbedContainerView_videoClickListener);
  public static final Data$Key<YouTubePlaybackListener> DK_PLAYBACK_LISTENER =
      Data.key(R.id.YouTubeEmbedContainerView_playbackListener);
  public static final Data$Key<Boolean> DK_FADE_IN_ON_START =
    Data.key(R.id.YouTubeEmbedContainerView_fadeInOnStart);

  public ViewGroup progressContainer;
  public BoundYouTubeVideoView videoView;

  public YouTubeEmbedContainerView(Context context) {
    this(context, null, 0);
  }

  public YouTubeEmbedContainerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public YouTubeEmbedContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // The layout must put the video view second among the children, because the cast fails if a
    // different view type sits at index 1.
    videoView = (BoundYouTubeVideoView) getChildAt(1);
    progressContainer = (ViewGroup) findViewById(R.id.progress_meter_container);

    EventSender.addListener(this, YouTubeEmbedTreeEvent.class, new EventListener() {
      @Override
      public EventResult onEvent(Event event) {
        // Event type 0 shows the spinner, and every other value hides it, so only type 0 keeps it
        // visible.
        switch(((YouTubeEmbedTreeEvent) event).eventType) {
          case 0:
            // Show the loading spinner.
            progressContainer.setVisibility(VISIBLE);
            break;
          default:
            progressContainer.setVisibility(GONE);
        }
        return EventResult.IGNORE;
      }
    });
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Interception follows the click listener. Once updateBoundData sets one, child views stop
    // getting touches, and clearing it hands touches back to them.
    return hasOnClickListeners();
  }

  @Override
  public void updateBoundData(final Data data) {
    super.updateBoundData(data);
    // Each rebind replaces the listener, so the frame never keeps a listener from data it was
    // bound to earlier.
    if (data != null && data.containsKey(DK_VIDEO_CLICK_LISTENER)) {
      setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          // The listener is read from the bound data at click time, and it receives the video view
          // rather than this frame.
          data.get(DK_VIDEO_CLICK_LISTENER).onClick(videoView);
        }
      });
    } else {
      // Clearing the listener also makes hasOnClickListeners return false, which stops touch
      // interception.
      setOnClickListener(null);
    }
  }

  public static void fillInData(Data data, YouTubeEmbedVideoSource videoSource,
      View.OnClickListener videoClickListener, YouTubePlaybackListener playbackListener,
      boolean fadeInPlayButtonOnStart) {
    data.put(DK_VIDEO_SOURCE, videoSource);
    data.put(DK_VIDEO_CLICK_LISTENER, videoClickListener);
    data.put(DK_PLAYBACK_LISTENER, playbackListener);
    data.put(DK_FADE_IN_ON_START, fadeInPlayButtonOnStart);
  }
}
