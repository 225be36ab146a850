/*
 * Static helpers for sharing: building share intents and making share-related server calls.
 * getThirdPartyIntentEntries queries activities that accept the default share intent and adds the
 * app's own clipboard activity. For each it builds an intent from known application details and
 * experiment flags, then returns ordered picker entries with a map from action id to intent.
 * makeDefaultShareIntent and makeSmsOrEmailIntent build fallback intents,
 * postActualizeShareUrlRequest posts a proto to the server, and the should* methods read flags or
 * walk exception causes. Each caller that needs experiment flags reads them for the current
 * account from Preferences.
 */
package com.google.apps.dots.android.modules.share;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Pair;

import com.google.android.libraries.social.peoplekit.thirdparty.AppIntentEntry;
import com.google.android.libraries.social.peoplekit.thirdparty.AppIntentEntry$Builder;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.libraries.social.sendkit.proto.SendTarget$Type;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;
import com.google.apps.dots.proto.DotsShared$ContentSharingInfo;
import com.google.apps.dots.proto.DotsShared$ContentSharingInfo$ShareUrlChoice;
import com.google.apps.dots.proto.DotsSharing$ActualizeShortShareUrlRequest;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeoutException;

public final class InAppShareHelper {
  public static final Logd LOGD = Logd.get(InAppShareHelper.class);
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/share/InAppShareHelper");

  // Intents aimed at the system's cross-profile forwarding activities are wrapped in a chooser.
  private static void configureChooserForWorkProfile(Intent intent) {
    // Only explicit intents are considered; an intent with no component is left unchanged.
    ComponentName componentName = intent.getComponent();
    if (componentName == null) {
      return;
    }
    String packageName = componentName.getPackageName();
    if ("android".equals(packageName)) {
      int unused = KnownApplications.KnownApplications$ar$NoOp;
      if ("com.android.internal.app.ForwardIntentToParent".equals(componentName.getClassName()) 
        || "com.android.internal.app.ForwardIntentToManagedProfile"
        .equals(componentName.getClassName())) {

        // The copy is made before the original's action and type are changed, so the inner intent
        // keeps the share action, type and extras. Its component is cleared so the chooser
        // resolves targets itself instead of reusing the forwarding activity.
        Intent intent2 = new Intent(intent);
        intent2.setComponent(null);

        intent.putExtra("android.intent.extra.INTENT", intent2);
        intent.setAction("android.intent.action.CHOOSER");
        intent.setType(null);
      }
    }
  }

  /**
   * Splits the comma-separated list in the flags. An empty string gives an empty immutable list;
   * otherwise the result is a fixed-size list, e.g. "a,b" gives [a, b]. Entries are not trimmed,
   * so "a, b" gives "a" and " b", and trailing empty entries are dropped by split.
   */
  public static List getSelectAppsToUseNewsUrl(DotsShared$ClientExperimentFlags clientExperimentFlags) {
    String str = clientExperimentFlags.selectAppsUseNewsShareUrl_;
    return str.isEmpty() ? ImmutableList.of() : Arrays.asList(clientExperimentFlags.selectAppsUseNewsShareUrl_.split(","));
  }

