package com.google.apps.dots.android.newsstand.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.animation.AnimationUtil;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.newsstand.readnow.TabBarHelper;
import com.google.apps.dots.android.newsstand.search.SearchToolbar;

/** Handles things like {@link StaticOnboardingStatus}. */
public class StaticOnboardingUtil {

  /** Simple IDs for all states the static onboarding can be in. */
  public static enum StaticOnboardingStatus {
    NOT_STARTED,
    SPLASH_SHOWN,
    FINISHED,
  }

  /** Return if the static onboarding has finished already. */
  public static boolean isStaticOnboardingFinished() {
    // SPLASH_SHOWN still counts as not finished.
    return NSDepend.prefs().getStaticOnboardingStatus(1)
        == StaticOnboardingStatus.FINISHED;
  }

  /** Marks the static onboarding as finished. */
  public static void setStaticOnboardingFinished() {
    NSDepend.prefs().setStaticOnboardingStatus(
        1, StaticOnboardingStatus.FINISHED);
  }

  /**
   * Animates the static onboarding. Flags the onboarding as SPLASH_SHOWN.
   *
   * @return the animator animating the onboarding.
   */
  public static Animator animate(View rootView) {
    // The announcement comes before the views change. The status is stored before the animator is
    // built, so it reads SPLASH_SHOWN even if the returned animator never runs.
    handleA11yIfNecessary(rootView);
    NSDepend.prefs().setStaticOnboardingStatus(
        1, StaticOnboardingStatus.SPLASH_SHOWN);

    updateSearchToolbar(rootView);
    updateSplashViewPaddings(rootView);
    updateTabBarIcons(rootView);
    // The animator is only built here; the caller has to start it.
    return getReveal(rootView);
  }

  /** Updates paddings of the splash view elements. */
  public static void updateSplashViewPaddings(View rootView) {
    Resources resources = rootView.getContext().getResources();
    View backgroundOverlay = rootView.findViewById(R.id.background_overlay);

    int searchBarHeight = resources.getDimensionPixelOffset(R.dimen.search_toolbar_height);
    int cardInsetsHeight = resources.getDimensionPixelOffset(R.dimen.play_card_default_inset);
    // Pushes the overlay's content down by the toolbar height plus one card inset, e.g. a 56 px
    // toolbar and an 8 px inset give 64 px of top padding.
    backgroundOverlay.setPadding(0, searchBarHeight + cardInsetsHeight, 0, 0);
  }

  /**
   * Updates the search toolbar in the static onboarding. If the locale allows the logo, the logo
   * is shown; otherwise there is a search hint instead.
   */
  private static void updateSearchToolbar(View rootView) {
    boolean logoEnabled = SearchToolbar.localeAllowsLogo();
    View hintTextView = rootView.findViewById(R.id.dummy_search_toolbar_hint_textview);
    View imageView = rootView.findViewById(R.id.dummy_search_toolbar_imageview);
    // Exactly one of the hint and the logo is visible.
    hintTextView.setVisibility(logoEnabled ? View.GONE : View.VISIBLE);
    imageView.setVisibility(logoEnabled ? View.VISIBLE : View.GONE);
  }

  private static void updateTabBarIcons(View rootView) {
    TabBarHelper.updateIcon((ImageView) rootView.findViewById(R.id.dummy_tab_1), false);
    TabBarHelper.updateIcon((ImageView) rootView.findViewById(R.id.dummy_tab_2), false);
    TabBarHelper.updateIcon((ImageView) rootView.findViewById(R.id.dummy_tab_3), false);
    TabBarHelper.updateIcon((ImageView) rootView.findViewById(R.id.dummy_tab_4), false);
  }

