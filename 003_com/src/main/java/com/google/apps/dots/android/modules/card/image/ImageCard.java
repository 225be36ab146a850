package com.google.apps.dots.android.modules.card.image;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.media.imagesource.ImageItemsSource;
import com.google.apps.dots.android.modules.widgets.card.CardFrameLayout;

import java.util.List;

import unnamed.ImageCardListener;
import unnamed.ListenerRegistry;
import unnamed.PropertyKey;

public class ImageCard extends CardFrameLayout {

  // Data keys its callers fill and read (ZB).
  public static final Data$Key<String> DK_IMAGE_ID = Data.key(R.id.ImageCard_imageId);
  public static final Data$Key<Float> DK_IMAGE_HEIGHT_TO_WIDTH = Data.key(R.id.ImageCard_imageHeightToWidth);
  public static final Data$Key<android.view.View.OnClickListener> DK_CLICK_LISTENER = Data.key(R.id.ImageCard_clickListener);
  public static final Data$Key<String> DK_IMAGE_ATTRIBUTION = Data.key(R.id.ImageCard_imageAttribution);
  public static final Data$Key<String> DK_IMAGE_ATTRIBUTION_CONTENT_DESC = Data.key(R.id.ImageCard_imageAttributionContentDesc);
  /** Two image cards are the same when they show the same image with the same attribution. */
  public static final int[] EQUALITY_FIELDS =
      new int[] {DK_IMAGE_ID.key, DK_IMAGE_HEIGHT_TO_WIDTH.key, DK_IMAGE_ATTRIBUTION.key};

  /**
   * The gallery's last shown card carries the images that do not fit, so the image pager still
   * pages through all of them (ImageItemsFilter reads them after the card's own image).
   */
  public static void addOtherImagesList(Data data, List<Data> otherImages) {
    data.put(ImageItemsSource.DK_OTHER_IMAGES_LIST, otherImages);
  }

  /**
   * Gallery positions: a card across the whole row shows the wide layout, each quadrant card the
   * square one (quadrants as numbered in the plane: the second is the top left, the first the top
   * right, the third and fourth the bottom row). The flags tell whether the card is in the
   * gallery's last row; the layouts are the same either way.
   */
  public static void setToFullWidthCard(Data data, boolean isLastRow) {
    data.put(com.google.android.libraries.bind.data.BindAdapter.DK_VIEW_RES_ID, R.layout.image_card_wide);
  }

  public static void updateDataForFirstQuadrant(Data data, boolean isLastRow) {
    data.put(com.google.android.libraries.bind.data.BindAdapter.DK_VIEW_RES_ID, R.layout.image_card_square);
  }

  public static void updateDataForSecondQuadrant(Data data, boolean isLastRow) {
    data.put(com.google.android.libraries.bind.data.BindAdapter.DK_VIEW_RES_ID, R.layout.image_card_square);
  }

  public static void updateDataForThirdQuadrant(Data data) {
    data.put(com.google.android.libraries.bind.data.BindAdapter.DK_VIEW_RES_ID, R.layout.image_card_square);
  }

  public static void updateDataForFourthQuadrant(Data data) {
    data.put(com.google.android.libraries.bind.data.BindAdapter.DK_VIEW_RES_ID, R.layout.image_card_square);
  }

  private static final PropertyKey ratioKey = new PropertyKey(R.id.dots_shelf_image_card_ratio);
  private static final PropertyKey shadowKey = new PropertyKey(R.id.dots_shelf_image_card_shadow);
  private static final PropertyKey tintKey = new PropertyKey(R.id.dots_shelf_image_card_tint);
  private static final PropertyKey borderKey = new PropertyKey(R.id.dots_shelf_image_card_border);
  private static final PropertyKey cornerKey = new PropertyKey(R.id.dots_shelf_image_card_corner);
  public static final PropertyKey imageKey = new PropertyKey(R.id.dots_shelf_image_card_image);
  public static final PropertyKey titleKey = new PropertyKey(R.id.dots_shelf_image_card_title);
  public static final PropertyKey subtitleKey = new PropertyKey(R.id.dots_shelf_image_card_subtitle);
  public static final PropertyKey footerKey = new PropertyKey(R.id.dots_shelf_image_card_footer);
  public static final PropertyKey badgeKey = new PropertyKey(R.id.dots_shelf_image_card_badge);
  /**
   * Holds imageKey plus all five private styling keys. Those private keys are reachable from
   * outside only through these ids; title, subtitle, footer and badge are left out.
   */
  public static final int[] styleAttributes = new int[]{
      imageKey.id,
      ratioKey.id,
      shadowKey.id,
      tintKey.id,
      borderKey.id,
      cornerKey.id
  };

  /**
   * Each constructor calls its matching superclass constructor directly rather than chaining with
   * a zero defStyleAttr, so the superclass supplies its own defaults.
   */
  public ImageCard(Context context) {
    super(context);
  }

  public ImageCard(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ImageCard(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Final, so subclasses cannot swap out the ImageCardListener registered for this card.
   */
  @Override
  protected final void attachListeners(ListenerRegistry listeners) {
    listeners.register(new ImageCardListener(this));
  }
}
