/*
 * Runs the magazine library home screen and keeps its chrome in step with it. It decides which of
 * three HomeView states to show: the reading list root, the title list, or one family's issue
 * list. The launching intent decides this, and preferences decide it when the intent's view id is
 * outside 0, 1 and 2. Each view change and each AppList change ends in updateActionBar, which sets
 * the title, subtitle, drawer toggle and menu items. Entry taps, context menus and card popups all
 * lead to archive-mode changes, queued on DATABASE_WRITE, plus sync requests. Before a download,
 * checkNetworkConnectivityForApp can block it or defer it behind a metered-network dialog.
 */
package com.google.apps.dots.android.magazines.home;

import android.accounts.Account;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.style.StyleSpan;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.DotsInstrumentation;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.DotsCallback;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.content.ExtendedContentValues;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.service.MagazinesUserContentService;
import com.google.apps.dots.android.dotslib.sync.Notifications;
import com.google.apps.dots.android.dotslib.util.DotsConnectivityManager;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.SubscriptionUtil;
import com.google.apps.dots.android.dotslib.util.SyncManager;
import com.google.apps.dots.android.magazines.MagsDepend;
import com.google.apps.dots.android.magazines.util.MagazinesNavigator;
import com.google.apps.dots.android.magazines.util.StyledStringBuilder;
import com.google.common.base.Objects;
import com.google.common.base.Strings;

public class HomeActivity extends DotsActivity {
  /**
   * Used by getSearchView to warn when no EditText was found inside the SearchView.
   */
  public static final Logd LOGD = Logd.get(HomeActivity.class);

  /**
   * Holds the visible state, read through getViewState: 0 is root, 1 is title list and 2 is issue
   * list, as the switches below use them.
   */
  private HomeView magazinesHomeWidget;
  /**
   * The status bar preference that was last applied to the window; onResume compares it with the
   * current pref so window flags change only when the pref has changed.
   */
  private boolean shouldShowStatusBar;
  /**
   * Source of entries for the action bar title, the search visibility (hidden when the count is 0)
   * and the on-device filter.
   */
  private AppList appList;
  /**
   * Family shown in the issue list; showAccordingToIntent resets it to null and only
   * showIssueListForFamily sets it, so updateActionBar never titles a view with a stale family.
   */
  private String appFamilyId;
  /**
   * Starts true so search works before any options menu exists; afterwards it is set only by
   * updateActionBar from the AppList count.
   */
  private boolean allowSearch = true;
  /**
   * The most recent toast from toast(), kept so the next one can cancel it instead of queueing
   * behind it.
   */
  private Toast lastToast;

  @Override
  public int getActivityTheme() {
    return util.getThemePreferLight(prefs, true);
  }

  public void navigateToAppWithDialog(final String appId) {
    final SyncManager syncManager = DotsDepend.syncManager();
    // Progress is in thousandths, so 999 takes the connectivity check and 1000 (fully downloaded)
    // navigates straight away.
    boolean showDialog = syncManager.getAppSyncState(appId).progressPermille < 1000;

    if (showDialog) {
      if (!checkNetworkConnectivityForApp(appId, new Runnable() {
        @Override
        public void run() {
          new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
            @Override
            protected void doInBackground() {
              syncManager.updateAppSyncState(new SyncManager.AppSyncStateUpdate(appId)
                  .setSyncRequestClientTime(System.currentTimeMillis()));
              DotsDepend.syncUtil().requestFullSync(true, makeDefaultResultReceiver());
            }
          }.execute();
          navigateToAppWithoutConfirmation(appId);
        }
      })) {
        // An offline toast is showing or the metered dialog is open; any navigation is left to the
        // dialog callback.
        return;
      }
    }

