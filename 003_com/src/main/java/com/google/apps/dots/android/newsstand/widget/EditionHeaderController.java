/*
 * Drives an edition screen's header: an app bar with a collapsing toolbar, an expanded frame with
 * title, subtitle, icon, button and last-update text, and small title, logo and time items in the
 * collapsed toolbar. Header data arrives through bind or setHeaderInfo, and later through the
 * SectionHeaderListController callbacks, which reach onHeaderInformationReadyInternal and
 * swapInHeaderView. Collapsing-toolbar state changes reach onToolbarStateChanged, which fades the
 * collapsed items, switches the toolbar background, accessibility and shadow, and records
 * toolbarIsCollapsed. setHeaderInfo has to run before the first header information callback, and
 * destroy detaches the listeners and the list controller.
 */
package com.google.apps.dots.android.newsstand.widget;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.ViewTreeObserver.OnPreDrawListener;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$Behavior;
import android.support.design.widget.CollapsingToolbarLayout;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.animation.AnimationUtil;
import com.google.apps.dots.android.modules.animation.AnimationUtil$HeightProperty;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.actionbar.TintedToolbar;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.background.BackgroundHelper;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.SizingLayout;
import com.google.apps.dots.android.modules.widgets.cardarticleitemheader.CardArticleItemHeader;
import com.google.apps.dots.android.modules.widgets.design.NSCollapsingToolbarLayout;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderContainer;
import com.google.apps.dots.android.modules.widgets.sectionheader.SectionHeaderUtil;
import com.google.apps.dots.android.modules.widgets.viewgroup.AspectRatioFrameLayout;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.fragment.ToolbarConfigurationHelper;
import com.google.apps.dots.android.newsstand.widget.sectionheader.SectionHeaderListController;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.common.base.Strings;

import j$.time.Instant;

import java.util.ArrayList;
import java.util.List;
import com.google.apps.dots.proto.DotsShared$ClientIcon$Type;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SectionHeader$Type;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Background;
import unnamed.HeaderInfo;

public class EditionHeaderController implements SectionHeaderContainer {

  /**
   * Upper bound on a wide logo's height over width; wider-than-allowed heights shrink the logo's
   * width so its height stays at 0.15 of the desired width.
   */
  private static final float MAX_WIDE_ICON_HEIGHT_TO_WIDTH_RATIO = 0.15f;
  /**
   * Scrim animation duration for the collapsing toolbar; half of it (150 ms) is the delay before
   * collapsed items are shown or hidden.
   */
  private static final int TOOLBAR_ANIM_DELAY = 300;
  /**
   * Shared by the fade-out of the old header and the grow-in of the new one, so both halves of a
   * swap ease the same way.
   */
  private static final Interpolator HEADER_SWAP_INTERPOLATOR = new LinearOutSlowInInterpolator();
  private static final int HEADER_SWAP_ANIMATION_TIME_MS = 300;
  /**
   * Last header info passed to setHeaderInfo; onHeaderInformationReadyInternal builds on it and
   * refuses to run while it is null.
   */
  private EditionHeaderInfo currentEditionHeaderInfo;

  @NonNull private final NSActivity activity;
  @NonNull private final AppBarLayout appBarLayout;
  @NonNull private final NSCollapsingToolbarLayout collapsingToolbarLayout;
  @NonNull private final TintedToolbar toolbar;
  @NonNull private final TextView collapsedTitleText;
  @NonNull private final SizingLayout collapsedToolbarLogoFrame;
  @NonNull private final CacheableAttachmentView collapsedToolbarLogoImage;
  @NonNull public final ViewGroup headerViewFrame;
  @NonNull private final View headerViewFrameDefaultContent;
  @NonNull private final View headerBackground;
  @NonNull private final TextView expandedTitleText;
  @NonNull private final TextView expandedLastUpdateText;
  @NonNull private final TextView collapsedLastUpdateText;
  @NonNull private final TextView expandedSubTitleText;
  @NonNull private final EditionIcon icon;
  @NonNull private final AspectRatioFrameLayout iconSizingFrame;
  @NonNull private final LinearLayout iconLabelFrame;
  @NonNull private final TextView iconLabel;
  @NonNull private final NSBindingLinearLayout headerButtonView;
  @NonNull private final View dividerView;
  @NonNull private final SectionHeaderListController headerListController;
  /** What the header's views keep tracked; the fragment releases it when its views go. */
  public final ViewTracker tracker = new ViewTracker();
  /**
   * Created on the first collapseAppBarToMinimumHeight call and reused afterwards, cancelled
   * before each restart.
   */
  private ValueAnimator offsetAnimator;
  /**
   * Header view added to headerViewFrame by updateHeaderView, or null while the default content is
   * shown.
   */
  private View currentHeaderView;
  private boolean tabsVisible; // Whether there are tabs visible.
  /**
   * Set at the end of onToolbarStateChanged; maybeHideCollapsedHeaderRunnable reads it when it
   * runs, not when it was posted.
   */
  private boolean toolbarIsCollapsed;
  /**
   * Top padding restored on headerViewFrame whenever a header view is swapped in without a post
   * header; 0 until setDefaultPaddingTop is called.
   */
  private int defaultPaddingTop;
  /**
   * Whichever insets the app bar or the collapsing toolbar listener received last; null before
   * either has fired.
   */
  @Nullable private WindowInsetsCompat windowInsets;
  /**
   * Header background from the last summary that had one; applied to the toolbar each time it
   * collapses.
   */
  private DotsPostRenderingStyle$Background background;
  /**
   * Posted on the toolbar after a collapse, cancelled by an expand that arrives before it runs.
   */
  private final Runnable showCollapsedHeaderRunnable = this::showCollapsedHeader;
  /**
   * Hides the collapsed items only if the toolbar is still expanded when this runs, so a quick
   * expand then collapse leaves them shown.
   */
  private final Runnable maybeHideCollapsedHeaderRunnable =
      new Runnable() {
        @Override
        public void run() {
          if (!toolbarIsCollapsed) {
            hideCollapsedHeader();
          }
        }
      };
  /**
   * Consumed-scroll output array handed to onNestedPreScroll; its contents are never read here.
   */
  private static final int[] DUMMY_CONSUMED = new int[2];

