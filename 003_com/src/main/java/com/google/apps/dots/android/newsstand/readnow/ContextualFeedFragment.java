/*
 * Shows the contextual feed as a home tab. When its view is created, it installs a search toolbar
 * as the action bar, creates a header controller tied to the fragment's lifetime, and points the
 * child PlainEditionFragment at the PANOPTIC_FEED_EDITION. The header controller is refreshed on
 * every resume and destroyed before the view is torn down. The search menu item starts
 * SearchActivity instead of expanding in place. The fragment's own state carries no data, so
 * updateViews does nothing.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.content.Intent;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.activity.NavigationDrawerActivity;
import com.google.apps.dots.android.newsstand.card.CardSpacer;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.PlainEditionFragment;
import com.google.apps.dots.android.modules.edition.PlainEditionFragmentState;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.search.SearchActivity;
import com.google.apps.dots.android.newsstand.search.SearchToolbar;
import com.google.apps.dots.android.newsstand.widget.CollectionConfiguration;
import com.google.apps.dots.android.newsstand.widget.CollectionDisplayConfig;
import com.google.apps.dots.android.modules.widgets.bound.HomeFragmentViewPager;
import com.google.apps.dots.android.newsstand.widget.sectionheader.ContextualHeaderController;

/**
 * A tab fragment that shows the personalized contextual feed for Panoptic.
 */
public class ContextualFeedFragment extends StatefulFragment<ContextualFeedFragmentState>
    implements HomeTabFragment {

  private static final Logd LOGD = Logd.get(ContextualFeedFragment.class);

  private ContextualHeaderController headerController;
  private SearchToolbar searchToolbar;
  private PlainEditionFragment plainEditionFragment;

  public static boolean isPanopticEnabled() {
    return false;
  }

  public ContextualFeedFragment() {
    super(new ContextualFeedFragmentState(), "ContextualFeedFragment_state", -559038737);
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  /**
   * The toolbar must be looked up before setupToolbar runs, because setupToolbar installs it as
   * the support action bar. The header controller is bound to lifetimeScope's token so its work is
   * tied to this fragment's lifetime.
   */
  @Override
  public void onViewCreated(View view) {
    searchToolbar = (SearchToolbar) view.findViewById(R.id.search_toolbar);
    this.headerController = new ContextualHeaderController(view.findViewById(R.id.appbar),
        lifetimeScope.token());

    setupToolbar();
    setupPlainEditionFragment();
  }

  /**
   * Refreshes the header on each resume, so it is updated whenever the tab comes back into view.
   */
  @Override
  public void onResume() {
    super.onResume();
    headerController.refresh();
  }

  /**
   * Builds a display config with a -30 dp pull-to-refresh offset and no header or footer spacers.
   * It then hands that config to the child PlainEditionFragment, which is found by id in this
   * fragment's layout. fromUser is false because the change comes from setup, not from a user
   * action.
   */
  private void setupPlainEditionFragment() {
    CollectionConfiguration collectionConfiguration = new CollectionConfiguration.Builder()
        .setPullToRefreshOffset(-30 /* dp */)
        .setHeaderType(CardSpacer.SpacerType.NONE)
        .setFooterType(CardSpacer.SpacerType.NONE)
        .build();
    PlainEditionFragmentState state =
        new PlainEditionFragmentState(EditionUtil.PANOPTIC_FEED_EDITION, new CollectionDisplayConfig(collectionConfiguration));
    plainEditionFragment = (PlainEditionFragment) getChildFragmentManager()
        .findFragmentById(R.id.plain_edition_fragment);
    plainEditionFragment.changeState(state, /* fromUser= */ false);
  }

  /**
   * setSupportActionBar must come first; otherwise getSupportActionBar would not refer to the
   * search toolbar. Drawer activities also resync their drawer indicator with the new action bar.
   */
  private void setupToolbar() {
    NSActivity activity = getNSActivity();
    activity.setSupportActionBar(searchToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    if (activity instanceof NavigationDrawerActivity) {
      ((NavigationDrawerActivity) activity).syncDrawerIndicator();
    }
  }

  /**
   * Tears down the header controller while the view it was built on still exists, then lets the
   * superclass destroy the view.
   */
  @Override
  public void onDestroyView() {
    headerController.destroy();
    super.onDestroyView();
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return true;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    MenuItem searchMenuItem = menu.findItem(R.id.menu_search);
    if (searchMenuItem != null) {
      // Remove the action provider so that selecting the item opens the Search activity
      // through onOptionsItemSelected.
      MenuItemCompat.setActionProvider(searchMenuItem, null);
      MenuItemCompat.setOnActionExpandListener(searchMenuItem, null);
    }
  }

  /**
   * The search item starts SearchActivity and consumes the event. All other items go to the
   * superclass.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result;
    if (item.getItemId() == R.id.menu_search) {
      startActivity(new Intent(getActivity(), SearchActivity.class));
      result = true;
    } else {
      result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  @Override
  public boolean showDownloadToggle() {
    return false;
  }

  /** The tab's root view: the fragment's own view (as the other home tabs give it). */
  @Override
  public View rootView() {
    return getView();
  }

  /**
   * Reselecting the tab scrolls the child edition list back to its top. The false argument is
   * passed to jumpToTop as is.
   */
  @Override
  public void onTabReselected() {
    plainEditionFragment.jumpToTop(false);
  }

  /**
   * Returns null because this tab has no pager for toolbar tabs.
   */
  public HomeFragmentViewPager getPagerForToolbarTabs() {
    return null;
  }

  /**
   * Does nothing, because ContextualFeedFragmentState holds no fields that could change.
   */
  @Override
  public void updateViews(ContextualFeedFragmentState state, ContextualFeedFragmentState lastState) {}
}
