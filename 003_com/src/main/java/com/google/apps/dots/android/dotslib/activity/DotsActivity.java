/*
 * Base activity for the app's screens. It wires shared services from DotsDepend, applies a theme,
 * starts text-to-speech and hides the action bar in onCreate. The lifecycle callbacks track
 * foreground state; onPause tears down custom views, dialogs, the media player and the analytics
 * session, and onDestroy frees the rest. Chrome visibility (status bar plus action bar) lives in
 * chromeBarVisible and is reapplied on each window-focus gain, either through system UI flags with
 * a protector strip or by showing and hiding the action bar. Static fields hold the single
 * analytics session, the last attached activity and the action-bar icon size, and static helpers
 * post toasts or notifications onto the main thread from any caller.
 */
package com.google.apps.dots.android.dotslib.activity;

import static com.google.common.base.Preconditions.checkState;

import android.accounts.Account;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.speech.tts.TextToSpeech;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewParent;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.apps.dots.android.dotslib.DotsApplication;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.DotsInstrumentation;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.media.ManagedMediaPlayer;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.store.DotsStore;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.dotslib.sync.SyncUtil;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.DotsConnectivityManager;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.Navigator;
import com.google.apps.dots.android.dotslib.util.Provider;
import com.google.apps.dots.android.dotslib.widget.AttachmentViewCache.CachedBitmap;
import com.google.apps.dots.android.dotslib.widget.AttachmentViewCacheManager.CacheName;
import com.google.apps.dots.android.dotslib.widget.CachedBitmapHolder;
import com.google.apps.dots.android.dotslib.widget.IconId;
import com.google.apps.dots.shared.Orientation;
import com.google.common.base.Objects;
import com.google.common.collect.Maps;
import com.google.protos.dots.DotsShared.AnalyticsEvent;
import com.google.protos.dots.DotsShared.AppFamilySummary;
import com.google.protos.dots.DotsShared.ApplicationDesign;
import com.google.protos.dots.DotsShared.ApplicationSummary;

import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * Base activity class for Dots activities.
 */
public class DotsActivity extends SherlockFragmentActivity {
  private static final Logd LOGD = Logd.get(DotsActivity.class);
  /**
   * Fills the whole root view, centered; showCustomView adds the custom view with these params so
   * it covers the activity's content.
   */
  private static final ViewGroup.LayoutParams CUSTOM_VIEW_PARAMS = new FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
  /**
   * Milliseconds that showProgressDialog waits before the dialog appears; a hideLoadingDialog
   * within that window cancels the pending runnable, so short loads never show a dialog.
   */
  private static final int LOADING_DIALOG_DELAY = 250;
  /**
   * LAYOUT_STABLE is shared by all three presets below, so each preset keeps stable layout insets
   * while the bars change.
   */
  private static final int SYSTEM_UI_COMMON = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
  public static final int SHOW_STATUS_BAR_AND_ACTION_BAR_WITH_CONTENT_BELOW_STATUS_BAR =
      SYSTEM_UI_COMMON;
  public static final int SHOW_STATUS_BAR_AND_ACTION_BAR_WITH_CONTENT_BEHIND_STATUS_BAR =
      SYSTEM_UI_COMMON | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
  /**
   * Adds FULLSCREEN to the behind-status-bar preset: content stays laid out behind the status bar
   * area and the bar itself is hidden. getLightsOutFlags returns this by default.
   */
  public static final int SHOW_FULL_SCREEN_HIDING_STATUS_BAR_AND_ACTION_BAR =
      SHOW_STATUS_BAR_AND_ACTION_BAR_WITH_CONTENT_BEHIND_STATUS_BAR
          | View.SYSTEM_UI_FLAG_FULLSCREEN;
  /**
   * Family of the single analytics session shared by all instances; it only carries meaning while
   * trackingStarted is true, and stopTrackingForAppFamily resets both together.
   */
  private static String trackingAppFamilyId;
  private static boolean trackingStarted;

  /**
   * Value of the current appId, read from the intent's appId extra.
   */
  @Deprecated
  protected String appId;

  /** The top-level View returned from setContentView(). */
  private View rootView;

  /**
   * These six fields and appId are filled by dotsDepend, which onCreate runs before anything reads
   * util or prefs.
   */
  protected DotsStore store;
  protected LocalPreferences prefs;
  protected Navigator navigator;
  protected AndroidUtil util;
  protected SyncUtil syncUtil;
  protected DotsConnectivityManager connectivityManager;
  private View customView;
  private CustomViewCallback customViewCallback;
  private ManagedMediaPlayer currentMediaPlayer;
  /**
   * Set by turnStatusBarOn on either path and not reset anywhere in this class, so
   * showStatusBarProtector adds the protector strip only during the first turnStatusBarOn of this
   * instance.
   */
  private boolean statusBarWasTurnedOn = false;
  protected Menu optionsMenu;
  private View searchView;

