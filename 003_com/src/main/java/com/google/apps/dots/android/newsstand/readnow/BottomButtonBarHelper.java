/*
 * Binds the home screen's bottom bar buttons to tabs, storing each shown tab's button in the tabs
 * map and passing clicks to the listener. The constructor fills that map first, then gives each
 * button the edge-touch filter, looks up the badge inside the following tab's button and finally
 * hooks the badge to the unseen-subscriptions list, so these steps depend on that order. The
 * public selectedTab is not changed here but is read by the observer to decide whether to clear
 * new subscriptions or badge them. updateButtonSelectionState restyles one button at a time for
 * selection and theme.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;
import com.google.apps.dots.android.newsstand.NSDepend;

import j$.time.Duration;

import java.util.Map;

/**
 * Manages button and tab selection for the bottom bar of the home tabs fragment.
 */
public final class BottomButtonBarHelper {
  private final ExperimentalFeatureUtils experimentalFeatureUtils;
  private final int defaultTextSize = NSDepend.resources()
      .getDimensionPixelSize(R.dimen.bottom_bar_button_text_size);
  private final int selectedTextSize = NSDepend.resources()
      .getDimensionPixelSize(R.dimen.bottom_bar_button_text_size_selected);
  public final ViewGroup bottomBar;

  private static final Duration twoFrames = Duration.ofMillis(50);
  public final Map<HomeTab, ViewGroup> tabs = new ArrayMap<>();
  private ImageView favoritesTabBadge;

  public HomeTab selectedTab = HomeTab.FOR_YOU_TAB;
  public int touchSlop;
  public DataList unseenNewSubscriptions;
  public DataObserver unseenNewSubscriptionsDataObserver;
  public final OnTabSelectedListener listener;

  public BottomButtonBarHelper(ViewGroup bottomBar, OnTabSelectedListener listener,
      ExperimentalFeatureUtils experimentalFeatureUtils) {
    this.bottomBar = bottomBar;
    // Twice the platform's scaled touch slop, in pixels; touches within this distance of either
    // side of a button are cancelled by onTouchListener.
    touchSlop = 2 * ViewConfiguration.get(bottomBar.getContext()).getScaledTouchSlop();
    this.listener = listener;
    this.experimentalFeatureUtils = experimentalFeatureUtils;
    // Setup the tabs
    if (experimentalFeatureUtils.enableForYouTab()) {
      setUpTabButton(HomeTab.FOR_YOU_TAB);
    } else {
      // With the for-you tab disabled, its button is hidden and kept out of the map, so only three
      // buttons are registered.
      HomeTab tab = HomeTab.FOR_YOU_TAB;
      ViewGroup tabViewGroup = bottomBar.findViewById(R.id.tab_for_you);
      if (tabViewGroup != null) {
        tabViewGroup.setVisibility(View.GONE);
      }
      tabs.remove(tab);
    }

    setUpTabButton(HomeTab.HEADLINES_TAB);
    setUpTabButton(HomeTab.FOLLOWING_TAB);
    setUpTabButton(HomeTab.NATIVE_STORE_TAB);

    // Add listener to intercept touches on buttons at the ends. Don't do this if there are 5 tabs.
    final boolean fivePlusTabs = tabs.size() > 4;
    // Three or four buttons are registered above, so each one gets onTouchListener here.
    for (ViewGroup buttonViewGroup : tabs.values()) {
      buttonViewGroup.setOnTouchListener(fivePlusTabs ? null : onTouchListener);
    }

    // FOLLOWING_TAB was always registered above, so this lookup finds a button.
    favoritesTabBadge = tabs.get(HomeTab.FOLLOWING_TAB).findViewById(R.id.favorites_tab_badge);

    // The observer is registered on the shared list and then run once with null, so the badge
    // matches the current count without waiting for a change.
    if (unseenNewSubscriptions == null) {
      unseenNewSubscriptions = NSDepend.subscriptionUtil().unseenNewSubscriptionsDataList;
      unseenNewSubscriptionsDataObserver = new DataObserver() {
        @Override
        public void onDataChanged(DataChange observable) {
          // While the following tab is selected, new subscriptions are marked seen at once and the
          // badge stays hidden; otherwise the badge shows exactly when the list is non-empty.
          if (selectedTab.equals(HomeTab.FOLLOWING_TAB) && unseenNewSubscriptions.getCount() > 0) {
            NSDepend.subscriptionUtil().clearUnseenNewSubscriptions();
            updateFavoritesTabBadge(false);
          } else {
            updateFavoritesTabBadge(unseenNewSubscriptions.getCount() > 0);
          }
        }
      };
      unseenNewSubscriptions.registerDataObserver(unseenNewSubscriptionsDataObserver);
      unseenNewSubscriptionsDataObserver.onDataChanged(null);
    }
  }

