/*
 * Extends the Play search toolbar with the app's suggestion adapter, search navigation and
 * search-plate styling. onFinishInflate registers an internal PlaySearchListener with the
 * superclass and configures both the search view and the action view with one
 * SearchSuggestAdapter. That listener keeps the adapter's query and mode in step, starts the
 * search screen through SearchIntentBuilder, and then forwards each event to the external listener
 * kept by the overridden setPlaySearchListener. The plate's background color and elevation are
 * recomputed from the search view's mode, the idle background mode and the logo flag. The adapter
 * is destroyed when the view detaches.
 */
package com.google.apps.dots.android.newsstand.search;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import android.support.v7.widget.CardViewGroupDelegate;
import com.google.android.play.image.BitmapLoader;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.android.play.search.PlaySearchAdapter;
import com.google.android.play.search.PlaySearchListener;
import com.google.android.play.search.PlaySearchSuggestionModel;
import com.google.android.play.search.PlaySearchToolbar;
import com.google.apps.dots.android.newsstand.NSApplication;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.drawer.NSPlayDrawerLayout;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilder;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.common.base.Strings;
import com.google.apps.dots.android.molecule.api.Configurator;

/**
 * A PlaySearchToolbar wired to the app's search suggestions and search navigation.
 */
public class SearchToolbar extends PlaySearchToolbar {
  private static final Logd LOGD = Logd.get(SearchToolbar.class);
  private boolean useLogoBackground;
  /**
   * These are static and hold no state, so one instance of each serves every toolbar.
   */
  private static final View.OnClickListener NAVIGATE_BACK_ON_CLICK_LISTENER =
      new SafeOnClickListener() {
        @Override
        public void onClickSafely(View v, Activity activity) {
          activity.onBackPressed();
        }
      };

  private static final View.OnClickListener OPEN_DRAWER_ON_CLICK_LISTENER =
      new SafeOnClickListener() {
        @Override
        public void onClickSafely(View v, Activity activity) {
          // The hosting activity's layout must contain an NSPlayDrawerLayout with id drawer, or
          // the cast or the call fails.
          NSPlayDrawerLayout drawerLayout = (NSPlayDrawerLayout) activity.findViewById(R.id.drawer);
          drawerLayout.openDrawer();
        }
      };

  /**
   * This is the listener that the superclass actually calls. It does the toolbar's own work first
   * and then forwards each event to the external listener, if one is set.
   */
  private final PlaySearchListener playSearchListener = new PlaySearchListener() {
    @Override
    public void onSuggestionClicked(PlaySearchSuggestionModel item) {
      // Do nothing.
    }

    @Override
    public boolean onSuggestionLongClicked(PlaySearchSuggestionModel item) {
      return false;
    }

    @Override
    public void onSearch(String query) {
      // The search screen starts with no entities and result type 0, through the three-argument
      // overload.
      SearchToolbar.onSearch(SearchToolbar.this, query, null);

      if (hideSuggestionsOnSearch) {
        // The collapse is delayed by 500 ms in collapseSuggestList.
        collapseSuggestList();
      }

      if (listener != null) {
        listener.onSearch(query);
      }
    }

    @Override
    public void onQueryChanged(String query, boolean instantQuery) {
      // The adapter's query is updated only when instantQuery is true, but the external listener
      // hears every change.
      if (instantQuery) {
        searchAdapter.setQuery(query);
      }
      if (listener != null) {
        listener.onQueryChanged(query, instantQuery);
      }
    }

    @Override
    public void onModeChanged(int newMode) {
      searchAdapter.setSearchMode(newMode);
      if (listener != null) {
        listener.onModeChanged(newMode);
      }
      // On entering mode 1, the idle mode, a leftover query is cleared from both the adapter and
      // the search view, so they stay in agreement.
      if (newMode == 1
          && !Strings.isNullOrEmpty(searchAdapter.getQuery())) {
        searchAdapter.setQuery("");
        getSearchView().setQuery("");
      }
      // The plate is restyled through NSApplication.postOnMainThread instead of inline, after the
      // mode change has been handled.
      NSApplication.postOnMainThread(new Runnable() {
        @Override
        public void run() {
          updateSearchPlateBackground();
        }
      });
    }
  };

