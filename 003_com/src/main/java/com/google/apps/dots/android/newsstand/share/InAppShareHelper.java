/*
 * Builds the SendKit picker config used for in-app sharing and sends the share-related requests
 * that go with it: direct share, removing oneself from a share, blocking a sharer, and confirming
 * a predicted short share URL. buildSendKitConfig resolves every activity that can take the
 * default share intent and sorts it into priority tiers. Each app gets either its own
 * network-specific intent or a place in a grouped handler on the default intent, and the whole
 * builder is then copied into a Data$Config proto. The server calls all go through
 * NSDepend.nsClient() with the account's user write token, and most report the outcome with a
 * snackbar on the current activity. Successful removals and blocks also force a refresh of the
 * recent-shares URI. All members are static and share no mutable state of their own;
 * tryToWarmSendkitCache separately preloads SendKit suggestions on the disk queue.
 */
package com.google.apps.dots.android.newsstand.share;

import android.accounts.Account;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.social.sendkit.api.ColorConfigurationBuilder;
import com.google.android.libraries.social.sendkit.api.ExperimentFlagsConfigurationBuilder;
import com.google.android.libraries.social.sendkit.api.IntentHandler$AppLauncher;
import com.google.android.libraries.social.sendkit.api.SendKitConfigurationBuilder;
import com.google.android.libraries.social.sendkit.api.SendKitPicker$1;
import com.google.android.libraries.social.sendkit.api.SendKitPickerResult;
import com.google.android.libraries.social.sendkit.proto.Data$Config$Builder;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.proto.Data$Config$ProceedEventType;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargetGroups;
import com.google.android.libraries.social.sendkit.proto.SelectedSendTargets;
import com.google.android.libraries.social.sendkit.proto.SendTarget;
import com.google.android.libraries.social.sendkit.ui.TopSuggestions;
import com.google.android.libraries.social.sendkit.utils.PeopleSessionSingleton;
import com.google.android.libraries.social.sendkit.utils.PhenotypeFlags;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.share.ShareParams$LegacyShareParams;
import com.google.apps.dots.android.modules.share.ShareParams$SendKitShareParams;
import com.google.apps.dots.android.modules.store.exceptions.OfflineSyncException;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.request.RequestPriority;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.ShareIntentBuilder;
import com.google.apps.dots.proto.DotsConstants$InitialShareNetwork;
import com.google.apps.dots.proto.DotsContactInfo$ContactInfo;
import com.google.apps.dots.proto.DotsContactInfo$ContactInfo$Builder;
import com.google.apps.dots.proto.DotsContactInfo$ContactInfo$PrimaryNotificationChannel;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;
import com.google.apps.dots.proto.DotsShared$ContentSharingInfo;
import com.google.apps.dots.proto.DotsShared$ContentSharingInfo$ShareUrlChoice;
import com.google.apps.dots.proto.DotsShared$SourceInfo$Share;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharing$ActualizeShortShareUrlRequest;
import com.google.apps.dots.proto.DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents;
import com.google.apps.dots.proto.DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents;
import com.google.apps.dots.proto.DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents$Builder;
import com.google.apps.dots.proto.DotsSharing$BlockUserRequest;
import com.google.apps.dots.proto.DotsSharing$EditionShareDetails;
import com.google.apps.dots.proto.DotsSharing$PostShareDetails;
import com.google.apps.dots.proto.DotsSharing$PostShareDetails$Builder;
import com.google.apps.dots.proto.DotsSharing$RemoveUserFromShareRequest;
import com.google.apps.dots.proto.DotsSharing$ShareRequest;
import com.google.apps.dots.proto.DotsSharing$ShareRequest$Builder;
import com.google.apps.dots.proto.DotsSharing$VideoShareDetails;
import com.google.apps.dots.proto.DotsSharing$VideoShareDetails$Builder;
import com.google.apps.dots.proto.DotsSharing$WebPageShareDetails;
import com.google.apps.dots.proto.DotsSharing$WebPageShareDetails$Builder;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ByteString;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;

import com.google.android.libraries.social.sendkit.proto.Data$ActionBarConfig;
import com.google.android.libraries.social.sendkit.proto.Data$ExperimentFlagsConfig$Builder;
/**
 * Helper class for managing in-app sharing.
 */
public final class InAppShareHelper {

  /**
   * Used only to warn about send targets of an unknown type in postDirectShareRequestsToServer.
   */
  private static final Logd LOGD = Logd.get("InAppShareHelper");
  /**
   * Logs a severe entry when a direct share fails for any reason other than OfflineSyncException.
   */
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/share/InAppShareHelper");

