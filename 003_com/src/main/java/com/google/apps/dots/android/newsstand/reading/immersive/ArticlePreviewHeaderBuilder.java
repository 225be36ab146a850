package com.google.apps.dots.android.newsstand.reading.immersive;

import static com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderView.DK_ABSTRACT;
import static com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderView.DK_ANIMATIONS;
import static com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderView.DK_COLOR_EXTRACTION_ACTIONS;
import static com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderView.DK_IMAGE_HEIGHT_TO_WIDTH_RATIO;
import static com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderView.DK_IMAGE_ID;
import static com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderView.DK_IMAGE_WIDTH_HEIGHT_RATIO;
import static com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderView.DK_SOURCE_NAME;
import static com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderView.DK_SOURCE_WIDE_ICON_HEIGHT_MULTIPLIER;
import static com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderView.DK_SOURCE_WIDE_ICON_ID;
import static com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderView.DK_SOURCE_WIDE_ICON_TRANSFORM;
import static com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderView.DK_TITLE;
import static com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderView.DK_VIDEO_SOURCE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.molecule.util.ViewUtil;
import com.google.apps.dots.android.molecule.widget.TiltResponsiveLayout;
import com.google.apps.dots.android.molecule.widget.video.UrlVideoSource;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderUtil.ArrowAnimation;
import com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderUtil.ClipRevealAnimation;
import com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderUtil.DividerAnimation;
import com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderUtil.FlyInFadeAnimation;
import com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderUtil.ScaleFadeAnimation;
import com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderView.AnimationWrapper;
import com.google.apps.dots.android.newsstand.reading.immersive.ArticlePreviewHeaderView.ColorExtractionAction;
import com.google.apps.dots.android.modules.server.Transform;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.newsstand.widget.EditionIcon;
import com.google.apps.dots.proto.client.nano.DotsShared.Item.Value.Image;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import android.support.v7.widget.RecyclerView$ViewHolder;

import android.support.v7.widget.RecyclerView$RecycledViewPool;
/**
 * A class for constructing an {@link ArticlePreviewHeaderView} from either a {@link
 * DotsShared$PostSummary} or a {@link DotsShared$WebPageSummary}.
 */
public class ArticlePreviewHeaderBuilder {

  // MediaView layouts - the main content of the header, chosen by the shape of the image
  private static final int NONE = 0;
  private static final int IMAGE_TALL = 1;
  private static final int IMAGE_MEDIUM = 2;
  private static final int IMAGE_WIDE = 3;
  private static final int VIDEO_TALL = 10;
  private static final int VIDEO_MEDIUM = 11;
  private static final int VIDEO_WIDE = 12;

  // MediaView animations (int)
  private static final int ANIMATION_NONE = 0;
  private static final int ANIMATION_KEN_BURNS = 1;
  private static final int ANIMATION_PAN = 2;
  private static final int ANIMATION_TILT = 3;
  private static final int ANIMATION_ZOOM = 4;

  // MetadataView types (int) - the overlaid metadata on top of the main content
  private static final int TOP_GRADIENT = 0;
  private static final int SPLIT_CLIP = 1;
  private static final int SPLIT_SCALE = 2;
  private static final int LOGO_OVER_IMAGE = 3;
  private static final int UNDER_LOGO = 4;

  // Store type of a magazine post, whose icon uses the magazine cover ratio.
  private static final int STORE_TYPE_MAGAZINE = 1;

  private final Random random = new Random();
  private DotsShared$PostSummary postSummary;
  private DotsShared$WebPageSummary webPageSummary;
  private RecyclerView$RecycledViewPool viewPool;
  private SparseArray<RecyclerView$ViewHolder> createdViews;

  /**
   * Instances are only created through the from factories, which set exactly one summary.
   */
  private ArticlePreviewHeaderBuilder() {}

  /**
   * Returns an {@link ArticlePreviewHeaderBuilder} initialized with {@code postSummary}. This
   * method only stores the reference. It is not until {@link #build(ViewGroup)} is called that the
   * background image and text applied to the views are chosen and styled.
   */
  public static ArticlePreviewHeaderBuilder from(DotsShared$PostSummary postSummary) {
    ArticlePreviewHeaderBuilder builder = new ArticlePreviewHeaderBuilder();
    builder.postSummary = postSummary;
    return builder;
  }