  private boolean hideSuggestionsOnSearch;
  /**
   * The default 0 matches neither styled idle mode, so the plate keeps its opaque color and its
   * elevation.
   */
  private int toolbarIdleBackgroundMode = 0;
  /**
   * One adapter is created per toolbar. It serves both the search view and the action view and is
   * destroyed in onDetachedFromWindow.
   */
  private SearchSuggestAdapter searchAdapter = new SearchSuggestAdapter();
  private PlaySearchListener listener;

  /**
   * A search listener with empty default implementations.
   */
  public static abstract class SearchListener implements PlaySearchListener {

    @Override
    public void onSuggestionClicked(PlaySearchSuggestionModel item) {
      // Do nothing.
    }

    @Override
    public boolean onSuggestionLongClicked(PlaySearchSuggestionModel item) {
      // Do nothing.
      return false;
    }

    @Override
    public void onSearch(String query) {
      // Do nothing.
    }

    @Override
    public void onQueryChanged(String query, boolean instantQuery) {
      // Do nothing.
    }

    @Override
    public void onModeChanged(int newMode) {
      // Do nothing.
    }
  }

  public SearchToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Tapping a suggestion collapses the list after the delay, but only when
    // hideSuggestionsOnSearch is set.
    searchAdapter.setItemOnClickListener(new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        if (hideSuggestionsOnSearch) {
          collapseSuggestList();
        }
      }
    });
  }

  public void setHideSuggestionsOnSearch(boolean hideSuggestionsOnSearch) {
    this.hideSuggestionsOnSearch = hideSuggestionsOnSearch;
  }

  /**
   * The new mode is applied to the plate at once.
   */
  public void setToolbarIdleBackgroundMode(int toolbarIdleBackgroudnMode) {
    this.toolbarIdleBackgroundMode = toolbarIdleBackgroudnMode;
    updateSearchPlateBackground();
  }

  /** Shows the query in the search view. */
  public void setQuery(String query) {
    getSearchView().setQuery(query);
  }

  public void switchToMode(int newMode) {
    getSearchView().switchToMode(newMode);
  }

  @Override
  public void setMode(boolean animated, int mode) {
    super.setMode(animated, mode);
    // Reset the extra start inset applied when a navigation icon is present.
    setContentInsetStartWithNavigation(0);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // This calls super directly because this class's override only stores the external listener
    // and would register nothing with the superclass.
    super.setPlaySearchListener(playSearchListener);
    // No bitmap loader is supplied, and the same adapter serves both the search view and the
    // action view.
    configure(new Configurator(getContext()) {
      @Override
      public BitmapLoader getBitmapLoader() {
        return null;
      }

      @Override
      public PlaySearchAdapter getAdapter() {
        return searchAdapter;
      }

      @Override
      public PlaySearchAdapter getActionViewAdapter() {
        return searchAdapter;
      }
    });
    RecyclerView suggestListRecyclerView = (RecyclerView) getSearchView().findViewById(
        R.id.suggestion_list_recycler_view);
    // Removing the item animator makes the suggestion rows update with no item animations.
    suggestListRecyclerView.setItemAnimator(null);
    // One string is used as both the hint and the idle content description for both views.
    final String hintAndDescription = NSDepend.getStringResource(R.string.search_toolbar_hint);
    getSearchView().setUseHintOnIdle(true);
    getSearchView().setIdleContentDescription(hintAndDescription);
    getActionView().setIdleContentDescription(hintAndDescription);
    getSearchView().setHint(hintAndDescription);
    getActionView().setHint(hintAndDescription);
    updateSearchPlateBackground();
  }

  private void collapseSuggestList() {
    // After 500 ms the search view switches to mode 1, the idle mode.
    postDelayed(new Runnable() {
      @Override
      public void run() {
        switchToMode(1);
      }
    }, 500);
  }

  @Override
  public void setPlaySearchListener(PlaySearchListener listener) {
    // This does not call super, so the listener only gets events that playSearchListener forwards.
    this.listener = listener;
  }

  // Update the background of search bar according to current toolbarIdleBackgroundMode
  // and useLogoBackground status. When the search view is idle and toolbarIdleBackgroundMode is 1,
  // 1. We will make the background color with 0.93 alpha if useLogoBackground is true
  // 2. Make the background color full alpha if useLogoBackground is false
  public void updateSearchPlateBackground() {
    // The defaults are the card background and the default card elevation; they are changed only
    // while the search view is idle.
    int backgroundColor = NSDepend.getColorResource(R.color.card_background);
    int surfaceElevation =
        getContext().getResources().getDimensionPixelSize(R.dimen.play_card_default_elevation);
    CardLinearLayout searchPlate = (CardLinearLayout) findViewById(R.id.play_search_container);
    // If the plate is not in the view hierarchy yet, the call does nothing.
    if (searchPlate != null) {
      // Remove elevation and make it transparent if the search bar is in idle mode and the
      // idle background mode is 2.
      if (getSearchView().getMode() == 1) {
        if (toolbarIdleBackgroundMode == 1) {
          // Set the alpha to 0.93 if there is logo background.
          float alpha = localeAllowsLogo() && useLogoBackground ? 0.93f : 1.0f;
          // Example: if the logo is allowed and used, the alpha is Math.round(0.93 * 255) = 237.
          // Otherwise it is 255, fully opaque.
          backgroundColor =
              ColorUtils.setAlphaComponent(backgroundColor, Math.round(alpha * 255));
        } else if (toolbarIdleBackgroundMode == 2) {
          surfaceElevation = 0;
          backgroundColor = Color.TRANSPARENT;
        }
      }
      CardViewGroupDelegate delegate = searchPlate.getCardViewGroupDelegate();
      delegate.setBackgroundColor(searchPlate, backgroundColor);
      delegate.setCardElevation(searchPlate, surfaceElevation);
    }
  }

  public int getMode() {
    // Without a search view, this reports mode 1, the idle mode.
    if (getSearchView() != null) {
      return getSearchView().getMode();
    }
    return 1;
  }

  public static void onSearch(View originalView, String query, String[] entityMids) {
    onSearch(originalView, query, entityMids, 0);
  }

  public static void onSearch(View originalView, String query, String[] entityMids,
      int resultType) {
    // The activity comes from the given view, and the search is always marked as coming from the
    // search toolbar.
    Activity activity = AndroidUtil.getActivityFromView(originalView);
    SearchIntentBuilder builder = searchIntentBuilder(activity, query, entityMids, resultType,
        true /* fromSearchToolbar */);
    builder.start();
  }

  /**
   * The builder is returned without being started, so callers can add to it before calling
   * start().
   */
  public static SearchIntentBuilder searchIntentBuilder(Activity activity, String query,
      String[] entityMids, int resultType, boolean fromSearchToolbar) {
    SearchIntentBuilder builder = new SearchIntentBuilder(activity)
        .setQuery(query)
        .setEntities(entityMids)
        .setResultType(resultType);
    if (fromSearchToolbar) {
      builder.fromSearchToolbar();
    }
    return builder;
  }

  public void setUseLogoBackground(boolean useLogoBackground) {
    this.useLogoBackground = useLogoBackground;
    boolean localeAllowsLogo = localeAllowsLogo();
    // The logo drawable is used only when useLogoBackground is true and the locale allows the
    // logo. The idle hint is shown in every other case. The logo text replaces the normal hint
    // only when the logo is wanted but the locale rules it out.
    Drawable idleBackground = useLogoBackground && localeAllowsLogo
        ? NSDepend.resources().getDrawable(R.drawable.searchbar_logo)
        : null;
    boolean useHintOnIdle = !useLogoBackground || !localeAllowsLogo ? true : false;
    String hintAndDescription =
        !useLogoBackground || localeAllowsLogo
        ? NSDepend.getStringResource(R.string.search_toolbar_hint)
        : NSDepend.getStringResource(R.string.search_toolbar_logo_text);
    getSearchView().setUseHintOnIdle(useHintOnIdle);
    getSearchView().setIdleBackground(idleBackground);
    getSearchView().setHint(hintAndDescription);
    getActionView().setHint(hintAndDescription);
    // Going through mode 2 and back leaves the search view in mode 1 whatever mode it was in
    // before.
    getSearchView().switchToMode(2);
    getSearchView().switchToMode(1);
  }

  public static boolean localeAllowsLogo() {
    // The logo is allowed only when these two string resources are equal and the locale is not
    // right-to-left.
    return NSDepend.getStringResource(R.string.search_toolbar_logo_text_en)
        .equals(NSDepend.getStringResource(R.string.app_name))
        && !NSDepend.util().isLocaleRtl();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    searchAdapter.destroy();
  }


}
