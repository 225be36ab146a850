/*
 * Serves as an abstract base activity that tracks its own start and resume state and owns the
 * per-screen resources its subclasses share: a delayed progress dialog, a full-screen custom view,
 * an optional text-to-speech engine, one managed media player, extra window views and the action
 * bar icon, title and background. onCreate starts destroyAsyncScope and text-to-speech, and
 * onStart reapplies the action bar options. onPause hides the custom view and the dialog and
 * releases the media player. onDestroy removes the custom view and window views, stops the scope,
 * shuts down speech and releases the icon bitmap holder. Subclasses must implement
 * includeStandardMenuItems and may override getActionBarDisplayOptions.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.speech.tts.TextToSpeech;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.apps.newsstanddev.R;
import com.google.apps.dots.android.newsstand.NSApplication;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.modules.util.collections.RingBuffer;
import com.google.apps.dots.android.newsstand.icon.IconId;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.media.ManagedMediaPlayer;
import com.google.apps.dots.android.newsstand.navigation.HelpIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.SettingsIntentBuilderImpl;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.StrictModeCompat;
import com.google.apps.dots.android.dotslib.widget.AttachmentViewCache;
import com.google.apps.dots.android.dotslib.widget.AttachmentViewCacheManager;
import com.google.apps.dots.android.dotslib.widget.CachedBitmapHolder;
import com.google.apps.dots.shared.Orientation;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Sets;

import java.util.Set;
import com.google.apps.dots.android.modules.activity.ActivityResultHandler;

import com.google.apps.dots.android.modules.media.ManagedMediaPlayer$OnReleaseListener;
public abstract class NSActivity extends SherlockFragmentActivity {
  private static final Logd LOGD = Logd.get(NSActivity.class);

  /**
   * Public bit masks for callers: this one is 1280 (bits 10 and 8), a superset of the 256 (bit 8
   * only) below.
   */
  public static final int SHOW_STATUS_BAR_AND_ACTION_BAR_WITH_CONTENT_BEHIND_STATUS_BAR = (1 << 10) | (1 << 8);
  public static final int SHOW_STATUS_BAR_AND_ACTION_BAR_WITH_CONTENT_BELOW_STATUS_BAR = 1 << 8;
  private static final int SYSTEM_UI_COMMON = SHOW_STATUS_BAR_AND_ACTION_BAR_WITH_CONTENT_BELOW_STATUS_BAR;

  /**
   * One static params instance shared by every activity; showCustomView uses it to fill the root
   * view and center the custom view.
   */
  private static final ViewGroup.LayoutParams CUSTOM_VIEW_PARAMS = new FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);

  /**
   * Milliseconds passed to postDelayed before the progress dialog appears, so hideLoadingDialog
   * called within that time means the dialog never shows.
   */
  private static final int LOADING_DIALOG_DELAY = 250;

  /**
   * Holds text passed to speak before the engine has finished initializing; onInit drains it in
   * order on success or clears it on failure.
   */
  private final RingBuffer<CharSequence> utteranceQueue = RingBuffer.create();
  private TextToSpeech textToSpeech;
  private boolean textToSpeechInitialized;
  private boolean isResumed;
  private boolean isStarted;
  /**
   * At most one player is held at a time: getManagedMediaPlayer checks that this is null before
   * taking a new one, and both the release listener and onPause clear it.
   */
  private ManagedMediaPlayer currentMediaPlayer;
  /**
   * Started in onCreate and stopped in onDestroy; alerts, post(true, ...) and the delayed progress
   * dialog all go through its token.
   */
  public final AsyncScope destroyAsyncScope =  AsyncScope.user();
  private ProgressDialogRunnable progressDialogRunnable;
  protected Drawable actionBarBackgroundDrawable;
  protected Drawable actionBarIconDrawable;
  /**
   * Loads an attachment icon for the action bar; its attachment id lets setActionBarIcon skip
   * reloading the same icon, and it is released when the icon changes and in onDestroy.
   */
  private CachedBitmapHolder actionBarIconBitmapHolder;
  /**
   * Created with the activity, so it posts to the looper of the thread that constructed the
   * activity.
   */
  public final Handler handler = new Handler();
  /**
   * Keyed by request code; registering the same code again replaces the earlier handler.
   */
  private final SparseArray<ActivityResultHandler> activityResultHandlers = new SparseArray<>();
  /**
   * Non-null exactly while a custom view is added to rootView; isCustomViewShowing depends on
   * this.
   */
  private View customView;
  private WebChromeClient.CustomViewCallback customViewCallback;
  /**
   * Set by the setContentView overloads: the decor view for a layout resource, otherwise the view
   * passed in. It stays null until one of them runs.
   */
  private View rootView;

  // The activity currently attached to a window, if any.
  public static Activity currentActivity;

  /**
   * Tracks views added through addWindowView so that removeWindowViews can take them all out in
   * onDestroy.
   */
  private final Set<View> windowViews = Sets.newHashSet();

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Drop the back-stack flag from newly provided intents.
    intent.removeExtra("addToBackStack");
    // Replaces the stored intent, so later getIntent calls see the new intent rather than the
    // launching one.
    setIntent(intent);
  }

  /**
   * Returns true if the activity is running and has been resumed.
   */
  public boolean isActivityResumed() {
    // True from onResume until onPause; getManagedMediaPlayer hands out a player only while this
    // is set.
    return isResumed;
  }

  /**
   * Returns true if the activity is running, whether or not it has been paused.
   */
  public boolean isActivityStarted() {
    // True from onStart until onStop.
    return isStarted;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    LOGD.i("onCreate: %s", getClass().getSimpleName());
    // The scope starts before super.onCreate, so fragments restored there can already post through
    // it.
    destroyAsyncScope.start();
    // While this activity is in front, the hardware volume keys adjust the music stream.
    setVolumeControlStream(AudioManager.STREAM_MUSIC);
    initTextToSpeech();

    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onStart() {
    super.onStart();
    LOGD.i("onStart: %s", getClass().getSimpleName());
    // Marks the app visible; notifyUserOfRequiredUpgrade reads this flag, and onStop sets it back
    // to false.
    NSApplication.setVisible(true);
    isStarted = true;
    // Runs on every start, so the display options are reapplied each time the activity comes back.
    setUpActionBar();
  }

  @Override
  public void onResume() {
    super.onResume();
    isResumed = true;
    LOGD.i("onResume: %s", getClass().getSimpleName());
  }

  @Override
  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // For a layout resource the root is the window's decor view, not the inflated layout.
    rootView = getWindow().getDecorView();
  }

  @TargetApi(11)
  @Override
  public void setContentView(View view) {
    super.setContentView(view);
    rootView = view;
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    rootView = view;
  }

  public View getContentView() {
    return rootView;
  }

  /**
   * Returns the action bar's themed context, or null when there is no action bar.
   */
  protected Context getContextForSearchView() {
    ActionBar actionBar = getSupportActionBar();
    return actionBar != null ? actionBar.getThemedContext() : null;
  }

  protected int getActionBarDisplayOptions() {
    // Default options are title, home and logo; subclasses override this to change what
    // setUpActionBar applies.
    return ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_USE_LOGO;
  }

  @TargetApi(11)
  protected void setUpActionBar() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayOptions(getActionBarDisplayOptions());
    }
  }

  /** Sets the action bar icon from a resource or an attachment; a null id falls back to the
   * Newsstand icon.
   */
  @TargetApi(11)
  public void setActionBarIcon(final IconId iconId) {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      // A null id shows the bundled Newsstand icon and leaves any current bitmap holder as it is.
      if (iconId == null) {
        setActionBarIconDrawable(IconId.NEWSSTAND_ICON.resourceId);
      } else {
        if (actionBarIconBitmapHolder != null) {
          // If the same attachment is already held, the method returns early and keeps the current
          // icon and holder; Objects.equal also treats two null ids as equal.
          if (Objects.equal(actionBarIconBitmapHolder.getAttachmentId(), iconId.attachmentId)) {
            return;
          } else {
            // A different icon is requested, so the old holder is released before it is replaced.
            actionBarIconBitmapHolder.release();
            actionBarIconBitmapHolder = null;
          }
        }
        ImageView iconView = getActionBarIconView();
        // The size is static, so it is computed only while it is still zero. 32 dp is 64 px at
        // density 2.0. The margins are raw pixels.
        if (actionBarIconSize == 0) {
          actionBarIconSize = (int) NSDepend.util().getPixelsFromDips(32);
        }
        // The view gets a square of actionBarIconSize, with 10 px of margin on the left and 8 px
        // on the right.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
          actionBarIconSize, actionBarIconSize);
        layoutParams.setMargins(10, 0, 8, 0);
        iconView.setLayoutParams(layoutParams);
        // Resource 0 clears any background behind the icon.
        iconView.setBackgroundResource(0);

        if (iconId.isResourceId()) {
          setActionBarIconDrawable(iconId.resourceId);
        } else {
          // The Newsstand icon is shown as a placeholder until the cached bitmap, squared to
          // actionBarIconSize, arrives; if the bitmap is missing, the placeholder stays.
          setActionBarIconDrawable(IconId.NEWSSTAND_ICON.resourceId);
          Transform transform = new Transform.Builder().square(actionBarIconSize).build();
          final Resources resources = getResources();
          actionBarIconBitmapHolder = new CachedBitmapHolder(iconId.attachmentId,
              AttachmentViewCacheManager.CacheName.ICONS, transform) {
            @Override
            public void onCachedBitmapReady(AttachmentViewCache.CachedBitmap cachedBitmap) {
              NSActivity.this.setActionBarIconDrawable(new BitmapDrawable(resources, cachedBitmap.bitmap()));
            }

            @Override
            public void onCachedBitmapMissing() {
              NSActivity.this.setActionBarIconDrawable(IconId.NEWSSTAND_ICON.resourceId);
            }
          };
          // acquire starts the load; the holder is kept so that it can be released later.
          actionBarIconBitmapHolder.acquire();
        }
      }
    }
  }

  @TargetApi(11)
  public ImageView getActionBarIconView() {
    // Prefer the platform home icon, falling back to the ActionBarSherlock one.
    ImageView actionBarIcon = (ImageView) findViewById(android.R.id.home);
    if (actionBarIcon == null) {
      actionBarIcon = (ImageView) findViewById(R.id.abs__home);
    }
    return actionBarIcon;
  }

  public TextView getActionBarTitleView() {
    // Dynamically get the Id of the Action Bar title
    int titleId = Resources.getSystem().getIdentifier("action_bar_title", "id", "android");
    if (titleId == 0) {
      titleId = R.id.abs__action_bar_title;
    }
    return (TextView) findViewById(titleId);
  }

  public ImageView getActionBarHomeAsUpView() {
    // Dynamically get the Id of the Action Bar up view
    int upId = Resources.getSystem().getIdentifier("up", "id", "android");
    if (upId == 0) {
      upId = R.id.abs__up;
    }
    return (ImageView) findViewById(upId);
  }

  public void alert(String msg) {
    final String fmsg = msg;
    // The toast is posted with cancelOnDestroy true, so it is shown as a long toast through the
    // destroy scope instead of directly from the caller.
    post(true, new Runnable() {
      @Override
      public void run() {
        Toast.makeText(NSActivity.this, fmsg, Toast.LENGTH_LONG).show();
      }
    });
  }

  public void alert(int resourceId) {
    alert(getString(resourceId));
  }

  /**
   * Must be called before the activity with this request code returns; the handler stays
   * registered after it has been used.
   */
  public void setResultHandlerForActivityCode(int requestCode, ActivityResultHandler resultHandler) {
    activityResultHandlers.put(requestCode, resultHandler);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results whose request code has no registered handler go only to the superclass.
    ActivityResultHandler resultHandler = activityResultHandlers.get(requestCode);
    if (resultHandler != null) {
      resultHandler.onActivityResult(requestCode, resultCode, data);
    }
  }

  public void showLoadingDialog() {
    showProgressDialog(R.string.loading);
  }

  public void showProgressDialog(int resourceId) {
    // A new request replaces one that is still pending and restarts the 250 ms timer with the new
    // message. For example, calls at 0 ms and 100 ms show the second message at about 350 ms. If a
    // dialog is already visible, the call is ignored and the dialog keeps its text.
    if (progressDialogRunnable == null || !progressDialogRunnable.isShowing()) {
      // The progress dialog is shown after a short delay.
      destroyAsyncScope.token().removeCallbacks(progressDialogRunnable);
      progressDialogRunnable = new ProgressDialogRunnable(this, resourceId);
      destroyAsyncScope.token().postDelayed(progressDialogRunnable, LOADING_DIALOG_DELAY);
    }
  }

  public void hideLoadingDialog() {
    // Cancels a pending dialog or dismisses a shown one, then drops the runnable so the next show
    // starts a new one.
    if (progressDialogRunnable != null) {
      destroyAsyncScope.token().removeCallbacks(progressDialogRunnable);
      progressDialogRunnable.hide();
      progressDialogRunnable = null;
    }
  }

  public boolean isCustomViewShowing() {
    return customView != null;
  }

  public void showCustomView(final View view, final WebChromeClient.CustomViewCallback callback) {
    // A request is rejected when a view is already shown or when rootView is not a ViewGroup,
    // including null before setContentView. The callback's onCustomViewHidden is then posted on
    // the handler, so the caller learns of the rejection after this method returns.
    if (isCustomViewShowing() || !(rootView instanceof ViewGroup)) {
      if (callback != null) {
        handler.post(new Runnable() {
          @Override
          public void run() {
            callback.onCustomViewHidden();
          }
        });
      }
      return;
    }
    ((ViewGroup) rootView).addView(view, CUSTOM_VIEW_PARAMS);
    customView = view;
    customViewCallback = callback;
  }

  public void hideCustomView() {
    // Removes the view and notifies the callback once, clearing both fields so that repeated calls
    // do nothing.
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
    // Back first closes a showing custom view and consumes the key, and only otherwise behaves
    // normally.
    if (keyCode == KeyEvent.KEYCODE_BACK && isCustomViewShowing()) {
      hideCustomView();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  @Override
  protected void onPause() {
    LOGD.i("onPause: %s", getClass().getSimpleName());
    // Cleared first, so getManagedMediaPlayer stops handing out players while the pause runs.
    isResumed = false;
    if (isCustomViewShowing()) {
      hideCustomView();
    }
    super.onPause();
    hideLoadingDialog();
    if (currentMediaPlayer != null) {
      // Releasing here means no player outlives the resumed state, as getManagedMediaPlayer's
      // contract states.
      currentMediaPlayer.release();
      currentMediaPlayer = null;
    }
  }

  @Override
  protected void onStop() {
    LOGD.i("onStop: %s", getClass().getSimpleName());
    NSApplication.setVisible(false);
    isStarted = false;
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    LOGD.i("onDestroy: %s", getClass().getSimpleName());
    if (isCustomViewShowing()) {
      hideCustomView();
    }
    // Window views are removed before super.onDestroy, while the activity's window manager is
    // still in use.
    removeWindowViews();
    super.onDestroy();
    // Stopping the scope ends the work posted through its token, including a pending progress
    // dialog.
    destroyAsyncScope.stop();
    destroyTextToSpeech();
    // The icon holder is released last, with the same release-and-null step used when the icon
    // changes.
    if (actionBarIconBitmapHolder != null) {
      actionBarIconBitmapHolder.release();
      actionBarIconBitmapHolder = null;
    }
  }

  /**
   * Posts a Runnable either through the destroy scope, where it is cancelled when the activity
   * is destroyed, or on the main-thread handler.
   *
   * @param cancelOnDestroy if true, the Runnable is posted through the destroy scope, else it is
   *        posted on the main-thread handler.
   */
  public void post(boolean cancelOnDestroy, Runnable runnable) {
    if (cancelOnDestroy) {
      destroyAsyncScope.token().post(runnable);
    } else {
      handler.post(runnable);
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Whichever activity attached most recently becomes currentActivity.
    currentActivity = this;
  }

  @Override
  public void onDetachedFromWindow() {
    if (isCustomViewShowing()) {
      hideCustomView();
    }
    super.onDetachedFromWindow();
    if (currentActivity == this) {
      currentActivity = null;
    }
  }

  /**
   * Legacy non-view-specific pathway for upgrade-required.
   */
  @Deprecated
  public static void notifyUserOfRequiredUpgrade() {
    // Runs on the main thread with the application context, so no activity is needed; the toast
    // appears only while the app is marked visible.
    NSApplication.postOnMainThread(new Runnable() {
      @Override
      public void run() {
        Context context = NSDepend.appContext();
        // Only alert the user if the Application is visible.
        if (NSApplication.isVisible()) {
          Toast.makeText(context, R.string.upgrade_required_short_message, Toast.LENGTH_LONG).show();
        }
      }
    });
  }

  public static void hideAccountProblemNotification(Context context) {
    hideNotification(context, R.id.accountProblemNotification);
  }

  private static void hideNotification(Context context, int notificationId) {
    NotificationManager mNotificationManager =
        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Cancels the notification posted under this id, here a resource id used as the notification
    // id.
    mNotificationManager.cancel(notificationId);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    super.onCreateOptionsMenu(menu);
    // The standard items are inflated only when the subclass opts in; returning true always shows
    // the menu.
    if (includeStandardMenuItems()) {
      MenuInflater inflater = getSupportMenuInflater();
      inflater.inflate(R.menu.standard_menu, menu);
    }
    return true;
  }

  /**
   * Should return true if this activity would like the standard menu items to be displayed as
   * part of the options menu.
   * <p>
   * See also {@link #onOptionsItemSelected(MenuItem)}.
   */
  public abstract boolean includeStandardMenuItems();

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    boolean result = true;
    int itemId = item.getItemId();
    // Search, settings, help and share are handled here and report true; any other item goes to
    // the superclass.
    if (itemId == R.id.menu_search) {
      new SearchIntentBuilder(this).start();
    } else if (itemId == R.id.menu_settings) {
      new SettingsIntentBuilderImpl(this).start();
    } else if (itemId == R.id.menu_help) {
      new HelpIntentBuilder(this).start();
    } else if (itemId == R.id.menu_share) {
      // Allow disk writes while starting the share activity.
      StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskWrites();
      startActivity(item.getIntent());
      // The saved policy is handed to StrictModeCompat.setThreadPolicyDelayed rather than restored
      // at once.
      StrictModeCompat.setThreadPolicyDelayed(savedPolicy);
    } else {
      result = super.onOptionsItemSelected(item);
    }
    return result;
  }

  private void initTextToSpeech() {
    // The engine is created only when blind accessibility is on; otherwise textToSpeech stays null
    // and speak does nothing.
    if (NSDepend.util().isBlindAccessibilityEnabled()) {
      textToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
        @Override
        public void onInit(int status) {
          if (status == TextToSpeech.SUCCESS) {
            // The flag is set before the queue is drained, so each speak call in the loop speaks
            // at once instead of putting the text back in the queue.
            textToSpeechInitialized = true;
            while (!utteranceQueue.isEmpty()) {
              speak(utteranceQueue.removeFirst());
            }
          } else {
            utteranceQueue.clear();
          }
        }
      });
    }
  }

  private void destroyTextToSpeech() {
    if (textToSpeech != null) {
      // Current speech is stopped before the engine is shut down, and the field is nulled so speak
      // and getTextToSpeech treat speech as off.
      textToSpeech.stop();
      textToSpeech.shutdown();
      textToSpeech = null;
    }
  }

  public TextToSpeech getTextToSpeech() {
    // Returns null until initialization has succeeded, even though the engine object already
    // exists.
    return textToSpeech != null && textToSpeechInitialized ? textToSpeech : null;
  }

  public boolean isTextToSpeechInitialized() {
    return textToSpeechInitialized;
  }

  public void speak(CharSequence string) {
    if (textToSpeech != null) {
      if (textToSpeechInitialized) {
        // QUEUE_ADD adds the text after any speech in progress instead of interrupting it.
        textToSpeech.speak(string.toString(), TextToSpeech.QUEUE_ADD, null);
      } else {
        utteranceQueue.addLast(string);
      }
    }
  }

  @Override
  public boolean onMenuItemSelected(int featureId, MenuItem mi) {
    boolean result = false;
    try {
      // A NullPointerException from the superclass is logged and the item is reported as not
      // handled (false).
      result = super.onMenuItemSelected(featureId, mi);
    } catch (NullPointerException e) {
      // Log and swallow NullPointerExceptions thrown by the superclass.
      LOGD.w(e, "Unknown exception featureId:%d, mi:%s", featureId, mi);
    }
    return result;
  }

  @TargetApi(9)
  public void configureOrientationPreference(boolean hasLandscape, boolean hasPortrait) {
    // Landscape only: shows a toast if the device is not in landscape now, then locks to landscape
    // (sensor landscape, either way round, on API 9+). Portrait only works the same way. Both or
    // neither clears the lock. For example, a landscape-only request on a device held upright
    // shows the toast and then rotates the screen.
    if (hasLandscape && !hasPortrait) {
      if (AndroidUtil.getOrientation(this) != Orientation.LANDSCAPE) {
        Toast.makeText(this, R.string.needed_to_rotate_orientation, Toast.LENGTH_LONG).show();
      }
      setRequestedOrientation(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD
          ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else if (!hasLandscape && hasPortrait) {
      if (AndroidUtil.getOrientation(this) != Orientation.PORTRAIT) {
        Toast.makeText(this, R.string.needed_to_rotate_orientation, Toast.LENGTH_LONG).show();
      }
      setRequestedOrientation(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD
              ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
  }

  /**
   * @return the current {@code ManagedMediaPlayer} instance, or null if {@code isActivityResumed()}
   *         is false. The returned MediaPlayer is synchronously released by the NSActivity on
   *         {@code onPause()}, which means that at any given time at most one instance of
   *         MediaPlayer will be usable.
   */
  public ManagedMediaPlayer getManagedMediaPlayer(final ManagedMediaPlayer$OnReleaseListener listener) {
    // While resumed, a fresh player is taken, and checkState throws IllegalStateException if an
    // earlier one was not released. While not resumed, a leftover player is released and null is
    // returned.
    if (isActivityResumed()) {
      ManagedMediaPlayer mediaPlayer = ManagedMediaPlayer.getInstance(this);
      Preconditions.checkState(currentMediaPlayer == null);
      currentMediaPlayer = mediaPlayer;
      currentMediaPlayer.setOnReleaseListener(new ManagedMediaPlayer$OnReleaseListener() {
        @Override
        public void onRelease() {
          // The field is cleared before the caller's listener runs, so that listener may request a
          // new player.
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

  public void setActionBarBackgroundDrawable(Drawable drawable) {
    actionBarBackgroundDrawable = drawable;
    // The drawable is stored for the getter and applied straight away; this call expects a
    // non-null action bar.
    getSupportActionBar().setBackgroundDrawable(drawable);
  }

  @TargetApi(11)
  public Drawable getActionbarBackgroundDrawable() {
    // With no stored drawable, the theme's action bar style is read, from the platform attribute
    // on API 11+ and the ActionBarSherlock one before that, defaulting to NSActionBarStyle. Only
    // the transparent style produces a cached transparent ColorDrawable; any other style returns
    // null and is checked again on the next call.
    if (actionBarBackgroundDrawable == null) {
      int attr = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
        ? android.R.attr.actionBarStyle : R.attr.actionBarStyle;
      TypedArray ta =
          getTheme().obtainStyledAttributes(new int[] {attr});
      int actionBarResourceId = ta.getResourceId(0, R.style.NSActionBarStyle);
      // The TypedArray must be recycled once its value has been read.
      ta.recycle();
      if (actionBarResourceId == R.style.NSActionBarStyle_Transparent) {
        actionBarBackgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
      }
    }
    return actionBarBackgroundDrawable;
  }

  public void setActionBarIconDrawable(int drawableResource) {
    setActionBarIconDrawable(getResources().getDrawable(drawableResource));
  }

  public void setActionBarIconDrawable(Drawable drawable) {
    actionBarIconDrawable = drawable;
    // Stored so that getActionBarIconDrawable returns what was last applied to the action bar.
    getSupportActionBar().setIcon(drawable);
  }

  public Drawable getActionBarIconDrawable() {
    return actionBarIconDrawable;
  }

  public void setActionBarTitle(int titleResource) {
    setActionBarTitle(getResources().getString(titleResource));
  }

  public void setActionBarTitle(CharSequence title) {
    // The title goes through Activity.setTitle.
    setTitle(title);
  }

  /**
   * The title string is resolved when the runnable is built, and the context is held only until
   * the dialog is shown or hidden.
   */
  private static class ProgressDialogRunnable implements Runnable {
    private Context context;
    private final String title;
    private ProgressDialog loadingDialog;

    public ProgressDialogRunnable(Context context, int resourceId) {
      this.context = context;
      title = context.getString(resourceId);
    }

    @Override
    public void run() {
      // Shows an indeterminate dialog with an empty title and the loading text as its message.
      loadingDialog = ProgressDialog.show(context, "", title, true);
      // The context is dropped once the dialog exists, so a shown runnable no longer holds the
      // activity.
      context = null;
    }

    public boolean isShowing() {
      // True only after run has shown the dialog; showProgressDialog uses this to tell a pending
      // dialog from a visible one.
      return loadingDialog != null;
    }

    public void hide() {
      if (loadingDialog != null) {
        loadingDialog.dismiss();
        loadingDialog = null;
      }
      context = null;
    }
  }

  /**
   * Static, so it is shared by all activities and computed once in setActionBarIcon.
   */
  private static int actionBarIconSize;

  public void addWindowView(View view, WindowManager.LayoutParams params) {
    getWindowManager().addView(view, params);
    // Views are tracked after being added, so removeWindowViews can clean them up at destroy time.
    windowViews.add(view);
  }

  public void removeWindowView(View view) {
    // Only views this activity added and has not yet removed are taken out; any other view is
    // ignored.
    if (windowViews.remove(view)) {
      getWindowManager().removeViewImmediate(view);
    }
  }

  public void updateWindowViewLayout(View view, WindowManager.LayoutParams params) {
    // Views are updated through the window manager whether or not they were added through
    // addWindowView.
    getWindowManager().updateViewLayout(view, params);
  }

  /**
   * Removes all views created using {@link #addWindowView(View, android.view.WindowManager.LayoutParams)}.
   * Called at Activity destroy time.
   */
  private void removeWindowViews() {
    WindowManager windowManager = getWindowManager();
    for (View view : windowViews) {
      windowManager.removeViewImmediate(view);
    }
    // The set is cleared after all tracked views are removed, so a later removeWindowView does
    // nothing.
    windowViews.clear();
  }
}
