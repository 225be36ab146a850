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
