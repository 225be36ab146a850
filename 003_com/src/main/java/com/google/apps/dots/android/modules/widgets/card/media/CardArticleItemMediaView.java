/*
 * Fills bind Data with the keys that drive an article card's media area, then reads that Data back
 * when the view is bound. The web page and post summary overloads each pick an image and pass it
 * to the image overload. That overload writes the image id, width, aspect ratio, paddings, corner
 * radius, column span limit, attribution and a color filter. Separate helpers add pinch-zoom and
 * gallery keys. On the view side, onFinishInflate must run before binding, because it finds the
 * stamp icon and loads the ripple drawable that updateBoundData then shows or hides.
 */
package com.google.apps.dots.android.modules.widgets.card.media;

import static com.google.android.libraries.bind.data.Data.key;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataNames.Key;
import com.google.android.libraries.bind.data.DataProperty;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.amp.StampIcon;
import com.google.apps.dots.android.modules.amp.StampIconAnimationCallback;
import com.google.apps.dots.android.modules.collectionlayout.CollectionLayoutUtil;
import com.google.apps.dots.android.modules.collectionlayout.CollectionListLayout;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.video.streaming.EmbedVideoView;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.ForegroundProvider;
import com.google.apps.dots.android.modules.widgets.pinch.OverlayZoomPinchListener;
import com.google.apps.dots.android.modules.widgets.pinch.PinchViewLayout;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.common.base.Platform;

public class CardArticleItemMediaView extends PinchViewLayout {
  // The image to display.
  public static final Key<String> DK_IMAGE_ID = key(R.id.CardArticleItem_imageId);

  // Width of the image and its height-to-width ratio.
  private static final Key<Integer> DK_IMAGE_WIDTH = key(R.id.CardArticleItem_imageWidth);
  public static final Key<Float> DK_MEDIA_HEIGHT_TO_WIDTH_RATIO =
      key(R.id.CardArticleItem_mediaAspectRatio);

  // Whether to show the media view.
  public static final Key<Boolean> DK_SHOW_MEDIA_VIEW = key(R.id.CardArticleItem_showMediaView);

  // Attribution that should appear over the card image.
  private static final Key<String> DK_IMAGE_ATTRIBUTION =
      key(R.id.CardArticleItem_imageAttribution);

  private static final Key<ColorFilter> DK_IMAGE_COLOR_FILTER =
      key(R.id.CardArticleItem_imageColorFilter);

  private static final Key<String> DK_IMAGE_ATTRIBUTION_CONTENT_DESC =
      key(R.id.CardArticleItem_imageAttributionContentDescription);

  // Whether the image may be used as a header background.
  private static final Key<Boolean> DK_IMAGE_ELIGIBLE_FOR_HEADER =
      key(R.id.CardArticleItem_imageEligibleForHeader);

  // The background color of the image layer.
  public static final Key<Integer> DK_IMAGE_LOADING_BACKGROUND =
      key(R.id.CardArticleItem_imageBackground);

  private static final Key<OverlayZoomPinchListener> DK_PINCH_LISTENER =
      key(R.id.CardArticleItem_pinchListener);

  private static final Key<Boolean> DK_HAS_GALLERY = key(R.id.CardArticleItem_hasGallery);

  private static final Key<View.OnClickListener> DK_GALLERY_ON_CLICK_LISTENER =
      key(R.id.CardArticleItem_galleryOnClickListener);

  public static final Key<Integer> DK_CORNER_RADIUS = key(R.id.CardArticleItem_cornerRadius);

  private static final Key<Integer> DK_IMAGE_PADDING_START_RES =
      key(R.id.CardArticleItem_imagePaddingStartResId);
  private static final Key<Integer> DK_IMAGE_PADDING_END_RES =
      key(R.id.CardArticleItem_imagePaddingEndResId);

  public static final Key<Boolean> DK_IS_STAMP = key(R.id.CardArticleItem_isStamp);

