/*
 * Launches the help center, general and article feedback, internal collection feedback and a
 * bad-content report sheet, and builds a build-info string. The help and feedback launchers share
 * getDefaultFeedbackOptions, which fills a Bundle with app, account, experiment, data usage and
 * installed app version details, adds optional article details, and wraps the bundle as
 * asynchronous product-specific data inside FeedbackOptions, with an optional screenshot. Those
 * launchers relax StrictMode disk checks first and hand the saved policy back to StrictModeCompat
 * when done. The help path puts the feedback options into a GoogleHelp object, then starts it
 * through Play services or falls back to a browser or an error dialog.
 */
package com.google.apps.dots.android.newsstand.drawer;

import android.accounts.Account;
import android.app.Activity;
import android.app.ApplicationErrorReport;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.apps.magazines.R;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.feedback.BaseFeedbackProductSpecificData;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.Feedback;
import com.google.android.gms.feedback.FeedbackClient;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.GoogleHelpLauncher;
import com.google.android.gms.googlehelp.GoogleHelpLauncher$$ExternalSyntheticLambda2;
import com.google.android.gms.googlehelp.internal.common.GoogleHelpClient;
import com.google.android.gms.googlehelp.internal.common.GoogleHelpClient$$ExternalSyntheticLambda0;
import com.google.android.gms.libs.punchclock.threads.TracingHandler;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.social.licenses.LicenseMenuActivity;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.feedback.ArticleFeedbackInfo;
import com.google.apps.dots.android.modules.feedback.AutoValue_ArticleFeedbackInfo;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.feedback.InternalFeedbackUtil;
import com.google.apps.dots.android.newsstand.card.InternalFeedbackItem;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.navigation.customtabs.CustomTabsUriLauncher;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.util.StrictModeCompat;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.android.modules.video.youtube.YouTubeUtil;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.card.BadContentReportClickListener;
import com.google.apps.dots.android.newsstand.card.BadContentReportUtil;
import com.google.apps.dots.android.newsstand.card.BadContentReportUtil$$ExternalSyntheticLambda3;
import com.google.apps.dots.android.newsstand.card.BadContentReportUtil$$ExternalSyntheticLambda4;
import com.google.apps.dots.android.newsstand.card.ReasonCheckBoxConsumer;

