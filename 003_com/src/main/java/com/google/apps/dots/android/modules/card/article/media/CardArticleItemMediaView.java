/*
 * Media area of an article card. Static helpers turn images and media protos into the Data and
 * property entries the card binds, and the view binds them through a MediaBinder created in its
 * constructor. addPrimaryImageData fills Data keys from a primary image, and getVideoDetails and
 * getMediaDetails pick the ImageInfo to show. bindMedia writes that ImageInfo into a PropertyBag
 * as URL, aspect ratio, colors, padding, caption, source and a click callback. bindItem then
 * drives an optional animation icon from the animating key and hands the view to the media
 * delegate.
 */
package com.google.apps.dots.android.modules.card.article.media;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.android.apps.magazines.R;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.widgets.animationicon.AnimationIcon;

import j$.util.concurrent.ConcurrentHashMap;

import unnamed.CardArticleItemMediaViewBase;
import unnamed.CardDefaults;
import unnamed.ClickHandler;
import unnamed.ContextHolder;
import unnamed.ImageInfo;
import unnamed.ImageInfoBuilder;
import unnamed.MediaBinder;
import unnamed.MediaInfo;
import unnamed.MediaWrapper;
import unnamed.PlayerState;
import unnamed.PropertyBag;
import unnamed.PropertyKey;
import unnamed.VideoInfo;
import unnamed.VideoPlaybackService;

public class CardArticleItemMediaView extends CardArticleItemMediaViewBase {
  // Data keys of the card's media area, filled by the card builders and read by its bound layout.
  public static final Data$Key<Boolean> DK_SHOW_MEDIA_VIEW = Data.key(R.id.CardArticleItem_showMediaView);
  public static final Data$Key<Float> DK_MEDIA_HEIGHT_TO_WIDTH_RATIO =
      Data.key(R.id.CardArticleItem_mediaAspectRatio);
  public static final Data$Key<String> DK_IMAGE_ID = Data.key(R.id.CardArticleItem_imageId);
  public static final Data$Key<String> DK_IMAGE_ATTRIBUTION = Data.key(R.id.CardArticleItem_imageAttribution);
  public static final Data$Key<String> DK_IMAGE_ATTRIBUTION_CONTENT_DESC =
      Data.key(R.id.CardArticleItem_imageAttributionContentDescription);
  public static final Data$Key<Integer> DK_IMAGE_LOADING_BACKGROUND =
      Data.key(R.id.CardArticleItem_imageBackground);
  public static final Data$Key<Boolean> DK_HAS_GALLERY = Data.key(R.id.CardArticleItem_hasGallery);
  public static final Data$Key<View.OnClickListener> DK_GALLERY_ON_CLICK_LISTENER =
      Data.key(R.id.CardArticleItem_galleryOnClickListener);
  public static final Data$Key<Integer> DK_CORNER_RADIUS = Data.key(R.id.CardArticleItem_cornerRadius);
  public static final Data$Key<Integer> DK_IMAGE_PADDING_START_RES =
      Data.key(R.id.CardArticleItem_imagePaddingStartResId);
  public static final Data$Key<Integer> DK_IMAGE_PADDING_END_RES =
      Data.key(R.id.CardArticleItem_imagePaddingEndResId);
  public static final Data$Key<Boolean> DK_IS_STAMP = Data.key(R.id.CardArticleItem_isStamp);
  /** The visual element of the card's image (its clicks and impressions). */
  public static final Data$Key DK_IMAGE_VE = Data.key(R.id.CardArticleItem_imageVE);
  public static final Data$Key<Boolean> DK_IMAGE_ENABLE_COLOR_EXTRACTION =
      Data.key(R.id.CardArticleItem_imageEnableColorExtraction);
  /** The light darkening filter over a card's image (the filter the older card copies put). */
  public static final ColorFilter IMAGE_COLOR_FILTER =
      new PorterDuffColorFilter(0x08000000, PorterDuff.Mode.DARKEN);

  /** The video's primary image (null when it has none). */
  public static com.google.apps.dots.proto.DotsShared$Item$Value$Image getPrimaryImage(
      com.google.apps.dots.proto.DotsShared$VideoSummary videoSummary) {
    return videoSummary.primaryImage_;
  }

  /** The web page's primary image (null when it has none). */
  public static com.google.apps.dots.proto.DotsShared$Item$Value$Image getPrimaryImage(
      com.google.apps.dots.proto.DotsShared$WebPageSummary webPageSummary) {
    return webPageSummary.primaryImage_;
  }

  /** The post's primary image (null when it has none). */
  public static com.google.apps.dots.proto.DotsShared$Item$Value$Image getPrimaryImage(
      com.google.apps.dots.proto.DotsShared$PostSummary postSummary) {
    return postSummary.primaryImage_;
  }

