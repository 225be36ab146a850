package com.google.apps.dots.android.molecule.internal.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.logging.Logd;
import com.google.android.libraries.bind.util.Predicate;
import com.google.apps.dots.android.molecule.R;
import com.google.apps.dots.android.molecule.api.ArticlePreview;
import com.google.apps.dots.android.molecule.api.NavigationCallbacks;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.font.TypefaceResolver;
import com.google.apps.dots.android.molecule.internal.markup.MarkupProcessor;
import com.google.apps.dots.android.molecule.internal.view.ArticleAudioView;
import com.google.apps.dots.android.molecule.internal.view.ArticleFullscreenHeaderView;
import com.google.apps.dots.android.molecule.internal.view.ArticleHorizontalRule;
import com.google.apps.dots.android.molecule.internal.view.ArticleImageView;
import com.google.apps.dots.android.molecule.internal.view.ArticlePullquoteView;
import com.google.apps.dots.android.molecule.internal.view.ArticleSlideshowView;
import com.google.apps.dots.android.molecule.internal.view.ArticleTextContentView;
import com.google.apps.dots.android.molecule.internal.view.ArticleVideoThumbnail;
import com.google.apps.dots.android.molecule.internal.view.ArticleYouTubeThumbnail;
import com.google.apps.dots.android.molecule.internal.view.Block;
import com.google.apps.dots.android.molecule.internal.view.MoleculeTextView;
import com.google.apps.dots.android.molecule.internal.widget.AdViewContainer;
import com.google.apps.dots.android.molecule.internal.widget.MoleculeItemAnimator;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.proto.client.nano.DotsPostRendering;
import com.google.apps.dots.proto.nano.DotsPostRendering$AdSpace;
import com.google.apps.dots.proto.client.nano.DotsPostRendering.Article;
import com.google.apps.dots.proto.nano.DotsPostRendering$AudioContent;
import com.google.apps.dots.proto.client.nano.DotsPostRendering.BodyContent;
import com.google.apps.dots.proto.nano.DotsPostRendering$ConditionalAd;
import com.google.apps.dots.proto.nano.DotsPostRendering$DOMNode;
import com.google.apps.dots.proto.client.nano.DotsPostRendering.HorizontalRule;
import com.google.apps.dots.proto.client.nano.DotsPostRendering.Image;
import com.google.apps.dots.proto.nano.DotsPostRendering$ImageContent;
import com.google.apps.dots.proto.nano.DotsPostRendering$PullQuote;
import com.google.apps.dots.proto.nano.DotsPostRendering$SlideShow;
import com.google.apps.dots.proto.nano.DotsPostRendering$TextContent;
import com.google.apps.dots.proto.nano.DotsPostRendering$VideoContent;
import com.google.apps.dots.proto.client.nano.DotsPostRenderingStyle.BlockStyle;
import com.google.apps.dots.proto.client.nano.DotsPostRenderingStyle.Dimension;
import com.google.apps.dots.proto.client.nano.DotsPostRenderingStyle.HorizontalRuleStyle;
import com.google.apps.dots.proto.client.nano.DotsPostRenderingStyle.ImageStyle;
import com.google.apps.dots.proto.client.nano.DotsPostRenderingStyle.Spacing;
import com.google.apps.dots.proto.client.nano.DotsPostRenderingStyle.StyleSet;

import java.util.LinkedList;
import java.util.List;

/**
 * This class is responsible for creating molecule content data from article body content.
 */
public class ContentCreator {
  private static final Logd LOGD = Logd.get(ContentCreator.class);

  private final List<StyleDecoration> styleDecorations;
  private final DeviceInfo deviceInfo;
  private final StyleSet styleSet;
  private final ArticlePreview articlePreview;
  private final Article article;
  private final int primaryKey;
  private final TypefaceResolver typefaceResolver;
  private int articleBackgroundColor;
  private NavigationCallbacks navigationCallbacks;
  private boolean isVisitingHeader;

  private final MarkupProcessor markupProcessor;