  /**
   * Returns an {@link ArticlePreviewHeaderBuilder} initialized with {@code webPageSummary}. This
   * method only stores the reference. It is not until {@link #build(ViewGroup)} is called that the
   * background image and text applied to the views are chosen and styled.
   */
  public static ArticlePreviewHeaderBuilder from(DotsShared$WebPageSummary webPageSummary) {
    ArticlePreviewHeaderBuilder builder = new ArticlePreviewHeaderBuilder();
    builder.webPageSummary = webPageSummary;
    return builder;
  }

  /** Configures the {@link ArticlePreviewHeaderView} to use the given {@code viewPool}. */
  public ArticlePreviewHeaderBuilder withPool(RecyclerView$RecycledViewPool viewPool) {
    this.viewPool = viewPool;
    // Each call starts a new createdViews map, replacing any earlier one.
    this.createdViews = new SparseArray<>();
    return this;
  }

  /**
   * Builds an {@link ArticlePreviewHeaderView} from a {@link DotsShared$PostSummary} or a {@link
   * DotsShared$WebPageSummary}. The header is decorated with either a {@link
   * ArticlePreviewMediaView} or an {@link ArticlePreviewVideoView} (for a playable video), and there
   * is an {@link ArticlePreviewMetadataView} used to overlay any kept metadata on the given content
   * (i.e. a title, abstract and source icon).
   */
  public ArticlePreviewHeaderView build(ViewGroup container) {
    // Exactly one of postSummary and webPageSummary should be nonnull.
    Preconditions.checkArgument((postSummary != null) || (webPageSummary != null));

    // Seed the RNG with post/webpage ID so the content generated is selected consistently based on
    // id.
    long seed =
        (postSummary != null)
            ? postSummary.postId.hashCode()
            : webPageSummary.getWebPageUrl().hashCode();
    // Seeding with the hash of the post ID, or of the URL for a web page, makes every later draw
    // repeatable, so the same item always gets the same layouts and animations. Adding, removing
    // or reordering any random draw in build changes the choices for every existing item.
    random.setSeed(seed);

    Data itemData = new Data();
    addPostInfo(itemData);
    // Determine the view mode for the media and metadata views.
    int mediaViewMode = getPrimaryMediaLayout(getPrimaryImage(), itemData.containsKey(DK_VIDEO_SOURCE));
    int animation = getPrimaryMediaAnimation(mediaViewMode);
    int metadataViewMode = getMetadataLayout((CharSequence) itemData.get(DK_TITLE), mediaViewMode);

    addIconInfo(itemData, metadataViewMode);
    // Callers must handle a null result when the item has neither an image nor a video. This check
    // comes after the layout choices and addIconInfo, so the draws made above still happen first.
    if (mediaViewMode == NONE) {
      // Nothing to show without an image or a video.
      return null;
    }

    // Add the background and animations for the media and metadata views
    Drawable metadataBackground = getMetadataBackground(metadataViewMode);
    itemData.put(ArticlePreviewHeaderView.DK_METADATA_BACKGROUND, metadataBackground);

    itemData.put(
        DK_COLOR_EXTRACTION_ACTIONS, getColorExtractionActions(mediaViewMode, metadataViewMode));

    ArrayList<AnimationWrapper> animations = new ArrayList<>();
    addMediaAnimations(animations, mediaViewMode, animation);
    addMetadataAnimations(animations, metadataViewMode);
    itemData.put(DK_ANIMATIONS, animations);

    return buildView(container, itemData, mediaViewMode, animation, metadataViewMode);
  }

