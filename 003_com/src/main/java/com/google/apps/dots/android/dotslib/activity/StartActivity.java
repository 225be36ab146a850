package com.google.apps.dots.android.dotslib.activity;

import android.accounts.Account;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;
import android.widget.Toast;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.common.base.Objects;
import com.google.protos.dots.DotsShared;

import java.util.regex.Pattern;

/**
 * This activity runs once when the application starts. Unless it is explicitly overridden
 * by the subclass, it just determines and shows the default target and perform a sync
 * if necessary
 */
public abstract class StartActivity extends DotsActivity {

  private static final Logd LOGD = Logd.get(StartActivity.class);

  private static final Pattern PROTOCOL_PATTERN = Pattern.compile("^https?|currents|magazines");

  private ProgressDialog progressDialog;
  protected boolean showing;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Handle a database version change before anything else.
    int currentVersion = prefs.getInt("dbCurrentVersion", 1);
    boolean firstLaunch = prefs.getBoolean("firstLaunch", true);
    // The stored version defaults to 1, so a fresh install also counts as a new version. isUpdate
    // is true only when an earlier launch has already happened, so only real upgrades show the
    // toast.
    boolean isNewVersion = currentVersion < 170;
    boolean isUpdate = !firstLaunch && isNewVersion;

    if (isNewVersion) {
      // Force a fresh sync for the new database version.
      prefs.setBoolean("needsSync", true);
      prefs.setInt("dbCurrentVersion", 170);
      if (currentVersion < 170) {
        prefs.clearOnDbWipe();
      }
      if (isUpdate) {
        Toast.makeText(StartActivity.this, R.string.updating_app, Toast.LENGTH_SHORT).show();
      }
    }
    showing = true;
    prefs.setBoolean("hasAppLaunched", true);
  }

  @Override
  protected void onStart() {
    super.onStart();
    startFlow();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // App is already launched; run the flow again for the new intent.
    startFlow();
  }

  @Override
  public void onResume() {
    super.onResume();
    showing = true;
  }

  @Override
  protected void onPause() {
    super.onPause();
    showing = false;
  }

  @Override
  protected void onStop() {
    super.onStop();
    showing = false;
  }

  /**
   * Handles the general flow of starting the app. Checks to see if a user is already signed in.
   * If yes, then it checks if the caller specified an account to use and if that matches.
   * If they don't match, force the user to sign in again by showing the account
   * selection page.
   */
  protected void startFlow() {
    showing = true;
    Account prefsAccount = getCurrentAccount();
    String forcedAccountName = getIntent().getStringExtra("authAccount");

    // All three must hold. There must be a stored account, and no forced name or a matching one.
    // showAccountSelection must be false; it defaults to true, so a never-set flag always sends
    // the user to selection.
    final boolean isSameAccount = prefsAccount != null
        && (forcedAccountName == null || forcedAccountName.equals(prefsAccount.name))
        && !prefs.getBoolean("showAccountSelection", true);
    if (isSameAccount) {

      // needsSync defaults to true, so a missing flag runs the blocking initial sync.
      if (getNeedsSyncPref()) {
        initialSync();
      } else {
        // Once synced, a full sync is only requested in the background and navigation happens at
        // once, without waiting for its result.
        syncUtil.requestFullSync(false, makeDefaultResultReceiver());
        navigateToTarget();
        completeFlow();
      }
    } else {

      // The account returned from our preferences is not the same as the forced account,
      // so force account selection. If preference and forced match,
      // but we still don't have an account (odd), also go to selection.
      selectAccountActivity();
    }
  }

  /**
   * Each flag is written only while it is still true, so repeated calls write nothing more.
   */
  protected void completeFlow() {
    if (prefs.getBoolean("firstLaunch", true)) {
      Log.d("StartActivity", "FIRST_LAUNCH = false");
      prefs.setBoolean("firstLaunch", false);
    }
    if (prefs.getBoolean("firstV2Launch", true)) {
      Log.d("StartActivity", "FIRST_V2_LAUNCH = false");
      prefs.setBoolean("firstV2Launch", false);
    }
  }

  protected void selectAccountActivity() {
    // Allow the account selection screen to sign in automatically.
    getIntent().putExtra("allowAutoSignin", true);
    navigator.showAccounts(this, getIntent());
    // Finish so this activity does not stay on the back stack behind the account screen.
    finish();
  }

  protected void initialSync() {
    // startFlow runs on every onStart and onNewIntent. The null check keeps repeated calls from
    // stacking a second dialog over an open one.
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(this);
      progressDialog.setMessage(getString(R.string.authenticating));
      progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      progressDialog.setCancelable(false);
      progressDialog.show();
    }
    startInitialSync();
  }

  protected void navigateToTarget() {
    TargetInfo target = findTarget();
    LOGD.d("Found target %s", target);
    navigateToTarget(target);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    navigator.showHome(this);
    finish();
  }

  protected boolean getNeedsSyncPref() {
    return prefs.getBoolean("needsSync", true);
  }

  protected abstract void navigateToTarget(TargetInfo target);

  protected void showAlertDialogAndFinish(int messageId) {
    showAlertDialogAndFinish(getString(messageId), null);
  }

  protected void showAlertDialogAndFinish(String message, final Runnable onOk) {
    // When the activity is not showing, no dialog appears and the activity is not finished.
    if (showing) {
      new AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok,
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                if (onOk != null) {
                  onOk.run();
                }
                finish();
              }
            })
        .show();
    }
  }

  private void startInitialSync() {
    final Context activity = this;
    // The Handler binds to the thread that calls this method, so onReceiveResult runs there.
    final ResultReceiver receiver = new ResultReceiver(new Handler()) {
      @Override
      protected void onReceiveResult(int resultCode, Bundle resultData) {
        // Results that arrive while not showing are dropped, and the progress dialog is left as it
        // is.
        if (!showing) {
          return;
        }
        if (progressDialog != null) {
          progressDialog.dismiss();
          progressDialog = null;
        }

        switch (resultCode) {
          case 1:
            syncUtil.requestFullSync(false, makeDefaultResultReceiver());
            navigator.showStartActivity(activity, getIntent());
            break;
          case 2:
            showAlertDialogAndFinish(R.string.resolved_start_offline);
            break;
          case 9:
            showAlertDialogAndFinish(R.string.resolved_start_network_error);
            break;
          case 4:
            navigator.showStartActivity(activity, getIntent());
            break;
          case 5:
            // With no stored account, an empty string is used as the format argument.
            String account = getString(R.string.initial_sync_forbidden,
                prefs.getAccount() != null
                    ? prefs.getAccount().name : "");
            showAlertDialogAndFinish(account, new Runnable() {
              @Override
              public void run() {
                navigator.showAccounts(StartActivity.this, getIntent());
              }
            });
            break;
          case 6:
          case 10:
            showAlertDialogAndFinish(R.string.nospace_error);
            break;
          default:
            showAlertDialogAndFinish(R.string.initial_sync_unknown_error);
            break;
          // Java picks a switch branch by value, so case 7 is still reached even though it comes
          // after default.
          case 7:
            selectAccountActivity();
            break;
        }
      }
    };

    syncUtil.requestLibrarySync(receiver);
  }

  /**
   * Parses the intent for app family, app and post IDs and the target location.
   */
  protected TargetInfo findTarget() {
    Intent intent = getIntent();
    String appFamilyId = null;
    String appId = null;
    String postId = null;
    int location = TargetInfo.LOCATION_UNSPECIFIED;
    if (intent != null) {
      Uri uri = intent.getData();
      if (uri != null) {
        String scheme = uri.getScheme();
        if (scheme != null) {
          String path = uri.getPath();
          // matches() needs the whole scheme to fit, so only http, https, currents or magazines
          // pass. A scheme such as "ftp" falls through to the empty target.
          if (path != null && PROTOCOL_PATTERN.matcher(scheme).matches()) {
            // Retrieve IDs from the URI path segments.
            for (String segment : uri.getPathSegments()) {
              DotsShared.ObjectIdProto objectId = ObjectId.tryParseObjectId(segment);
              if (objectId != null) {
                switch (objectId.getType()) {
                  case APP_FAMILY:
                    appFamilyId = segment;
                    break;
                  case APPLICATION:
                    appId = segment;
                    break;
                  case POST:
                    postId = segment;
                    break;
                }
              }
            }

            // The order matters. "home/issues" and "home/titles" must be tested before plain
            // "home", which also matches them. Outside magazines, "/home/issues" ends up as
            // LOCATION_CURRENTS_HOME.
            if (path.contains("/editions/") || path.contains("/issue/")) {
              location = TargetInfo.LOCATION_EDITION;
            } else if (path.contains("home/issues") && DotsDepend.isMagazines()) {
              location = TargetInfo.LOCATION_MAGAZINES_HOME_ISSUES;
            } else if (path.contains("home/titles") && DotsDepend.isMagazines()) {
              location = TargetInfo.LOCATION_MAGAZINES_HOME_TITLES;
            } else if (path.contains("home")) {
              if (DotsDepend.isMagazines()) {
                location = TargetInfo.LOCATION_MAGAZINES_HOME_CAROUSEL;
              } else {
                location = TargetInfo.LOCATION_CURRENTS_HOME;
              }
            }

            boolean viaReferral = false;
            // Stored referral data is used only on first launch and only when the URI gave no app
            // family. When it is used, it replaces any post ID from the URI.
            if (appFamilyId == null && prefs.getFirstLaunch()) {
              // This is the app's first launch and we received a referral with no
              // app family ID.
              String referralAppFamilyId = prefs.getStartupAppFamilyId();
              if (referralAppFamilyId != null) {
                appFamilyId = referralAppFamilyId;
                postId = prefs.getStartupPostId();
                viaReferral = true;
              }
              // Else, we could have received a referral, but lack any useful data to
              // go with it.
            }

            // A post ID with no app ID tries to derive the app from the post. If that fails, the
            // post is dropped so the target points home instead.
            if (appId == null && postId != null) {
              appId = ObjectId.findIdOfType(postId, DotsShared.ObjectIdProto.Type.APPLICATION);
              // Can't open post without an appId so just go home.
              if (appId == null) {
                postId = null;
              }
            }

            return new TargetInfo(appFamilyId, appId, postId, location, viaReferral);
          }
        }
      }
    }

    return new TargetInfo(null, null, null, TargetInfo.LOCATION_UNSPECIFIED, false);
  }

  /**
   * Built only by findTarget. Any of the three IDs may be null, and location is one of the
   * LOCATION_ constants.
   */
  public static class TargetInfo {

    public static final int LOCATION_UNSPECIFIED = 0;

    public static final int LOCATION_EDITION = 1;

    public static final int LOCATION_CURRENTS_HOME = 2;
    public static final int LOCATION_MAGAZINES_HOME_CAROUSEL = 3;
    public static final int LOCATION_MAGAZINES_HOME_TITLES = 4;
    public static final int LOCATION_MAGAZINES_HOME_ISSUES = 5;

    public final String appFamilyId;
    public final String appId;
    public final String postId;
    public final int location;
    public final boolean viaReferral;

    private TargetInfo(String appFamilyId, String appId, String postId, int location, boolean viaReferral) {
      this.appFamilyId = appFamilyId;
      this.appId = appId;
      this.postId = postId;
      this.location = location;
      this.viaReferral = viaReferral;
    }

    @Override
    public String toString() {
      return Objects.toStringHelper(this)
          .add("appFamilyId", appFamilyId)
          .add("appId", appId)
          .add("postId", postId)
          .add("location", location)
          .add("viaReferral", viaReferral)
          .toString();
    }
  }
}