  /**
   * Adds the primary image data for card article items.
   */
  public static void addPrimaryImageData(Context context, Data data, DotsShared$Item$Value$Image image,
      DotsSharedGroup$PostGroupSummary postGroupSummary) {
    // A null image writes none of the image keys.
    if (image != null) {
      int height = image.getHeight();
      int width = image.getWidth();
      data.put(DK_IMAGE_ID, image.getAttachmentId());
      data.put(DK_IMAGE_WIDTH, width);
      // Float division: 600 high by 800 wide gives 0.75. A zero width puts no ratio.
      if (width > 0) {
        data.put(DK_MEDIA_HEIGHT_TO_WIDTH_RATIO, height / (float) width);
      }
      data.put(DK_SHOW_MEDIA_VIEW, true);
      data.put(DK_IMAGE_PADDING_START_RES, R.dimen.card_inner_padding_fullbleed);
      data.put(DK_IMAGE_PADDING_END_RES, R.dimen.card_inner_padding_fullbleed);
      data.put(
          DK_CORNER_RADIUS,
          context.getResources().getDimensionPixelSize(R.dimen.media_clipped_corner_radius));
      if (postGroupSummary == null) {
        // Without a post group, limit the column span by the image width relative to the
        // screen width, up to the current number of columns.
        Data$Key<Integer> maxColSpanKey = CollectionListLayout.DK_CARD_MAX_COL_SPAN;
        // Worked example: 1080 widthPixels, 420 x dpi and 2 columns give a tile width of about
        // 1.286. A 600-wide image gives floor(600 / 120 / 1.286) = 3, and min(2, 3) = 2. A
        // 100-wide image gives floor(0.648) = 0, so the limit written is 0.
        int maxColSpan = CollectionLayoutUtil.getCurrentNumColumns(context);
        AndroidUtil androidUtil = NSInject.get(AndroidUtil.class);
        float screenWidthInTiles =
            androidUtil.getMetrics().widthPixels / androidUtil.getXDpi() / maxColSpan;
        int imageWidthInTiles = (int) Math.floor(width / 120.0f / screenWidthInTiles);
        data.put(maxColSpanKey, Math.min(maxColSpan, imageWidthInTiles));
      }
      // The attribution and its content description are written only for a non-empty attribution.
      // The description is the attribution formatted into a string resource.
      if (!Platform.stringIsNullOrEmpty(image.getAttribution())) {
        data.put(DK_IMAGE_ATTRIBUTION, image.getAttribution());
        data.put(DK_IMAGE_ATTRIBUTION_CONTENT_DESC,
            context.getString(R.string.image_attribution_content_description,
                image.getAttribution()));
      }

      // The lambda ignores its argument and builds a new darken filter each time it is evaluated.
      data.put(DK_IMAGE_COLOR_FILTER, (DataProperty) unused ->
          new PorterDuffColorFilter(0x08000000, PorterDuff.Mode.DARKEN));
    }
  }

  public static void addPinchListenerData(Data data, DotsShared$WebPageSummary webPage) {
    // A pinch listener is added only when the page has a primary image, that image is not an
    // animated GIF, and the tested flag bit is clear.
    if (webPage.hasPrimaryImage()
        && !webPage.getPrimaryImage().getIsAnimatedGif()
        && (webPage.bitField0_ & 0x800) == 0) {
      data.put(DK_PINCH_LISTENER, new OverlayZoomPinchListener());
    }
  }

  public static void addPrimaryImageData(Context context, Data data, DotsShared$WebPageSummary webPage,
      DotsSharedGroup$PostGroupSummary postGroupSummary) {
    DotsShared$Item$Value$Image$Builder image = null;
    if (webPage.hasPrimaryImage()) {
      // Uses a builder so that missing thumbnail dimensions can be filled in before building.
      image = (DotsShared$Item$Value$Image$Builder) webPage.getPrimaryImage().toBuilder();
    }
    // The thumbnail is used only when there is no primary image and the tested bit of the video's
    // field is set.
    if (image == null && (webPage.getPrimaryVideo().bitField0_ & 0x10) != 0) {
      // Without a primary image, fall back to the primary video's thumbnail.
      image = (DotsShared$Item$Value$Image$Builder) webPage.getPrimaryVideo().getThumbnail().toBuilder();
      boolean hasHeight = image.hasHeight();
      boolean hasWidth = image.hasWidth();
      // The sizes are filled in only when both are missing. If just one is present, the thumbnail
      // is left as it is.
      if (!hasHeight && !hasWidth) {
        // 16 x 9 at screen width (in dp) for thumbnails without dimensions
        AndroidUtil androidUtil = NSInject.get(AndroidUtil.class);
        DisplayMetrics metrics = androidUtil.appContext.getResources()
            .getDisplayMetrics();
        // Example: 1080 pixels at density 2.625 truncates to 411 dp. round(411 * 0.5625 = 231.19)
        // gives a height of 231.
        int width = (int) (metrics.widthPixels / metrics.density);
        int height = Math.round(width * (9.0f / 16.0f));
        image.setWidth(width);
        image.setHeight(height);
      }
    }
    if (image != null) {
      addPrimaryImageData(context, data, (DotsShared$Item$Value$Image) image.build(), postGroupSummary);
    }
    // Web page images are never eligible for a header. This key is written even when no image was
    // found.
    data.put(DK_IMAGE_ELIGIBLE_FOR_HEADER, false);
  }