  /** When true, current activity window is in the foreground. */
  private boolean isInForeground = false;

  /**
   * Desired chrome state, starting as shown; onWindowFocusChanged reapplies it whenever focus
   * returns.
   */
  private boolean chromeBarVisible = true;
  private CachedBitmapHolder actionBarIconBitmapHolder;
  /**
   * Static, so it is computed once per process; 0 means not yet computed, and setActionBarIcon
   * also uses that 0 to run its one-time icon view layout.
   */
  private static int actionBarIconSize;

  /**
   * Holds text passed to speak before the engine has finished initializing; onInit drains it on
   * success and clears it on failure.
   */
  private final Queue<CharSequence> utteranceQueue = new LinkedList<CharSequence>();
  private TextToSpeech textToSpeech;
  private boolean textToSpeechInitialized;

  /**
   * post with cancelOnDestroy true goes through asyncHelper, which onDestroy destroys; the plain
   * handler carries the other posts and onStart's setUpActionBar call.
   */
  public final AsyncHelper asyncHelper = new AsyncHelper();
  public final Handler handler = new Handler();
  /**
   * Callbacks keyed by request code; registering a second handler for the same code replaces the
   * first, since SparseArray.put overwrites.
   */
  private final SparseArray<ActivityResultHandler> activityResultHandlers =
      new SparseArray<ActivityResultHandler>();

  /**
   * Set when any instance attaches to its window and cleared when any instance detaches, so it
   * holds the last attached activity or null.
   */
  public static Activity currentActivity;
  private ProgressDialogRunnable progressDialogRunnable;

  public interface ActivityResultHandler {
    public void onActivityResult(int requestCode, int resultCode, Intent result);
  }

  /**
   * Must run first in onCreate, because getActivityTheme and initTextToSpeech read prefs and util.
   * appId stays null when the launch intent lacks the extra.
   */
  private void dotsDepend() {
    store = DotsDepend.dotsStore();
    prefs = DotsDepend.prefs();
    navigator = DotsDepend.navigator();
    util = DotsDepend.util();
    syncUtil = DotsDepend.syncUtil();
    connectivityManager = DotsDepend.connectivityManager();
    appId = DotsDepend.getOptionalStringExtra(this, APP_ID_PARAM);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Only a new intent that carries the extra replaces appId; without it the earlier id is kept.
    if (intent.hasExtra(APP_ID_PARAM)) {
      appId = intent.getExtras().getString(APP_ID_PARAM);
    }
    setIntent(intent); // Our stored "intent" might be used in downstream code.
  }

  public DotsStore getStore() {
    return store;
  }

  public Navigator getNavigator() {
    return navigator;
  }

  public SyncUtil getSyncUtil() {
    return syncUtil;
  }

  protected Account getCurrentAccount() {
    return prefs.getAccount();
  }