  /**
   * Assigns to {@code itemData} info about the selected post, including title, abstract, source
   * name, video source (if there is one) and primary image (if there is one), and height-to-width
   * ratio of the primary image.
   */
  private void addPostInfo(Data itemData) {
    itemData.put(
        DK_TITLE,
        getStyledTitle((postSummary != null) ? postSummary.getTitle() : webPageSummary.getTitle()));
    itemData.put(
        DK_ABSTRACT,
        postSummary != null ? postSummary.getAbstract() : webPageSummary.getAbstract());
    itemData.put(
        DK_SOURCE_NAME,
        postSummary != null ? postSummary.getAppFamilyName() : webPageSummary.getPublisher());

    // Add the video source, if applicable.
    String videoUrl = getPrimaryVideoUrl();
    if (!Strings.isNullOrEmpty(videoUrl)) {
      itemData.put(DK_VIDEO_SOURCE, new UrlVideoSource(videoUrl, true));
    }

    // Add the image, if applicable.
    Image image = getPrimaryImage();
    if (image != null) {
      itemData.put(DK_IMAGE_ID, image.getAttachmentId());
      float hwRatio = getHeightWidthRatio(image);
      itemData.put(DK_IMAGE_HEIGHT_TO_WIDTH_RATIO, hwRatio);
      // This division is safe from zero because the ratio above is always positive. For example,
      // the 9/16 fallback gives 16/9 ≈ 1.78.
      itemData.put(DK_IMAGE_WIDTH_HEIGHT_RATIO, 1f / hwRatio);
    }
  }

  /** Finds appropriate icon information and adds it to {@code itemData}. */
  private void addIconInfo(Data itemData, int metadataViewMode) {
    Image iconOverride = getWideLogo(metadataViewMode);
    if (iconOverride != null) {
      itemData.put(DK_SOURCE_WIDE_ICON_ID, iconOverride.getAttachmentId());
      float hwRatio =
          iconOverride.hasHeight() && iconOverride.hasWidth()
              ? (float) iconOverride.getHeight() / iconOverride.getWidth()
              : 0.1f;
      itemData.put(DK_SOURCE_WIDE_ICON_HEIGHT_MULTIPLIER, hwRatio);
      itemData.put(
          DK_SOURCE_WIDE_ICON_TRANSFORM,
          new Transform.Builder()
              .crop(false)
              .height(
                  NSDepend.getDimenPx(R.dimen.article_preview_header_metadata_source_logo_height))
              .build());
    } else {
      String sourceIconId = getSourceIconId();
      float aspectRatio;
      // Magazine posts size their icon to the magazine cover ratio; everything else is square.
      if (postSummary != null && postSummary.getStoreType() == STORE_TYPE_MAGAZINE) {
        aspectRatio = NSDepend.getFloatResource(R.dimen.standard_magazine_cover_ratio);
      } else {
        aspectRatio = 1;
      }
      EditionIcon.forRectIcon(aspectRatio, sourceIconId).fillInData(itemData);
    }
  }

  /** If there exists a styled wide logo to use, then return it. */
  private Image getWideLogo(int metadataViewMode) {
    if (postSummary == null) {
      return null;
    } else {
      // Web pages never have a wide logo. For posts, LOGO_OVER_IMAGE takes the light-background
      // logo and every other mode takes the dark-background one.
      return (metadataViewMode == LOGO_OVER_IMAGE)
          ? postSummary.logoForLightBg
          : postSummary.logoForDarkBg;
    }
  }

  private ArticlePreviewHeaderView buildView(ViewGroup container, Data itemData, int mediaViewMode,
      int mediaAnimation, int metadataViewMode) {
    Context context = container.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    ArticlePreviewHeaderView view = new ArticlePreviewHeaderView(context);

    Integer mediaViewLayout = ArticlePreviewHeaderUtil.getMediaViewLayoutRes(mediaViewMode);
    if (mediaViewLayout != null) {
      View mediaView = getView(inflater, view, mediaViewLayout);
      // Only the tilt animation needs the media view inside a TiltResponsiveLayout.
      if (mediaAnimation == ANIMATION_TILT) {
        mediaView = wrapInTiltResponsiveLayout(mediaView);
      }
      view.addView(mediaView);
    }
    int metadataViewLayout = ArticlePreviewHeaderUtil.getMetadataLayoutRes(metadataViewMode);
    // Children are added in this order, media then metadata then arrow. This draws the metadata
    // over the media and the arrow over both.
    view.addView(getView(inflater, view, metadataViewLayout));

    // Add the arrow view.
    view.addView(getView(inflater, view, R.layout.article_preview_arrow_view));
    view.setBackgroundColor(Color.BLACK);
    view.setup(itemData, viewPool, createdViews);
    return view;
  }

