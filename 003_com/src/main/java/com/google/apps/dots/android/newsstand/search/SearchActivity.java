/*
 * Hosts the search fragment and turns intent extras into its state. On a fresh create and on each
 * new intent, extras that lack a parcelled state under the fragment's key get one built from their
 * "query" string. The fragment then reads that bundle. The toolbar background is transparent when
 * a non-empty query is present, and insets, system bars and help info are set up or delegated
 * here.
 */
package com.google.apps.dots.android.newsstand.search;

import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.android.apps.magazines.R;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ActivityTitleProvider;
import unnamed.IntentUtils;
import com.google.apps.dots.android.modules.fragment.FragmentUtil;
import unnamed.ActivityCallback;
import unnamed.WindowInsetsHelper;
import unnamed.SearchOptions;

public class SearchActivity extends Hilt_SearchActivity implements
    ActivityCallback,
    ActivityTitleProvider {

  /** Injected (Hilt_SearchActivity). */
  public DaynightUtil daynightUtil;
  public SearchOptions dataSource;
  private SearchFragment searchFragment;

  /**
   * Works on the bundle it is given, which both callers pass as the intent extras. If no state is
   * parcelled under "UnifiedSearchFragment_state", one is built with only optQuery set, leaving
   * the other fields at the builder defaults, and it is put into that same bundle. A null bundle
   * does nothing, including no background update.
   */
  private final void restoreSearchState(Bundle state) {
    if (state != null) {
      Bundle extras = getIntent().getExtras();
      applyQueryBackground(extras);
      if (!state.containsKey("UnifiedSearchFragment_state")) {
        if (extras != null) {
          String query = extras.getString("query");
          SearchFragmentState$Builder newBuilder = SearchFragmentState.builder();
          (($AutoValue_SearchFragmentState$Builder) newBuilder).optQuery = query;
          state.putParcelable("UnifiedSearchFragment_state", newBuilder.build());
        }
      }
      this.searchFragment.handleExtras(state);
    }
  }

  /**
   * A non-empty "query" extra gives colour 0, which is fully transparent. A missing or empty one
   * gives the suggestions background colour. Null extras leave the colour as it was.
   */
  private final void applyQueryBackground(Bundle extras) {
    if (extras != null) {
      boolean z = extras.getString("query") != null && !extras.getString("query").isEmpty();
      findViewById(R.id.toolbar_layout).setBackgroundColor(
          z ? 0 : getColor(R.color.suggestions_and_search_results_background));
    }
  }

  @Override
  public final boolean shouldShowNavigationUp() {
    // Up navigation shows only when this activity is not its task's root.
    return (IntentUtils.isTaskRoot(this)) ? false : true;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.search_activity);
    searchFragment = (SearchFragment) FragmentUtil.getFragment(this, R.id.search_fragment);

    // Only on a fresh start. After recreation the fragment keeps its own saved state, and
    // onRestoreInstanceState only reapplies the background.
    if (savedInstanceState == null) {
      restoreSearchState(getIntent().getExtras());  // pass the extras.
    }

    setTitle("");

    WindowInsetsHelper.applyPadding((ViewGroup) findViewById(R.id.search_activity_container), true, true);
    WindowInsetsHelper.setUpSystemBars(this, daynightUtil.isNightUiMode(), false, shouldShowNavigationUp());
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent must come first, because restoreSearchState reads getIntent() for the background
    // and must see the new extras.
    setIntent(intent);
    View findViewById = findViewById(android.R.id.content);
    if (findViewById != null) {
      // Clears this tag on the content view before the new intent's state is applied.
      findViewById.setTag(R.id.search_ui_match_id, null);
    }
    restoreSearchState(intent.getExtras());
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    // Any other item id goes to default handling; this one behaves like back.
    if (menuItem.getItemId() != 16908332) {
      return super.onOptionsItemSelected(menuItem);
    }
    onBackPressed();
    return true;
  }

  @Override
  protected final void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    applyQueryBackground(getIntent().getExtras());
  }

  @Override
  protected final int getActionBarDisplayOptions() {
    return 12;
  }

  @Override
  public final Bundle getHelpFeedbackInfo() {
    return this.searchFragment.getHelpFeedbackInfo();
  }
}