  /**
   * Returns true if this activity's Window is in the foreground (we are between onResume and onPause).
   */
  public boolean getIsInForeground() {
    return isInForeground;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    LOGD.i("onCreate: %s", getClass().getSimpleName());
    dotsDepend();
    // A value below zero keeps the manifest theme. setTheme is called before super.onCreate so the
    // theme is in place before any view is built.
    int dotsActivityTheme = getActivityTheme();
    if (dotsActivityTheme > -1) {
      setTheme(dotsActivityTheme);
    }
    // Hardware volume keys then adjust the music stream while this activity is showing.
    setVolumeControlStream(AudioManager.STREAM_MUSIC);
    initTextToSpeech();

    // The bar stays hidden through creation; setUpActionBar, posted from onStart, shows it again.
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.hide();
    }
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onStart() {
    super.onStart();
    LOGD.i("onStart: %s", getClass().getSimpleName());
    // Paired with setVisible(false) in onStop; the static notify helpers read this flag to choose
    // between a toast and a system notification.
    DotsApplication.setVisible(true);
    setInitialChromeVisibility();
    // Posted rather than called, so setUpActionBar runs on a later pass of the main loop, after
    // onStart has returned.
    handler.post(new Runnable() {
      @Override
      public void run() {
        setUpActionBar();
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // getManagedMediaPlayer hands out a player only while this is true; onPause clears it.
    isInForeground = true;
    LOGD.i("onResume: %s", getClass().getSimpleName());
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Reacts only to gaining focus. The stored state is replayed through showChromeBar or
    // hideChromeBar, so the onChromeBarShown and onChromeBarHidden hooks run again as well.
    if (hasFocus) {
      if (chromeBarVisible) {
        showChromeBar();
      } else {
        hideChromeBar();
      }
    }
  }

  @Override
  public void setContentView(int layoutResId) {
    super.setContentView(layoutResId);
    // The resource overload records the window's decor view, while the two view overloads record
    // the passed view; showCustomView and hideCustomView add to and remove from whichever was
    // recorded.
    rootView = getWindow().getDecorView();
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    rootView = view;
  }

  @Override
  public void setContentView(View view, LayoutParams params) {
    super.setContentView(view, params);
    rootView = view;
  }

  /**
   * Returns null when there is no action bar, which stops getSearchView from building a
   * SearchView.
   */
  protected Context getContextForSearchView() {
    ActionBar actionBar = getSupportActionBar();
    return actionBar != null ? actionBar.getThemedContext() : null;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public View getSearchView() {
    Context themedContext = getContextForSearchView();
    // Built lazily and only once, and only on Honeycomb or later with a themed context; otherwise
    // the cached value is returned, which may be null.
    if (searchView == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
        && themedContext != null) {
      SearchView sv = new SearchView(themedContext);
      sv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
      // Search configuration comes from this activity's own component, so queries go to whatever
      // searchable this activity declares.
      sv.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
      searchView = sv;
    }
    return searchView;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Kept so hideChromeBar can check whether the search action view is expanded.
    this.optionsMenu = menu;
    MenuItem searchItem = menu.findItem(R.id.menu_search);
    // Before Honeycomb the item keeps no action view, and onOptionsItemSelected sends it to
    // onSearchRequested instead.
    if (searchItem != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      searchItem.setActionView(getSearchView());
    }
    return super.onCreateOptionsMenu(menu);
  }

  public Menu getOptionsMenu() {
    return optionsMenu;
  }

  protected int getActionBarDisplayOptions() {
    return ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE;
  }

  protected Drawable getActionBarBackground() {
    // The color choice depends on DotsDepend.isMagazines(); the same drawable also paints the
    // status bar protector strip.
    int bgColorRes =
        DotsDepend.isMagazines() ? R.color.navbar_gray : R.color.currents_home_background;
    int backgroundColor = getResources().getColor(bgColorRes);
    return new ColorDrawable(backgroundColor);
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  protected void setUpActionBar() {
    // Undoes the hide done in onCreate, then applies display options, an optional title and the
    // background.
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.show();
      actionBar.setDisplayOptions(getActionBarDisplayOptions());
      if (DotsDepend.isMagazines()) {
        actionBar.setTitle(R.string.google_play);
      }
      setupActionBarBackground();
    }
  }

  /**
   * Sets up the appropriate background for the ActionBar.
   */
  protected void setupActionBarBackground() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      Drawable background = getActionBarBackground();
      actionBar.setBackgroundDrawable(background);
      // The stacked background gets the same drawable, so stacked tab rows match the main bar.
      actionBar.setStackedBackgroundDrawable(background);
    }
  }

  /**
   * Default: chrome shown on every onStart; subclasses may override to start hidden.
   */
  protected void setInitialChromeVisibility() {
    showChromeBar();
  }

  /**
   * Adds a view behind the status bar when the content is laid out behind a visible status bar.
   */
  private void showStatusBarProtector() {
    // A strip is added only when the lights-on flags lay content behind the status bar
    // (LAYOUT_FULLSCREEN set) while the bar stays visible (FULLSCREEN clear). The default flags,
    // LAYOUT_STABLE plus LAYOUT_FULLSCREEN, pass this check; the lights-out preset fails it
    // because it has FULLSCREEN set.
    if (!statusBarWasTurnedOn) {
      int lightsOnFlags = getLightsOnFlags();
      if (((lightsOnFlags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0)
          && (lightsOnFlags & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
        View statusBarProtector = new View(this);
        statusBarProtector.setId(R.id.statusBarProtector);

        statusBarProtector.setBackgroundDrawable(getActionBarBackground());
        // The strip is status_bar_height tall and full width, added on top of the content and
        // found again by its id in hideStatusBarProtector.
        addContentView(statusBarProtector, new LayoutParams(LayoutParams.MATCH_PARENT,
            getResources().getDimensionPixelSize(R.dimen.status_bar_height)));
      }
    }
  }

  /**
   * Removes the status bar protector view if it exists.
   */
  private void hideStatusBarProtector() {
    // Looked up by id, so nothing happens if the strip was never added.
    View statusBarProtector = findViewById(R.id.statusBarProtector);
    if (statusBarProtector != null) {
      ViewParent parent = statusBarProtector.getParent();
      if (parent instanceof ViewGroup) {
        ((ViewGroup) parent).removeView(statusBarProtector);
      }
    }
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void turnStatusBarOn() {
    // With a sliding status bar, visibility is driven by system UI flags on the decor view plus
    // the protector strip; otherwise only the action bar is shown.
    if (util.useSlidingStatusBar()) {
      showStatusBarProtector();
      getWindow().getDecorView().setSystemUiVisibility(getLightsOnFlags());
    } else {
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.show();
      }
    }
    statusBarWasTurnedOn = true;
  }

  /**
   * Subclasses may override; returning flags without LAYOUT_FULLSCREEN keeps the protector strip
   * from ever being added.
   */
  protected int getLightsOnFlags() {
    return SHOW_STATUS_BAR_AND_ACTION_BAR_WITH_CONTENT_BEHIND_STATUS_BAR;
  }

  protected int getLightsOutFlags() {
    return SHOW_FULL_SCREEN_HIDING_STATUS_BAR_AND_ACTION_BAR;
  }

  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void turnStatusBarOff() {
    // Mirrors turnStatusBarOn: either the strip is removed and the lights-out flags are applied,
    // or only the action bar is hidden.
    if (util.useSlidingStatusBar()) {
      hideStatusBarProtector();
      getWindow().getDecorView().setSystemUiVisibility(getLightsOutFlags());
    } else {
      ActionBar actionBar = getSupportActionBar();
      if (actionBar != null) {
        actionBar.hide();
      }
    }
  }

  public boolean getChromeVisibility() {
    return chromeBarVisible;
  }

  public void toggleChromeVisibility() {
    // The field is flipped first, and showChromeBar or hideChromeBar then applies the new state.
    chromeBarVisible = !chromeBarVisible;
    if (chromeBarVisible) {
      showChromeBar();
    } else {
      hideChromeBar();
    }
  }

  public void showChromeBar() {
    chromeBarVisible = true;
    turnStatusBarOn();
    onChromeBarShown();
  }

  protected void onChromeBarShown() {
    // Subclasses can override.
  }

  public void hideChromeBar() {
    // While the search action view is expanded, this returns early: nothing is hidden,
    // chromeBarVisible is left as it was, and onChromeBarHidden is not called.
    Menu menu = getOptionsMenu();
    if (menu != null) {
      MenuItem searchItem = menu.findItem(R.id.menu_search);
      if (searchItem != null && searchItem.isActionViewExpanded()) {
        return;
      }
    }
    chromeBarVisible = false;
    turnStatusBarOff();
    onChromeBarHidden();
  }

  protected void onChromeBarHidden() {
    // Subclasses can override.
  }

  /**
   * icon must be non-null, since its fields are read. A request for the attachment already held
   * returns at once; any other request releases the old holder before loading. Resource icons are
   * set directly and leave the holder null.
   */
  public void setActionBarIcon(final IconId icon) {
    final ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      if (actionBarIconBitmapHolder != null) {
        boolean sameIcon =
            Objects.equal(actionBarIconBitmapHolder.getAttachmentId(), icon.attachmentId);
        if (sameIcon) {
          return;
        }
        actionBarIconBitmapHolder.release();
        actionBarIconBitmapHolder = null;
      }

      // Uses the platform home view when present and falls back to ActionBarSherlock's own home
      // view id.
      final ImageView iconView =
          (ImageView) findViewById(android.R.id.home) != null ? (ImageView) findViewById(android.R.id.home)
              : (ImageView) findViewById(R.id.abs__home);
      // Runs only while actionBarIconSize is 0, so only on the first call in the process. For
      // example, 32 dp becomes 64 px at density 2.0. The margins 10 and 8 are raw pixels, not
      // dips.
      if (actionBarIconSize == 0) {
        actionBarIconSize = ((int) util.getPixelsFromDips(32));
        // manually set margins
        FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(actionBarIconSize, actionBarIconSize);
        layoutParams.setMargins(10, 0, 8, 0);
        iconView.setLayoutParams(layoutParams);
        // remove the background of the icon view
        iconView.setBackgroundResource(0);
      }
      if (icon.isResourceId()) {
        actionBar.setIcon(icon.resourceId);
      } else {
        // The cached bitmap is requested scaled to a square of actionBarIconSize pixels.
        Transform transform =
            new Transform.Builder().dimensions(actionBarIconSize, actionBarIconSize).build();
        // When ready, the bitmap goes straight onto the home ImageView. When missing, the launcher
        // icon is used as a fallback unless DotsDepend.isMagazines() is true.
        actionBarIconBitmapHolder = new CachedBitmapHolder(icon.attachmentId, CacheName.ICONS, transform) {
          @Override
          public void onCachedBitmapReady(CachedBitmap cachedBitmap) {
            iconView.setImageBitmap(cachedBitmap.bitmap());
          }

          @Override
          public void onCachedBitmapMissing() {
            if (!DotsDepend.isMagazines()) {
              actionBar.setIcon(R.mipmap.ic_launcher_currents);
            }
          }
        };
        // Starts the load; the holder is released when a different icon replaces it or in
        // onDestroy.
        actionBarIconBitmapHolder.acquire();
      }
    }
  }

  public boolean isDeviceOnline() {
    return connectivityManager.isConnected();
  }

  public int getActivityTheme() {
    return util.getTheme(prefs, true);
  }

  @Deprecated
  public static final String APP_ID_PARAM = "appId";

  public String getCurrentAppId() {
    return appId;
  }

  protected ApplicationDesign getCurrentAppDesign() {
    // Both lookups return null without touching the caches when no appId is known.
    return appId != null ? DotsDepend.appDesignCache().get(appId) : null;
  }

  protected ApplicationSummary getCurrentAppSummary() {
    return appId != null ? DotsDepend.appSummaryCache().get(appId) : null;
  }

  public String getCurrentAppName() {
    ApplicationSummary appSummary = getCurrentAppSummary();
    return appSummary != null ? appSummary.getTitle() : null;
  }

  /**
   * Displays a temporary alert Toast.
   */
  public void alert(final String msg) {
    // Posted with cancelOnDestroy true, so the toast goes through asyncHelper rather than being
    // shown inline.
    post(true, new Runnable() {
      @Override
      public void run() {
        Toast.makeText(DotsActivity.this, msg, Toast.LENGTH_LONG).show();
      }
    });
  }

  public void alert(int stringId) {
    alert(getString(stringId));
  }

  public void setResultHandlerForActivityCode(int requestCode, ActivityResultHandler handler) {
    activityResultHandlers.put(requestCode, handler);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // super runs first; afterwards only a handler registered for this exact request code is told,
    // and unknown codes are ignored here.
    super.onActivityResult(requestCode, resultCode, data);
    ActivityResultHandler handler = activityResultHandlers.get(requestCode);
    if (handler != null) {
      handler.onActivityResult(requestCode, resultCode, data);
    }
  }

  protected boolean isSearchEnabled() {
    return !DotsDepend.isMagazines();
  }

  @Override
  public boolean onSearchRequested() {
    if (isSearchEnabled()) {
      // Starts a search with no initial query, no preselection, empty app data and a local (not
      // global) search; returning false when disabled reports the request as not handled.
      startSearch(null, false, Bundle.EMPTY, false);
      return true;
    }
    return false;
  }

  public void showLoadingDialog() {
    showProgressDialog(R.string.loading);
  }

  public void showProgressDialog(int progressDialogText) {
    // A new dialog is scheduled only when none is on screen. A pending, unshown one is cancelled
    // and replaced, so the latest text wins and the 250 ms delay restarts; a dialog already
    // showing keeps its old text.
    if (progressDialogRunnable == null || !progressDialogRunnable.isShowing()) {
      asyncHelper.removeCallbacks(progressDialogRunnable);
      progressDialogRunnable = new ProgressDialogRunnable(this, progressDialogText);
      asyncHelper.postDelayed(progressDialogRunnable, LOADING_DIALOG_DELAY);
    }
  }

  public void hideLoadingDialog() {
    // Covers both states: removeCallbacks stops a dialog that has not appeared yet, and hide
    // dismisses one that has.
    if (progressDialogRunnable != null) {
      asyncHelper.removeCallbacks(progressDialogRunnable);
      progressDialogRunnable.hide();
      progressDialogRunnable = null;
    }
  }

  public Orientation getOrientation() {
    return AndroidUtil.getOrientation(this);
  }

  public static void track(final String appFamilyId, final Provider<AnalyticsEvent> eventProvider) {
    // The session start task is queued before the event task on the same DATABASE_WRITE queue, and
    // eventProvider.get() runs inside the background task, so the event is built off the calling
    // thread.
    startTrackingForAppFamilyIfNeeded(appFamilyId);
    new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
      @Override
      protected void doInBackground() {
        DotsDepend.dotsTracker().trackEvent(eventProvider.get());
      }
    }.execute();
  }

  private static void startTrackingForAppFamilyIfNeeded(final String appFamilyId) {
    // Switching families closes the old session first. For example, with "a" active, track("b")
    // stops "a" and starts "b", while another track("a") during "a" starts nothing. Objects.equal
    // treats two null ids as equal.
    if (trackingStarted && !Objects.equal(appFamilyId, trackingAppFamilyId)) {
      stopTrackingForAppFamily(trackingAppFamilyId);
    }
    if (!trackingStarted) {
      trackingAppFamilyId = appFamilyId;
      trackingStarted = true;
      new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
        @Override
        protected void doInBackground() {
          DotsDepend.dotsTracker().start(getTrackingParamsForAppFamily(appFamilyId));
        }
      }.execute();
    }
  }

  private static void stopTrackingForAppFamily(final String appFamilyId) {
    // Both checks throw IllegalStateException if the id is not the active one or no session is
    // active. The static fields are cleared at once while the stop itself runs later on the queue,
    // so an immediate restart is not blocked.
    checkState(Objects.equal(appFamilyId, trackingAppFamilyId));
    checkState(trackingStarted);
    new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
      @Override
      protected void doInBackground() {
        DotsDepend.dotsTracker().stop(getTrackingParamsForAppFamily(appFamilyId));
      }
    }.execute();
    trackingAppFamilyId = null;
    trackingStarted = false;
  }

