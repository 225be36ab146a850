/*
 * Base activity that wires the app's shared services into each Android lifecycle callback.
 * onCreate picks the theme, reads an optional close-in-background delay from cached config, builds
 * the view heap, records the app locale, sets the status and navigation bar icon tint from night
 * mode, and binds a root visual element when the subclass opts in. onStart and onStop start and
 * stop the async scope, toggle app visibility and cancel or post the delayed finish. onPause and
 * onResume flush the registered flushables and recreate the activity when the account or app
 * locale changed while it was paused. Handler sets keyed by request code route activity and
 * permission results, and a full-screen custom view and an overlay window are managed here and
 * torn down in onDestroy.
 */
package com.google.apps.dots.android.modules.activity.impl;

import android.accounts.Account;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog$Builder;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.view.BindViewPool;
import com.google.android.libraries.bind.view.ViewHeap;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.AutoOneOf_GrowthKitCallbacks_AppStateValue$Impl_invalid;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.GrowthKitCallbacks;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.logging.ve.ClientVisualElement$VeIdentifier;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.ViewVisualElements$$ExternalSyntheticLambda0;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.android.libraries.streamz.Counter;
import com.google.apps.dots.android.modules.accountswitcher.AccountMenuManagerDelegate;
import com.google.apps.dots.android.modules.activity.ActivityResultHandler;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.activity.lifecycle.NSActivityFlushable;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.SupportsVeRootPage;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.newsstand.debug.SystemHealthUtilImpl;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.feedback.dogfood.DogfoodRecruitmentUtil;
import com.google.apps.dots.android.modules.feedback.dogfood.DogfoodRecruitmentUtil$$ExternalSyntheticLambda3;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.nsbind.ViewHeapFactory;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.settings.SettingsIntentBuilderFactory;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsEdgeToEdgeActivity;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.StrictModeCompat;
import com.google.apps.dots.android.modules.util.collections.ArrayUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.version.AppMetadata;
import com.google.apps.dots.android.modules.widgets.OverlayViewHelper;
import com.google.apps.dots.android.modules.widgets.OverlayViewHelper$2;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import googledata.experiments.mobile.newsstand_android.features.Growthkit;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/** Base Activity for application activities */
public abstract class NSActivityImpl extends NSActivity
    implements GrowthKitCallbacks {
  private static final Logd LOGD = Logd.get(NSActivityImpl.class);

  /**
   * Bundle key under which onSaveInstanceState stores requestedRecreate; it is written only on API
   * level M.
   */
  private static final String REQUESTED_RECREATE_EXTRA_KEY = "requestedRecreateExtraKey";
  /**
   * Intent extra that removeBackstackExtra$ar$ds strips from each intent delivered through
   * onNewIntent before that intent replaces the activity's own.
   */
  private static final String ADD_TO_BACKSTACK_EXTRA_KEY = "addToBackStack";
  /**
   * One shared params instance, reused for every custom view: it fills the root view and centers
   * its content.
   */
  private static final FrameLayout.LayoutParams CUSTOM_VIEW_PARAMS =
      new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT,
          Gravity.CENTER);

  // Lifecycle states tracked in activityState.
  private static final int STATE_INITIALIZED = 1;
  private static final int STATE_CREATED = 2;
  /**
   * onPause falls back to STARTED and onStop to CREATED, so isActivityStarted stays true from
   * onStart until onStop, including while paused.
   */
  private static final int STATE_STARTED = 3;
  private static final int STATE_RESUMED = 4;
  private static final int STATE_DESTROYED = 5;

  private int activityState = STATE_INITIALIZED;
  /**
   * When true, onCreate asks AuthHelper to initialize an account with a null argument right after
   * super.onCreate.
   */
  private final boolean forceAccount;

  /**
   * Public and not assigned anywhere in this class; getAccountMenuManagerDelegate returns whatever
   * was put here, which may be null.
   */
  public AccountMenuManagerDelegate gCoreAccountManagerDelegate;
  /**
   * Raw Supplier fields: each use calls get() and casts the result to the service type.
   */
  private final Supplier authHelper = NSInject.getSupplier(AuthHelper.class);
  /**
   * Fetched directly at construction, unlike the suppliers; onStart reads its accountSupplier,
   * experimentsUtil and dialog-shown flag to decide on the recruitment dialog.
   */
  private final DogfoodRecruitmentUtil dogfoodRecruitmentUtil =
      NSInject.get(DogfoodRecruitmentUtil.class);
  private final Supplier helpFeedbackUtil = NSInject.getSupplier(HelpFeedbackUtil.class);
  private final Supplier appMetadata = NSInject.getSupplier(AppMetadata.class);
  private final Supplier viewHeapFactory = NSInject.getSupplier(ViewHeapFactory.class);
  private final Supplier settingsIntentBuilderFactory =
      NSInject.getSupplier(SettingsIntentBuilderFactory.class);
  private final Supplier daynightUtil = NSInject.getSupplier(DaynightUtil.class);
  private final Supplier configUtil = NSInject.getSupplier(ConfigUtil.class);

  /**
   * Read in onResume to list the device's Google accounts when choosing which account to use.
   */
  private final Supplier accountManagerDelegateSupplier =
      NSInject.getSupplier(AccountManagerDelegate.class);

  /**
   * Chosen once by the constructor, started in onStart and stopped in onStop;
   * stopAsyncScopeUpdated takes its place in stopAsyncScope() whenever it is set.
   */
  private final AsyncScope stopAsyncScope;
  /**
   * Registered with the back dispatcher in onCreate; showCustomView and hideCustomView call
   * updateAfterCustomViewChange on it after each change.
   */
  private final NSActivityImpl$NSActivityOnBackPressedCallback onBackPressedCallback =
      new NSActivityImpl$NSActivityOnBackPressedCallback(this);

  @Override
  public AccountMenuManagerDelegate getAccountMenuManagerDelegate() {
    return gCoreAccountManagerDelegate;
  }

  /**
   * These public fields are not assigned in this class, so they must be set before onCreate: it
   * reads preferences and clientStreamz, and visualElements for root-page activities.
   */
  public ClientStreamz clientStreamz;
  public AppVisibilityUtil appVisibilityUtil;
  public Preferences preferences;
  public Lazy systemHealthUtil;
  public VisualElements visualElements;

  /**
   * onPause iterates this set with no null check, so it must be set before the first pause.
   */
  public Set<NSActivityFlushable> flushables;
  /**
   * Locale captured in onCreate; onResume compares the current preference against it to decide
   * whether to recreate.
   */
  private Locale currentAppLocale;

  /**
   * When present, its callback points at this activity only while resumed: onResume sets it and
   * onPause clears it.
   */
  public GrowthKitCallbacksManagerImpl gkCallbackManager$ar$class_merging;
  /**
   * Guards reading the two async scopes in stopAsyncScope() and stopping them in onStop.
   */
  public final Object stopAsyncScopeLock = new Object();
  /**
   * Replacement scope, public and not assigned here; when non-null it is the scope that
   * stopAsyncScope() returns and onStart starts.
   */
  public AsyncScope stopAsyncScopeUpdated;
  /**
   * Created without a looper, so it posts to the looper of the thread that built the activity;
   * used to defer onCustomViewHidden when a custom view is refused.
   */
  private final Handler handler = new Handler();

  // Map of registered activity result handlers.
  private final SparseArray<Collection<ActivityResultHandler>> activityResultHandlers =
      new SparseArray<>();

  // Map of registered onRequestPermissionResult handlers.
  private final SparseArray<Collection<ActivityCompat.OnRequestPermissionsResultCallback>>
      requestPermissionResultHandlers = new SparseArray<>();

  /**
   * Holds the lazily created overlay container window: addWindowOverlayView creates it, and
   * removeWindowOverlayView or onDestroy remove it.
   */
  private OverlayViewHelper overlayViewHelper = new OverlayViewHelper(this);

  /**
   * Non-null only when closeDelayMs > 0; onStop posts it with that delay and onStart and onDestroy
   * cancel it, so the activity finishes itself only if it stays stopped for the whole delay.
   */
  public Runnable finishInBackgroundRunnable;
  /**
   * Zero unless the cached client config supplies a value and the activity opts in through
   * supportsCloseInBackgroundWithDelay.
   */
  public long closeDelayMs;
  /**
   * Set by recreate(); on API level M onSaveInstanceState saves it under
   * REQUESTED_RECREATE_EXTRA_KEY and then resets it.
   */
  private boolean requestedRecreate;
  /**
   * Created in onCreate; emptied in onDestroy and on memory trims at or above
   * TRIM_MEMORY_UI_HIDDEN.
   */
  private ViewHeap viewHeap;

  // View representing the root ClientVe -- null if not a root VE page.
  private ClientVisualElement rootVisualElement;
  /**
   * Snapshot taken in onPause; onResume treats a difference from the current account as an account
   * change. It is null until the first pause, so the first resume cannot trigger that check.
   */
  private Account accountWhenPaused;
  /**
   * Set by every setContentView overload; it stays null until one of them runs, and showCustomView
   * adds its view to it only when it is a ViewGroup.
   */
  public View rootView;
  /**
   * -1 means no anchor has been set.
   */
  public int snackbarAnchorViewResId = -1;

  /**
   * Non-null exactly while a custom view is attached to rootView; isCustomViewShowing tests only
   * this field.
   */
  private View customView;
  private WebChromeClient.CustomViewCallback customViewCallback;

  /**
   * userScope picks the async scope: the shared user scope when true, otherwise a fresh
   * NSAsyncScope owned by this activity.
   */
  protected NSActivityImpl(boolean userScope, boolean forceAccount) {
    this.forceAccount = forceAccount;
    this.stopAsyncScope = userScope ? NSAsyncScope.user() : new NSAsyncScope();
  }

  protected NSActivityImpl(boolean userScope) {
    this(userScope, false);
  }

  /** For activities that name no scope: the user scope, as most activities ask. */
  protected NSActivityImpl() {
    this(true);
  }

  /**
   * Whether the window behind the content is transparent (sheet-like activities over the one
   * below); off unless an activity turns it on.
   */
  protected boolean useTransparentDecor() {
    return false;
  }

  /**
   * When overridden to return true, onCreate reads the close delay from the cached config for the
   * current account.
   */
  protected boolean supportsCloseInBackgroundWithDelay() {
    return false;
  }

  /**
   * When false, onStart and onStop leave appVisibilityUtil untouched, so the activity does not
   * count toward app visibility.
   */
  protected boolean affectsAppVisibility() {
    return true;
  }

  /**
   * Whether the activity keeps one theme whatever the day/night setting (the video lightbox says
   * so); off unless an activity turns it on. Nothing in this class reads it yet.
   */
  protected boolean forcedTheme() {
    return false;
  }

  @Override
  public final View getContentView() {
    return rootView;
  }

  @Override
  public final void setContentView(int layoutResId) {
    super.setContentView(layoutResId);
    // This overload returns no inflated view, so the window's decor view stands in as the root;
    // custom views shown later are added to that decor.
    rootView = getWindow().getDecorView();
  }

  @Override
  public final void setContentView(View view) {
    super.setContentView(view);
    rootView = view;
  }

  @Override
  public final void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    rootView = view;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    LOGD.i("onCreate: %s", getClass().getSimpleName());
    int defaultTheme;
    try {
      defaultTheme = getPackageManager().getActivityInfo(getComponentName(), 0).getThemeResource();
      // The manifest theme is swapped only when it is the splash theme: with the experiment on it
      // becomes HomeActivityTheme, otherwise the splash theme is applied again. setTheme runs
      // before super.onCreate, so it applies before any view is built.
      if (defaultTheme == R.style.NSTheme_SplashScreen) {
        defaultTheme =
            ExperimentalFeatureUtils.isSplashScreenForAndroidSEnabled()
                ? R.style.HomeActivityTheme
                : defaultTheme;
        setTheme(defaultTheme);
      }
    } catch (PackageManager.NameNotFoundException e) {
      // If the activity's info cannot be found, the activity keeps the theme the system already
      // applied.
      LOGD.e("Theme id cannot be retrieved");
    }
    activityState = STATE_CREATED;

    // Hardware volume keys then adjust the music stream while this activity is in front.
    setVolumeControlStream(AudioManager.STREAM_MUSIC);

    super.onCreate(savedInstanceState);

    if (forceAccount) {
      ((AuthHelper) authHelper.get()).initAccountIfNeeded$ar$ds(null);
    }

    closeDelayMs = 0L;
    if (supportsCloseInBackgroundWithDelay()) {
      DotsShared$ClientConfig clientConfig =
          ((ConfigUtil) configUtil.get())
              .getCachedConfig(preferences.global().getCurrentAccount());
      // The delay field is read only when that bit of bitField0_ is set; otherwise closeDelayMs
      // stays 0.
      if (clientConfig != null && (clientConfig.bitField0_ & 0x80000000) != 0) {
        closeDelayMs = clientConfig.closeActivityInBackgroundIfSupportedTimeMillis_;
      }
    }
    // Only a positive delay creates the runnable. For example, a configured 30000 ms is posted in
    // onStop and runs finish() 30 seconds later unless onStart removes it first; 0 or a negative
    // value means the activity is never finished this way.
    if (closeDelayMs > 0) {
      finishInBackgroundRunnable = () -> finish();
    }

    viewHeap = ((ViewHeapFactory) viewHeapFactory.get()).newInstance(this);
    currentAppLocale = preferences.forCurrentAccount().getAppLocale();
    // The masked night bits decide the tint: NIGHT_YES gives daynightUtil.uiMode 1, and anything
    // else, including UNDEFINED, gives 0 and the light-bar path.
    int uiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    DaynightUtil dayNightUtil = (DaynightUtil) daynightUtil.get();
    dayNightUtil.uiMode = (uiMode == Configuration.UI_MODE_NIGHT_YES) ? 1 : 0;
    View decor = getWindow().getDecorView();
    int oldVisibility = decor.getSystemUiVisibility();
    int newVisibility;
    // In night mode the light-bar flags are cleared so the bar icons draw light on a dark
    // background; the navigation-bar flag exists only from API level O, hence the version check.
    if (uiMode == Configuration.UI_MODE_NIGHT_YES) {
      newVisibility = oldVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        newVisibility = newVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
      }
    } else {
      // We want to change tint color to black on the light themes. So, we set the
      // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR flag.
      newVisibility = oldVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Make navigation bar elements dark too.
        newVisibility = newVisibility | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
      }
    }
    decor.setSystemUiVisibility(newVisibility);

    // Only activities that opt in clear the window background, letting the activity beneath show
    // through.
    if (useTransparentDecor()) {
      getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    // The decor's visibility is read again here so that the tint flags just set are kept when the
    // layout flags are ORed in; the divider color call needs API level P.
    if (this instanceof ChromeControllerUtils$SupportsEdgeToEdgeActivity) {
      decor = getWindow().getDecorView();
      decor.setSystemUiVisibility(
          decor.getSystemUiVisibility()
              | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
              | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        getWindow().setNavigationBarDividerColor(Color.TRANSPARENT);
      }
    }

    // Builds a root visual element with a fixed identifier and the current account's auth side
    // channel, then binds it to this activity; getRootVe returns it and resetRootImpression resets
    // it.
    if (this instanceof SupportsVeRootPage) {
      // Bind the root VE page to this activity.
      ViewVisualElements viewVisualElements = visualElements.viewVisualElements;
      ClientVisualElement$VeIdentifier veIdentifier = ClientVisualElement$VeIdentifier.id(95013);
      ClientVisualElement$Builder builder =
          new ClientVisualElement$Builder(
                      veIdentifier,
                      new ViewVisualElements$$ExternalSyntheticLambda0(),
                      viewVisualElements.veContext,
                      viewVisualElements)
                  .addSideChannel(
                      DotsVisualElements.getAuthSideChannel(
                          preferences.global().getCurrentAccount()));
      rootVisualElement = builder.viewVisualElements.bindRoot(this, builder);
    }

    ((Counter) clientStreamz.activityLaunchCountSupplier.get())
        .increment(getClass().getSimpleName());
    // Passing this activity as lifecycle owner ties the callback to its lifecycle, so the
    // dispatcher drops it when the activity is destroyed.
    getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
  }

  @Override
  public final BindViewPool viewPool() {
    // The heap's pools come from NSViewPoolProvider, which makes NSViewPools (BindViewPools).
    return (BindViewPool) viewHeap.pool();
  }

  /**
   * Called when an account has been changed.
   *
   * <p>Activities which wish to reload their content should return true, otherwise false.
   */
  public boolean onAccountChanged() {
    return true;
  }

  /**
   * The order matters: the custom view is hidden while rootView still holds it, the overlay window
   * is removed at once so no window outlives the activity, and after super the handler maps are
   * cleared and any pending finish is cancelled.
   */
  @Override
  protected void onDestroy() {
    LOGD.i("onDestroy: %s", getClass().getSimpleName());
    activityState = STATE_DESTROYED;

    // Hiding here also notifies the custom-view callback, so its owner learns that the view is
    // gone.
    if (isCustomViewShowing()) {
      hideCustomView();
    }

    RelativeLayout overlayViewContainer = overlayViewHelper.overlayViewContainer;
    if (overlayViewContainer != null) {
      overlayViewContainer.removeAllViews();
      overlayViewHelper.activity.getWindowManager().removeViewImmediate(overlayViewContainer);
      overlayViewHelper.overlayViewContainer = null;
    }

    viewHeap.clearHeap();

    super.onDestroy();

    if (systemHealthUtil.get() != null) {
      SystemHealthUtilImpl systemHealthImpl = (SystemHealthUtilImpl) systemHealthUtil.get();
      // Leak watching is not supported by the health util, so nothing is handed to it and the
      // teardown below still runs.
    }

    // Results that arrive after destruction then find no handler for their request code.
    requestPermissionResultHandlers.clear();
    activityResultHandlers.clear();
    if (finishInBackgroundRunnable != null) {
      AsyncUtil.removeFromMainThread(finishInBackgroundRunnable);
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    // The custom view is hidden before the window detaches, so its callback hears of it before the
    // view loses its window.
    if (isCustomViewShowing()) {
      hideCustomView();
    }
    super.onDetachedFromWindow();
  }

  @Override
  protected void onPause() {
    LOGD.i("onPause: %s", getClass().getSimpleName());
    // Recorded before anything else so that onResume can compare against the account that was
    // active when this activity left the foreground.
    accountWhenPaused = preferences.global().getCurrentAccount();
    activityState = STATE_STARTED;

    if (isCustomViewShowing()) {
      hideCustomView();
    }

    // True only when this activity is finishing and the visible-activity counter reads exactly 1;
    // every flushable then receives code 1, otherwise code 2.
    boolean finishAndVisible =
        isFinishing() && (appVisibilityUtil.visibleActivitiesCounter.get() == 1);
    for (NSActivityFlushable flushable : flushables) {
      if (finishAndVisible) {
        flushable.onPause$ar$edu(1);
      } else {
        flushable.onPause$ar$edu(2);
      }
    }

    // Flushables run before super.onPause, while the activity is still in its paused-but-visible
    // state.
    super.onPause();

    if (gkCallbackManager$ar$class_merging != null) {
      gkCallbackManager$ar$class_merging.callback.set(null);
    }
  }

  @Override
  public void onResume() {
    // Account choice: if there are Google accounts, the current one is not among them and the user
    // did not deliberately log out, the first account is taken. For example, accounts [a, b] with
    // current c selects a, which leads to initialization and then recreate when onAccountChanged
    // agrees.
    Account currentAccount = preferences.global().getCurrentAccount();
    Account[] allGoogleAccounts =
        AccountUtil.getAllGoogleAccounts((AccountManagerDelegate) accountManagerDelegateSupplier
          .get());
    Account selectedAccount = null;

    if (allGoogleAccounts.length > 0
        && !ArrayUtil.contains(allGoogleAccounts, currentAccount)
        && !preferences.global().isDeliberatelyLoggedOut()) {
      selectedAccount = allGoogleAccounts[0];
    } else if (!SignedOutUtil.isZwiebackAccount(currentAccount)) {
      if (allGoogleAccounts.length == 0) {
        selectedAccount = SignedOutUtil.getZwiebackAccount();
      }
    }

    // Without a current account, fall back to the signed-out account.
    if (selectedAccount == null && currentAccount == null) {
      selectedAccount = SignedOutUtil.getZwiebackAccount();
    }

    if (selectedAccount != null) {
      ((AuthHelper) authHelper.get()).initAccountIfNeeded$ar$ds(selectedAccount);
    }

    // If the account has changed, confirm that we should reload.
    if (selectedAccount != null
        || (accountWhenPaused != null && !accountWhenPaused.equals(currentAccount))) {
      if (onAccountChanged()) {
        recreate();
      }
    }

    Locale appLocale = preferences.forCurrentAccount().getAppLocale();
    // The locale check runs only with the C3PO experiment on; currentAppLocale is updated before
    // recreate, so the same locale does not trigger again.
    if (NSInject.get(ExperimentalFeatureUtils.class).isC3poEnabled()
        && !appLocale.equals(currentAppLocale)) {
      currentAppLocale = appLocale;
      recreate();
    }

    // The state is set before super.onResume so that isActivityStarted already reads true during
    // the superclass's resume work.
    activityState = STATE_RESUMED;
    super.onResume();
    LOGD.i("onResume: %s", getClass().getSimpleName());
    // Refresh the connectivity state, in case it has changed.
    NSInject.get(NSConnectivityManager.class).forceRefreshConnectivityState();

    if (gkCallbackManager$ar$class_merging != null) {
      gkCallbackManager$ar$class_merging.callback.set(this);
    }
  }

  /** Returns whether the activity is currently started or resumed. */
  @Override
  public final boolean isActivityStarted() {
    // Covers the span from onStart to onStop; CREATED, INITIALIZED and DESTROYED all read as not
    // started.
    return activityState == STATE_STARTED
        || activityState == STATE_RESUMED;
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    // Handlers for the code run in the order they were registered, and then the whole set is
    // removed, so each registration fires at most once; activity result handlers, by contrast,
    // stay until removed.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    Collection<ActivityCompat.OnRequestPermissionsResultCallback> handlers =
        requestPermissionResultHandlers.get(requestCode);
    if (handlers != null) {
      for (ActivityCompat.OnRequestPermissionsResultCallback handler : handlers) {
        handler.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }
      requestPermissionResultHandlers.remove(requestCode);
    }
  }

  @Override
  protected void onStart() {
    // The state is set before super.onStart so that code running inside the superclass call
    // already sees a started activity.
    activityState = STATE_STARTED;
    super.onStart();
    LOGD.i("onStart: %s", getClass().getSimpleName());

    // Starts whichever scope stopAsyncScope() returns, which is the updated scope when one has
    // been set.
    stopAsyncScope().start$ar$ds$1b592bc9_0();
    if (affectsAppVisibility()) {
      appVisibilityUtil.setVisible(true);
    }

    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayOptions(getActionBarDisplayOptions());
    }

    // The recents entry shows the app name, no icon and the home background color; getColor(int)
    // needs API level M.
    setTaskDescription(
        new ActivityManager.TaskDescription(
            ((AppMetadata) appMetadata.get()).appName,
            null,
            getColor(R.color.home_background)));

    // The dialog needs four things: an account, no earlier showing, a Googler account on the
    // device and the client flag. It cannot be cancelled, so the user must press one of the two
    // buttons, which share one listener.
    Object account = dogfoodRecruitmentUtil.accountSupplier.get();
    if (account != null) {
      DotsShared$ClientExperimentFlags clientExperimentFlags =
          dogfoodRecruitmentUtil.experimentsUtil.getClientExperimentFlags((Account) account);
      if (!(Boolean) dogfoodRecruitmentUtil.getRecruitmentDialogShown.get()
          && AccountUtil.hasGooglerAccount(dogfoodRecruitmentUtil.accountManagerDelegate)
          && clientExperimentFlags.showDogfoodRecruitingDialog_) {
        DogfoodRecruitmentUtil.LOGD.di("Showing dogfood recruitment dialog");
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout =
            inflater.inflate(
                R.layout.dogfood_recruiting_dialog,
                /* root= */ null);
        DialogInterface.OnClickListener dialogClickListener =
            new DogfoodRecruitmentUtil$$ExternalSyntheticLambda3(dogfoodRecruitmentUtil, this);
        AlertDialog$Builder builder = new AlertDialog$Builder(this);
        builder
            .setView(dialogLayout)
            .setPositiveButton(
                R.string.dogfood_recruitment_dialog_stay_button, dialogClickListener)
            .setNegativeButton(R.string.dogfood_recruitment_dialog_leave_button, dialogClickListener)
            .setCancelable(false)
            .create()
            .show();
      }
    }

    // Coming back to the foreground cancels any finish that onStop scheduled.
    if (finishInBackgroundRunnable != null) {
      AsyncUtil.removeFromMainThread(finishInBackgroundRunnable);
    }
  }

  @Override
  protected void onStop() {
    LOGD.i("onStop: %s", getClass().getSimpleName());
    // The state falls back to CREATED before visibility changes and before the delayed finish is
    // posted.
    activityState = STATE_CREATED;
    if (affectsAppVisibility()) {
      appVisibilityUtil.setVisible(false);
    }

    if (finishInBackgroundRunnable != null) {
      AsyncUtil.postDelayedOnMainThread(finishInBackgroundRunnable, closeDelayMs);
    }

    // Each scope is stopped only if it reports started, and the lock keeps this from racing with
    // stopAsyncScope() readers.
    synchronized (stopAsyncScopeLock) {
      if (stopAsyncScope.isStarted()) {
        stopAsyncScope.stop$ar$ds();
      }
      if (stopAsyncScopeUpdated != null && stopAsyncScopeUpdated.isStarted()) {
        stopAsyncScopeUpdated.stop$ar$ds();
      }
    }

    super.onStop();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Only on API level M is the flag saved into the bundle and reset; on other versions
    // requestedRecreate stays set after a recreate.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
      // Record whether recreate() was requested.
      outState.putBoolean(REQUESTED_RECREATE_EXTRA_KEY, requestedRecreate);
      requestedRecreate = false;
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public final void onTrimMemory(int level) {
    super.onTrimMemory(level);
    // TRIM_MEMORY_UI_HIDDEN and every higher level empty the view heap; the lower running levels
    // leave the heap as it is.
    if (level >= TRIM_MEMORY_UI_HIDDEN) {
      viewHeap.clearHeap();
    }
  }

  @Override
  public final void recreate() {
    // The flag is set before super.recreate, so the onSaveInstanceState that the recreation
    // triggers sees true.
    requestedRecreate = true;
    LOGD.i("onRecreate: %s. ", getClass().getSimpleName());
    super.recreate();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Drop the back-stack extra before keeping the new intent.
    removeBackstackExtra$ar$ds(intent);
    setIntent(intent);
  }

  /**
   * Static and mutates the intent passed in; removing an extra that is absent does nothing.
   */
  public static final void removeBackstackExtra$ar$ds(Intent intent) {
    intent.removeExtra(ADD_TO_BACKSTACK_EXTRA_KEY);
  }

  @Override
  public final ClientVisualElement getRootVe() {
    return rootVisualElement;
  }

  @Override
  public final void setSnackbarAnchorView(int viewResId) {
    snackbarAnchorViewResId = viewResId;
  }

  @Override
  public final int getSnackbarAnchorView() {
    return snackbarAnchorViewResId;
  }

  @Override
  public final void resetRootImpression() {
    // rootVisualElement is bound only for SupportsVeRootPage activities, so other activities skip
    // the reset.
    if (this instanceof SupportsVeRootPage) {
      VisualElements.resetImpression$ar$ds(rootVisualElement);
    }
  }

  /**
   * Hook for an activity that handles the up navigation itself (SettingsActivity finishes). No
   * file of the tree calls it yet; default: not handled (false).
   */
  public boolean handleNavigateUp() {
    return false;
  }

  /**
   * Hook: whether the activity's screen offers navigation (the Garamond activities override it;
   * PrimaryFragmentActivity too). No file of the tree calls it yet; default: yes.
   */
  protected boolean isNavigationEnabled() {
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_settings:
        ((SettingsIntentBuilderFactory) settingsIntentBuilderFactory.get())
            .newInstance$ar$class_merging$b3bfbd9a_0(this)
            .start();
        return true;
      case R.id.menu_help_feedback:
        ((HelpFeedbackUtil) helpFeedbackUtil.get()).launchHelpFeedback(this);
        return true;
      case R.id.menu_share:
        // Disk writes are allowed on this thread around the share launch, and the previous policy
        // is restored afterwards through setThreadPolicyDelayed.
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        startActivity(item.getIntent());
        StrictModeCompat.setThreadPolicyDelayed(policy);
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Handlers are kept in a LinkedHashSet per request code, so registering the same handler twice
   * keeps one entry and call order follows insertion.
   */
  @Override
  public final void addActivityResultHandler(int requestCode, ActivityResultHandler handler) {
    Collection<ActivityResultHandler> handledRequests = activityResultHandlers.get(requestCode);
    if (handledRequests == null) {
      handledRequests = new LinkedHashSet<>();
      activityResultHandlers.append(requestCode, handledRequests);
    }
    handledRequests.add(handler);
  }

  @Override
  public final void addRequestPermissionsResultHandler(
      int requestCode, ActivityCompat.OnRequestPermissionsResultCallback handler) {
    Collection<ActivityCompat.OnRequestPermissionsResultCallback> handlers =
        requestPermissionResultHandlers.get(requestCode);
    if (handlers == null) {
      handlers = new LinkedHashSet<>();
      requestPermissionResultHandlers.append(requestCode, handlers);
    }
    handlers.add(handler);
  }

  /**
   * An emptied set is left in the map; a later add for the same code reuses it.
   */
  @Override
  public final void removeActivityResultHandler(int requestCode, ActivityResultHandler handler) {
    Collection<ActivityResultHandler> handledRequests = activityResultHandlers.get(requestCode);
    if (handledRequests != null) {
      handledRequests.remove(handler);
    }
  }

  /**
   * Every handler registered for the code is called after super, and the handlers stay registered
   * for later results.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    Collection<ActivityResultHandler> handledRequests = activityResultHandlers.get(requestCode);
    if (handledRequests != null) {
      for (ActivityResultHandler handler : handledRequests) {
        handler.onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  @Override
  public final AsyncScope stopAsyncScope() {
    synchronized (stopAsyncScopeLock) {
      // The updated scope takes precedence whenever one is set, so callers get the scope that
      // onStop will stop next.
      return stopAsyncScopeUpdated != null ? stopAsyncScopeUpdated : stopAsyncScope;
    }
  }

  @Override
  public final FragmentActivity onActivityNeeded() {
    return this;
  }

  @Override
  public final void addWindowOverlayView(View view, RelativeLayout.LayoutParams layoutParams) {
    // The overlay is a separate panel window that is neither focusable nor touchable, so input
    // passes through to the activity below. The container is fixed to LTR, while each added view
    // takes the layout direction of its own context.
    if (overlayViewHelper.overlayViewContainer == null) {
      // Lazily create the overlay container window on top of the activity.
      WindowManager.LayoutParams windowParams =
          new WindowManager.LayoutParams(
              WindowManager.LayoutParams.MATCH_PARENT,
              WindowManager.LayoutParams.MATCH_PARENT,
              WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
              WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                  | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
              PixelFormat.TRANSLUCENT);
      windowParams.gravity = Gravity.TOP;
      windowParams.x = 0;
      windowParams.y = 0;
      Activity activity = overlayViewHelper.activity;
      overlayViewHelper.overlayViewContainer = new OverlayViewHelper$2(overlayViewHelper, activity);
      overlayViewHelper.overlayViewContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
      overlayViewHelper.overlayViewContainer.setClipChildren(false);
      overlayViewHelper.overlayViewContainer.setBackgroundDrawable(
          OverlayViewHelper.bugFixingDrawable);
      activity.getWindowManager().addView(overlayViewHelper.overlayViewContainer, windowParams);
    }
    overlayViewHelper.overlayViewContainer.addView(view, layoutParams);
    Context context = view.getContext();
    view.setLayoutDirection(context.getResources().getConfiguration().getLayoutDirection());
  }

  /**
   * When the last child is removed the whole overlay window is detached and the container
   * reference cleared, so the next add creates a fresh one.
   */
  @Override
  public final void removeWindowOverlayView(View view) {
    RelativeLayout overlayViewContainer = overlayViewHelper.overlayViewContainer;
    if (overlayViewContainer != null) {
      overlayViewContainer.removeView(view);
      if (overlayViewHelper.overlayViewContainer.getChildCount() == 0) {
        overlayViewHelper.activity.getWindowManager()
            .removeViewImmediate(overlayViewHelper.overlayViewContainer);
        overlayViewHelper.overlayViewContainer = null;
      }
    }
  }

  @Override
  public final void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
    // A view is shown only when none is already showing and rootView can hold children. Its bottom
    // padding is the system navigation_bar_height dimension, or 0 if that resource id is not
    // found.
    if (!isCustomViewShowing() && rootView instanceof ViewGroup) {
      ((ViewGroup) rootView).addView(view, CUSTOM_VIEW_PARAMS);
      Resources resources = getResources();
      int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
      int navBarHeight = resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
      view.setPadding(/* left= */ 0, /* top= */ 0, /* right= */ 0, /* bottom= */ navBarHeight);
      customView = view;
      customViewCallback = callback;
      onBackPressedCallback.updateAfterCustomViewChange();
    } else if (callback != null) {
      // The view could not be shown, so report it as hidden right away.
      handler.post(
          new Runnable() {
            @Override
            public void run() {
              callback.onCustomViewHidden();
            }
          });
    }
  }

  public final boolean isCustomViewShowing() {
    return customView != null;
  }

  /**
   * Works even when nothing is shown: each step checks its own field. The cast holds because a
   * view is only ever added when rootView is a ViewGroup, and the callback is cleared after
   * notifying, so it is told only once.
   */
  @Override
  public final void hideCustomView() {
    if (customView != null) {
      ((ViewGroup) rootView).removeView(customView);
      customView = null;
    }
    if (customViewCallback != null) {
      customViewCallback.onCustomViewHidden();
      customViewCallback = null;
    }
    onBackPressedCallback.updateAfterCustomViewChange();
  }

  // GrowthKitCallbacks methods

  @Override
  public final PromoResponse onPromoReady$ar$ds() {
    // The GrowthKit flag alone decides the response: (true, 1) when enabled, otherwise (false, 5).
    if (Growthkit.enabled()) {
      return new PromoResponse(true, 1);
    } else {
      return new PromoResponse(false, 5);
    }
  }

  @Override
  public final ListenableFuture<AppStateResponse> onAppStateNeeded$ar$ds(String namespace) {
    // Every namespace gets an already-completed future holding the invalid app-state case.
    return Futures.immediateFuture(new AppStateResponse(namespace, new AutoOneOf_GrowthKitCallbacks_AppStateValue$Impl_invalid()));
  }
}
