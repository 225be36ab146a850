/*
 * Loads one edition's sections and entries into a tree adapter and lets the reader page through
 * them in a paged widget list, with chrome bars, a goto menu, alternate-format switching and a
 * back stack. Creation or a new intent fills pendingLocation, the target to reach. refresh then
 * loads or syncs the application. onResume either restores the stored reading position or jumps
 * straight to that target. Each page shown through the list delegate rewrites currentLocation and
 * persists it as the reading position. The tree observer moves the list again whenever adapter
 * data changes, which is how a pending target is reached once its section or post arrives.
 */
package com.google.apps.dots.android.dotslib.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.DotsInstrumentation;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.analytics.DotsAnalytics;
import com.google.apps.dots.android.dotslib.async.AsyncHelperCallback;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.DotsSimpleCallback;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.async.ResultAsyncTask;
import com.google.apps.dots.android.dotslib.edition.EditionTreeAdapter;
import com.google.apps.dots.android.dotslib.edition.EntryAdapter.EntryType;
import com.google.apps.dots.android.dotslib.edition.SectionEntryAdapterProvider;
import com.google.apps.dots.android.dotslib.edition.TreeAdapter;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.provider.ContentUtil;
import com.google.apps.dots.android.dotslib.provider.DatabaseConstants;
import com.google.apps.dots.android.dotslib.provider.database.Columns;
import com.google.apps.dots.android.dotslib.service.MagazinesUserContentService;
import com.google.apps.dots.android.dotslib.share.ShareParams;
import com.google.apps.dots.android.dotslib.sync.Notifications;
import com.google.apps.dots.android.dotslib.uri.DotsUris;
import com.google.apps.dots.android.dotslib.util.AnimationUtil;
import com.google.apps.dots.android.dotslib.util.ApplicationDesignUtil;
import com.google.apps.dots.android.dotslib.util.AttachmentUtil;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.apps.dots.android.dotslib.util.PageLocation;
import com.google.apps.dots.android.dotslib.util.PostUtil;
import com.google.apps.dots.android.dotslib.util.ReadingActivityTracker;
import com.google.apps.dots.android.dotslib.util.SyncManager;
import com.google.apps.dots.android.dotslib.widget.ChromeBarBase;
import com.google.apps.dots.android.dotslib.widget.ChromeBarLightsOn;
import com.google.apps.dots.android.dotslib.widget.ChromeBarLightsOut;
import com.google.apps.dots.android.dotslib.widget.DataCollectionDialog;
import com.google.apps.dots.android.dotslib.widget.DotsWebView;
import com.google.apps.dots.android.dotslib.widget.DotsWidget;
import com.google.apps.dots.android.dotslib.widget.EventSupport;
import com.google.apps.dots.android.dotslib.widget.FullScreenSupport;
import com.google.apps.dots.android.dotslib.widget.GotoMenu;
import com.google.apps.dots.android.dotslib.widget.LoadingView;
import com.google.apps.dots.android.dotslib.widget.PagedWidgetList;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.dots.DotsShared.AppFamilySummary;
import com.google.protos.dots.DotsShared.Application;
import com.google.protos.dots.DotsShared.ApplicationDesign;
import com.google.protos.dots.DotsShared.Item.Value.AltFormat;
import com.google.protos.dots.DotsShared.Item.Value.AltFormat.PostFormat;
import com.google.protos.dots.DotsShared.Library.Subscription;
import com.google.protos.dots.DotsShared.ObjectIdProto.Type;
import com.google.protos.dots.DotsShared.PostSummary;
import com.google.protos.dots.DotsShared.ReadingPosition;
import com.google.protos.dots.DotsShared.Section;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

/**
 * An "Edition" is essentially a magazine. This activity loads a full Edition's data and lets the
 * user page through it. For most Editions, this amounts to displaying a table of contents, then
 * paging through the articles in each Section. But the user needs only think of it as a magazine,
 * and page through it.
 */
public class EditionActivity extends AutohidingChromeDotsActivity implements SyncManager.ApplicationUpdateListener, FullScreenSupport {
  private static final Logd LOGD = Logd.get(EditionActivity.class);

  /**
   * renewWakeLock keeps the screen on and posts screenTimeout after this delay. Every page change,
   * subpage change, chrome show and resume restarts the 360000 ms countdown.
   */
  private static final long WAKE_LOCK_DURATION_MILLIS = 360000L; // 6 minutes
  /**
   * Used in loadOrSyncApplicationIfStale. At zero, every message age meets one of the two
   * comparisons there, so only connectivity decides whether a sync is requested.
   */
  public static final int STALE_EDITION_SYNC_THRESHOLD_MS = 0;
  /**
   * Delay before CancelableReceiver.run offers a skip button on the loading view. It is scheduled
   * only for editions that have synced at least once.
   */
  public static final int EDITION_SYNC_GIVEUP_MS = 2000;
  /**
   * These keys are shared by launch intents and onSaveInstanceState, and extractFromBundle reads
   * both the same way.
   */
  public static final String EDITION_KEY_APP_ID = "appId";
  public static final String EDITION_KEY_SECTION_ID = "sectionId";
  public static final String EDITION_KEY_POST_ID = "postId";
  public static final String EDITION_KEY_POST_FORMAT = "postFormat";
  public static final String EDITION_KEY_ENTRY_TYPE = "entryType";
  public static final String EDITION_KEY_PAGE_LOCATION = "pageLocation";
  /**
   * Read with a default of false, then passed to refresh from onCreate. onNewIntent always passes
   * false instead.
   */
  public static final String EDITION_KEY_SYNC_IF_STALE = "syncIfStale";
  /**
   * Private key: the back stack travels only through the saved-state bundle (and any bundle
   * extractFromBundle receives), as an array of parcelled Location objects.
   */
  private static final String EDITION_KEY_BACK_STACK = "backStack";

  /**
   * Static, so it outlives a single activity. setupEditionAdapter builds it only while it is null,
   * so later instances reuse it and register their own observer on it.
   */
  private static EditionTreeAdapter editionAdapter; // share between instances
  protected PagedWidgetList pagedWidgetList;
  protected ChromeBarLightsOn chromeBarLightsOn;
  protected ChromeBarLightsOut chromeBarLightsOut;
  /**
   * Kept hidden except while the current app is syncing and the chrome is visible; see
   * updateFromAppSyncState.
   */
  private ProgressBar syncProgressBar;
  /**
   * The app whose sync progress the bar follows. setupChrome switches it only when appId differs,
   * unregistering the old listener before registering the new one.
   */
  private String syncProgressAppId;

  protected DotsUris uris;
  private TreeAdapter.TreeDataSetObserver treeDataSetObserver;
  /**
   * Gates saveReadingPosition. It stays false until onResume or the reading-position load
   * finishes, and onPause turns it off after its final save, so positions passed through while
   * restoring are not written.
   */
  private boolean saveReadingPosition = false;
  private ReadingActivityTracker readingActivityTracker;
  private SyncManager syncManager;
  private View editionView;
  private GotoMenu gotoMenu;
  private View lightsOnGotoButton;
  private View lightsOffGotoButton;
  /**
   * Per-post options pushed in by setPostDisplayOptions, keyed by post id. didShowView looks up
   * the options of each post as it is shown; a missing key yields null and so the activity
   * defaults.
   */
  private final Map<String, PostDisplayOptions> postDisplayOptions = Maps.newHashMap();
  /**
   * Options for the post on screen. They drive the orientation preference, the text-size menu item
   * and whether alternate formats can be offered.
   */
  private PostDisplayOptions currentPostDisplayOptions = new PostDisplayOptions();
  protected boolean isFullScreen;
  private ShareParams currentShareParams = null;

  /**
   * A position in the edition: entry type, ids, page location, entry version and post format. The
   * same shape serves as the pending jump target, the current position and each back-stack entry,
   * and it is Parcelable so the back stack survives recreation.
   */
  private static class Location implements Parcelable {
    public EntryType entryType;
    public String appId;
    public String sectionId;
    public String postId;
    public PageLocation pageLocation = new PageLocation();
    /**
     * Starts at Integer.MIN_VALUE and clear resets it there. onGroupChanged compares it with the
     * adapter's entry version to decide whether the current page needs reloading.
     */
    public int version = Integer.MIN_VALUE;
    public PostFormat currentPostFormat = PostFormat.REPLICA;

    public Location() {
    }

    /**
     * Keeps appId, so a cleared pending location still belongs to the same edition. The post
     * format goes back to REPLICA rather than null.
     */
    public void clear() {
      entryType = null;
      sectionId = null;
      postId = null;
      pageLocation = new PageLocation();
      version = Integer.MIN_VALUE;
      currentPostFormat = PostFormat.REPLICA;
    }

    /**
     * Field-by-field copy used when pushing onto the back stack. The PageLocation object itself is
     * shared with the source rather than duplicated.
     */
    public static Location from(Location location) {
      Location newLocation = new Location();
      newLocation.entryType = location.entryType;
      newLocation.appId = location.appId;
      newLocation.sectionId = location.sectionId;
      newLocation.postId = location.postId;
      newLocation.pageLocation = location.pageLocation;
      newLocation.version = location.version;
      newLocation.currentPostFormat = location.currentPostFormat;
      return newLocation;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Recomputes the fraction only when the stored one is invalid or falls on another page. For
     * example, with 5 pages and page 2 shown, a stored 0.48 gives (int)(2.4) = 2 and is kept. A
     * stored 0.1 gives 0 and is replaced by (2 + 0.4) / 5 = 0.48. Section tables of contents use
     * offset 0, so page 2 of 5 gives 0.4. Callers pass a count of at least 1.
     */
    public void updatePageFraction(int pageIndex, int pageCount) {
      if (!pageLocation.hasValidPageFraction() ||
          (int) (pageLocation.getPageFraction() * pageCount) != pageIndex) {
        float subpageFraction = entryType == EntryType.SECTION_TOC ? 0 : .4f;
        pageLocation = PageLocation.fromFraction((pageIndex + subpageFraction) / pageCount);
      }
    }

    /**
     * Sentinel written in place of null ids and entry types, because they are stored as plain
     * strings and readNullable turns the sentinel back into null.
     */
    private static final String NULL = "null";

    private static String readNullable(Parcel source) {
      String value = source.readString();
      return NULL.equals(value) ? null : value;
    }

    /**
     * The write order here must match createFromParcel exactly. pageLocation and currentPostFormat
     * are written without a null check, so both must be non-null when parcelled.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(entryType != null ? entryType.toString() : NULL);
      dest.writeString(appId != null ? appId : NULL);
      dest.writeString(sectionId != null ? sectionId : NULL);
      dest.writeString(postId != null ? postId : NULL);
      dest.writeString(pageLocation.toString());
      dest.writeInt(version);
      dest.writeString(currentPostFormat.name());
    }

    @Override
    public String toString() {
      return entryType + "/" + appId + "/" + sectionId + "/" + postId + "/" + pageLocation.toString();
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. The entry type and post format
     * are rebuilt with valueOf, which throws on names it does not know.
     */
    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
      @Override
      public Location createFromParcel(Parcel source) {
        Location location = new Location();
        String entryType = readNullable(source);
        location.entryType = entryType == null ? null : EntryType.valueOf(entryType);
        location.appId = readNullable(source);
        location.sectionId = readNullable(source);
        location.postId = readNullable(source);
        location.pageLocation = PageLocation.fromString(source.readString());
        location.version = source.readInt();
        location.currentPostFormat = PostFormat.valueOf(source.readString());
        return location;
      }

      @Override
      public Location[] newArray(int size) {
        return new Location[size];
      }
    };

  }

