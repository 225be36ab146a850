/*
 * Drives the article pager's chrome: the toolbar's position, alpha and colors, the status bar, the
 * background color and the pager's vertical offset. Scroll events from onScroll and direct
 * updateChrome calls post updateRunnable on the main thread, which waits for toolbar layout and
 * then runs updateChromeOnLayout. That method takes the style asked for by the chrome-affecting
 * fragment (or fallbackStyle) and derives a collapsed or expanded state. It acts only when the
 * style, the state or the translate-toolbar state differs from the last applied values, which it
 * keeps in the public fields. Child fragments that listen for inset changes are told the new
 * bottom inset and duration, and once isDestroyed is set every pending and future update does
 * nothing.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.view.View;
import android.view.Window;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.modules.animation.transition.TransitionBackgroundDrawable;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils;
import com.google.apps.dots.android.modules.translation.TranslateToolbar;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.actionbar.TintedToolbar;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.common.base.Supplier;

import java.util.List;

final class ArticlePagerFragmentChromeController {
  public static final Logd LOGD = Logd.get("APFCC");

  public final Context context;

  public final Supplier<Window> getWindow;

  public final Supplier<AffectsPagerChromeDisplay> getChromeAffectingFragment;

  public final Supplier<List<Fragment>> getChildFragments;

  public final View background;

  public final View pager;

  public final TintedToolbar toolbar;

  public final View toolbarContainer;

  public final View toolbarShadow;
  public final TranslateToolbar translateToolbar;

  public final TransitionBackgroundDrawable toolbarBackgroundDrawable;

  private final int opaqueTitleTextColor;

  ArticlePagerFragmentChromeController(Context context, Supplier<Window> getWindow, Supplier<AffectsPagerChromeDisplay> getChromeAffectingFragment, Supplier<List<Fragment>> getChildFragments, View background, View pager, TintedToolbar toolbar, TranslateToolbar translateToolbar, View toolbarContainer, View toolbarShadow) {
    this.context = context;
    this.getWindow = getWindow;
    this.getChromeAffectingFragment = getChromeAffectingFragment;
    this.getChildFragments = getChildFragments;
    this.background = background;
    this.pager = pager;
    this.toolbar = toolbar;
    this.translateToolbar = (translateToolbar);
    this.toolbarContainer = toolbarContainer;
    this.toolbarShadow = toolbarShadow;
    // The toolbar background must be a TransitionBackgroundDrawable or this cast throws; its alpha
    // and transitionFraction are animated later.
    this.toolbarBackgroundDrawable = (TransitionBackgroundDrawable) toolbar.getBackground();
    this.opaqueTitleTextColor = getColor(R.color.text_color_secondary);
  }

  /**
   * Shared runnable that updateChrome posts on the main-thread handler; it runs
   * updateChromeOnLayout.
   */
  public final DelayedRunnable updateRunnable = new DelayedRunnable(AsyncUtil.mainThreadHandler, this::updateChromeOnLayout);

  private void updateChromeOnLayout() {
    // This is checked here and again inside the layout callback, because the controller can be
    // destroyed between posting and layout.
    if (isDestroyed)
      return;

    ViewUtil.runOnLayout(toolbar, () -> {
      if (isDestroyed)
        return;

      AffectsPagerChromeDisplay affectsPagerChrome = getChromeAffectingFragment.get();
      
      // Styles are 0 to 3, as named in styleToString, and fallbackStyle is used when there is no
      // chrome-affecting fragment.
      int newToolbarStyle = affectsPagerChrome != null ? affectsPagerChrome.getRequestedToolbarStyle() : fallbackStyle;

      int collapsedOldState = 0;
      int expandedNewState = 1;
      
      // Without a known scroll direction the state follows the toolbar style.
      int newState;
      // Worked cases: style 3 always gives expanded (1), style 0 with direction 0 gives expanded,
      // and style 1 or 2 with direction 0 gives collapsed. Otherwise direction -1 gives collapsed
      // and direction 1 gives expanded.
      if (newToolbarStyle == 3 || (lastScrollDirection != -1 && lastScrollDirection != 1)) {
        if (newToolbarStyle == 0 || newToolbarStyle == 3) {
          newState = 1;
        } else {
          newState = 0;
        }
      } else {
        newState = lastScrollDirection == -1 ? collapsedOldState : expandedNewState;
      }
      int newTranslateToolbarState;
      if (translateToolbar != null) {
        newTranslateToolbarState = TranslateToolbar.getToolbarState();
      } else {
        newTranslateToolbarState = 0;
      }
      // Before the first applied update, style and state count as changed, so the first pass
      // always runs.
      boolean styleChanged = !isInitialized || toolbarStyle != newToolbarStyle;
      boolean stateChanged = !isInitialized || toolbarState != newState;
      boolean translateToolbarStateChanged = translateToolbarState != newTranslateToolbarState;
      if (styleChanged || stateChanged || translateToolbarStateChanged) {
        LOGD.d("%s\nOld:\t\t%s.\t\t%s.\nNew:\t\t%s.\t\t%s.", 
            isInitialized ? "INITIALIZED" : "NOT INITIALIZED", 
            styleToString(toolbarStyle), 
            stateToString(toolbarState), 
            styleToString(newToolbarStyle), 
            stateToString(newState));
        // Dark styles (2, 3 or night mode) give a black background and the dark status bar color.
        // The status bar transition takes 150 ms after initialization and 0 before it.
        if (styleChanged) {
          boolean isDarkStatusBar = useDarkStatusBar(newToolbarStyle);
          background.setBackgroundColor(isDarkStatusBar ? 0xFF000000 : getColor(R.color.home_background));
          ChromeControllerUtils.updateStatusBar(isDarkStatusBar, getWindow.get(), context,
              getToolbarStyleTransitionDuration(), isDarkStatusBar ? R.color.status_bar_color_dark : R.color.status_bar_color);
        }
        
        // Style 3 keeps the toolbar fixed and fully transparent, with a white tint (-1 is opaque
        // white), a transparent title, no shadow and zero background alpha.
        if (newToolbarStyle == 3) {
          toolbar.setTintColor(-1);
          toolbar.setTitleTextColor(0);
          toolbarShadow.setAlpha(0.0f);
          toolbarBackgroundDrawable.setAlpha(0);
        } else {
          int toolbarAlpha;
          // When the toolbar stays collapsed, the animation is skipped and only a style change
          // touches visibility. Dark styles hide the container, and other styles show it along
          // with its shadow.
          final boolean isMostlyTransparentToolbar = isInitialized && toolbarState == collapsedOldState && newState == collapsedOldState;
          if (isMostlyTransparentToolbar) {
            if (newToolbarStyle != toolbarStyle) {
              if (useDarkStatusBar(newToolbarStyle)) {
                toolbarContainer.setAlpha(0.0f);
              } else {
                toolbarContainer.setAlpha(1.0f);
                toolbarShadow.setAlpha(1.0f);
                toolbarShadow.setVisibility(View.VISIBLE);
              }
            }
            LOGD.d("COLLAPSED to COLLAPSED. Skipping updateToolbar.");
          } else if (!isToolbarCollapsing) {
            // Expanded to collapsed means the toolbar is being hidden. Its colors then change with
            // zero duration in the end action instead of animating while it slides away, and
            // isToolbarCollapsing stops later updates from starting another animation until then.
            final boolean isToolbarNowHidden = toolbarState == expandedNewState && newState == collapsedOldState;
            // When expanding in style 2, the container starts at alpha 0 in its resting place, so
            // it fades in instead of sliding.
            ViewPropertyAnimatorCompat animate = ViewCompat.animate(toolbarContainer).withStartAction(() -> {
              if (newState == expandedNewState && newToolbarStyle == 2) {
                toolbarContainer.setAlpha(0.0f);
                toolbarContainer.setTranslationY(0.0f);
              }
            }).setDuration(getToolbarStateTransitionDuration());
            if (newToolbarStyle == collapsedOldState || newToolbarStyle == expandedNewState) {
              // The collapsed state slides the container up by the toolbar height, and the
              // expanded state returns it to 0.
              animate.alpha(1.0f).translationY(newState == 0 ? getCollapsedTranslation() : 0.0f);
            } else {
              if (newState == 0) {
                toolbarAlpha = collapsedOldState;
              } else {
                toolbarAlpha = expandedNewState;
              }
              // The fading branch targets alpha 0 when collapsed and 1 when expanded.
              animate.alpha(toolbarAlpha);
            }
            if (isToolbarNowHidden) {
              isToolbarCollapsing = true;
            } else {
              updateToolbarColorsAndShadow(newToolbarStyle, getToolbarStyleTransitionDuration());
            }
            animate.withEndAction(() -> {
              if (isToolbarNowHidden) {
                updateToolbarColorsAndShadow(newToolbarStyle, 0L);
                isToolbarCollapsing = false;
              }
              // After the animation the collapsed offset is set again, so the container ends at
              // minus the toolbar height.
              if (newState == 0)
                toolbarContainer.setTranslationY(getCollapsedTranslation());
            });
            animate.start();
          } else {
            LOGD.d("Collapsing animation in progress. Skipping updateToolbar.");
          }
        }

        if (translateToolbar != null) {
          TranslateToolbar.updateToolbar();          
        }
        
        if (!isDestroyed) {
          int duration = 0;
          // Only style 0 pushes the pager, moving it down by the toolbar height when expanded and
          // back to 0 when collapsed, over 300 ms once initialized. Other styles keep the pager at
          // 0 with no duration.
          if (newToolbarStyle == 0) {
            int newTranslation = newState == collapsedOldState ? 0 : toolbar.getHeight();
            duration = getToolbarStateTransitionDuration();
            ViewCompat.animate(pager).translationY(newTranslation).setDuration(duration).start();
            currentBottomInset = newTranslation;
          } else {
            pager.setTranslationY(0.0f);
            currentBottomInset = 0;
          }
          int oldBottomInset = currentBottomInset;
          List<Fragment> childFragments = getChildFragments.get();
          if (childFragments != null) {
            // Each child fragment that implements ContainerInsetsChangeListener is told the inset
            // value and the duration of the pager move.
            for (Fragment childFragment : childFragments) {
              if (childFragment instanceof ArticlePagerFragment.ContainerInsetsChangeListener) {
                ArticlePagerFragment.ContainerInsetsChangeListener insetsChangeListener = (ArticlePagerFragment.ContainerInsetsChangeListener) childFragment;
                insetsChangeListener.insetsWillChange(oldBottomInset, duration);
              }
            }
          }
        }
        
        // These values are recorded only when something changed, and they are the baseline for the
        // next comparison.
        isInitialized = true;
        toolbarStyle = newToolbarStyle;
        toolbarState = newState;
        translateToolbarState = newTranslateToolbarState;
      } 
    });
  }

  /**
   * Pager offset last applied: the toolbar height when style 0 is expanded, otherwise 0.
   */
  public int currentBottomInset = 0;

  /**
   * Last applied state, 0 for collapsed or 1 for expanded; toolbarStyle below holds the last
   * applied style, 0 to 3.
   */
  public int toolbarState;

  public int toolbarStyle;

  public boolean isInitialized;

  public boolean isToolbarCollapsing;

  /**
   * Style used when the chrome-affecting supplier returns null.
   */
  public int fallbackStyle = 0;

  /**
   * Last value passed to onScroll; 0 lets the style alone decide the state.
   */
  public int lastScrollDirection;
  
  public int translateToolbarState;

  public boolean isDestroyed;

  /**
   * Records the scroll direction, logs its label and schedules a chrome update; any value other
   * than -1, 0 or 1 throws IllegalArgumentException.
   */
  public final void onScroll(int direction) {
    lastScrollDirection = direction;
    Logd logd = LOGD;
    Object[] objArray = new Object[1];
    String str;
    switch (direction) {
      case 0:
        str = "NEUTRAL";
        break;
      case -1:
        str = "ONSCREEN";
        break;
      case 1:
        str = "UP";
        break;
      default:
        throw new IllegalArgumentException();
    }
    objArray[0] = str;
    logd.d("onScroll: %s", objArray);
    updateChrome();
  }

  public final void updateChrome() {
    if (isDestroyed) {
      return;
    }
    // Until the first update has been applied, the runnable is posted with a zero delay argument,
    // and later calls use 50.
    if (!isInitialized) {
      updateRunnable.postDelayed(0, 3);
    }
    else
      updateRunnable.postDelayed(50, 1);
  }

  /**
   * Both durations are 0 before initialization, so the first layout snaps into place instead of
   * animating.
   */
  final int getToolbarStateTransitionDuration() {
    return isInitialized ? 300 : 0;
  }

  final int getToolbarStyleTransitionDuration() {
    return isInitialized ? 150 : 0;
  }

  /**
   * Dark for the translucent and transparent styles (2 and 3), and always in night mode.
   */
  static boolean useDarkStatusBar(int style) {
    return style == 2 || style == 3 || NSDepend.daynightUtil().isNightUiMode();
  }

  final int getCollapsedTranslation() {
    return -toolbar.getHeight();
  }

  /**
   * Makes the background fully opaque, then animates over the given duration. Style 2 gets a white
   * tint, its title fades to transparent and transitionFraction goes to 0. Other styles use the
   * default tint, fade the title to the secondary text color and move transitionFraction to 1. The
   * shadow fade target is 1 for style 2 and 0 otherwise.
   */
  final void updateToolbarColorsAndShadow(int style, long duration) {
    LOGD.d("updateToolbarColorsAndShadow: %s", styleToString(style));
    toolbarBackgroundDrawable.setAlpha(255);

    if (style == 2) {
      toolbar.setTintColor(-1);
      ObjectAnimator.ofArgb(toolbar, "titleTextColor", 0)
          .setDuration(duration).start();
      ObjectAnimator.ofFloat(toolbarBackgroundDrawable, "transitionFraction", 0f)
          .setDuration(duration).start();
    }
    else {
      toolbar.setTintColor(null);
      ObjectAnimator.ofArgb(toolbar, "titleTextColor", opaqueTitleTextColor)
          .setDuration(duration).start();
      ObjectAnimator.ofFloat(toolbarBackgroundDrawable, "transitionFraction", 1f)
          .setDuration(duration).start();
    }

    int finalToolbarShadowTransparency = style == 2 ? 1 : 0;
    AnimationUtil.fade(toolbarShadow, (int) duration, finalToolbarShadowTransparency, null);
  }

  /**
   * Returns style 2 for an immersive header or a non-lite magazine edition and 0 otherwise; a null
   * state fails the check.
   */
  static int getDefaultStyleFromPagerState(ArticlePagerFragmentState pagerFragmentState) {
    Preconditions.checkNotNull(pagerFragmentState);
    return 
        pagerFragmentState.optImmersiveHeaderId != null
            || EditionUtil.isNonLiteModeMagazineEdition(pagerFragmentState.readingEdition)
            ? 2
            : 0;
  }

  final int getColor(int colorId) {
    return ContextCompat.getColor(context, colorId);
  }

  /**
   * Names the four style numbers used throughout; any other number throws.
   */
  static String styleToString(int style) {
    switch (style) {
      case 0:
        return "OPAQUE_PUSHING";
      case 1:
        return "OPAQUE_FLOATING";
      case 2:
        return "TRANSLUCENT_FLOATING_FADING";
      case 3:
        return "TRANSPARENT_FLOATING_FIXED";
    }
    throw new IllegalArgumentException();
  }

  /**
   * Any non-zero state is reported as EXPANDED.
   */
  static String stateToString(int state) {
    return state == 0 ? "COLLAPSED" : "EXPANDED";
  }
}
