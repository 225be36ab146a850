/*
 * Shows one background page of a newscast carousel: an image with a Ken Burns animation, or an
 * autoplaying video when data saver allows it. The views and animation are set up after inflation,
 * and bound data decides whether there is a video or a flat background color. Scroll updates pass
 * the old and new on-screen fraction to changeState. changeState pauses everything below 30% or
 * when the parent carousel is unfocused, and starts or resumes above it. isStartAnimationRequested
 * carries a start request from changeState to the first-layout listener when the image had no size
 * yet.
 */
package com.google.apps.dots.android.newsstand.card;

import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.apps.dots.android.modules.animation.AnimatorCompat;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.datasaver.DataSaverUtil;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.android.modules.video.streaming.BoundVideoView;
import com.google.apps.dots.android.modules.video.streaming.BoundVideoView$RenderListener;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.molecule.internal.animation.KenBurnsAnimation;
import com.google.apps.dots.android.molecule.widget.PagerRecyclerView$ScrollAwarePagerChild;

import java.util.concurrent.TimeUnit;

/**
 * Newscast carousel page for the background page
 */
public class CardNewscastBackgroundPage extends BindingFrameLayout
    implements PagerRecyclerView$ScrollAwarePagerChild {

  private static final Data$Key<String> DK_IMAGE_ID =
      Data.key(R.id.CardNewscastBackgroundPage_imageId);
  private static final Data$Key<UrlVideoSource> DK_VIDEO_SOURCE =
      Data.key(R.id.CardNewscastBackgroundPage_videoSource);
  private static final Data$Key<Integer> DK_BACKGROUND_COLOR =
      Data.key(R.id.CardNewscastBackgroundPage_backgroundColor);
  public static final int LAYOUT = R.layout.card_newscast_background_page;

  public CacheableAttachmentView imageView;
  private BoundVideoView videoView;

  public KenBurnsAnimation kenBurns;
  public AnimatorSet backgroundAnimation;
  public boolean isStartAnimationRequested;

  // Current on screen percentage of the view.
  public float currOnScreenPct;
  public boolean isParentFocused;
  private boolean hasVideo;

  private static final long KEN_BURNS_ANIMATION_TIME_MS = TimeUnit.SECONDS.toMillis(16);

  /**
   * Posted with a 200 ms delay by videoRenderListener and cancelled in changeState's pause branch,
   * so pausing within that window keeps the image visible.
   */
  private final Runnable hideImageRunnable = () -> imageView.setVisibility(View.INVISIBLE);

  /**
   * Once the video view reports rendering, the Ken Burns animation is paused and the image is
   * hidden 200 ms later.
   */
  private final BoundVideoView$RenderListener videoRenderListener = () -> {
    AnimatorCompat.pause(backgroundAnimation);
    postDelayed(hideImageRunnable, 200);
  };

  public CardNewscastBackgroundPage(Context context) {
    super(context);
  }

  public CardNewscastBackgroundPage(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardNewscastBackgroundPage(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();

    imageView = findViewById(R.id.card_newscast_background_page_image);
    videoView = findViewById(R.id.card_newscast_background_page_video);

    kenBurns = new KenBurnsAnimation();
    kenBurns.durationMs = KEN_BURNS_ANIMATION_TIME_MS;
    kenBurns.startDurationMs = 0;
    kenBurns.setStartScale(1f);

    // The animator needs a laid-out image, so it is built on the first global layout, and the
    // listener removes itself so this runs once. It starts only if changeState asked earlier, and
    // no animator is made here when video can play.
    imageView.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (!canPlayVideo()) {
              backgroundAnimation = kenBurns.createAnimator(imageView);
              if (backgroundAnimation != null && isStartAnimationRequested) {
                backgroundAnimation.start();
              }
            }
          }
        });
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Caches the focus flag of the enclosing CardStoryNewscastCarousel; the page must sit inside
    // one, since the ancestor is dereferenced directly.
    isParentFocused = WidgetUtil.findTypedAncestor(this, CardStoryNewscastCarousel.class).hasFocusInList;
  }

  @Override
  public final void updateBoundData(Data data) {
    hasVideo = data != null && data.get(DK_VIDEO_SOURCE) != null;
    Integer background = (data != null) ? data.getAsInteger(DK_BACKGROUND_COLOR) : null;
    if (imageView != null) {
      if (background != null) {
        imageView.setImageDrawable(new ColorDrawable(background));
      } else {
        imageView.setImageDrawable(null);
      }
    }
    // Passing the current fraction as both start and end with forceStart true restarts playback
    // for new data when the page is already over 30% visible. For example, 0.6 to 0.6 takes the
    // start branch.
    if (ViewCompat.isAttachedToWindow(this)) {
      changeState(isParentFocused, /* forceStart= */ true, currOnScreenPct, currOnScreenPct);
    }
    super.updateBoundData(data);
  }

  @Override
  public final void onScrolled(float onScreenPct) {
    // changeState gets the previous fraction before currOnScreenPct is overwritten, which is what
    // lets it detect crossing the 30% line.
    changeState(isParentFocused, /* forceStart= */ false, currOnScreenPct, onScreenPct);
    currOnScreenPct = onScreenPct;
  }

  public final boolean canPlayVideo() {
    return hasVideo && DataSaverUtil.allowAutoPlayVideos();
  }

  public final void changeState(boolean isParentFocused, boolean forceStart, float startPct, float endPct) {
    // Stops when the parent is unfocused or the page goes from at least 0.3 to under 0.3, for
    // example 0.5 to 0.2. Starts when it ends above 0.3 from at or below 0.3, or when forced. A
    // move from 0.5 to 0.6 without forcing changes nothing, and ending at exactly 0.3 neither
    // stops nor starts.
    if (!isParentFocused || startPct >= .3f && endPct < .3f) {
      videoView.renderListener = null;
      videoView.pause(1);
      isStartAnimationRequested = false;
      AnimatorCompat.pause(backgroundAnimation);
      removeCallbacks(hideImageRunnable);
      imageView.setVisibility(View.VISIBLE);
    } else if (endPct > .3f && (startPct <= .3f || forceStart)) {
      if (canPlayVideo()) {
        videoView.renderListener = videoRenderListener;
        videoView.resume$ar$ds();
      }
      if (backgroundAnimation != null) {
        if (!backgroundAnimation.isStarted() || !backgroundAnimation.isPaused()) {
          backgroundAnimation.start();
        } else {
          AnimatorCompat.resume(backgroundAnimation);
        }
      } else if (imageView.getWidth() <= 0 || imageView.getHeight() <= 0) {
        isStartAnimationRequested = true;
      } else {
        backgroundAnimation = kenBurns.createAnimator(imageView);
        if (backgroundAnimation != null) {
          backgroundAnimation.start();
        }
      }
    }
  }

  public static void fillInData(Data result, String userImageId, VideoSource userVideo,
      Integer backgroundColor) {
    result.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
    result.put(DK_IMAGE_ID, userImageId);
    // Only a UrlVideoSource is stored, copied into a new instance with the same url. A background
    // color is stored only when there is no such video and no image id.
    if (userVideo instanceof UrlVideoSource) {
      result.put(DK_VIDEO_SOURCE, new UrlVideoSource(((UrlVideoSource) userVideo).url));
      result.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, 2);
    } else if (userImageId == null && backgroundColor != null) {
      result.put(DK_BACKGROUND_COLOR, backgroundColor);
    }
  }

  @Override
  public final View view() {
    return this;
  }
}