  // EntryType & Id of the restored state.
  protected Location pendingLocation = new Location();

  /**
   * What is on screen now. didShowView fills it from the adapter each time a page is shown;
   * onSaveInstanceState and saveReadingPosition read it.
   */
  protected Location currentLocation = new Location();

  /**
   * Both indexes start below zero until the first didShowView. Until then getCurrentPostSummary
   * returns null and onGroupCountChange does not reposition from a previous index.
   */
  private int editionGroupIndex = -2;
  private int editionPositionIndex = -2;
  /**
   * History of locations for onBackPressed. updateBackStack pushes onto it, and its size stays at
   * most 31 after a push.
   */
  private final Stack<Location> backStack = new Stack<Location>();
  /**
   * Set by onBackPressed just before navigating to a popped location, so the next updateBackStack
   * call skips its push. That call then clears the flag.
   */
  private boolean backStackIgnoreNext = false;
  private boolean syncIfStale;
  private boolean enableMagazinesOutlineMode = false;
  /**
   * The most recently created instance, read by getCurrentlyReadingAppId. onDestroy clears it only
   * if no newer instance has replaced it.
   */
  private static EditionActivity instance = null;

  /**
   * Ends the keep-screen-on period that renewWakeLock starts. releaseWakeLock removes it when the
   * activity pauses.
   */
  private final Runnable screenTimeout = new Runnable() {
    @Override
    public void run() {
      editionView.setKeepScreenOn(false);
    }
  };
  private boolean showMagazineOutlineViewMenuItem = false;

  /**
   * Resolves the shared services and the views that the rest of the activity uses. It must run
   * before setContentView's callers touch pagedWidgetList or the chrome bars.
   */
  private void populateViews(View editionView) {
    uris = DotsDepend.dotsUris();
    syncManager = DotsDepend.syncManager();
    readingActivityTracker = DotsDepend.readingActivityTracker();
    pagedWidgetList = (PagedWidgetList) editionView.findViewById(R.id.pagedWidgetList);
    chromeBarLightsOn = (ChromeBarLightsOn) editionView.findViewById(R.id.chrome_bar_lights_on);
    chromeBarLightsOut = (ChromeBarLightsOut) editionView.findViewById(R.id.chrome_bar_lights_out);
    syncProgressBar = (ProgressBar) editionView.findViewById(R.id.sync_progress_bar);
    syncProgressBar.setBackgroundColor(getResources().getColor(R.color.navbar_gray));
    // With a sliding status bar, shift down the progress bar to prevent the status bar from
    // rendering overtop of it.
    if (util.useSlidingStatusBar()) {
      ((ViewGroup.MarginLayoutParams) syncProgressBar.getLayoutParams()).topMargin +=
          util.getStatusBarHeight();
    }
  }

  /**
   * Order matters here. The extras must be read first because setupChrome and refresh use appId.
   * Both adapters must exist before the paged list's delegate and refresh use them, and the
   * observer is registered only after refresh starts loading. The alternate-format button views
   * are looked up after that, and configureForPostDisplayOptions runs last.
   */
  @TargetApi(11)
  @Override
  public void onCreate(Bundle savedInstanceState) {
    LOGD.d("onCreate");
    instance = this;
    super.onCreate(savedInstanceState);
    // Saved state, which holds the last shown location, wins over the launch intent. Both paths
    // fill pendingLocation through the same keys.
    if (savedInstanceState != null) {
      extractFromBundle(savedInstanceState);
    } else {
      extractFromBundle(getIntent().getExtras());
    }

    editionView = getLayoutInflater().inflate(R.layout.edition, null);
    enableMagazinesOutlineMode =
        getResources().getBoolean(R.bool.enable_magazines_outline_mode);
    populateViews(editionView);

    setContentView(editionView);

    // Configure the ActionBar.
    getSupportActionBar().addOnMenuVisibilityListener(new ActionBar.OnMenuVisibilityListener() {
      @Override
      public void onMenuVisibilityChanged(boolean isVisible) {
        if (isVisible) {
          cancelHideChrome();
        } else {
          scheduleHideChrome();
        }
      }
    });

    gotoMenu = (GotoMenu) findViewById(R.id.goto_menu);
    gotoMenu.setVisibility(View.INVISIBLE);
    // With the goto menu closed the chrome stays shown without auto-hiding. Opening it restarts
    // the hide countdown.
    gotoMenu.setOnVisibilityChangedRunnable(new Runnable() {
      @Override
      public void run() {
        if (gotoMenu.getVisibility() != View.VISIBLE) {
          showChromeBarNoAutoHide();
        } else {
          scheduleHideChrome();
        }
      }
    });

    setupActivity();
    Notifications.clearNotification(this);
    setupChrome();
    setupEditionAdapter();
    setupGotoMenuEditionAdapter();
    setupPagedWidgetList();
    // Creation always counts as an app change, so the application is loaded, or synced first when
    // syncIfStale is set or the app has never synced.
    refresh(true, syncIfStale);
    editionAdapter.registerDataSetObserver(treeDataSetObserver);
    // currentLocation has no appId yet at this point, so this call pushes nothing. It only clears
    // any backStackIgnoreNext flag.
    updateBackStack();
    recordAppVisit();

    altFormatButtonContainer = findViewById(R.id.alt_format_button_container);
    altFormatButton = (Button) altFormatButtonContainer.findViewById(R.id.alt_format_button);
    
    // setFilter is passed the opposite of the format being read elsewhere, so REPLICA here leaves
    // text sections for screen-reader users. Touch-exploration users hear a notice when the
    // edition has no text section.
    if (util.isBlindAccessibilityEnabled()) {
      editionAdapter.setFilter(PostFormat.REPLICA);
      if (!editionAdapter.hasTextSection() && util.isTouchExplorationEnabled()) {
        speak(getResources().getText(R.string.images_only_magazine_notification));
      }
    }
    // Null makes configureForPostDisplayOptions build defaults from the activity's current
    // orientation request.
    configureForPostDisplayOptions(null);
  }

  @Override
  public void onResume() {
    // Each resume restarts the screen-on timer, re-subscribes to sync progress and hides any
    // leftover alternate-format button.
    LOGD.d("onResume");
    super.onResume();
    renewWakeLock();
    registerProgressBar();
    hideAltFormatButton();

    if (gotoMenu.getVisibility() == View.VISIBLE) {
      showChromeBarNoAutoHide();
    }
    // Restore the saved reading position unless the extras name a post or a section.
    if (getIntent().getExtras() != null &&
        !getIntent().getExtras().keySet().contains(EditionActivity.EDITION_KEY_POST_ID) &&
        !getIntent().getExtras().keySet().contains(EditionActivity.EDITION_KEY_SECTION_ID)) {
      // Asynchronous. When the load finishes, its onPostExecute enables position saving and calls
      // jumpToPendingEntry, whether or not a stored position was found.
      loadReadingPosition(appId);
    } else {
      // A named post or section, or no extras at all, keeps the target from the intent. Saving is
      // enabled before jumping so the first page shown is recorded.
      saveReadingPosition = true;
      jumpToPendingEntry();
    }

    pagedWidgetList.notify("resume");

  }

  /**
   * May arrive before or after the post is shown. The options are stored either way, but they are
   * applied at once only when itemId is the post currently on screen.
   */
  public void setPostDisplayOptions(String itemId, PostDisplayOptions options) {
    postDisplayOptions.put(itemId, options);
    if (Objects.equal(itemId, currentLocation.postId)) {
      configureForPostDisplayOptions(options);
    }
  }

  /**
   * Each call replaces the current options, updates the allowed orientations and forces the
   * options menu to be rebuilt so its item visibility follows the new options.
   */
  private void configureForPostDisplayOptions(PostDisplayOptions options) {
    if (options == null) {
      options = new PostDisplayOptions(this);
    }
    currentPostDisplayOptions = options;
    configureOrientationPreference(options.hasLandscape, options.hasPortrait);
    supportInvalidateOptionsMenu();
  }

  /**
   * Posts a progress update according to appSyncState to the UI thread.
   */
  @Override
  public void applicationUpdated(final SyncManager.AppSyncState appSyncState,
      SyncManager.GlobalSyncState globalSyncState) {
    asyncHelper.post(new Runnable() {
      @Override
      public void run() {
        updateFromAppSyncState(appSyncState);
      }
    });
  }

  /**
   * progressPermille runs 0 to 1000 and is given to the bar as is. Whenever either condition fails
   * the bar is hidden rather than left at a stale value.
   */
  private void updateFromAppSyncState(SyncManager.AppSyncState appSyncState) {
    if (appSyncState.isSyncing && getChromeVisibility()) {
      syncProgressBar.setVisibility(View.VISIBLE);
      syncProgressBar.setProgress(appSyncState.progressPermille);
    } else {
      syncProgressBar.setVisibility(View.INVISIBLE);
    }
  }

  private void unregisterProgressBar() {
    if (syncProgressAppId != null) {
      syncManager.unregisterApplicationUpdateListener(syncProgressAppId, this);
    }
    syncProgressBar.setVisibility(View.INVISIBLE);
  }

  /**
   * Subscribes for sync updates of syncProgressAppId, and immediately updates progress.
   */
  private void registerProgressBar() {
    if (syncProgressAppId != null) {
      syncManager.registerApplicationUpdateListener(syncProgressAppId, this);
      updateFromAppSyncState(syncManager.getAppSyncState(syncProgressAppId));
    }
  }

  @Override
  protected int getActionBarDisplayOptions() {
    // Shows the home logo as an up affordance along with the title that setupActionBarTitles
    // fills.
    return ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO |
        ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE;
  }

  @Override
  protected void setUpActionBar() {
    super.setUpActionBar();
    setupActionBarTitles();
  }