  public static void addPrimaryImageData(Context context, Data data, DotsShared$PostSummary postSummary,
                                         DotsSharedGroup$PostGroupSummary postGroupSummary) {
    DotsShared$Item$Value$Image image = postSummary.hasPrimaryImage() ? postSummary.getPrimaryImage() : null;
    addPrimaryImageData(context, data, image, postGroupSummary);
    // Eligibility comes from the post summary and is written whether or not the post has a primary
    // image.
    data.put(DK_IMAGE_ELIGIBLE_FOR_HEADER, postSummary.getCanUseImagesAsHeaderBackground());
  }

  public static void addPinchListenerData(Data data, DotsShared$PostSummary postSummary) {
    // The listener is added only when all three tested flag bits are clear.
    if ((postSummary.bitField0_ & 0x10000) == 0 && (postSummary.bitField0_ & 0x40000) == 0
        && (postSummary.bitField0_ & 0x20000) == 0) {
      data.put(DK_PINCH_LISTENER, new OverlayZoomPinchListener());
    }
  }

  public static void addGalleryData(Data data, DotsShared$PostSummary postSummary, View.OnClickListener galleryOnClickListener) {
    // Calling equals on the literal keeps a null template id from throwing. Both the flag bit and
    // the template must match.
    if ((postSummary.bitField0_ & 0x800) != 0 && "photo_gallery".equals(postSummary.getFormTemplateId())) {
      data.put(DK_HAS_GALLERY, true);
      data.put(DK_GALLERY_ON_CLICK_LISTENER, galleryOnClickListener);
    }
  }

  /**
   * Stays null if the inflated layout has no view with the stamp icon id. updateBoundData checks
   * for that case.
   */
  private StampIcon stampIcon;

  // Foreground for video cards in the compact layout.
  private Drawable touchRippleDrawable;

  public CardArticleItemMediaView(Context context) {
    this(context, null);
  }

  public CardArticleItemMediaView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * Both shorter constructors chain here, so the inherited foregroundProvider is always
   * initialized with this view's attributes.
   */
  public CardArticleItemMediaView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    foregroundProvider = new ForegroundProvider();
    foregroundProvider.initialize(this, context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Runs after the children are inflated, so the child lookup can succeed. The ripple drawable
    // is loaded once and reused on every bind.
    stampIcon = (StampIcon) findViewById(R.id.stamp_icon);
    touchRippleDrawable = ContextCompat.getDrawable(getContext(), R.drawable.video_touch_overlay);
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    if (stampIcon != null) {
      // Null data is treated the same as a non-stamp item, so the icon is hidden.
      if (data != null && data.getAsBoolean(DK_IS_STAMP, false)) {
        stampIcon.setVisibility(VISIBLE);
        stampIcon.looping = true;
        // The animated drawable is created on the first stamp bind and reused on later binds.
        if (stampIcon.animatedVectorDrawable == null) {
          stampIcon.animatedVectorDrawable =
              AnimatedVectorDrawableCompat.create(stampIcon.getContext(), R.drawable.stamp_icon);
          stampIcon.setImageDrawable(stampIcon.animatedVectorDrawable);
        }
        // A new animation callback is registered on every stamp bind, just before the animation
        // starts.
        stampIcon.animatedVectorDrawable.registerAnimationCallback(new StampIconAnimationCallback(stampIcon));
        stampIcon.animatedVectorDrawable.start();
      } else {
        // Hiding the icon also stops any running animation and clears looping, so a recycled view
        // does not keep animating.
        stampIcon.setVisibility(GONE);
        if (stampIcon.animatedVectorDrawable != null) {
          stampIcon.animatedVectorDrawable.stop();
        }
        stampIcon.looping = false;
      }
    }

    // The bridge is fetched from the injector on each bind. It decides whether the bound layout
    // resource is the compact one.
    MediaCardArticleItemBridge mediaCardArticleItemBridge =
        NSInject.get(MediaCardArticleItemBridge.class);
    // Show touch ripple for video cards in the compact layout only.
    if (data != null && data.get(EmbedVideoView.DK_VIDEO_SOURCE) != null &&
        // Check is compact embed.
        mediaCardArticleItemBridge.usingCompactLayout(data.get(BindAdapter.DK_VIEW_RES_ID))) {
      foregroundProvider.setForeground(this, touchRippleDrawable);
    } else {
      // Setting a null foreground clears a ripple left over from an earlier video bind when the
      // view is reused.
      foregroundProvider.setForeground(this, null);
    }
  }
}
