/*
 * Sets up a drawer-effect section header from bound data, showing an image or a video depending on
 * the header type read in onDataUpdated. That stored type decides whether the black video backdrop
 * shows, how much bottom padding the attribution gets, and the header button's size argument. It
 * also sets the element type reported for tracking and whether clicks record the image id. Child
 * views are looked up in onFinishInflate and kept in fields that the binding, drawer and playback
 * callbacks use. Video autoplay is checked again on every data update and every visibility change:
 * it plays when allowed, when the header is a video and when the view is visible, and it pauses
 * otherwise.
 */
package com.google.apps.dots.android.modules.visualheaders;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.widgets.card.media.CardArticleItemVideoView;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager;
import com.google.apps.dots.android.modules.video.common.AutoplayPlaybackManager$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.video.streaming.AutoValue_VideoPlaybackPolicy;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayer;
import com.google.apps.dots.android.modules.widgets.sectionheader.DarkDrawerHeaderView;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderUtil;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$SectionHeader$Type;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Element$Builder;

import unnamed.aijo;
import com.google.apps.dots.android.modules.widgets.DelegatingSafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.actionbar.ToolbarIconBackground;

/**
 * Drawer-style header that shows an image or a video, chosen by the section header type bound
 * under DK_SECTION_HEADER_TYPE; the drawer effect is on from construction.
 */
public class MediaHeaderView extends DarkDrawerHeaderView {

  /**
   * Plays video headers and holds the attribution view; image headers also shift it for parallax.
   */
  private CardArticleItemVideoView mediaContainer;
  private View drawerBlackBackground;
  private View attributionView;
  private View headerButtonView;
  private View fullCoverageContent;
  private View fullCoverageBackground;
  /**
   * Bottom padding taken from the layout at inflation. Each data update starts again from this
   * base, so the image-header margin is never added twice on rebinding; for example, a base of 8px
   * plus a 48px margin gives 56px for an image and goes back to 8px for a video.
   */
  private int attributionOriginalPaddingBottom;

  /**
   * Null, or any type other than IMAGE or VIDEO, makes both isImageHeader and isVideoHeader false.
   */
  private DotsShared$SectionHeader$Type headerType;
  private String imageAttachmentId;
  /**
   * Recomputed on each data update; it stays false when the data has no playback-behavior key.
   */
  private boolean isAutoPlayerAllowed = false;

  /**
   * Of these keys, only DK_SECTION_HEADER_TYPE and DK_FC_IMAGE_ATTRIBUTION are read in this class.
   */
  public static final Data$Key<DotsShared$SectionHeader$Type> DK_SECTION_HEADER_TYPE = new Data$Key<>(R.id.DK_SECTION_HEADER_TYPE);
  public static final Data$Key<Boolean> DK_IS_FULL_COVERAGE = new Data$Key<>(R.id.DK_IS_FULL_COVERAGE);
  public static final Data$Key<Boolean> DK_IS_TOPIC = new Data$Key<>(R.id.DK_IS_TOPIC);
  public static final Data$Key<String> DK_TITLE = new Data$Key<>(R.id.DK_TITLE);

  public static final Data$Key<DotsShared$ClientIcon> DK_CLIENT_ICON = new Data$Key<>(R.id.DK_CLIENT_ICON);
  public static final Data$Key<String> DK_FC_LAST_UPDATE = new Data$Key<>(R.id.DK_FC_LAST_UPDATE);
  public static final Data$Key<String> DK_FC_IMAGE_ATTRIBUTION = new Data$Key<>(R.id.DK_FC_IMAGE_ATTRIBUTION);
  public static final Data$Key<String> DK_FC_IMAGE_ATTRIBUTION_CONTENT_DESC = new Data$Key<>(R.id.DK_FC_IMAGE_ATTRIBUTION_CONTENT_DESC);

  public static final int LAYOUT = R.layout.view_media_header;

  public MediaHeaderView(Context context) {
    this(context, null);
  }

