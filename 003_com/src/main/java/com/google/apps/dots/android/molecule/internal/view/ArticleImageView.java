package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.molecule.internal.data.ArticleContentDataList;

/**
 * A component which displays an image.
 */
public class ArticleImageView extends Block {

  /**
   * Keys for reading image properties from bound Data. ArticleFullscreenHeaderView also touches
   * DK_ATTACHMENT_ID and DK_IMAGE_ASPECT_RATIO in its own static block, so changing these keys
   * affects it too.
   */
  public static final Data$Key DK_ATTACHMENT_ID = Data.key(R.id.ArticleImageView_attachmentId);
  public static final Data$Key DK_IMAGE_ASPECT_RATIO = Data
      .key(R.id.ArticleImageView_imageAspectRatio);
  public static final Data$Key DK_MAX_ASPECT_RATIO = Data
      .key(R.id.ArticleImageView_maxImageAspectRatio);
  public static final Data$Key DK_CAPTION = Data.key(R.id.ArticleImage_caption);
  public static final Data$Key DK_CAPTION_LINE_HEIGHT_MULTIPLIER = Data
      .key(R.id.ArticleImage_captionLineHeightMultiplier);
  public static final Data$Key DK_ATTRIBUTION = Data.key(R.id.ArticleImage_attribution);
  /**
   * Override keys are read together; each new key added here should also be touched in the static
   * block below.
   */
  public static final Data$Key DK_WIDTH_OVERRIDE = Data.key(R.id.ArticleImageView_widthOverride);
  public static final Data$Key DK_HEIGHT_OVERRIDE = Data
      .key(R.id.ArticleImageView_heightOverride);
  public static final Data$Key DK_CORNER_RADIUS = Data.key(R.id.ArticleImageView_cornerRadius);
  public static final Data$Key DK_ELEVATION = Data.key(R.id.ArticleImageView_elevation);
  /** Click listener of the image; BodyContentCreator puts it when navigation callbacks are set. */
  public static final Data$Key DK_ON_CLICK_LISTENER =
      Data.key(R.id.ArticleImageView_onClickListener);
  /** The video source an animated image plays (see ArticleImageView$ContentDataFiller). */
  public static final Data$Key DK_VIDEO_SOURCE = Data.key(R.id.ArticleImageView_videoSource);
  public static final Data$Key DK_CONTENT_DESCRIPTION =
      Data.key(R.id.ArticleImageView_contentDescription);

  /** The image, its size and its texts: a change in any of them rebinds the view. */
  public static final int[] EQUALITY_FIELDS = {
    DK_ATTACHMENT_ID.key, DK_IMAGE_ASPECT_RATIO.key, DK_MAX_ASPECT_RATIO.key, DK_CAPTION.key,
    DK_ATTRIBUTION.key, DK_VIDEO_SOURCE.key, DK_CONTENT_DESCRIPTION.key
  };
  /** Only a new image or a new image size animates the change. */
  public static final int[] CHANGE_ANIM_EQUALITY_FIELDS = {
    DK_ATTACHMENT_ID.key, DK_IMAGE_ASPECT_RATIO.key
  };

  // Touches the data list class and the keys so they are initialized first.
  static {
    int noOp = ArticleContentDataList.ArticleContentDataList$ar$NoOp;
    int attachmentIdKey = DK_ATTACHMENT_ID.key;
    int imageAspectRatioKey = DK_IMAGE_ASPECT_RATIO.key;
    int maxAspectRatioKey = DK_MAX_ASPECT_RATIO.key;
    int widthOverrideKey = DK_WIDTH_OVERRIDE.key;
    int heightOverrideKey = DK_HEIGHT_OVERRIDE.key;
    int captionKey = DK_CAPTION.key;
    int attributionKey = DK_ATTRIBUTION.key;
    int cornerRadiusKey = DK_CORNER_RADIUS.key;
    int elevationKey = DK_ELEVATION.key;
  }

  /**
   * Layout resource for the image slide view.
   */
  public static final int SLIDE_LAYOUT = R.layout.molecule__article_image_slide_view;
  /** An image of the article body. */
  public static final int DEFAULT_LAYOUT = R.layout.molecule__article_image_view;
  /** A full-bleed header image. */
  public static final int HEADER_LAYOUT = R.layout.molecule__article_header_image_view;
  /** The publisher's brand icon. */
  public static final int BRAND_ICON_LAYOUT = R.layout.molecule__article_brand_icon_view;

  public static ArticleImageView$ContentDataFiller newContentDataFiller(Context context) {
    return new ArticleImageView$ContentDataFiller(context);
  }

  /** Puts the image style's corner radius and elevation (pixels) into the image's data. */
  public static void fillInImageStyleData(Data data, float cornerRadiusPx, float elevationPx) {
    data.put(DK_CORNER_RADIUS, Float.valueOf(cornerRadiusPx));
    data.put(DK_ELEVATION, Float.valueOf(elevationPx));
  }

  public ArticleImageView(Context context) {
    super(context);
  }

  public ArticleImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ArticleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