  /**
   * The card's media from an image: its id and height/width ratio (float division: 600 tall by 800
   * wide gives 0.75), full-bleed paddings, clipped corners and any attribution. A null image puts
   * nothing, so the media view stays hidden.
   */
  public static void addPrimaryImageData(Context context, Data data,
      com.google.apps.dots.proto.DotsShared$Item$Value$Image image) {
    if (image == null) {
      return;
    }
    data.put(DK_IMAGE_ID, image.attachmentId_);
    // The guard leaves the ratio unset for a zero width rather than storing the Infinity or NaN
    // that float division by zero gives.
    if (image.width_ > 0) {
      data.put(DK_MEDIA_HEIGHT_TO_WIDTH_RATIO, (float) image.height_ / image.width_);
    }
    data.put(DK_SHOW_MEDIA_VIEW, true);
    data.put(DK_IMAGE_PADDING_START_RES, R.dimen.card_inner_padding_fullbleed);
    data.put(DK_IMAGE_PADDING_END_RES, R.dimen.card_inner_padding_fullbleed);
    data.put(DK_CORNER_RADIUS,
        context.getResources().getDimensionPixelSize(R.dimen.media_clipped_corner_radius));
    // An empty attribution is treated like a missing one, so neither the text nor its content
    // description is put.
    if (image.attribution_ != null && !image.attribution_.isEmpty()) {
      data.put(DK_IMAGE_ATTRIBUTION, image.attribution_);
      data.put(DK_IMAGE_ATTRIBUTION_CONTENT_DESC, context.getResources().getString(
          R.string.image_attribution_content_description, image.attribution_));
    }
  }


  /**
   * Property keys written by bindMedia and read by the bound layout; animatingKey is read by
   * bindItem, and sourceKey is put only for images that have a source.
   */
  public static final PropertyKey imageUrlKey = new PropertyKey(R.id.dots_shelf_card_media_view_url);

  public static final PropertyKey captionKey = new PropertyKey(R.id.dots_shelf_card_article_caption);

  public static final PropertyKey aspectRatioKey = new PropertyKey(R.id.card_media_view_aspect_ratio);

  public static final PropertyKey titleKey = new PropertyKey(R.id.card_media_view_title);

  public static final PropertyKey clickActionKey = new PropertyKey(R.id.dots_shelf_card_media_view_click_action);

  public static final PropertyKey contentDescriptionKey = new PropertyKey(R.id.card_media_view_content_description);

  public static final PropertyKey durationKey = new PropertyKey(R.id.card_media_view_duration);

  public static final PropertyKey paddingKey = new PropertyKey(R.id.card_media_view_padding);

  public static final PropertyKey backgroundColorKey = new PropertyKey(R.id.card_media_view_background_color);

  public static final PropertyKey textColorKey = new PropertyKey(R.id.card_media_view_text_color);

  public static final PropertyKey animatingKey = new PropertyKey(R.id.card_media_view_animating);

  public static final PropertyKey sourceKey = new PropertyKey(R.id.dots_shelf_card_media_view_source);

  /**
   * Found in onFinishInflate; stays null when the layout has no animation_icon view, which
   * bindItem allows for.
   */
  private AnimationIcon animationIcon;

  public CardArticleItemMediaView(Context context) {
    this(context, null);
  }

