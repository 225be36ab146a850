/*
 * Schedules and delivers a daily news briefing notification using Awareness API fences. Each
 * action is an intent with an actionType extra, routed by handleIntent on a background thread.
 * Registering sets a daily fence whose callback downloads the Read Now collection. If that
 * download is recent enough, a second fence is set, and its callback fetches the collection again,
 * summarises it and posts a notification. On API 25 and older, work and fence callbacks go to
 * BriefingService; on newer platforms work is enqueued to BriefingJobService and fence callbacks
 * are broadcasts to BriefingReceiver.
 */
package com.google.apps.dots.android.newsstand.service;

import android.accounts.Account;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;

import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.awareness.fence.NetworkStateFence;
import com.google.android.gms.awareness.fence.PhoneLockFence;
import com.google.android.gms.awareness.fence.ScreenFence;
import com.google.android.gms.awareness.fence.TimeFence;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationEvent;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.newsstand.model.NodeSummaryVisitor;
import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.SettingsIntentBuilderImpl;
import com.google.apps.dots.android.newsstand.notifications.NotificationActionIntentService;
import com.google.apps.dots.android.newsstand.notifications.NotificationChannelUtil;
import com.google.apps.dots.android.newsstand.pushmessage.NSNotificationsInteractor;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.server.Transform;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.newsstand.sync.Syncer;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.proto.client.nano.DotsSharedGroup;
import com.google.common.base.Strings;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import com.google.apps.dots.proto.nano.DotsShared$PostSummary;
import com.google.apps.dots.android.newsstand.sync.Syncer$SyncerRequest;

public class BriefingServiceHelper {
  private static final Logd LOGD = Logd.get(BriefingServiceHelper.class);

  /**
   * Longest allowed age of the stored collection blob before the briefing is dropped. For example,
   * a blob written 90 minutes ago gives 5,400,000 ms, which is above 3,600,000, so no notification
   * fence is registered.
   */
  static final long MAX_BRIEFING_COLLECTION_STALENESS_MS = TimeUnit.HOURS.toMillis(1);

  /**
   * Shared entry point for all actions. isDebugTest is true only for action 5, the debug test, and
   * handleIntent reads both extras back.
   */
  public static void startWithAction(int actionType) {
    Intent intent = new Intent(NSDepend.appContext(), getServiceClass());
    intent.putExtra("actionType", actionType);
    intent.putExtra(
        "isDebugTest", actionType == 5);
    start(intent);
  }

  private static void start(Intent intent) {
    // The same platform check picks the target, so on newer platforms work is enqueued rather than
    // started directly.
    if (useCompatService()) {
      BriefingService.start(intent);
    } else {
      BriefingJobService.enqueueWork(NSDepend.appContext(), intent);
    }
  }

  static boolean useCompatService() {
    // True on API 25 (N_MR1) and below. The service class, intent action, callback class and
    // PendingIntent kind below all branch on this one check.
    return Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1;
  }

  private static String getServiceAction() {
    // Compat service intents carry no action; the explicit component alone targets
    // BriefingService.
    return useCompatService() ? null : "com.google.apps.dots.android.newsstand.service.BRIEFING";
  }

  private static Class getServiceClass() {
    return useCompatService() ? BriefingService.class : BriefingJobService.class;
  }

  private static Class getPendingIntentCallbackClass() {
    // Must agree with createAwarenessPendingIntent, which uses getService or getBroadcast on the
    // same check, so the PendingIntent kind matches the target class.
    return useCompatService() ? BriefingService.class : BriefingReceiver.class;
  }

  public static void registerIfNecessary() {
    // Only re-registers while the preference is on. A disabled briefing is not unregistered here.
    if (NSDepend.prefs().getBriefingEnabled()) {
      startWithAction(1);
    }
  }