  /**
   * Wraps {@code view} in a non-auto-registering {@link TiltResponsiveLayout}, unless it already is
   * one.
   */
  private TiltResponsiveLayout wrapInTiltResponsiveLayout(View view) {
    // Paste the indicated media view inside a tilt-responsive container.
    ViewGroup tiltResponsiveView =
        (view instanceof TiltResponsiveLayout)
            ? ((TiltResponsiveLayout) view)
            : new TiltResponsiveLayout(view.getContext());
    // A view that already is a TiltResponsiveLayout is reused as-is rather than nested.
    if (!(view instanceof TiltResponsiveLayout)) {
      tiltResponsiveView.addView(view);
    }
    // Disable automatic sensor registration.
    ((TiltResponsiveLayout) tiltResponsiveView).setAutoRegisterSensor(false);
    return (TiltResponsiveLayout) tiltResponsiveView;
  }

  private View getView(LayoutInflater inflater, ViewGroup parent, int layout) {
    // Reuse a pooled view of this layout type when one is available.
    if (viewPool != null) {
      RecyclerView$ViewHolder recycledView = viewPool.getRecycledView(layout);
      if (recycledView != null) {
        // A recycled item view is invalidated so it redraws with the new content.
        recycledView.itemView.invalidate();
        return recycledView.itemView;
      }
    }
    View view = inflater.inflate(layout, parent, false);
    if (viewPool != null && createdViews != null) {
      // Newly inflated views are not recorded in createdViews.
    }
    return view;
  }

  private String getPrimaryVideoUrl() {
    if (postSummary != null) {
      if (postSummary.primaryStreamingVideo != null) {
        // A streaming video wins over an animated GIF. The GIF is played through a video URL built
        // from its attachment ID. Web pages never yield a video.
        return AttachmentUtil.getVideoUrlForStreamingVideo(postSummary.primaryStreamingVideo);
      }
      if (postSummary.animatedGifImage != null) {
        return AttachmentUtil.getVideoUrlForGif(postSummary.animatedGifImage.getAttachmentId());
      }
    }
    return null;
  }

  private Image getPrimaryImage() {
    Image image = null;
    if (postSummary != null) {
      // Image priority is video thumbnail, then animated GIF, then the primary image. A streaming
      // video without a thumbnail falls through to the GIF or the primary image.
      if (postSummary.primaryStreamingVideo != null
          && postSummary.primaryStreamingVideo.thumbnail != null) {
        image = postSummary.primaryStreamingVideo.thumbnail;
      } else if (postSummary.animatedGifImage != null){
        image = postSummary.animatedGifImage;
      } else {
        image = postSummary.primaryImage;
      }
    } else {
      image = webPageSummary.primaryImage;
    }
    return image;
  }

  /** Returns the attachment id of the icon to use for the item's source. */
  private String getSourceIconId() {
    if (postSummary != null) {
      String sourceIconId = postSummary.getSourceIconId();
      // The favicon is only used when the source icon ID is null or empty. The result may still be
      // null.
      if (Strings.isNullOrEmpty(sourceIconId) && (postSummary.favicon != null)) {
        sourceIconId = postSummary.favicon.getAttachmentId();
      }
      return sourceIconId;
    } else {
      return (webPageSummary.publisherIcon == null)
          ? null
          : webPageSummary.publisherIcon.getAttachmentId();
    }
  }