  public ContentCreator(
      Context appContext,
      ArticlePreview articlePreview,
      Article article,
      TypefaceResolver typefaceResolver,
      int primaryKey) {
    // Using the application context keeps an Activity context from being retained by this object
    // and MarkupProcessor.
    appContext = appContext.getApplicationContext();
    deviceInfo = new DeviceInfo(appContext.getResources());
    this.articlePreview = articlePreview;
    this.article = article;
    articleBackgroundColor = ContentUtil.getBackgroundColor(deviceInfo.resources, article);
    styleSet = ContentUtil.getStyleSet(deviceInfo.resources, article.style);
    this.primaryKey = primaryKey;
    this.typefaceResolver = typefaceResolver;
    markupProcessor =
        new MarkupProcessor(appContext, this.typefaceResolver, styleSet.spanStyles);
    // Duplicate decorations are allowed and apply once per entry. Removal drops only the first
    // equal entry.
    styleDecorations = new LinkedList<>();
  }

  /**
   * Whether the current section is the header section.
   */
  public void setIsVisitingHeader(boolean isVisitingHeader) {
    this.isVisitingHeader = isVisitingHeader;
  }

  public void setNavigationCallbacks(NavigationCallbacks navigationCallbacks) {
    this.navigationCallbacks = navigationCallbacks;
    // Forwarded so that text parsed afterwards uses the same callbacks as the image and audio
    // blocks.
    markupProcessor.setNavigationCallbacks(navigationCallbacks);
  }

  /**
   * Add a style decoration to this ContentCreator.
   */
  public void addStyleDecoration(StyleDecoration styleDecoration) {
    styleDecorations.add(styleDecoration);
  }

  /**
   * Remove a style decoration from this ContentCreator.
   */
  public void removeStyleDecoration(StyleDecoration styleDecoration) {
    styleDecorations.remove(styleDecoration);
  }

  // ########################################################################
  // Create data.
  // ########################################################################

  /**
   * Creates the content data based on a {@link DotsPostRendering.BodyContent}.
   */
  public final Data createData(int position, BodyContent bodyContent) {
    Data data = createData(position, bodyContent.getBlockStyleId());

    // Blocks with visibility 1 or 2 are hidden.
    Integer visibility = data.getAsInteger(Block.DK_VISIBILITY);
    // Visibility is read from the style data that createData just filled in, before any content is
    // added. Hidden blocks return null and skip the style decorations.
    if (visibility != null && (visibility == 1 || visibility == 2)) {
      data = null;
    } else {
      // Creating data for a DotsPostRendering.BodyContent involves a custom method for
      // each kind of BodyContent.
      if (bodyContent.textContent != null) {
        data = fillInData(data, bodyContent.getId(), bodyContent.textContent);
      } else if (bodyContent.imageContent != null) {
        data = fillInData(data, bodyContent.getId(), bodyContent.imageContent);
      } else if (bodyContent.pullQuote != null) {
        data = fillInData(data, bodyContent.pullQuote);
      } else if (bodyContent.slideShow != null) {
        data = fillInData(data, bodyContent.slideShow);
      } else if (bodyContent.videoContent != null) {
        data = fillInData(data, bodyContent.videoContent);
      } else if (bodyContent.horizontalRule != null) {
        data = fillInData(data, bodyContent.horizontalRule);
      } else if (bodyContent.audioContent != null) {
        data = fillInData(data, bodyContent.audioContent);
      } else if (bodyContent.adSpace != null) {
        data = fillInData(data, bodyContent.adSpace);
      } else {
        LOGD.d("Ignoring unknown body content: " + bodyContent);
        return null;
      }

      // Decorations run after the content-specific data is filled in, so they can override it.
      // They run in the order they were added.
      if (data != null) {
        for (StyleDecoration decoration : styleDecorations) {
          decoration.applyBlockStyle(data);
        }
      }
    }

    return data;
  }