  /**
   * Called from onPause to stop tracking for the current app family, if tracking was started.
   */
  private void stopTrackingForCurrentAppFamily() {
    // Called from onPause, so each pause ends the session and the next track call opens a new one.
    if (trackingStarted) {
      stopTrackingForAppFamily(trackingAppFamilyId);
    }
  }

  public boolean isCustomViewShowing() {
    return customView != null;
  }

  public void showCustomView(final View view, final CustomViewCallback callback) {
    // Refused when a custom view already shows or the recorded root is not a ViewGroup, which
    // includes null before setContentView. The caller's callback is then told the view is hidden
    // through a post, so the notice arrives after this call returns.
    if (isCustomViewShowing() || !(rootView instanceof ViewGroup)) {
      if (callback != null) {
        handler.post(new Runnable() {
          @Override
          public void run() {
            callback.onCustomViewHidden();
          }
        });
      }
    } else {
      ((ViewGroup) rootView).addView(view, CUSTOM_VIEW_PARAMS);
      customView = view;
      customViewCallback = callback;
    }
  }

  /**
   * The view and callback are cleared after use, so the callback fires at most once per
   * showCustomView and repeat calls do nothing.
   */
  public void hideCustomView() {
    if (customView != null) {
      ((ViewGroup) rootView).removeView(customView);
      customView = null;
    }
    if (customViewCallback != null) {
      customViewCallback.onCustomViewHidden();
      customViewCallback = null;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean handled = false;
    // Back first closes an open custom view and consumes the key; only otherwise does normal back
    // handling run.
    if (keyCode == KeyEvent.KEYCODE_BACK && isCustomViewShowing()) {
      hideCustomView();
      handled = true;
    } else {
      handled = super.onKeyDown(keyCode, event);
    }
    return handled;
  }

  @Override
  protected void onPause() {
    LOGD.i("onPause: %s", getClass().getSimpleName());
    isInForeground = false;
    // The custom view is removed before super.onPause; the dialog, media player and analytics
    // session are released after it.
    if (isCustomViewShowing()) {
      hideCustomView();
    }
    super.onPause();
    hideLoadingDialog();
    // Clearing the field lets a later getManagedMediaPlayer pass its checkState that no player is
    // held.
    if (currentMediaPlayer != null) {
      currentMediaPlayer.release();
      currentMediaPlayer = null;
    }
    stopTrackingForCurrentAppFamily();
  }

  @Override
  protected void onStop() {
    LOGD.i("onStop: %s", getClass().getSimpleName());
    DotsApplication.setVisible(false);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    LOGD.i("onDestroy: %s", getClass().getSimpleName());
    if (isCustomViewShowing()) {
      hideCustomView();
    }
    super.onDestroy();
    // asyncHelper is destroyed after super.onDestroy, followed by text-to-speech shutdown and
    // release of the icon bitmap holder.
    asyncHelper.destroy();
    destroyTextToSpeech();
    if (actionBarIconBitmapHolder != null) {
      actionBarIconBitmapHolder.release();
      actionBarIconBitmapHolder = null;
    }
  }

  /**
   * true routes through asyncHelper, which onDestroy destroys; false uses the plain Handler.
   */
  public void post(boolean cancelOnDestroy, Runnable r) {
    if (cancelOnDestroy) {
      asyncHelper.post(r);
    } else {
      handler.post(r);
    }
  }

  /**
   * Both return null here; subclasses that show an article or section override them.
   */
  public String getCurrentArticleName() {
    return null;
  }

  public String getCurrentSectionName() {
    return null;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    currentActivity = this;
  }

  @Override
  public void onDetachedFromWindow() {
    if (isCustomViewShowing()) {
      hideCustomView();
    }
    super.onDetachedFromWindow();
    currentActivity = null;
  }

  /**
   * Callable from any thread, since the work is posted to the main thread. When no activity is
   * visible, the message is dropped without a notification.
   */
  static public void notifyUserOfRequiredUpgrade() {
    DotsApplication.postOnMainThread(new Runnable() {
      @Override
      public void run() {
        Context context = DotsDepend.appContext();
        if (DotsApplication.isVisible()) {
          Toast.makeText(context, R.string.upgrade_required_short_message, Toast.LENGTH_LONG).show();
        }
      }
    });
  }

  /**
   * The message names the current account, or says none is selected. A visible app gets a toast;
   * otherwise a notification that opens AccountSelectionActivity is posted, but only when
   * DotsDepend.isMagazines() is true.
   */
  public static void notifyUserOfAccountProblem() {
    DotsApplication.postOnMainThread(new Runnable() {
      @Override
      public void run() {
        Context context = DotsDepend.appContext();
        Account account = DotsDepend.prefs().getAccount();
        String longMessage;
        if (account != null) {
          longMessage = context.getString(R.string.auth_problem_message, account.name);
        } else {
          longMessage = context.getString(R.string.no_account_selected);
        }

        if (DotsApplication.isVisible()) {
          Toast.makeText(context, longMessage, Toast.LENGTH_LONG).show();
        } else {
          if (DotsDepend.isMagazines()) {
            displayNotification(AccountSelectionActivity.class,
                R.id.accountProblemNotification, android.R.drawable.ic_dialog_alert,
                context.getString(R.string.resolved_long_app_name), longMessage);
          }
        }
      }
    });
  }

  /**
   * Cancels by the same resource id that notifyUserOfAccountProblem used as the notification id.
   */
  public static void hideAccountProblemNotification(Context context) {
    hideNotification(context, R.id.accountProblemNotification);
  }

  private static void displayNotification(Class<?> activityToLaunch, int resId, int iconResId,
      CharSequence contentTitle, CharSequence tickerText) {
    Context context = DotsDepend.appContext();
    // Must run on the main thread; both callers reach here through postOnMainThread.
    checkState(AndroidUtil.isMainThread(DotsDepend.appContext()));
    Intent notificationIntent = new Intent(context, activityToLaunch);
    // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code 0.
    // FLAG_AUTO_CANCEL removes the notification when tapped, and reusing resId replaces an earlier
    // one.
    PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent,
        PendingIntent.FLAG_CANCEL_CURRENT);

    Notification notification = new Notification(iconResId, tickerText, System.currentTimeMillis());
    notification.setLatestEventInfo(context, contentTitle, tickerText, contentIntent);
    notification.flags |= Notification.FLAG_AUTO_CANCEL;

    NotificationManager nm =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    nm.notify(resId, notification);
  }

