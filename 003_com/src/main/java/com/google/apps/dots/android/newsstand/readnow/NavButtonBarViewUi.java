/*
 * Drives the home screen's bottom navigation bar: it reveals one button per tab, routes taps on
 * those buttons to the home fragment, and restyles a button when its selection changes.
 * showTabButton must run for a tab before taps on it do anything, and it records the button in
 * tabs. Taps go through listener, whose fragment either tells the current tab it was reselected,
 * changes state to the home tab, or pushes a new state. updateButtonSelectionState swaps the icon,
 * tints the icon and label from theme-specific color resources, and grows the selected tab's
 * rounded background with a short delayed animation.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.accounts.Account;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.streamz.Counter;
import com.google.android.material.motion.MotionUtils;
import com.google.android.material.resources.MaterialAttributes;
import com.google.apps.dots.android.modules.home.HomeFragmentState;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;
import com.google.apps.dots.android.newsstand.instrumentation.LatencyEventNamesUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.common.base.Supplier;

import j$.time.Duration;

import java.util.List;
import java.util.Map;

import unnamed.AudioBriefingHelper;

final class NavButtonBarViewUi implements NavButtonBarHelper$Ui {
  public static final int NO_OP = 0;
  /**
   * Wait between a selection change and the start of the background grow animation; it is read in
   * milliseconds when the animation is posted.
   */
  private static final Duration NAV_BAR_ANIMATION_DELAY = Duration.ofMillis(50);

  private final ViewGroup navBar;

  /**
   * Maps each tab passed to showTabButton to its button view; showing the same tab again replaces
   * its entry.
   */
  public final Map tabs = new ArrayMap();
  /**
   * Leads to the home fragment that handles taps, read through its f$0 field on every click; it
   * must be set before any tab button is tapped, since the click handler does not check it for
   * null.
   */
  public HomeFragment$$ExternalSyntheticLambda7 listener;
  public ImageView followingTabBadge;
  public AudioBriefingHelper audioBriefingHelper;
  public String primaryContentEdition;
  public DotsShared$ClientConfig clientConfig;
  public List availableEditions;
  public Account account;

  public NavButtonBarViewUi(ViewGroup navBar) {
    this.navBar = navBar;
  }

  /** Binds the bar to the audio helper, the primary edition, the config, the editions and account. */
  public final void bind(AudioBriefingHelper audioBriefingHelper, String primaryContentEdition,
      DotsShared$ClientConfig clientConfig, List availableEditions, Account account) {
    this.audioBriefingHelper = audioBriefingHelper;
    this.primaryContentEdition = primaryContentEdition;
    this.clientConfig = clientConfig;
    this.availableEditions = availableEditions;
    this.account = account;
  }

  @Override
  public final void setFollowingTabBadgeVisible(boolean visible) {
      // followingTabBadge must be assigned before this runs. The hidden state is INVISIBLE,
      // not GONE, so the badge keeps its layout space.
      this.followingTabBadge.setVisibility(true != visible ? View.INVISIBLE : View.VISIBLE);
  }

  @Override
  public final void showTabButton(HomeTab tab) {
    // Each tab names the id of its own button inside navBar; the cast assumes that view is a
    // ViewGroup.
    ViewGroup tabButton = (ViewGroup) navBar.findViewById(tab.getTabBarButtonId());
    // Fails fast if the layout has no button for this tab.
    tabButton.getClass();

    tabButton.setVisibility(View.VISIBLE);
    tabButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // The fragment is looked up when the click happens, so it reflects whatever listener
            // holds at that moment.
            HomeFragment fragment = listener.f$0;
            // Tab switches are ignored while fast-headlines onboarding runs without a cached config.
            if (!fragment.onboardingFlowHelper.fastHeadlinesOnboardingRunning
                    || fragment.configUtil.hasCachedConfig(fragment.account())) {
                ClientStreamz clientStreamz = fragment.clientStreamz;
                String fromTabTypeName = fragment.state().tab.getTypeName();
                // The navigation counter gets the from and to tab type names before any branch, so
                // reselecting the tab already shown is counted too, with the same name for both.
                Supplier tabNavigationSupplier = clientStreamz.tabNavigationSupplier;
                ((Counter) tabNavigationSupplier.get()).increment(fromTabTypeName, tab.getTypeName());
                HomeFragmentState newState = new HomeFragmentState(tab);
                // Tapping the tab already shown only tells its fragment it was reselected; the
                // state does not change.
                if (newState.equals(fragment.state())) {
                    fragment.getCurrentTabFragment().onTabReselected();
                } else if (tab.equals(HomeTab.APP_HOME_TAB)) {
                    // The home tab replaces the current state instead of pushing a new one.
                    fragment.changeState$ar$ds(newState);
                } else {
                    // Store taps start two latency timers before the push, so the timing includes
                    // loading the new tab.
                    if (tab.equals(HomeTab.NATIVE_STORE_TAB)) {
                        fragment.latencyMonitor.startTimingEvent(
                                LatencyEventNamesUtil.getEventNameByStatus("NewsstandTabClickToContent"));
                        fragment.latencyMonitor.startTimingEvent(
                                LatencyEventNamesUtil.getEventNameByStatus("NewsstandTabClickToCardAttached"));
                    }
                    fragment.pushState(newState, true);
                }
            }
        }
    });
    // Lets A11yUtil add to the node info after the default setup has filled it in.
    tabButton.setAccessibilityDelegate(new View.AccessibilityDelegate() {
        @Override
        public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            A11yUtil.onInitializeAccessibilityNodeInfo(info, 2, host.getContext());
        }
    });
    tabs.put(tab, tabButton);
  }

  /**
   * Applies the selected or unselected look to one tab button. Focus moves to the button only when
   * it is being selected, the caller asks for it, and it doesn't already have accessibility focus.
   * The lookups below assume the button holds an ImageView, a TextView and a FrameLayout that the
   * three matchers can find.
   */
  public final void updateButtonSelectionState(HomeTab tab, ViewGroup tabButton,
      boolean selected, boolean shouldBeAccessibilityFocused, boolean isDarkTheme) {
    tabButton.setSelected(selected);
    if (!tabButton.isAccessibilityFocused() && selected && shouldBeAccessibilityFocused) {
        A11yUtil.focus(tabButton);
    }

    ImageView iconImageView = (ImageView) WidgetUtil.findDescendant(tabButton,
        new NavButtonBarViewUi$$ExternalSyntheticLambda0());
    TextView labelTextView = (TextView) WidgetUtil.findDescendant(tabButton,
        new NavButtonBarViewUi$$ExternalSyntheticLambda1());

    // Records whether dark color resources are in use; every branch below leaves it equal to
    // isDarkTheme, and the label colors read it.
    boolean useDarkColors = true;
    // Only these three tabs get an icon swap; any other tab keeps its current image, which is
    // still tinted below.
    if (tab.equals(HomeTab.APP_HOME_TAB)) {
      int resId = R.drawable.ic_home;
      if (selected) {
        resId = R.drawable.ic_home_selected;
      }
      iconImageView.setImageResource(resId);
    }
    if (tab.equals(HomeTab.FOLLOWING_TAB)) {
        int resId2 = R.drawable.ic_following;
        if (selected) {
            resId2 = R.drawable.ic_following_selected;
        }
        iconImageView.setImageResource(resId2);
    }
    if (tab.equals(HomeTab.NATIVE_STORE_TAB)) {
        int resId3 = R.drawable.ic_newsstand;
        if (selected) {
            resId3 = R.drawable.ic_newsstand_selected;
        }
        iconImageView.setImageResource(resId3);
    }

    // mutate() gives this view its own drawable state, so tinting it does not recolor other users
    // of the same resource.
    Drawable drawable = iconImageView.getDrawable().mutate();
    Context context = iconImageView.getContext();
    int colorId = 0;
    int iconColorId;
    // Example: a selected button in a light theme gets light on_secondary_container for the icon
    // and, below, light on_surface for the label; an unselected button in a dark theme gets dark
    // on_surface_variant for both.
    if (selected) {
        if (isDarkTheme) {
            iconColorId = R.color.gm3_sys_color_dark_on_secondary_container;
            useDarkColors = true;
        } else {
            iconColorId = R.color.gm3_sys_color_light_on_secondary_container;
            useDarkColors = false;
        }
    } else if (isDarkTheme) {
        iconColorId = R.color.gm3_sys_color_dark_on_surface_variant;
    } else {
        iconColorId = R.color.gm3_sys_color_light_on_surface_variant;
        useDarkColors = false;
    }
    drawable.setTintList(ColorStateList.valueOf(context.getColor(iconColorId)));
    iconImageView.setImageDrawable(drawable);

    Context labelContext = labelTextView.getContext();
    if (selected) {
        colorId = useDarkColors ? R.color.gm3_sys_color_dark_on_surface : R.color.gm3_sys_color_light_on_surface;
    } else if (useDarkColors) {
        colorId = R.color.gm3_sys_color_dark_on_surface_variant;
    } else {
        colorId = R.color.gm3_sys_color_light_on_surface_variant;
    }
    labelTextView.setTextColor(labelContext.getColor(colorId));

    FrameLayout frameLayout = (FrameLayout) WidgetUtil.findDescendant(tabButton,
        new NavButtonBarViewUi$$ExternalSyntheticLambda2());
    boolean animateBackground = true;
    // Only a selected button gets the rounded background; resource 0 clears the background and
    // also rules out the animation.
    int bgResId = selected ? R.drawable.nav_bar_tab_rounded_background : 0;
    frameLayout.setBackgroundResource(bgResId);
    if (bgResId == 0) {
        animateBackground = false;
    }
    // The grow runs only for a newly selected button when shouldBeAccessibilityFocused is set.
    // scaleX is zeroed first so the background starts collapsed and does not show at full width
    // during the delay.
    if (animateBackground && shouldBeAccessibilityFocused) {
        // Grow the selected background horizontally after a short delay.
        frameLayout.setScaleX(0.0f);
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                int noOp = NavButtonBarViewUi.NO_OP;
                // The duration comes from the theme's motionDurationLong2, or 500 ms if it is
                // unset; the interpolator likewise falls back to FastOutSlowInInterpolator.
                long duration = (long) MaterialAttributes.resolveInteger(
                    frameLayout.getContext(), R.attr.motionDurationLong2,
                    500);
                TimeInterpolator interpolator = MotionUtils.resolveThemeInterpolator(
                    frameLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator,
                    new FastOutSlowInInterpolator());
                frameLayout.animate().scaleX(1.0f).setDuration(duration)
                    .setInterpolator(interpolator).start();
            }
        }, NAV_BAR_ANIMATION_DELAY.toMillis());
    }
  }
}
