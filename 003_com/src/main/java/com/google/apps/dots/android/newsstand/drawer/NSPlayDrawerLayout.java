package com.google.apps.dots.android.newsstand.drawer;

import android.accounts.Account;
import android.content.Context;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.google.android.finsky.protos.nano.DocV2;
import com.google.android.play.drawer.PlayDrawerLayout;
import com.google.android.play.utils.PlayCommonNetworkStack;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.activity.NavigationDrawerActivity;
import com.google.apps.dots.android.modules.auth.AccountUtil;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.android.modules.preferences.PreferenceListener;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.newsstand.widget.EnableSyncDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A Play {@link PlayDrawerLayout} that is tailored for Newsstand.
 *
 */
public class NSPlayDrawerLayout extends PlayDrawerLayout {

  private NavigationDrawerActivity activity;
  /**
   * While true, maybeUpdateDrawerContent skips the rebuild, and it runs on the next open or close
   * instead.
   */
  private boolean postponedUpdate;
  private boolean forceShowDownloadToggle;
  private Disposable preferenceListener;

  public NSPlayDrawerLayout(Context context) {
    this(context, null);
  }

  public NSPlayDrawerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The view's activity must be a NavigationDrawerActivity, or this cast fails.
    this.activity = (NavigationDrawerActivity) AndroidUtil.getActivityFromView(this);
  }

  /**
   * Initialization work for the {@link NSPlayDrawerLayout}. Should be called when creating the
   * Activity associated with this Drawer.
   *
   * @param canSwitchAccounts Whether the user is allowed to switch accounts from this Drawer.
   */
  public void initializeDrawer(boolean canSwitchAccounts, boolean forceShowDownloadToggle) {
    // Stored before configure so that updateDrawerEntries below sees it.
    this.forceShowDownloadToggle = forceShowDownloadToggle;
    PlayCommonNetworkStack commonNetworkStack = NSDepend.playCommonNetworkStack();
    this.configure(
        activity,
        canSwitchAccounts,
        NSDepend.resources().getDimensionPixelSize(R.dimen.action_bar_default_height),
        commonNetworkStack.getPlayDfeApiProvider(),
        commonNetworkStack.getBitmapLoader(),
        new PlayDrawerContentClickListener() {
          @Override
          public boolean onCurrentAccountClicked(boolean expanding, DocV2 document) {
            // Only handle clicks if there are other accounts to switch to.
            Account[] allAccounts =
                AccountUtil.getAllGoogleAccounts(NSDepend.accountManagerDelegate());
            // Handles the click only when there is another account to switch to.
            return allAccounts.length > 1;
          }

          @Override
          public boolean onSecondaryAccountClicked(String accountName) {
            Account account = AccountUtil.googleAccountFromName(accountName);
            // An invalid account is not set, but home still restarts with the current account.
            if (NSDepend.authHelper().isValidAccount(account)) {
              NSDepend.authHelper().setAccount$ar$edu(account, 2);
            }

            // Switch accounts.
            new HomeIntentBuilder(activity).startNewTask().clearBackstack().start();
            closeDrawer();
            return true;
          }

          @Override
          public boolean onPrimaryActionClicked(PlayDrawerPrimaryAction primaryAction) {
            primaryAction.actionSelectedRunnable.run();
            return true;
          }

          @Override
          public boolean onSecondaryActionClicked(PlayDrawerSecondaryAction secondaryAction) {
            secondaryAction.actionSelectedRunnable.run();
            return true;
          }

          @Override
          public void onAccountListToggleButtonClicked(boolean nowVisible) {
          }

          @Override
          public void onDownloadToggleClicked(boolean turnOn) {
            // Only the preference is written here. The drawer itself is redrawn by the preference
            // listener registered while attached.
            NSDepend.prefs().setOnDeviceOnly(turnOn);
            if (turnOn) {
              // Make sure the user is aware that sync is recommended for offline reading.
              EnableSyncDialog.showIfSyncNotEnabled(NSDepend.prefs().getAccount(), activity);
            }
          }
        }
    );
    updateDrawerEntries();
    syncDrawerIndicator();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Rebuilds the entries whenever "downloadedOnly" changes. The listener lives only while the
    // view is attached.
    preferenceListener = NSDepend.prefs().registerListener(new PreferenceListener() {
      @Override
      public void onPreferenceChanged(String key) {
        updateDrawerEntriesInternal();
      }
    }, "downloadedOnly");
  }

  @Override
  protected void onDetachedFromWindow() {
    // The null check covers a detach without a matching attach and a repeated detach.
    if (preferenceListener != null) {
      preferenceListener.dispose();
      preferenceListener = null;
    }
    super.onDetachedFromWindow();
  }

  public void updateDrawerEntries() {
    maybeUpdateDrawerContent(forceShowDownloadToggle);
  }

  /**
   * If the drawer was neglected updating, do it now.
   */
  private void clearPostponedDrawerContent() {
    if (postponedUpdate) {
      updateDrawerEntriesInternal();
      // Cleared only after the update has run.
      postponedUpdate = false;
    }
  }

  /**
   * Updates the drawer with the latest set of actions, unless an update is already postponed;
   * while the drawer is visible, the update is postponed.
   * @param forceShowDownloadToggle If set, always show the download toggle regardless of screen.
   */
  public void maybeUpdateDrawerContent(boolean forceShowDownloadToggle) {
    // Stored even when the update is postponed, so the deferred rebuild uses the latest value.
    this.forceShowDownloadToggle = forceShowDownloadToggle;
    if (isDrawerVisible()) {
      postponedUpdate = true;
    } else if (!postponedUpdate) {
      updateDrawerEntriesInternal();
    }
  }

  /**
   * Update the {@link NSPlayDrawerLayout} with the most up-to-date entries.
   */
  private void updateDrawerEntriesInternal() {
    // First, we retrieve all the primary actions for the drawer.
    List<PlayDrawerPrimaryAction> primaryActions = NavDrawerEntry.getActions(activity);

    // A current account is required, since its name is read below without a null check.
    Account curAccount = NSDepend.prefs().getAccount();
    Account[] allAccounts = AccountUtil.getAllGoogleAccounts(NSDepend.accountManagerDelegate());

    // Configure the download toggle
    final PlayDrawerDownloadSwitchConfig toggle;
    if (forceShowDownloadToggle) {
      String label = activity.getResources().getString(R.string.downloaded_only);
      int onColor = activity.getResources().getColor(R.color.app_color_material_dark);
      int thumb = R.drawable.switch_thumb;
      int background = R.drawable.switch_bg;
      boolean initiallyOn = NSDepend.prefs().getOnDeviceOnly();
      toggle = new PlayDrawerDownloadSwitchConfig(
          label, onColor, background, thumb, initiallyOn);
    } else {
      toggle = null;
    }

    // Update the drawer with all the latest information, allowing disk reads meanwhile.
    StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
    updateContent(curAccount.name, allAccounts, primaryActions, toggle,
        new ArrayList<PlayDrawerSecondaryAction>(),
        null /* primaryActionImageContainer */);
    StrictMode.setThreadPolicy(savedPolicy);
  }

  /**
   * @return Whether this drawer is visible to the user.
   */
  public boolean isDrawerVisible() {
    // The drawer sits on the right in RTL locales.
    int drawerSide = NSDepend.util().isLocaleRtl() ? Gravity.RIGHT : Gravity.LEFT;
    return isDrawerVisible(drawerSide);
  }

  @Override
  public void onDrawerOpened(View drawerView) {
    // Process all postponed drawer content updates when the drawer is opening to make sure the
    // users see the up-to-date content when they are interacting with the drawer.
    clearPostponedDrawerContent();
    super.onDrawerOpened(drawerView);
  }

  @Override
  public void onDrawerClosed(View drawerView) {
    // Process all postponed drawer content updates when the drawer is closed to make sure that
    // the content will be up-to-date next time when the user opens the drawer.
    super.onDrawerClosed(drawerView);
    clearPostponedDrawerContent();
  }
}
