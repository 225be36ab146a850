package com.google.apps.dots.android.modules.home;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.apps.dots.android.modules.widgets.design.HidingFabBehavior;

import java.util.Locale;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionFactory;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import unnamed.FeatureFlags;
import unnamed.TabContext;
import unnamed.TabFabClickListener;
import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;

/**
 * Represents a tab in the Home UI.
 */
public abstract class HomeTab implements Parcelable {

  /**
   * Resolved when the class loads, so HomeTabBridge must already be bound in NSInject before
   * HomeTab is first used.
   */
  private static final HomeTabBridge tabFactory = NSInject.get(HomeTabBridge.class);

  /**
   * Shared instances. Equality is by type, so any other tab with the same type compares equal to
   * these.
   */
  public static final HomeTab home = tabFactory.createAppHomeTab();
  public static final HomeTab following = tabFactory.createFollowingTab();
  public static final HomeTab listen = tabFactory.createListenTab();
  public static final HomeTab nativeStore = tabFactory.createNativeStoreTab();

  /** The same shared instances under the names the navigation code uses. */
  public static final HomeTab APP_HOME_TAB = home;
  public static final HomeTab FOLLOWING_TAB = following;
  public static final HomeTab NATIVE_STORE_TAB = nativeStore;
  /** The app home (read now) tab and the library (following) tab under their older names. */
  public static final HomeTab FOR_YOU_TAB = home;
  public static final HomeTab LIBRARY_TAB = following;
  /** The older tab bar's explore, read-later and video tabs, on the tabs that now hold them. */
  public static final HomeTab EXPLORE_TAB = nativeStore;
  public static final HomeTab LATER_TAB = following;
  public static final HomeTab VIDEO_TAB = listen;
  /** The tab a home intent opens when its caller sets none. */
  public static final HomeTab DEFAULT_TAB = home;

  public final int type;

  public @StringRes abstract int getTitleResId();
  public abstract int getIconResId();
  public abstract EditionFactory getEditionFactory();

  protected HomeTab(int type) {
    this.type = type;
  }


  public void onSelected() {}

  /** Called when the home screen leaves this tab (another tab is shown or the view is destroyed). */
  public void onTabExit() {}

  /**
   * Makes this tab's content fragment; the home screen adds it under the tab's {@link #toString()}.
   * Tabs with content override it; a tab that declares none (the listen tab) has no fragment to
   * give, so this throws, as {@link #getTypeName()} does for a type it does not know.
   */
  public HomeTabFragment createFragment() {
    throw new IllegalStateException("No content fragment for tab " + getTypeName());
  }

  /** The id of this tab's button in the home screen's navigation bar. */
  public abstract int getTabBarButtonId();

  /**
   * The style of the app bar the home screen shows above this tab's content, with its title: 0 is
   * the default (fixed) header; tabs override it.
   */
  public int getHeaderStyle() {
    return 0;
  }

  public int getPosition() {
    return 0;
  }

  /**
   * Sets up the FAB for this tab and returns its behavior, or null when the FAB is disabled.
   */
  @Nullable
  public CoordinatorLayout$Behavior createFabBehavior(@Nullable FloatingActionButton fab,
                               TabContext tabContext) {
    CoordinatorLayout$Behavior fabBehaviorResult = null;
    if (FeatureFlags.isEnabled()) {
      if (fab != null) {
        HidingFabBehavior.hideButton(fab);
        fab.setImageResource(2131231883);
        fab.setOnClickListener(new TabFabClickListener(tabContext));
      }
      fabBehaviorResult = new HidingFabBehavior();
    } else {
      // Set FABs as non clickable.
      if (fab != null) {
        fab.setClickable(false);
        fab.setFocusable(false);
        HidingFabBehavior.hideButton(fab);
      }
    }
    return fabBehaviorResult;
  }

  /**
   * The feedback FAB's behavior for this tab (HomeFragmentChromeController sets it on the FAB's
   * layout params, handing the home fragment). By default the FAB is hidden and inert and no
   * behavior is set, as LibraryTab's form and createFabBehavior's flag-off branch do.
   */
  @Nullable
  public CoordinatorLayout$Behavior configureFeedbackFab(FloatingActionButton fab,
                               TabContext tabContext) {
    HidingFabBehavior.hideButton(fab);
    fab.setClickable(false);
    fab.setFocusable(false);
    return null;
  }

  public void resetFab(FloatingActionButton fab,
                       TabContext tabContext) {
    fab.hide();
    fab.setClickable(false);
    fab.setFocusable(false);
  }

  public boolean isFabHiding() {
    return false;
  }

  /**
   * The tab's toolbar motion (HeadlinesTab and LibraryTab override it with 1 or 2); a tab that
   * names none has motion 0.
   */
  public int toolbarMotion() {
    return 0;
  }

  /** toolbarMotion with its result dropped (the chrome controller calls it when the tab changes). */
  public void toolbarMotion$ar$ds() {
    toolbarMotion();
  }

  public boolean isReadingTab() {
    return false;
  }

  /**
   * Only types 8, 1, 9 and 5 have names. Any other type throws IllegalStateException.
   */
  public final String getTypeName() {
    switch (type) {
      case 8:
        return "Home";
      case 1:
        return "Following";
      case 9:
        return "Listen";
      case 5:
        return "Native Store";
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object obj) {
    // Identity is the type alone, which is consistent with hashCode returning type.
    return this == obj || obj instanceof HomeTab && ((HomeTab) obj).type == this.type;
  }

  @NonNull
  public final String getTitle(Context context) {
    return context.getResources().getString(getTitleResId());
  }

  @Override
  public final int hashCode() {
    return type;
  }

  @NonNull
  @Override
  public final String toString() {
    return String.format(Locale.US, "{type: %s}", type);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Only the type is parcelled. HomeTabCreator has to rebuild the tab from it, so no subclass
    // state is kept.
    dest.writeInt(type);
  }

  public static final Parcelable.Creator<HomeTab> CREATOR = new HomeTabCreator();
}