    navigateToAppWithoutConfirmation(appId);
  }

  protected void toast(int id, int toastType) {
    if (lastToast != null) {
      lastToast.cancel();
    }
    lastToast = Toast.makeText(this, id, toastType);
    lastToast.show();
  }

  /**
   * Used for cases where the user is explicitly overriding means of downloading content.
   */
  public void navigateToAppWithoutConfirmation(final String appId) {
    // Allow the user to navigate to the content if the app has synced once and it is either
    // currently online or fully downloaded (progress permille is 1000).
    SyncManager.AppSyncState appSyncState = DotsDepend.syncManager().getAppSyncState(appId);
    boolean isConnected = DotsDepend.connectivityManager().isConnected();

    // Example: an app synced once that is offline at progress 1000 opens the TOC, while the same
    // app at 500 offline gets the offline toast.
    if (appSyncState.isAppSyncedOnce && (isConnected ||
        appSyncState.progressPermille == 1000)) {
      DotsDepend.navigator().showToc(this, appId, false);
    } else {
      boolean notSyncedForSessionYet = !appSyncState.isAppSyncedOnce;
      // Only a never-synced app on a live connection gets the cannot-begin message; every other
      // refusal reports the edition as unavailable offline.
      if (notSyncedForSessionYet && isConnected) {
        toast(R.string.cant_begin_reading_magazine, Toast.LENGTH_SHORT);
      } else {
        toast(R.string.edition_not_available_offline, Toast.LENGTH_SHORT);
      }
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    if (hasFocus) {
      // Each time the window gains focus, the end of the BACK_HOME instrumentation scenario is
      // marked.
      DotsInstrumentation.after(DotsInstrumentation.ScenarioTag.BACK_HOME);
    }
    super.onWindowFocusChanged(hasFocus);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    appList = new AppList(this);
    setContentView(R.layout.home_activity);

    magazinesHomeWidget = (HomeView) DotsDepend.getView(this, R.id.homeWidget);

    shouldShowStatusBar = prefs.getShouldShowStatusBar();
    Notifications.clearNotification(this);

    // Prefs are used only when the intent is not acted on. A missing view extra reads as 0 (root),
    // so that happens only when the extra holds another value.
    if (!showAccordingToIntent(getIntent())) {
      showAccordingToPrefs();
    }

    // One-time flag: the first launch calls onFirstPlayNextLaunch, then stores false so later
    // launches skip it.
    if (prefs.getBoolean("firstPlayNextLaunch", true)) {
      magazinesHomeWidget.onFirstPlayNextLaunch();
      prefs.setBoolean("firstPlayNextLaunch", false);
    }

    // Restores the on-device filter that the menu_on_device item persists.
    appList.restrictToOnDevice(prefs.getBoolean("onDeviceOnly", false));
  }

  @Override
  public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    magazinesHomeWidget.onPostCreate(savedInstanceState);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    magazinesHomeWidget.onConfigurationChanged(newConfig);
  }

  public AppList getAppList() {
    return appList;
  }

  @Override
  public void onStop() {
    super.onStop();

    // Dropping the reference means a toast shown before the stop is not cancelled by the next
    // toast.
    lastToast = null;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // The stored intent is replaced only when it chose a view; otherwise the current view and
    // getIntent stay as they were.
    if (showAccordingToIntent(intent)) {
      setIntent(intent);
    }
  }

  /**
   * Shows either the recent view or the title list, according to the user's pref setting.
   */
  private void showAccordingToPrefs() {
    if (prefs.getMagazinesHomeShowRecent()) {
      showRoot(null);
    } else {
      showTitleList();
    }
  }

  /**
   * Returns true for view ids 0, 1 and 2. Id 2 counts as acted even with no family extra, in which
   * case only the reset of appFamilyId happens.
   */
  private boolean showAccordingToIntent(Intent intent) {
    boolean acted = true;
    //read extras from intent
    appFamilyId = null;
    intent.getExtras();
    String appId = intent.getStringExtra(
        "magazinesHomeWidget_DisplayedApp");
    String appFamilyId =
        intent.getStringExtra("magazinesHomeWidget_DisplayedAppFamily");
    int viewId = intent.getIntExtra(
        "magazinesHomeWidget_DisplayedView", 0);

    switch (viewId) {
      case 0: // root
        showRoot(appId);
        // Shortcut flag: after showing root it also opens the app, which can still end in an
        // offline toast or the metered dialog.
        if (intent.getBooleanExtra(
            "magazinesHomeWidget_ReadAppIfLoaded", false)) {
          // A shortcut for directly navigating to the Toc after sync.
          navigateToAppWithDialog(appId);
        }
        break;
      case 1: // title list
        showTitleList();
        break;
      case 2: // issue list
        if (appFamilyId != null) {
          showIssueListForFamily(appFamilyId);
        }
        break;
      default:
        acted = false;
        break;
    }
    return acted;
  }

  @Override
  protected void setupActionBarBackground() {
  }

  @Override
  protected int getLightsOnFlags() {
    // Only the layout-stable flag is returned as this activity's lights-on flags.
    return View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
  }

  private void showRoot(String appId) {
    magazinesHomeWidget.showRoot();
    updateActionBar();
  }

  private void showIssueListForFamily(String appFamilyId) {
    magazinesHomeWidget.showIssueListForFamily(appFamilyId);
    // Stored before updateActionBar, which reads it to find the family's name.
    this.appFamilyId = appFamilyId;
    updateActionBar();
  }

  private void showTitleList() {
    magazinesHomeWidget.showTitleList();
    updateActionBar();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Registration is paired with onPause. The immediate onChanged applies any list changes made
    // while the observer was unregistered.
    appList.registerDataSetObserver(appListObserver);
    appListObserver.onChanged();

    Account account = DotsDepend.prefs().getAccount();
    // this.account starts null, so the first resume with an account always invalidates; later
    // resumes invalidate only when the name differs. A null account leaves the stored name
    // unchanged.
    if (account != null) {
      // Invalidate queries if the user changed.
      if (!Objects.equal(account.name, this.account)) {
        appList.invalidateData();
      }
      this.account = account.name;
    }

    // Example: stored true while the pref is now false, so FULLSCREEN is added and
    // FORCE_NOT_FULLSCREEN cleared. The new value is then stored so later resumes skip this block.
    if (shouldShowStatusBar != prefs.getShouldShowStatusBar()) {
      if (!prefs.getShouldShowStatusBar()) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
      } else {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      }
      shouldShowStatusBar = prefs.getShouldShowStatusBar();
    }

    Notifications.clearNotification(this);
  }

  private final DataSetObserver appListObserver = new DataSetObserver() {
    @Override
    public void onChanged() {
      // Every list change only refreshes the action bar.
      HomeActivity.this.onAppListChanged();
    }
  };

  private String account;

  private void onAppListChanged() {
    updateActionBar();
  }

  @Override
  public void onBackPressed() {
    // In the issue list (state 2), back opens the title list through the navigator instead of
    // running the default back handling.
    if (magazinesHomeWidget.getViewState() == 2) {
      MagsDepend.magazinesNavigator().showMagazinesHomeTitles(this);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    appList.unregisterDataSetObserver(appListObserver);
  }

  @Override
  protected Context getContextForSearchView() {
    return getApplicationContext();
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @Override
  public View getSearchView() {
    View searchView = super.getSearchView();
    // SearchView exists only from Honeycomb on; its width is capped by a dimension resource and
    // its hint text recolored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
        && searchView instanceof SearchView) {
      ((SearchView) searchView).setMaxWidth(getResources().getDimensionPixelSize(
          R.dimen.search_bar_max_width));
      if (!modifyHintTextColor(searchView)) {
        LOGD.w("Could not find any EditText inside the SearchView to change the hint text color!");
      }
    }
    return searchView;
  }

  /**
   * Change the hint text color of a search view. This will change the hint text color of every
   * {@link EditText} in its view hierarchy. Only used on Honeycomb and above, using
   * {@link SearchView}.
   *
   * @param v the root view to start search from.
   * @return {@code true} if the hint text color has been changed, otherwise {@code false}.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private boolean modifyHintTextColor(View v) {
    // Walks the whole hierarchy depth first; the result is true when at least one EditText at any
    // depth was recolored.
    boolean changed = false;
    if (v instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) v;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        View childView = viewGroup.getChildAt(i);
        // The OR keeps true once any child succeeded, and the loop continues so that every
        // EditText is recolored, not just the first.
        changed |= modifyHintTextColor(childView);
      }
    } else if (v instanceof EditText) {
      EditText editText = (EditText) v;
      editText.setHintTextColor(getResources().getColor(R.color.search_hint_text));
      changed = true;
    }

    return changed;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getSupportMenuInflater();
    inflater.inflate(R.menu.magazines_home_menu, menu);
    boolean superResult = super.onCreateOptionsMenu(menu);
    // Runs after the menu is inflated so its menu-item visibility and check state can be applied.
    // updateActionBar skips menu changes while getOptionsMenu returns null.
    updateActionBar();
    return superResult;
  }

  @Override
  protected void setUpActionBar() {
    super.setUpActionBar();
    updateActionBar();
  }

  /**
   * Called after each view change, list change, menu creation and action bar setup. The title
   * comes from the view state, falls back to google_play when empty or while the drawer is open,
   * and gets the on-device subtitle only when a real title was found.
   */
  public void updateActionBar() {
    int viewState = magazinesHomeWidget.getViewState();
    String title = null;

    switch (viewState) {
      case 0: // root
        title = getString(R.string.magazines_navigation_reading_list);
        break;
      case 1: // title list
        title = getString(R.string.magazines_navigation_my_library);
        break;
      case 2: { // issue list
        if (appFamilyId != null) {
          // Find the most recent edition among the editions of the app family, and use its
          // name as the title.
          long sortTime = -1;
          for (int v = 0; v < appList.getCount(); v++) {
            ExtendedContentValues values = appList.getValues(v);
            String candidateFamilyId = AppList.appFamilyId(values);
            String candidateFamilyName = AppList.appFamilyName(values);
            long candidateSortTime = AppList.publicationDate(values);
            if (appFamilyId.equals(candidateFamilyId) && candidateSortTime > sortTime &&
                !Strings.isNullOrEmpty(candidateFamilyName)) {
              title = candidateFamilyName;
              sortTime = candidateSortTime;
            }
          }
        }
        break;
      }
      default:
        break;
    }

    // Cleared first so a subtitle from an earlier view or an earlier filter setting does not stay.
    getSupportActionBar().setSubtitle(null);
    if (Strings.isNullOrEmpty(title) || magazinesHomeWidget.isNavDrawerOpen()) {
      title = getString(R.string.google_play);
    } else {
      if (appList.getRestrictToOnDevice()) {
        getSupportActionBar().setSubtitle(getString(R.string.magazines_on_device).toUpperCase());
      }
    }

    getSupportActionBar().setTitle(title);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // The drawer toggle is off only in the issue list with the drawer closed, where the home
    // button goes up to titles instead, matching onOptionsItemSelected.
    magazinesHomeWidget.enableDrawerToggle(viewState != 2
        || magazinesHomeWidget.isNavDrawerOpen());

    Menu optionsMenu = getOptionsMenu();
    if (optionsMenu != null) {
      // An empty list hides the search item and, through allowSearch, also blocks isSearchEnabled
      // and onSearchRequested.
      if (appList.getCount() == 0) {
        optionsMenu.findItem(R.id.menu_search).setVisible(false);
        allowSearch = false;
      } else {
        optionsMenu.findItem(R.id.menu_search).setVisible(true);
        allowSearch = true;
      }

      // The library management and refresh items are hidden while the drawer is open.
      if (magazinesHomeWidget.isNavDrawerOpen()) {
        optionsMenu.findItem(R.id.menu_manage_subscriptions).setVisible(false);
        optionsMenu.findItem(R.id.menu_sync).setVisible(false);
      } else {
        optionsMenu.findItem(R.id.menu_manage_subscriptions).setVisible(true);
        optionsMenu.findItem(R.id.menu_sync).setVisible(true);
      }

      optionsMenu.findItem(R.id.menu_on_device).setChecked(appList.getRestrictToOnDevice());
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = true;
    int itemId = item.getItemId();
    MagazinesNavigator magsNavigator = MagsDepend.magazinesNavigator();
    if (itemId == android.R.id.home) {
      // Mirrors updateActionBar's toggle rule: the drawer is toggled unless the issue list is
      // shown with the drawer closed.
      if ((magazinesHomeWidget.isNavDrawerOpen()
          || magazinesHomeWidget.getViewState() != 2)) {
        magazinesHomeWidget.toggleNavDrawer();
      } else {
        magsNavigator.showMagazinesHomeTitles(HomeActivity.this);
      }
    } else if (itemId == R.id.menu_search && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      DotsActivity.track(null , DotsAnalytics.uiEvent("search", "openSearchDialog"));
    }
    else if (itemId == R.id.menu_search) {
      onSearchRequested();
    }
    else if (itemId == R.id.menu_manage_subscriptions) {
        DotsActivity.track(null , DotsAnalytics.uiEvent("overflowMenu", "manageSubscriptions"));
      magsNavigator.showManageMagazineSubscriptions(this);
    }
    else if (itemId == R.id.menu_sync) {
        DotsActivity.track(null , DotsAnalytics.uiEvent("overflowMenu", "refresh"));
      // Offline gives a toast; online requests an immediate full sync reported through the default
      // receiver.
      if (!connectivityManager.isConnected()) {
        toast(R.string.cant_refresh_offline, Toast.LENGTH_LONG);
      } else {
        toast(R.string.refreshing, Toast.LENGTH_LONG);
        syncUtil.requestFullSync(true /*immediate*/, makeDefaultResultReceiver());
      }
    }
    else if (itemId == R.id.menu_settings) {
        DotsActivity.track(null , DotsAnalytics.uiEvent("overflowMenu", "settings"));
      navigator.showSettings(this);
    }
    else if (itemId == R.id.menu_help) {
        DotsActivity.track(null , DotsAnalytics.uiEvent("overflowMenu", "help"));
      navigator.showHelp(this);
    }
    else if (itemId == R.id.menu_on_device) {
      // Flips the check, applies the filter to the list and persists it, so onCreate restores the
      // same filter next launch.
      boolean setOnDeviceRestrict = !item.isChecked();
      item.setChecked(setOnDeviceRestrict);
      appList.restrictToOnDevice(setOnDeviceRestrict);
      prefs.setBoolean("onDeviceOnly", setOnDeviceRestrict);
    }
    else {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  @Override
  protected boolean isSearchEnabled() {
    return allowSearch;
  }

  @Override
  public boolean onSearchRequested() {
    // Returns false without opening search while the list was last seen empty.
    if (allowSearch) {
        DotsActivity.track(null , DotsAnalytics.uiEvent("search", "openSearchDialog"));
      super.onSearchRequested();
      return true;
    } else {
      return false;
    }
  }

  /**
   * Used when creating context menus and to pass information to menu item handlers.
   * Also used pre-actionbar as a menu holder for context menu actions on titles.
   */
  public static class MagazinesContextMenuInfo implements ContextMenu.ContextMenuInfo {
    /** The dots data entry for the target app/appfamily. */
    public final ExtendedContentValues entry;
    /** A pre-built runnable for unpin operations. */
    public final Runnable unpinRunnble;

    /**
     * handleMenuItemAction reads entry for delete and pin and runs unpinRunnble for unpin.
     */
    public MagazinesContextMenuInfo(ExtendedContentValues entry, Runnable unpinRunnble) {
      this.entry = entry;
      this.unpinRunnble = unpinRunnble;
    }
  }

  /**
   * Other menu info types map to null, so both menu handlers ignore them.
   */
  private MagazinesContextMenuInfo getMagazinesContextMenuInfo(ContextMenu.ContextMenuInfo menuInfo) {
    return (menuInfo instanceof MagazinesContextMenuInfo) ? (MagazinesContextMenuInfo) menuInfo
        : null;
  }

  @Override
  public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    super.onCreateContextMenu(menu, v, menuInfo);

    // The inflated context menu is used only below Honeycomb; newer versions use showCardPopup. A
    // pinned entry shows only unpin, and any other entry shows only pin.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      android.view.MenuInflater inflater = getMenuInflater();
      inflater.inflate(R.menu.magazines_home_context_menu, menu);

      MagazinesContextMenuInfo magazinesInfo = getMagazinesContextMenuInfo(menuInfo);
      if (magazinesInfo != null) {
        menu.setHeaderTitle(AppList.appFamilyName(magazinesInfo.entry));
        if (AppList.getArchiveMode(magazinesInfo.entry) == DatabaseConstants.ArchiveMode.PINNED) {
          menu.findItem(R.id.menu_do_pin).setVisible(false);
        }
        else {
          menu.findItem(R.id.menu_do_unpin).setVisible(false);
        }
      }
    }
  }

  /**
   * @return {@code true} if the action has been handled.
   */
  public boolean handleMenuItemAction(int itemId, MagazinesContextMenuInfo info) {
    boolean handled = false;
    ExtendedContentValues entry = info.entry;

    if (itemId == R.id.menu_delete) {
      handled = true;
      removeIssueAfterDialog(
          AppList.appId(entry),
          AppList.appFamilyName(entry),
          AppList.appName(entry));
    } else if (itemId == R.id.menu_do_pin) {
      handled = true;
      setArchiveModeAndTriggerSync(AppList.appId(entry), DatabaseConstants.ArchiveMode.PINNED, entry);
    } else if (itemId == R.id.menu_do_unpin) {
      handled = true;
      info.unpinRunnble.run();
    }

    return handled;
  }

  @Override
  public boolean onContextItemSelected(android.view.MenuItem item) {
    boolean handled = false;
    MagazinesContextMenuInfo info = getMagazinesContextMenuInfo(item.getMenuInfo());
    if (info != null) {
      handled = handleMenuItemAction(item.getItemId(), info);
    }
    // Unhandled items, including those with foreign menu info, go to the base handler.
    return handled ? true : super.onContextItemSelected(item);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public void showCardPopup(View anchor, final MagazinesContextMenuInfo info) {
    // Does nothing below Honeycomb.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      PopupMenu popupMenu = new PopupMenu(this, anchor);
      android.view.Menu menu = popupMenu.getMenu();
      android.view.MenuInflater inflater = new android.view.MenuInflater(this);
      inflater.inflate(R.menu.magazines_home_context_menu, menu);
      if (AppList.getArchiveMode(info.entry) == DatabaseConstants.ArchiveMode.PINNED) {
        menu.findItem(R.id.menu_do_pin).setVisible(false);
      }
      else {
        menu.findItem(R.id.menu_do_unpin).setVisible(false);
      }

      // Precondition: the anchor's parent must be a TitleNextWidget, or the cast throws.
      TitleNextWidget titleNextWidget = (TitleNextWidget) anchor.getParent();
      titleNextWidget.attachPopupMenu(popupMenu);

      popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(android.view.MenuItem item) {
          // Popup clicks use the same handler as the context menu, so both paths behave alike.
          return handleMenuItemAction(item.getItemId(), info);
        }
      });
      popupMenu.show();
    }
  }

  public void onEntryClick(String appId, ExtendedContentValues entry) {
    // Entries that aren't downloaded yet get switched to DOWNLOAD; others are opened.
    DatabaseConstants.ArchiveMode archiveMode = AppList.getArchiveMode(entry);
    // A null archive mode counts as not downloading, so such an entry is switched to DOWNLOAD
    // instead of opened.
    if (archiveMode == null || !archiveMode.shouldDownload()) {
      setArchiveModeAndTriggerSync(appId, DatabaseConstants.ArchiveMode.DOWNLOAD, entry);
    } else {
      navigateToAppWithDialog(appId);
    }
  }

  public void onEntrySyncStatusClick(ExtendedContentValues entry) {
    String appId = AppList.appId(entry);
    DatabaseConstants.ArchiveMode archiveMode = AppList.getArchiveMode(entry);
    // Toggles pinning: PINNED becomes DONT_DOWNLOAD; any other mode, null included, becomes
    // PINNED.
    setArchiveModeAndTriggerSync(
        appId,
        archiveMode == DatabaseConstants.ArchiveMode.PINNED
            ? DatabaseConstants.ArchiveMode.DONT_DOWNLOAD : DatabaseConstants.ArchiveMode.PINNED,
        entry);
  }

  /**
   * newArchiveMode must be non-null, since shouldDownload is called on it. Download modes wait for
   * the connectivity check; other modes are written at once, followed by a cleanup sync and a
   * content-change notice.
   */
  public void setArchiveModeAndTriggerSync(final String appId,
      final DatabaseConstants.ArchiveMode newArchiveMode, ExtendedContentValues entry) {
    if (newArchiveMode == DatabaseConstants.ArchiveMode.PINNED) {
        DotsActivity.track(null , DotsAnalytics.uiEvent("pin", "pinned"));
    }
    // Pinning a fully downloaded app (progress 1000) needs no sync, so only the mode is written.
    if (newArchiveMode == DatabaseConstants.ArchiveMode.PINNED
        && DotsDepend.syncManager().getAppSyncState(appId).progressPermille == 1000) {
      // App already synced, we can just do the unarchive locally.
      unarchiveWithoutSyncInternal(appId, newArchiveMode);
    } else if (newArchiveMode.shouldDownload()) {
      // Only set the archive mode once downloading is possible, either right away or after the
      // user allows a metered download in the dialog.
      if (checkNetworkConnectivityForApp(appId, new Runnable() {
        @Override
        public void run() {
          unarchiveAndTriggerSyncInternal(appId, newArchiveMode);
        }
      })) {
        unarchiveAndTriggerSyncInternal(appId, newArchiveMode);
      }
    } else {
      new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
        @Override
        protected void doInBackground() {
          SubscriptionUtil.setArchiveMode(HomeActivity.this, appId, newArchiveMode, false);
          DotsDepend.syncUtil().requestCleanupSync();
          MagazinesUserContentService.notifyContentChanged(HomeActivity.this);
        }
      }.execute();
    }
  }

  /**
   * The receiver is made on the calling thread before queueing, then used by the background sync
   * request. The mode is written before the request time is stamped and the sync requested.
   */
  private void unarchiveAndTriggerSyncInternal(final String appId,
      final DatabaseConstants.ArchiveMode archiveMode) {
    final ResultReceiver resultReceiver = makeDefaultResultReceiver();

    new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
      @Override
      protected void doInBackground() {
        SubscriptionUtil.setArchiveMode(HomeActivity.this, appId, archiveMode, false);
        DotsDepend.syncManager().updateAppSyncState(
            new SyncManager.AppSyncStateUpdate(appId)
                .setSyncRequestClientTime(System.currentTimeMillis()));
        DotsDepend.syncUtil().requestFullSync(true /*immediate*/, resultReceiver);
      }
    }.execute();
  }

  /**
   * Writes only the archive mode; no sync is requested.
   */
  private void unarchiveWithoutSyncInternal(final String appId,
      final DatabaseConstants.ArchiveMode newArchiveMode) {
    makeDefaultResultReceiver();
    new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
      @Override
      protected void doInBackground() {
        SubscriptionUtil.setArchiveMode(HomeActivity.this, appId, newArchiveMode, false);
      }
    }.execute();
  }

  /**
   * A confirmation prompt for removing an issue from the library.
   */
  private void removeIssueAfterDialog(final String appId, String titleName, String issueName) {
    // Body text is the bold title and issue lines followed by the delete prompt.
    StyledStringBuilder bodyText = getTitleAndIssueDialogTextBuilder(titleName, issueName);
    bodyText.addText(getResources().getString(R.string.magazines_home_delete_prompt));

    View view = View.inflate(this, R.layout.home_delete_from_library_dialog, null);
    TextView textView = (TextView) view.findViewById(R.id.body);
    textView.setText(bodyText.build(), TextView.BufferType.SPANNABLE);
    // Below Honeycomb the body text gets an explicit dialog text color.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      textView.setTextColor(getResources().getColor(R.color.froyo_dialog_text));
    }

    new AlertDialog.Builder(HomeActivity.this)
        .setCancelable(true)
        .setTitle(R.string.magazines_home_delete_prompt_title)
        .setView(view)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int id) {
            // Only the delete button removes the issue; cancel and dismissal do nothing.
            removeIssueFromLibraryAndTriggerSync(appId);
          }
        })
        .create()
        .show();
  }

  private void removeIssueFromLibraryAndTriggerSync(String appId) {
    DotsDepend.dotsClient().asyncRemoveIssueFromLibrary(appId, null, new DotsCallback<Boolean>() {
      @Override
      public void onSuccess(Boolean result) {
        // Success triggers a library sync; failure shows the delete-offline toast, posted through
        // asyncHelper.
        DotsDepend.syncUtil().requestLibrarySync(null);
      }

      @Override
      public void onException(Throwable exception) {
        asyncHelper.post(new Runnable() {
          @Override
          public void run() {
            toast(R.string.magazines_home_delete_offline, Toast.LENGTH_LONG);
          }
        });
      }
    });
  }

  /**
   * Returns true only when download is possible and either permitted on this network or already
   * allowed metered for this app. Otherwise it returns false after a toast (download impossible)
   * or the metered dialog.
   */
  private boolean checkNetworkConnectivityForApp(final String appId, final Runnable userOverrideCallback) {
    boolean execute = false;
    DotsConnectivityManager connectivityManager = DotsDepend.connectivityManager();
    SyncManager.AppSyncState appSyncState = DotsDepend.syncManager().getAppSyncState(appId);
    if (!connectivityManager.isContentDownloadPossible()) {
      Toast.makeText(HomeActivity.this, R.string.edition_not_available_offline, Toast.LENGTH_SHORT)
          .show();
    } else if (!connectivityManager.isContentDownloadPermitted() &&
        !appSyncState.allowMeteredDownload) {
      AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this)
          .setMessage(R.string.unmetered_network_restriction_start_message)
          .setNegativeButton(R.string.download_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
              DotsDepend.syncManager().updateAppSyncState(
                  new SyncManager.AppSyncStateUpdate(appId).setAllowMeteredDownload(true));
              userOverrideCallback.run();
            }
          })
          .setPositiveButton(R.string.wait_for_wifi, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
              dialog.cancel();
            }
          });
      builder.create().show();
    } else {
      execute = true;
    }
    return execute;
  }

  public static StyledStringBuilder getTitleAndIssueDialogTextBuilder(
      String titleName, String issueName) {
    StyledStringBuilder bodyText = new StyledStringBuilder();
    if (!Strings.isNullOrEmpty(titleName)) {
      bodyText.addStyledText(titleName, new StyleSpan(Typeface.BOLD));
      if (!Strings.isNullOrEmpty(issueName)) {
        bodyText.addText("\n");
        bodyText.addStyledText(issueName, new StyleSpan(Typeface.BOLD));
      }
      bodyText.addText("\n\n");
    }
    return bodyText;
  }
}
