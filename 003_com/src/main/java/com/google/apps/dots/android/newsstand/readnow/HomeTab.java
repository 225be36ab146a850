/*
 * Defines the home-screen tabs as singletons keyed by an int type. Equality, hashing and parceling
 * all use only that type, and CREATOR maps a parceled type back to the shared constant. So a tab
 * restored from a Parcel is the same object as the static one. Subclasses supply the title,
 * fragment and tab button, and may override the FAB setup, logo and toolbar style.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;

import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;

import java.util.Locale;

/** HomeTab represents a single tab on the home screen.
 */
public abstract class HomeTab implements Parcelable {

  public static final HomeTab FOR_YOU_TAB = new ForYouTab();

  public static final HomeTab HEADLINES_TAB = new HeadlinesTab();

  public static final HomeTab LIBRARY_TAB = new LibraryTab();

  public static final HomeTab VIDEO_TAB = new VideoTab();

  public static final HomeTab NATIVE_STORE_TAB = new NativeStoreTab();

  public static final CrosswordTab CROSSWORD_TAB = new CrosswordTab();

  /**
   * An alias for FOR_YOU_TAB, so it is equal to that tab and parcels as type 0.
   */
  public static final HomeTab DEFAULT_TAB = FOR_YOU_TAB;

  /**
   * Resolves the subclass's title resource through the given context.
   */
  public final String getTitle(Context context) {
    return context.getResources().getString(getTitleResId());
  }

  public abstract int getTitleResId();

  public abstract HomeTabFragment getFragment$51662RJ4E9NMIP1FCDNMST35DPQ2UGRFDPQ6AU3K7CKKOORFDKNMERRFCTM6ABR1E1O76BR4DTQ76BR1DPI74RR9CGNMQRR4ELM6ASPFD1NMQP9F91NMQPAKC5H4CSJ1CTMMARJK7C______0();

  public abstract int getTabBarButtonId();

  public boolean showLogo() {
    return false;
  }

  /**
   * Default for tabs without a FAB: hides it and makes it non-interactive. The null result becomes
   * the FAB's layout behavior in HomeFragmentChromeMixin.
   */
  CoordinatorLayout.Behavior<FloatingActionButton> configureFab(FloatingActionButton fab, HomeFragment fragment) {
    fab.hide();
    fab.setClickable(false);
    fab.setFocusable(false);
    return null;
  }

  public void onTabDestroyed() {
    // Can be overridden by tabs to perform some action.
  }

  /**
   * Style 0 makes HomeFragmentChromeMixin install the stock app bar behaviors with a fixed
   * elevation.
   */
  public int toolbarStyle() {
    return 0;
  }

  private int tabType;

  protected HomeTab(int type) {
    tabType = type;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Two tabs are equal when their types match, even if they are different objects.
    if (other instanceof HomeTab) {
      return ((HomeTab) other).tabType == tabType;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return tabType;
  }

  @Override
  public String toString() {
    // Example: a tab of type 4 prints as "{type: 4}".
    return String.format(Locale.US, "{type: %s}", tabType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Only the type is written, which is why reading it back must go through CREATOR's mapping.
    dest.writeInt(tabType);
  }

  public static final Parcelable.Creator<HomeTab> CREATOR = new Creator<HomeTab>() {
    @Override
    public HomeTab createFromParcel(Parcel source) {
      // Types 2 and 3, and any other unlisted value, have no tab and throw.
      switch(source.readInt()) {
        case 0:
          return FOR_YOU_TAB;
        case 1:
          return LIBRARY_TAB;
        case 4:
          return VIDEO_TAB;
        case 5:
          return NATIVE_STORE_TAB;
        case 6:
          return HEADLINES_TAB;
        case 7:
          return CROSSWORD_TAB;
        default:
          throw new IllegalStateException();
      }
    }

    @Override
    public HomeTab[] newArray(int size) {
      return new HomeTab[size];
    }
  };
}
