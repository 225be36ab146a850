/*
 * Adapts a data list to a fragment pager, turning each row into a page. Position 0, when
 * isInvalidPosition holds, becomes a placeholder page: a loading spinner, or an error message
 * while the last refresh failed. Page keys map visual positions to list item ids through
 * BidiPagingHelper, and getItemPosition maps keys back so the pager can tell which pages moved and
 * which must be rebuilt. refreshErrorView asks the pager to redraw only while the error view
 * applies.
 */
package com.google.apps.dots.android.newsstand.data;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataException;
import com.google.android.libraries.bind.data.DataProvider;
import com.google.apps.dots.android.modules.fragment.ActionMessageFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.widgets.bound.fragmentdatapager.FragmentStateDataPagerAdapter;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.newsstand.NSDepend;

public abstract class NSFragmentDataStatePagerAdapter extends FragmentStateDataPagerAdapter {
  private static final String PREF_PAGER_NOTIFY_ON_DESTROY = "pagerNotifyOnDestroy";
  private static final String LOADING_FRAGMENT_KEY = "NSFragmentDataStatePagerAdapter_loadingKey";
  private static final String ERROR_FRAGMENT_KEY = "NSFragmentDataStatePagerAdapter_errorKey";
  static final String BUNDLE_KEY_HEADER_HEIGHT_PX = "headerHeightPx";

  protected final CardSpacer$SpacerType headerType;
  private DataProvider errorMessageDataProvider;
  private Class fragmentClass;

  public NSFragmentDataStatePagerAdapter(FragmentManager fragmentManager,
      CardSpacer$SpacerType headerType) {
    // The base adapter's second argument comes from the current account's preference and is false
    // when unset.
    super(fragmentManager,
        ((AccountPreferencesImpl) NSInject.get(Preferences.class).forCurrentAccount()).getBoolean(
            PREF_PAGER_NOTIFY_ON_DESTROY, false));
    this.headerType = headerType;
  }

  /** The older form: every page is a new instance of fragmentClass, made by getItem. */
  public NSFragmentDataStatePagerAdapter(FragmentManager fragmentManager, Class fragmentClass,
      CardSpacer$SpacerType headerType) {
    this(fragmentManager, headerType);
    this.fragmentClass = fragmentClass;
  }

  /** The row key whose value is a page's title (the pager's tabs show it). */
  public final void setTitleKey(int titleKey) {
    this.titleKey = new com.google.android.libraries.bind.data.Data$Key(titleKey);
  }

  /** A new page of the constructor's fragment class; subclasses then give it its state. */
  public Fragment getItem(int position) {
    try {
      // Needs a no-argument constructor on fragmentClass, and reflection failures become
      // IllegalStateException. Subclasses built with the two-argument constructor must override
      // this, since fragmentClass stays null there.
      return (Fragment) fragmentClass.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The page already made for the visual position, or null when the pager has none. */
  public final Fragment getCachedItem(int position) {
    // Looks up the base adapter's fragments map by the key getKey gives, so a placeholder page is
    // found under its placeholder key.
    return (Fragment) fragments.get(getKey(position));
  }

  @Override
  public final int getCount() {
    // Always at least one page, used for the loading or error view.
    return Math.max(1, list == null ? 0 : list.getCount());
  }

  @Override
  public final Object getKey(int position) {
    if (isInvalidPosition(position)) {
      // Only position 0 has a placeholder key; other invalid positions have none.
      if (position == 0) {
        return (showErrorView()) ? ERROR_FRAGMENT_KEY : LOADING_FRAGMENT_KEY;
      }
      return null;
    } else {
      int dataPosition = BidiPagingHelper.getLogicalPosition(this, position);
      return list.getItemId(dataPosition);
    }
  }

  @Override
  public int getItemPosition(Object key) {
    // The loading page is dropped (POSITION_NONE) once rows exist or the error view applies. While
    // the list is null, or empty with no error, it stays unchanged.
    if (key == LOADING_FRAGMENT_KEY) {
      return list != null && (!list.isEmpty() || showErrorView()) ? POSITION_NONE
          : POSITION_UNCHANGED;
    }

    // The error page, and rows no longer in the list, get POSITION_NONE so the pager rebuilds
    // them; a surviving row maps to its current visual position.
    if (key != ERROR_FRAGMENT_KEY && list != null) {
      int dataPosition = list.findPositionForId(key);
      if (dataPosition != -1) {
        return BidiPagingHelper.getVisualPosition(this, dataPosition);
      }
    }
    return POSITION_NONE;
  }

  @Override
  protected final Fragment makeLoadingFragment() {
    Fragment fragment = new NSFragmentDataStatePagerAdapter$HeaderAwareLoadingFragment();
    Bundle args = new Bundle();
    // The header height is measured once, when the fragment is created, and fixed in its
    // arguments.
    args.putInt(BUNDLE_KEY_HEADER_HEIGHT_PX, this.headerType.getHeightPx(NSDepend.appContext()));
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final Fragment getFragment(int position) {
    // The error page is checked before the loading page, so a failed refresh with no rows shows
    // the message. errorData is null when no provider is set.
    if (isInvalidPosition(position) && position == 0 && showErrorView()) {
      Data errorData = (errorMessageDataProvider == null) ? null
          : errorMessageDataProvider.getData();
      ActionMessageFragment fragment = new ActionMessageFragment();
      fragment.setActionMessageData$ar$ds(errorData);
      return fragment;
    }
    if (isInvalidPosition(position)) {
      return position == 0 ? makeLoadingFragment() : null;
    }
    // The visual position is converted to the list position for bidi layouts before the row is
    // read.
    int dataPosition = BidiPagingHelper.getLogicalPosition(this, position);
    Data datum = list.getData(dataPosition);
    return createFragment(dataPosition, datum);
  }

  /**
   * Subclasses should return true if showing error view is needed.
   */
  protected boolean showErrorView() {
    return list != null && list.didLastRefreshFail();
  }

  /**
   * Does nothing unless the error view applies, so setting a provider while the list is fine
   * causes no redraw.
   */
  public final void refreshErrorView() {
    if (showErrorView()) {
      notifyDataSetChanged();
    }
  }

  public final void setErrorMessageDataProvider(DataProvider errorMessageDataProvider) {
    this.errorMessageDataProvider = errorMessageDataProvider;
    refreshErrorView();
  }

  public final DataException lastRefreshException() {
    return list == null ? null : list.lastRefreshException();
  }
}