  /**
   * Fills a SendKitConfigurationBuilder, turns the installed share targets into intent handlers,
   * then copies the builder's fields one by one into a Data$Config. Fields this method never sets
   * on the builder reach the proto with the builder's own defaults. The hard-coded zeros and
   * falses in the copy override whatever the builder holds. Throws IllegalStateException when
   * accountName is null or empty.
   */
  public static Data$Config buildSendKitConfig(Activity dotsActivity, String accountName,
      ShareParams$LegacyShareParams shareParams) {
    try {
      SendKitConfigurationBuilder builder = new SendKitConfigurationBuilder(dotsActivity);
      // The same id 24 is passed to TopSuggestions and PeopleSessionSingleton when the cache is
      // warmed in tryToWarmSendkitCache.
      int clientId = 24;
      builder.clientId = clientId;
      // The builder holds the event type as the enum's position plus one (0 when unset).
      builder.proceedEventType$ar$edu = Data$Config$ProceedEventType.SEND.ordinal() + 1;
      // UI parameters
      builder.headlessFragment = true;
      builder.accountName = accountName;
      builder.inAppNotificationTargetIconResId = R.mipmap.product_icon_news;
      builder.titleTextResId = R.string.launcher_app_name;
      builder.clientAppName = NSDepend.appMetadata().appName;
      // Evaluates to max(1, 1 * 5 - 1) = 4 suggestions.
      builder.numSuggestionsWhenMinimized = Math.max(1, Math.max(1, 1) * 5 - 1);
      builder.numShareableAppsPerRow = 5;
      builder.numRowsWhenMinimized = 1;
      // Start with the minimized view.
      builder.maximized = false;
      builder.gaiaLookups = true;

      // Only night mode assigns colorConfig here. The null check after the proto is assembled
      // decides which colors apply otherwise.
      if (NSDepend.daynightUtil().isNightUiMode()) {
        ColorConfigurationBuilder colorConfig = new ColorConfigurationBuilder();
        colorConfig.primaryTextColorResId = R.color.white;
        colorConfig.secondaryTextColorResId = R.color.google_grey400;
        colorConfig.mainBackgroundColorResId = R.color.app_background_secondary_night;
        colorConfig.listBackgroundColorResId = R.color.app_background_secondary_night;
        colorConfig.chipBackgroundColorResId = R.color.app_background_secondary_night;
        colorConfig.chipsBarBackgroundColorResId = R.color.app_background_secondary_night;
        colorConfig.chipTextColorResId = R.color.white;
        colorConfig.moreButtonIconColorResId = R.color.white;
        colorConfig.statusBarColorResId = R.color.black;
        colorConfig.whiteTextInStatusBar = true;
        colorConfig.actionBarColorResId = R.color.app_background_secondary_night;
        colorConfig.actionBarSecondaryColorResId = R.color.white;
        colorConfig.primaryDividerColorResId = R.color.card_divider_night;
        colorConfig.secondaryDividerColorResId = R.color.card_divider_night;
        colorConfig.inputHintTextColorResId = R.color.white;
        builder.colorConfig = colorConfig.build();
      }

      // These flags reach the proto through builder.experimentFlagsConfig when it is converted
      // back to a builder further down.
      ExperimentFlagsConfigurationBuilder experimentFlagsConfigBuilder =
          new ExperimentFlagsConfigurationBuilder();
      experimentFlagsConfigBuilder.horizontalScrolling = true;
      experimentFlagsConfigBuilder.minViewSend = true;
      builder.experimentFlagsConfig = experimentFlagsConfigBuilder.build();

      // Flags are looked up for the account held in prefs, not for the accountName argument.
      DotsShared$ClientExperimentFlags clientExperimentFlags =
          NSDepend.experimentsUtil().getClientExperimentFlags(NSDepend.prefs().getAccount());
      List<String> excludedPackageNames;
      // A non-empty value is split on commas with no trimming. For example, "a,b" gives ["a",
      // "b"], while "a, b" gives ["a", " b"].
      if (Platform.stringIsNullOrEmpty(
          clientExperimentFlags.getSelectAppsUseNewsShareUrl())) {
        excludedPackageNames = Collections.emptyList();
      } else {
        excludedPackageNames =
            Arrays.asList(clientExperimentFlags.getSelectAppsUseNewsShareUrl().split(","));
      }
      // Get sharing Intent for the generic DotsShared$SourceInfo$Share function.
      Intent defaultIntent =
          ShareIntentBuilder.buildShareIntentFromLegacyShareParams(dotsActivity, shareParams,
              KnownApplications$KnownApplicationDetails.DEFAULT_APPLICATION_DETAILS,
              clientExperimentFlags.getUseNewsShareUrlAllApps(),
              excludedPackageNames);
      PackageManager pm = dotsActivity.getPackageManager();
      // Every activity that can handle the default share intent becomes a candidate app launcher,
      // so apps that cannot take the intent are never offered.
      List<ResolveInfo> resolveInfos = pm.queryIntentActivities(defaultIntent, 0);
      List<IntentHandler$AppLauncher> appLauncherPriorityZero = new ArrayList<>();
      List<IntentHandler$AppLauncher> appLauncherPriorityOne = new ArrayList<>();
      List<IntentHandler$AppLauncher> appLauncherPriorityTwo = new ArrayList<>();
      Map<IntentHandler$AppLauncher, Intent> priorityZeroMap = new HashMap<>();
      Map<IntentHandler$AppLauncher, Intent> priorityOneMap = new HashMap<>();
      Map<IntentHandler$AppLauncher, Intent> priorityTwoMap = new HashMap<>();
      for (int i = 0; i < resolveInfos.size(); ++i) {
        ResolveInfo resolveInfo = resolveInfos.get(i);
        // Activities whose label is null or empty are dropped before a launcher is built. The
        // label is loaded a second time for the launcher itself.
        if (Platform.stringIsNullOrEmpty(resolveInfo.loadLabel(pm).toString())) {
          continue;
        }
        IntentHandler$AppLauncher appLauncher =
            new IntentHandler$AppLauncher(resolveInfo.loadLabel(pm).toString(),
                new ComponentName(resolveInfo.activityInfo.applicationInfo.packageName,
                    resolveInfo.activityInfo.name));

        // Looked up by component, so two activities of one package can get different details or
        // priorities.
        KnownApplications$KnownApplicationDetails details =
            KnownApplications.getKnownApplicationDetails(appLauncher.componentName);

        boolean enableOverridingFlag = clientExperimentFlags.getUseNewsShareUrlAllApps();
        // A null lookup result fails here rather than at details.initialShareNetwork below.
        Preconditions.checkNotNull(details);
        // Known share networks get their own intent; the rest share the default intent.
        Intent customIntent =
            details.initialShareNetwork == DotsConstants$InitialShareNetwork.SHARE_NETWORK_UNKNOWN
                ? null
                : ShareIntentBuilder.buildShareIntentFromLegacyShareParams(
                    dotsActivity, shareParams, details, enableOverridingFlag, excludedPackageNames);

        // Tiers by priority value. Any value of 2 or more goes to tier two, 1 to tier one, and 0
        // to tier zero. A negative value, such as -1, matches no branch, so that app is never
        // offered.
        int priority = details.getPriority(appLauncher.componentName.getClassName());
        if (priority >= 2) {
          if (customIntent != null) {
            priorityTwoMap.put(appLauncher, customIntent);
          } else {
            appLauncherPriorityTwo.add(appLauncher);
          }
        } else if (priority > 0) {
          if (customIntent != null) {
            priorityOneMap.put(appLauncher, customIntent);
          } else {
            appLauncherPriorityOne.add(appLauncher);
          }
        } else if (priority >= 0) {
          if (customIntent != null) {
            priorityZeroMap.put(appLauncher, customIntent);
          } else {
            appLauncherPriorityZero.add(appLauncher);
          }
        }
      }

      // One icon size, in pixels, is used for every handler added below.
      int appIconSize =
          NSDepend.resources()
              .getDimensionPixelSize(R.dimen.sendkit_third_party_shareable_apps_icon_size);

      // Handlers are added tier zero first, then one, then two. Within each tier, apps with a
      // custom intent each get a single-app handler, in HashMap iteration order, which is not
      // defined. The remaining apps of that tier then share one grouped handler on defaultIntent.
      for (Map.Entry<IntentHandler$AppLauncher, Intent> entry : priorityZeroMap.entrySet()) {
        builder.addIntentHandler$ar$ds(
            Collections.singletonList(entry.getKey()), entry.getValue(), appIconSize);
      }
      // The grouped handler is skipped when empty, so a tier with only custom-intent apps adds no
      // default-intent handler.
      if (!appLauncherPriorityZero.isEmpty()) {
        builder.addIntentHandler$ar$ds(appLauncherPriorityZero, defaultIntent, appIconSize);
      }

      for (Map.Entry<IntentHandler$AppLauncher, Intent> entry : priorityOneMap.entrySet()) {
        builder.addIntentHandler$ar$ds(
            Collections.singletonList(entry.getKey()), entry.getValue(), appIconSize);
      }
      if (!appLauncherPriorityOne.isEmpty()) {
        builder.addIntentHandler$ar$ds(appLauncherPriorityOne, defaultIntent, appIconSize);
      }

      for (Map.Entry<IntentHandler$AppLauncher, Intent> entry : priorityTwoMap.entrySet()) {
        builder.addIntentHandler$ar$ds(
            Collections.singletonList(entry.getKey()), entry.getValue(), appIconSize);
      }
      if (!appLauncherPriorityTwo.isEmpty()) {
        builder.addIntentHandler$ar$ds(appLauncherPriorityTwo, defaultIntent, appIconSize);
      }

      // proceedEventType is always set to ordinal + 1 above, so in practice only an empty or null
      // accountName triggers this.
      if (TextUtils.isEmpty(builder.accountName) || builder.proceedEventType$ar$edu == 0) {
        throw new IllegalStateException(
            "accountName or proceedEventType not set in the config builder");
      }
      Data$Config$Builder configBuilder =
          Data$Config.newBuilder()
              .setAccountObfuscatedGaiaId(builder.accountOid)
              .setAccountName(builder.accountName)
              .setProceedEventType(Data$Config$ProceedEventType.values()[builder.proceedEventType$ar$edu - 1])
              .setClientId(builder.clientId)
              .setClientAppName(builder.clientAppName)
              .setEntryPoint(0)
              .setInAppNotificationTargetIconResId(builder.inAppNotificationTargetIconResId)
              .setSendButtonResId(0)
              .setCloseButtonResId(0)
              .setCloseButtonAccessibilityTextResId(0)
              .setSeeNamesTextResId(builder.seeNamesTextResId)
              .setHintTextResId(0)
              .setInvalidContactMethodTextResId(0)
              .setUnmatchedEntryErrorTextResId(0)
              .setAddRecipientTextResId(0)
              .setActionBarSubtitleResId(0)
              .setSendButtonText(builder.sendButtonText)
              .setFaceRowTextSizeResId(builder.faceRowTextSizeResId)
              .setFaceRowAvatarSizeResId(builder.faceRowAvatarSizeResId)
              .setFaceRowItemWidthResId(builder.faceRowItemWidthResId)
              .setFaceRowNoContactsTextSizeResId(builder.faceRowNoContactsTextSizeResId)
              .setFaceRowNoContactsAvatarSizeResId(builder.faceRowNoContactsAvatarSizeResId)
              .setFaceRowSidePaddingResId(builder.faceRowSidePaddingResId)
              .setActionBarElevationResId(builder.actionBarElevationResId)
              .setShowDeviceContacts(builder.showDeviceContacts)
              .setDisplayPhoneNumbers(builder.displayPhoneNumbers)
              .setDisplayEmails(builder.displayEmails)
              .setDisplayInAppTargets(builder.displayInAppTargets)
              .setDeviceContactsGmailFiltering(false)
              .setAllowUnmatchedEntry(builder.allowUnmatchedEntry)
              .setGaiaLookups(builder.gaiaLookups)
              .setHeadlessFragment(builder.headlessFragment)
              .setHeadlessShareableAppsFragment(false)
              .setMaximized(builder.maximized)
              .setSendButtonInActionBar(false)
              .setHideMessageBar(false)
              .setShowFeedbackButton(false)
              .setHideInAppNotificationIconBackground(false)
              .setChipsBarFocused(false)
              .setEnableContactNameControls(false)
              .setShowSmsSnackbar(false)
              .setSingleSelectionEnabled(false)
              .setSingleSelectionToggleEnabled(false)
              .setShowSharingAsUnderApps(false)
              .setMessageCharacterLimit(builder.messageCharacterLimit)
              .setNumSuggestionsWhenMinimized(builder.numSuggestionsWhenMinimized)
              .setNumRowsWhenMinimized(builder.numRowsWhenMinimized)
              .setNumShareableAppsPerRow(builder.numShareableAppsPerRow)
              .setNumTopSuggestions(builder.numTopSuggestions)
              .setAutocompleteDropdownWrapContent(false)
              .setSelectedPeople(SelectedSendTargets.getDefaultInstance())
              .setPreviouslyInvitedPeople(SelectedSendTargetGroups.getDefaultInstance());

      // The minViewSend flag is turned off when the maximized view is used.
      Data$ExperimentFlagsConfig$Builder experimentFlagsConfigBuilder2 =
          builder.experimentFlagsConfig != null
              ? builder.experimentFlagsConfig.toBuilder()
              : new ExperimentFlagsConfigurationBuilder().build().toBuilder();
      if (builder.maximized) {
        experimentFlagsConfigBuilder2 =
            experimentFlagsConfigBuilder2.clone().setMinViewSend(false);
      }
      // Both the experiment flags builder and an action bar config titled with titleTextResId are
      // attached here.
      configBuilder
          .setExperimentFlagsConfig(experimentFlagsConfigBuilder2)
          .setActionBarConfig(Data$ActionBarConfig.newBuilder()
              .setTitleTextResId(builder.titleTextResId));

      // Color configuration - use the color config when specified, otherwise build one
      // from the primary, secondary and accent colors.
      if (builder.colorConfig == null) {
        // The fallback colors take the action bar and status bar from primaryColorResId and the
        // selected avatar from accentColorResId, and set the close button tint id to 0.
        ColorConfigurationBuilder colorConfig = new ColorConfigurationBuilder();
        colorConfig.actionBarColorResId = builder.primaryColorResId;
        colorConfig.actionBarSecondaryColorResId = builder.secondaryColorResId;
        colorConfig.statusBarColorResId = builder.primaryColorResId;
        colorConfig.selectedAvatarColorResId = builder.accentColorResId;
        colorConfig.closeButtonTintColorResId = 0;
        configBuilder.setColorConfig(colorConfig.build());
      } else {
        configBuilder.setColorConfig(builder.colorConfig);
      }

      // Serialize the intent handlers into the config.
      for (int i = 0; i < builder.intentHandlers.size(); i++) {
        Parcelable intentHandler = builder.intentHandlers.get(i);
        Parcel parcel = Parcel.obtain();
        intentHandler.writeToParcel(parcel, 0 /* flags */);
        byte[] intentHandlerBytes = parcel.marshall();
        // The Parcel must go back to the pool only after marshall() has produced the byte array,
        // since the array is all that is kept.
        parcel.recycle();
        configBuilder.addIntentHandler(ByteString.copyFrom(intentHandlerBytes));
      }
      return configBuilder.build();
    } catch (Throwable $ex) {
      throw $ex;
    }
  }