  public static Pair getThirdPartyIntentEntries(Context context, ShareParams$LegacyShareParams shareParams, Activity activity) {
    PackageManager packageManager = activity.getPackageManager();
    List queryIntentActivities = packageManager.queryIntentActivities(makeDefaultShareIntent(activity, shareParams), 0);
    // The clipboard activity is resolved separately and appended, so it is offered even though it
    // does not come from the share query. If it does not resolve, the null added here is skipped
    // by the loop's null check.
    ResolveInfo resolveActivity = context.getPackageManager().resolveActivity(new Intent().setComponent(new ComponentName(context, SendTextToClipboardActivity.class)), 0);
    queryIntentActivities.add(resolveActivity);
    // Six buckets, one per pair of priority band and intent kind: list and list4 hold priority at
    // most 0, list2 and list5 priority 1, list3 and list6 priority 2 or more. list, list2 and
    // list3 hold default intents, list4, list5 and list6 app-specific ones.
    List list = new ArrayList();
    List list2 = new ArrayList();
    List list3 = new ArrayList();
    List list4 = new ArrayList();
    List list5 = new ArrayList();
    List list6 = new ArrayList();
    // Maps each entry's action id to the intent it launches; a later entry with the same action id
    // replaces the earlier intent.
    HashMap hashMap = new HashMap();
    for (int i = 0; i < queryIntentActivities.size(); i++) {
      ResolveInfo resolveInfo = (ResolveInfo) queryIntentActivities.get(i);
      if (resolveInfo != null) {
        String label = resolveInfo.loadLabel(packageManager).toString();
        String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
        String activityName = resolveInfo.activityInfo.name;
        // Entries with an empty label are dropped, as are two named clipboard-copy activities from
        // other packages.
        if (!Platform.stringIsNullOrEmpty(label) && (!"com.google.android.apps.maps"
            .equals(packageName) || !"com.google.android.apps.gmm.sharing.SendTextToClipboardActivity"
            .equals(activityName)) && (!"com.google.android.apps.docs".equals(packageName) 
            || !"com.google.android.apps.docs.drive.clipboard.SendTextToClipboardActivity".equals(activityName))) {
          ComponentName componentName = new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name);
          KnownApplications$KnownApplicationDetails knownApplicationDetails = KnownApplications
              .getKnownApplicationDetails(componentName);
          Preconditions.checkNotNull$ar$ds$ca384cd1_6(knownApplicationDetails);
          KnownApplications$KnownApplicationDetails knownApplicationDetails2 = knownApplicationDetails;
          Intent intent = null;
          // An app-specific intent is built only when initialShareNetwork$ar$edu is not 1.
          // Otherwise intent stays null and this app gets the default share intent.
          if (knownApplicationDetails2.initialShareNetwork$ar$edu != 1) {
            DotsShared$ClientExperimentFlags clientExperimentFlags = NSInject
                .get(ExperimentsUtil.class).getClientExperimentFlags(NSInject.get(Preferences.class)
                .global().getCurrentAccount());
            List selectAppsToUseNewsUrl = getSelectAppsToUseNewsUrl(clientExperimentFlags);
            intent = ShareIntentBuilder
                .buildShareIntentFromLegacyShareParams(activity, shareParams, knownApplicationDetails2, clientExperimentFlags.useNewsShareUrlAllApps_, selectAppsToUseNewsUrl);
          }
          if (intent != null) {
            // The component is set before configureChooserForWorkProfile, which only acts on
            // intents that name a component.
            intent.setComponent(componentName);
            configureChooserForWorkProfile(intent);
          }
          // A default intent is built for every entry, but it is stored only when no app-specific
          // intent was built.
          Intent component = makeDefaultShareIntent(activity, shareParams).setComponent(new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName, resolveInfo.activityInfo.name));
          configureChooserForWorkProfile(component);
          int priority = knownApplicationDetails2.getPriority(componentName.getClassName());
          AppIntentEntry$Builder appIntentEntry$Builder = new AppIntentEntry$Builder();
          appIntentEntry$Builder.resolveInfo = resolveInfo;
          // keepInList is set only for the app's own clipboard activity.
          if (componentName.getClassName().equals(SendTextToClipboardActivity.class.getName())) {
            appIntentEntry$Builder.keepInList = true;
          }
          AppIntentEntry build = new AppIntentEntry(appIntentEntry$Builder);
          // E.g. priority 3 with an app-specific intent goes to list6, priority 1 without one goes
          // to list2, and priority 0 or below with one goes to list4.
          if (priority >= 2) {
            if (intent != null) {
              hashMap.put(build.getActionId(), intent);
              list6.add(build);
            } else {
              hashMap.put(build.getActionId(), component);
              list3.add(build);
            }
          } else if (priority > 0) {
            if (intent != null) {
              hashMap.put(build.getActionId(), intent);
              list5.add(build);
            } else {
              hashMap.put(build.getActionId(), component);
              list2.add(build);
            }
          } else if (intent != null) {
            hashMap.put(build.getActionId(), intent);
            list4.add(build);
          } else {
            hashMap.put(build.getActionId(), component);
            list.add(build);
          }

        }
      }
    }
    // Lower priorities come first; within a priority, app-specific intents precede default ones.
    ArrayList arrayList = new ArrayList();
    arrayList.addAll(list4);
    arrayList.addAll(list);
    arrayList.addAll(list5);
    arrayList.addAll(list2);
    arrayList.addAll(list6);
    arrayList.addAll(list3);
    // The first element is the ordered list of AppIntentEntry objects, the second the
    // action-id-to-intent map.
    return new Pair(arrayList, hashMap);
  }

  public static Intent makeDefaultShareIntent(Activity activity, ShareParams$LegacyShareParams shareParams) {
    DotsShared$ClientExperimentFlags clientExperimentFlags = NSInject.get(ExperimentsUtil.class)
        .getClientExperimentFlags(NSInject.get(Preferences.class).global().getCurrentAccount());
    List selectAppsToUseNewsUrl = getSelectAppsToUseNewsUrl(clientExperimentFlags);

    // DEFAULT_APPLICATION_DETAILS is used instead of any app's own details, so this intent is
    // generic, while the choice of share URL still follows the current account's flags.
    return ShareIntentBuilder
        .buildShareIntentFromLegacyShareParams(activity, shareParams, KnownApplications$KnownApplicationDetails.DEFAULT_APPLICATION_DETAILS, clientExperimentFlags.useNewsShareUrlAllApps_, selectAppsToUseNewsUrl);
  }

  /**
   * The default share sent straight to one picked person: to a phone number target (type 5) as an
   * SMS (ACTION_SENDTO "smsto:", the share text as the message body), to any other target as an
   * e-mail to its value (ACTION_SENDTO "mailto:", with the share subject and text).
   */
  public static Intent makeSmsOrEmailIntent(
      ShareParams$LegacyShareParams shareParams, Activity activity, SendTarget target) {
    Intent shareIntent = makeDefaultShareIntent(activity, shareParams);
    // The text comes from the default share intent, so the SMS body or e-mail text matches a
    // generic share.
    String shareText = shareIntent.getStringExtra(Intent.EXTRA_TEXT);
    if (SendTarget$Type.forNumber$ar$edu$8d57019b_0(target.type_) == 5) {
      return new Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", target.value_, null))
          .putExtra("sms_body", shareText);
    }
    return new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", target.value_, null))
        .putExtra(Intent.EXTRA_SUBJECT, shareIntent.getStringExtra(Intent.EXTRA_SUBJECT))
        .putExtra(Intent.EXTRA_TEXT, shareText);
  }

  /**
   * Serializes the request to proto bytes and posts it to the ACTUALIZE_SHARE_URL path of the
   * current account's server URIs, under a new async token for that account. The value the client
   * call returns is not passed back to callers.
   */
  public static void postActualizeShareUrlRequest(DotsSharing$ActualizeShortShareUrlRequest request) {
    Account currentAccount = NSInject.get(Preferences.class).global().getCurrentAccount();
    String str = ServerUris$BasePaths.ACTUALIZE_SHARE_URL.get(NSInject.get(ServerUris.class).getUris(currentAccount));
    byte[] byteArray = request.toByteArray();
    NSInject.get(NSClient.class)
        .requestAndCloseStream(NSAsyncScope.createToken$ar$ds(currentAccount), new NSClient$ClientRequest(str, byteArray, 1, Locale.getDefault()));
  }

  /**
   * Returns true when the sharing info's shareUrlChoice resolves to 3. Otherwise, or when the info
   * is null, it is true only if the flags enable the news share URL for all apps or list any
   * select apps.
   */
  public static boolean shouldActualizeShortShareUrl(DotsShared$ContentSharingInfo contentSharingInfo) {
    DotsShared$ClientExperimentFlags clientExperimentFlags = NSInject.get(ExperimentsUtil.class)
        .getClientExperimentFlags(NSInject.get(Preferences.class).global().getCurrentAccount());
    if (contentSharingInfo != null) {
      int forNumber$ar$edu$ca30d65b_0 = DotsShared$ContentSharingInfo$ShareUrlChoice.forNumber$ar$edu$ca30d65b_0(contentSharingInfo.shareUrlChoice_);
      if (forNumber$ar$edu$ca30d65b_0 != 0 && forNumber$ar$edu$ca30d65b_0 == 3) {
        return true;
      }
    }

    return clientExperimentFlags.useNewsShareUrlAllApps_ || !clientExperimentFlags.selectAppsUseNewsShareUrl_.isEmpty();
  }

  /**
   * Walks the cause chain recursively. It returns false as soon as any throwable in it is a
   * SocketTimeoutException or TimeoutException, and true once it reaches a throwable with no
   * cause. E.g. an IOException caused by a SocketTimeoutException gives false; a bare IOException
   * gives true.
   */
  public static boolean shouldShowToastForFailure(Throwable th) {
    if ((th instanceof SocketTimeoutException) || (th instanceof TimeoutException)) {
      return false;
    }
    return th.getCause() == null || shouldShowToastForFailure(th.getCause());
  }
}