  /**
   * Enlarges the headline text when it is relatively short. The font size is linearly scaled from
   * 200% down to 100% for headline string lengths ranging from 12 to 72 characters, and capped at
   * both ends.
   */
  private Spannable getStyledTitle(final String title) {
    // Shrinks by 1/60 per character from 220%.
    float multiplier = Math.max(1f, Math.min(2f, 2.2f - 0.016666668f * title.length()));

    SpannableStringBuilder builder = new SpannableStringBuilder(title);
    builder.setSpan(
        new RelativeSizeSpan(multiplier), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    return new SpannableString(builder);
  }

  private float getHeightWidthRatio(Image image) {
    boolean validDimensions = (image != null && image.getHeight() > 0 && image.getWidth() > 0);
    // Missing or non-positive dimensions fall back to 9/16 = 0.5625. A video without a thumbnail
    // therefore lands in medium or wide, and the value is never zero.
    return validDimensions ? ((float) image.getHeight()) / image.getWidth() : 9f / 16f;
  }

  private int getPrimaryMediaLayout(Image image, boolean hasVideo) {
    float hwRatio = getHeightWidthRatio(image);
    if (image == null && !hasVideo) {
      return NONE;
    } else if (hwRatio > 1.25) {
      return hasVideo ? VIDEO_TALL : IMAGE_TALL;
    } else if (hwRatio > 1) {
      return hasVideo ? randomChoice(VIDEO_TALL, VIDEO_MEDIUM)
          : randomChoice(IMAGE_TALL, IMAGE_MEDIUM);
    } else {
      return hasVideo ? randomChoice(VIDEO_MEDIUM, VIDEO_WIDE)
          : randomChoice(IMAGE_MEDIUM, IMAGE_WIDE);
    }
  }

  private int getPrimaryMediaAnimation(int mediaViewMode) {
    int animation = ANIMATION_NONE;
    // Only these three modes draw an animation; every other mode stays ANIMATION_NONE and consumes
    // no draw here. IMAGE_WIDE therefore never has a primary animation.
    switch (mediaViewMode) {
      case IMAGE_TALL:
        animation = randomChoice(ANIMATION_KEN_BURNS, ANIMATION_ZOOM);
        break;
      case IMAGE_MEDIUM:
        animation = randomChoice(ANIMATION_KEN_BURNS, ANIMATION_TILT, ANIMATION_PAN);
        break;
      case VIDEO_MEDIUM:
        animation = randomChoice(ANIMATION_TILT, ANIMATION_PAN);
    }
    return animation;
  }

  // The title is currently not used to pick the layout.
  private int getMetadataLayout(CharSequence title, int mediaViewMode) {
    int metadataLayout;
    switch (mediaViewMode) {
      case IMAGE_WIDE:
      case VIDEO_WIDE:
        // Wide media only ever gets SPLIT_SCALE or LOGO_OVER_IMAGE, with even odds.
        metadataLayout = randomChoice(SPLIT_SCALE, LOGO_OVER_IMAGE);
        break;
      default:
        // TOP_GRADIENT and SPLIT_CLIP are most common.
        metadataLayout =
            randomChoice(
                TOP_GRADIENT,
                TOP_GRADIENT,
                SPLIT_CLIP,
                SPLIT_CLIP,
                UNDER_LOGO,
                SPLIT_SCALE);
    }
    return metadataLayout;
  }

  private Drawable getMetadataBackground(int metadataViewMode) {
    switch (metadataViewMode) {
      case TOP_GRADIENT:
        return NSDepend.resources().getDrawable(R.drawable.gradient_up_hard);
      case UNDER_LOGO:
        // The triangle is 72dp, converted to pixels for the current display density.
        return new TriangleDrawable(
            Color.BLACK,
            ViewUtil.dpToPx(
                72f,
                NSDepend.resources()));
    }
    // LOGO_OVER_IMAGE also gets no drawable here. Its background is set later by the
    // DK_METADATA_BACKGROUND color extraction action.
    return null;
  }

  /** Returns the {@link ColorExtractionAction}s for the given metadata and image view modes. */
  @SuppressLint("SwitchIntDef")
  private List<ColorExtractionAction> getColorExtractionActions(
      int mediaViewMode, int metadataViewMode) {

    List<ColorExtractionAction> actions = new ArrayList<>();

    switch (metadataViewMode) {
      case UNDER_LOGO:
        actions.add(
            new ColorExtractionAction(
                ArticlePreviewHeaderView.DK_METADATA_TEXT_COLOR,
                ArticlePreviewHeaderView.ColorExtractionAction::getBestVibrantOrDarkColor));
        break;
      case SPLIT_SCALE:
        actions.add(
            new ColorExtractionAction(
                ArticlePreviewHeaderView.DK_METADATA_TEXT_COLOR,
                ArticlePreviewHeaderView.ColorExtractionAction::getBestLightColor));
        break;
      case LOGO_OVER_IMAGE:
        actions.add(
            new ColorExtractionAction(
                ArticlePreviewHeaderView.DK_METADATA_TEXT_COLOR,
                ArticlePreviewHeaderView.ColorExtractionAction::getBestVibrantOrDarkColor));
        actions.add(
            new ColorExtractionAction(
                ArticlePreviewHeaderView.DK_METADATA_BACKGROUND,
                ArticlePreviewHeaderView.ColorExtractionAction::getBestDarkColor));
        break;
    }
    switch (mediaViewMode) {

      // The background image action is appended after any metadata actions, so it always comes
      // last in the list.
      case IMAGE_WIDE:
      case VIDEO_WIDE:
        actions.add(new ArticlePreviewHeaderUtil.BackgroundImageColorAction());
        break;
      default:
        break;
    }
    return actions;
  }

  private void addMediaAnimations(
      List<AnimationWrapper> animations, int mediaViewMode, int primaryMediaAnimation) {
    switch (primaryMediaAnimation) {
      case ArticlePreviewHeaderBuilder.ANIMATION_KEN_BURNS:
        animations.add(new ArticlePreviewHeaderUtil.KenBurnsAnimationWrapper(
            ArticlePreviewMediaView.UNLOADED_IMAGE_TRANSPARENT_FILL));
        break;
      case ArticlePreviewHeaderBuilder.ANIMATION_PAN:
        AnimationWrapper panAnimation = null;
        // Medium videos always use the video pan. Images use a coin flip, and only that path
        // consumes an extra draw.
        if (mediaViewMode == VIDEO_MEDIUM) {
          panAnimation = new ArticlePreviewHeaderUtil.VideoPanAnimation();
        } else if (random.nextBoolean()) {
        panAnimation = new ArticlePreviewHeaderUtil.ImagePanAnimation();
        } else {
          panAnimation = new ArticlePreviewHeaderUtil.JumpImagePanAnimation();
        }
        animations.add(panAnimation);
        break;
      case ArticlePreviewHeaderBuilder.ANIMATION_ZOOM:
        animations.add(new ArticlePreviewHeaderUtil.ZoomAnimation());
        break;
      default:
        break;
    }
    // Wide images always get a Ken Burns animation.
    if (mediaViewMode == IMAGE_WIDE) {
      animations.add(new ArticlePreviewHeaderUtil.KenBurnsAnimationWrapper(
              ArticlePreviewMediaView.UNLOADED_IMAGE_TRANSPARENT_FILL));
    }
  }

  private void addMetadataAnimations(
      List<AnimationWrapper> animations, int metadataViewMode) {
    // Every metadata mode gets the arrow animation, and it is always first in the list.
    animations.add(new ArrowAnimation());
    switch (metadataViewMode) {
      case TOP_GRADIENT:
      case UNDER_LOGO:
        AnimationWrapper fadeInAnimation =
            new FlyInFadeAnimation(ArticlePreviewMetadataView.DK_SOURCE_LOGO_COLOR_TARGET_DEFAULT);
        animations.add(fadeInAnimation);
        animations.add(new DividerAnimation(Gravity.START));
        break;
      case SPLIT_SCALE:
      case LOGO_OVER_IMAGE:
        // Both candidates are constructed before the choice, so randomGravity always consumes its
        // draw even when the scale-fade animation wins. This keeps the number of draws fixed for
        // these two modes.
        AnimationWrapper defaultAnimation =
            randomChoice(
                new ClipRevealAnimation(randomGravity()),
                new ScaleFadeAnimation(ArticlePreviewMetadataView.DK_SOURCE_LOGO_COLOR_TARGET_DEFAULT));
        animations.add(defaultAnimation);

        animations.add(new DividerAnimation(Gravity.CENTER));
        break;
      case SPLIT_CLIP:
        animations.add(new DividerAnimation(Gravity.CENTER));
        break;
    }
  }

  private int randomGravity() {
    return randomChoice(
        Gravity.START,
        Gravity.END,
        Gravity.TOP,
        Gravity.BOTTOM,
        Gravity.CENTER,
        Gravity.CENTER_HORIZONTAL,
        Gravity.CENTER_VERTICAL);
  }

  private int randomChoice(int... options) {
    // Options are picked uniformly, so listing a value twice doubles its weight. Every caller
    // passes at least one option, which nextInt requires.
    return options[random.nextInt(options.length)];
  }

  private AnimationWrapper randomChoice(AnimationWrapper... options) {
    return options[random.nextInt(options.length)];
  }
}