  interface OnTabSelectedListener {
    void onTabSelected(HomeTab tab);
  }

  private final View.OnTouchListener onTouchListener = new View.OnTouchListener() {

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
      // For example, with touchSlop 32 and a 200 px wide button, touches at x ≤ 32 or x ≥ 168
      // count as near the edge.
      boolean closeToEdge = (motionEvent.getX() <= touchSlop)
          || (view.getWidth() - motionEvent.getX()) <= touchSlop;
      if (closeToEdge) {
        // Cancel the touch
        MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
        // The copied event, set to ACTION_CANCEL, makes the view drop its pressed state; returning
        // true then consumes the original touch, so the view does not handle it itself.
        cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
        view.onTouchEvent(cancelEvent);
        cancelEvent.recycle();
      }
      return closeToEdge;
    }
  };

  private void setUpTabButton(final HomeTab tab) {
    // The id must exist in bottomBar, since the result is used without a null check.
    ViewGroup button = bottomBar.findViewById(tab.getTabBarButtonId());
    button.setVisibility(View.VISIBLE);
    // A click only reports the tab; restyling the buttons is left to the listener's side.
    button.setOnClickListener(view -> listener.onTabSelected(tab));
    tabs.put(tab, button);
  }

  /**
   * Updates the selection state, the icon and text colors and the text size of a tab button.
   *
   * @param selected Pass in true to select or false to deselect.
   * @param animate  Pass in true to animate that change, or false to set instantly.
   */
  public void updateButtonSelectionState(final HomeTab tab, final ViewGroup button,
      final boolean selected, boolean animate, final boolean darkMode) {
    button.setSelected(selected);
    // Takes the first ImageView that is not GONE, so hidden alternative icons are skipped.
    final ImageView icon = (ImageView) WidgetUtil
        .findDescendant(button, view -> view instanceof ImageView && view.getVisibility() != View.GONE);
    final TextView text = (TextView) WidgetUtil.findDescendant(button, view -> view instanceof NSTextView);
    final boolean homeTab = tab.equals(HomeTab.FOR_YOU_TAB);

    final boolean headlinesTab = tab.equals(HomeTab.HEADLINES_TAB);
    final boolean favoritesTab = tab.equals(HomeTab.FOLLOWING_TAB);
    final boolean magazinesTab = tab.equals(HomeTab.NATIVE_STORE_TAB);

    // set icon color
    Drawable iconDrawable = icon.getDrawable();
    // mutate() keeps the tint from reaching other users of the same drawable, and wrap() makes it
    // tintable through DrawableCompat.
    iconDrawable = DrawableCompat.wrap(iconDrawable.mutate());
    DrawableCompat
        .setTintList(iconDrawable, ColorStateList.valueOf(ContextCompat
            .getColor(icon.getContext(), getColor(selected, darkMode))));

    icon.setImageDrawable(iconDrawable);

    // set text color
    text.setTextColor(ContextCompat.getColor(text.getContext(), getColor(selected, darkMode)));

    // animate the text size to the appropriate value
    final float currentTextSize = text.getTextSize();
    final float selectedTextSize = this.selectedTextSize;
    final float normalTextSize = this.defaultTextSize;

    // short circuit if no animating is needed
    if (currentTextSize == (selected ? selectedTextSize : normalTextSize)) {
      return;
    }

    // The animation always runs from the opposite size to the target, not from the current size.
    ValueAnimator animOut = selected ? ValueAnimator.ofFloat(normalTextSize, selectedTextSize)
        : ValueAnimator.ofFloat(selectedTextSize, normalTextSize);
    // Only selection with animate set takes 150 ms; deselection always uses zero duration and
    // jumps straight to the normal size.
    animOut.setDuration(selected && animate ? 150 : 0);
    animOut.setInterpolator(new LinearOutSlowInInterpolator());
    animOut.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        final float temporaryTextSize = (Float) animation.getAnimatedValue();
        // Pixel units match the getDimensionPixelSize values used for both sizes.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, temporaryTextSize);
      }
    });
    animOut.start();
  }

  public void updateFavoritesTabBadge(boolean enabled) {
    // INVISIBLE rather than GONE keeps the badge's layout space, so the button does not shift.
    favoritesTabBadge.setVisibility((enabled ? View.VISIBLE : View.INVISIBLE));
  }

  /**
   * Returns a color resource id, which callers resolve with ContextCompat.getColor.
   */
  private static int getColor(boolean selected, boolean darkMode) {
    if (selected) {
      return darkMode ? R.color.app_color_material_night : R.color.app_color_material_day;
    } else {
      return darkMode ? R.color.text_color_secondary_night : R.color.text_color_secondary_day;
    }
  }
}
