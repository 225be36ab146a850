/*
 * Video variant of the article card media view that adds an overlay whose opacity follows the
 * playing key on each bind, after the media view's own binding.
 */
package com.google.apps.dots.android.modules.card.article.media;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.PropertyBag;
import unnamed.PropertyKey;

public class CardArticleItemVideoView extends CardArticleItemMediaView {

  // Data keys its callers fill and read (ZB).
  /** Only an explicit true shows the play button. */
  public static final Data$Key<Boolean> DK_SHOW_PLAY_BUTTON = Data.key(R.id.CardArticleItem_showPlayButton);
  public static final Data$Key<android.view.View.OnClickListener> DK_VIDEO_PLAY_BUTTON_ON_CLICK_LISTENER = Data.key(R.id.CardArticleItemVideoView_videoPlayButtonOnClickListener);
  public static final Data$Key<Boolean> DK_PLAY_SHOULD_OPEN_EXTERNAL_APP = Data.key(R.id.CardArticleItemVideoView_playShouldOpenExternalApp);

  /**
   * Read in bindItem; only a present true value makes the overlay visible.
   */
  public static final PropertyKey playingKey = new PropertyKey(R.id.dots_shelf_card_media_view_playing);

  public static final PropertyKey videoKey = new PropertyKey(R.id.dots_shelf_card_media_view_video);
  /**
   * Set in onFinishInflate and used by bindItem without a check, so the layout must contain
   * card_media_view_video_overlay.
   */
  private View overlayView;

  public CardArticleItemVideoView(Context context) {
    this(context, null);
  }

  public CardArticleItemVideoView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardArticleItemVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final void bindItem(PropertyBag propertyBag) {
    super.bindItem(propertyBag);

    // A null bag, a missing key or a false value all give alpha 0. Alpha is used instead of
    // visibility, so the overlay keeps its place in the layout either way.
    if ((propertyBag == null) || (!propertyBag.contains(playingKey)) || (!((Boolean) propertyBag.getValue(playingKey, getContext())).booleanValue())) {
      overlayView.setAlpha(0.0f);
    } else {
      overlayView.setAlpha(1.0f);
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    overlayView = findViewById(R.id.card_media_view_video_overlay);
  }
}
