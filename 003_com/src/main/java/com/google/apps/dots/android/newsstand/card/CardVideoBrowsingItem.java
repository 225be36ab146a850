/*
 * A video browsing card that wraps a video child and a card info panel. Every AutoplayView call is
 * forwarded to the child with id image_container, which onFinishInflate looks up, so these calls
 * must come after inflation. When dimming is enabled, a color drawable becomes the card's
 * foreground, and two 200 ms animators move its color between transparent and the shim color. On
 * each size change, the info panel is hidden or shown depending on whether landscape cards are
 * used.
 */
package com.google.apps.dots.android.newsstand.card;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.card.article.CardArticleItem$ArticleCardForAnalytics;
import com.google.apps.dots.android.modules.video.common.AutoplayView;
import com.google.apps.dots.android.modules.video.streaming.VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.ForegroundProvider;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.card.videobrowsing.VideoBrowsingUtil;
import com.google.apps.dots.proto.DotsConstants$ActionType;

public class CardVideoBrowsingItem extends NSBindingLinearLayout implements AutoplayView, CardArticleItem$ArticleCardForAnalytics {
  /**
   * Both animators stay null when enableDimming is false.
   */
  public ObjectAnimator overlayFadeInAnimator;
  public ObjectAnimator overlayFadeOutAnimator;
  
  public boolean overlayOn = true;
  
  /**
   * Read from the first attribute of the CardVideoBrowsingItem styleable. It defaults to true when
   * the attribute is absent.
   */
  public final boolean enableDimming;
  
  private View cardInfoView;
  
  private AutoplayView videoView;

  public CardVideoBrowsingItem(Context context) {
    this(context, null);
  }

  public CardVideoBrowsingItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardVideoBrowsingItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CardVideoBrowsingItem);
    enableDimming = a.getBoolean(0, true);
    // The TypedArray is recycled once the value is read, because it is not used again.
    a.recycle();
    // The inherited foregroundProvider is created here, so it exists when onFinishInflate sets the
    // dimming drawable.
    foregroundProvider = new ForegroundProvider();
    foregroundProvider.initialize(this, context, attrs);
  }

  @Override
  public final boolean isPlaying() {
    // videoView is null until onFinishInflate runs, so this and the other forwarded calls need an
    // inflated card.
    return videoView.isPlaying();
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // The child with this id must implement AutoplayView, or the cast fails.
    videoView = (AutoplayView) findViewById(R.id.image_container);
    cardInfoView = findViewById(R.id.card_info);
    if (enableDimming) {
      // The drawable starts at the shim color, so the card is dimmed until an animator changes it.
      ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.overlay_shim_color));
      ArgbEvaluator argbEvaluator = new ArgbEvaluator();
      Object[] arrayOfObject = new Object[2];
      // 0 is fully transparent ARGB. It is the start of the fade-in and the end of the fade-out.
      Integer integer = Integer.valueOf(0);
      arrayOfObject[0] = integer;
      arrayOfObject[1] = Integer.valueOf(NSDepend.getColorResource(R.color.overlay_shim_color));
      // The ArgbEvaluator blends each color channel over 200 ms, and the result is set through the
      // drawable's color property.
      overlayFadeInAnimator = ObjectAnimator.ofObject(
          colorDrawable, "color", argbEvaluator, arrayOfObject).setDuration(200L);
      overlayFadeOutAnimator = ObjectAnimator.ofObject(
          colorDrawable, "color", new ArgbEvaluator(), Integer.valueOf(NSDepend.getColorResource(R.color.overlay_shim_color)), integer).setDuration(200L);
      // As the foreground, the drawable's color covers the whole card, so animating it dims or
      // undims everything.
      foregroundProvider.setForeground(this, colorDrawable);
    }
    View readArticleView = findViewById(R.id.read_article);
    // The read-article view is optional. When present, it is tagged as a navigate button for A2.
    if (readArticleView != null) {
      NSDepend.a2TaggingUtil().updateCardA2Tag(readArticleView,
          NSDepend.a2Elements().button(DotsConstants$ActionType.NAVIGATE_ACTION));
    }
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldW, int oldH) {
    if (VideoBrowsingUtil.shouldUseLandscapeCards(getContext())) {
      // The check runs on every size change, so rotating the screen
      // shows or hides the info panel again before the superclass handles the new size.
      cardInfoView.setVisibility(View.GONE);
    } else {
      cardInfoView.setVisibility(View.VISIBLE);
    }
    // The visibility is set before the superclass handles the new size, so the layout that follows
    // already reflects the panel's state.
    super.onSizeChanged(w, h, oldW, oldH);
  }

  @Override
  public final void pause(final VideoPlayer videoPlayer, final int autoplayActionType) {
    videoView.pause(videoPlayer, autoplayActionType);
  }

  @Override
  public final void play(final VideoPlayer videoPlayer, final int autoplayActionType, VideoPlaybackPolicy policy) {
    videoView.play(videoPlayer, autoplayActionType, policy);
  }

  @Override
  public final void togglePlayback(final VideoPlayer videoPlayer, final int autoplayActionType, boolean useOverlayPlayButton) {
    videoView.togglePlayback(videoPlayer, autoplayActionType, useOverlayPlayButton);
  }
}