  /**
   * Looks up every child view it drives and fails through the precondition check if any is absent,
   * so the layout must supply all these ids before construction.
   */
  public EditionHeaderController(
      @NonNull NSActivity activity,
      @NonNull AppBarLayout appBarLayout,
      @NonNull NSCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ViewGroup headerViewFrame,
      @NonNull TintedToolbar toolbar,
      @NonNull TextView collapsedTitleText,
      @NonNull SizingLayout collapsedToolbarLogoFrame) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(activity);
    this.activity = activity;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(appBarLayout);
    this.appBarLayout = appBarLayout;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(collapsingToolbarLayout);
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(toolbar);
    this.toolbar = toolbar;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(collapsedTitleText);
    this.collapsedTitleText = collapsedTitleText;
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(collapsedToolbarLogoFrame);
    this.collapsedToolbarLogoFrame = collapsedToolbarLogoFrame;
    collapsedToolbarLogoImage =
        collapsedToolbarLogoFrame.findViewById(R.id.edition_pager_toolbar_logo_image);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(collapsedToolbarLogoImage);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(headerViewFrame);
    this.headerViewFrame = headerViewFrame;
    headerViewFrameDefaultContent =
        headerViewFrame.findViewById(R.id.edition_pager_header_default_content);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(headerViewFrameDefaultContent);
    headerBackground = appBarLayout.findViewById(R.id.edition_pager_header_background);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(headerBackground);
    expandedTitleText = headerViewFrame.findViewById(R.id.edition_pager_header_title);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(expandedTitleText);
    expandedLastUpdateText = headerViewFrame.findViewById(R.id.edition_pager_header_last_update);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(expandedLastUpdateText);
    collapsedLastUpdateText = toolbar.findViewById(R.id.story_360_pager_toolbar_last_update);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(collapsedLastUpdateText);
    expandedSubTitleText = headerViewFrame.findViewById(R.id.edition_pager_header_subtitle);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(expandedSubTitleText);
    icon = headerViewFrame.findViewById(R.id.edition_icon);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(icon);
    iconSizingFrame = headerViewFrame.findViewById(R.id.edition_pager_header_icon);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(iconSizingFrame);
    iconLabelFrame = headerViewFrame.findViewById(R.id.edition_pager_header_icon_label_frame);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(iconLabelFrame);
    iconLabel = headerViewFrame.findViewById(R.id.edition_pager_header_icon_label);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(iconLabel);
    headerButtonView = headerViewFrame.findViewById(R.id.header_button);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(headerButtonView);
    dividerView = appBarLayout.findViewById(R.id.divider);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(dividerView);
    // Anonymous subclass routes the list controller's callbacks back into this class; the list id
    // is the simple class name plus a dot plus the edition's app id.
    headerListController =
        new SectionHeaderListController(activity, this) {
          final String sectionHeaderListId = SectionHeaderListController.class.getSimpleName() + '.';

          @Override
          protected String getSectionHeaderListId(int promptCategory) {
            return sectionHeaderListId + getEdition().getAppId();
          }

          @Override
          public void onHeaderInformationReady(
              String attachmentId,
              String title,
              Instant publishTime,
              boolean isStory360,
              Data headerButton) {
            // The first callback argument, attachmentId, is forwarded as the description argument
            // of onHeaderInformationReadyInternal.
            onHeaderInformationReadyInternal(
                attachmentId, title, publishTime, isStory360, headerButton);
          }

          @Override
          public void onHeaderViewReady(
              View sectionHeaderView, AsyncScope scope, boolean isNewView, boolean isFullbleed) {
            swapInHeaderView(sectionHeaderView, scope, isNewView, isFullbleed);
          }
        };

