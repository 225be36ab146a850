/*
 * A drawer-style header view that holds a video card and ties its playback to visibility. After
 * inflation it looks up the video child. It then starts playback on each data update or visibility
 * change while the view is visible, and pauses when the view is hidden. Play and pause both fetch
 * the VideoPlayer through injection on every call rather than holding one.
 */
package com.google.apps.dots.android.modules.experimental.visualheaders.video;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.card.media.CardArticleItemVideoView;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.sectionheader.DarkDrawerHeaderView;

import com.google.android.libraries.bind.data.Data$Key;
public class VideoHeaderView extends DarkDrawerHeaderView {

  public static final int LAYOUT = R.layout.video_header;

  /**
   * Data key for the title string; nothing in this class reads it.
   */
  public static final Data$Key<String> DK_TITLE = Data.key(R.id.VideoHeaderView_title);

  public CardArticleItemVideoView videoContainer;

  public VideoHeaderView(Context context) {
    this(context, null);
  }

  public VideoHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public VideoHeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    setDrawerEffect(true);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    // Until this runs videoContainer is null, so the data and visibility callbacks below depend on
    // inflation having finished first.
    videoContainer = (CardArticleItemVideoView) findViewById(R.id.video_container);
  }

  @Override
  public void onDataUpdated(Data data) {
    super.onDataUpdated(data);

    // Playback starts on a data update only while the header is visible.
    if (isVisible()) {
      playVideo();
    }
  }

  @Override
  protected void onViewVisibilityChange() {
    super.onViewVisibilityChange();

    if (isVisible()) {
      playVideo();
    } else {
      videoContainer.pause(NSInject.get(VideoPlayer.class), 2);
    }
  }

  private void playVideo() {
    videoContainer.play(NSInject.get(VideoPlayer.class), 2, false);
  }
}