  public CardArticleItemMediaView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardArticleItemMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The delegate is created and attached here, with the inflation attributes, so bindItem can
    // always call bind on it.
    mediaDelegate = new MediaBinder();
    mediaDelegate.attach(this, context, attrs);
  }

  /**
   * Returns the media wrapper's details only when mask 4 is set in videoInfo.bits, otherwise null.
   * A missing wrapper or missing details is replaced by the default instance, so with the mask set
   * the result is never null.
   */
  public static ImageInfo getVideoDetails(VideoInfo videoInfo) {
    if((videoInfo.bits & 4) != 0) {
      MediaWrapper mediaWrapper = videoInfo.media;
      if(mediaWrapper == null) {
        mediaWrapper = MediaWrapper.defaultInstance;
      }
      ImageInfo imageInfo = mediaWrapper.details;
      if(imageInfo == null) {
        imageInfo = ImageInfo.defaultInstance;
      }
      return imageInfo;
    }
    return null;
  }

  /**
   * Picks the image to show: the fcs image when mask 0x800 is set, else the media wrapper's
   * details when the wrapper has mask 0x10, else null. Either choice is copied through toBuilder
   * and rebuilt, with a null field replaced by the default instance. Only the media-wrapper path
   * gets a fallback size.
   */
  public static ImageInfo getMediaDetails(MediaInfo mediaInfo) {
    ImageInfoBuilder builder;
    if((mediaInfo.bits & 0x800) != 0) {
      ImageInfo fcsImage = mediaInfo.fcs;
      builder = (fcsImage == null ? ImageInfo.defaultInstance : fcsImage).toBuilder();
    } else {
      builder = null;
    }
    if(builder == null) {
      MediaWrapper mediaWrapper = mediaInfo.media;
      if(((mediaWrapper == null ? MediaWrapper.defaultInstance : mediaWrapper).bits & 0x10) != 0) {
        MediaWrapper media = mediaInfo.media;
        ImageInfo details = (media == null ? MediaWrapper.defaultInstance : media).details;
        builder = (details == null ? ImageInfo.defaultInstance : details).toBuilder();
        int bits = builder.instance.bits;
        // Without a stored size, fall back to the screen width at a 16:9 aspect ratio.
        if((bits & 0x20) == 0 && (bits & 0x40) == 0) {
          ConcurrentHashMap registry = NSInject.providerMap;
          DisplayMetrics displayMetrics = NSInject.get(ContextHolder.class)
              .context.getResources().getDisplayMetrics();
          // Width is in density-independent pixels: 1080 px at density 2.625 gives 411.43, stored
          // as 411 by the int cast in the next assignment.
          float width = displayMetrics.widthPixels / displayMetrics.density;
          builder.copyOnWriteInternal();
          ImageInfo withWidth = builder.instance;
          withWidth.bits |= 0x20;
          // Height derives from the truncated int width: round(411 * 0.5625) = round(231.19) =
          // 231. Masks 0x20 and 0x40 are the ones tested above, so a result from this branch reads
          // as sized.
          int height = Math.round((withWidth.width = (int) width) * 0.5625F);
          builder.copyOnWriteInternal();
          ImageInfo withHeight = builder.instance;
          withHeight.bits |= 0x40;
          withHeight.height = height;
        }
      }
    }
    // Null only when neither mask selected a source.
    return builder != null ? builder.build() : null;
  }

  /**
   * Writes imageInfo into the bag; a null imageInfo leaves the bag unchanged. The aspect ratio is
   * height over width when both are positive, e.g. 720 tall by 1280 wide gives 0.5625; otherwise
   * it is the float stored in the standard card media aspect ratio dimen.
   */
  public static void bindMedia(Context context, PropertyBag propertyBag, ImageInfo imageInfo) {
    if(imageInfo != null) {
      int width = imageInfo.width;
      int height = imageInfo.height;
      float aspectRatio;
      if(width > 0 && height > 0) {
        aspectRatio = (float)height/(float)width;
      }else{
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(R.dimen.dots_shelf_standard_card_media_aspect_ratio, typedValue, true);
        aspectRatio = typedValue.getFloat();
      }
      String media = imageInfo.url;

      propertyBag.put(imageUrlKey, media);

      propertyBag.put(aspectRatioKey, aspectRatio);

      // Background and text both take the same default color.
      propertyBag.put(backgroundColorKey, CardDefaults.defaultColor(context));

      propertyBag.put(textColorKey, CardDefaults.defaultColor(context));

      propertyBag.put(paddingKey, context.getResources().getDimensionPixelSize(R.dimen.dots_shelf_standard_card_text_side_margin));

      // caption must be non-null, as isEmpty is called on it directly. With an empty caption both
      // keys are removed, so a bag bound earlier with a caption loses its title and description.
      if (!imageInfo.caption.isEmpty()) {
        propertyBag.put(titleKey, imageInfo.caption);
        propertyBag.put(contentDescriptionKey, context.getString(R.string.dots_content_description_image_caption, imageInfo.caption));
      }else{
        propertyBag.remove(titleKey);
        propertyBag.remove(contentDescriptionKey);
      }
      ConcurrentHashMap registry = NSInject.providerMap;
      VideoPlaybackService playbackService =
          NSInject.get(VideoPlaybackService.class);
      // Mask 0x10000 marks a source. The same test updates player state entry 1 in the playback
      // service and decides whether sourceKey is put, and the update runs on every non-null bind.
      boolean hasSource = (imageInfo.bits & 0x10000) != 0;
      playbackService.playerStateProvider.get().setValue(1L, hasSource);

      if((imageInfo.bits & 0x10000) != 0) {
        propertyBag.put(sourceKey, imageInfo.source);
      }

      propertyBag.putCallback(clickActionKey, new ClickHandler(0));
    }
  }

  /**
   * The superclass binds first. The icon is shown and played only when the bag is non-null and
   * animatingKey is true, defaulting to false; otherwise it is hidden and stopped, so a rebind
   * without the key ends any playback. The delegate is bound last, after the icon state is
   * settled.
   */
  @Override
  public void bindItem(PropertyBag propertyBag) {
    super.bindItem(propertyBag);
    if (animationIcon != null) {
      if (propertyBag != null && propertyBag.getBoolean(animatingKey, false)) {
        animationIcon.setVisibility(View.VISIBLE);
        animationIcon.startPlayback();
      } else {
        animationIcon.setVisibility(View.GONE);
        animationIcon.stopPlayback();
      }
    }
    mediaDelegate.bind(this, null);
  }

  /**
   * The icon lookup waits until inflation has added the children, since findViewById finds nothing
   * before then.
   */
  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    animationIcon = (AnimationIcon) findViewById(R.id.animation_icon);
  }
}