  /**
   * Creates content data for an {@link DotsPostRendering$ImageContent} shown as the fullscreen
   * header image.
   */
  public Data createHeaderOverlayImageData(
      int position, final DotsPostRendering$ImageContent imageContent, List<Data> blockSpanData) {
    Data data = createData(position, "");
    // Fill in data to overlay the image content over the header image.
    ArticleFullscreenHeaderView.fillInData(
        data, imageContent.image.attachment.getAttachmentId(), deviceInfo.aspectRatio,
        blockSpanData);
    // A listener is attached only if callbacks are set when the data is built. Setting them
    // afterwards does not add listeners to data already created.
    if (navigationCallbacks != null) {
      data.put(ArticleImageView.DK_ON_CLICK_LISTENER, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The field is read again at click time, so clearing the callbacks later through
          // setNavigationCallbacks disables clicks on listeners already handed out.
          if (navigationCallbacks != null) {
            navigationCallbacks.onNavigateToImage(v, imageContent);
          }
        }
      });
    }
    return data;
  }

  /**
   * Creates data for a space.
   */
  public Data createSpace(int position, float sizeDp) {
    Data data = createData(position, "");
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.molecule__article_spacer);
    data.put(Block.DK_HEIGHT, new Dimension().setDp(sizeDp));
    return data;
  }

  // ########################################################################
  // Fill in data from content.
  // ########################################################################

  protected Data fillInData(Data data, String blockId, DotsPostRendering$TextContent textContent) {
    ArticleTextContentView.fillInData(data, createSpannableString(textContent.text));
    // Mirrors the block style's line-height multiplier under the key MoleculeTextView reads.
    data.copy(Block.DK_LINE_HEIGHT_MULTIPLIER, MoleculeTextView.DK_LINE_HEIGHT_MULTIPLIER);
    return data;
  }

  protected Data fillInData(Data data, String blockId, final DotsPostRendering$ImageContent imageContent) {
    if (!ContentUtil.hasAttachmentId(imageContent.image)) {
      // Images without an attachment are skipped.
      return null;
    }

    // The block id picks the layout: header image, brand logo, or an ordinary in-body image.
    if ("PRIMARY_IMAGE".equals(blockId)) {
      fillInHeaderImageData(data, articlePreview, imageContent);
    } else if ("BRAND_LOGO".equals(blockId)){
      fillInBrandLogoData(data, imageContent.image);
    } else {
      fillInImageContentData(data, imageContent);
    }

    // Now that data has been filled in, apply any non-default image styling.
    if (imageContent.image.hasImageStyleId()) {
      ImageStyle imageStyle =
          ContentUtil.findById(styleSet.imageStyles, imageContent.image.getImageStyleId());
      if (imageStyle != null) {
        fillInImageStyleData(data, imageStyle);
      }
    }

    return data;
  }

  private void fillInImageStyleData(Data data, ImageStyle imageStyle) {
    // A style without a corner radius or elevation yields 0 for that value.
    float cornerRadiusPx = 0;
    float elevationPx = 0;
    if (imageStyle.cornerRadius != null) {
      cornerRadiusPx = ContentUtil.getDimensionPx(deviceInfo.resources, imageStyle.cornerRadius);
    }
    if (imageStyle.elevation != null) {
      elevationPx = ContentUtil.getDimensionPx(deviceInfo.resources, imageStyle.elevation);
    }
    ArticleImageView.fillInImageStyleData(data, cornerRadiusPx, elevationPx);
  }

  private void fillInImageContentData(Data data, final DotsPostRendering$ImageContent imageContent) {
    ArticleImageView.fillInData(data, ArticleImageView.DEFAULT_LAYOUT,
        imageContent.image.attachment.getAttachmentId(), imageContent.image.getWidth(),
        imageContent.image.getHeight(), createSpannableString(imageContent.caption),
        createSpannableString(imageContent.attribution), null);

    // Take into account small and tall images.
    Dimension maxWidth = (Dimension) data.get(Block.DK_MAX_WIDTH);
    // The small-or-tall adjustment only happens when the block style supplies a max width.
    if (maxWidth != null) {
      // Make any necessary adjustments
      maxWidth = adjustMaxWidthForImage(maxWidth, imageContent.image);
      // Post-update the max width
      data.put(Block.DK_MAX_WIDTH, maxWidth);
    }
    if (navigationCallbacks != null) {
      data.put(ArticleImageView.DK_ON_CLICK_LISTENER, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (navigationCallbacks != null) {
            navigationCallbacks.onNavigateToImage(v, imageContent);
          }
        }
      });
    }
  }

  /**
   * Halves an image block's max-width when the image is small relative to that width or too
   * tall for the viewport. The given Dimension is copied before it is changed.
   *
   * @param blockMaxWidth the current max width
   * @param image         the image to base the max width on
   * @return the max width to use based off the image
   */
  private Dimension adjustMaxWidthForImage(Dimension blockMaxWidth, Image image) {
    // Find the max width of the block, either in dp or sp.
    float blockMaxWidthDp;
    if (blockMaxWidth.hasDp()) {
      blockMaxWidthDp = blockMaxWidth.getDp();
    } else {
      // An sp width is read as a dp number here.
      blockMaxWidthDp = blockMaxWidth.getSp();
    }
    // Clamp that width to the width of the screen.
    float maxWidthDp = Math.min(deviceInfo.widthDp, blockMaxWidthDp);
    float maxWidthPx = ViewUtil.dpToPx(maxWidthDp, deviceInfo.resources);

    // Check to see if the width ratio is too small (<= 0.75).
    boolean isSmall = image.getWidth() / maxWidthDp <= 0.75;

    boolean tooTallForWidth = isImageTooTallForViewport(deviceInfo, image, maxWidthPx);

    if (isSmall || tooTallForWidth) {
      // Set the new max width to be half the existing maximum width.
      blockMaxWidth = blockMaxWidth.clone();
      blockMaxWidth.setDp(blockMaxWidthDp / 2);
    }

    return blockMaxWidth;
  }

  /**
   * @return checks whether the supplied image is too tall for the screen
   */
  private static boolean isImageTooTallForViewport(DeviceInfo deviceInfo, Image image,
                                            float widthPx) {
    // Calculate the image's aspect ratio; it is too tall if it is at least 4x the aspect
    // ratio of the device.
    float imageAspectRatio = (float) image.getHeight() / image.getWidth();

    // Calculate the expected height of the image at the given width, in dp.
    float expectedImageHeight = widthPx * imageAspectRatio;
    float expectedImageHeightDp = ViewUtil.pxToDp(expectedImageHeight, deviceInfo.resources);

    // Worked example: a 400x2000 image has ratio 5.0. If deviceInfo.aspectRatio is 1.2, then 5.0
    // >= 4.8 and the image is too tall. Separately, at 1000px width on a density of 2.5, the
    // expected height is 5000px = 2000dp, which also passes the 1200dp limit. With a zero width,
    // float division yields Infinity (too tall) or, for 0x0, NaN (never too tall).
    return imageAspectRatio >= 4.0f * deviceInfo.aspectRatio || expectedImageHeightDp >= 1200;
  }

  private void fillInHeaderImageData(
      Data data, ArticlePreview articlePreview, final DotsPostRendering$ImageContent imageContent) {
    int headerLayout = ArticleImageView.HEADER_LAYOUT;
    Dimension maxWidth = (Dimension) data.get(Block.DK_MAX_WIDTH);
    // Only a dp max width narrower than the screen switches to the default layout. An sp max width
    // keeps the header layout.
    if (maxWidth != null && maxWidth.hasDp() && maxWidth.getDp() < deviceInfo.widthDp) {
      // Use default layout (instead of full-bleed HEADER_LAYOUT) for small images.
      headerLayout = ArticleImageView.DEFAULT_LAYOUT;
    }
    String attachmentId = imageContent.image.attachment.getAttachmentId();
    // The header image is given no caption, only attribution. Its last argument is 0.85 times the
    // device aspect ratio, for example 1.6 gives 1.36.
    ArticleImageView.fillInData(data, headerLayout, attachmentId,
        imageContent.image.getWidth(), imageContent.image.getHeight(),
        null, createSpannableString(imageContent.attribution),
        0.85F * deviceInfo.aspectRatio);

    // If the article preview's primary image matches this header image, reuse the preview's
    // dimensions and attachment so the view is laid out at its final size right away.
    if (articlePreview != null && deviceInfo.screenSize == 2 &&
        !TextUtils.isEmpty(articlePreview.primaryImageAttachmentId) &&
        articlePreview.primaryImageAttachmentId.equals(attachmentId)) {
      Integer width = articlePreview.primaryImageWidth;
      Integer height = articlePreview.primaryImageHeight;
      if (width != null && height != null) {
        // Check the aspect ratio to make sure that the header image isn't dramatically cropped.
        float imageAspectRatio = (float) imageContent.image.getHeight() / imageContent.image.getWidth();
        float previewAspectRatio = (float) height / width;
        // Both ratios are height / width. For example, an image of 1000x600 (0.6) and a preview of
        // 800x500 (0.625) differ by 0.025, so the preview's size and attachment id replace the
        // body content's values.
        if (Math.abs(imageAspectRatio - previewAspectRatio) <= 0.1) {
          data.put(ArticleImageView.DK_WIDTH_OVERRIDE, width);
          data.put(ArticleImageView.DK_HEIGHT_OVERRIDE, height);
          data.put(ArticleImageView.DK_IMAGE_ASPECT_RATIO, (float) height / width);
          data.put(ArticleImageView.DK_ATTACHMENT_ID, articlePreview.primaryImageAttachmentId);
        }
      }
    }

    if (navigationCallbacks != null) {
      data.put(ArticleImageView.DK_ON_CLICK_LISTENER, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (navigationCallbacks != null) {
            navigationCallbacks.onNavigateToImage(v, imageContent);
          }
        }
      });
    }
  }

  private void fillInBrandLogoData(Data data, Image brandLogoImage) {
    ArticleImageView.fillInData(data, ArticleImageView.BRAND_ICON_LAYOUT,
        brandLogoImage.attachment.getAttachmentId(), brandLogoImage.getWidth(),
        brandLogoImage.getHeight());
    if (navigationCallbacks != null) {
      data.put(ArticleImageView.DK_ON_CLICK_LISTENER, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The store value is computed at click time from the article's store type: 1 maps to 5,
          // and anything else maps to 1.
          int store = article.info.appFamilyInfo.getStoreType() == 1 ? 5 : 1;
          if (navigationCallbacks != null) {
            navigationCallbacks.onNavigateToPublisher(v, article.info.editionInfo, store);
          }
        }
      });
    }

    // Adjust up the top margin of the logo view to pull it up above the top of the block.
    Spacing originalMargin = (Spacing) data.get(Block.DK_MARGIN);
    if (originalMargin != null) {
      // The margin is cloned so the Spacing instance held in data is not modified. The clone is
      // stored only when the pull-up below applies.
      Spacing margin = originalMargin.clone();
      // Guarantees a non-null top so the clone always has one, even when the pull-up is skipped.
      margin.top = (margin.top != null) ? margin.top : new Dimension();

      // If this article has a primary image or video, then we want the
      // logo to be pulled up to disregard the bottom margin on that primary media
      // item.
      BodyContent primaryMedia = ContentUtil.findBodyContent(
          article.header,
          new Predicate<BodyContent>() {
            @Override
            public boolean apply(BodyContent bodyContent) {
              return "PRIMARY_IMAGE".equals(bodyContent.getId()) ||
                  "PRIMARY_VIDEO".equals(bodyContent.getId());
            }
          });

      // The pull-up applies only when the header has a primary image or video and the article
      // allows feature 2.
      if (primaryMedia != null && ContentUtil.allowsFeature(article, 2)) {
        // Find the style of the primary media.
        BlockStyle primaryMediaBlockStyle =
            ContentUtil.findById(styleSet.blockStyles, primaryMedia.getBlockStyleId());
        Spacing primaryMediaSpacing =
            (primaryMediaBlockStyle == null) ? null : primaryMediaBlockStyle.margin;

        // Grab the bottom margin of that media component.
        float primaryMediaBottomMarginPx = (primaryMediaSpacing == null) ? 0.0f :
            ContentUtil.getDimensionPx(deviceInfo.resources, primaryMediaSpacing.bottom);

        // Calculate the necessary offset to pull the icon up over the primary media. Add in the
        // primary media's bottom margin and multiply by -1 to make sure that we pull up the logo
        // above that margin.
        float adjustedMarginPx = -1.0f * (
            primaryMediaBottomMarginPx + calculateIconOverlapPx(data));
        float adjustedMarginDp = ViewUtil.pxToDp(adjustedMarginPx, deviceInfo.resources);

        // Set the adjusted top margin.
        margin.top = new Dimension().setDp(adjustedMarginDp);

        // Set the margin in the data.
        data.put(Block.DK_MARGIN, margin);
      }
    }
  }

  /**
   * Calculates the amount that we should overlap a Brand Icon onto the primary media item (image or
   * video).
   *
   * @return the number of pixels of overlap of the Brand Icon onto the primary media item.
   */
  private float calculateIconOverlapPx(Data data) {
    // DK_IMAGE_ASPECT_RATIO is height / width, as written by the header image code above.
    Float aspectRatio = data.getAsFloat(ArticleImageView.DK_IMAGE_ASPECT_RATIO);
    Dimension maxWidth = (Dimension) data.get(Block.DK_MAX_WIDTH);
    float defaultOverlapPx = 0.0f;
    if (maxWidth == null || aspectRatio == null) {
      return defaultOverlapPx;
    }
    float maxWidthPx = ContentUtil.getDimensionPx(deviceInfo.resources, maxWidth);
    float heightPx = aspectRatio * maxWidthPx;
    // The overlap is half of the smaller of the logo's height and width. It is 0 when the max
    // width or aspect ratio is missing, so the pull-up then equals only the media's bottom margin.
    return Math.min(heightPx / 2.0f, maxWidthPx / 2.0f);
  }

  protected Data fillInData(Data data, DotsPostRendering$VideoContent videoContent) {
    VideoData video = VideoData.from(videoContent);
    if (video == null) {
      return null;
    }

    // Either dimension being zero replaces both with the screen width at 4:3. For example, widthPx
    // 1080 becomes 1080x810.
    if (video.videoHeight == 0 || video.videoWidth == 0) {
      video.videoWidth = Math.round(deviceInfo.widthPx);
      video.videoHeight = Math.round(deviceInfo.widthPx * 0.75f);
    }

    // A video URI takes precedence over a YouTube id. With neither, the block is dropped.
    if (video.videoUri != null) {
      // Non-YouTube videos.
      ArticleVideoThumbnail.fillInData(
          data, video.videoUri, video.videoWidth, video.videoHeight, video.thumbnailAttachmentId,
          video.thumbnailWidth, video.thumbnailHeight, video.caption, video.attribution);

    } else if (!TextUtils.isEmpty(video.youtubeId)) {
      // YouTube videos.
      ArticleYouTubeThumbnail.fillInData(
          data, video.youtubeId, video.thumbnailAttachmentId, video.thumbnailWidth,
          video.thumbnailHeight, video.caption, video.attribution);

    } else {
      // Unsupported video.
      return null;
    }
    return data;
  }

  protected Data fillInData(Data data, DotsPostRendering$AudioContent audioContent) {
    ArticleAudioView.fillInData(
        data,
        audioContent.audio,
        new ArticleAudioView.AudioPlaybackBridge() {
          @Override
          public boolean toggleAudioPlaybackState(View v, DotsPostRendering.Audio item) {
            // The bridge reads the callbacks at call time. Without callbacks, toggling and
            // isAudioPlaying both report false.
            return navigationCallbacks != null
                && navigationCallbacks.toggleAudioPlayback(v, item);
          }

          @Override
          public boolean isAudioPlaying(DotsPostRendering.Audio item) {
            return navigationCallbacks != null && navigationCallbacks.isAudioPlaying(item);
          }
        });
    return data;
  }

  protected Data fillInData(Data data, DotsPostRendering$AdSpace adSpace) {
    LOGD.d("Found an ad:\n %s", adSpace.toString());

    DotsPostRendering$ConditionalAd ad = BodyContentUtil.selectConditionalAd(adSpace);
    if (ad == null) {
      return null;
    }

    View adView = Globals.adViewProvider().getAdView(ad, article.info.postInfo.getPostId());
    // A missing ad view drops the block rather than leaving an empty container.
    if (adView != null) {
      data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.molecule__article_ad_view_container);
      data.put(AdViewContainer.DK_CHILD_VIEW, adView);
    } else {
      return null;
    }

    return data;
  }

  protected Data fillInData(Data data, DotsPostRendering$PullQuote pullQuote) {
    ArticlePullquoteView.fillInData(data, createSpannableString(pullQuote.quote));
    return data;
  }

  protected Data fillInData(Data data, DotsPostRendering$SlideShow slideShow) {
    // A slideshow with no slides is dropped.
    if (slideShow.slide == null || slideShow.slide.length <= 0) {
      return null;
    }
    ArticleSlideshowView.fillInData(data, slideShow.slide);
    return data;
  }

  protected Data fillInData(Data data, HorizontalRule horizontalRule) {
    data.put(BindAdapter.DK_VIEW_RES_ID, R.layout.molecule__article_horizontal_rule);
    // A rule with no style id, or an article with no rule styles, is dropped.
    if (styleSet.horizontalRuleStyles.length <= 0 || !horizontalRule.hasHorizontalRuleStyleId()) {
      return null;
    }
    HorizontalRuleStyle horizontalRuleStyle = ContentUtil.findById(
        styleSet.horizontalRuleStyles, horizontalRule.getHorizontalRuleStyleId());
    if (horizontalRuleStyle == null) {
      LOGD.w("No style for HorizontalRuleStyle ID %s", horizontalRule.getHorizontalRuleStyleId());
      return null;
    }
    data.put(ArticleHorizontalRule.DK_BACKGROUND,
        new ColorDrawable(Color.parseColor(horizontalRuleStyle.getColor())));
    data.put(ArticleHorizontalRule.DK_HEIGHT, horizontalRuleStyle.thickness);
    data.put(ArticleHorizontalRule.DK_MAX_WIDTH, horizontalRuleStyle.length);
    data.put(ArticleHorizontalRule.DK_ALIGNMENT, horizontalRuleStyle.getAlignment());
    return data;
  }

  private Spannable createSpannableString(DotsPostRendering$DOMNode domNode) {
    SpannableStringBuilder spannable = markupProcessor.parse(domNode);
    // Allow style decorations to modify the text style.
    if (spannable != null) {
      for (StyleDecoration decoration : styleDecorations) {
        decoration.applyTextStyle(spannable);
      }
    }
    return spannable;
  }

  // ########################################################################
  // Common data.
  // ########################################################################
  /**
   * Create empty data with primary key and style data.
   *
   * @param position The position of the data in the data list.
   */
  Data createData(int position, String blockStyleId) {
    Data data = new Data();
    // For example, position 3 gives key "ACC_3". Keys are unique only while callers pass distinct
    // positions.
    data.put(primaryKey, "ACC_" + position);
    addCommonData(data, blockStyleId);
    return data;
  }

  /**
   * Add common data such as active typefaces, animation type and block style.
   */
  private void addCommonData(Data data, String blockStyleId) {
    // Stores the resolver's hash at creation time, so data built before and after the active
    // typefaces change differ in this value.
    data.put(ArticleContentDataList.DK_ACTIVE_TYPEFACES, typefaceResolver.activeTypefacesHashCode());
    data.put(MoleculeItemAnimator.DK_ADD_ANIM_TYPE, 0);
    // Every block gets the article background color computed once in the constructor.
    data.put(Block.DK_ALPHA_FIX_COLOR, articleBackgroundColor);
    BodyContentUtil.fillInBlockStyles(data, styleSet, blockStyleId);
  }
}