  public static void handleIntent(Intent intent) {
    // Fence registration, preference refresh and downloads all block, so this must run off the
    // main thread.
    AsyncUtil.checkNotMainThread();
    // A missing extra defaults to 0, which falls to the default branch and only logs a warning.
    int actionType = intent.getIntExtra("actionType", 0);
    boolean isDebugTest = intent.getBooleanExtra("isDebugTest", false);
    LOGD.li("Received intent action: %s", actionType);
    switch (actionType) {
      case 1:
        registerBriefing();
        break;
      case 2:
        unregisterBriefing();
        break;
      case 3:
        // Fence-triggered actions go ahead only if AwarenessApiWrapper accepts the intent as a
        // valid trigger for the named fence; otherwise the intent is dropped silently.
        if (AwarenessApiWrapper.isValidTrigger(
            "fenceBriefingRegistration", intent)) {
          downloadBriefing(isDebugTest);
        }
        break;
      case 4:
        if (AwarenessApiWrapper.isValidTrigger("fenceBriefingNotification", intent)) {
          notifyBriefingReady(isDebugTest);
        }
        break;
      case 5:
        // For testing, reset the stored fence trigger times before starting the debug test.
        NSDepend.prefs()
            .setLong(
                AwarenessApiWrapper.getFenceTriggerTimePrefKey(
                    "fenceBriefingRegistration"),
                0

            );
        NSDepend.prefs()
            .setLong(
                AwarenessApiWrapper.getFenceTriggerTimePrefKey(
                    "fenceBriefingNotification"),
                0
            );
        startBriefingDebugTest();
        break;
      default:
        LOGD.w("Unknown action type: %s", actionType);
    }
  }