import j$.util.DesugarArrays;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HelpFeedbackUtilImpl implements HelpFeedbackUtil {
  private static final Logd LOGD = Logd.get(HelpFeedbackUtilImpl.class);

  /**
   * Captures the text after the last dot of a package name, or the whole name when there is no
   * dot; for a.b.dev, find skips the earlier segments because $ fails after them, so group 1 is
   * dev.
   */
  private static final Pattern PACKAGE_NAME_PATTERN = Pattern.compile("([^\\.]*)$");

  /**
   * Builds the FeedbackOptions used by the help and feedback launchers. A null bundle is replaced
   * by the activity's help info when the activity is an NSActivity, else by a new bundle holding
   * only the default help context key; a non-null bundle is used as given and is written into
   * directly. str becomes the category tag and z requests a screenshot of the activity's root
   * view.
   */
  private static FeedbackOptions getDefaultFeedbackOptions(Activity activity, ArticleFeedbackInfo articleFeedbackInfo, Bundle bundle, String str, boolean z) {
    if (bundle == null) {
      if (activity instanceof NSActivity) {
        bundle = ((NSActivity) activity).getHelpFeedbackInfo();
      }
      // Also reached when an NSActivity returns null help info.
      if (bundle == null) {
        bundle = new Bundle();
        bundle.putString("help_context_key", "mobile_news360");
      }
    }
    String string = bundle.getString("help_context_key");
    LOGD.i("Context set to %s with bundle %s", string, bundle);
    Account currentAccount = NSInject.get(Preferences.class).global().getCurrentAccount();
    ServerUris serverUris = NSInject.get(ServerUris.class);
    bundle.putString("appName", activity.getString(R.string.app_name));
    // With no current account the API URL entry is still written, as an empty string, so the key
    // is always present.
    bundle.putString("apiUrl", currentAccount == null ? "" : serverUris.getBaseUri(currentAccount).toString());
    bundle.putString("Experiments", NSInject.get(ExperimentsUtil.class).getActiveExperimentOverrideQueryParam(currentAccount));
    bundle.putString("DataUsageStats", NSInject.get(Preferences.class).global().getDataUsageStats());
    Context appContext = NSDepend.appContext();
    int youTubeMainAppVersion;
    // The installed YouTube version is looked up once and cached in YouTubeUtil.
    synchronized (YouTubeUtil.versionLock) {
      // -1 means not yet looked up; a successful lookup is stored so later calls skip the package
      // manager.
      youTubeMainAppVersion = YouTubeUtil.currentYouTubeAppVersion;
      if (youTubeMainAppVersion == -1) {
        try {
          youTubeMainAppVersion = appContext.getPackageManager().getPackageInfo("com.google.android.youtube", 0).versionCode;
          YouTubeUtil.currentYouTubeAppVersion = youTubeMainAppVersion;
        } catch (PackageManager.NameNotFoundException e) {
          // A missing package is reported as 0 and is not stored, so the next call looks it up
          // again.
          youTubeMainAppVersion = 0;
        }
      }
    }
    bundle.putInt("YouTubeMainAppVersion", youTubeMainAppVersion);
    // Article entries are added only for article feedback; the cast requires the AutoValue
    // implementation, and articleType must be non-null because name() is called on it.
    if (articleFeedbackInfo != null) {
      AutoValue_ArticleFeedbackInfo autoValue_ArticleFeedbackInfo = (AutoValue_ArticleFeedbackInfo) articleFeedbackInfo;
      bundle.putString("Entry Point", autoValue_ArticleFeedbackInfo.entryPointDescription);
      bundle.putString("Card URL", autoValue_ArticleFeedbackInfo.cardUrl);
      bundle.putString("Card URL2", autoValue_ArticleFeedbackInfo.cardUrl2);
      bundle.putString("Card URL3", autoValue_ArticleFeedbackInfo.cardUrl3);
      bundle.putString("Amp URL", autoValue_ArticleFeedbackInfo.ampUrl);
      bundle.putString("Post ID", autoValue_ArticleFeedbackInfo.postId);
      bundle.putString("Publisher", autoValue_ArticleFeedbackInfo.publisher);
      bundle.putString("Article type", autoValue_ArticleFeedbackInfo.articleType.name());
    }
    Bundle piiFreeBundle = new Bundle();
    List fileTeleporters = new ArrayList();
    new ApplicationErrorReport();
    // The session id is the current time in milliseconds, a dash and the absolute value of a
    // random long, e.g. 5000-42.
    String sessionId = System.currentTimeMillis() + "-" + Math.abs(new SecureRandom().nextLong());
    // Effectively final copy so the anonymous class below can capture the bundle chosen above.
    final Bundle finalFeedbackBundle = bundle;
    // Supplies the feedback bundle entries as key/value pairs when feedback is sent.
    BaseFeedbackProductSpecificData asyncFeedbackPsd = new BaseFeedbackProductSpecificData() {
      @Override // com.google.android.gms.feedback.BaseFeedbackProductSpecificData
      public final List getAsyncFeedbackPsd() {
        ArrayList arrayList = new ArrayList();
        // The bundle is read only when this data is requested, so every entry written into it by
        // then is sent, each value turned into a string.
        for (String key : finalFeedbackBundle.keySet()) {
          arrayList.add(Pair.create(key, finalFeedbackBundle.get(key).toString()));
        }
        return arrayList;
      }
    };
    if (!piiFreeBundle.isEmpty() || !fileTeleporters.isEmpty()) {
      throw new IllegalStateException("Can't mix pii-full psd and pii-free psd");
    }
    ThemeSettings themeSettings = new ThemeSettings();
    themeSettings.themeId = 1;
    themeSettings.primaryColor = NSDepend.getColorResource(R.color.app_color_material);
    Bitmap bitmap = null;
    // A failed screenshot is logged and feedback continues without an image.
    if (z) {
      try {
        bitmap = FeedbackClient.getScreenshot(activity.getWindow().getDecorView().getRootView());
      } catch (Exception e) {
        Log.w("gF_FeedbackClient", "Get screenshot failed!", e);
      }
    }
    // All option fields are set explicitly; the bundle with account and article details travels
    // only through asyncFeedbackPsd, while psdBundle is the separate pii-free bundle.
    FeedbackOptions createFeedbackOptions = new FeedbackOptions(new ApplicationErrorReport());
    createFeedbackOptions.screenshot = bitmap;
    createFeedbackOptions.bitmapTeleporter = null;
    createFeedbackOptions.accountInUse = null;
    createFeedbackOptions.description = null;
    createFeedbackOptions.psdBundle = piiFreeBundle;
    createFeedbackOptions.categoryTag = str;
    createFeedbackOptions.fileTeleporters = fileTeleporters;
    createFeedbackOptions.excludePii = false;
    createFeedbackOptions.themeSettings = themeSettings;
    createFeedbackOptions.logOptions = null;
    createFeedbackOptions.psdHasNoPii = true;
    createFeedbackOptions.asyncFeedbackPsd = asyncFeedbackPsd;
    createFeedbackOptions.sessionId = sessionId;
    createFeedbackOptions.isSilentSend = false;
    createFeedbackOptions.startTickNanos = 0L;
    createFeedbackOptions.enableDynamicColor = false;
    createFeedbackOptions.configuratorTriggerId = null;
    createFeedbackOptions.additionalConsentConfig = null;
    return createFeedbackOptions;
  }

  @Override // com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil
  public final void launchHelpFeedback(Activity activity) {
    // Building options and the error report may touch disk on this thread; the policy returned
    // here predates both relaxations, so restoring it at the end undoes both.
    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
    StrictMode.allowThreadDiskWrites();
    String string = activity.getResources().getString(R.string.help_root_topic_uri);
    Bundle helpFeedbackInfo = ((NSActivity) activity).getHelpFeedbackInfo();
    // Apart from the help context key taken from the activity's bundle, the constructor arguments
    // here are fixed values.
    GoogleHelp googleHelp = new GoogleHelp(23, helpFeedbackInfo.getString("help_context_key"), null, null, null, null, null, true, true, new ArrayList<>(), null,
        null, null, 0, 0, null, null, new ArrayList<>(), 3, null, new ArrayList<>(), false, new ErrorReport(),
        null, 0, null, -1, false, false, 200, null, false, null, false, null, false, new ArrayList<>(), null, 0,
        0, new ArrayList<>(), null, null, new ArrayList<>());
    googleHelp.fallbackSupportUri = Uri.parse(string);
    ThemeSettings themeSettings = new ThemeSettings();
    themeSettings.themeId = 3;
    googleHelp.themeSettings = themeSettings;
    Account currentAccount = NSInject.get(Preferences.class).global().getCurrentAccount();
    // An account is attached only when one exists and SignedOutUtil.isZwiebackAccount does not
    // flag it; otherwise the help session has no account.
    if (currentAccount != null && !SignedOutUtil.isZwiebackAccount(currentAccount)) {
      googleHelp.googleAccount = currentAccount;
    }
    // No article or bundle is passed, so the activity's help info is used and the extra entries
    // are written into it; a screenshot is requested.
    FeedbackOptions defaultFeedbackOptions = getDefaultFeedbackOptions(activity, null, null, null, true);
    File cacheDir = activity.getCacheDir();
    googleHelp.feedbackPsd = defaultFeedbackOptions.asyncFeedbackPsd;
    // The error report is built from the options and the cache directory, then tagged with the
    // help launcher name.
    googleHelp.feedbackErrorReport = new ErrorReport(defaultFeedbackOptions, cacheDir);
    googleHelp.feedbackErrorReport.launcher = "GoogleHelp";
    // Overflow items are indexed 0 to 4 in the order added: licenses, terms, privacy, then two
    // entries opening the same dialog activity, told apart by the type extra, 0 for usage policy
    // and 1 for build info.
    googleHelp.addAdditionalOverflowMenuItem$ar$ds(0, activity.getResources().getString(R.string.open_source_licenses), new Intent(activity, LicenseMenuActivity.class));
    googleHelp.addAdditionalOverflowMenuItem$ar$ds(1, activity.getResources().getString(R.string.terms_of_service), NSInject.get(CustomTabsUriLauncher.class).getIntentBuilder$ar$class_merging(activity, Uri.parse(NSInject.get(ServerUris.class).resources.getString(R.string.terms_of_service_url))).build());
    googleHelp.addAdditionalOverflowMenuItem$ar$ds(2, activity.getResources().getString(R.string.privacy_policy), NSInject.get(CustomTabsUriLauncher.class).getIntentBuilder$ar$class_merging(activity, Uri.parse(NSInject.get(ServerUris.class).resources.getString(R.string.google_privacy_policy_url))).build());
    Intent intent = new Intent(activity, HelpFeedbackDialogActivity.class);
    intent.putExtra("type", 0);
    googleHelp.addAdditionalOverflowMenuItem$ar$ds(3, activity.getResources().getString(R.string.usage_policy), intent);
    Intent intent2 = new Intent(activity, HelpFeedbackDialogActivity.class);
    intent2.putExtra("type", 1);
    googleHelp.addAdditionalOverflowMenuItem$ar$ds(4, activity.getResources().getString(R.string.build_info), intent2);
    // Targets the Play services package explicitly and carries the GoogleHelp object under the
    // extra key the launcher checks just below.
    Intent helpIntent = new Intent("com.google.android.gms.googlehelp.HELP").setPackage("com.google.android.gms").putExtra("EXTRA_GOOGLE_HELP", googleHelp);
    GoogleHelpLauncher googleHelpLauncher = new GoogleHelpLauncher(activity);
    if (!helpIntent.getAction().equals("com.google.android.gms.googlehelp.HELP") || !helpIntent.hasExtra("EXTRA_GOOGLE_HELP")) {
      throw new IllegalArgumentException("The intent you are trying to launch is not GoogleHelp intent! This class only supports GoogleHelp intents.");
    }
    Activity launcherActivity = googleHelpLauncher.activity;
    // Status 0 means Play services is available at or above the given minimum version.
    int playServicesStatus = GooglePlayServicesUtilLight.isGooglePlayServicesAvailable(launcherActivity, 11925000);
    if (playServicesStatus == 0) {
      // The help intent is sent through the client as a write call; the method key tags that call.
      GoogleHelpClient googleHelpClient = googleHelpLauncher.clientSupplier.get();
      Preconditions.checkNotNull$ar$ds$ca384cd1_4(googleHelpClient.callingActivity);
      TaskApiCall$Builder taskApiCallBuilder = new TaskApiCall$Builder();
      taskApiCallBuilder.execute = new GoogleHelpClient$$ExternalSyntheticLambda0(googleHelpClient, helpIntent);
      taskApiCallBuilder.methodKey = 34401;
      TaskApiCall taskApiCall = taskApiCallBuilder.build();
      ((GoogleApi) googleHelpClient).doWrite(taskApiCall);
    } else {
      // Without usable Play services, open the fallback support page in a browser if one can handle it.
      GoogleHelp launchedHelp = (GoogleHelp) helpIntent.getParcelableExtra("EXTRA_GOOGLE_HELP");
      Intent fallbackIntent = new Intent("android.intent.action.VIEW").setData(launchedHelp.fallbackSupportUri);
      // The browser fallback is used only when the status is not 7 and some activity can view the
      // fallback URI; it is posted to the main looper so the launch runs on the UI thread.
      if (playServicesStatus != 7 && !launcherActivity.getPackageManager().queryIntentActivities(fallbackIntent, 0).isEmpty()) {
        new TracingHandler(Looper.getMainLooper()).post(new GoogleHelpLauncher$$ExternalSyntheticLambda2(googleHelpLauncher, fallbackIntent));
      } else {
        // Otherwise an error dialog is shown, with code 18 replacing the status when Play services
        // may be updating.
        int errorCode = GooglePlayServicesUtilLight.isPlayServicesPossiblyUpdating(launcherActivity, playServicesStatus) ? 18 : playServicesStatus;
        GoogleApiAvailability.INSTANCE.showErrorDialogFragment$ar$ds$1ca91567_0(launcherActivity, errorCode, 0, null);
      }
    }
    // Hands the policy saved before both relaxations to StrictModeCompat.
    StrictModeCompat.setThreadPolicyDelayed(allowThreadDiskReads);
  }

  public static void openHelpArticleByUrl(NSFragment nSFragment, String str) {
    // The fragment must be attached, or getActivity returns null.
    openHelpArticleByUrl(nSFragment.getActivity(), str);
  }

  @Override // com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil
  public final void launchArticleFeedback(Activity activity, ArticleFeedbackInfo articleFeedbackInfo) {
    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
    StrictMode.allowThreadDiskWrites();
    FeedbackOptions defaultFeedbackOptions = getDefaultFeedbackOptions(activity, articleFeedbackInfo, null, ((AutoValue_ArticleFeedbackInfo) articleFeedbackInfo).categoryTagOverride, true);
    Api$ClientKey clientKey = Feedback.CLIENT_KEY;
    new FeedbackClient(activity).startFeedbackV2$ar$ds(defaultFeedbackOptions);
    StrictModeCompat.setThreadPolicyDelayed(allowThreadDiskReads);
  }

  @Override // com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil
  public final void launchFeedback(Activity activity, Bundle bundle, String str, boolean z) {
    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
    StrictMode.allowThreadDiskWrites();
    FeedbackOptions defaultFeedbackOptions = getDefaultFeedbackOptions(activity, null, bundle, str, z);
    Api$ClientKey clientKey = Feedback.CLIENT_KEY;
    new FeedbackClient(activity).startFeedbackV2$ar$ds(defaultFeedbackOptions);
    StrictModeCompat.setThreadPolicyDelayed(allowThreadDiskReads);
  }

  public static void openHelpArticleByUrl(Activity activity, String str) {
    // The string is parsed as given and opened through the custom tabs launcher.
    NSInject.get(CustomTabsUriLauncher.class).launchUri(activity, Uri.parse(str));
  }

  @Override // com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil
  public final void launchFeedback(Activity activity, boolean z) {
    // No extra data and no category tag, so the activity's help info or the default context is
    // used.
    launchFeedback(activity, null, null, z);
  }

  @Override // com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil
  public final void launchInternalCollectionFeedback$ar$ds(Fragment fragment, Edition edition, String str, EditionSummary editionSummary, String str2) {
    // Throws IllegalArgumentException when internal feedback is disabled.
    com.google.common.base.Preconditions.checkArgument(InternalFeedbackUtil.isFeedbackEnabled());
    Data data = new Data();
    // Only collection editions can be reported; any other edition, null included, gets a short
    // toast instead.
    if (edition instanceof CollectionEdition) {
      // The Data is filled from the edition, its summary and both strings before the dialog shows
      // it.
      InternalFeedbackItem.fillInCommonData$ar$ds(data, (CollectionEdition) edition, str, editionSummary, str2);
      InternalFeedbackItem.showAsDialog$ar$ds$27e9a2cb_0(fragment.getActivity(), data, null);
      return;
    }
    Toast.makeText(fragment.getActivity(), "Unable to report feedback at this time", Toast.LENGTH_SHORT).show();
  }

  @Override // com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil
  public final void launchBadContentReport(Activity activity, ArticleFeedbackInfo articleFeedbackInfo) {
    NestedScrollView nestedScrollView = (NestedScrollView) activity.getLayoutInflater().inflate(R.layout.bad_content_report, null);
    nestedScrollView.setVisibility(View.VISIBLE);
    NSBottomSheetDialog nSBottomSheetDialog = new NSBottomSheetDialog(activity);
    nSBottomSheetDialog.setContentView(nestedScrollView);
    nSBottomSheetDialog.setCancelable(true);
    nSBottomSheetDialog.setCanceledOnTouchOutside(true);
    nSBottomSheetDialog.show();
    LinearLayout linearLayout = (LinearLayout) nSBottomSheetDialog.findViewById(R.id.checkbox_group);
    View findViewById = nestedScrollView.findViewById(R.id.submit_button);
    // The same list and submit button go to the reason controls here and the list goes to the
    // submit listener below, so both work on one selection state.
    ArrayList arrayList = new ArrayList();
    BadContentReportUtil$$ExternalSyntheticLambda3 badContentReportUtil$$ExternalSyntheticLambda3 = new BadContentReportUtil$$ExternalSyntheticLambda3(findViewById, arrayList);
    // Minimum touch size in pixels, passed on to the reason control builder.
    int dimensionPixelSize = activity.getResources().getDimensionPixelSize(R.dimen.min_touch_size);
    // The consumer is called once for each Reason value, in declaration order.
    DesugarArrays.stream(BadContentReportUtil.Reason.values()).forEach(new ReasonCheckBoxConsumer(activity, dimensionPixelSize, linearLayout, badContentReportUtil$$ExternalSyntheticLambda3, arrayList));
    nestedScrollView.findViewById(R.id.cancel_button).setOnClickListener(new BadContentReportUtil$$ExternalSyntheticLambda4(nSBottomSheetDialog));
    TextView textView = (TextView) nestedScrollView.findViewById(R.id.legal_learn_more);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(activity.getResources().getString(R.string.bad_content_report_legal));
    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(activity.getResources().getString(R.string.learn_more));
    // The link covers only the "learn more" text, which is
    // appended after a space.
    spannableStringBuilder2.setSpan(new URLSpan("https://support.google.com/legal/answer/3110420"), 0, spannableStringBuilder2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    textView.setText(spannableStringBuilder.append((CharSequence) " ").append((CharSequence) spannableStringBuilder2));
    // Without LinkMovementMethod the URLSpan would be drawn but taps would not open it.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    ViewCompat.ensureAccessibilityDelegateCompat(nestedScrollView);
    // The submit listener receives the shared selections, the sheet's view, the article info and
    // the dialog.
    findViewById.setOnClickListener(new BadContentReportClickListener(arrayList, nestedScrollView, articleFeedbackInfo, nSBottomSheetDialog));
  }

  @Override // com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil
  public final String getBuildInfoMessage() {
    Context appContext = NSDepend.appContext();
    String valueOf = String.valueOf(VersionUtil.getVersionCode(appContext));
    String str = null;
    if (appContext.getPackageName().equals("com.google.android.apps.magazines")) {
      return appContext.getResources().getString(R.string.build_info_message_prod, valueOf);
    }
    Matcher matcher = PACKAGE_NAME_PATTERN.matcher(appContext.getPackageName());
    if (matcher.find()) {
      str = matcher.group(1);
    }
    return appContext.getResources().getString(R.string.build_info_message_non_prod, valueOf, str, NSInject.get(Preferences.class).global().getServerType().prefValue);
  }
}