    // Both set-ups run last, after every view field is assigned, because they install listeners
    // that use those fields.
    setUpAppBarLayout();
    setUpCollapsingToolbarLayout();
  }

  /** Handles state changes of the collapsing toolbar (1 = expanded, 2 = collapsed). */
  private void onCollapsingToolbarStateChanged(int verticalOffset, int state) {
    // A zero vertical offset means the app bar is fully expanded, so the change is applied without
    // delay.
    boolean immediate = verticalOffset == 0;
    if (state == 2) {
      onToolbarStateChanged(/* toolbarIsCollapsed= */ true, immediate);
    } else if (state == 1) {
      onToolbarStateChanged(/* toolbarIsCollapsed= */ false, immediate);
    }
  }

  private void onToolbarStateChanged(boolean toolbarIsCollapsed, boolean immediate) {
    // Delay is 0 for immediate changes, otherwise TOOLBAR_ANIM_DELAY / 2 = 150 ms.
    long animationDuration = immediate ? 0 : TOOLBAR_ANIM_DELAY / 2;

    if (toolbarIsCollapsed) {
      // Cancelling the opposite runnable first keeps a pending hide from running after a newer
      // collapse, and the same on the other branch.
      this.toolbar.removeCallbacks(maybeHideCollapsedHeaderRunnable);
      this.toolbar.postDelayed(showCollapsedHeaderRunnable, animationDuration);
      if (background != null) {
        // Collapsed toolbar takes the edition's header background; expanding makes it transparent
        // again so the header frame shows through.
        toolbar.setBackground(BackgroundHelper.getBackgroundDrawable(background));
      }
      // Don't allow collapsed header items to be accessible along with the header view.
      headerViewFrame.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    } else {
      toolbar.removeCallbacks(showCollapsedHeaderRunnable);
      toolbar.postDelayed(maybeHideCollapsedHeaderRunnable, animationDuration);
      toolbar.setBackgroundColor(Color.TRANSPARENT);
      headerViewFrame.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
    // The list controller and the shadow get the new state before the field is updated, so the
    // field still holds the old state during these calls.
    headerListController.onToolbarStateChanged(toolbarIsCollapsed);
    updateAppbarShadow(toolbarIsCollapsed);

    this.toolbarIsCollapsed = toolbarIsCollapsed;
  }

  /** Resizes the collapsed toolbar logo frame to the given width and height multiplier. */
  private void setCollapsedToolbarLogoFrameLayout(int width, float initialHeightMultiplier) {
    // Width is fixed to the given pixels and height set to 0, with the weight stored both in the
    // field and through the setter.
    MarginLayoutParams layoutParams =
        (MarginLayoutParams) collapsedToolbarLogoFrame.getLayoutParams();
    layoutParams.height = 0;
    layoutParams.width = width;
    collapsedToolbarLogoFrame.setLayoutParams(layoutParams);
    collapsedToolbarLogoFrame.heightWeight = initialHeightMultiplier;
    collapsedToolbarLogoFrame.setHeightWeight(initialHeightMultiplier);
  }

  /**
   * Runs before setExpandedHeaderInfo in setHeaderInfo, so a wide logo chosen there can make the
   * logo frame visible again after this hides it.
   */
  private void setCollapsedHeaderInfo(EditionHeaderInfo headerInfo) {
    collapsedTitleText.setText(headerInfo.collapsedTitle());
    if (headerInfo.isStory360()) {
      collapsedToolbarLogoImage.setImageResource(R.drawable.ic_full_coverage_24);
      int width =
          activity.getResources().getDimensionPixelSize(R.dimen.edition_header_collapsed_logo_size);
      // Story 360 logo is a square icon, so the weight passed is 1.0.
      setCollapsedToolbarLogoFrameLayout(width, /* initialHeightMultiplier= */ 1.0f);
      collapsedToolbarLogoFrame.setVisibility(VISIBLE);
    } else {
      collapsedToolbarLogoFrame.setVisibility(GONE);
    }
  }

  private void setExpandedHeaderInfo(EditionHeaderInfo headerInfo) {
    // Title text is refreshed before any icon branch, and a wide logo then hides both titles.
    updateHeaderTitleText(headerInfo);

    EditionSummary editionSummary = headerInfo.editionSummary();
    // Without a summary only a Story 360 header gets an icon; the icon views are otherwise left as
    // the last call set them.
    if (editionSummary == null) {
      if (headerInfo.isStory360()) {
        showStory360Content(headerInfo);
      }
    } else {
      DotsShared$Item$Value$Image wideLogo;
      DotsShared$ApplicationSummary applicationSummary = editionSummary.appSummary;
      if (applicationSummary != null) {
        // Each logo is read only when its bit in bitField0_ is set; a set bit with a null field
        // yields the default image instead of null.
        DotsShared$Item$Value$Image wideLogoForDarkBg =
            (applicationSummary.bitField0_ & 0x8000) != 0
                ? (applicationSummary.logoForDarkBg_ == null
                    ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE
                    : applicationSummary.logoForDarkBg_)
                : null;
        wideLogo = CardArticleItemHeader.getWideLogo(
            wideLogoForDarkBg,
            (applicationSummary.bitField0_ & 0x4000) != 0
                ? (applicationSummary.logoForLightBg_ == null
                    ? DotsShared$Item$Value$Image.DEFAULT_INSTANCE
                    : applicationSummary.logoForLightBg_)
                : null);
      } else {
        wideLogo = null;
      }
      if (wideLogo != null) {
        // Height over width, e.g. a 400x100 logo gives 0.25; this ratio sizes both the expanded
        // logo and the collapsed toolbar logo.
        float ratio = (float) wideLogo.height_ / wideLogo.width_;
        updateHeaderIconForWideIcon(wideLogo.attachmentId_,
            ratio,
            headerInfo.getExpandedDisplayTitle(activity));
        updateToolbarIconForWideIcon(wideLogo.attachmentId_,
            ratio,
            headerInfo.getExpandedDisplayTitle(activity));
        // Also remove the text title since a wide icon is just the entire banner + title.
        expandedTitleText.setVisibility(GONE);
        // Don't show in collapsed state as well since the large icon is only shown in expanded
        // state.
        collapsedTitleText.setVisibility(GONE);
      } else if (!hasClientIcon(editionSummary)) {
        // For editions without a client icon (fallback), just show the wrapped edition name.
        iconLabelFrame.setVisibility(GONE);
        // Both side margins are 0, so only the top padding from the dimension applies to the
        // title.
        int leftMargin = 0;
        int rightMargin = 0;
        expandedTitleText.setPadding(
            leftMargin,
            activity.getResources().getDimensionPixelOffset(R.dimen.card_inner_content_2x_padding),
            rightMargin,
            0);
      } else {
        DotsShared$ApplicationSummary appSummary = editionSummary.appSummary;
        // Reached only when hasClientIcon returned true, so appSummary is known to be non-null
        // here.
        DotsShared$ClientIcon clientIcon =
            appSummary.clientIcon_ == null
                ? DotsShared$ClientIcon.DEFAULT_INSTANCE
                : appSummary.clientIcon_;
        // A non-empty label gets the taller labeled layout with text below the icon; an empty
        // label gets the plain icon.
        if (!clientIcon.label_.isEmpty()) {
          updateHeaderIconForLabeledIcon(editionSummary);
        } else {
          updateHeaderIconForRegularIcon(editionSummary);
        }
      }

      // Checks the label visibility left by the icon branch above; showStory360Content then
      // replaces the icon and label with the Story 360 ones.
      if (iconLabel.getVisibility() == View.VISIBLE && editionSummary.isStory360()) {
        // Adjust new label position/size on fast header complete.
        showStory360Content(headerInfo);
      }
      // State 0 is idle, 2 is collapsed.
      if (collapsingToolbarLayout.state != 0) {
        // Re-sends the current collapsed state to the list controller after the header content
        // changes, skipping the idle state 0.
        headerListController.onToolbarStateChanged(collapsingToolbarLayout.state == 2);
      }
    }
  }

  private void setHeaderStyleInfo(EditionHeaderInfo headerInfo) {
    EditionSummary editionSummary = headerInfo.editionSummary();

    if (editionSummary != null) {
      DotsShared$ApplicationSummary applicationSummary = editionSummary.appSummary;
      // Light icons are used only when their bit is set; otherwise false and the default toolbar
      // colors apply.
      boolean hasLightIcons =
          (applicationSummary.bitField0_ & 0x80000) != 0
              ? applicationSummary.useLightHeaderIcons_
              : false;
      int iconColor = ToolbarConfigurationHelper.getToolbarIconColor(toolbar.getContext(), hasLightIcons);
      int textColor = ToolbarConfigurationHelper.getToolbarTitleColor(toolbar.getContext(), hasLightIcons);

      // Update title color
      if ((applicationSummary.bitField0_ & 0x20000) != 0) {
        // An explicit header text color overrides the default; Color.parseColor throws
        // IllegalArgumentException for strings it cannot parse.
        textColor = Color.parseColor(applicationSummary.headerTextColor_);
      }

      toolbar.setTintColor(iconColor);
      collapsedTitleText.setTextColor(textColor);
      expandedTitleText.setTextColor(textColor);
      expandedSubTitleText.setTextColor(textColor);

      if ((applicationSummary.bitField0_ & 0x40000) != 0) {
        // Stored for onToolbarStateChanged, which paints the collapsed toolbar with it.
        background =
            applicationSummary.headerBackground_ == null
                ? DotsPostRenderingStyle$Background.DEFAULT_INSTANCE
                : applicationSummary.headerBackground_;
        Drawable headerBackgroundDrawable =
            BackgroundHelper.getBackgroundDrawable(
                applicationSummary.headerBackground_ == null
                    ? DotsPostRenderingStyle$Background.DEFAULT_INSTANCE
                    : applicationSummary.headerBackground_);
        // A null drawable leaves the background view's visibility and background as they were.
        if (headerBackgroundDrawable != null) {
          headerBackground.setVisibility(VISIBLE);
          headerBackground.setBackground(headerBackgroundDrawable);
        }
      } else {
        headerBackground.setVisibility(GONE);
      }
    }
  }

  /**
   * Shrinks the width so the logo's height stays within 0.15 of the desired width: ratio 0.3 with
   * 400 px gives 400 * (0.15 / 0.3) = 200 px, height 60; ratio 0.1 keeps 400 px.
   */
  private int getAllowedWidthForWideIconPx(float wideIconHeightToWidthRatio, int desiredWidthPx) {
    if (wideIconHeightToWidthRatio > MAX_WIDE_ICON_HEIGHT_TO_WIDTH_RATIO) {
      return (int)
          (desiredWidthPx * (MAX_WIDE_ICON_HEIGHT_TO_WIDTH_RATIO / wideIconHeightToWidthRatio));
    } else {
      return desiredWidthPx;
    }
  }

  /** Stores the window insets applied to the app bar and returns them unchanged. */
  private WindowInsetsCompat applyAppBarWindowInsets(View view, WindowInsetsCompat windowInsets) {
    this.windowInsets = windowInsets;
    return windowInsets;
  }

  /**
   * Stores the window insets applied to the collapsing toolbar layout.
   *
   * @param view the collapsing toolbar layout.
   * @param windowInsets the window insets to apply.
   * @return the provided insets object.
   */
  private WindowInsetsCompat applyCollapsingToolbarWindowInsets(
      View view, WindowInsetsCompat windowInsets) {
    this.windowInsets = windowInsets;
    return windowInsets;
  }

  /**
   * Insets listener goes on first; the toolbar becomes the support action bar only if the activity
   * has none yet.
   */
  private void setUpAppBarLayout() {
    ViewCompat.setOnApplyWindowInsetsListener(appBarLayout, this::applyAppBarWindowInsets);

    if (activity.getSupportActionBar() == null) {
      activity.setSupportActionBar(toolbar);
    }
    toolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
    // Dereferences the action bar, which the step above ensures exists when none was set before.
    activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Initially expand the toolbar.
    appBarLayout.setExpanded(true);
  }

  private void setUpCollapsingToolbarLayout() {
    // Set the listener so we can calculate the window insets prior to the collapsing toolbar
    // layout's internal handling.
    ViewCompat.setOnApplyWindowInsetsListener(
        collapsingToolbarLayout, this::applyCollapsingToolbarWindowInsets);

    // Toolbar's collapse delay is derived from the same constant, so collapsed items appear midway
    // through the scrim fade.
    collapsingToolbarLayout.scrimAnimationDuration = TOOLBAR_ANIM_DELAY;
    // Listener stays registered until destroy clears all state change listeners.
    collapsingToolbarLayout.stateChangeListeners.add(this::onCollapsingToolbarStateChanged);
  }

  private void updateHeaderTitleText(EditionHeaderInfo headerInfo) {
    // A null title hides the view only if it is already empty; a title, or existing text, leaves
    // it visible and also sets the collapsed title.
    String title = headerInfo.getExpandedDisplayTitle(activity);
    if (title == null && expandedTitleText.getText().toString().isEmpty()) {
      expandedTitleText.setVisibility(View.GONE);
    } else {
      expandedTitleText.setVisibility(VISIBLE);
      expandedTitleText.setText(title);
      if (headerInfo.description() != null) {
        expandedSubTitleText.setText(headerInfo.description());
        expandedSubTitleText.setVisibility(VISIBLE);
      } else {
        expandedSubTitleText.setVisibility(GONE);
      }
      collapsedTitleText.setText(title);
    }
  }

  /**
   * Does nothing when no header view is present; currentHeaderView itself is reset by the caller.
   */
  private void removeCurrentHeaderViewFromHeaderFrame() {
    if (currentHeaderView != null) {
      headerViewFrame.removeView(currentHeaderView);
    }
  }

  /* Fades out the header view frame and, if the collapsed toolbar is visible, also the collapsed
   * toolbar logo frame and the collapsed title. */
  private Animator getFadeOutOldHeaderAnimator(boolean isCollapsedToolbarVisible) {
    // Header frame always fades; collapsed logo and title are added only when they are visible, so
    // all fade together over 300 ms.
    List<Animator> animatorList = new ArrayList<>();
    animatorList.add(AnimationUtil.getFadeOutAnimator(headerViewFrame));
    if (isCollapsedToolbarVisible) {
      Animator fadeOutLogoFrameAnimator = AnimationUtil.getFadeOutAnimator(collapsedToolbarLogoFrame);
      Animator fadeOutCollapsedTitleAnimator = AnimationUtil.getFadeOutAnimator(collapsedTitleText);
      animatorList.add(fadeOutLogoFrameAnimator);
      animatorList.add(fadeOutCollapsedTitleAnimator);
    }

    AnimatorSet oldHeaderAnimator = new AnimatorSet();
    oldHeaderAnimator.playTogether(animatorList);
    oldHeaderAnimator.setDuration(HEADER_SWAP_ANIMATION_TIME_MS);
    oldHeaderAnimator.setInterpolator(HEADER_SWAP_INTERPOLATOR);
    return oldHeaderAnimator;
  }

  /**
   * Shows the condensed header items in the toolbar. Should be called when the app bar layout has
   * been completely collapsed.
   */
  final void showCollapsedHeader() {
    // Alpha is set instead of visibility, so the views keep their space; swapInHeaderView reads
    // collapsedTitleText's alpha to tell whether they are showing.
    collapsedTitleText.setAlpha(1f);
    collapsedLastUpdateText.setAlpha(1f);
    collapsedToolbarLogoFrame.setAlpha(1f);
  }

  /**
   * Hides the condensed tool bar items in the toolbar by making them fully transparent. Should be
   * called when the app bar layout is being expanded.
   */
  final void hideCollapsedHeader() {
    collapsedTitleText.setAlpha(0f);
    collapsedLastUpdateText.setAlpha(0f);
    collapsedToolbarLogoFrame.setAlpha(0f);
  }

  private void showStory360Content(EditionHeaderInfo newHeaderInfo) {
    // Uses the labeled icon height and the larger top margin, like updateHeaderIconForLabeledIcon,
    // with the Story 360 string as the label.
    int height = activity.getResources().getDimensionPixelSize(R.dimen.landing_page_icon_with_label);
    int topMargin = activity.getResources().getDimensionPixelOffset(R.dimen.card_inner_content_3x_padding);
    EditionIcon$Builder builder = EditionIcon.createStoryIconWithoutBorder();
    String iconText = NSDepend.getStringResource(R.string.edition_type_story_360);
    updateHeaderIcon(height, topMargin, 1.0f, builder, iconText);
    expandedTitleText.setGravity(Gravity.NO_GRAVITY);
    iconLabelFrame.setGravity(Gravity.CENTER_VERTICAL);

    // The label gets the larger ML size only for an expanded header whose title text is empty; any
    // other case uses S.
    @DimenRes
    int textSize =
        !newHeaderInfo.shouldCollapse() && expandedTitleText.getText().toString().isEmpty()
            ? R.dimen.gn_text_size_ML
            : R.dimen.gn_text_size_S;
    iconLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(textSize));
  }

  /** @return true if the edition has a client icon whose type isn't 4. */
  private boolean hasClientIcon(EditionSummary editionSummary) {
    DotsShared$ApplicationSummary appSummary = editionSummary.appSummary;
    // No client icon unless its bit in bitField0_ is set.
    if ((appSummary.bitField0_ & 0x80) == 0) {
      return false;
    }
    DotsShared$ClientIcon icon =
        appSummary.clientIcon_ == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : appSummary.clientIcon_;
    int iconType = DotsShared$ClientIcon$Type.forNumber$ar$edu$2d483d93_0(icon.type_);
    // A type of 0 is treated as 1, so it counts as having a client icon.
    if (iconType == 0) {
      iconType = 1;
    }
    return iconType != 4;
  }

  private void updateHeaderIconForRegularIcon(EditionSummary editionSummary) {
    // Smaller icon size and single padding top margin than the labeled variant; the empty label
    // hides the label view and clears the title padding.
    int size = activity.getResources().getDimensionPixelSize(R.dimen.landing_page_icon);
    int topMargin = activity.getResources().getDimensionPixelOffset(R.dimen.card_inner_content_padding);
    EditionIcon$Builder iconBuilder = new EditionIcon$Builder(editionSummary);
    // Transparent rect background so the header background or theme shows behind the icon.
    iconBuilder.withRectImageIconBackgroundColor$ar$ds(Color.TRANSPARENT);
    iconBuilder.usePublisherWhiteBgOverride$ar$ds(editionSummary.isPublisherEdition());
    updateHeaderIcon(
        size,
        topMargin,
        /* wideIconHeightToWidthRatio= */ 1.0f,
        iconBuilder,
        /* iconText= */ null);
  }

  private void updateHeaderIconForLabeledIcon(EditionSummary editionSummary) {
    int size = activity.getResources().getDimensionPixelSize(R.dimen.landing_page_icon_with_label);
    int topMargin = activity.getResources().getDimensionPixelOffset(R.dimen.card_inner_content_3x_padding);
    EditionIcon$Builder labeledIconBuilder = new EditionIcon$Builder(editionSummary);
    labeledIconBuilder.withRectImageIconBackgroundColor$ar$ds(Color.TRANSPARENT);
    DotsShared$ClientIcon clientIcon = editionSummary.appSummary.clientIcon_;
    if (clientIcon == null) {
      clientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
    }
    // Non-empty here because setExpandedHeaderInfo chose this path only for a non-empty label.
    String bottomText = clientIcon.label_;
    updateHeaderIcon(
        size,
        topMargin,
        /* wideIconHeightToWidthRatio= */ 1.0f,
        labeledIconBuilder,
        bottomText);
  }

  private void updateHeaderIconForWideIcon(String uri, float wideIconHeightToWidthRatio, String iconContentDescription) {
    Resources res = activity.getResources();
    // Width is the wide-logo dimension capped by getAllowedWidthForWideIconPx, with the logo's own
    // ratio as the frame's aspect ratio.
    int maxWidth =
        getAllowedWidthForWideIconPx(
            wideIconHeightToWidthRatio,
            res.getDimensionPixelSize(R.dimen.landing_page_wide_logo_max_width));
    int topMargin = res.getDimensionPixelOffset(R.dimen.card_inner_content_2x_padding);
    EditionIcon$Builder builder = EditionIcon.forRectIcon(wideIconHeightToWidthRatio, uri);
    builder.withRectImageIconBackgroundColor$ar$ds(Color.TRANSPARENT);
    updateHeaderIcon(
        maxWidth,
        topMargin,
        /* wideIconHeightToWidthRatio= */ wideIconHeightToWidthRatio,
        builder,
        /* iconText= */ null);
    // Set after updateHeaderIcon so the sizing frame carries the edition's title, which is hidden
    // while a wide logo shows.
    iconSizingFrame.setContentDescription(iconContentDescription);
  }

  private void updateToolbarIconForWideIcon(String uri, float wideIconHeightToWidthRatio, String iconContentDescription) {
    // The toolbar sits much higher and doesn't have much vertical room so cap the max height.
    Resources res = activity.getResources();
    // Same cap as the expanded logo but against the toolbar's smaller maximum width.
    int maxWidth =
        getAllowedWidthForWideIconPx(
            wideIconHeightToWidthRatio,
            res.getDimensionPixelSize(R.dimen.edition_header_toolbar_logo_max_width));

    collapsedToolbarLogoImage.setAttachmentId(uri);
    collapsedToolbarLogoImage.setContentDescription(iconContentDescription);
    // Weight is the logo's height-to-width ratio, e.g. 0.25 for a 400x100 logo.
    setCollapsedToolbarLogoFrameLayout(maxWidth, wideIconHeightToWidthRatio);
    collapsedToolbarLogoFrame.setVisibility(VISIBLE);
  }

  private void updateHeaderIcon(int iconSize, int iconLabelTopMargin, float wideIconHeightToWidthRatio, EditionIcon$Builder iconBuilder, String iconText) {
    // Width fixed to iconSize and height 0; the params object is applied only after the aspect
    // ratio and icon are set.
    MarginLayoutParams params = (MarginLayoutParams) iconSizingFrame.getLayoutParams();
    params.height = 0;
    params.width = iconSize;
    iconSizingFrame.setVisibility(VISIBLE);
    // Only finite positive aspect ratios are valid; anything else falls back to 1.0.
    float aspectRatio = getInverse(wideIconHeightToWidthRatio);
    if (aspectRatio <= 0) {
      AspectRatioFrameLayout.LOGGER.atSevere()
          .log("Zero and negative numbers are not valid aspect ratios. Resetting to 1.0.");
      iconSizingFrame.aspectRatio = 1.0f;
    } else if (!Float.isInfinite(aspectRatio) && !Float.isNaN(aspectRatio)) {
      iconSizingFrame.aspectRatio = aspectRatio;
    } else {
      AspectRatioFrameLayout.LOGGER.atSevere()
          .log("%f is not a valid aspect ratio. Resetting to 1.0.", aspectRatio);
      iconSizingFrame.aspectRatio = 1.0f;
    }
    iconSizingFrame.invalidate();
    // Icon content comes from the builder the caller prepared: regular, labeled, wide or Story
    // 360.
    icon.update(iconBuilder);
    iconSizingFrame.setLayoutParams(params);

    iconLabelFrame.setVisibility(VISIBLE);
    MarginLayoutParams iconLabelFrameParams = (MarginLayoutParams) iconLabelFrame.getLayoutParams();
    // Each icon kind sets its own top margin on the label frame.
    iconLabelFrameParams.topMargin = iconLabelTopMargin;
    iconLabelFrame.setLayoutParams(iconLabelFrameParams);

    // Null or empty text hides the label and zeroes the title padding; otherwise the label shows
    // the text.
    if (Strings.isNullOrEmpty(iconText)) {
      iconLabel.setVisibility(View.GONE);
      expandedTitleText.setPadding(/* left= */ 0, 0, /* right= */ 0, 0);
    } else {
      iconLabel.setVisibility(VISIBLE);
      iconLabel.setText(iconText);
    }
  }

  /**
   * Frame starts at previousHeight and grows or shrinks to newHeight while fading in from its
   * current alpha, over 300 ms.
   */
  final void startNewHeaderAnimation(int previousHeight, int newHeight, AsyncScope activityScope) {
    // Set the initial height for the swap.
    headerViewFrame.getLayoutParams().height = previousHeight;
    // Force a requestLayout() to get the layout to update with the new height.
    headerViewFrame.setLayoutParams(headerViewFrame.getLayoutParams());

    // Animate new header in.
    AnimatorSet newHeaderAnimation = new AnimatorSet();
    newHeaderAnimation.setDuration(HEADER_SWAP_ANIMATION_TIME_MS);
    newHeaderAnimation.setInterpolator(HEADER_SWAP_INTERPOLATOR);
    newHeaderAnimation.playTogether(
        ObjectAnimator.ofFloat(headerViewFrame, "alpha", headerViewFrame.getAlpha(), 1.0f),
        ObjectAnimator.ofInt(
            headerViewFrame, new AnimationUtil$HeightProperty(), previousHeight, newHeight));
    newHeaderAnimation.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            // WRAP_CONTENT is restored when the animation ends so later content changes resize the
            // frame; alpha is forced to 1 whatever the animated value.
            headerViewFrame.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            headerViewFrame.requestLayout();
            headerViewFrame.setAlpha(1);
          }
        });
    // Started with the scope's token, tying the animation to that scope.
    AnimationUtil.startAnimation(activityScope.token(), newHeaderAnimation);
  }

  /* Replaces the current header view. When animating and a header view is added or removed, the
   * old header is faded out before the new one is animated in. */
  final void swapInHeaderView(@Nullable View newHeaderView, AsyncScope activityScope, final boolean animate, boolean showPostHeader) {
    // Clearing an already empty frame returns at once.
    boolean clearingHeader = newHeaderView == null;
    if (clearingHeader && currentHeaderView == null) {
      return;
    }
    // Only adding to an empty frame or removing the current view is animated; replacing one view
    // with another, or animate false, swaps at once.
    if (animate
        && ((clearingHeader && currentHeaderView != null)
            || (!clearingHeader && currentHeaderView == null))) {
      // Check if collapsed header is visible, either for Story 360 collapsed header or for Edition fast header with scrolled layout.
      boolean isViewCollapsed = collapsedTitleText.getAlpha() > 0;
      // The new view goes in only after the fade-out ends, from updateHeaderViewWithAnimation in
      // the listener.
      Animator oldHeaderAnimator = getFadeOutOldHeaderAnimator(isViewCollapsed);
      oldHeaderAnimator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              updateHeaderViewWithAnimation(
                  newHeaderView, isViewCollapsed, activityScope, showPostHeader);
            }
          });
      AnimationUtil.startAnimation(activityScope.token(), oldHeaderAnimator);
      return;
    }
    updateHeaderView(newHeaderView, showPostHeader);
  }

  /** When expanded and hideAppbarShadow is true: no shadow, show the divider if tabs are visible.
   * Otherwise: hide the divider and use the app bar elevation for the shadow. */
  private void updateAppbarShadow(boolean toolbarIsCollapsed) {
    // Divider and zero elevation apply only while expanded and when the list controller asks to
    // hide the shadow.
    if (!toolbarIsCollapsed && headerListController.hideAppbarShadow()) {
      dividerView.setVisibility((tabsVisible) ? View.VISIBLE : View.GONE);
      appBarLayout.setElevation(0);
    } else {
      dividerView.setVisibility(View.GONE);
      appBarLayout.setElevation(activity.getResources().getDimension(R.dimen.ns_design_appbar_elevation));
    }
  }

  /** Return the inverse of f, but with some nicer handling for 0. */
  private static float getInverse(float f) {
    // f = 0 gives 0 instead of infinity; NaN and infinities pass through as 1 / f.
    return (f == 0) ? 0 : 1.0f / f;
  }

  private void updateHeaderView(View newHeaderView, boolean showPostHeader) {
    removeCurrentHeaderViewFromHeaderFrame();
    if (newHeaderView != null) {
      // Default content is made invisible, not gone, while a custom header view is shown; every
      // new view also expands the app bar.
      headerViewFrameDefaultContent.setVisibility(View.INVISIBLE);
      currentHeaderView = newHeaderView;
      headerViewFrame.addView(newHeaderView);
      headerViewFrame.setVisibility(View.VISIBLE);
      getAppBarLayout().setExpanded(true);
    } else {
      currentHeaderView = null;
      headerViewFrameDefaultContent.setVisibility(View.VISIBLE);
    }
    // A post header gets no top padding; otherwise the stored default padding is restored.
    int paddingTop = showPostHeader ? 0 : defaultPaddingTop;
    ViewUtil.setPaddingTop(headerViewFrame, paddingTop);
    // Reapply the toolbar state unless the collapsing toolbar is idle (state 0); 2 is collapsed.
    if (collapsingToolbarLayout.state != 0) {
      onToolbarStateChanged(collapsingToolbarLayout.state == 2, true);
    }
  }

  /**
   * Starting height is captured before updateHeaderView changes the content, since the new content
   * changes the frame's height.
   */
  final void updateHeaderViewWithAnimation(View newHeaderView, boolean useCollapsedAppbar, AsyncScope activityScope, final boolean showPostHeader) {
    // If useCollapsedAppbar, start the new header's height at the height header should be in the
    // collapsed app bar.
    final int previousHeaderHeight;
    if (useCollapsedAppbar) {
      // From a collapsed app bar the start height is the theme's action bar size, 0 if the
      // attribute is absent; the array is recycled after reading.
      TypedArray styledAttributes =
          headerViewFrame
              .getContext()
              .getTheme()
              .obtainStyledAttributes(new int[] {R.attr.actionBarSize});
      previousHeaderHeight = styledAttributes.getDimensionPixelSize(0, 0);
      styledAttributes.recycle();
    } else {
      previousHeaderHeight = headerViewFrame.getHeight();
    }
    updateHeaderView(newHeaderView, showPostHeader);
    // Wait until the header view frame has a pre-draw so we can start the animation.
    headerViewFrame
        .getViewTreeObserver()
        .addOnPreDrawListener(
            new OnPreDrawListener() {
              @Override
              public boolean onPreDraw() {
                // Make sure we only start the animation once.
                headerViewFrame.getViewTreeObserver().removeOnPreDrawListener(this);
                startNewHeaderAnimation(previousHeaderHeight, headerViewFrame.getHeight(), activityScope);
                // Returning false cancels this draw, so the frame is never drawn at its new height
                // before the animation sets it back to the start height.
                return false;
              }
            });
  }

  @Override
  public void collapseAppBarToMinimumHeight() {
    CoordinatorLayout.LayoutParams lp =
        (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();

    // Does nothing when no behavior is attached or the offset already matches.
    final AppBarLayout$Behavior behavior = (AppBarLayout$Behavior) lp.getBehavior();
    if (behavior != null) {
      int currentOffset = behavior.getTopAndBottomOffset();
      MarginLayoutParams layoutParams = (MarginLayoutParams) toolbar.getLayoutParams();
      int expectedOffset = -appBarLayout.getHeight() + toolbar.getHeight() + layoutParams.bottomMargin;
      if (currentOffset != expectedOffset) {
        if (offsetAnimator == null) {
          offsetAnimator = new ValueAnimator();
          offsetAnimator.setInterpolator(new DecelerateInterpolator());
          offsetAnimator.addUpdateListener(
              animation -> {
                // Each frame feeds the gap between the current offset and the animated value as a
                // nested pre-scroll, so the behavior moves the app bar by that amount.
                int dy = behavior.getTopAndBottomOffset() - (int) animation.getAnimatedValue();
                CoordinatorLayout parentView = (CoordinatorLayout) appBarLayout.getParent();
                behavior.onNestedPreScroll$ar$ds(parentView, appBarLayout, null, dy, DUMMY_CONSUMED);
              });
        } else {
          // A running animation is cancelled so the new one starts from the current offset.
          offsetAnimator.cancel();
        }
        offsetAnimator.setIntValues(currentOffset, expectedOffset);
        offsetAnimator.start();
      }
    }
  }

  public void destroy() {
    // Listeners are cleared so state changes stop reaching this controller.
    if (headerListController != null) {
      headerListController.destroy();
    }

    collapsingToolbarLayout.clearStateChangeListeners();
  }

  @Override
  public AppBarLayout getAppBarLayout() {
    return appBarLayout;
  }

  /**
   * Value last passed to setDefaultPaddingTop, 0 if never set.
   */
  public int getDefaultPaddingTop() {
    return defaultPaddingTop;
  }

  @Override
  public TintedToolbar getToolbar() {
    return toolbar;
  }

  @Override
  public TextView getToolbarCollapsedTextView() {
    return collapsedTitleText;
  }

  @Nullable
  public WindowInsetsCompat getWindowInsets() {
    return windowInsets;
  }

  /**
   * Updates the header with newly available title, header button data and last update time.
   */
  public void onHeaderInformationReadyInternal(String description, String newTitle, Instant lastUpdateTimestamp, boolean isStory360, Data dataList) {
    // Requires setHeaderInfo to have run first, since the update is built on the current info.
    Preconditions.checkArgument(currentEditionHeaderInfo != null, "setHeaderInfo should have already been called at least once");

    EditionHeaderInfo$Builder newHeaderBuilder = currentEditionHeaderInfo.toBuilder().setIsStory360(isStory360);

    // If we have a title set a new expanded title for the update.
    if (!Strings.isNullOrEmpty(newTitle)) {
      newHeaderBuilder.setTitle(newTitle);
    }

    // Header collapses only with no new title and no header button text: no title and no button
    // data gives true; a title or button text keeps the header expanded.
    boolean shouldCollapse =
        Strings.isNullOrEmpty(newTitle)
            && (dataList == null || !dataList.containsKey(SectionHeaderUtil.DK_HEADER_BUTTON_TEXT));
    if (!shouldCollapse) {
      newHeaderBuilder.setShouldCollapse(false);
    } else if (Strings.isNullOrEmpty(currentEditionHeaderInfo.expandedTitle())) {
      newHeaderBuilder.setShouldCollapse(true);
    }

    // Header info is applied before the button and timestamp, so the title and icon are in place
    // when those update.
    setHeaderInfo(newHeaderBuilder.build());
    // Update header button with the new data.
    headerButtonView.onDataUpdated(dataList);
    setLastUpdateTimestamp(lastUpdateTimestamp);
    onHeaderInformationReadyToShare(description, newTitle);
  }

  /**
   * Empty hook here; a subclass can override it to receive the description and title.
   */
  public void onHeaderInformationReadyToShare(String description, String newTitle) {}

  public void onResume() {
    headerListController.onResume();
  }

  /**
   * Ignored when no list controller exists.
   */
  public void onSectionIndexChanged(int sectionIndex, String sectionId) {
    if (headerListController != null) {
      headerListController.onSectionIndexChanged(sectionIndex, sectionId);
    }
  }

  public void onTabSelected() {
    CoordinatorLayout.LayoutParams appBarParams = (CoordinatorLayout.LayoutParams)appBarLayout.getLayoutParams();
    AppBarLayout$Behavior behavior = (AppBarLayout$Behavior)appBarParams.getBehavior();

    if (behavior != null) {
      // Expected offset keeps the toolbar and one tab bar showing: height 600, toolbar 56, tab bar
      // 48 give -496; a current -544 is moved to -496 at once, without animation.
      int appBarOffset = appBarLayout.getHeight();
      int currentOffset = behavior.getTopAndBottomOffset();
      int expectedOffset = -appBarOffset
          + toolbar.getHeight()
          + activity.getResources().getDimensionPixelSize(R.dimen.tab_bar_height);
      // Only raises a more collapsed app bar; a less collapsed one is left alone.
      if (expectedOffset > currentOffset) {
        behavior.setTopAndBottomOffset(expectedOffset);
        CoordinatorLayout parentView = (CoordinatorLayout) appBarLayout.getParent();
      }
    }

    headerListController.onTabSelected();
  }

  /**
   * Tab bar height is the large or normal dimension when tabs show, 0 otherwise, and becomes the
   * frame's bottom padding, the background's bottom margin and the toolbar's bottom margin.
   */
  public void onTabsVisibilityChange(boolean tabsVisible, boolean largeTabBar) {
    this.tabsVisible = tabsVisible;
    Resources res = activity.getResources();
    @Px
    int dividerSize =
        (tabsVisible)
            ? (largeTabBar)
                ? res.getDimensionPixelSize(R.dimen.image_layout_tab_bar_height)
                : res.getDimensionPixelSize(R.dimen.tab_bar_height)
            : 0;
    // With tabs, default content gets bottom padding only over a visible header background;
    // without tabs it always gets card padding.
    @Px
    int headerContentPadding =
        tabsVisible
            ? (headerBackground.getVisibility() == VISIBLE)
                ? res.getDimensionPixelSize(R.dimen.card_inner_content_padding)
                : 0
            : res.getDimensionPixelSize(R.dimen.card_inner_content_padding);
    @Px int headerButtonDividerSize = (tabsVisible) ? dividerSize : 0;
    // Bottom padding is reset only when it differs, keeping the other sides.
    if (headerViewFrame.getPaddingBottom() != dividerSize) {
      headerViewFrame.setPadding(
          headerViewFrame.getPaddingLeft(),
          headerViewFrame.getPaddingTop(),
          headerViewFrame.getPaddingRight(),
          dividerSize);
    }
    headerViewFrameDefaultContent.setPadding(/* left= */ 0, 0, /* right= */ 0, headerContentPadding);
    // bottom margin offset created by the height of the TabLayout
    ViewGroup.MarginLayoutParams backgroundParams =
        (ViewGroup.MarginLayoutParams) headerBackground.getLayoutParams();
    backgroundParams.bottomMargin = headerButtonDividerSize;
    headerBackground.setLayoutParams(backgroundParams);
    // add bottom margin to allow the Toolbar to be visible when the app bar is collapsed
    CollapsingToolbarLayout.LayoutParams toolbarParams =
        (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
    toolbarParams.bottomMargin = dividerSize;
    toolbar.setLayoutParams(toolbarParams);
    // Update the shadow if the tab visibility changes; state 2 is collapsed.
    updateAppbarShadow(collapsingToolbarLayout.state == 2);
  }

  public boolean preventTouchInterception(MotionEvent event) {
    return headerListController.preventTouchInterception(event);
  }

  /**
   * Padding is applied now and stored for updateHeaderView, which restores it when a header view
   * is swapped in without a post header.
   */
  public void setDefaultPaddingTop(int paddingTop) {
    ViewUtil.setPaddingTop(headerViewFrame, paddingTop);
    defaultPaddingTop = paddingTop;
  }

  /**
   * Info is stored first; style, collapsed and expanded parts are then applied in that order, and
   * the expanded part is skipped for a collapsing header.
   */
  public void setHeaderInfo(EditionHeaderInfo newHeaderInfo) {
    currentEditionHeaderInfo = newHeaderInfo;
    setHeaderStyleInfo(newHeaderInfo);
    setCollapsedHeaderInfo(newHeaderInfo);
    if (!newHeaderInfo.shouldCollapse()) {
      setExpandedHeaderInfo(newHeaderInfo);
    }
    // The collapsed header should be visible if it should collapse, if it should always show
    // collapsed information, or if the toolbar is already collapsed.
    boolean shouldHideCollapsedHeader  = !newHeaderInfo.shouldCollapse() && !toolbarIsCollapsed && !alwaysShowCollapsedInfo();

    if (shouldHideCollapsedHeader) {
      hideCollapsedHeader();
    } else {
      showCollapsedHeader();
    }

    // A collapsing header hides the whole expanded frame, leaving only the toolbar.
    headerViewFrame.setVisibility(newHeaderInfo.shouldCollapse() ? GONE : VISIBLE);
  }

  /**
   * Shows the header the edition fragment built: its summary and title (a fixed title in place of
   * the regular one; with neither, the summary's name), collapsed when no header is to be shown and
   * there is neither a title nor a summary to name the edition.
   */
  public void bind(HeaderInfo headerInfo) {
    // A fixed title wins over the regular one; both may be null.
    String title = headerInfo.fixedTitle != null ? headerInfo.fixedTitle : headerInfo.title;
    setHeaderInfo(
        EditionHeaderInfo.builder()
            .setEditionSummary(headerInfo.editionSummary)
            .setTitle(title)
            .setShouldCollapse(!headerInfo.showHeader && title == null && headerInfo.editionSummary == null)
            .build());
  }

  /**
   * A new section edition is shown. The section's own header follows from onSectionIndexChanged,
   * which the fragment's page update calls; nothing more changes here.
   */
  public void onSectionChanged() {}

  public void setLastUpdateTimestamp(Instant lastUpdateTimestamp) {
    if (lastUpdateTimestamp != null) {
      // A timestamp shows the formatted time in both places and drops the collapsed title to size
      // M to make room; null clears both and uses size L.
      String lastUpdateTimeString = SectionHeaderUtil.getLastUpdateTimeString(lastUpdateTimestamp);
      expandedLastUpdateText.setText(lastUpdateTimeString);
      expandedLastUpdateText.setVisibility(VISIBLE);
      collapsedLastUpdateText.setText(lastUpdateTimeString);
      collapsedLastUpdateText.setVisibility(VISIBLE);
      collapsedTitleText.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          activity.getResources().getDimension(R.dimen.gn_text_size_M));
    } else {
      expandedLastUpdateText.setText("");
      expandedLastUpdateText.setVisibility(View.GONE);
      collapsedLastUpdateText.setText("");
      collapsedLastUpdateText.setVisibility(View.GONE);
      collapsedTitleText.setTextSize(
          TypedValue.COMPLEX_UNIT_PX,
          activity.getResources().getDimension(R.dimen.gn_text_size_L));
    }
  }

  /**
   * Delegates to the list controller, which applies the header and type to every tab.
   */
  public void setSectionHeaderViewForAllTabs(DotsShared$SectionHeader header, DotsShared$SectionHeader$Type type) {
    headerListController.setSectionHeaderViewForAllTabs(header, type);
  }

  /**
   * Both arguments are required to be non-null; the list controller is set up with the summary,
   * section index and scope.
   */
  public void setupHeaderListController(EditionSummary editionSummary, int sectionIndex, AsyncScope activityScope) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(editionSummary);
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(activityScope);
    headerListController.setUp(editionSummary, sectionIndex, activityScope);
  }

  /** @return True {@link SectionHeaderListController} should show collapsed info. */
  final boolean alwaysShowCollapsedInfo() {
    // False when no list controller is present; otherwise the controller decides.
    return headerListController != null && headerListController.alwaysShowCollapsedInfo();
  }
}