  private static void startBriefingDebugTest() {
    // Throws IllegalArgumentException unless the internal logging resource is true, so the debug
    // test can only run in builds with that resource set.
    Preconditions.checkArgument(
        NSDepend.getBooleanResource(R.bool.enable_internal_logging));
    // Uses the same screen and network conditions as the daily fence, but in a one-off window. The
    // window opens 10 seconds from now and closes 20 minutes from now, so the download can fire
    // almost at once.
    AwarenessFence bundleFence =
        AwarenessFence.and(
            ScreenFence.during$ar$ds(),
            NetworkStateFence.connectionDuring(
                3, 2),
            TimeFence.inInterval(
                System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10),
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(20)));
    // Carries actionType 3 with isDebugTest true. The later download therefore skips the
    // preference check, and its notification fence opens 10 seconds after the download.
    Intent intent =
        new Intent(NSDepend.appContext(), getPendingIntentCallbackClass())
            .setAction(getServiceAction())
            .putExtra("actionType", 3)
            .putExtra("isDebugTest", true);
    PendingIntent pendingIntent =
        createAwarenessPendingIntent("fenceBriefingRegistration", intent);
    AwarenessApiWrapper apiWrapper = new AwarenessApiWrapper();
    // Removing before adding replaces any existing registration under this fence name, including a
    // real daily one.
    apiWrapper.removeFenceSynchronously("fenceBriefingRegistration");
    apiWrapper.addFenceSynchronously(
        "fenceBriefingRegistration", bundleFence, pendingIntent);
    apiWrapper.disconnect();
  }

  private static void registerBriefing() {
    AsyncUtil.checkNotMainThread();
    // Fires while the screen and network conditions hold between 05:00 and 11:00 each day, in the
    // device's default time zone at registration time.
    AwarenessFence bundleFence =
        AwarenessFence.and(
            ScreenFence.during$ar$ds(),
            NetworkStateFence.connectionDuring(
                3, 2),
            TimeFence.inDailyInterval(
                TimeZone.getDefault(),
                TimeUnit.HOURS.toMillis(5),
                TimeUnit.HOURS.toMillis(11)));
    // Has no isDebugTest extra, so handleIntent reads it as false and the preference checks apply.
    Intent intent =
        new Intent(NSDepend.appContext(), getPendingIntentCallbackClass())
            .setAction(getServiceAction())
            .putExtra("actionType", 3);
    PendingIntent pendingIntent =
        createAwarenessPendingIntent("fenceBriefingRegistration", intent);
    AwarenessApiWrapper apiWrapper = new AwarenessApiWrapper();
    apiWrapper.removeFenceSynchronously("fenceBriefingRegistration");
    // Adding under the same name right after the removal replaces the daily fence rather than
    // adding a second one.
    apiWrapper.addFenceSynchronously(
        "fenceBriefingRegistration", bundleFence, pendingIntent);
    apiWrapper.disconnect();
  }

  /**
   * Removes only the daily download fence. A notification fence that is already registered is left
   * in place.
   */
  private static void unregisterBriefing() {
    AsyncUtil.checkNotMainThread();
    AwarenessApiWrapper apiWrapper = new AwarenessApiWrapper();
    apiWrapper.removeFenceSynchronously("fenceBriefingRegistration");
    apiWrapper.disconnect();
  }

  private static void downloadBriefing(boolean isDebugTest) {
    LOGD.li("Starting briefing download");
    AsyncUtil.checkNotMainThread();
    // Gives up when offline, before any account or preference work, and leaves all fences as they
    // are.
    if (!NSDepend.connectivityManager().isConnected()) {
      LOGD.w("Briefing download not attempted because no network connection.");
      return;
    }
    AsyncToken token = AsyncScope.userWriteToken();
    Account account = NSDepend.prefs().getAccount();
    if (account == null) {
      LOGD.e("Briefing download not attempted; no account available.");
      return;
    }

    // Refresh the user's notification preferences.
    AsyncUtil.nullingGet(
        NSDepend.pushMessageActionDirector().requestFreshNotificationPreferences(account, token));

    // Check again whether the feature is enabled, since the refreshed preferences may have
    // disabled it.
    if (!isDebugTest && !NSDepend.prefs().getBriefingEnabled()) {
      LOGD.w("Briefing download not attempted; preference unexpectedly disabled before download.");
      return;
    }

    // Download briefing collection & register the notification fence.
    MutationResponse response = downloadCollection(token, account);
    // A null response or storeResponse means the fetch gave nothing usable. In that case no
    // notification fence is set and the Read Now sync is skipped.
    if (response == null || response.storeResponse == null) {
      LOGD.w("Briefing download failed.");
      return;
    }
    // Measures the stored blob's age as now minus its write time. This is what gets compared
    // against the one-hour limit.
    final long downloadDurationMs =
        System.currentTimeMillis() - response.storeResponse.blobMetadata.writeTime;
    if (downloadDurationMs > MAX_BRIEFING_COLLECTION_STALENESS_MS) {
      LOGD.w(
          "Briefing sync not attempted because briefing collection too old (%d ms, max is %d ms).",
          downloadDurationMs, MAX_BRIEFING_COLLECTION_STALENESS_MS);
      return;
    }
    // Registers the notification fence, or starts the notification at once if that fails, before
    // asking for the Read Now sync below.
    onBriefingDownloaded(isDebugTest);

    // Sync the Read Now edition.
    Syncer.sync(
        token,
        new Syncer$SyncerRequest(Edition.READ_NOW_EDITION)
            .anyFreshness(true)
            .userRequested(true));
  }

  /**
   * Used by both phases. downloadBriefing fetches to check freshness before setting the fence, and
   * notifyBriefingReady fetches again to read the posts it summarises. Returns null when the
   * account is null; otherwise it returns whatever nullingGet gives back from the mutation store.
   */
  private static MutationResponse downloadCollection(AsyncToken token, final Account account) {
    if (account == null) {
      LOGD.e("No user account is found to download collection");
      return null;
    }
    AsyncUtil.checkNotMainThread();

    // Download a fresh version of the Read Now collection as a prefetch.
    String uri = NSDepend.serverUris().getReadNow(account);
    StoreRequest request =
        new StoreRequest(uri, ProtoEnum$LinkType.COLLECTION_ROOT)
            .freshVersion();
    request.prefetch = true;
    return AsyncUtil.nullingGet(NSDepend.mutationStore().get(token, request));
  }

  private static void onBriefingDownloaded(boolean isDebugTest) {
    AsyncUtil.checkNotMainThread();
    LOGD.li("Download complete. Registering briefing notification fence.");

    // Show when:
    // - The screen is on and the phone unlocked within the next 3 hours (starting 10 seconds
    //   from now in a debug test)
    // OR
    // - We're between 15 minutes and 3 hours after the download
    AwarenessFence fenceDuringNotifWindow =
        AwarenessFence.and(
            ScreenFence.during$ar$ds(),
            PhoneLockFence.during(false),
            TimeFence.inInterval(
                System.currentTimeMillis() + (isDebugTest ? TimeUnit.SECONDS.toMillis(10) : 0),
                System.currentTimeMillis() + TimeUnit.HOURS.toMillis(3)));
    // Worked case for a download at 07:00. The first branch covers 07:00–10:00 while the screen is
    // on and the phone unlocked; the second fires from 07:15 regardless. Both close at 10:00, and
    // in a debug test the first branch opens at 07:00:10.
    AwarenessFence fence =
        AwarenessFence.or(
            fenceDuringNotifWindow,
            TimeFence.inInterval(
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(15),
                System.currentTimeMillis() + TimeUnit.HOURS.toMillis(3)));
    // Action 4 keeps the debug flag, so notifyBriefingReady can bypass the preference check in a
    // debug test.
    Intent intent =
        new Intent(NSDepend.appContext(), getPendingIntentCallbackClass())
            .setAction(getServiceAction())
            .putExtra("actionType", 4)
            .putExtra("isDebugTest", isDebugTest);
    PendingIntent pendingIntent =
        createAwarenessPendingIntent("fenceBriefingNotification", intent);
    AwarenessApiWrapper apiWrapper = new AwarenessApiWrapper();
    apiWrapper.removeFenceSynchronously("fenceBriefingNotification");
    boolean success =
        apiWrapper.addFenceSynchronously(
            "fenceBriefingNotification", fence, pendingIntent);
    apiWrapper.disconnect();

    // If the call succeeded, we're done. If not, we'll need to fire off briefing notification now.
    if (!success) {
      LOGD.w("Unable to add fence, launching notification immediately.");
      // Reuses the fence callback intent, so the immediate path runs through the same actionType 4
      // branch of handleIntent.
      start(intent);
    }
  }

  private static void notifyBriefingReady(boolean isDebugTest) {
    // Checked before any network work, since the user may have turned the briefing off between the
    // download and the trigger. Debug tests skip this check.
    if (!isDebugTest && !NSDepend.prefs().getBriefingEnabled()) {
      LOGD.w("Briefing notification dropped after ready because briefing preference now disabled");
      return;
    }
    LOGD.li("Building briefing notification.");
    AsyncUtil.checkNotMainThread();
    final AsyncToken token = AsyncScope.userWriteToken();
    // Fetches the collection again. A null account or a failed fetch gives a null response, which
    // makes buildNotificationContent return null and ends this method.
    final MutationResponse response = downloadCollection(token, NSDepend.prefs().getAccount());
    final BriefingNotificationContent content = buildNotificationContent(token, response);
    if (content == null) {
      LOGD.w("Notification not built.");
      return;
    }

    // The rendered event is keyed by the same two resource strings that every action intent on
    // this notification carries.
    final String pushMessageId = getBriefingNotificationId();
    final String actionId = getBriefingNotificationPushMessageId();
    AnalyticsBase.ContextualAnalyticsEvent analyticsEvent =
        new PushMessageNotificationEvent.PushMessageNotificationRenderedEvent(pushMessageId, actionId)
            .withLocalLogging(pushMessageId, "Notification Shown.")
            .fromPushMessageNotification(pushMessageId, actionId);
    // The same event object becomes the home intent's referrer, and it is tracked only after the
    // notification is posted.
    Notification notification = buildNotification(token, content, analyticsEvent);
    if (notification == null) {
      LOGD.w("Notification not built.");
      return;
    }
    showNotification(notification, analyticsEvent);
  }

  private static void showNotification(
      Notification notification, AnalyticsBase.ContextualAnalyticsEvent analyticsEvent) {
    LOGD.li("Dispatching briefing notification.");
    // Use the common ID for android notification manager
    int androidNotifId =
        NSNotificationsInteractor.getAndroidNotificationId(getBriefingNotificationId());
    NotificationManager notificationManager =
        (NotificationManager) NSDepend.appContext().getSystemService(Context.NOTIFICATION_SERVICE);
    // Auto-cancel removes the notification when it is tapped; swipes are reported through the
    // delete intent instead.
    notification.flags |= Notification.FLAG_AUTO_CANCEL;
    // Posting under a fixed id replaces any earlier briefing notification instead of adding a
    // second one.
    notificationManager.notify(androidNotifId, notification);
    analyticsEvent.track(false);
  }

  public static void dismissNotification() {
    // Uses the same id mapping as showNotification, so it cancels the notification posted there.
    int androidNotifId =
        NSNotificationsInteractor.getAndroidNotificationId(
            BriefingServiceHelper.getBriefingNotificationId());
    NotificationManager notificationManager =
        (NotificationManager) NSDepend.appContext().getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(androidNotifId);
  }

  private static BriefingNotificationContent buildNotificationContent(
      AsyncToken token, final MutationResponse response) {
    AsyncUtil.checkNotMainThread();
    // A null response leaves nothing to summarise, so no notification is shown.
    if (response == null) {
      LOGD.w("Unable to update collection, refresh failed.");
      return null;
    }
    final BriefingNotificationContent content = new BriefingNotificationContent();
    fillInNotificationContent(token, response, content);
    return content;
  }

  private static Notification buildNotification(
      AsyncToken token,
      BriefingNotificationContent content,
      AnalyticsBase.ContextualAnalyticsEvent analyticsEvent) {
    // Null when the traversal found no suitable image; the notification then has no large icon.
    Bitmap icon = getNotificationImage(token, content.getImageAttachmentId());
    Bundle extras = content.createBundle();
    Context appContext = NSDepend.appContext();
    // Build main intent to launch when user clicks on notification.
    PendingIntent contentIntent =
        PendingIntent.getActivity(
            appContext,
            0 /* requestCode */,
            HomeIntentBuilder.nonActivityMake(NSDepend.appContext())
                .setHomeTab(HomeTab.FOR_YOU_TAB)
                .startNewTask()
                .clearBackstack()
                .setReferrer(analyticsEvent)
                .build(),
            PendingIntent.FLAG_ONE_SHOT);

    // Wrap the intent in a notification action service intent for opening the notification.
    Intent wrappedContentIntent =
        new Intent(appContext, NotificationActionIntentService.class)
            .putExtra("NotificationActionService_notificationIdExtraKey", getBriefingNotificationId())
            .putExtra("NotificationActionService_pushMessageIdExtraKey", getBriefingNotificationPushMessageId())
            .putExtra("NotificationActionService_subIntentExtraKey", contentIntent)
            .putExtra("NotificationActionService_openNotificationExtraKey", true);
    // Each service PendingIntent takes a new request code from prefs, so the system does not merge
    // it with earlier intents to the same service.
    int requestCode = NSDepend.prefs().getNextNotificationIntentRequestCode();
    PendingIntent wrappedContentPendingIntent =
        PendingIntent.getService(
            appContext, requestCode, wrappedContentIntent, PendingIntent.FLAG_ONE_SHOT);

    // The user dismissed the notification, call our dismiss event handler.
    Intent deleteIntent =
        new Intent(appContext, NotificationActionIntentService.class)
            .putExtra("NotificationActionService_notificationIdExtraKey", getBriefingNotificationId())
            .putExtra("NotificationActionService_pushMessageIdExtraKey", getBriefingNotificationPushMessageId())
            .putExtra("NotificationActionService_manualDismissNotificationExtraKey", true);
    requestCode = NSDepend.prefs().getNextNotificationIntentRequestCode();
    // FLAG_UPDATE_CURRENT replaces the extras if a matching PendingIntent already exists.
    PendingIntent pendingDeleteIntent =
        PendingIntent.getService(appContext, requestCode, deleteIntent,
            PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

    NotificationCompat.Builder builder =
        new NotificationCompat
            .Builder(NSDepend.appContext())
            .setContentTitle(content.getTitle())
            .setLargeIcon(icon)
            .setContentText(content.getSubtitle())
            .setSmallIcon(R.drawable.quantum_ic_play_newsstand_white_24)
            .setColor(
                ContextCompat.getColor(NSDepend.appContext(), R.color.app_color_material))
            .setCategory(Notification.CATEGORY_RECOMMENDATION)
            .setContentIntent(wrappedContentPendingIntent)
            .setDeleteIntent(pendingDeleteIntent)
            .setStyle(
                new NotificationCompat.BigTextStyle()
                    .bigText(content.getSubtitle())
                    .setBigContentTitle(content.getTitle()))
            .setExtras(extras);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Add channel Id if Android O or newer.
      builder =
          NotificationChannelUtil.addChannelIdToNotificationForAccount(
              NotificationChannelUtil.NotificationChannelEnum.NEWS, token.account, builder);
    }

    // Settings is the only action button on the briefing notification.
    builder.addAction(getSettingsButtonAction());
    return builder.build();
  }

  private static void fillInNotificationContent(
      AsyncToken token, MutationResponse response, final BriefingNotificationContent content) {
    // The title includes the full weekday name for today in the default locale, for example
    // Monday.
    String date = DateFormat.format("EEEE", new Date()).toString();
    content.setTitle(NSDepend.resources().getString(R.string.briefing_notification_title, date));

    // Determine subtitle and background image attachment id.
    // To do so, we traverse the constituents and grab the first suitable subtitle/image.
    NodeSummaryVisitor visitor =
        new NodeSummaryVisitor() {
          @Override
          protected void visit(NodeTraversal traversal, DotsSharedGroup.PostGroupSummary groupSummary) {
            // Takes the first group preview seen. Once the subtitle is non-empty, later previews
            // are ignored.
            if (groupSummary.decorator != null
                && groupSummary.decorator.hasPreview()
                && Strings.isNullOrEmpty(content.subtitle)) {
              content.setSubtitle(groupSummary.decorator.getPreview());
            }
          }

          @Override
          protected void visit(NodeTraversal traversal, DotsShared$PostSummary postSummary) {
            // Takes the first post whose primary image may be used as a header background. Later
            // images are ignored once an id is set.
            if (postSummary.primaryImage != null
                && Strings.isNullOrEmpty(content.imageAttachmentId)
                && postSummary.getCanUseImagesAsHeaderBackground()) {
              content.setImageAttachmentId(postSummary.primaryImage.getAttachmentId());
            }
          }
        };
    // The traversal order of simulatedRoot decides which subtitle and image win. If nothing
    // matches, subtitle and image id stay null and the notification shows only the title.
    new ContinuationTraverser(token, response.simulatedRoot).traverse(visitor);
  }

  /**
   * The request code is the fence name's hash, so the download and notification fences get
   * separate PendingIntents. Re-registering the same fence reuses its PendingIntent and updates
   * the extras through FLAG_UPDATE_CURRENT.
   */
  private static PendingIntent createAwarenessPendingIntent(String fenceName, Intent intent) {
    if (useCompatService()) {
      return PendingIntent.getService(
          NSDepend.appContext(), fenceName.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    } else {
      // Newer platforms receive the fence callback through a broadcast receiver.
      return PendingIntent.getBroadcast(
          NSDepend.appContext(), fenceName.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
  }

  private static Bitmap getNotificationImage(AsyncToken token, String attachmentId) {
    AsyncUtil.checkNotMainThread();
    // No attachment id means no image fetch and no large icon.
    if (Strings.isNullOrEmpty(attachmentId)) {
      return null;
    }
    // Requests the attachment cropped to a 200 square.
    Transform transform = new Transform.Builder().square(200).crop(true).build();
    return AsyncUtil.nullingGet(
        NSDepend.attachmentStore().getBitmapAttachment(token, attachmentId, transform));
  }

  private static NotificationCompat.Action getSettingsButtonAction() {
    Context appContext = NSDepend.appContext();
    // Settings opens through NotificationActionIntentService, which also gets a dismiss flag and
    // an analytics id for the button press.
    Intent intent = new SettingsIntentBuilderImpl(appContext).build();

    // Two request codes are drawn: one for the inner activity intent and one for the wrapping
    // service intent.
    int requestCode = NSDepend.prefs().getNextNotificationIntentRequestCode();
    PendingIntent postActionSubPendingIntent =
        PendingIntent.getActivity(
            appContext, requestCode, intent, PendingIntent.FLAG_ONE_SHOT);

    Intent settingsButtonAction =
        new Intent(appContext, NotificationActionIntentService.class)
            .putExtra("NotificationActionService_notificationIdExtraKey", getBriefingNotificationId())
            .putExtra("NotificationActionService_pushMessageIdExtraKey", getBriefingNotificationPushMessageId())
            .putExtra("NotificationActionService_subIntentExtraKey", postActionSubPendingIntent)
            .putExtra("NotificationActionService_shouldDismissNotificationExtraKey", true)
            .putExtra(
                "NotificationActionService_notificationButtonPressAnalyticsIdExtraKey",
                NSDepend.getStringResource(R.string.briefing_notification_settings_button_analytics_id));

    requestCode = NSDepend.prefs().getNextNotificationIntentRequestCode();
    PendingIntent settingsPendingIntent =
        PendingIntent.getService(
            appContext, requestCode, settingsButtonAction, PendingIntent.FLAG_ONE_SHOT);

    final NotificationCompat.Action settingsButton =
        new NotificationCompat.Action(
            ClientDefinedIcon.SETTINGS.inactivatedResId,
            NSDepend.getStringResource(R.string.settings),
            settingsPendingIntent);
    return settingsButton;
  }

  /**
   * A resource string, so every call returns the same value. The Android notification id is
   * derived from it in showNotification and dismissNotification.
   */
  private static String getBriefingNotificationId() {
    return NSDepend.getStringResource(R.string.briefing_notification_id);
  }

  private static String getBriefingNotificationPushMessageId() {
    return NSDepend.getStringResource(R.string.briefing_notification_push_message_id);
  }

  /**
   * Mutable holder filled in two steps: the title is set first, then the visitor sets the subtitle
   * and image id only while they are still empty.
   */
  private static class BriefingNotificationContent {
    private String imageAttachmentId;
    private String title;
    private String subtitle;

    public BriefingNotificationContent() {}

    public String getImageAttachmentId() {
      return imageAttachmentId;
    }

    public void setImageAttachmentId(String imageAttachmentId) {
      this.imageAttachmentId = imageAttachmentId;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getSubtitle() {
      return subtitle;
    }

    public void setSubtitle(String subtitle) {
      this.subtitle = subtitle;
    }

    /**
     * Copied into the notification extras. Fields the traversal never set are stored as null
     * values.
     */
    public Bundle createBundle() {
      Bundle bundle = new Bundle();
      bundle.putString("imageAttachmentId", imageAttachmentId);
      bundle.putString("title", title);
      bundle.putString("subtitle", subtitle);
      return bundle;
    }
  }
}