  /**
   * With a cached family summary, the family name becomes the title and the app name the subtitle.
   * Otherwise the app name alone is the title. Nothing changes while the app design is not cached.
   */
  private void setupActionBarTitles() {
    Application app = getApp();
    if (app != null) {
      AppFamilySummary appFamilySummary =
          DotsDepend.appFamilySummaryCache().get(app.getAppFamilyId());
      if (appFamilySummary != null) {
        getSupportActionBar().setTitle(appFamilySummary.getName());
        getSupportActionBar().setSubtitle(app.getName());
      } else {
        getSupportActionBar().setTitle(app.getName());
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
    LOGD.d("onCreateOptionsMenu");
    MenuInflater menuInflater = getSupportMenuInflater();
    menuInflater.inflate(R.menu.edition_menu, menu);
    // The outline item's visibility comes from the last updateScrubberView result, which triggers
    // a menu rebuild whenever it flips.
    menu.findItem(R.id.menu_magazine_outline_view).setVisible(showMagazineOutlineViewMenuItem);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onPrepareOptionsMenu(com.actionbarsherlock.view.Menu menu) {
    LOGD.d("onPrepareOptionsMenu");
    updateOptionsMenu(menu);
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
    // Alternate formats, outline mode and text size are handled here. All other items go to the
    // superclass.
    boolean handled = false;
    int itemId = item.getItemId();
    if (itemId == R.id.menu_text_view) {
      jumpToAltFormats();
      handled = true;
    } else if (itemId == R.id.menu_magazine_outline_view) {
      showMagazineOutlineMode();
      handled = true;
    } else if (itemId == R.id.menu_text_size) {
      showTextSizeDialog();
      handled = true;
    } else {
      handled = super.onOptionsItemSelected(item);
    }
    // If an event is handled, we want to reset the delay timer in case it was initiated by a popup
    // menu or another event.
    if (handled) {
      delayHideChrome();
    }
    return handled;
  }

  /**
   * Updates the visibility of the menu items and the alt format button. Does nothing if menu is
   * null.
   */
  private void updateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
    LOGD.d("updateOptionsMenu %s", menu);
    if (menu != null) {
      updateAltFormatMenu(menu);
      menu.findItem(R.id.menu_text_size).setVisible(
          !currentPostDisplayOptions.suppressTextSizeControls);
      menu.findItem(R.id.menu_magazine_outline_view).setVisible(showMagazineOutlineViewMenuItem);
    }
  }

  /**
   * Set by updateAltFormatMenu and read by maybeShowAltFormatButton, so the floating button is
   * only offered when the menu item would be.
   */
  private boolean altFormatAvailable;
  private View altFormatButtonContainer;
  private Button altFormatButton;
  /**
   * didShowView resets this for each page, and maybeShowAltFormatButton sets it, so the button
   * slides in at most once per page shown.
   */
  private boolean hasShownCurrentAltFormatButton;

  // Single place for ensuring that the menu item matches the altFormat output state of the current
  // section.
  private void updateAltFormatMenu(com.actionbarsherlock.view.Menu menu) {
    MenuItem item = menu.findItem(R.id.menu_text_view);
    altFormatAvailable = false;
    String sectionId = getCurrentSectionId();
    // Null when no section has been shown yet or when the app design cache does not have the
    // section.
    Section section = sectionId == null ? null : DotsDepend.appDesignCache().getSection(appId, sectionId);

    // A section with an image counterpart is the text form, so it offers the original pages; a
    // section with a text counterpart offers flowing text. Neither the menu item nor the button is
    // offered unless the post lists at least one alternate format.
    if (section != null && currentPostDisplayOptions.altFormats.size() > 0) {
      if (section.hasCorrespondingImageSectionId()) {
        item.setTitle(R.string.magazines_view_original_pages);
        altFormatButton.setText(R.string.magazines_view_original_pages);
        altFormatAvailable = true;
      } else if (section.hasCorrespondingTextSectionId()) {
        item.setTitle(R.string.magazines_view_flowing_text);
        altFormatButton.setText(R.string.magazines_view_flowing_text);
        altFormatAvailable = true;
      }
    }

    item.setVisible(altFormatAvailable);
    // Visibility alone controls the item. It is always placed in the action bar with its title
    // when shown.
    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS
        | MenuItem.SHOW_AS_ACTION_WITH_TEXT);
  }

  /**
   * Only TEXT and REPLICA have an opposite here. Any other format throws IllegalArgumentException.
   */
  private static PostFormat flipPostFormat(PostFormat in) {
    switch (in) {
      case TEXT: return PostFormat.REPLICA;
      case REPLICA: return PostFormat.TEXT;
      default: throw new IllegalArgumentException("Unrecognized PostFormat");
    }
  }

  /**
   * Returns null for any activity that is not an EditionActivity, so callers must handle that
   * case.
   */
  public static ChromeBarLightsOn getChromeBar(Activity activity) {
    return activity instanceof EditionActivity ? ((EditionActivity) activity).chromeBarLightsOn
        : null;
  }

  // Returns the sectionId for the section being shown to the user; null if no section has been
  // shown yet.
  public String getCurrentSectionId() {
    return currentLocation == null ? null : currentLocation.sectionId;
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    if (hasFocus) {
      DotsInstrumentation.after(DotsInstrumentation.ScenarioTag.SHOW_EDITION);
    }
    super.onWindowFocusChanged(hasFocus);
  }

  @SuppressLint("InlinedApi")
  @Override
  protected int getLightsOutFlags() {
    // Adds the low-profile system UI flag to whatever flags the superclass asks for when the
    // chrome hides.
    return super.getLightsOutFlags() | View.SYSTEM_UI_FLAG_LOW_PROFILE;
  }

  @Override
  protected void onChromeBarShown() {
    super.onChromeBarShown();
    // The lights-on bar is enabled only when it agrees to show. The floating alternate-format
    // button is hidden at that point because the menu item takes its place.
    if (chromeBarLightsOn.shouldShow()) {
      chromeBarLightsOn.setVisibility(View.VISIBLE);
      chromeBarLightsOn.setEnabled(true);
      hideAltFormatButton();
    }
    renewWakeLock();
  }

  @Override
  protected void onChromeBarHidden() {
    super.onChromeBarHidden();
    // Disabled even when already invisible, and the sync progress bar hides along with it.
    if (chromeBarLightsOn.getVisibility() == View.VISIBLE) {
      chromeBarLightsOn.setVisibility(View.INVISIBLE);
    }
    chromeBarLightsOn.setEnabled(false);
    syncProgressBar.setVisibility(View.INVISIBLE);
  }

  private void renewWakeLock() {
    editionView.setKeepScreenOn(true);
    // The old timeout is removed first, so only one pending timeout exists and the screen stays on
    // for the full duration after the latest renewal.
    asyncHelper.removeCallbacks(screenTimeout);
    asyncHelper.postDelayed(screenTimeout, WAKE_LOCK_DURATION_MILLIS);
  }

  private void releaseWakeLock() {
    editionView.setKeepScreenOn(false);
    asyncHelper.removeCallbacks(screenTimeout);
  }

  @Override
  protected void setInitialChromeVisibility() {
    // The chrome starts hidden, with the content full-bleed.
    hideChromeBar();
  }

  public PostFormat getCurrentPostFormat() {
    return currentLocation.currentPostFormat;
  }

  /**
   * No alternate formats shows a toast, and a single one is jumped to directly. With several, the
   * first REPLICA entry wins at once. Otherwise posts and sections found in the caches are listed
   * by title or name, and uncached ones are dropped from both lists. Because of this the dialog
   * index matches jumpToAltFormats. For example, a text post and a text section give a two-item
   * dialog.
   */
  private void jumpToAltFormats() {
    List<AltFormat> altFormats = currentPostDisplayOptions.altFormats;

    if (altFormats.size() == 0) {
      Toast.makeText(this, getResources().getString(R.string.text_view_is_unavailable),
          Toast.LENGTH_LONG).show();
    } else if (altFormats.size() == 1) {
      jumpToAltFormat(altFormats.get(0));
    } else { // if there is more than one, we have to let the user pick:
      List<CharSequence> items = Lists.newArrayList();
      final List<AltFormat> jumpToAltFormats = Lists.newArrayList();
      for (int i = 0; i < altFormats.size(); i++) {
        AltFormat altFormat = altFormats.get(i);
        if (altFormat.getFormat() == PostFormat.REPLICA) {
          jumpToAltFormat(altFormat);
          return;
        } else if (altFormat.getType() == Type.POST) {
          PostSummary ps = DotsDepend.postSummaryCache().get(altFormat.getObjectId(), null);
          if (ps != null) {
            items.add(ps.getTitle());
            jumpToAltFormats.add(altFormat);
          }
        } else if (altFormat.getType() == Type.SECTION) {
          Section section = DotsDepend.appDesignCache().getSection(getCurrentAppId(), altFormat.getObjectId());
          if (section != null) {
            items.add(section.getName());
            jumpToAltFormats.add(altFormat);
          }
        }
      }

      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(R.string.magazines_view_flowing_text_dialog_title);
      builder.setItems(items.toArray(new CharSequence[0]), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int item) {
          // Ignores indexes outside the list built above.
          if (item >= 0 && item < jumpToAltFormats.size()) {
            jumpToAltFormat(jumpToAltFormats.get(item));
          }
        }
      });
      AlertDialog alert = builder.create();
      alert.show();
    }
  }

  /**
   * Names the analytics action after the format being switched to. Unknown formats are logged and
   * reported as "unknown".
   */
  private String getAnalyticsActionFromAltFormat(AltFormat altFormat) {
    if (altFormat.getFormat() == PostFormat.TEXT) {
      return "switchtotext";
    } else if (altFormat.getFormat() == PostFormat.REPLICA) {
      return "switchtoreplica";
    } else {
      LOGD.w("Unrecognized altFormat.getFormat()");
      return "unknown";
    }
  }

  /**
   * The analytics event needs a cached post summary and is skipped without one, but navigation to
   * the alternate format happens regardless.
   */
  private void jumpToAltFormat(AltFormat altFormat) {
    if (altFormat != null) {
      PostSummary ps = DotsDepend.postSummaryCache().get(altFormat.getObjectId(), null);
      if (ps != null) {
        track(getCurrentAppFamilyId(), DotsAnalytics.uiEvent(getAnalyticsActionFromAltFormat(altFormat)).setPost(ps));
      }
      PostUtil.showAltFormat(this, altFormat, this.getCurrentAppId());
    }
  }

  /**
   * Labels and stored values are parallel arrays: the label at index i saves values[i]. If the
   * stored size matches none of the values, indexOf yields -1 and the dialog opens with nothing
   * checked.
   */
  private void showTextSizeDialog() {
    CharSequence[] items = new CharSequence[] {
        getString(R.string.font_size_small),
        getString(R.string.font_size_medium),
        getString(R.string.font_size_large),
    };
    final CharSequence[] values = new CharSequence[] {
        "small",
        "medium",
        "large"};

    final LocalPreferences prefs = DotsDepend.prefs();
    CharSequence curSize = prefs.getEntryFontSizeString();

    new AlertDialog.Builder(this)
        .setTitle(getString(R.string.text_size))
        .setSingleChoiceItems(items, Arrays.asList(values).indexOf(curSize), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              if (which >= 0 && which < values.length) {
                prefs.setEntryFontSize(values[which].toString());
                dialog.dismiss();
              }
            }
    }).show();
  }

  /**
   * Does nothing unless outline mode is enabled in resources and a section has been shown. The
   * intent carries the app, section, position within the section, app family and allowed
   * orientations.
   */
  private void showMagazineOutlineMode() {
    final String SECTION_ID_KEY = "sectionId";
    final String APP_ID_KEY = "appId";
    final String EDITION_POSITION_INDEX_KEY = "editionPositionIndex";
    final String APP_FAMILY_ID_KEY = "appFamilyId";
    final String HAS_LANDSCAPE_KEY = "hasLandscape";
    final String HAS_PORTRAIT_KEY = "hasPortrait";
    if (enableMagazinesOutlineMode && getCurrentSectionId() != null) {
      Intent outlineModeIntent = navigator.outlineModeIntent();
      outlineModeIntent.putExtra(APP_ID_KEY, appId);
      outlineModeIntent.putExtra(SECTION_ID_KEY, getCurrentSectionId());
      outlineModeIntent.putExtra(EDITION_POSITION_INDEX_KEY, editionPositionIndex);

      // Derives the family id from the app id. ObjectId decides whether one can be found.
      String appFamilyId = ObjectId.tryFindIdOfType(appId, Type.APP_FAMILY);
      outlineModeIntent.putExtra(APP_FAMILY_ID_KEY, appFamilyId);
      outlineModeIntent.putExtra(HAS_LANDSCAPE_KEY, currentPostDisplayOptions.hasLandscape);
      outlineModeIntent.putExtra(HAS_PORTRAIT_KEY, currentPostDisplayOptions.hasPortrait);

      startActivity(outlineModeIntent);
    }
  }

  /**
   * Registers this activity with the web-view tracker, which onDestroy leaves again, and installs
   * the handler for request code 0.
   */
  private void setupActivity() {
    DotsDepend.webViewTracker().enterActivity();

    // Add an onActivityResult handler for updating the DotsWebView's current MediaPlayer offset.
    setResultHandlerForActivityCode(0, new DotsActivity.ActivityResultHandler() {
      @Override
      public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result needs a non-empty field id and a non-negative offset. A missing offset reads as
        // -1 and is ignored.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
          String fieldId = data.getExtras().getString("fieldId");
          int offset = data.getExtras().getInt("offset", -1);
          View currentView = pagedWidgetList.getCurrentView();
          if (!Strings.isNullOrEmpty(fieldId) && offset >= 0) {
            // An English locale keeps the offset digits in plain ASCII inside the script text.
            String syncIndex =
                String.format(Locale.ENGLISH, "dots.store.updateMediaOffset('%s', %d);", fieldId,
                    offset);
            // The current page is cast to DotsWebView. Any failure, including a page of another
            // kind, is logged rather than propagated.
            try {
              ((DotsWebView) pagedWidgetList.getCurrentView()).executeStatements(syncIndex);
            } catch (Exception e) {
              LOGD.w("Exception executing javascript:" + syncIndex, e);
            }
          }
        }
      }
    });
  }

  /**
   * Both chrome bars get goto and next buttons. Only the lights-on bar's buttons restart the hide
   * timer, and its next button does so only when a next position existed.
   */
  private void setupChrome() {
    lightsOnGotoButton = chromeBarLightsOn.addLeftIcon(ChromeBarBase.Icon.GOTO, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        delayHideChrome();
        showGoto();
      }
    });
    lightsOffGotoButton = chromeBarLightsOut.addLeftIcon(ChromeBarBase.Icon.GOTO, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        showGoto();
      }
    });
    chromeBarLightsOn.addRightIcon(ChromeBarBase.Icon.NEXT, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (skipToNextPost()) {
          delayHideChrome();
        }
      }
    });
    chromeBarLightsOut.addRightIcon(ChromeBarBase.Icon.NEXT, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        skipToNextPost();
      }
    });
    // Re-subscribes only when the tracked app differs from appId. The old listener is removed
    // first so updates from the previous app stop.
    if (!Objects.equal(syncProgressAppId, appId)) {
      unregisterProgressBar();
      syncProgressAppId = appId;
      registerProgressBar();
    }

    // Returns false so the scrubber still gets the touch. The only side effect is resetting the
    // chrome hide timer.
    chromeBarLightsOn.setScrubberViewOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        delayHideChrome();
        return false;
      }
    });

    // With full content shown, didShowView sets the lights-on bar's page count to the number of
    // entries in the section rather than subpages.
    chromeBarLightsOn.setShouldShowFullContent(true);
  }

  /**
   * The goto menu gets its own adapter, created once per instance and filtered with REPLICA.
   * onDestroy closes it, unlike the shared edition adapter.
   */
  private void setupGotoMenuEditionAdapter() {
    if (gotoMenuEditionAdapter == null) {
      SectionEntryAdapterProvider entryAdapterProvider =
          new SectionEntryAdapterProvider(this, true);
      gotoMenuEditionAdapter = new EditionTreeAdapter(this, entryAdapterProvider);
      gotoMenuEditionAdapter.setFilter(PostFormat.REPLICA);
    }
  }

  private EditionTreeAdapter gotoMenuEditionAdapter;

  /**
   * Static lookup through the most recent live instance. It returns null once that instance is
   * destroyed.
   */
  public static String getCurrentlyReadingAppId() {
    return instance == null ? null : instance.appId;
  }

  /**
   * Creates the shared adapter on first use and points its filter at the opposite of the target's
   * post format. It then builds the observer that repositions the list as the adapter's data
   * changes. The observer is registered in onCreate after refresh.
   */
  private void setupEditionAdapter() {
    if (editionAdapter == null) {
      editionAdapter = new EditionTreeAdapter(this);
    }
    if (pendingLocation.currentPostFormat != null) {
      editionAdapter.setFilter(flipPostFormat(pendingLocation.currentPostFormat));
    } else {
      editionAdapter.setFilter(flipPostFormat(currentLocation.currentPostFormat));
    }
    treeDataSetObserver = new TreeAdapter.TreeDataSetObserver() {

      @Override
      public void onGroupInvalidated(int groupIndex) {
        // An invalidated group is handled exactly like a changed one.
        this.onGroupChanged(groupIndex);
      }

      // Runs when sections appear or disappear. It locates the pending section, or the current one
      // when nothing is pending. When neither is present yet and loading continues it waits.
      // Otherwise it falls back to the first section and returns to the last shown position if
      // that position still exists.
      @Override
      public void onGroupCountChange() {
        LOGD.d("onGroupCountChange - %s", pendingLocation);

        int newGroupIndex = findEditionSectionIndex(pendingLocation.sectionId != null ?
            pendingLocation.sectionId : currentLocation.sectionId);

        LOGD.d("onGroupCountChange - new group count %d, found pending group: %d", newGroupIndex,
            editionAdapter.getGroupCount());

        // -1 means the section is not in the adapter yet. Once loading has finished, group 0 is
        // used instead.
        if (newGroupIndex == -1) {
          // If the adapter is still loading, just wait for things to finish up.
          if (editionAdapter.isLoading()) {
            return;
          }
          // Otherwise, get ready for what's coming next.
          newGroupIndex = 0;
        }
        // Only repositions when the group's entries are ready and a page has been shown before.
        if (!editionAdapter.isDataPending(newGroupIndex) && editionPositionIndex >= 0) {
          // Go to it if we had a previous position!
          int viewIndex = editionPositionIndex;
          int childCount = editionAdapter.getChildCount(newGroupIndex);
          LOGD.d("onGroupCountChange - position %d - childCnt %d", editionPositionIndex, childCount);
          // Example: the last position was 4 but the section now has 3 entries. No reload happens.
          // Instead the current post becomes the pending target so onGroupChanged can jump to it
          // when the section fills in.
          if (editionPositionIndex >= childCount) {
            if (pendingLocation.postId == null && currentLocation.postId != null) {
              if (!editionAdapter.isDataPending(newGroupIndex)) {
                pendingLocation.postId = currentLocation.postId;
                LOGD.d("onGroupCountChange pendingLocation.postId - %s", pendingLocation.postId);
              }
            }
          } else {
            pagedWidgetList.reloadViews(newGroupIndex, viewIndex);
          }
        } else {
          LOGD.d("onGroupCountChange data pending, editionPositionIndex: %d", editionPositionIndex);
        }
      }

      // Runs when one section's entries change. For the section on screen it either jumps to a
      // pending post or keeps the reader on the same post, reloading only what changed. For
      // another section it may reach a pending post there, or refresh neighbouring pages at a
      // section boundary.
      @Override
      public void onGroupChanged(int groupIndex) {
        LOGD.d("onGroupChanged - editionGroupIdx %d - groupIdx %d", editionGroupIndex, groupIndex);
        // A content update has resulted in the current edition changing in some way.
        if (groupIndex == editionGroupIndex) {
          // If it is pending, then let it jump.
          int jumpToPostIndex = -1;
          if (pendingLocation.postId != null) {
            jumpToPostIndex = findEditionPostIndex(
                editionGroupIndex,
                pendingLocation.postId);
            LOGD.d("onGroupChanged - pendingLocation postIndex - %d", jumpToPostIndex);
          }
          // The pending page location is saved before clear resets it. After the reload it scrolls
          // the new page to that spot, but only when the page is a DotsWidget and the location
          // holds a valid fraction.
          if (jumpToPostIndex >= 0) {
            LOGD.d("pendingLocation.clear onGroupChanged");
            PageLocation pendingPageLocation = pendingLocation.pageLocation;
            pendingLocation.clear();

            pagedWidgetList.reloadViews(editionGroupIndex, jumpToPostIndex);
            View currentView = pagedWidgetList.getCurrentView();
            if (pendingPageLocation.hasValidPageFraction() &&
                currentView instanceof DotsWidget) {
              currentLocation.pageLocation = pendingPageLocation;
              ((DotsWidget) currentView).scrollToPageLocation(pendingPageLocation);
            }
          } else {
            // No pending post in this section. The current post is searched for, falling back to
            // position 0 when it has gone or when the old index now lies past the end.
            LOGD.d("onGroupChanged - editionPositionIndex %d", editionPositionIndex);
            int jumpPosition = editionPositionIndex;
            if (currentLocation.postId != null) {
              // Look for the current post in the updated section.
              jumpPosition = findEditionPostIndex(editionGroupIndex, currentLocation.postId);
              if (jumpPosition < 0) {
                // We didn't find what we're looking for.
                jumpPosition = 0;
              }
            }
            if (jumpPosition >= editionAdapter.getChildCount(editionGroupIndex)) {
              // The position is beyond the end of the group. Just go to position zero.
              jumpPosition = 0;
            }
            // If the position is the same and the version is too, don't reload anything. Otherwise, update all views.
            boolean reload = true;
            // Same position and same entry version means the visible page is unchanged, so only
            // offscreen pages are rebuilt. Any difference reloads every view.
            if (jumpPosition == editionPositionIndex) {
              int version =
                  editionAdapter.getChildEntryVersion(editionGroupIndex, jumpPosition);
              if (version == currentLocation.version) {
                LOGD.d("Avoid reload");
                reload = false;
              }
            }
            if (reload) {
              pagedWidgetList.reloadViews(editionGroupIndex, jumpPosition);
            } else {
              pagedWidgetList.reloadOffscreenViews();
            }
          }
        } else if (pendingLocation.postId != null && pendingLocation.sectionId != null &&
            pendingLocation.entryType == EntryType.SECTION_ENTRY) {

          // A pending post may have arrived in another section; try to jump to it.
          LOGD.d("onGroupChanged jumping!");
          findAndJumpToPendingPost();
        }

        // The updated group wasn't the current one, but it may still affect navigation if we're at the far boundary of a section.
        // Here, we just do basic bounds checking for any adjacent sections.
        else if (groupIndex + 1 == editionGroupIndex && editionPositionIndex == 0) {
          LOGD.d("onGroupChanged reloading offscreen!");
          pagedWidgetList.reloadOffscreenViews();
        } else if (groupIndex - 1 == editionGroupIndex) {
          int groupCount = editionAdapter.getChildCount(editionGroupIndex);
          LOGD.d("onGroupChanged groupCount - %d", groupCount);
          if (editionPositionIndex + 1 == groupCount) {
            pagedWidgetList.reloadOffscreenViews();
          }
        }
      }
    };
  }

  /**
   * Bridges the paged list to the shared adapter: counts and views come straight from it. The
   * delegate's callbacks keep currentLocation, the chrome bars, analytics and the saved position
   * in step with what is shown. Saving the list's own state is turned off because positions are
   * restored through pendingLocation instead.
   */
  private void setupPagedWidgetList() {
    readingActivityTracker.resetPagesRead();
    pagedWidgetList.enableLayoutOverlap(true);
    pagedWidgetList.setSaveEnabled(false);
    pagedWidgetList.setDelegate(new PagedWidgetList.PagedWidgetListDelegate() {

      // prevPageKey suppresses repeated pageview notifications for the same subpage. lastGroup
      // remembers the section shown before, starting at -1 for none.
      private String prevPageKey;
      private int lastGroup = -1;

      @Override
      public int getGroupCount() {
        return editionAdapter.getGroupCount();
      }

      @Override
      public int getViewCount(int group) {
        return editionAdapter.getChildCount(group);
      }

      @Override
      public View getView(int group, int position, PagedWidgetList.LayoutContext layoutContext) {
        return editionAdapter.getEntryView(group, position, EditionActivity.this, layoutContext);
      }

      // Called each time the list settles on an entry. It records the entry's group, index, type,
      // version, post id and section in currentLocation. A section change updates the post format,
      // scrubber and goto buttons. It then persists the position and applies that post's display
      // options.
      @Override
      public void didShowView(int group, int position) {
        LOGD.d("didShowView(%d, %d)", group, position);
        readingActivityTracker.resetCurrentPages();
        renewWakeLock();

        // Explicitly refresh the menu for the new position.
        updateOptionsMenu(getOptionsMenu());

        // When leaving a section that has a linked alternate-format section, track the view.
        if (group != lastGroup) {
          // The view event is sent for the section being left, and only when that section has a
          // linked counterpart and a current post summary is available.
          Section previousSection = lastGroup == -1 ? null : editionAdapter.getSection(lastGroup);
          lastGroup = group;
          String newSectionId = getCurrentSectionId();
          if (previousSection != null && (previousSection.hasCorrespondingImageSectionId() || previousSection.hasCorrespondingTextSectionId())) {
            PostSummary ps = getCurrentPostSummary();
            if (ps != null) {
              track(getCurrentAppFamilyId(), DotsAnalytics.viewEvent().setApp(appId).setSection(previousSection).setPost(ps).addVar("linkedSection", Boolean.toString(true)));
            }
          }
        }
        editionGroupIndex = group;
        editionPositionIndex = position;
        currentLocation.entryType = editionAdapter.getChildEntryType(editionGroupIndex, editionPositionIndex);
        currentLocation.version = editionAdapter.getChildEntryVersion(editionGroupIndex, editionPositionIndex);
        currentLocation.appId = appId;
        currentLocation.postId = editionAdapter.getChildId(editionGroupIndex, editionPositionIndex);
        // Captured before the overwrite so a section change can be detected below.
        String previousSectionId = currentLocation.sectionId;
        currentLocation.sectionId = editionAdapter.getGroupId(editionGroupIndex);
        Section section = editionAdapter.getSection(editionGroupIndex);

        if (!Objects.equal(previousSectionId, currentLocation.sectionId)) {
          // The format follows the new section's links: a section with an image counterpart reads
          // as TEXT, otherwise REPLICA.
          currentLocation.currentPostFormat = getPostFormatForSection(section);
          updateScrubberView(appId, currentLocation.sectionId);
          // Disable the goto menu and hide the button if the section wants.
          int visibility = (section != null && section.getHiddenGotoMenu() ? View.GONE : View.VISIBLE );
          boolean enabled = (visibility == View.VISIBLE);
          if (lightsOffGotoButton != null) {
            lightsOffGotoButton.setVisibility(visibility);
            lightsOffGotoButton.setClickable(enabled);
          }
          if (lightsOnGotoButton != null) {
            lightsOnGotoButton.setVisibility(visibility);
            lightsOnGotoButton.setClickable(enabled);
          }
        }
        // Written before the display options change. It is a no-op while saving is disabled during
        // restoration.
        saveReadingPosition();
        configureForPostDisplayOptions(postDisplayOptions.get(currentLocation.postId));
        hasShownCurrentAltFormatButton = false;

        // Full-screen mode applies only to section entries, so any other page turns it off.
        if (currentLocation.entryType != EntryType.SECTION_ENTRY) {
          setFullScreen(false);
        }

        if (chromeBarLightsOn.shouldShowFullContent()) {
          // Page count and number here count entries in the section, not subpages.
          chromeBarLightsOn.setPageCount(editionAdapter.getChildCount(editionGroupIndex));
          chromeBarLightsOn.setPageCountIsFinal(true);
          chromeBarLightsOn.setPageNumber(position);
        }
        chromeBarLightsOn.scrollThumbnailScrubberTo(position);

        // Check if the user is presently eligible to be asked to opt in to data collection.
        checkUserDataCollection();
      }

      // Sends a view event for section entries only, once per post and subpage. The signature
      // "postId:subpage" blocks repeats; for example, returning to subpage 0 of the same post
      // sends nothing new. Pages are reported 1-based.
      public void trackPageView(int subpage) {
        LOGD.d("trackPageView(%d)", subpage);
        Application app = getApp();
        if (app == null) {
          return;
        }
        switch (currentLocation.entryType) {
          case SECTION_ENTRY:
            PostSummary ps = getCurrentPostSummary();
            if (ps == null) {
              return;
            }
            String sectionName = editionAdapter.getGroupDisplayName(editionGroupIndex);
            String pageviewSignature = ps.getPostId() + ":" + subpage;
            if (!lastTrackedPageviewSignature.equals(pageviewSignature)) {
              lastTrackedPageviewSignature = pageviewSignature;
              track(getCurrentAppFamilyId(), DotsAnalytics.viewEvent().setApp(app).setSection(currentLocation.sectionId, sectionName).setPost(ps).setPage(subpage + 1));
            }
            break;
          default:
            break;
        }
      }

      // Called as the reader moves within an entry. It renews the screen timeout, counts pages
      // read, updates the stored page fraction, drives both chrome bars' page counters, tracks
      // analytics once the count is final and forwards a "pageview" event to the page.
      @Override
      public void subpageDidChange(int subpageIndex, int subpageCount, boolean isPageCountFinal) {
        LOGD.d("subpageDidChange(%d, %d, %s)", subpageIndex, subpageCount, isPageCountFinal);
        renewWakeLock();

        // Adjust the given subpage-values to be >=1, >=0 as appropriate.
        int currentSubpageIndex = subpageIndex;
        int currentSubpageCount = subpageCount;
        // Counts of 0 or 1 are normalised to subpage 0 of 1. For example, (3, 0) becomes (0, 1),
        // which keeps the later fraction division from using zero.
        if (subpageCount <= 1) {
          currentSubpageIndex = 0;
          currentSubpageCount = 1;
        }

        if (currentLocation.entryType == EntryType.SECTION_ENTRY) {
          readingActivityTracker.onViewPage(currentSubpageIndex);
        }

        updateBookmark(currentSubpageIndex, currentSubpageCount);

        // The lights-out bar is shown only for real entries while the lights-on bar is not
        // showing.
        chromeBarLightsOut.setVisibility(currentLocation.entryType != EntryType.PLACEHOLDER &&
            !chromeBarLightsOn.shouldShow() ? View.VISIBLE : View.INVISIBLE);
        // Always display a single-page count if no subpages; ChromeBar's last state will linger otherwise.
        if (currentLocation.entryType == EntryType.SECTION_TOC
            && !editionAdapter.hasPages(editionGroupIndex, editionPositionIndex)) {
          chromeBarLightsOut.setPageCount(1);
        } else if (isPageCountFinal || currentLocation.entryType == EntryType.SECTION_ENTRY) {
          chromeBarLightsOut.setPageCountIsFinal(isPageCountFinal);
          chromeBarLightsOut.setPageCount(currentSubpageCount);
          chromeBarLightsOut.setPageNumber(currentSubpageIndex);
          if (!chromeBarLightsOn.shouldShowFullContent()) {
            chromeBarLightsOn.setPageCountIsFinal(isPageCountFinal);
            chromeBarLightsOn.setPageCount(currentSubpageCount);
            chromeBarLightsOn.setPageNumber(currentSubpageIndex);
          }
        }

        // Analytics tracking
        if (isPageCountFinal) {
          trackPageView(currentSubpageIndex);
        }

        // Example key "SECTION_ENTRY:2:5:0". The raw subpage index is used, and a negative index
        // sends no event.
        String pageKey =
            Joiner.on(':').join(currentLocation.entryType, editionGroupIndex, editionPositionIndex, subpageIndex);
        if (subpageIndex >= 0 && currentLocation.entryType == EntryType.SECTION_ENTRY &&
            !pageKey.equals(prevPageKey)) {
          prevPageKey = pageKey;
          View currentView = pagedWidgetList.getCurrentView();
          if (currentView instanceof EventSupport) {
            ((EventSupport) currentView).notify("pageview", subpageIndex + 1);
          }
        }
      }

    });
  }

  /**
   * Unregisters only from the shared adapter, which stays alive for the next instance, while the
   * goto menu's own adapter is closed. An analytics sync is requested on the way out.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (instance == this) {
      instance = null;
    }
    pagedWidgetList.setDelegate(null);
    editionAdapter.unregisterDataSetObserver(treeDataSetObserver);

    if (gotoMenuEditionAdapter != null) {
      gotoMenuEditionAdapter.close();
    }

    if (dataCollectionDialog != null) {
      dataCollectionDialog.dismiss();
    }

    syncUtil.requestAnalyticsSync();
    DotsDepend.webViewTracker().exitActivity();
  }

  /**
   * Saves the position once more before disabling saves, so the final page is recorded and nothing
   * during teardown overwrites it. Pending async work is cancelled and the wake timer removed.
   */
  @Override
  protected void onPause() {
    super.onPause();
    pagedWidgetList.notify("pause");
    releaseWakeLock();
    unregisterProgressBar();
    asyncHelper.cancelAll();
    saveReadingPosition();
    saveReadingPosition = false;
    DotsDepend.freeNativeBodyMemory();
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Force autohidden chrome off.
    hideChromeBar();
  }

  /**
   * Needs saving enabled plus a section and post id, and skips placeholders. Section entries store
   * a serialized ReadingPosition, mark it dirty with the client time and clear the server-dirty
   * flag. Other entry types null the column. The values are built on the UI thread before the
   * write is queued, so later changes to currentLocation do not affect the write.
   */
  private void saveReadingPosition() {
    if (!saveReadingPosition ||
        currentLocation.sectionId == null ||
        currentLocation.postId == null) {
      return;
    } else if (currentLocation.entryType != null && currentLocation.entryType == EntryType.PLACEHOLDER) {
      LOGD.d("Not saving reading position because current post is not an entry.");
      return;
    }

    LOGD.d("saveReadingPosition for app id %s, %s", currentLocation.appId,
        currentLocation.entryType.name());

    final ContentValues values = new ContentValues();
    if (currentLocation.entryType == EntryType.SECTION_ENTRY) {
      ReadingPosition clientReadingPosition =
          ReadingPosition.newBuilder().
              setAppId(currentLocation.appId).
              setSectionId(currentLocation.sectionId).
              setPostId(currentLocation.postId).
              setEntryType(currentLocation.entryType.name()).
              setPageFraction(currentLocation.pageLocation.getNonNullPageFraction()).
              setPostFormat(currentLocation.currentPostFormat.name()).
              build();
      values.put(Columns.APP_READING_POSITION_COLUMN.name, clientReadingPosition.toByteArray());
      values.put(Columns.APP_READING_POSITION_DIRTY_COLUMN.name, 1);
      values.put(Columns.APP_READING_POSITION_CLIENT_TIME_COLUMN.name, System.currentTimeMillis());
      // Clearing the server-dirty flag means loadReadingPosition will not prefer a server position
      // over this local one.
      values.put(Columns.APP_SERVER_POSITION_DIRTY.name, 0);

    } else {
      values.putNull(Columns.APP_READING_POSITION_COLUMN.name);
    }
    final Uri uri = DatabaseConstants.Editions.getApplicationUri(currentLocation.appId);
    new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
      @Override
      public void doInBackground() {
        ContentResolver contentResolver = getContentResolver();
        contentResolver.update(uri, values, null, null);
      }
    }.execute();
  }

  /**
   * Reads the stored position for appId on the database-read queue. A server position counts only
   * when its dirty flag is 1, and then wins over the local one. A position whose section is no
   * longer in the app design is dropped. A parse failure is logged and yields null.
   */
  private void loadReadingPosition(final String appId) {
    LOGD.d("loadReadingPosition for app id %s", appId);
    new ResultAsyncTask<ReadingPosition>(DotsAsyncTask.Queue.DATABASE_READ) {
      @Override
      protected ReadingPosition doInBackground() {
        ReadingPosition position = null;
        try {

          // Query the saved position protos.
          byte[] localPositionBlob =
              ContentUtil.queryBlob(EditionActivity.this,appId, DatabaseConstants.Editions.contentUri(),
                  Columns.APP_READING_POSITION_COLUMN.name);
          byte[] serverPositionBlob = null;
          if (ContentUtil.queryInt(EditionActivity.this,appId, DatabaseConstants.Editions.contentUri(),
              Columns.APP_SERVER_POSITION_DIRTY.name) == 1) {
            serverPositionBlob =
                ContentUtil.queryBlob(EditionActivity.this,appId, DatabaseConstants.Editions.contentUri(),
                    Columns.APP_SERVER_POSITION_COLUMN.name);
          }

          // If both are null, there is nothing to restore.
          if (localPositionBlob == null && serverPositionBlob == null) {
            return null;
          }

          // Else choose the ReadingPosition that isn't null, preferring the server one.
          ReadingPosition targetPosition = null;
          if (serverPositionBlob != null) {
            targetPosition = ReadingPosition.parseFrom(serverPositionBlob);
          } else {
            targetPosition = ReadingPosition.parseFrom(localPositionBlob);
          }

          // Double check that the section still exists.
          Section section = DotsDepend.appDesignCache().getSection(appId, targetPosition.getSectionId());
          if (section == null) {
            LOGD.d("Saved reading position points to invalid section, not jumping.");
            return null;
          }

          // Finally, pass the saved position back to the UI.
          position = targetPosition;
        } catch (InvalidProtocolBufferException e) {
          LOGD.w("InvalidProtocolBuffer on loading reading position from database");
        }

        return position;
      }

      @Override
      protected void onPostExecute(ReadingPosition loaded) {
        // Saving is enabled only after the restore attempt, so pages passed through before the
        // jump do not replace the stored position.
        saveReadingPosition = true;
        if (loaded != null) {
          LOGD.d("onPostExecute ReadingPosition %s", loaded);
          // Configure the initial PostFormat.
          if (PostFormat.valueOf(loaded.getPostFormat()) == PostFormat.TEXT) {
            editionAdapter.setFilter(PostFormat.REPLICA);
          } else {
            editionAdapter.setFilter(PostFormat.TEXT);
          }
          pendingLocation.entryType = EntryType.valueOf(loaded.getEntryType());
          pendingLocation.sectionId = loaded.getSectionId();
          pendingLocation.postId = loaded.getPostId();
          pendingLocation.pageLocation = PageLocation.fromFraction(loaded.getPageFraction());
          pendingLocation.currentPostFormat = PostFormat.valueOf(loaded.getPostFormat());
          LOGD.d("onPostExecute pendingLocation = %s", pendingLocation);
        }
        // Runs even with nothing loaded, so whatever target came from the intent or saved state is
        // still reached.
        jumpToPendingEntry();
      }
    }.execute(asyncHelper);
  }

  /**
   * Intents replayed from recent history are ignored entirely. For a new target it hides the goto
   * menu and pushes the location being left onto the back stack. The adapter filter is adjusted if
   * the target section's format differs. The application is reloaded only when the app id changed.
   */
  @Override
  protected void onNewIntent(Intent intent) {
    if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
      String oldAppId = appId;
      boolean changed = extractFromBundle(intent.getExtras());
      gotoMenu.setVisibility(View.INVISIBLE);
      if (changed) {
        // Adjust the adapter filter according to the PostFormat of the new section.
        updateBackStack();
        PostFormat postFormat = getPostFormatForSection(appId, pendingLocation.sectionId);
        if (editionAdapter != null && postFormat != currentLocation.currentPostFormat) {
          editionAdapter.setFilter(flipPostFormat(postFormat));
        }
        refresh(!oldAppId.equals(appId), false);
      }
      setIntent(intent);
    }
  }

  /**
   * extras must be non-null. Values are compared with currentLocation, not the pending target, and
   * any difference copies all ids, the entry type and the page location into pendingLocation. The
   * post format is replaced only when the extras name one. A supplied back stack replaces the
   * existing one wholesale. Returns whether anything changed.
   */
  private boolean extractFromBundle(Bundle extras) {
    LOGD.d("extractFromBundle");
    String newAppId = extras.getString(EDITION_KEY_APP_ID);
    String newSectionId = extras.getString(EDITION_KEY_SECTION_ID);
    String newPostId = extras.getString(EDITION_KEY_POST_ID);
    String currentEntryTypeString = extras.getString(EDITION_KEY_ENTRY_TYPE);
    PageLocation newLocation = PageLocation.fromString(extras.getString(EDITION_KEY_PAGE_LOCATION));
    syncIfStale = extras.getBoolean(EDITION_KEY_SYNC_IF_STALE, false);

    Parcelable[] stack = extras.getParcelableArray(EDITION_KEY_BACK_STACK);
    if (stack != null) {
      backStack.clear();
      for (Parcelable location  : stack) {
        backStack.push((Location) location);
      }
    }

    EntryType newEntryType = null;
    if (currentEntryTypeString != null) {
      newEntryType = EntryType.valueOf(currentEntryTypeString);
    }
    boolean changed = false;
    LOGD.d("extractFromBundle appIds = %s - %s", appId, newAppId);
    if (!Objects.equal(appId, newAppId) ||
        !Objects.equal(currentLocation.postId, newPostId) ||
        !Objects.equal(currentLocation.sectionId, newSectionId) ||
        currentLocation.entryType != newEntryType ||
        !Objects.equal(currentLocation.pageLocation, newLocation)) {
      changed = true;
      appId = newAppId;
      pendingLocation.postId = newPostId;
      pendingLocation.sectionId = newSectionId;
      pendingLocation.entryType = newEntryType;
      pendingLocation.pageLocation = newLocation;

      // When not specified, we don't overwrite the current PostFormat.
      String pf = extras.getString(EDITION_KEY_POST_FORMAT);
      if (pf != null) {
        // If a PostFormat is set in the extras, use it!
        pendingLocation.currentPostFormat = PostFormat.valueOf(pf);
      }
      LOGD.d("Changing pendingLocation: %s", pendingLocation);

      // Start loading the app design in the background.
      DotsDepend.appDesignCache().get(appId, asyncHelper, null);
    }
    return changed;
  }

  /**
   * A missing app or section id means REPLICA, without a cache lookup.
   */
  private PostFormat getPostFormatForSection(String newAppId, String newSectionId) {
    if (newAppId == null || newSectionId == null) {
      return PostFormat.REPLICA;
    }
    Section newSection = DotsDepend.appDesignCache().getSection(newAppId, newSectionId);
    return getPostFormatForSection(newSection);
  }

  /**
   * A section linked to an image counterpart is the text form, so TEXT. A section linked to a text
   * counterpart, or an unknown or unlinked section, gives REPLICA.
   */
  private static PostFormat getPostFormatForSection(Section section) {
    if (section != null) {
      if (section.hasCorrespondingImageSectionId()) {
        return PostFormat.TEXT;
      } else if (section.hasCorrespondingTextSectionId()) {
        return PostFormat.REPLICA;
      }
    }
    return PostFormat.REPLICA;
  }

  /**
   * An open goto menu is closed first. Otherwise entries are popped until one differs from the
   * current location in post, section, app, format or page location, skipping duplicates of where
   * the reader already is. For example, with [A, B, B] while on B, both B entries are discarded
   * and A is reopened. Text-format entries reopen at fraction 0. An exhausted stack leaves the
   * activity.
   */
  @Override
  public void onBackPressed() {
    if (gotoMenu != null && gotoMenu.getVisibility() == View.VISIBLE) {
      gotoMenu.hideGoto();
    } else {
      Location newLocation = null;
      while (!backStack.isEmpty()) {
        newLocation = backStack.pop();
        if (!Objects.equal(newLocation.postId, currentLocation.postId)
            || !Objects.equal(newLocation.sectionId, currentLocation.sectionId)
            || !Objects.equal(newLocation.appId, currentLocation.appId)
            || !Objects.equal(newLocation.currentPostFormat, currentLocation.currentPostFormat)
            || !Objects.equal(newLocation.pageLocation, currentLocation.pageLocation)) {
          break;
        } else {
          newLocation = null;
        }
      }
      if (newLocation != null) {
        // Prevents the navigation back from pushing the popped location again.
        backStackIgnoreNext = true;
        boolean isEntryOfAltFormat =
            newLocation.entryType == EntryType.SECTION_ENTRY &&
                newLocation.currentPostFormat == PostFormat.TEXT;
        navigator.showPost(this, newLocation.appId, newLocation.sectionId, newLocation.postId,
            isEntryOfAltFormat ? PageLocation.fromFraction(0f) : newLocation.pageLocation, false, null);
      } else {
        DotsInstrumentation.before(DotsInstrumentation.ScenarioTag.BACK_HOME);
        super.onBackPressed();
      }
      // Full-screen mode is switched off on every back press that passes the goto menu.
      setFullScreen(false);
    }
  }

  /**
   * Asks the list for the position one step ahead. At the very end there is none, and false is
   * returned without moving.
   */
  private boolean skipToNextPost() {
    boolean processed = false;
    final Pair<Integer, Integer> position = pagedWidgetList.getPositionOffset(1);
    if (position != null) {
      pagedWidgetList.jumpToPosition(position.first, position.second, null);
      processed = true;
    }
    return processed;
  }

  /**
   * Offers the alternate-format button only while the chrome is hidden, a post is shown and the
   * button has not yet appeared for this page. It slides in when updateAltFormatMenu found a
   * format, and slides out after 5000 ms unless it is already hidden.
   */
  public void maybeShowAltFormatButton() {
    if (!getChromeVisibility() && currentLocation.postId != null &&
        hasShownCurrentAltFormatButton == false) {
      // Use this flag to ensure it isn't triggered multiple times for the same entry.
      hasShownCurrentAltFormatButton = true;
      if (altFormatAvailable) {
        AnimationUtil.runAnimation(altFormatButtonContainer,
            AnimationUtils.loadAnimation(this, R.anim.alt_format_button_slide_in), View.INVISIBLE, View.VISIBLE, null);
        altFormatButton.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            jumpToAltFormats();
          }
        });
        // Hide the button after the time expires.
        asyncHelper.postDelayed(new Runnable() {
          @Override
          public void run() {
            // The button may have been hidden without animation in the meantime, for example when
            // the chrome shows, and in that case no slide-out runs.
            if (altFormatButtonContainer.getVisibility() == View.VISIBLE) {
              AnimationUtil.runAnimation(altFormatButtonContainer,
                  AnimationUtils.loadAnimation(EditionActivity.this, R.anim.alt_format_button_slide_out), View.VISIBLE,
                  View.INVISIBLE, null);
            }
          }
        }, 5000L);
      }
    }
  }

  // Unconditionally hides the button without animation.
  public void hideAltFormatButton() {
    altFormatButtonContainer.setVisibility(View.INVISIBLE);
  }

  /**
   * Placeholders are never jumped to. TOC targets go to group 0, position 0. Section targets go to
   * their section, and to the post inside it when found, falling back to that section's first
   * entry. A missing section shows a restart alert for section tables of contents, and for entries
   * it searches every section. The pending target is cleared only once it has been reached
   * exactly.
   */
  private void jumpToPendingEntry() {
    LOGD.d("jumpToPendingEntry - %s", pendingLocation);
    if (pendingLocation.entryType == EntryType.PLACEHOLDER) {
      return;
    } else {
      int jumpPosition = 0;
      int jumpGroup = 0;
      boolean clear = false;
      if (pendingLocation.entryType == EntryType.TOC) {
        // Jump to Section 0, post 0 - defaults are good.
      } else {
        jumpGroup = findEditionSectionIndex(pendingLocation.sectionId);
        LOGD.d("jumping to %d", jumpGroup);
        if (jumpGroup != -1) {
          if (pendingLocation.entryType == EntryType.SECTION_ENTRY) {
            jumpPosition = findEditionPostIndex(jumpGroup, pendingLocation.postId);
            if (jumpPosition != -1) {
              clear = true;
            } else {
              // Can't find the Post we're looking for. Fall to the frontpage of the correct section.
              jumpPosition = 0;
            }
          } else if (pendingLocation.entryType == EntryType.SECTION_TOC) {
            clear = true;
          }
        } else {
          // We can't find the Section we're trying to jump to.
          if (pendingLocation.entryType == EntryType.SECTION_TOC) {
            Application app = getApp();
            String name = app == null ? getString(R.string.this_edition) : app.getName();
            alert(getString(R.string.sync_restart, name));
            return;
          } else if (pendingLocation.entryType == EntryType.SECTION_ENTRY) {
            findAndJumpToPendingPost();
            return;
          }
        }
      }
      // Example: a target with no entry type and an unknown section leaves jumpGroup at -1, so
      // there is no jump and the target stays pending.
      if (jumpGroup >= 0) {
        pagedWidgetList.jumpToPosition(jumpGroup, jumpPosition, pendingLocation.pageLocation);
      }
      if (clear) {
        pendingLocation.clear();
        LOGD.d("pendingLocation.clear() in jump");
      }
    }
  }

  /**
   * Searches every section for the pending post. When found, the page location is saved before
   * clear resets it, then used for the jump. While the adapter is still loading a miss does
   * nothing, so onGroupChanged can try again. Once loading has finished, the reader is sent home
   * with a toast.
   */
  private void findAndJumpToPendingPost() {
    Pair<Integer, Integer> index = findEditionPostIndex(pendingLocation.postId);
    LOGD.d("findAndJumpToPendingPost %s", index);
    if (index != null) {
      int jumpGroup = index.first;
      int jumpPosition = index.second;
      PageLocation jumpPageLocation = pendingLocation.pageLocation;
      pendingLocation.clear();
      LOGD.d("pendingLocation.clear() in findAndJump");
      pagedWidgetList.jumpToPosition(jumpGroup, jumpPosition, jumpPageLocation);
    } else if (!editionAdapter.isLoading()) {
      // The post isn't in this edition; go back home.
      Toast.makeText(this, R.string.article_not_found, Toast.LENGTH_SHORT).show();
      DotsDepend.navigator().showHome(this);
    }
  }

  private String getCurrentAppFamilyId() {
    Application app = getApp();
    return app == null ? null : app.getAppFamilyId();
  }

  /**
   * Signature "postId:subpage" of the last tracked page view, used by trackPageView to skip
   * repeats.
   */
  private String lastTrackedPageviewSignature = "";

  private void showGoto() {
    track(getCurrentAppFamilyId(), DotsAnalytics.uiEvent("showgotomenu")
        .setAppFamily(getCurrentAppFamilyId()).setApp(getCurrentAppId()).setSection(getCurrentSectionId())
        .setPost(getCurrentPostSummary()));
    gotoMenu.showGoto();
  }

  /**
   * Returns false when the app design is not cached yet. Otherwise it sets the titles, points both
   * adapters and the goto menu at appId, and when online also requests the image sync the edition
   * needs.
   */
  protected boolean loadApplication() {
    boolean appExists = true;
    Application app = getApp();
    if (app != null) {
      // Load in the Section frontpages and their article cards.
      setupActionBarTitles();
      LOGD.d("loadApplication - editionAdapter.setAppId(%s)", appId);
      editionAdapter.setAppId(appId);
      gotoMenuEditionAdapter.setAppId(appId);
      gotoMenu.setContentListView(appId, gotoMenuEditionAdapter, getCurrentPostFormat());
      if (connectivityManager.isConnected()) {
        startRequiredImageSync();
      }
    } else {
      appExists = false;
    }
    return appExists;
  }

  private void startRequiredImageSync() {
    // Ids that ObjectId reports as null or fake get no sync request.
    if (ObjectId.isNullOrFakeAppId(appId)) {
      // Not a real app id.
    } else {
      syncUtil.requestEditionContentSync(appId, true, null);
    }
  }

  /**
   * When connected, an edition sync is requested, and CancelableReceiver loads the application
   * once it returns. For editions that have synced before, a skip button is also offered after
   * EDITION_SYNC_GIVEUP_MS. Offline, the application loads from what is stored.
   */
  protected void loadOrSyncApplicationIfStale() {
    long lastUpdateTime = syncManager.getAppSyncState(appId).lastClientUpdateTime;
    long now = System.currentTimeMillis();
    long messageAge = now - lastUpdateTime;
    boolean isConnected = connectivityManager.isConnected();
    if (isConnected && (messageAge <= STALE_EDITION_SYNC_THRESHOLD_MS || messageAge >= STALE_EDITION_SYNC_THRESHOLD_MS)) {
      // Requests an edition sync.
      CancelableReceiver receiver = new CancelableReceiver();
      if (syncManager.getAppSyncState(appId).isAppSyncedOnce) {
        // If synced before, offer to skip the sync after EDITION_SYNC_GIVEUP_MS if it hasn't
        // returned by then.
        asyncHelper.postDelayed(receiver, EDITION_SYNC_GIVEUP_MS);
      }
      syncUtil.requestEditionContentSync(appId, false, receiver);
    } else {
      loadApplication();
      // The offline warning needs the preference still set and no connection. The attachment check
      // runs on the database-read queue and the dialog is posted back to the UI thread. Either
      // button turns the warning off, and one also opens settings.
      boolean warnedAboutOfflineImages = prefs.shouldWarnAboutOfflineImages();
      if (!isConnected && warnedAboutOfflineImages) {
        new QueueTask(DotsAsyncTask.Queue.DATABASE_READ) {
          @Override
          protected void doInBackground() {
            boolean warranted =
                AttachmentUtil.populateAttachmentsNeedingSyncing(EditionActivity.this, appId, true, null);
            if (warranted) {
              asyncHelper.post(new Runnable() {
                @Override
                public void run() {
                  AlertDialog.Builder builder = new AlertDialog.Builder(EditionActivity.this);
                  AlertDialog dialog =
                      builder
                          .setCancelable(true)
                          .setMessage(R.string.warn_offline_for_images)
                          .setPositiveButton(R.string.change_settings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                              prefs.setWarnAboutOfflineImages(false);
                              navigator.showSettings(EditionActivity.this);
                              dialog.dismiss();
                            }
                          })
                          .setNeutralButton(R.string.done, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                              prefs.setWarnAboutOfflineImages(false);
                              dialog.dismiss();
                            }
                          }).create();
                  dialog.show();
                }
              });
            }
          }
        }.execute(asyncHelper);
      }
    }
  }

  /**
   * Syncs content if needed and loads the Application into the adapter.
   */
  protected void refresh(boolean appChanged, boolean syncIfStale) {
    LOGD.d("refresh - changedEdition: %b, syncIfState: %b", appChanged, syncIfStale);
    if (appChanged) {
      // Sync first when asked to or when the app has never synced. Otherwise the stored data loads
      // directly. When the app is unchanged nothing happens here.
      if (syncIfStale || !syncManager.getAppSyncState(appId).isAppSyncedOnce) {
        loadOrSyncApplicationIfStale();
      } else {
        loadApplication();
      }
    }
  }

  /**
   * Shown only while the window has focus. Every way of dismissing it, including a tap outside,
   * runs onBackPressed, which goes back in the stack or leaves.
   */
  private void showErrorLoadingAlert() {
    if (hasWindowFocus()) {
      AlertDialog alert =
          new AlertDialog.Builder(this).
              setMessage(R.string.edition_sync_error).
              setPositiveButton(R.string.ok, null).
              create();
      alert.setCanceledOnTouchOutside(true);
      alert.setOnDismissListener(new DialogInterface.OnDismissListener() {

        @Override
        public void onDismiss(DialogInterface dialog) {
          onBackPressed();

        }
      });
      alert.show();
    }
  }

  /**
   * Only entries with a post and a non-negative subpage index reach updatePageFraction.
   * Placeholders return early, and an entry type outside the four listed throws
   * IllegalArgumentException.
   */
  private void updateBookmark(int subpageIndex, int subpageCount) {
    if (subpageIndex < 0 || currentLocation.postId == null) {
      return;
    }
    String bookmarkAppId = appId;
    String bookmarkSectionId = null;
    String bookmarkPostId = null;
    switch (currentLocation.entryType) {
      case PLACEHOLDER:
        return; // don't update bookmark at all for placeholders
      case SECTION_ENTRY:
        bookmarkSectionId = currentLocation.sectionId;
        bookmarkPostId = currentLocation.postId;
        break;
      case TOC:
      case SECTION_TOC:
        if (currentLocation.sectionId != null) {
          bookmarkSectionId = currentLocation.sectionId;
        }
        break;
      default:
        throw new IllegalArgumentException("unknown entry type: " + currentLocation.entryType);
    }

    currentLocation.updatePageFraction(subpageIndex, subpageCount);
  }

  /**
   * Saves currentLocation under the launch keys, so on recreation it comes back as pendingLocation
   * through extractFromBundle. The back stack is parcelled only when non-empty.
   */
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString(EDITION_KEY_APP_ID, appId);
    outState.putString(EDITION_KEY_POST_ID, currentLocation.postId);
    outState.putString(EDITION_KEY_SECTION_ID, currentLocation.sectionId);
    outState.putString(EDITION_KEY_ENTRY_TYPE,
        currentLocation.entryType == null ? null : currentLocation.entryType.toString());
    outState.putString(EDITION_KEY_PAGE_LOCATION, currentLocation.pageLocation.toString());
    outState.putString(EDITION_KEY_POST_FORMAT, currentLocation.currentPostFormat.name());
    if (!backStack.isEmpty()) {
      Location[] outStack = new Location[backStack.size()];
      Location[] savedStack = backStack.toArray(outStack);
      outState.putParcelableArray(EDITION_KEY_BACK_STACK, savedStack);
    }
  }

  /**
   * Null until a page has been shown, since both indexes start at -2.
   */
  private PostSummary getCurrentPostSummary() {
    return editionGroupIndex >= 0 && editionPositionIndex >= 0 ?
        editionAdapter.getChildEntryPostSummary(editionGroupIndex, editionPositionIndex) : null;
  }

  /**
   * Linear scan of section ids. Returns -1 when absent, including while the adapter has no groups.
   */
  private int findEditionSectionIndex(String sectionId) {
    int groupCount = editionAdapter.getGroupCount();
    for (int i = 0; i < groupCount; i++) {
      if (Objects.equal(editionAdapter.getGroupId(i), sectionId)) {
        return i;
      }
    }
    return -1;
  }

  // Used currently only when we don't know directly which Section this Post is in.
  private Pair<Integer, Integer> findEditionPostIndex(String postId) {
    // Scans sections in order and returns the first match as (group, position), or null when the
    // post is nowhere.
    int groupCount = editionAdapter.getGroupCount();
    LOGD.d("findEditionPostIndex %d", groupCount);
    for (int i = 0; i < groupCount; i++) {
      int postIndex = findPostInGroup(i, postId);
      if (postIndex != -1) {
        return new  Pair<Integer, Integer>(i, postIndex);
      }
    }
    return null;
  }

  // This version avoids searching through all groups to find the correct post if the sectionIndex
  // is known.
  private int findEditionPostIndex(int sectionIndex, String postId) {
    // Out-of-range section indexes, including -1 from a failed section lookup, give -1 rather than
    // reaching findPostInGroup.
    if (sectionIndex >= 0 && sectionIndex < editionAdapter.getGroupCount()) {
      return findPostInGroup(sectionIndex, postId);
    }
    return -1;
  }

  private int findPostInGroup(int groupIndex, String postId) {
    // Assumes groupIndex is in bounds.
    int childCount = editionAdapter.getChildCount(groupIndex);
    LOGD.d("findPostInGroup %d", childCount);
    // Returns the first matching position, or -1 when absent.
    for (int j = 0; j < childCount; j++) {
      String id = editionAdapter.getChildId(groupIndex, j);
      if (Objects.equal(id, postId)) {
        return j;
      }
    }
    return -1;
  }

  /**
   * Pushes a copy of currentLocation unless the flag from onBackPressed is set, no app is known
   * yet, or the entry is a placeholder. At more than 30 entries the oldest is dropped first, so a
   * push leaves at most 31. If the entry below the top equals the current location, the top two
   * are popped. For example, [A, B] revisiting A becomes [A], collapsing a round trip.
   */
  private void updateBackStack() {
    if (!backStackIgnoreNext && currentLocation.appId != null &&
        currentLocation.entryType != EntryType.PLACEHOLDER) {

      if (backStack.size() > 30) { // don't want to build up too many entries
        backStack.remove(0);
      }

      // avoid duplicate entries in back stack:
      if (backStack.size() > 1) {
        Location previousLocation = backStack.get(backStack.size() - 2);
        if (Objects.equal(previousLocation.postId, currentLocation.postId)
            && Objects.equal(previousLocation.sectionId, currentLocation.sectionId)
            && Objects.equal(previousLocation.appId, currentLocation.appId)
            && Objects.equal(previousLocation.currentPostFormat, currentLocation.currentPostFormat)
            && Objects.equal(previousLocation.pageLocation, currentLocation.pageLocation)) {
          backStack.pop();
          backStack.pop();
        }
      }
      backStack.push(Location.from(currentLocation));
    }
    // Cleared whether or not a push happened, so the skip applies to one call only.
    backStackIgnoreNext = false;
  }

  /**
   * Only section entries are checked, and currentLocation.entryType must be non-null here. An open
   * dialog is left alone. The subscription is fetched asynchronously and the dialog decides
   * whether to ask. Declining or dismissing under a REQUIRED policy runs onBackPressed.
   */
  private void checkUserDataCollection() {
    // Ensure we only do this for finalized articles.
    if (!currentLocation.entryType.equals(EntryType.SECTION_ENTRY)) {
      return;
    }

    // If we're already showing the DataCollectionDialog, then don't do anything.
    if (dataCollectionDialog != null && dataCollectionDialog.isShowing()) {
      return;
    }

    // Then jump over to the Subscription to figure out if we can query the user.
    Application app = getApp();
    if (app != null) {
      DotsDepend.subscriptionCache().get(app.getAppFamilyId(), asyncHelper,
          new AsyncHelperCallback<Subscription>(asyncHelper) {
            @Override
            public void onResultPosted(Subscription subscription) {
              dataCollectionDialog = DataCollectionDialog.showIfNecessary(EditionActivity.this,
                  getCurrentAppDesign(), subscription, new DotsSimpleCallback<DataCollectionDialog.Result>() {
                    @Override
                    public void onResult(DataCollectionDialog.Result result) {
                      // Leave the activity if the user rejected the terms of REQUIRED
                      if (result.policy.equals(Application.DataCollectionPolicy.REQUIRED) &&
                          (result.choice.equals(DataCollectionDialog.Choice.USER_DECLINE) ||
                          result.choice.equals(DataCollectionDialog.Choice.USER_DISMISSED))) {
                        onBackPressed();
                      }
                    }
                  });
            }
          });
    }
  }

  /**
   * Per-post presentation settings. The no-argument form allows both orientations, lists no
   * alternate formats and shows the text-size control.
   */
  public static class PostDisplayOptions {
    public boolean hasLandscape = true;
    public boolean hasPortrait = true;
    public List<AltFormat> altFormats = Lists.newArrayList();
    public boolean suppressTextSizeControls;

    public PostDisplayOptions() {
    }

    /** Initialize based on preferences for the given Activity. */
    public PostDisplayOptions(Activity activity) {
      suppressTextSizeControls = true;

      // Take note of the Activity's orientation preference.
      int rotation = activity.getRequestedOrientation();
      switch (rotation) {
        case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
        case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
          hasLandscape = false;
          break;

        case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
        case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
          hasPortrait = false;
          break;
      }
    }
  }

  /**
   * Kept so checkUserDataCollection does not stack dialogs and onDestroy can dismiss an open one.
   */
  private Dialog dataCollectionDialog;

  @Override
  public boolean isFullScreen() {
    return isFullScreen;
  }

  /**
   * Acts only on an actual change. Entering full screen fades the lights-out bar to opacity 1 over
   * 250 ms, leaving fades it to 0, and the pages receive "fullscreenon" or "fullscreenoff".
   */
  @Override
  public void setFullScreen(boolean isFullScreen) {
    if (this.isFullScreen != isFullScreen) {
      this.isFullScreen = isFullScreen;
      if (isFullScreen) {
        AnimationUtil.fade(chromeBarLightsOut, 250, 1, null);
      } else {
        AnimationUtil.fade(chromeBarLightsOut, 250, 0, null);
      }
      pagedWidgetList.notify(isFullScreen ? "fullscreenon" : "fullscreenoff");
    }
  }

  @Override
  public String getCurrentArticleName() {
    // Null until a page is shown or when the entry has no post summary.
    PostSummary postSummary = getCurrentPostSummary();
    return postSummary != null ? postSummary.getTitle() : null;
  }

  @Override
  public String getCurrentSectionName() {
    // Null when no section has been shown, the app design is unavailable or the section is not in
    // it.
    String sectionId = (currentLocation != null) ? currentLocation.sectionId : null;
    if (sectionId != null) {
      ApplicationDesign appDesign = getCurrentAppDesign();
      if (appDesign != null) {
        Section section = ApplicationDesignUtil.getSection(appDesign, sectionId);
        if (section != null) {
          return section.getName();
        }
      }
    }
    return null;
  }

  /**
   * Null when there is no app id or its design is not cached yet. Callers treat null as not
   * loaded.
   */
  private Application getApp() {
    Application application = null;
    if (appId != null) {
      ApplicationDesign appDesign = DotsDepend.appDesignCache().get(appId);
      if (appDesign != null) {
        application = appDesign.getApplication();
      }
    }
    return application;
  }

  /**
   * On the database-write queue, it clears the app's new-posts flag, stamps the last visit time
   * and notifies the user-content service. Nothing happens without an app id.
   */
  private void recordAppVisit() {
    if (appId != null) {
        final EditionActivity activity = this;
        new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
          @Override
          protected void doInBackground() {
            syncManager.updateAppSyncState(
                new SyncManager.AppSyncStateUpdate(appId).setHasNewPosts(false));
            ContentValues cv = new ContentValues();
            cv.put(Columns.LAST_USER_VISITED_TIME_COLUMN.name, System.currentTimeMillis());
            getContentResolver().update(DatabaseConstants.Editions.getApplicationUri(appId), cv, null, null);
            MagazinesUserContentService.notifyContentChanged(activity);
          }
        }.execute();
    }
  }

  /**
   * Update the Scrubber with new app/section and refresh the outline-mode menu item.
   *
   * @return the result of the chrome bar's scrubber update
   */
  private boolean updateScrubberView(String appId, String sectionId) {
    boolean result;
    result = chromeBarLightsOn.updateScrubberView(appId, sectionId);
    boolean oldMagazineOutlineMode = showMagazineOutlineViewMenuItem;
    showMagazineOutlineViewMenuItem =
        enableMagazinesOutlineMode && chromeBarLightsOn.getHasMagazineOutlineMode();
    // The menu is rebuilt only when the outline item's visibility actually flips.
    if (oldMagazineOutlineMode != showMagazineOutlineViewMenuItem) {
      supportInvalidateOptionsMenu();
    }
    return result;
  }

  /**
   * Loads the Application once the edition sync returns; when run, offers a skip button on the
   * loading view.
   */
  private class CancelableReceiver extends DefaultResultReceiver implements Runnable {

    /**
     * Once true, later results and skip taps do not load the application again.
     */
    public boolean applicationLoaded;

    public CancelableReceiver() {
      super(EditionActivity.this);
    }

    /**
     * Loads only editions that have synced at least once, and records whether the load found the
     * app design.
     */
    private boolean loadApplicationIfPossible() {
      if (!applicationLoaded
          && syncManager.getAppSyncState(appId).isAppSyncedOnce) {
        applicationLoaded = loadApplication();
      }
      return applicationLoaded;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
      // The four listed codes go to processResult first. When it handles one, an edition that
      // never synced closes the activity and a synced one loads. Unhandled ones fall through to
      // the general case, where a failed load shows the error alert.
      switch (resultCode) {
        case 6:
        case 7:
        case 8:
        case 10:
          if (processResult(resultCode)) {
            // Quit the activity if the edition never synced
            if (!syncManager.getAppSyncState(appId).isAppSyncedOnce) {
              finish();
            } else {
              loadApplicationIfPossible();
            }
            break;
          }
          // Otherwise fall through.
        default:
          if (!loadApplicationIfPossible()) {
            showErrorLoadingAlert();
          }
          break;
      }
    }

    @Override
    public void run() {
      // Acts only when the current page is still a loading view. Skipping cancels the sync and
      // loads whatever is stored, which works only for editions synced before, the same case that
      // schedules this runnable.
      View currentView = pagedWidgetList.getCurrentView();
      if (currentView instanceof LoadingView) {
        LoadingView loadingView = (LoadingView) currentView;
        loadingView.setShowSkipButton(true, true);
        loadingView.setSkipListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if (!applicationLoaded) {
              syncUtil.cancelSync(true, null);
              loadApplicationIfPossible();
            }
          }
        });
      }
    }
  }

}