  private static void hideNotification(Context context, int resId) {
    NotificationManager nm =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    nm.cancel(resId);
  }

  public ResultReceiver makeDefaultResultReceiver() {
    return new DefaultResultReceiver(this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean handled = true;
    // Every listed id counts as handled, even the Honeycomb-or-later search item, which its
    // SearchView action view serves; unknown ids fall through to super.
    if (item.getItemId() == android.R.id.home) {
      DotsInstrumentation.before(DotsInstrumentation.ScenarioTag.BACK_HOME);
      navigator.showHome(this);
    } else if (item.getItemId() == R.id.menu_search
        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      // Handled in SearchView
    } else if (item.getItemId() == R.id.menu_search) {
      onSearchRequested();
    } else if (item.getItemId() == R.id.menu_settings) {
      navigator.showSettings(this);
    } else if (item.getItemId() == R.id.menu_sync) {
      // Sync is requested only when connected, and a toast reports either outcome.
      if (!DotsDepend.connectivityManager().isConnected()) {
        Toast.makeText(this, R.string.wait_until_online, Toast.LENGTH_LONG).show();
      } else {
        Toast.makeText(this, R.string.syncing, Toast.LENGTH_LONG).show();
        requestFullSync();
      }
    } else if (item.getItemId() == R.id.menu_help) {
      navigator.showHelp(this);
    } else {
      handled = super.onOptionsItemSelected(item);
    }
    return handled;
  }

  public void requestFullSync() {
    syncUtil.requestFullSync(true, makeDefaultResultReceiver());
  }

  private static Map<String, String> getTrackingParamsForAppFamily(String appFamilyId) {
    // "trackingAppFamily" is always put, with a null value when the id is null, which HashMap
    // allows. The analytics id is added only when the summary is cached and has one. A non-null id
    // without a cached summary is logged.
    Map<String, String> params = Maps.newHashMap();
    AppFamilySummary appFamilySummary = appFamilyId == null ? null
        : DotsDepend.appFamilySummaryCache().get(appFamilyId);
    if (appFamilySummary == null) {
      if (appFamilyId != null) {
        LOGD.w("Unable to get appFamilySummary for appFamilyId: %s", appFamilyId);
      }
    } else if (appFamilySummary.hasAppAnalyticsId()) {
      params.put("GOOGLE_ANALYTICS_ID_V2", appFamilySummary.getAppAnalyticsId());
    }
    params.put("trackingAppFamily", appFamilyId);
    return params;
  }

  private void initTextToSpeech() {
    // The engine is created only when blind accessibility is enabled; otherwise textToSpeech stays
    // null and speak does nothing.
    if (util.isBlindAccessibilityEnabled()) {
      textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
        @Override
        public void onInit(int status) {
          // On failure, queued text is dropped. On success, the flag is set before draining, so
          // each queued item passes through speak and is spoken in FIFO order.
          if (status != TextToSpeech.SUCCESS) {
            utteranceQueue.clear();
          } else {
            textToSpeechInitialized = true;
            while (!utteranceQueue.isEmpty()) {
              speak(utteranceQueue.poll());
            }
          }
        }
      });
    }
  }

  private void destroyTextToSpeech() {
    if (textToSpeech != null) {
      textToSpeech.stop();
      textToSpeech.shutdown();
      textToSpeech = null;
    }
  }

  public TextToSpeech getTextToSpeech() {
    // Returns null until initialization has succeeded, so callers never get an unready engine.
    return (textToSpeech != null && textToSpeechInitialized) ? textToSpeech : null;
  }

  public boolean isTextToSpeechInitialized() {
    return textToSpeechInitialized;
  }

  /**
   * QUEUE_ADD appends to what the engine is already saying; string must be non-null once the
   * engine is ready, since toString is called on it.
   */
  public void speak(CharSequence string) {
    if (textToSpeech != null) {
      if (textToSpeechInitialized) {
        textToSpeech.speak(string.toString(), TextToSpeech.QUEUE_ADD, null);
      } else {
        utteranceQueue.offer(string);
      }
    }
  }

  /**
   * Get a MediaPlayer for use.
   * 
   * @param listener
   *          Called when the returned player is in a released state
   * @return A MediaPlayer instance if we are in the foreground, null otherwise.
   */
  public ManagedMediaPlayer getManagedMediaPlayer(final ManagedMediaPlayer.OnReleaseListener listener) {
    // Only one player at a time: checkState throws if the earlier one was not released. The
    // wrapping listener clears the field before forwarding to the caller's listener. Outside the
    // foreground, a leftover player is released and null is returned.
    if (isInForeground) {
      ManagedMediaPlayer mediaPlayer = ManagedMediaPlayer.getInstance(this);
      checkState(currentMediaPlayer == null);
      currentMediaPlayer = mediaPlayer;
      currentMediaPlayer.setOnReleaseListener(new ManagedMediaPlayer.OnReleaseListener() {
        @Override
        public void onRelease() {
          currentMediaPlayer = null;
          listener.onRelease();
        }
      });
    } else if (currentMediaPlayer != null) {
      LOGD.w("Found unreleased MediaPlayer while not in foreground");
      currentMediaPlayer.release();
      currentMediaPlayer = null;
    }

    return currentMediaPlayer;
  }

  @Override
  public boolean onMenuItemSelected(int featureId, MenuItem mi) {
    boolean superResult = false;
    // A NullPointerException from super is logged and reported as not handled (false); other
    // exceptions propagate.
    try {
      superResult = super.onMenuItemSelected(featureId, mi);
    } catch (NullPointerException e) {
      // Swallow the exception and log it.
      LOGD.w(e, "Unknown exception featureId:%d, mi:%s", featureId, mi);
    }
    return superResult;
  }

  public void configureOrientationPreference(boolean landscapeSupported, boolean portraitSupported) {
    // When exactly one orientation is supported, a toast warns if the device is not already in it,
    // and the activity is then locked to it. The sensor variants from Gingerbread on allow either
    // direction of that orientation. Both or neither supported unlocks orientation.
    if (landscapeSupported && !portraitSupported) {
      if (AndroidUtil.getOrientation(this) != Orientation.LANDSCAPE) {
        Toast.makeText(this, R.string.needed_to_rotate_orientation, Toast.LENGTH_LONG).show();
      }
      setRequestedOrientation(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
          : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else if (!landscapeSupported && portraitSupported) {
      if (AndroidUtil.getOrientation(this) != Orientation.PORTRAIT) {
        Toast.makeText(this, R.string.needed_to_rotate_orientation, Toast.LENGTH_LONG).show();
      }
      setRequestedOrientation(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD
          ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
          : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
  }

  /**
   * Wraps the creation and showing of a ProgressDialog so the additional
   * window does not flicker into view.
   */
  private static class ProgressDialogRunnable implements Runnable {
    /**
     * Resolved from the resource in the constructor, so run only needs context to build the
     * dialog.
     */
    private final String title;
    private ProgressDialog loadingDialog;
    /**
     * Held only until run or hide, both of which null it, so a shown or hidden runnable no longer
     * references the activity.
     */
    private Context context;

    public ProgressDialogRunnable(Context context, int titleRes) {
      super();
      this.context = context;
      this.title = context.getString(titleRes);
    }

    @Override
    public void run() {
      // Indeterminate dialog with an empty title and the resolved text as its message.
      this.loadingDialog = ProgressDialog.show(context, "", title, true);
      this.context = null;
    }

    /**
     * True from the moment run has executed until hide; a scheduled but unrun instance reports
     * false.
     */
    public boolean isShowing() {
      return loadingDialog != null;
    }

    public void hide() {
      // Safe before run has executed: nothing is dismissed, and the context is still dropped.
      if (loadingDialog != null) {
        loadingDialog.dismiss();
        loadingDialog = null;
      }
      context = null;
    }
  }
}
