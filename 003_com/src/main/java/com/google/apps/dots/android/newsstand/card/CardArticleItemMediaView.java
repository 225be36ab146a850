/*
 * Shows a card's media area inside a pinch-zoom layout, and provides static helpers that fill a
 * card's `Data` with media keys. Those keys cover the image id, size ratio, padding, corner
 * radius, attribution and color filter, plus a pinch listener and a gallery click listener. Image
 * data comes from a post summary, a web page summary (falling back to its video thumbnail) or a
 * raw image proto, and all three paths go through one image method. Each view instance starts and
 * stops its mini dancing bars with window attachment. It also shows and loops its stamp icon, or
 * hides and stops it, according to the bound data.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataProperty;
import com.google.apps.dots.android.modules.amp.StampIcon;
import com.google.apps.dots.android.modules.amp.StampIconAnimationCallback;
import com.google.apps.dots.android.modules.collectionlayout.CollectionListLayout;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.dancingbars.DancingBarsWidget;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.MediaDrawerIntentBuilder;
import com.google.apps.dots.android.newsstand.widget.ImageRotatorView;
import com.google.apps.dots.android.newsstand.widget.OverlayZoomPinchListener;
import com.google.apps.dots.android.newsstand.widget.PinchViewLayout;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.common.base.Platform;
import com.google.apps.dots.proto.DotsShared$Item;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.android.libraries.bind.data.Data$Key;

public class CardArticleItemMediaView extends PinchViewLayout {
  /**
   * Set to true only by `addPrimaryImageData` when it receives a non-null image.
   */
  public static final Data$Key<Boolean> DK_SHOW_MEDIA_VIEW =
      Data.key(R.id.CardArticleItem_showMediaView);
  /**
   * Image height divided by image width, put only when the width is above zero.
   */
  public static final Data$Key<Float> DK_MEDIA_HEIGHT_TO_WIDTH_RATIO =
      Data.key(R.id.CardArticleItem_mediaAspectRatio);
  public static final Data$Key<String> DK_IMAGE_ID =
      Data.key(R.id.CardArticleItem_imageId);
  private static final Data$Key<Integer> DK_IMAGE_WIDTH =
      Data.key(R.id.CardArticleItem_imageWidth);
  private static final Data$Key<String> DK_IMAGE_ATTRIBUTION =
      Data.key(R.id.CardArticleItem_imageAttribution);
  private static final Data$Key<ColorFilter> DK_IMAGE_COLOR_FILTER =
      Data.key(R.id.CardArticleItem_imageColorFilter);
  private static final Data$Key<String> DK_IMAGE_ATTRIBUTION_CONTENT_DESC =
      Data.key(R.id.CardArticleItem_imageAttributionContentDescription);
  private static final Data$Key<Boolean> DK_IMAGE_ELIGIBLE_FOR_HEADER =
      Data.key(R.id.CardArticleItem_imageEligibleForHeader);
  public static final Data$Key<Integer> DK_IMAGE_LOADING_BACKGROUND =
      Data.key(R.id.CardArticleItem_imageBackground);
  private static final Data$Key<OverlayZoomPinchListener> DK_PINCH_LISTENER =
      Data.key(R.id.CardArticleItem_pinchListener);
  private static final Data$Key<Boolean> DK_HAS_GALLERY =
      Data.key(R.id.CardArticleItem_hasGallery);
  private static final Data$Key<View.OnClickListener> DK_GALLERY_ON_CLICK_LISTENER =
      Data.key(R.id.CardArticleItem_galleryOnClickListener);
  public static final Data$Key<Integer> DK_CORNER_RADIUS =
      Data.key(R.id.CardArticleItem_cornerRadius);
  private static final Data$Key<Integer> DK_IMAGE_PADDING_START_RES =
      Data.key(R.id.CardArticleItem_imagePaddingStartResId);
  private static final Data$Key<Integer> DK_IMAGE_PADDING_END_RES =
      Data.key(R.id.CardArticleItem_imagePaddingEndResId);
  /**
   * Looked up in `onFinishInflate`. Either is null when the inflated layout has no view with that
   * id, hence the null checks below.
   */
  private DancingBarsWidget miniDancingBars;
  private StampIcon stampIcon;

  public CardArticleItemMediaView(Context context) {
    this(context, null, 0);
  }

  public CardArticleItemMediaView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardArticleItemMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    miniDancingBars = (DancingBarsWidget) findViewById(R.id.mini_dancing_bars);
    stampIcon = (StampIcon) findViewById(R.id.stamp_icon);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Starts the bars only if they are visible when attached. The detach hook mirrors this and
    // stops them.
    if (miniDancingBars != null && miniDancingBars.getVisibility() == View.VISIBLE) {
      miniDancingBars.startAnimation();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (miniDancingBars != null && miniDancingBars.getVisibility() == View.VISIBLE) {
      miniDancingBars.stopAnimation();
    }
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    if (stampIcon != null) {
      // Null data, or data without `DK_IS_STAMP`, counts as not a stamp and hides the icon.
      if (data != null && data.getAsBoolean(CardArticleItem.DK_IS_STAMP, false)) {
        stampIcon.setVisibility(VISIBLE);
        // Start the looping stamp animation, creating the drawable on first use.
        stampIcon.looping = true;
        if (stampIcon.animatedVectorDrawable == null) {
          stampIcon.animatedVectorDrawable =
              AnimatedVectorDrawableCompat.create(stampIcon.getContext(), R.drawable.stamp_icon);
          stampIcon.setImageDrawable(stampIcon.animatedVectorDrawable);
        }
        stampIcon.animatedVectorDrawable.registerAnimationCallback(new StampIconAnimationCallback(stampIcon));
        stampIcon.animatedVectorDrawable.start();
      } else {
        stampIcon.setVisibility(GONE);
        // The drawable exists only if the stamp was shown before, so a view that never showed one
        // has nothing to stop.
        if (stampIcon.animatedVectorDrawable != null) {
          stampIcon.animatedVectorDrawable.stop();
        }
        stampIcon.looping = false;
      }
    }
  }

  /**
   * The image fields come from the image overload. Header eligibility is put from
   * `canUseImagesAsHeaderBackground_` even when the post has no primary image.
   */
  public static void addPrimaryImageData(Data data, DotsShared$PostSummary postSummary,
      DotsSharedGroup$PostGroupSummary parentGroup) {
    addPrimaryImageData(data, postSummary.primaryImage, parentGroup);
    data.put(DK_IMAGE_ELIGIBLE_FOR_HEADER, postSummary.canUseImagesAsHeaderBackground_);
  }

  /**
   * Web page images are never eligible as header backgrounds.
   */
  public static void addPrimaryImageData(Data data, DotsShared$WebPageSummary webPageSummary,
      DotsSharedGroup$PostGroupSummary parentGroup) {
    DotsShared$Item$Value$Image webImage = webPageSummary.primaryImage_;
    // Fall back to the video thumbnail, sized to the screen width at 16:9 if it has no size.
    if (webImage == null && webPageSummary.primaryVideo_ != null) {
      webImage = webPageSummary.primaryVideo_.thumbnail_;
      if (webImage != null && !webImage.hasWidth() && !webImage.hasHeight()) {
        Resources resources = NSDepend.util().appContext.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Width in density-independent pixels with a 9:16 height. For example, 1080 px at density
        // 3 gives 360, and the height is round(0.5625 × 360) = 203. Presence bits are set with
        // each value, and the thumbnail proto is changed in place.
        int width = (int) (displayMetrics.widthPixels / displayMetrics.density);
        webImage.bitField0_ |= 8;
        webImage.width_ = width;
        int height = Math.round(0.5625f * width);
        webImage.bitField0_ |= 0x10;
        webImage.height_ = height;
      }
    }

    addPrimaryImageData(data, webImage, parentGroup);
    data.put(DK_IMAGE_ELIGIBLE_FOR_HEADER, false);
  }

  public static void addPrimaryImageData(Data data, DotsShared$Item$Value$Image image,
      DotsSharedGroup$PostGroupSummary parentGroup) {
    // A null image puts no keys at all, so the card is not treated as an image card.
    if (image != null) {
      int imageHeight = image.height_;
      int imageWidth = image.width_;
      data.put(DK_IMAGE_ID, image.attachmentId_);
      // The same id is also made available under `ImageRotatorView`'s key.
      data.copy(DK_IMAGE_ID, ImageRotatorView.DK_IMAGE_ID);
      data.put(DK_IMAGE_WIDTH, imageWidth);
      // Float division, so 600 tall by 800 wide gives 0.75. A zero width puts no ratio.
      if (imageWidth > 0) {
        data.put(DK_MEDIA_HEIGHT_TO_WIDTH_RATIO, (float)imageHeight / imageWidth);
      }
      data.put(DK_SHOW_MEDIA_VIEW, true);
      // Stores dimension resource ids, not pixel sizes, for both sides.
      data.put(DK_IMAGE_PADDING_START_RES, R.dimen.card_inner_padding_fullbleed);
      data.put(DK_IMAGE_PADDING_END_RES, R.dimen.card_inner_padding_fullbleed);
      data.put(
          DK_CORNER_RADIUS,
          NSDepend.resources().getDimensionPixelSize(R.dimen.media_clipped_corner_radius));
      // The column span cap from the image width is set only for cards that are not inside a post
      // group.
      if (parentGroup == null) {
        data.put(CollectionListLayout.DK_CARD_MAX_COL_SPAN,
            CardUtil.maxColumnSpanForImageWidth(imageWidth));
      }
      // Attribution and its content description are put only for a non-empty attribution.
      if (!Platform.stringIsNullOrEmpty(image.attribution_)) {
        data.put(DK_IMAGE_ATTRIBUTION, image.attribution_);
        data.put(DK_IMAGE_ATTRIBUTION_CONTENT_DESC, NSDepend.resources().getString(
            R.string.image_attribution_content_description, image.attribution_));
      }
      // Darken images with a faint black overlay.
      data.put(DK_IMAGE_COLOR_FILTER, (DataProperty) unused ->
          new PorterDuffColorFilter(0x08000000, PorterDuff.Mode.DARKEN));
    }
  }

  /**
   * Posts get pinch zoom only when they have no animated GIF, streaming video or video.
   */
  public static void addPinchListenerData(Data data, DotsShared$PostSummary postSummary) {
    if (postSummary.animatedGifImage == null && postSummary.primaryStreamingVideo == null
        && postSummary.primaryVideo == null) {
      data.put(DK_PINCH_LISTENER, new OverlayZoomPinchListener());
    }
  }

  /**
   * Unlike posts, a web page must have a primary image, that image must not be an animated GIF,
   * and there must be no video.
   */
  public static void addPinchListenerData(Data data, DotsShared$WebPageSummary webPageSummary) {
    if (webPageSummary.primaryImage_ != null && !webPageSummary.primaryImage_.isAnimatedGif_
        && webPageSummary.primaryVideo_ == null) {
      data.put(DK_PINCH_LISTENER, new OverlayZoomPinchListener());
    }
  }

  public static boolean isImageCard(Data data) {
    // `DK_IMAGE_ID` is put only by `addPrimaryImageData` for a non-null image.
    return data.containsKey(DK_IMAGE_ID);
  }

  public static void addGalleryData(final Data data, final DotsShared$PostSummary postSummary, final Edition edition,
      final View.OnClickListener defaultOnClickListener, boolean showFullScreenCoverViaMdi) {
    // A gallery needs bit 0x100 of `bitField0_` and the template id exactly "photo_gallery".
    // Otherwise no gallery keys are put.
    boolean hasGallery = (postSummary.bitField0_ & 0x100) != 0;
    if (hasGallery && "photo_gallery".equals(postSummary.formTemplateId_)) {
      data.put(CardArticleItemMediaView.DK_HAS_GALLERY, true);
      // With the flag set, a click opens the media drawer on this post in the given edition across
      // all its fields (`restrictToSingleField` false). Without it, the caller's default listener
      // is stored as given.
      View.OnClickListener onClickListener = showFullScreenCoverViaMdi ? new SafeOnClickListener() {
        @Override
        public void onClickSafely(View view, Activity activity) {
          MediaDrawerIntentBuilder mdi = new MediaDrawerIntentBuilder(activity);
          mdi.postId = postSummary.postId_;
          mdi.restrictToSingleField = false;
          mdi.edition = edition;
          mdi.start(false);
        }
      }
         : defaultOnClickListener;
      data.put(CardArticleItemMediaView.DK_GALLERY_ON_CLICK_LISTENER, onClickListener);
    }
  }
}
