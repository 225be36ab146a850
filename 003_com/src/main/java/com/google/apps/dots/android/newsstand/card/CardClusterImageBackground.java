/*
 * Shows a full-bleed image behind a cluster, with the view background and top and bottom gradient
 * overlays tinted by a dark color taken from the image's palette. The static fillInData stores the
 * image id, a spacer height matching the toolbar, and playback data when a URL video source is
 * given. Each bind resets the background to the default grey, restarts the async scope and asks
 * the image view to call back once its image is set. That callback builds a palette from the
 * bitmap off the bind path and, if the view is still attached, repaints the background and both
 * gradients through the overridden setBackgroundColor.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.graphics.Palette;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.molecule.widget.video.AutoplayPlaybackManager;
import com.google.apps.dots.android.molecule.widget.video.EmbedVideoView;
import com.google.apps.dots.android.molecule.widget.video.UrlVideoSource;
import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardFrameLayout;
import com.google.apps.dots.android.modules.util.color.ColorHelper;
import com.google.apps.dots.android.newsstand.util.ObjectUtil;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.newsstand.widget.ImageRotatorView;

/**
 * A {@link CardFrameLayout} that displays an image as a background with gradient overlays in the background color.
 * The background color is taken from a dark swatch of the image's palette. A video source can be set as well.
 */
public class CardClusterImageBackground extends CardFrameLayout {

  public static final int DK_IMAGE_ID = R.id.CardClusterImageBackground_imageId;
  public static final int[] EQUALITY_FIELDS = {DK_IMAGE_ID};
  private static final int LAYOUT = R.layout.card_cluster_image_background_fullbleed;
  private static final int DEFAULT_COLOR_BG = NSDepend.getColorResource(R.color.grey_800);
  private CacheableAttachmentView image;
  private View gradientViewTop;
  private View gradientViewBottom;
  /**
   * Palette callbacks are registered on this scope's current token, and the scope is restarted at
   * the start of every bind.
   */
  private AsyncScope imageScope = AsyncScope.user().inherit();

  public CardClusterImageBackground(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public CardClusterImageBackground(Context context) {
    this(context, null, 0);
  }

  public CardClusterImageBackground(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Video keys are written only for a UrlVideoSource; any other source, including null, leaves the
   * card image-only.
   */
  public static void fillInData(Data data, String imageId, VideoSource videoSource) {
    data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.put(DK_IMAGE_ID, imageId);
    // Also expose the image id under the image rotator's key
    data.copy(DK_IMAGE_ID, ImageRotatorView.DK_IMAGE_ID);
    // Add a spacer to the top of this card so it doesn't extend itself underneath the topToolbar.
    data.put(CardSpacer.DK_HEIGHT, NSDepend.getDimenPx(R.dimen.search_toolbar_height));

    // Fill in data for displaying background video
    if (videoSource instanceof UrlVideoSource) {
      data.put(EmbedVideoView.DK_VIDEO_SOURCE, videoSource);
      data.put(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR, 2);
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    image = (CacheableAttachmentView) findViewById(R.id.image);
    gradientViewTop = findViewById(R.id.card_cluster_image_background_top_gradient);
    gradientViewBottom = findViewById(R.id.card_cluster_image_background_bottom_gradient);
  }

  @Override
  public void updateBoundData(Data data) {
    // Resetting to the default grey at once keeps a card from showing the previous image's color
    // while the new palette is pending. With null data no image callback is registered, so the
    // grey stays.
    imageScope.restart();
    setBackgroundColor(DEFAULT_COLOR_BG);
    if (data != null) {
      image.setRunWhenImageSet(this::onImageUpdated);
    }
    super.updateBoundData(data);
  }

  private void onImageUpdated() {
    Drawable imageDrawable = image.getDrawable();
    // A palette needs a bitmap; any other drawable type leaves the default color in place.
    if (imageDrawable instanceof BitmapDrawable) {
      imageScope.token().addCallback(
          ColorHelper.generatePalette(((BitmapDrawable) imageDrawable).getBitmap()),
          new UncheckedCallback<Palette>() {

            @Override
            public void onSuccess(Palette palette) {
              onPaletteGenerated(palette);
            }
          });
    }
  }

  private void onPaletteGenerated(Palette palette) {
    // A result that is null or that arrives after the view has left the window is dropped.
    if (palette != null && ViewCompat.isAttachedToWindow(this)) {
      setBackgroundColor(getBestDarkColor(palette));
    }
  }

  /**
   * Every background color change also rebuilds both overlays: the bottom one runs from the full
   * color at the bottom to transparent, and the top one from the color with alpha 200 at the top
   * to transparent.
   */
  @Override
  public void setBackgroundColor(int color) {
    super.setBackgroundColor(color);
    gradientViewBottom.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{color, 0}));
    gradientViewTop.setBackgroundDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{ColorHelper.applyAlpha(color, 200), 0}));
  }

  static int getBestDarkColor(Palette palette) {
    // Prefers the dark muted swatch, then the dark vibrant one, and uses Color.DKGRAY when the
    // palette has neither.
    Palette.Swatch swatch = ObjectUtil.coalesce(palette.getDarkMutedSwatch(), palette.getDarkVibrantSwatch());
    return swatch == null ? Color.DKGRAY : swatch.getRgb();
  }
}
