/*
 * Empty-state view for the favorites cluster, plus a static helper that fills a Data item with the
 * values this view binds. Callers pass the text, call-to-action text, click listener, optional
 * drawable and the layout to inflate, and fillInData stores each under its key.
 */
package com.google.apps.dots.android.newsstand.home.following;

import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindletFactory;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * Empty view for the favorites cluster.
 */
public final class FavoritesClusterEmptyView extends Hilt_FavoritesClusterEmptyView {
  /** Injected (the Hilt base sets it). */
  public NSVisualElementBindletFactory nsVisualElementBindletFactory;
  /**
   * Keys under which fillInData stores this view's values, each built from its own view id
   * resource so they cannot collide with other views' keys.
   */
  static final Data$Key DK_TEXT = Data.key(R.id.FavoritesClusterEmptyView_text);
  static final Data$Key DK_CTA_TEXT = Data.key(R.id.FavoritesClusterEmptyView_ctaText);
  static final Data$Key DK_CTA_CLICK_LISTENER =
      Data.key(R.id.FavoritesClusterEmptyView_ctaClickListener);
  static final Data$Key DK_DRAWABLE_RES_ID =
      Data.key(R.id.FavoritesClusterEmptyView_drawableResId);

  public FavoritesClusterEmptyView(Context context) {
    super(context);
  }

  public FavoritesClusterEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public FavoritesClusterEmptyView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static void fillInData(Data data, String text, String ctaText,
      View.OnClickListener onClickListener, int drawableResId, int viewResId) {
    // Records which layout resource the bind adapter uses for this item; the caller picks it
    // through viewResId rather than it being fixed here.
    data.put(BindAdapter.DK_VIEW_RES_ID, viewResId);
    data.put(DK_TEXT, text);
    data.put(DK_CTA_TEXT, ctaText);
    data.put(DK_CTA_CLICK_LISTENER, onClickListener);

    // A resource id of 0 means no drawable.
    if (drawableResId != 0) {
      // When drawableResId is 0 nothing is written, so any value already under this key in the
      // passed Data stays as it was.
      data.put(DK_DRAWABLE_RES_ID, drawableResId);
    }
  }
}
