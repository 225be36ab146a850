/*
 * A card view for a splash item that declares the data keys its bound data can carry. On each bind
 * with non-null data it looks up and caches its cover and image child views, then raises the cover
 * by the action bar's default elevation.
 */
package com.google.apps.dots.android.modules.card.splash;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.SizingLayout;
import com.google.apps.dots.android.modules.widgets.card.CardFrameLayout;

public class CardSplashItem extends CardFrameLayout {
  /**
   * Each key is built from a resource id; this class declares the keys but reads none of them
   * itself.
   */
  public static final Data$Key DK_SPLASH_ATTACHMENT_ID = Data.key(R.id.CardSplashItem_splashAttachmentId);
  public static final Data$Key DK_SOURCE_ICON_ID = Data.key(R.id.CardSplashItem_sourceIconId);
  public static final Data$Key DK_SOURCE_NAME = Data.key(R.id.CardSplashItem_sourceName);
  public static final Data$Key DK_SOURCE_ASPECT_RATIO = Data.key(R.id.CardSplashItem_sourceAspectRatio);
  public static final Data$Key DK_HINT_TEXT = Data.key(R.id.CardSplashItem_hintText);
  public static final Data$Key DK_TIME = Data.key(R.id.CardSplashItem_time);
  public static final Data$Key DK_SPLASH_ON_CLICK_LISTENER =
      Data.key(R.id.CardSplashItem_splashOnClickListener);

  /**
   * Empty, so no field ids are listed here.
   */
  public static final int[] EQUALITY_FIELDS = new int[0];

  private CacheableAttachmentView imageView;
  private SizingLayout coverSizingLayout;

  /**
   * Chains to the three-argument constructor with null attributes and a default style of 0.
   */
  public CardSplashItem(Context context) {
    this(context, null);
  }

  public CardSplashItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardSplashItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public final A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
    // Returns REQUIRED unconditionally, and final stops subclasses from changing it.
    return A2TaggingUtil$SyncPathRequirement.REQUIRED;
  }

  @Override
  public final void updateBoundData(Data data) {
    super.updateBoundData(data);
    // The superclass still gets null data, but this class then leaves its views untouched.
    if (data == null) {
      return;
    }

    // The lookup runs on the first bind with data and again whenever either cached view is null.
    // The layout must hold a view with id cover, or setElevation fails.
    if (coverSizingLayout == null || imageView == null) {
      coverSizingLayout = (SizingLayout) findViewById(R.id.cover);
      imageView = (CacheableAttachmentView) findViewById(R.id.primary_image);
    }

    // The dimension is read in whole pixels on every bind, and the int widens to the float that
    // setElevation takes.
    int elevation = getContext().getResources().getDimensionPixelSize(R.dimen.action_bar_default_elevation);
    coverSizingLayout.setElevation(elevation);
  }
}
