package com.google.apps.dots.android.newsstand.fragment;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.productlockup.ProductLockupView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.modules.refresh.PauseTimeRecorder;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsEdgeToEdgeFragment;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import j$.util.Optional;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import unnamed.DataSource;
import unnamed.FragmentOptions;
import unnamed.LogTag;
import unnamed.PropertyHolder;

/**
 * Base for top-level fragments: records when it was paused and pauses its recycler view while the
 * fragment is paused.
 */
public abstract class NSPrimaryFragment<S extends Parcelable> extends StatefulFragment<S>
        implements ChromeControllerUtils$SupportsEdgeToEdgeFragment {
  public AppMetadata appMetadata;
  public ContentObserver audioObserver;
  public PauseTimeRecorder pauseTimeRecorder;
  protected boolean requestedRecreate;
  /**
   * Arguments a primary fragment passes on to the child fragments it shows (HomeFragment hands them
   * to its tab fragments); no file sets them, so they stay null until a caller does.
   */
  public Bundle childArguments;
  /** The fragment's holder of bound properties (ManageLibraryGroupFragment makes its group's child holder from it). */
  public final PropertyHolder propertyHolder = new PropertyHolder();
  /** The visibility of the toolbar's account avatar (the explore screen sets its avatar up with it). */
  public int toolbarState = android.view.View.VISIBLE;
  /** The fragment's options (the search fragments apply them in their constructors). */
  public final FragmentOptions fragmentOptions = new FragmentOptions();

  protected NSPrimaryFragment(S s, String str, int i) {
    super(s, str, i);
  }

  /**
   * Only a view with id recycler_view that is an NSRecyclerView is touched. With no view, or a
   * view of another type, this does nothing.
   */
  private final void setRecyclerViewToPaused(boolean z) {
    View view = getView();
    if (view != null) {
      View findViewById = view.findViewById(R.id.recycler_view);
      if (findViewById instanceof NSRecyclerView) {
        ((NSRecyclerView) findViewById).setPaused(z);
      }
    }
  }

  public ViewGroup getEdgeToEdgeContainer() {
    return null;
  }

  public RecyclerView getEdgeToEdgeRecyclerView() {
    return null;
  }

  protected int getHeaderStyle() {
    return 1;
  }

  public Button getSuggestedRefreshButton() {
    return null;
  }

  /**
   * Hooks a primary fragment may override (HomeFragment, the Garamond fragments). No file of the
   * tree calls them yet; the defaults: the loading view is shown, toolbar mode 0, no action button
   * and no snackbar container of the fragment's own (null).
   */
  protected boolean showsLoadingView() {
    return true;
  }

  protected int getToolbarMode() {
    return 0;
  }

  public Button getActionButton() {
    return null;
  }

  public ViewGroup getSnackbarContainer() {
    return null;
  }

  /**
   * The containers a fragment with full-screen chrome gives (the favorites detail and magazine
   * pager fragments override them); none by default.
   */
  public ViewGroup getFullscreenContainer() {
    return null;
  }

  public ViewGroup getListContainer() {
    return null;
  }

  /**
   * Whether the fragment's toolbar hides the butter bar when shown from a start activity
   * (ToolbarConfigurationHelper passes it to the toolbar configuration). Default: not hidden.
   */
  public boolean hidesButterBarOnStartActivities() {
    return false;
  }

  /**
   * Whether the fragment needs a signed-in account (DenylistEditorFragment and
   * ArticleContainerFragment say they do not). No file of the tree calls it yet; default: it does.
   */
  protected boolean requiresAccount() {
    return true;
  }

  /** Whether the fragment's screen offers navigation (the Garamond fragments override it). Default: yes. */
  protected boolean isNavigationEnabled() {
    return true;
  }

  /**
   * Hooks of the library screens (FollowingLibraryFragment, ManageLibraryGroupFragment). No file of
   * the tree calls them yet; the defaults: the toolbar shows, no data source of the fragment's own
   * (null), a new state changes nothing, refreshing and retry do nothing, no log tag (null).
   */
  protected boolean isToolbarVisible() {
    return true;
  }

  protected DataSource createDataSource(A2Path path) {
    return null;
  }

  public void applyState(S oldState, S newState) {}

  public void setRefreshing(boolean refreshing) {}

  public void onRetry() {}

  /**
   * Hooks of the activity history fragment. No file of the tree calls the first four yet; the
   * defaults: the default toolbar is used, no logging id, no view pager, no snackbar parent (null).
   */
  protected boolean usesDefaultToolbar() {
    return true;
  }

  public Optional getLoggingId() {
    return Optional.empty();
  }

  public Optional getViewPagerOptional() {
    return Optional.empty();
  }

  public ViewGroup getSnackbarParent() {
    return null;
  }

  /** The app bar's style and scroll flags: no file gives their meaning, so they leave it as laid out. */
  protected void setupAppBar(AppBarLayout appBarLayout, int style, int scrollFlags) {}

  /** Sets the title on the toolbar the app bar holds; the up button shows when asked. */
  protected void setupToolbar(AppBarLayout appBarLayout, String title, boolean showUp) {
    Toolbar toolbar = (Toolbar) appBarLayout.findViewById(R.id.toolbar);
    if (toolbar != null) {
      toolbar.setTitle(title);
    }
  }

  /** The activity the fragment is shown in (null before it is attached). */
  protected Context getActivityContext() {
    return getActivity();
  }

  /** The activity the fragment is shown in (null before it is attached). */
  protected Activity getHostActivity() {
    return getActivity();
  }

  protected LogTag getLogger() {
    return null;
  }

  /**
   * Hook for a change of the fragment's saved state (ArticleContainerFragment updates its views
   * from it). No file of the tree calls it yet; by default nothing happens.
   */
  public void onSavedStateChanged(Object oldSavedState, Object newSavedState) {
  }

  /**
   * Hook for a fragment that rebuilds from each new state (the Garamond fragments override it). No
   * file of the tree calls it yet; by default nothing happens.
   */
  public void onStateChanged(Parcelable newState, Parcelable oldState) {
  }

  /**
   * Hook for a fragment told of each state update (PlainEditionFragment overrides it). No file of
   * the tree calls it yet; by default nothing happens.
   */
  public void onStateUpdated(Object newState, Object previousState) {
  }

  /**
   * Whether the fragment's content is laid out centered (PlainEditionFragment overrides it). No
   * file of the tree reads it yet; default: no.
   */
  public boolean shouldCenterContent() {
    return false;
  }

  /**
   * Hook for a fragment told of each state change with its states as objects (the image pager and
   * the manage-library fragments override it). No file of the tree calls it yet; by default
   * nothing happens.
   */
  public void onStateChanged(Object newState, Object oldState) {
  }

  /**
   * Whether the fragment is shown inside another screen (the article container overrides it). No
   * file of the tree reads it yet; default: no.
   */
  public boolean isEmbedded() {
    return false;
  }

  /**
   * The fragment's layout type (the article container overrides it). No file of the tree reads it
   * yet; default 0.
   */
  public int getLayoutType() {
    return 0;
  }

  /** The fragment's state to keep: what its onSaveInstanceState writes. */
  public Bundle saveInstanceState() {
    Bundle outState = new Bundle();
    onSaveInstanceState(outState);
    return outState;
  }

  /**
   * The view snackbars are anchored to (the article container overrides it). No file of the tree
   * reads it yet; default: none.
   */
  protected Optional getSnackbarAnchor() {
    return Optional.empty();
  }

  public ImmutableList getUiComponents() {
    int noOp = ImmutableList.ImmutableList$ar$NoOp;
    return RegularImmutableList.EMPTY;
  }

  @Override
  public void onDestroy() {
    // The observer may never have been registered, so it is unregistered only when set.
    if (this.audioObserver != null) {
      getContext().getContentResolver().unregisterContentObserver(this.audioObserver);
    }
    int noOp = SystemHealthUtilImpl.SystemHealthUtilImpl$ar$NoOp$dc56d17a_0;
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Pause time is stored before any early return below, so it is kept even when the recycler
    // stays unpaused. pauseTimeRecorder must be injected first.
    this.pauseTimeRecorder.onPauseTimeMs = SystemClock.elapsedRealtime();
    // On API 23 and below, a pause caused by a requested recreate leaves the recycler running.
    // Clearing the flag limits this to one pause. Fragments without an NSPrimaryFragment
    // HomeTabFragment parent never pause the recycler on these versions. The parent's flag is
    // only read on API 23, the one version that sets it.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
      if (this.requestedRecreate) {
        this.requestedRecreate = false;
        return;
      }
      Fragment parentFragment = getParentFragment();
      if ((parentFragment instanceof HomeTabFragment)
              && (parentFragment instanceof NSPrimaryFragment)) {
        NSPrimaryFragment fragment = (NSPrimaryFragment) parentFragment;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && fragment.requestedRecreate) {
          this.requestedRecreate = false;
          return;
        }
      } else {
        this.requestedRecreate = false;
        return;
      }
    }
    // isAdded is checked before getActivity, which has no activity once the fragment is detached.
    // Finishing activities are skipped.
    if (pauseAndResumeRecyclerViews() && isAdded() && !getActivity().isFinishing()) {
      setRecyclerViewToPaused(true);
    }
    this.requestedRecreate = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (pauseAndResumeRecyclerViews()) {
      setRecyclerViewToPaused(false);
    }
  }

  protected boolean pauseAndResumeRecyclerViews() {
    return true;
  }

  /**
   * Only valid on API 23; other versions throw IllegalArgumentException.
   */
  public void setRequestedRecreate(boolean bl) {
    Preconditions.checkArgument(Build.VERSION.SDK_INT == Build.VERSION_CODES.M);
    this.requestedRecreate = bl;
  }

  protected final void setUpToolbarActions(View view, int searchMenuItemId, int settingsMenuItemId) {
    AppCompatImageView searchButton = (AppCompatImageView) view.findViewById(R.id.search_button);
    ToolbarConfigurationHelper.setUpToolbarButton(this, searchButton, searchMenuItemId);

    AppCompatImageView settingsButton = (AppCompatImageView) view.findViewById(R.id.settings_button);
    ToolbarConfigurationHelper.setUpToolbarButton(this, settingsButton, settingsMenuItemId);
  }

  /**
   * The toolbar's search and settings buttons, as the video and favorites screens call it; the
   * flag they pass before the item ids is not read by the button set-up.
   */
  protected final void setUpToolbarActions$ar$ds(
      View view, boolean flag, int searchMenuItemId, int settingsMenuItemId) {
    setUpToolbarActions(view, searchMenuItemId, settingsMenuItemId);
  }

  public boolean supportsBottomEdgeToEdge() {
    return true;
  }

  public boolean supportsBottomTabNavigationBar() {
    return false;
  }

  public final boolean supportsTopEdgeToEdge() {
    return true;
  }

  protected final void updateToolbar(View view, String title, boolean showLogo) {
    TextView headerTitle;
    view.findViewById(R.id.toolbar).setBackgroundColor(0);
    headerTitle = (TextView) view.findViewById(R.id.header_bar_title);
    headerTitle.setTextAppearance(R.style.TextAppearance_GoogleMaterial3_TitleLarge);
    // Style 0 centers the title. Any other style centers it vertically and aligns it to the view
    // start.
    if (getHeaderStyle() != 0) {
      headerTitle.setGravity(Gravity.CENTER_VERTICAL);
      headerTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
    } else {
      headerTitle.setGravity(Gravity.CENTER);
    }
    headerTitle.setTextColor(ToolbarConfigurationHelper.getToolbarTitleColor(getContext(), false));
    TextView headerTextView = (TextView) view.findViewById(R.id.header_bar_title);
    View headerLogo = view.findViewById(R.id.header_bar_logo);
    ProductLockupView headerLogoText = (ProductLockupView) headerLogo.findViewById(R.id.header_bar_logo_text);
    // The activity title is set even when the logo replaces the visible title text.
    getActivity().setTitle(title);
    if (showLogo) {
      headerLogo.setVisibility(View.VISIBLE);
      // appMetadata must be injected before this runs with showLogo true.
      headerLogoText.setProductName(appMetadata.appName);
      headerTextView.setVisibility(View.GONE);
    } else {
      headerLogo.setVisibility(View.GONE);
      headerTextView.setVisibility(View.VISIBLE);
      headerTextView.setText(title);
    }
  }

  /**
   * The toolbar's title or logo, as the video screen calls it; the flag it passes after showLogo
   * is not read by the toolbar set-up.
   */
  protected final void updateToolbar$ar$ds(
      View view, String title, boolean showLogo, boolean flag) {
    updateToolbar(view, title, showLogo);
  }

  public boolean useFavoriteSearchZeroState() {
    return false;
  }
}