  /**
   * Shows a dialog asking the user to confirm blocking the sharer of the given share.
   */
  public static void blockUser(final DotsShared$SourceInfo$Share share, final NSActivity activity) {
    // The share is set on the dialog before it is shown, so the dialog acts on the sharer of
    // exactly this share.
    BlockUserWarningDialog dialog = new BlockUserWarningDialog();
    dialog.share = share;
    AndroidUtil.showSupportDialogCarefully(activity, dialog, "confirm-user-block-dialog");
  }

  /**
   * Tells the server to remove the current user from the share. The share id is recorded locally,
   * and the result is reported with a snackbar; on success the recent shares are refreshed.
   */
  public static void removeUserFromShare(DotsShared$SourceInfo$Share share, Activity activity) {
    Account account = NSAsyncScope.currentUserScope().inherit().account();
    DotsSharing$RemoveUserFromShareRequest request = (DotsSharing$RemoveUserFromShareRequest) DotsSharing$RemoveUserFromShareRequest.newBuilder()
        .setShareId(share.getShareId()).build();
    // For an NSActivity the token comes from its stop scope, so the follow-up refresh is tied to
    // that activity. For any other activity the current user scope is used.
    final AsyncToken token = activity instanceof NSActivity
          ? ((NSActivity) activity).stopAsyncScope().token()
          : NSAsyncScope.currentUserScope().token();
    NSClient$ClientRequest clientRequest =
        new NSClient$ClientRequest(
            ServerUris$BasePaths.REMOVE_USER_FROM_SHARE.get(
                NSDepend.serverUris().getUris(account)),
            request.toByteArray(),
            null,
            null,
            RequestPriority.ASAP,
            Locale.getDefault());
    // Recorded before the request goes out, so the id is stored whether or not the server call
    // succeeds. onFailure does not remove it.
    NSDepend.prefs().addRemovedShareId(share.getShareId());
    ListenableFuture removeUserFromShareFuture =
        NSDepend.nsClient().requestAndCloseStream(
            NSAsyncScope.userWriteToken(account),
            clientRequest);
    Async.addCallback(removeUserFromShareFuture, new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            // No activity may be in front when the response arrives. In that case the snackbar is
            // skipped, but the refresh still runs.
            NSActivity topActivity = NSActivity.currentActivity;
            if (topActivity != null) {
              String message = NSDepend.resources().getString(R.string.share_removed);
              NSDepend.snackbarUtil().showSnackbar(topActivity, message, null);
            }
            String recentShares = NSDepend.serverUris().getRecentShares(account);
            // The refresh must be flagged as needed before refreshIfNeeded is called, or the
            // recent-shares list could be left as it was.
            NSDepend.refreshUtil().setForceRefreshNeeded(recentShares);
            NSDepend.refreshUtil().refreshIfNeeded(token, recentShares);
          }

          @Override
          public void onFailure(Throwable e) {
            // Failure only shows a message; no refresh is requested.
            NSActivity topActivity = NSActivity.currentActivity;
            if (topActivity != null) {
              String message = NSDepend.resources().getString(R.string.error_removing_share);
              NSDepend.snackbarUtil().showSnackbar(topActivity, message, null);
            }
          }
        });
  }

  /**
   * Actualizes the DotsShared$VideoSummary's predicted short share URL on the server when the
   * news share URL is in use.
   */
  public static void maybeActualizeShortShareUrl(DotsShared$VideoSummary videoSummary) {
    // The flag check runs even when the predicted URL is empty; either condition alone ends the
    // method.
    boolean actualizeShareUrl = shouldActualizeShortShareUrl(
        videoSummary.getContentSharingInfo());
    if (Platform.stringIsNullOrEmpty(videoSummary.getPredictedShortShareUrl())
        || !actualizeShareUrl) {
      return;
    }
    // For videos the server is told only the video id alongside the predicted URL.
    DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents shortShareUrlContents = (DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents) DotsSharing$ActualizeShortShareUrlRequest$VideoShortShareUrlContents.newBuilder()
        .setVideoId(videoSummary.getVideoId())
        .build();
    DotsSharing$ActualizeShortShareUrlRequest request =
        (DotsSharing$ActualizeShortShareUrlRequest) DotsSharing$ActualizeShortShareUrlRequest.newBuilder()
            .setPredictedShortShareUrl(videoSummary.getPredictedShortShareUrl())
            .setVideoShareUrlContents(shortShareUrlContents)
            .build();
    postActualizeShareUrlRequest(request);
  }

  /**
   * Actualizes the DotsShared$WebPageSummary's predicted short share URL on the server when the
   * news share URL is in use.
   */
  public static void maybeActualizeShortShareUrl(DotsShared$WebPageSummary webPageSummary) {
    boolean actualizeShareUrl = shouldActualizeShortShareUrl(
        webPageSummary.getContentSharingInfo());
    if (Platform.stringIsNullOrEmpty(webPageSummary.getPredictedShortShareUrl())
        || !actualizeShareUrl) {
      return;
    }
    // Only AMP pages with a share URL split the two: for isAmp with shareUrl "S" and webPageUrl
    // "W", canonical is "S" and amp is "W". Every other page sends webPageUrl as canonical with no
    // AMP URL.
    DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents$Builder shortShareUrlContentsBuilder =
        DotsSharing$ActualizeShortShareUrlRequest$WebPageShortShareUrlContents.newBuilder();
    if (!webPageSummary.getIsAmp() || Platform.stringIsNullOrEmpty(webPageSummary.getShareUrl())) {
      shortShareUrlContentsBuilder.setCanonicalUrl(webPageSummary.getWebPageUrl());
    } else {
      shortShareUrlContentsBuilder.setCanonicalUrl(webPageSummary.getShareUrl())
          .setAmpUrl(webPageSummary.getWebPageUrl());
    }
    DotsSharing$ActualizeShortShareUrlRequest request =
        (DotsSharing$ActualizeShortShareUrlRequest) DotsSharing$ActualizeShortShareUrlRequest.newBuilder()
            .setPredictedShortShareUrl(webPageSummary.getPredictedShortShareUrl())
            .setWebPageShareUrlContents(shortShareUrlContentsBuilder)
            .build();
    postActualizeShareUrlRequest(request);
  }

  /**
   * Posts a direct share request for the shared item to the contacts picked in SendKit.
   */
  public static void postDirectShareRequestsToServer(
      ShareParams$SendKitShareParams shareParams, SendKitPickerResult result, Account account) {
    // Fails fast on null params. A null result is not checked here and would fail at
    // getSelectedSendTargets.
    Preconditions.checkNotNull(shareParams);
    DotsSharing$ShareRequest$Builder shareRequestBuilder = DotsSharing$ShareRequest.newBuilder();
    // Only these four types add share details. Any other type sends a request with contacts but no
    // item details.
    // The params hold their type as the int ShareUtil sets: 1 edition, 2 article, 3 web page, 4 video.
    switch (shareParams.type$ar$edu$4aea7127_0) {
      // Article shares carry the post id, plus the story app id only when it is non-empty. The
      // same optional story id rule applies to web page and video shares below.
      case 2:
        DotsSharing$PostShareDetails$Builder postShareBuilderDetails =
            DotsSharing$PostShareDetails.newBuilder().setPostId(shareParams.articleArtifactPostId);
        // Add storyAppId if it is available
        if (!Platform.stringIsNullOrEmpty(shareParams.storyContainingArticleAppId)) {
          postShareBuilderDetails.setStoryAppId(shareParams.storyContainingArticleAppId);
        }
        shareRequestBuilder.setPostShareDetails(postShareBuilderDetails);
        break;
      case 1:
        shareRequestBuilder.setEditionShareDetails(DotsSharing$EditionShareDetails.newBuilder()
            .setAppId(shareParams.editionArtifactAppId));
        break;
      case 3:
        DotsSharing$WebPageShareDetails$Builder webPageShareBuilderDetails =
            DotsSharing$WebPageShareDetails.newBuilder().setWebPageSummary(shareParams.webPageSummary);
        if (!Platform.stringIsNullOrEmpty(shareParams.storyContainingArticleAppId)) {
          webPageShareBuilderDetails.setStoryAppId(shareParams.storyContainingArticleAppId);
        }
        shareRequestBuilder.setWebPageShareDetails(webPageShareBuilderDetails);
        break;
      case 4:
        DotsSharing$VideoShareDetails$Builder videoShareBuilderDetails =
            DotsSharing$VideoShareDetails.newBuilder().setVideoSummary(shareParams.videoSummary);
        if (!Platform.stringIsNullOrEmpty(shareParams.storyContainingArticleAppId)) {
          videoShareBuilderDetails.setStoryAppId(shareParams.storyContainingArticleAppId);
        }
        shareRequestBuilder.setVideoShareDetails(videoShareBuilderDetails);
        break;
    }
    // Each accepted target becomes one contact. The type decides which field holds the value and
    // which notification channel is primary.
    SelectedSendTargets selectedSendTargets = result.getSelectedSendTargets();
    for (int i = 0; i < selectedSendTargets.getTargetCount(); i++) {
      SendTarget sendTarget = selectedSendTargets.getTarget(i);
      DotsContactInfo$ContactInfo$Builder contactInfoBuilder = DotsContactInfo$ContactInfo.newBuilder();
      // The cases use the ordinal of the target type, so they depend on the enum's declaration
      // order. Reordering or inserting constants changes which channel a target gets. Ordinals 3
      // and 4 are both treated as phone targets.
      // The lite target holds its type as the wire number, which is the type's position.
      switch (sendTarget.type_) {
        case 0:
          // Unknown target type.
          LOGD.w(null, "Unknown target type, skipping: %s", sendTarget.toString());
          continue;
        case 1:
          // Email address.
          contactInfoBuilder.setEmail(sendTarget.getValue());
          contactInfoBuilder.setPrimaryChannel(DotsContactInfo$ContactInfo$PrimaryNotificationChannel.EMAIL);
          break;
        case 2:
          // Obfuscated account id, notified in the app.
          contactInfoBuilder.setObfuscatedId(sendTarget.getValue());
          contactInfoBuilder.setPrimaryChannel(DotsContactInfo$ContactInfo$PrimaryNotificationChannel.IN_APP);
          break;
        case 3:
        case 4:
          // Phone targets.
          contactInfoBuilder.setPhone(sendTarget.getValue());
          contactInfoBuilder.setPrimaryChannel(DotsContactInfo$ContactInfo$PrimaryNotificationChannel.PHONE);
          // The country code is copied only when the metadata has one, leaving the server to
          // format the number otherwise.
          if (sendTarget.getMetadata().hasPhoneFormattingCountryCode()) {
            contactInfoBuilder.setPhoneFormattingCountryCode(sendTarget.getMetadata().getPhoneFormattingCountryCode());
          }
          break;
        // Types past the handled ones are skipped without the warning that type 0 logs.
        default:
          continue;
      }
      shareRequestBuilder.addContacts(contactInfoBuilder);
    }
    // An empty or null message is left out of the request instead of being sent as an empty
    // string.
    String shareMessage = selectedSendTargets.getMessageText();
    if (!Platform.stringIsNullOrEmpty(shareMessage)) {
      shareRequestBuilder.setShareMessage(shareMessage);
    }

    NSClient$ClientRequest clientRequest =
        new NSClient$ClientRequest(
            ServerUris$BasePaths.DIRECT_SHARE.get(NSDepend.serverUris().getUris(account)),
            shareRequestBuilder.build().toByteArray(),
            null,
            null,
            RequestPriority.ASAP,
            Locale.getDefault());

    ListenableFuture directSendRequestFuture =
        NSDepend.nsClient().requestAndCloseStream(
            NSAsyncScope.userWriteToken(account),
            clientRequest);
    // Success needs no handling here; the recent-shares refresh was already flagged below when the
    // request was sent.
    Async.addCallback(directSendRequestFuture, new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
          }

          @Override
          public void onFailure(Throwable e) {
            // Timeouts anywhere in the cause chain suppress the snackbar. Other failures post it
            // to the main thread after 65 ms, shown only if some activity is then current.
            if (shouldShowToastForFailure(e)) {
              NSDepend.nsApplication().postDelayedOnMainThread(() -> {
                NSActivity topAppActivity = NSActivity.currentActivity;
                if (topAppActivity != null) {
                  String message =
                      NSDepend.resources().getString(R.string.share_not_sent);
                  NSDepend.snackbarUtil().showSnackbar(topAppActivity, message, null);
                }
              }, 65L);
            }
            // Offline failures are not logged as severe, though they may still show the snackbar.
            if (!(e instanceof OfflineSyncException)) {
              logger.at(Level.SEVERE).withCause(e)
                  .withInjectedLogSite("com/google/apps/dots/android/newsstand/share/InAppShareHelper$1", "onFailure", 408, "InAppShareHelper.java")
                  .log("DotsShared$SourceInfo$Share failed to send.");
            }
          }
        });

    // Runs right after the request is started, before any response, and only flags the refresh;
    // nothing here triggers it.
    NSDepend.refreshUtil().setForceRefreshNeeded(NSDepend.serverUris().getRecentShares(account));
  }

  /**
   * Checks flags and the sharing info to determine if the short share URL should be actualized.
   */
  private static boolean shouldActualizeShortShareUrl(DotsShared$ContentSharingInfo contentSharingInfo) {
    // Flags come from the prefs account, so the result can differ from the account a share was
    // made under.
    DotsShared$ClientExperimentFlags flags =
        NSDepend.experimentsUtil().getClientExperimentFlags(NSDepend.prefs().getAccount());
    // True when any one holds: the content's share URL choice maps to 3, the all-apps flag is set,
    // or the select-apps list is non-empty. A null sharing info is allowed and only rules out the
    // first test.
    return (contentSharingInfo != null
            && DotsShared$ContentSharingInfo$ShareUrlChoice.forNumber$ar$edu$ca30d65b_0(
                contentSharingInfo.shareUrlChoice_) == 3)
        || flags.getUseNewsShareUrlAllApps()
        || !Platform.stringIsNullOrEmpty(flags.getSelectAppsUseNewsShareUrl());
  }

  /**
   * Asks the server to block the given sharer and reports the result with a snackbar. On success
   * it forces and runs a refresh of the account's recent shares.
   */
  public static void postBlockUserRequestToServer(
      Account account, String blockeeGaia, String blockeeFallbackName) {
    DotsSharing$BlockUserRequest blockUserRequest = (DotsSharing$BlockUserRequest) DotsSharing$BlockUserRequest.newBuilder()
        .setBlockeeGaia(blockeeGaia)
        .setBlockeeFallbackName(blockeeFallbackName).build();
    NSClient$ClientRequest clientRequest =
        new NSClient$ClientRequest(
            ServerUris$BasePaths.BLOCK_USER.get(NSDepend.serverUris().getUris(account)),
            blockUserRequest.toByteArray(),
            null,
            null,
            RequestPriority.ASAP,
            Locale.getDefault());
    ListenableFuture blockUserFuture =
        NSDepend.nsClient().requestAndCloseStream(
            NSAsyncScope.userWriteToken(account),
            clientRequest);
    // Taken from the current user scope, so the refresh after a successful block follows that
    // scope rather than any activity.
    final AsyncToken token = NSAsyncScope.currentUserScope().token();
    Async.addCallback(blockUserFuture, new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            NSActivity topActivity = NSActivity.currentActivity;
            if (topActivity != null) {
              String message = NSDepend.resources().getString(R.string.user_blocked);
              NSDepend.snackbarUtil().showSnackbar(topActivity, message, null);
            }
            String recentShares = NSDepend.serverUris().getRecentShares(account);
            NSDepend.refreshUtil().setForceRefreshNeeded(recentShares);
            NSDepend.refreshUtil().refreshIfNeeded(token, recentShares);
          }

          @Override
          public void onFailure(Throwable e) {
            NSActivity topActivity = NSActivity.currentActivity;
            if (topActivity != null) {
              String message = NSDepend.resources().getString(R.string.error_blocking_user);
              NSDepend.snackbarUtil().showSnackbar(topActivity, message, null);
            }
          }
        });
  }

  /**
   * Returns false when the throwable or any of its causes is a SocketTimeoutException or
   * TimeoutException. e must be non-null, since the first pass dereferences it.
   */
  static boolean shouldShowToastForFailure(Throwable e) {
    // Traverse the chain of exceptions looking for either a
    // SocketTimeoutException or TimeoutException, hide the toast if found.
    do {
      if (e instanceof SocketTimeoutException) {
        return false;
      }
      if (e instanceof TimeoutException) {
        return false;
      }
      // For example, a RuntimeException caused by a SocketTimeoutException returns false on the
      // second pass; a chain with no timeout ends at a null cause and returns true.
      e = e.getCause();
    } while(e != null);
    return true;
  }

  /**
   * Posts an DotsSharing$ActualizeShortShareUrlRequest to the server for the current account.
   */
  private static void postActualizeShareUrlRequest(DotsSharing$ActualizeShortShareUrlRequest request) {
    // Uses the account in prefs, since neither caller passes one.
    Account account = NSDepend.prefs().getAccount();
    NSClient$ClientRequest clientRequest = new NSClient$ClientRequest(
        ServerUris$BasePaths.ACTUALIZE_SHARE_URL.get(NSDepend.serverUris().getUris(account)),
        request.toByteArray(),
        null,
        null,
        RequestPriority.ASAP,
        Locale.getDefault());
    // The returned future is dropped, so no callback runs and the user never learns whether the
    // URL was actualized.
    NSDepend.nsClient().requestAndCloseStream(
        NSAsyncScope.userWriteToken(account),
        clientRequest);
  }

  /**
   * Try to warm Sendkit's contact + session cache if the server config setting for contact
   * prefetching is set.
   * @param account pass in the valid user account
   * @param token pass in a valid AsyncToken to automatically invalidate the runnable on UI exit
   */
  public static void tryToWarmSendkitCache(Account account, AsyncToken token) {
    // Checked before the device tests, so a null account fails even on devices that would return
    // early.
    Preconditions.checkNotNull(account);
    boolean preFetchTargets = false;
    boolean lowRamDevice = NSDepend.memoryUtil().isLowRamDevice();
    // Low-RAM devices and releases before Lollipop never prefetch.
    if (lowRamDevice || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      return;
    }
    DotsShared$ClientConfig config = NSDepend.configUtil().getCachedConfig(account);
    // With no cached config, or a prefetch setting at any other ordinal than 2, nothing is
    // scheduled.
    if (config != null && config.getPrefetchShareTargets().ordinal() == 2) {
      preFetchTargets = true;
    }
    if (!preFetchTargets) {
      return;
    }
    // Run on the disk queue, delayed by 10s.
    token.postDelayed(
        () -> Queues.impl.disk.execute(() -> {
        // Runs on the disk queue ten seconds after scheduling, if the token is still valid. The
        // account passed in is captured for the whole task.
        Context context = NSDepend.appContext();
        String accountName = account.name;
        String appName = NSDepend.appMetadata().appName;
        // The phenotype flags are initialized before the usePopulousEmptyQueryCache check below
        // reads them.
        PhenotypeFlags.init(context);
        PhenotypeFlags.useV2ForSuggestedSharing();
        PhenotypeFlags.useV2ForPartnerSharing();
        // Built with the same account, client id 24 and app name as the picker's session, so both
        // refer to the same suggestion set.
        TopSuggestions topSuggestions = TopSuggestions.getInstance(accountName, 24, appName);
        // Reload suggestions when empty or older than 12 hours.
        if (PhenotypeFlags.usePopulousEmptyQueryCache()
            || topSuggestions.topSuggestions.isEmpty()
            || topSuggestions.lastEndFetchTime + 43200000L < System.currentTimeMillis()) {
          // For example, with a last fetch at time T, a run at T plus 13 hours reloads, while one
          // at T plus 11 hours with cached suggestions does not, unless the populous flag is on.
          topSuggestions.loadTopSuggestions$ar$edu(context, null);
        }
        // Requests autocomplete properties for the session. SendKitPicker$1 handles the result on
        // whichever thread completes the future, because DirectExecutor is used.
        Futures.addCallback(
            PeopleSessionSingleton.getInstance(context, accountName, 24, appName)
                .getAutocompleteProperties(),
            new SendKitPicker$1(),
            DirectExecutor.INSTANCE);
      }),
        TimeUnit.SECONDS.toMillis(10L));
  }
}