  /** Creates the animator for the reveal of the tasks in the static onboarding. */
  private static AnimatorSet getReveal(View rootView) {
    AnimatorSet animatorSet = new AnimatorSet();
    // AnimatorSet.setDuration applies to each child animation rather than to the set's total. Each
    // of the four task reveals therefore takes 1500 ms, and the whole reveal runs about 6 seconds.
    animatorSet.setDuration(1500);
    animatorSet.setInterpolator(AnimationUtil.EASE_IN_INTERPOLATOR);
    // Tasks reveal one after another, in 1 to 4 order.
    animatorSet.playSequentially(
        getTaskReveal(rootView, R.id.task_1_icon, R.id.task_1_text, R.id.task_1_divider),
        getTaskReveal(rootView, R.id.task_2_icon, R.id.task_2_text, R.id.task_2_divider),
        getTaskReveal(rootView, R.id.task_3_icon, R.id.task_3_text, R.id.task_3_divider),
        getTaskReveal(rootView, R.id.task_4_icon, R.id.task_4_text, R.id.task_4_divider));
    return animatorSet;
  }

  /** Creates the animator to reveal a task. Consisting of icon, text, and divider. */
  private static Animator getTaskReveal(View rootView, int iconId, int textId, int dividerId) {
    AnimatorSet animatorSet = new AnimatorSet();
    // The icon, text and divider of a single task animate together.
    animatorSet.playTogether(
        getIconReveal(rootView, iconId),
        getTextReveal(rootView, textId),
        getDividerReveal(rootView, dividerId));
    return animatorSet;
  }

  private static Animator getIconReveal(View rootView, int iconId) {
    final View taskIcon = rootView.findViewById(iconId);
    // Start values are read from the view's current state, and each animation runs toward
    // identity. An icon already at scale 1 and rotation 0 does not visibly move.
    ObjectAnimator scaleX =
        ObjectAnimator.ofFloat(taskIcon, "scaleX", taskIcon.getScaleX(), 1.0f);
    ObjectAnimator scaleY =
        ObjectAnimator.ofFloat(taskIcon, "scaleY", taskIcon.getScaleY(), 1.0f);
    ObjectAnimator rotation =
        ObjectAnimator.ofFloat(taskIcon, "rotation", taskIcon.getRotation(), 0.0f);

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(scaleX, scaleY, rotation);
    return animatorSet;
  }

  private static Animator getTextReveal(View rootView, int textId) {
    final View taskText = rootView.findViewById(textId);
    // Fades from the view's current alpha up to fully opaque.
    return ObjectAnimator.ofFloat(taskText, "alpha", taskText.getAlpha(), 1.0f);
  }

  private static Animator getDividerReveal(View rootView, int dividerId) {
    final View taskDivider = rootView.findViewById(dividerId);
    // With the pivot at the left edge, the divider grows from left to right.
    taskDivider.setPivotX(0.0f);
    Animator animator =
        ObjectAnimator.ofFloat(taskDivider, "scaleX", taskDivider.getScaleX(), 1.0f);
    animator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationStart(Animator animation) {
            // Dividers become visible once they start scaling in.
            taskDivider.setVisibility(View.VISIBLE);
          }
        });
    return animator;
  }

  /**
   * Announces all visible information in the view if A11y services are turned on.
   *
   * @param rootView the view containing the visible information.
   */
  private static void handleA11yIfNecessary(View rootView) {
    Context context = rootView.getContext();
    // Announced only while touch exploration is on. The title, subtitle and four task strings are
    // joined with TTS pauses.
    if (A11yUtil.isTouchExplorationEnabled(context)) {
      Resources resources = context.getResources();
      A11yUtil.announceEvent(
          rootView,
          A11yUtil.getTtsPauseSeparatedString(
              resources.getString(R.string.static_onboarding_title),
              resources.getString(R.string.static_onboarding_subtitle),
              resources.getString(R.string.static_onboarding_task_world),
              resources.getString(R.string.static_onboarding_task_local),
              resources.getString(R.string.static_onboarding_task_personal),
              resources.getString(R.string.static_onboarding_task_favorite)));
    }
  }
}
