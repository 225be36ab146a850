/*
 * Search screen for Magazines. It limits the action bar SearchView's width and recolors its hint
 * text by walking the view tree to find the EditText. It records analytics events when a search
 * opens or runs, and routes the settings and help menu items to the navigator. Anything it does
 * not handle falls through to the base search activity.
 */
package com.google.apps.dots.android.magazines.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SearchView;

import com.actionbarsherlock.view.MenuItem;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.activity.SearchActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.util.Logd;

public class MagazinesSearchActivity extends SearchActivity {

  public static final Logd LOGD = Logd.get(MagazinesSearchActivity.class);

  @Override
  public int getActivityTheme() {
    return DotsDepend.util().getThemePreferLight(prefs, false);
  }

  @Override
  protected void setupActionBarBackground() {}

  @Override
  protected Context getContextForSearchView() {
    // The search view is built with the application context rather than this activity.
    return getApplicationContext();
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @Override
  public View getSearchView() {
    View searchView = super.getSearchView();
    // Both the width limit and the hint color apply only to a framework SearchView on API level
    // Honeycomb or later; on older devices the view is returned untouched.
    if (searchView instanceof SearchView && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      SearchView searchView2 = (SearchView) searchView;
      searchView2.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.search_bar_max_width));
      
      // Attempts to change the hint text color of the SearchView EditText by recursively traversing the view hierarchy.
      if (!modifyHintTextColor(searchView)) {
        LOGD.w("Could not find any EditText inside the SearchView to change the hint text color!");
      }
    }
    return searchView;
  }

  /**
   * Recursively traverse the view hierarchy to find any EditText inside a SearchView
   * and changes the hint text color to R.color.light_gray
   * Returns true if it finds an EditText and false otherwise.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private boolean modifyHintTextColor(View view) {
    // Depth-first walk. The |= operator evaluates every child even after a match, so every
    // EditText found gets the color, not only the first one.
    boolean modified  = false;

    // ViewGroups are searched and never recolored themselves; any other kind of view that is not
    // an EditText adds false.
    if(view instanceof ViewGroup) {
      ViewGroup subTree = (ViewGroup) view;
      for (int i = 0; i < subTree.getChildCount(); i++) {
        modified  |= modifyHintTextColor(subTree.getChildAt(i));
      }
    } else if (view instanceof EditText) {
      EditText editText = (EditText) view;
      editText.setHintTextColor(getResources().getColor(R.color.light_gray));
      modified  = true;
    }
    return modified;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A search is tracked both when the activity is created and each time a new intent arrives.
    DotsActivity.track(null, DotsAnalytics.uiEvent("search", "performedSearch"));
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    DotsActivity.track(null, DotsAnalytics.uiEvent("search", "performedSearch"));
   }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = false;
    // The search item is only tracked and consumed on Honeycomb or later; on older devices it goes
    // to the base class.
    if (item.getItemId() == R.id.search_apps && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      DotsActivity.track(null, DotsAnalytics.uiEvent("search", "openSearchDialog"));
      handled = true;
    } else if (item.getItemId() == R.id.menu_settings) {
      DotsActivity.track(null, DotsAnalytics.uiEvent("overflowMenu", "settings"));
      navigator.showSettings(this);
      handled = true;
    } else if (item.getItemId() == R.id.menu_help) {
      DotsActivity.track(null, DotsAnalytics.uiEvent("overflowMenu", "help"));
      navigator.showHelp(this);
      handled = true;
    }
    // Items not handled here go to the base class, and its answer becomes the result.
    if (!handled) {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  @Override
  protected boolean isSearchEnabled() {
    return true;
  }

  @Override
  public boolean onSearchRequested() {
    // Tracked before the base class opens the search dialog.
    DotsActivity.track(null, DotsAnalytics.uiEvent("search", "openSearchDialog"));
    return super.onSearchRequested();
   }
}