  public MediaHeaderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MediaHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setDrawerEffect(true);
  }

  @Override
  public ToolbarIconBackground getToolbarIconBackground() {
    return new ToolbarIconBackground(R.drawable.circle_mix, R.color.circle_background_translucent);
  }

  @Override
  protected int getToolbarControlsColor() {
    return R.color.overlaid_toolbar_icon;
  }

  @Override
  protected int getStatusBarColor() {
    return android.R.color.transparent;
  }

  @Override
  protected DotsConstants$ElementType getHeaderElementType() {
    // Every type other than VIDEO, including a null type, is reported as IMAGE_HEADER.
    return isVideoHeader() ? DotsConstants$ElementType.VIDEO_HEADER : DotsConstants$ElementType.IMAGE_HEADER;
  }

  @Override
  protected void applyDrawerEffect(int yOffset) {
    super.applyDrawerEffect(yOffset);
    // Scrolls the background image at half the rate of the drawer parallax motion
    if (isImageHeader() && mediaContainer != null) {
      // For example, a drawer offset of -80px moves the image by -40px.
      mediaContainer.setTranslationY(yOffset * 0.5f);
    }
    // Full-coverage content and its gradient move by the whole offset, so they stay with the
    // drawer while the image lags behind.
    if (fullCoverageContent != null) {
        fullCoverageContent.setTranslationY(yOffset);
    }
    if (fullCoverageBackground != null) {
        fullCoverageBackground.setTranslationY(yOffset);
    }
  }

  // Fills in the image id of the tagged content for image headers; used only for tracking.
  private void fillInContentId(PlayNewsstand$Element$Builder contentBuilder) {
    if (isImageHeader() && imageAttachmentId != null) {
      PlayNewsstand$ContentId$Builder imageContentIdBuilder = PlayNewsstand$ContentId.DEFAULT_INSTANCE.createBuilder();
      // The builder's instance is written directly, so copyOnWrite must run first to give it a
      // private, mutable instance.
      imageContentIdBuilder.copyOnWrite();
      PlayNewsstand$ContentId imageContentIdInstance = imageContentIdBuilder.instance;
      imageContentIdInstance.bitField0_ |= 0x80;
      imageContentIdInstance.itemId_ = imageAttachmentId;
      PlayNewsstand$ContentId imageContentId = imageContentIdBuilder.build();
      // The element builder gets the same copyOnWrite treatment before its instance is changed.
      contentBuilder.copyOnWrite();
      PlayNewsstand$Element content = contentBuilder.instance;
      content.contentId_ = imageContentId;
      content.bitField0_ |= 4;
    }
  }

  @Override
  public void onDataUpdated(Data data) {
    // The type is stored before the superclass update, so the checks below, and any override of
    // this class reached during that update, see the new binding's type rather than the old one.
    headerType = data.get(DK_SECTION_HEADER_TYPE);

    super.onDataUpdated(data);
    if (drawerBlackBackground != null) {
      // The black backdrop shows only behind video headers; image or unknown types hide it.
      drawerBlackBackground.setVisibility(isVideoHeader() ? View.VISIBLE : View.GONE);
    }

    if (attributionView != null) {
      int paddingBottom = attributionOriginalPaddingBottom;
      if (isImageHeader()) {
        paddingBottom +=
            getContext().getResources().getDimensionPixelOffset(R.dimen.global_audio_control_margin);
      }
      attributionView.setPaddingRelative(attributionView.getPaddingStart(),
          attributionView.getPaddingTop(), attributionView.getPaddingEnd(), paddingBottom);
    }
    // Only an image header that has button text and no attribution gets the minimum-height
    // dimension; every other case passes 0.
    if (isImageHeader() && hasHeaderButton(data) && !hasAttribution(data)) {
      aijo.l(headerButtonView, getContext().getResources().getDimensionPixelSize(
          R.dimen.image_header_button_min_height));
    } else {
      aijo.l(headerButtonView, 0);
    }
    // Cleared for non-image headers, so a rebind from image to video drops the old id.
    imageAttachmentId = isImageHeader() ? data.get(CardArticleItemMediaView.DK_IMAGE_ID) : null;
    // True only when the data has DK_PLAYBACK_BEHAVIOR and allowItemAutoPlayback accepts its
    // integer value.
    isAutoPlayerAllowed = data != null && data.containsKey(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR) && AutoplayPlaybackManager.allowItemAutoPlayback(data.getAsInteger(AutoplayPlaybackManager.DK_PLAYBACK_BEHAVIOR), new AutoplayPlaybackManager$$ExternalSyntheticLambda0());
    // Runs after the flags are updated, so playback matches the new binding at once instead of
    // waiting for a visibility change.
    playVideoIfAllowed();
  }

  /**
   * Only whether the key is present matters, not its value; hasAttribution works the same way.
   */
  private static boolean hasHeaderButton(Data data) {
    return data.containsKey(SectionHeaderUtil.DK_HEADER_BUTTON_TEXT);
  }

  private static boolean hasAttribution(Data data) {
    return data.containsKey(MediaHeaderView.DK_FC_IMAGE_ATTRIBUTION);
  }

  private boolean isImageHeader() {
    return headerType == DotsShared$SectionHeader$Type.IMAGE;
  }

  private boolean isVideoHeader() {
    return headerType == DotsShared$SectionHeader$Type.VIDEO;
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // The cast requires video_container to be a CardArticleItemVideoView. The attribution view is
    // looked up inside it, and its current bottom padding becomes the base for later updates.
    mediaContainer = (CardArticleItemVideoView) findViewById(R.id.video_container);
    drawerBlackBackground = findViewById(R.id.drawer_black_background);
    attributionView = mediaContainer.findViewById(R.id.attribution_bottom);
    attributionOriginalPaddingBottom = attributionView.getPaddingBottom();
    headerButtonView = findViewById(R.id.button_container);
    fullCoverageContent = findViewById(R.id.full_coverage_content);
    fullCoverageBackground = findViewById(R.id.media_gradient);
    setStatusBarBackgroundHeight();

    // A2 tagging for clicks on the header itself; image headers also record the image id.
    setOnClickListener(new DelegatingSafeOnClickListener((view, activity) -> {
      if (isImageHeader()) {
        // Adds the image id to the target element of the current A2 path; non-image headers add
        // nothing here.
        fillInContentId(getA2Context().path().target());
      }
    }));
  }

  private void setStatusBarBackgroundHeight() {
    View statusBarBackground = findViewById(R.id.status_bar_background_view);
    // The cast to int drops any fractional part of the status bar height.
    int statusBarHeight = (int) AndroidUtil.getStatusBarHeight(getContext().getResources());
    int toolbarHeight = getContext().getResources().getDimensionPixelSize(R.dimen.primary_action_bar_height);
    ViewGroup.LayoutParams statusBarBackgroundLayoutParams = statusBarBackground.getLayoutParams();
    // The height covers both bars; for example, a 24px status bar plus a 56px action bar gives
    // 80px.
    statusBarBackgroundLayoutParams.height = statusBarHeight + toolbarHeight;
    statusBarBackground.setLayoutParams(statusBarBackgroundLayoutParams);
    statusBarBackground.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onViewVisibilityChange() {
    // A visibility change starts or stops playback using the flags from the last data update.
    playVideoIfAllowed();
  }

  private void playVideoIfAllowed() {
    // If any condition fails the video is paused, so hiding the view or rebinding to an image
    // header stops playback.
    if (isAutoPlayerAllowed && isVideoHeader() && isVisible()) {
      mediaContainer.play(NSInject.get(VideoPlayer.class), 2, new AutoValue_VideoPlaybackPolicy(true, false));
    } else {
      mediaContainer.pause(NSInject.get(VideoPlayer.class), 2);
    }
  }
}
