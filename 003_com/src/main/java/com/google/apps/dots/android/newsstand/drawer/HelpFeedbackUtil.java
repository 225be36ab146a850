package com.google.apps.dots.android.newsstand.drawer;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.feedback.Feedback;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.GoogleHelpLauncher;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.newsstand.activity.NavigationDrawerActivity;
import com.google.apps.dots.android.modules.feedback.FeedbackInformation;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.StrictModeCompat;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import com.google.android.gms.common.api.GoogleApiClient$Builder;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient$OnConnectionFailedListener;

/**
 * Utility class to launch Help and Feedback.
 *
 */
public class HelpFeedbackUtil {
  private static final Logd LOGD = Logd.get(HelpFeedbackUtil.class);

  private static final String EMPTY_TEXT = "";

  // Limit on the total size of local logs added to the feedback bundle.
  private static final int MAX_FEEDBACK_PRIVATE_BUNDLE_SIZE = 256 * 1024;

  /**
   * Only the primary fragment's view is captured, not the whole window.
   */
  private static View getPrimaryFragmentView(NavigationDrawerActivity activity) {
    return activity.getPrimaryVisibleFragment().getView();
  }
  /**
   * Take a screenshot of the what the current user is seeing on the screen.
   *
   * @param activity the activity that is visible to the user
   * @return the bitmap of the screenshot if there were no errors. Otherwise, return null.
   */
  private static Bitmap getBitmap(Activity activity) {
    // This check sits outside the try, so its IllegalStateException is not swallowed.
    Preconditions.checkState(activity instanceof NavigationDrawerActivity,
        "Help should only be called from an instance of NavigationDrawerActivity");
    // Catching Error as well covers OutOfMemoryError and createBitmap's failure on a zero-sized
    // view. Any failure just means no screenshot.
    try {
      View view = getPrimaryFragmentView((NavigationDrawerActivity) activity);
      // RGB_565 uses 2 bytes per pixel, half of ARGB_8888.
      Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.RGB_565);
      Canvas canvas = new Canvas(bitmap);
      view.draw(canvas);
      return bitmap;
    } catch (Exception|Error e) {
      return null;
    }
  }

  /**
   * Adds extra information to the feedback bundle for help and feedback.
   *
   * @param activity the current {@link Activity}.
   * @param account the account of the current user.
   * @param psdBundle the feedback bundle to which we will add information.
   */
  private static void addGlobalInfoToBundle(Activity activity, Account account, Bundle psdBundle) {
    ServerUris urisServer = NSDepend.serverUris();

    // Add context-independent information to the bundle.
    psdBundle.putString("appName", activity.getString(R.string.app_name));
    // Without an account, the API URL is sent as an empty string.
    psdBundle.putString("apiUrl",
        (account == null) ? EMPTY_TEXT : urisServer.getBaseUri(account).toString());
    psdBundle.putString("ExperimentIDs",
        NSDepend.experimentsUtil().getActiveExperimentOverrideQueryParam(account));

    addLocalLogsIfAllowed(activity, psdBundle, account);
  }

  /**
   * Adds our local log files to the bundle if the build configuration allows it or the account
   * is an internal one.
   * @param activity the {@link Activity} that the log files will be collected from.
   * @param globalBundle the {@link Bundle} to which we will add the log files.
   */
  private static void addLocalLogsIfAllowed(Activity activity, Bundle globalBundle,
      Account account) {
    // Logs go out when the build resource allows it or the account name ends with "@google.com".
    // nullToEmpty keeps a null name from throwing.
    if (NSDepend.appContext().getResources().getBoolean(R.bool.submit_local_logs) ||
        (account != null && Strings.nullToEmpty(account.name).endsWith("@google.com"))) {
      addLocalLogs(activity, globalBundle);
    }
  }

  /**
   * Add local logs off the device to the feedback bundle, keeping the end of each log until the
   * size limit is reached.
   */
  @SuppressLint({"NewApi", "InlinedApi"})
  private static void addLocalLogs(Activity activity, Bundle bundleForPsdFeedback) {
    // Counts estimated bytes at 2 per char, not the real UTF-8 size.
    int logsAdded = 0;
    FeedbackInformation feedbackInfo = new FeedbackInformation(activity);
    Map<String, byte[]> localLogs = feedbackInfo.getLocalLogs();

    for (Map.Entry<String, byte[]> entry : localLogs.entrySet()) {
      // Once the budget is spent, the remaining logs are dropped whole. The map's iteration order
      // decides which logs those are.
      if (logsAdded >= MAX_FEEDBACK_PRIVATE_BUNDLE_SIZE) {
        break;
      }
      byte[] log = entry.getValue();

      // Convert the bytes over to a String.
      String logString;
      // StandardCharsets exists only from API 19, so older versions look the charset up by name.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        logString = new String(log, StandardCharsets.UTF_8);
      } else {
        try {
          logString = new String(log, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
          // This skips the current log and all later ones, but logs already added stay in the
          // bundle.
          return;
        }
      }

      // Add as much of each log file as allowed.
      int spaceRemainingInBytes = MAX_FEEDBACK_PRIVATE_BUNDLE_SIZE - logsAdded;
      // Keeps the tail of each log. For example, with 204800 of 262144 bytes used, 57344 bytes
      // remain, which is 28672 chars, so a 100000-char log keeps its last 28672 chars.
      int logStringCharsAdded =
            Math.min(logString.length(), spaceRemainingInBytes / 2 /* chars to bytes */);
      int startIndex = logString.length() - logStringCharsAdded;
      // endIndex always equals the string length.
      int endIndex = startIndex + logStringCharsAdded;
      bundleForPsdFeedback.putString(entry.getKey(), logString.substring(startIndex, endIndex));
      logsAdded += logStringCharsAdded * 2 /* Assuming 2 bytes per char. */;
    }
  }

  /**
   * Launch the Google Help, Feedback, and terms dialog. Should be used when the user clicks on
   * "Help" in the NavDrawer.
   *
   * @param activity the activity that is currently in the NavigationDrawerActivity.
   */
  public static void launchHelpFeedback(Activity activity) {
    // Allow disk access while building and launching help to avoid StrictMode violations.
    StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
    // Only the policy from before both calls is kept for restoring.
    StrictMode.allowThreadDiskWrites();

    String baseUrl = activity.getResources().getString(R.string.help_root_topic_uri);
    // Requires an NSActivity, and any other Activity fails this cast. getDefaultFeedbackOptions,
    // by contrast, handles non-NSActivity callers.
    Bundle feedbackInfo = ((NSActivity) activity).getHelpFeedbackInfo();
    String helpContext = feedbackInfo.getString("help_context_key");

    GoogleHelp help = GoogleHelp.newInstance(helpContext)
        .setGoogleAccount(NSDepend.prefs().getAccount())
        .setFallbackSupportUri(Uri.parse(baseUrl))
        .setThemeSettings(
            new ThemeSettings()
                .setTheme(1)
                .setPrimaryColor(NSDepend.getColorResource(R.color.app_color_material)));
    // A screenshot is always requested here. getBitmap also requires a NavigationDrawerActivity.
    help.setFeedbackOptions(getDefaultFeedbackOptions(activity, true /* wantsScreenshot */),
        activity.getCacheDir());
    addOverflowMenuItem(help, activity);
    Intent helpIntent = help.buildHelpIntent();
    GoogleHelpLauncher launcher = new GoogleHelpLauncher(activity);
    launcher.launch(helpIntent);
    // Restores the thread policy saved on entry.
    StrictModeCompat.setThreadPolicyDelayed(savedPolicy);
  }

  /**
   * Overflow menu items are additional items that will appear in the overflow menu in the action
   * bar of the Google Help and Feedback activity.
   * @param activity the current {@link Activity}.
   * @param help the current {@link GoogleHelp} object.
   */
  private static void addOverflowMenuItem(GoogleHelp help, Activity activity) {
    Account account = NSDepend.prefs().getAccount();
    // Menu item ids 0 to 4 identify the overflow entries and must stay distinct.
    help.addAdditionalOverflowMenuItem(0 /* menuItemId */,
            activity.getResources().getString(R.string.open_source_licenses),
            new Intent(activity, LicenseMenuActivity.class));
    help.addAdditionalOverflowMenuItem(1 /* menuItemId */,
            activity.getResources().getString(R.string.terms_of_service),
            NSDepend.customTabsLauncher().getIntentBuilder(
                activity,
                NSDepend.serverUris().getTermsOfServiceUri(account, activity)
            ).build());
    help.addAdditionalOverflowMenuItem(2 /* menuItemId */,
            activity.getResources().getString(R.string.privacy_policy),
            NSDepend.customTabsLauncher().getIntentBuilder(
                activity,
                NSDepend.serverUris().getGooglePrivacyPolicyUri(account, activity)
            ).build());
    Intent usagePolicyIntent = new Intent(activity, HelpFeedbackDialogActivity.class);
    // The "type" extra picks the dialog content: 0 for usage policy, 1 for build info.
    usagePolicyIntent.putExtra("type", 0);
    help.addAdditionalOverflowMenuItem(3 /* menuItemId */,
            activity.getResources().getString(R.string.usage_policy),
            usagePolicyIntent);
    Intent buildInfoIntent = new Intent(activity, HelpFeedbackDialogActivity.class);
    buildInfoIntent.putExtra("type", 1);
    help.addAdditionalOverflowMenuItem(4 /* menuItemId */,
            activity.getResources().getString(R.string.build_info),
            buildInfoIntent);
  }

  /**
   * Launch the Google Feedback dialog directly, rather than opening it through Google Help. Should
   * be used when the user goes into "Settings" and clicks on "Feedback".
   *
   * @param activity the activity that is currently active in the back stack.
   * @param wantsScreenshot whether to take a screenshot of the current screen for the user.
   * @param onConnectionFailedListener the listener that listens when a connection fails.
   */
  public static void launchFeedback(final Activity activity, final boolean wantsScreenshot,
      final GoogleApiClient$OnConnectionFailedListener onConnectionFailedListener) {
    // Allow disk access while building and connecting the client to avoid StrictMode violations.
    StrictMode.ThreadPolicy savedPolicy = StrictMode.allowThreadDiskReads();
    StrictMode.allowThreadDiskWrites();

    // Gather all of the data that we want to send to GMS Core.
    final FeedbackOptions feedbackOptions =
        getDefaultFeedbackOptions(activity, wantsScreenshot);

    // A new client is built for each launch and disconnected in its own callbacks.
    final GoogleApiClient apiClient =
        new GoogleApiClient$Builder(activity).addApi(Feedback.API).build();

    // Create a connection callback, which will end up launching the feedback activity once
    // it's connected to Google Play Service.
    GoogleApiClient$ConnectionCallbacks connectionCallbacks =
        new GoogleApiClient$ConnectionCallbacks() {
      @Override
      public void onConnected(Bundle connectionHint) {
        Feedback.startFeedback(apiClient, feedbackOptions);
        // Disconnects once feedback has started, so the client is not left connected.
        apiClient.disconnect();
      }

      @Override
      public void onConnectionSuspended(int cause) {
        if (onConnectionFailedListener != null) {
          // A suspension is reported as a failure with a null result, so listeners must accept
          // null.
          onConnectionFailedListener.onConnectionFailed(null);
        }
        apiClient.disconnect();
      }
    };
    apiClient.registerConnectionCallbacks(connectionCallbacks);
    if (onConnectionFailedListener != null) {
      // The failure listener is optional. Without it, connection failures are not reported to the
      // caller.
      apiClient.registerConnectionFailedListener(onConnectionFailedListener);
    }

    apiClient.connect();
    // connect() is asynchronous, so the policy is restored before the callbacks run.
    StrictModeCompat.setThreadPolicyDelayed(savedPolicy);
  }

  /**
   * Returns a FeedbackOptions object for this launch of Google help and feedback. Also optionally
   * takes a screenshot and adds it to the appropriate extra field.
   *
   * @param activity The containing activity
   * @param wantsScreenshot whether we should take a screenshot and add it to the data bundle
   */
  private static FeedbackOptions getDefaultFeedbackOptions(Activity activity,
      boolean wantsScreenshot) {

    // Grab the bundle which was passed into this activity during its construction.
    Bundle psdBundle;
    // Callers that are not an NSActivity get a new bundle with the default "mobile_newsstand"
    // context.
    if (activity instanceof NSActivity) {
      psdBundle = ((NSActivity) activity).getHelpFeedbackInfo();
    } else {
      psdBundle = new Bundle();
      psdBundle.putString("help_context_key", "mobile_newsstand");
    }
    // An NSActivity must supply a non-null bundle.
    Preconditions.checkNotNull(psdBundle);

    String context = psdBundle.getString("help_context_key");
    LOGD.i("Context set to %s with bundle %s", context, psdBundle);

    // Add global information into the payload.
    Account account = NSDepend.prefs().getAccount();
    // Puts the app name, API URL, experiment ids and possibly logs into psdBundle before the
    // builder receives it.
    addGlobalInfoToBundle(activity, account, psdBundle);

    // Create the FeedbackOptions to send to GMS Core.
    FeedbackOptions.Builder builder = new FeedbackOptions.Builder();
    builder.addPsdBundle(psdBundle);

    builder.setThemeSettings(
        new ThemeSettings()
            .setTheme(1)
            .setPrimaryColor(NSDepend.getColorResource(R.color.app_color_material)));

    // Add our screenshot if that was allowed.
    if (wantsScreenshot) {
      // A null screenshot is simply left out.
      Bitmap screenshot = getBitmap(activity);
      if (screenshot != null) {
        builder.setScreenshot(screenshot);
      }
    }

    return builder.build();
  }
}
