/*
 * Runs a two-stage morning briefing notification on top of Awareness fences. A registration fence
 * opens a daily window, from a random time between 5 and 6 am local to 11 am, that needs the
 * screen on and a network condition. When it fires, the service checks the preference, downloads
 * the collection and registers a notification fence for the next three hours. When that fence
 * fires, the service builds and posts the notification. Every stage comes back through
 * handleIntent with an integer "actionType" extra. Per-account timestamps, keyed by fence name,
 * accept each briefing fence at most once per 12 hours, and most steps block on futures, so
 * handleIntent must run off the main thread.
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
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.core.app.NotificationCompat$Action;
import androidx.core.app.NotificationCompat$BigTextStyle;
import androidx.core.app.NotificationCompat$Builder;
import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.awareness.fence.NetworkStateFence;
import com.google.android.gms.awareness.fence.ScreenFence;
import com.google.android.gms.awareness.fence.TimeFence;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.contextmanager.ContextData;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.android.gms.contextmanager.fence.internal.FenceStateImpl;
import com.google.android.gms.contextmanager.fence.internal.TimeFenceStub;
import com.google.android.libraries.security.app.SaferPendingIntent;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageEventUtil;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationEvent$PushMessageNotificationRenderedEvent;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.config.GservicesUtil;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.intent.NSSaferPendingIntent;
import com.google.apps.dots.android.modules.intent.NSSaferPendingIntent$ImmutablePendingIntentBuilder;
import com.google.apps.dots.android.modules.intent.NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder;
import com.google.apps.dots.android.modules.intent.NSSaferPendingIntent$MutablePendingIntentBuilder;
import com.google.apps.dots.android.modules.intent.NSSaferPendingIntent$PendingIntentBuilder;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.model.traversal.ContinuationTraverser;
import com.google.apps.dots.android.modules.notifications.BriefingContentFillerImpl$1;
import com.google.apps.dots.android.modules.notifications.BriefingNotificationContent;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.notifications.chime.ChimeLocalNotificationSender;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.rlz.RlzAccessors;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.service.BriefingServiceHelper;
import com.google.apps.dots.android.modules.service.awareness.AwarenessApiWrapper;
import com.google.apps.dots.android.modules.settings.SettingsIntentBuilderFactory;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.MutationStoreShim;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.auth.AuthRetryService;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.android.newsstand.notifications.NotificationActionIntentService;
import com.google.apps.dots.android.newsstand.notifications.NotificationOpenTrampolineActivity;
import com.google.apps.dots.proto.DotsNotificationConstants$NotificationChannel;
import com.google.common.base.Platform;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.frameworks.client.logging.android.ClientLoggingParameter;
import com.google.frameworks.client.logging.android.ClientLoggingParameter$UserDataContentType;
import com.google.personalization.context.ContextFence;
import com.google.personalization.context.ContextFence$Builder;
import com.google.personalization.context.PhoneLockFence;
import com.google.personalization.context.PhoneLockFence$Builder;
import com.google.personalization.context.TimeFence$TriggerType;

import dagger.Lazy;

import googledata.experiments.mobile.newsstand_android.features.NotificationChime;

import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * Keeps no mutable state of its own: everything that must outlive one intent is stored in
 * per-account preference keys or in the Awareness fence registry under the fixed fence keys.
 */
public final class BriefingServiceHelperImpl implements BriefingServiceHelper {

  public static final Logd LOGD = Logd.get(BriefingServiceHelperImpl.class);
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * Used to build every intent, read string and color resources, and look up the notification
   * system service.
   */
  public final Context appContext;
  /**
   * Lazy, so the Preferences instance is resolved on the first get(); each method calls get()
   * rather than caching the result.
   */
  public final Lazy<Preferences> prefsSupplier;
  /**
   * Its isConnected flag is read once, at the start of the download stage, to skip the fetch when
   * offline.
   */
  private final NSConnectivityManager nSConnectivityManager;
  public final PushMessageActionDirectorShim pushMessageActionDirector;
  private final ResourceConfigUtil resourceConfigUtil;
  public final ChimeLocalNotificationSender chimeLocalNotificationSender;
  public final ClientStreamz clientStreamz;
  /**
   * Code puts this value minus one into the notification extras, so 3 is sent as 2.
   */
  public static final int DEFAULT_NOTIFICATION_DISPATCHER$ar$edu = 3;
  /**
   * Sent minus one as well, so 14 is sent as 13 in the open, delete and settings extras.
   */
  public static final int DEFAULT_NOTIFICATION_CATEGORY$ar$edu = 14;
  /**
   * Only the channel's value field goes into the extras; the value is not converted there.
   */
  public static final DotsNotificationConstants$NotificationChannel DEFAULT_NOTIFICATION_CHANNEL =
      DotsNotificationConstants$NotificationChannel.DAILY_NEWS_BRIEFING_CHANNEL;

  /**
   * One hour is 3,600,000 ms. A collection whose blob writeTime is older than this after a FRESH
   * fetch stops the download stage before the notification fence is registered.
   */
  static final long MAX_BRIEFING_COLLECTION_STALENESS_MS = TimeUnit.HOURS.toMillis(1);

  /**
   * Packs the action into an intent for BriefingService or BriefingJobService, whichever
   * USE_COMPAT_SERVICE selects, and start() delivers it so that handleIntent later runs with the
   * same extras.
   */
  @Override
  public void startWithAction(int actionType) {
    Intent serviceIntent = new Intent(
        appContext,
        USE_COMPAT_SERVICE ? BriefingService.class : BriefingJobService.class);
    serviceIntent.putExtra("actionType", actionType);
    // Only action 5 is marked as a debug test here; the fence that case 5 registers sets the flag
    // to true again on its own intent.
    serviceIntent.putExtra("isDebugTest", actionType == 5);
    start(serviceIntent);
  }

  /**
   * Dispatches on the "actionType" extra; a missing extra reads as 0 and falls to the default
   * branch, which only logs. Several branches block on store or Gservices futures, hence the
   * main-thread check first.
   */
  @Override
  public void handleIntent(Intent intent) {
    AsyncUtil.checkNotMainThread();
    int actionType = intent.getIntExtra("actionType", 0);
    final boolean isDebugTest = intent.getBooleanExtra("isDebugTest", false);
    LOGD.li("Received intent action: %s", actionType);
    switch (actionType) {
        // Opt user into briefing and kick off registration process.
      case 1:
        // registerBriefing removes any existing registration fence before adding one, so a repeat
        // opt-in only moves the window to a new random start.
        registerBriefing();
        break;

        // Opt out -- just remove the registration trigger.
      case 2:
        // Only the registration fence is removed; a notification fence already registered is left
        // in place and can still fire.
        AsyncUtil.checkNotMainThread();
        AwarenessApiWrapper awarenessWrapper = new AwarenessApiWrapper(appContext);
        awarenessWrapper.removeFenceSynchronously$ar$ds("fenceBriefingRegistration");
        // Disconnecting right after the synchronous removal keeps the wrapper from holding a
        // connection once this branch returns.
        awarenessWrapper.disconnect();
        break;

        // The registration fence fired: download the briefing collection.
      case 3:
        // isValidTrigger also stores the current time when it accepts, so the same fence delivered
        // again within 12 hours is rejected.
        if (isValidTrigger("fenceBriefingRegistration", intent)) {
          LOGD.li("Starting briefing download");
          AsyncUtil.checkNotMainThread();
          // When offline the branch ends without touching the registration fence, so a later
          // firing past the 12-hour limit can try again.
          if (!nSConnectivityManager.isConnected) {
            LOGD.w("Briefing download not attempted because no network connection.");
            break;
          }
          final AsyncToken token = NSAsyncScope.userWriteToken();
          Account currentAccount = prefsSupplier.get().global().getCurrentAccount();
          // REALLY_FRESH is used so the enabled check reflects the latest preference before a
          // download is spent; a null account makes it return false.
          boolean notificationsEnabled =
              isBriefingEnabled(
                  currentAccount, token, StoreRequest$VersionConstraint.REALLY_FRESH);
          // A debug test continues even with the preference off, so the whole flow can be
          // exercised on a test device.
          if (!isDebugTest && !notificationsEnabled) {
            LOGD.w("Briefing download not attempted; preference unexpectedly disabled before "
                + "download.");
            break;
          }
          // getCollection returns null when there is no account, and callers treat a null result
          // as a failed fetch.
          MutationResponse collectionResponse =
              getCollection(token, currentAccount, StoreRequest$VersionConstraint.FRESH);
          if (collectionResponse == null || collectionResponse.storeResponse == null) {
            LOGD.w("Briefing download failed.");
            break;
          } else {
            // Example: a blob written 90 minutes ago gives 5,400,000 ms of staleness, which
            // exceeds 3,600,000, so the stage stops and no notification fence is added.
            long staleness = System.currentTimeMillis()
                    - collectionResponse.storeResponse.getBlobMetadata().writeTime;
            if (staleness > MAX_BRIEFING_COLLECTION_STALENESS_MS) {
              LOGD.w("Briefing sync not attempted because briefing collection too old "
                  + "(%d ms, max is %d ms).", staleness, MAX_BRIEFING_COLLECTION_STALENESS_MS);
              break;
            }
          }
          // Reached only when the device is connected, the preference is on (or this is a debug
          // test) and the collection is at most an hour old.
          downloadedAndRegisterBriefingTrigger(isDebugTest);
        }
        break;

        // The notification fence fired: build and show the briefing notification.
      case 4:
        // A rejected trigger, such as a non-2 state or a repeat within 12 hours, ends here without
        // building anything.
        if (isValidTrigger("fenceBriefingNotification", intent)) {
          notifyBriefingReady(isDebugTest);
        }
        break;
      case 5:
        // Debug only: reset the trigger times and register a registration fence that fires soon.
        Preferences prefs = prefsSupplier.get();
        // Zeroing both last-trigger times makes isValidTrigger's check pass at once, since the
        // current time minus 0 is far above 12 hours.
        String fenceTriggerTimeRegKey = AwarenessApiWrapper
            .getFenceTriggerTimePrefKey("fenceBriefingRegistration");
        ((AccountPreferencesImpl) prefs.forCurrentAccount())
            .setLong$ar$ds(fenceTriggerTimeRegKey, 0L);

        String fenceTriggerTimeNotKey = AwarenessApiWrapper
            .getFenceTriggerTimePrefKey("fenceBriefingNotification");
        ((AccountPreferencesImpl) prefs.forCurrentAccount())
            .setLong$ar$ds(fenceTriggerTimeNotKey, 0L);
        // The debug fence is only registered when internal logging is enabled; the two preference
        // resets above run before this check.
        Preconditions.checkArgument(resourceConfigUtil.isInternalLoggingEnabled());
        // Instead of the morning window, the time part opens 10 seconds from now and closes 20
        // minutes from now, while the screen and network parts match registerBriefing.
        AwarenessFence registrationFence = AwarenessFence.and(
            ScreenFence.during$ar$ds(),
            NetworkStateFence.connectionDuring(3, 2),
            TimeFence.inInterval(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10),
                System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(20)));
        // The fence intent carries action 3 with isDebugTest true, so the download stage skips the
        // enabled check for this run.
        Intent serviceAction = new Intent(
            appContext, getPendingIntentCallbackClass())
            .setAction(getServiceAction())
            .putExtra("actionType", 3)
            .putExtra("isDebugTest", true);
        PendingIntent pendingIntent = createAwarenessPendingIntent(
            "fenceBriefingRegistration", serviceAction);
        AwarenessApiWrapper wrapper = new AwarenessApiWrapper(appContext);
        // Removing before adding replaces any earlier fence under the same key instead of leaving
        // two registrations behind.
        wrapper.removeFenceSynchronously$ar$ds("fenceBriefingRegistration");
        wrapper.addFenceSynchronously("fenceBriefingRegistration", registrationFence, pendingIntent);
        wrapper.disconnect();
        break;
      case 6:
        // Boot path with an account. Two independent checks may each call registerBriefing, and
        // because each call removes the fence before adding it, the fence ends up registered under
        // a single key.
        final AsyncToken writeToken = NSAsyncScope.userWriteToken();
        final Account bootAccount = prefsSupplier.get().global().getCurrentAccount();
        // Only a result equal to Boolean.TRUE registers; false or null leaves the registration
        // untouched.
        Async.addCallback$ar$ds$fbb7fcaf_0(
            pushMessageActionDirector.getNotificationCategoryEnabled(
                bootAccount, writeToken, "DAILY_BRIEFING",
                StoreRequest$VersionConstraint.AVAILABLE),
            new NullingCallback() {
              @Override
              public void onSuccess(Object briefingEnabled) {
                if (Boolean.TRUE.equals(briefingEnabled)) {
                  registerBriefing();
                }
              }
            });
        // The Gservices flag registers existing users even when the category check above did not;
        // its callback runs on the disk queue and still needs the captured account to be non-null.
        Futures.addCallback(
            GservicesUtil.getBoolean$ar$ds$6cd71655_0(
                appContext, "newsstand:on_boot_notification_registration_existing_user"),
            new FutureCallback<Boolean>() {
              @Override
              public void onSuccess(Boolean result) {
                if (Boolean.TRUE.equals(result) && bootAccount != null) {
                  LOGD.d("Auto-registering briefing for first time existing user.");
                  registerBriefing();
                }
              }

              @Override
              public void onFailure(Throwable t) {
              }
            }, Queues.disk());
        break;
      // Reached from registerOnBootIfNecessary when the app never launched or no account is set:
      // it logs the device state and may schedule background auth.
      case 8:
        logStartedWithNoAccount();
        scheduleBackgroundAuthIfEnabled();
        break;
      default:
        LOGD.w("Unknown action type: %s", actionType);
    }
  }

  /**
   * Derives the same integer ID from the same string resource that notifyBriefingReady posts with,
   * so this cancels the notification posted on the legacy path.
   */
  @Override
  public void dismissNotification() {
    int androidNotificationId =
        NSNotificationsInteractor.getAndroidNotificationId(getBriefingNotificationId());
    NotificationManager notificationManager =
        (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancel(androidNotificationId);
  }

  @Override
  public void registerOnBootIfNecessary() {
    if (prefsSupplier.get().getHasAppLaunched()
            && prefsSupplier.get().global().getCurrentAccount() != null) {
      startWithAction(6);
    } else {
      startWithAction(8);
    }
  }

  /**
   * The compat path starts the service directly through the app context from NSDepend; otherwise
   * the intent is queued as job work. The precondition only restates the branch condition.
   */
  private void start(Intent intent) {
    if (USE_COMPAT_SERVICE) {
      Preconditions.checkArgument(BriefingServiceHelper.USE_COMPAT_SERVICE);
      NSDepend.appContext().startService(intent);
    } else {
      BriefingJobService.enqueueWork(appContext, intent);
    }
  }

  /**
   * The push message ID and the notification ID both come from string resources, so every call
   * returns the same value for a given resource configuration.
   */
  public String getBriefingNotificationPushMessageId() {
    return appContext.getResources().getString(R.string.briefing_notification_push_message_id);
  }

  public String getBriefingNotificationId() {
    return appContext.getResources().getString(R.string.briefing_notification_id);
  }

  /**
   * Registers the daily registration fence: screen on, a network condition, and a local time
   * window from a random point between 5:00 and 6:00 to 11:00, all required at once. Its
   * PendingIntent brings action 3 back into handleIntent.
   */
  public final void registerBriefing() {
    AsyncUtil.checkNotMainThread();
    AwarenessApiWrapper wrapper = new AwarenessApiWrapper(appContext);
    // The request code is the hash of the fence key, and FLAG_UPDATE_CURRENT is set, so later
    // calls reuse one PendingIntent and refresh its extras.
    PendingIntent registrationIntent = createAwarenessPendingIntent(
        "fenceBriefingRegistration",
        new Intent(appContext, getPendingIntentCallbackClass())
            .setAction(getServiceAction())
            .putExtra("actionType", 3));
    wrapper.removeFenceSynchronously$ar$ds("fenceBriefingRegistration");
    // Daily window starting at a random time between 5 and 6 am local time, ending at 11 am.
    SecureRandom random = new SecureRandom();
    // One hour is 3,600,000 ms, which fits an int, and nextInt returns a value from 0 up to but
    // not including it, so every start falls before 6:00.
    int hourWindowMs = (int) TimeUnit.HOURS.toMillis(1);
    int anytimeAmOffsetMs = random.nextInt(hourWindowMs);
    // Example: an offset of 1,800,000 gives 18,000,000 + 1,800,000 = 19,800,000 ms after midnight,
    // which is 5:30 local time.
    long startRandomMs = TimeUnit.HOURS.toMillis(5) + anytimeAmOffsetMs;
    AwarenessFence[] registrationFences = new AwarenessFence[3];
    registrationFences[0] = ScreenFence.during$ar$ds();
    registrationFences[1] = NetworkStateFence.connectionDuring(3, 2);
    TimeZone timeZone = TimeZone.getDefault();
    // 11 hours is 39,600,000 ms, the fixed end of the window in the default time zone.
    long endMs = TimeUnit.HOURS.toMillis(11);
    // These checks require both bounds to lie within one day (0 to 86,400,000 ms) and the start to
    // be no later than the end; with the start before 21,600,000 and the end at 39,600,000 they
    // always pass.
    com.google.android.gms.common.internal.Preconditions.checkArgument(true);
    com.google.android.gms.common.internal.Preconditions.checkArgument(startRandomMs >= 0L);
    com.google.android.gms.common.internal.Preconditions.checkArgument(startRandomMs <= 86400000L);
    com.google.android.gms.common.internal.Preconditions.checkArgument(endMs >= 0L);
    com.google.android.gms.common.internal.Preconditions.checkArgument(endMs <= 86400000L);
    com.google.android.gms.common.internal.Preconditions.checkArgument(startRandomMs <= endMs);
    // A result of 0 from forNumber is replaced with 1 before the time fence proto is built.
    int triggerType = TimeFence$TriggerType.forNumber$ar$edu$bf7dc03e_0(2);
    registrationFences[2] = ContextFenceStub.create(new TimeFenceStub(
        TimeFenceStub.createProto$ar$edu(
            triggerType == 0 ? 1 : triggerType, timeZone, startRandomMs, endMs)));
    // AwarenessFence.and requires all three parts at once: screen, network and the local-time
    // window.
    wrapper.addFenceSynchronously("fenceBriefingRegistration",
        AwarenessFence.and(registrationFences), registrationIntent);
    wrapper.disconnect();
  }

  /**
   * Registers the notification fence and returns whether adding it succeeded. The first part needs
   * the screen, a phone-lock fence and a window from now (10 seconds later for tests) to three
   * hours ahead; the second is a window from 15 minutes to three hours ahead.
   */
  private boolean addNotificationTrigger(boolean isTest, Intent serviceAction) {
    // Screen on, phone lock state fence, and a time window of up to three hours from now.
    AwarenessFence[] screenFences = new AwarenessFence[3];
    screenFences[0] = ScreenFence.during$ar$ds();
    // The phone-lock proto is filled by writing fields straight into the builder's instance. Each
    // write follows copyOnWrite, and the bit OR'ed in beside each field marks that field as set.
    PhoneLockFence$Builder phoneLockBuilder =
        (PhoneLockFence$Builder) PhoneLockFence.DEFAULT_INSTANCE.createBuilder();
    phoneLockBuilder.copyOnWrite();
    PhoneLockFence phoneLockProto = (PhoneLockFence) phoneLockBuilder.instance;
    phoneLockProto.triggerType_ = 1;
    phoneLockProto.bitField0_ |= 1;
    phoneLockBuilder.copyOnWrite();
    phoneLockProto = (PhoneLockFence) phoneLockBuilder.instance;
    phoneLockProto.bitField0_ |= 2;
    phoneLockProto.deltaTimeMillis_ = 0L;
    phoneLockBuilder.copyOnWrite();
    phoneLockProto = (PhoneLockFence) phoneLockBuilder.instance;
    phoneLockProto.phoneLockState_ = 1;
    phoneLockProto.bitField0_ |= 4;
    PhoneLockFence phoneLockFence = (PhoneLockFence) phoneLockBuilder.build();
    // Building the proto and checking it for null comes before wrapping it into a ContextFence.
    com.google.android.gms.common.internal.Preconditions.checkNotNull$ar$ds$ca384cd1_5(phoneLockFence);
    ContextFence$Builder phoneLockContextBuilder =
        (ContextFence$Builder) ContextFence.DEFAULT_INSTANCE.createBuilder();
    phoneLockContextBuilder.copyOnWrite();
    ContextFence phoneLockContextProto = (ContextFence) phoneLockContextBuilder.instance;
    // The wrapper proto sets its type and embeds the phone-lock proto; bits 1 and 0x80 mark those
    // two fields as set.
    phoneLockContextProto.type_ = 10;
    phoneLockContextProto.bitField0_ |= 1;
    phoneLockContextBuilder.copyOnWrite();
    phoneLockContextProto = (ContextFence) phoneLockContextBuilder.instance;
    phoneLockContextProto.phoneLockFence_ = phoneLockFence;
    phoneLockContextProto.bitField0_ |= 0x80;
    screenFences[1] = new ContextFenceStub((ContextFence) phoneLockContextBuilder.build());
    // Tests wait ten seconds before the window opens.
    screenFences[2] = TimeFence.inInterval(
        System.currentTimeMillis() + (isTest ? TimeUnit.SECONDS.toMillis(10) : 0L),
        System.currentTimeMillis() + TimeUnit.HOURS.toMillis(3));

    // Each bound calls currentTimeMillis again, so the two windows' end points can differ by a few
    // milliseconds; both end about three hours from now.
    AwarenessFence[] notificationFences = new AwarenessFence[2];
    notificationFences[0] = AwarenessFence.and(screenFences);
    notificationFences[1] = TimeFence.inInterval(
        System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(15),
        System.currentTimeMillis() + TimeUnit.HOURS.toMillis(3));
    com.google.android.gms.common.internal.Preconditions.checkArgument(true);
    Collection fenceCollection = AwarenessFence.asArrayList(notificationFences);
    // With two entries the list is never empty, so this check always passes.
    com.google.android.gms.common.internal.Preconditions.checkArgument(!fenceCollection.isEmpty());
    // Combine both fences into a single context fence of type 2.
    ContextFence$Builder combinedBuilder =
        (ContextFence$Builder) ContextFence.DEFAULT_INSTANCE.createBuilder();
    combinedBuilder.copyOnWrite();
    ContextFence combinedProto = (ContextFence) combinedBuilder.instance;
    combinedProto.type_ = 2;
    combinedProto.bitField0_ |= 1;
    // The fences are converted through extractFenceList and added to the combined proto with type
    // 2, matching the existing comment above.
    combinedBuilder.addAllFenceList$ar$ds(ContextFenceStub.extractFenceList(fenceCollection));
    ContextFenceStub notificationFence =
        new ContextFenceStub((ContextFence) combinedBuilder.build());

    // The same key names the fence and seeds the request code, so this PendingIntent replaces the
    // one from an earlier run.
    PendingIntent notificationIntent =
        createAwarenessPendingIntent("fenceBriefingNotification", serviceAction);
    AwarenessApiWrapper wrapper = new AwarenessApiWrapper(appContext);
    // Removing first leaves at most one notification fence registered under this key.
    wrapper.removeFenceSynchronously$ar$ds("fenceBriefingNotification");
    boolean success = wrapper.addFenceSynchronously(
        "fenceBriefingNotification", notificationFence, notificationIntent);
    wrapper.disconnect();
    return success;
  }

  /**
   * Fetches the collection root for the account's Read Now ID with prefetch on and the given
   * version constraint, blocking the calling thread on the store future.
   */
  private static MutationResponse getCollection(AsyncToken token, Account account,
                                                StoreRequest$VersionConstraint versionConstraint) {
    // Despite its name, this flag is true when the account is null, and that case logs and returns
    // null with no request made.
    boolean hasAccount = account
        == null;
    if (hasAccount) {
      logger.atSevere().log("No user account is found to download collection");
      return null;
    }
    AsyncUtil.checkNotMainThread();
    // The collection ID depends on the account, so different accounts fetch different roots.
    String collectionId =
        NSInject.get(ServerUris.class).getReadNow(account);
    StoreRequest$Builder requestBuilder = StoreRequest.builder();
    requestBuilder.setId$ar$ds$a16d38d9_0(collectionId);
    requestBuilder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    requestBuilder.setVersionConstraint$ar$ds(versionConstraint);
    requestBuilder.setPrefetch$ar$ds(true);
    StoreRequest request = requestBuilder.build();
    MutationStoreShim mutationStoreShim =
        NSInject.get(MutationStoreShim.class);
    // Blocks until the mutation store answers; the result is cast to MutationResponse, and callers
    // check it and its storeResponse for null.
    return (MutationResponse) AsyncUtil.nullingGet$ar$ds(mutationStoreShim.get(token, request));
  }

  /**
   * Returns false at once for a null account; otherwise it blocks on the DAILY_BRIEFING category
   * future, and Futures.getUnchecked turns a failed future into an unchecked exception thrown back
   * to handleIntent.
   */
  private boolean isBriefingEnabled(
      Account account,
      AsyncToken token,
      StoreRequest$VersionConstraint versionConstraint) {
    AsyncUtil.checkNotMainThread();
    if (account == null) {
      logger.atSevere().log("Briefing download not attempted; no account available.");
      return false;
    }
    return (Boolean) Futures.getUnchecked(pushMessageActionDirector.getNotificationCategoryEnabled(
        account, token, "DAILY_BRIEFING", versionConstraint));
  }

  /**
   * Rebuilds the fence state from the extras placed on the delivered intent, then accepts only
   * state 2, and only when the last accepted trigger for this key is over 12 hours old.
   */
  private boolean isValidTrigger(String fenceKey, Intent intent) {
    FenceStateImpl state = new FenceStateImpl(
        intent.getIntExtra("context_fence_current_state", 0),
        intent.getLongExtra("context_fence_last_updated_time", 0L),
        intent.getStringExtra("context_fence_key"),
        intent.getIntExtra("context_fence_previous_state", 0),
        SafeParcelableSerializer.deserializeIterableFromIntentExtra(
            intent, "context_data_list", ContextData.CREATOR));
    // Any other state, including the 0 that a missing extra produces, skips the time check and
    // falls through to the rejection log.
    if (state.currentState == 2) {
      long currentMillis = System.currentTimeMillis();
      String prefKey = AwarenessApiWrapper.getFenceTriggerTimePrefKey(fenceKey);
      long lastTriggeredMillis =
          ((AccountPreferencesImpl) prefsSupplier.get().forCurrentAccount()).getLong(prefKey, 0L);
      // Keys other than the three briefing fences keep a limit of 0, so any trigger at a later
      // time than the stored one is accepted.
      long triggerMillis = 0;
      // Each briefing fence can trigger at most once in a 12 hour window.
      switch (fenceKey) {
        case "fenceBriefingRegistration":
        case "fenceBriefingNotification":
        case "fenceBriefingEveningNotification":
          triggerMillis = TimeUnit.HOURS.toMillis(12);
          break;
        default:
          break;
      }
      // Example: last accepted at 8:00 and now 19:00 gives 11 hours, which is not above 12, so it
      // is rejected; at 20:30 it is 12.5 hours, so it is accepted and 20:30 is stored. The stored
      // time changes only when a trigger is accepted.
      if (currentMillis - lastTriggeredMillis > triggerMillis) {
        ((AccountPreferencesImpl) prefsSupplier.get().forCurrentAccount())
            .setLong$ar$ds(prefKey, currentMillis);
        LOGD.li("Valid fence trigger for ID: %s", fenceKey);
        return true;
      }
    }
    LOGD.li("Invalid fence trigger for ID: %s with state %s",
        fenceKey, state.currentState);
    return false;
  }

  /**
   * Builds the action-4 intent that the notification fence delivers, keeping the debug flag so a
   * test run also skips the checks when the notification is built.
   */
  private void downloadedAndRegisterBriefingTrigger(boolean isDebugTest) {
    AsyncUtil.checkNotMainThread();
    LOGD.li("Download complete. Registering briefing notification fence.");
    Intent serviceAction = new Intent(
        appContext,
        getPendingIntentCallbackClass())
        .setAction(getServiceAction())
        .putExtra("actionType", 4)
        .putExtra("isDebugTest", isDebugTest);
    if (!addNotificationTrigger(isDebugTest, serviceAction)) {
      // Without the fence, build the notification right away.
      LOGD.w("Unable to add fence, launching notification immediately.");

      start(serviceAction);
    }
  }

  /**
   * Checks the preference and the noon cutoff (debug tests skip both), then builds and posts the
   * notification from the refreshed collection content. The posting runs in a future callback.
   */
  private void notifyBriefingReady(final boolean isDebugTest) {
    AsyncUtil.checkNotMainThread();

    Account currentAccount = prefsSupplier.get().global().getCurrentAccount();
    final AsyncToken token = NSAsyncScope.userWriteToken();
    // Debug tests can skip precondition checking.
    if (!isDebugTest) {
      // User might have disabled notifications since we started the briefing downloading session,
      // or it's too late to send a notification.
      if (!isBriefingEnabled(currentAccount, token, StoreRequest$VersionConstraint.ANY)) {
        LOGD.w("Briefing notification dropped after ready because briefing preference now disabled");
        return;
      }
      // Only the hour and minute of the calendar are set, so the seconds and milliseconds are
      // those of now. Any time within 12:00 passes, and from 12:01 on the notification is dropped.
      long currentTimeMillis = System.currentTimeMillis();
      Calendar middayCalendar = Calendar.getInstance();
      // Don't show notifications after 12:00.
      middayCalendar.set(Calendar.HOUR_OF_DAY, 12);
      middayCalendar.set(Calendar.MINUTE, 0);
      if (currentTimeMillis > middayCalendar.getTimeInMillis()) {
        logger.atWarning().log(
            "Briefing notification dropped after ready because it is already past morning");
        return;
      }
    }
    LOGD.li("Building briefing notification.");
    // A null return means the collection could not be fetched, and nothing is posted.
    ListenableFuture briefingContentFuture =
        refreshBriefingAndGetNotificationContent();
    if (briefingContentFuture == null) {
      return;
    }
    Async.addCallback$ar$ds$fbb7fcaf_0(briefingContentFuture, new NullingCallback() {
          @Override
          public void onSuccess(Object result) {
            // A null result from the content future ends the callback without posting.
            BriefingNotificationContent briefingContent = (BriefingNotificationContent) result;
            if (briefingContent != null) {
              String notificationId = getBriefingNotificationId();
              String pushMessageId = getBriefingNotificationPushMessageId();
              // The rendered event is used twice: as the referrer of the home intent, and, on the
              // legacy path, tracked after the notification is posted.
              Trackable$ContextualAnalyticsEvent event =
                  new PushMessageNotificationEvent$PushMessageNotificationRenderedEvent(
                      notificationId, pushMessageId)
                      .fromPushMessageNotification(notificationId, pushMessageId);
              PushMessageEventUtil.storeMessageForLocalLogging(
                  notificationId, "Notification Shown.");
              // A bitmap is fetched only for a non-empty attachment ID, as a 200-pixel square with
              // smart crop, blocking on the store; a null bitmap leaves the notification without a
              // large icon.
              String imageAttachmentId = briefingContent.imageAttachmentId;
              AsyncUtil.checkNotMainThread();
              Bitmap imageAttachment;
              if (Platform.stringIsNullOrEmpty(imageAttachmentId)) {
                imageAttachment = null;
              } else {
                FifeTransform$Builder transformBuilder = FifeTransform.builder();
                transformBuilder.setSquare$ar$ds(200);
                transformBuilder.setSmartCrop$ar$ds(true);
                FifeTransform transform = transformBuilder.build();
                imageAttachment = (Bitmap) AsyncUtil.nullingGet$ar$ds(
                    NSInject.get(AttachmentStore.class)
                        .getBitmapAttachment(token, imageAttachmentId, transform));
              }
              // The raw title, subtitle and image ID go into the notification extras so the
              // content travels with the notification.
              Bundle extras = new Bundle();
              extras.putString("imageAttachmentId", briefingContent.imageAttachmentId);
              extras.putString("title", briefingContent.title);
              extras.putString("subtitle", briefingContent.subtitle);

              // Tapping opens the For You tab in a new task with the back stack cleared, with the
              // rendered event as referrer.
              HomeIntentBuilder homeIntentBuilder = HomeIntentBuilder.nonActivityMake(appContext);
              homeIntentBuilder.homeTab = HomeTab.FOR_YOU_TAB;
              homeIntentBuilder.startNewTask$ar$ds();
              homeIntentBuilder.clearBackstack$ar$ds();
              homeIntentBuilder.setReferrer$ar$ds$4ef4b33_0(event);
              Intent homeIntent = homeIntentBuilder.build();
              // The home PendingIntent is one-shot with FLAG_UPDATE_CURRENT and gets
              // FLAG_IMMUTABLE added to its flags before it is created.
              NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder homeBuilder =
                  NSSaferPendingIntent.newPendingIntentBuilder$ar$edu(
                      appContext, PendingIntent.FLAG_UPDATE_CURRENT);
              homeBuilder.oneShot$ar$ds();
              NSSaferPendingIntent$PendingIntentBuilder homeImmutableBuilder =
                  new NSSaferPendingIntent$PendingIntentBuilder(homeBuilder);
              homeImmutableBuilder.pendingIntentFlags |= SaferPendingIntent.FLAG_IMMUTABLE;
              PendingIntent homePI =
                  NSSaferPendingIntent$ImmutablePendingIntentBuilder.getActivity$ar$objectUnboxing(
                      homeIntent, homeImmutableBuilder);
              // The trampoline wraps homePI and carries the dispatcher (2), category (13) and
              // channel value, so opening goes through NotificationOpenTrampolineActivity rather
              // than straight to home.
              Intent trampolineOpenIntent = NotificationOpenTrampolineActivity.getBasicTrampolineOpenIntent(
                      getBriefingNotificationId(),
                      getBriefingNotificationPushMessageId(),
                      homePI,
                      appContext)
                      // This key will require a notification be drawn to actually open it.
                      .putExtra(
                          "NotificationOpenTrampolineActivity_openNotificationExtraKey",
                          true)
                      .putExtra("NotificationActionService_notificationDispatcherExtraKey",
                          DEFAULT_NOTIFICATION_DISPATCHER$ar$edu - 1)
                      .putExtra("NotificationActionService_notificationCategoryExtraKey",
                          DEFAULT_NOTIFICATION_CATEGORY$ar$edu - 1)
                      .putExtra("NotificationActionService_notificationChannelExtraKey",
                          DEFAULT_NOTIFICATION_CHANNEL.value);

              // Each of the four PendingIntents that use generateNextNotificationIntentRequestCode
              // (open, delete, settings, settings trampoline) takes a fresh code, so none replaces
              // another.
              PendingIntent openContentIntent =
                  NotificationOpenTrampolineActivity.wrapInPendingIntent(
                      appContext,
                      prefsSupplier.get().forCurrentAccount().generateNextNotificationIntentRequestCode(),
                      trampolineOpenIntent,
                      SaferPendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
              // The delete intent goes to NotificationActionIntentService with the manual-dismiss
              // flag set, so a swipe-away is reported with the same IDs as opening.
              NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder deleteBuilder =
                  NSSaferPendingIntent.newPendingIntentBuilder$ar$edu(
                      appContext, PendingIntent.FLAG_CANCEL_CURRENT);
              deleteBuilder.requestCode =
                  prefsSupplier
                      .get()
                      .forCurrentAccount()
                      .generateNextNotificationIntentRequestCode();
              deleteBuilder.oneShot$ar$ds();
              NSSaferPendingIntent$PendingIntentBuilder deleteImmutableBuilder =
                  new NSSaferPendingIntent$PendingIntentBuilder(deleteBuilder);
              deleteImmutableBuilder.pendingIntentFlags |= SaferPendingIntent.FLAG_IMMUTABLE;
              // The service PendingIntent is created from the builder's context, request code and
              // flags, which now include one-shot and FLAG_IMMUTABLE.
              PendingIntent deleteIntent =
                  SaferPendingIntent.getService(
                      deleteImmutableBuilder.context,
                      deleteImmutableBuilder.requestCode,
                      new Intent(appContext, NotificationActionIntentService.class)
                          .putExtra(
                              "NotificationActionService_notificationIdExtraKey",
                              getBriefingNotificationId())
                          .putExtra(
                              "NotificationActionService_pushMessageIdExtraKey",
                              getBriefingNotificationPushMessageId())
                          .putExtra(
                              "NotificationActionService_manualDismissNotificationExtraKey",
                              true)
                          .putExtra(
                              "NotificationActionService_notificationDispatcherExtraKey",
                              DEFAULT_NOTIFICATION_DISPATCHER$ar$edu - 1)
                          .putExtra(
                              "NotificationActionService_notificationCategoryExtraKey",
                              DEFAULT_NOTIFICATION_CATEGORY$ar$edu - 1)
                          .putExtra(
                              "NotificationActionService_notificationChannelExtraKey",
                              DEFAULT_NOTIFICATION_CHANNEL.value),
                      deleteImmutableBuilder.pendingIntentFlags);

              // The same title and subtitle fill both the collapsed view and the BigTextStyle
              // expanded view.
              String contentTitle = briefingContent.title;
              String subtitle = briefingContent.subtitle;
              final NotificationCompat$Builder builder = new NotificationCompat$Builder(appContext);
              builder.setContentTitle$ar$ds(contentTitle);
              builder.setLargeIcon$ar$ds(imageAttachment);
              builder.setContentText$ar$ds(subtitle);
              builder.setSmallIcon$ar$ds(NSNotificationsInteractor.DEFAULT_NOTIFICATION_ICON);
              // The accent color comes from the app color resource, and the notification's
              // category is "recommendation".
              builder.mColor = ContextCompat.getColor(appContext, R.color.app_color_material);
              builder.mCategory = "recommendation";
              builder.mContentIntent = openContentIntent;
              builder.setDeleteIntent$ar$ds(deleteIntent);
              NotificationCompat$BigTextStyle bigTextStyle = new NotificationCompat$BigTextStyle();
              bigTextStyle.bigText$ar$ds(subtitle);
              bigTextStyle.setBigContentTitle$ar$ds(contentTitle);
              builder.setStyle$ar$ds(bigTextStyle);
              builder.mExtras = extras;
              // The group key ties briefing notifications together under "DAILY_BRIEFING".
              builder.mGroupKey = "DAILY_BRIEFING";

              // Notification channels exist only from API 26, so the channel is set for the
              // token's account only on those versions.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NSInject.get(NotificationChannels.class)
                    .addChannelIdToNotificationForAccount$ar$ds$ar$edu(
                        8,
                        token.account,
                        builder);
              }

              // Add settings button.
              Intent settingsActivityIntent =
                  NSInject.get(SettingsIntentBuilderFactory.class)
                      .newInstance$ar$class_merging$f2e0aa61_0(appContext)
                      .build();
              // The settings PendingIntent is built like the delete one: a fresh request code,
              // FLAG_CANCEL_CURRENT, one-shot and immutable.
              NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder settingsBuilder =
                  NSSaferPendingIntent.newPendingIntentBuilder$ar$edu(
                      appContext, PendingIntent.FLAG_CANCEL_CURRENT);
              settingsBuilder.requestCode = prefsSupplier.get()
                  .forCurrentAccount()
                  .generateNextNotificationIntentRequestCode();
              settingsBuilder.oneShot$ar$ds();
              NSSaferPendingIntent$PendingIntentBuilder settingsImmutableBuilder =
                  new NSSaferPendingIntent$PendingIntentBuilder(settingsBuilder);
              settingsImmutableBuilder.pendingIntentFlags |= SaferPendingIntent.FLAG_IMMUTABLE;
              PendingIntent settingsIntent =
                  NSSaferPendingIntent$ImmutablePendingIntentBuilder.getActivity$ar$objectUnboxing(
                      settingsActivityIntent, settingsImmutableBuilder);

              // Going through the trampoline lets opening settings dismiss the notification and
              // record the button's analytics ID along with the shared dispatcher, category and
              // channel extras.
              Intent trampolineSettingsIntent =
                  NotificationOpenTrampolineActivity.getBasicTrampolineOpenIntent(
                          getBriefingNotificationId(),
                          getBriefingNotificationPushMessageId(),
                          settingsIntent,
                          appContext)
                      // Dismiss the notification when settings is opened.
                      .putExtra(
                          "NotificationActionService_shouldDismissNotificationExtraKey",
                          true)
                      .putExtra(
                          "NotificationActionService_notificationButtonPressAnalyticsIdExtraKey",
                          appContext
                              .getResources()
                              .getString(R.string.briefing_notification_settings_button_analytics_id))
                      .putExtra(
                          "NotificationActionService_notificationDispatcherExtraKey",
                          DEFAULT_NOTIFICATION_DISPATCHER$ar$edu - 1)
                      .putExtra(
                          "NotificationActionService_notificationCategoryExtraKey",
                          DEFAULT_NOTIFICATION_CATEGORY$ar$edu - 1)
                      .putExtra(
                          "NotificationActionService_notificationChannelExtraKey",
                          DEFAULT_NOTIFICATION_CHANNEL.value);

              PendingIntent openTrampolineSettingsIntent =
                  NotificationOpenTrampolineActivity.wrapInPendingIntent(
                      appContext,
                      prefsSupplier.get().forCurrentAccount().generateNextNotificationIntentRequestCode(),
                      trampolineSettingsIntent,
                      SaferPendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
              // The single action button uses the settings icon resource and the localized
              // "settings" label.
              builder.addAction$ar$ds$d6cbbf7b_0(
                  new NotificationCompat$Action(
                      ClientDefinedIcon.SETTINGS.inactivatedResId,
                      appContext.getResources().getString(R.string.settings),
                      openTrampolineSettingsIntent));
              Notification notification = builder.build();

              if (notification != null) {
                // On the Chime path only the content is passed on: the built notification, the
                // streamz count and the rendered-event tracking are used on the legacy path alone.
                if (NotificationChime.enableChimeLocalNotifications()) {
                  chimeLocalNotificationSender.sendBriefingNotification(briefingContent);
                } else {
                  LOGD.li("Dispatching briefing notification.");
                  int androidNotificationId =
                      NSNotificationsInteractor.getAndroidNotificationId(getBriefingNotificationId());
                  NotificationManager notificationManager =
                      (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                  // Auto-cancel removes the notification when it is tapped.
                  notification.flags |= Notification.FLAG_AUTO_CANCEL;
                  // The ID comes from the same mapping that dismissNotification uses, so posting
                  // again replaces an earlier briefing notification instead of adding a second
                  // one.
                  notificationManager.notify(androidNotificationId, notification);
                  // The counter records one local notification labelled "briefing" and "legacy".
                  clientStreamz.incrementLocalNotificationCount("briefing", "legacy");
                  event.track$ar$ds$26e7d567_0(false);
                }
              }
            }
          }
        });
  }

  /**
   * The compat path leaves the action null because the intent names the service class directly.
   */
  private static String getServiceAction() {
    return USE_COMPAT_SERVICE ? null : "com.google.apps.dots.android.newsstand.service.BRIEFING";
  }

  /**
   * Fence intents go to BriefingService on the compat path and to BriefingReceiver otherwise.
   */
  private static Class getPendingIntentCallbackClass() {
    return USE_COMPAT_SERVICE ? BriefingService.class : BriefingReceiver.class;
  }

  /**
   * Uses the hash of the key as the request code and leaves the extras, flags and data mutable, so
   * the fence-state extras that isValidTrigger reads can be added when the fence fires.
   */
  private PendingIntent createAwarenessPendingIntent(String requestCode, Intent serviceAction) {
    NSSaferPendingIntent$MutabilityNotYetSetPendingIntentBuilder notYetSetBuilder =
        NSSaferPendingIntent.newPendingIntentBuilder$ar$edu(
            appContext, PendingIntent.FLAG_UPDATE_CURRENT);
    notYetSetBuilder.requestCode = requestCode.hashCode();
    NSSaferPendingIntent$MutablePendingIntentBuilder pendingIntentBuilder =
        notYetSetBuilder.mutableExtrasAndFlags();
    pendingIntentBuilder.mutableData$ar$ds();
    // On the compat path a service PendingIntent is made, through PendingIntent.getService when
    // mutableEverything is set and through getServiceUnsafe with the mutability flags otherwise;
    // the other path makes a broadcast.
    if (USE_COMPAT_SERVICE) {
      return pendingIntentBuilder.mutableEverything
          ? PendingIntent.getService(pendingIntentBuilder.context,
              pendingIntentBuilder.requestCode, serviceAction,
              pendingIntentBuilder.pendingIntentFlags)
          : SaferPendingIntent.getServiceUnsafe(pendingIntentBuilder.context,
              pendingIntentBuilder.requestCode, serviceAction,
              pendingIntentBuilder.pendingIntentFlags, pendingIntentBuilder.mutabilityFlags);
    }
    return pendingIntentBuilder.getBroadcast(serviceAction);
  }

  /**
   * All dependencies are injected here; the constructor only stores them and starts no work.
   */
  public BriefingServiceHelperImpl(
      ResourceConfigUtil resourceConfigUtil,
      PushMessageActionDirectorShim pushMessageActionDirector,
      NSConnectivityManager nSConnectivityManager,
      Context appContext,
      Lazy<Preferences> prefsSupplier,
      ChimeLocalNotificationSender chimeLocalNotificationSender,
      ClientStreamz clientStreamz) {
    this.appContext = appContext;
    this.prefsSupplier = prefsSupplier;
    this.nSConnectivityManager = nSConnectivityManager;
    this.pushMessageActionDirector = pushMessageActionDirector;
    this.resourceConfigUtil = resourceConfigUtil;
    this.chimeLocalNotificationSender = chimeLocalNotificationSender;
    this.clientStreamz = clientStreamz;
  }

  @Override
  public ListenableFuture refreshBriefingAndGetNotificationContent() {
    final AsyncToken token = NSAsyncScope.userWriteToken();
    // ANY accepts whatever version the store has, unlike the FRESH fetch in the download stage.
    MutationResponse collection = getCollection(
        token,
        prefsSupplier.get().global().getCurrentAccount(),
        StoreRequest$VersionConstraint.ANY);

    if (collection == null) {
      LOGD.w("Unable to update collection, refresh failed.");
      return null;
    }

    Context context = appContext;
    final BriefingNotificationContent briefingContent = new BriefingNotificationContent();

    // The title names the current day of the week.
    String todayName = DateFormat.format("EEEE", new Date()).toString();
    briefingContent.title = context.getResources().getString(R.string.briefing_notification_title,
        todayName);

    // Fill the rest of the content by traversing the collection.
    BriefingContentFillerImpl$1 briefingContentVisitor = new BriefingContentFillerImpl$1(briefingContent);
    // The visitor writes into the same briefingContent object that is returned, starting from the
    // collection's simulated root.
    new ContinuationTraverser(token, collection.simulatedRoot).traverse(briefingContentVisitor);
    return Futures.immediateFuture(briefingContent);
  }

  /**
   * Reads two Gservices flags and may schedule background auth. The first flag's key depends on
   * whether the user ever saw the auth screen or launched the app.
   */
  private void scheduleBackgroundAuthIfEnabled()  {
    AsyncUtil.checkNotMainThread();
    try {
      boolean showedAuthActivity = prefsSupplier.get().global().getShowedAuthActivity();
      boolean hasAppLaunched = prefsSupplier.get().getHasAppLaunched();
      // Users who never onboarded or launched use the preinstall or always key.
      String scheduleAuthNowKey = !showedAuthActivity && !hasAppLaunched
          ? !RlzAccessors.getPreinstallAccessPoints(appContext).isEmpty()
              ? "newsstand:on_boot_notification_registration_preinstall_user"
              : "newsstand:on_boot_notification_registration_always"
          : "newsstand:on_boot_notification_registration_existing_user";
      // successfulAsList puts null in place of a failed lookup, so each flag counts only when it
      // resolved to true; get() blocks until both lookups finish.
      List<Boolean> getFuture = Futures.successfulAsList(
          GservicesUtil.getBoolean$ar$ds$6cd71655_0(appContext, scheduleAuthNowKey),
          GservicesUtil.getBoolean$ar$ds$6cd71655_0(
              appContext,
              "newsstand:on_boot_notification_registration_existing_user_online_check")).get();

      if (getFuture != null && getFuture.size() == 2) {
        // The forced schedule, which does not require an existing account, wins when its flag is
        // true; the existing-account variant is used only when the first flag is false.
        boolean scheduleBackgroundAuth = getFuture.get(0) != null && getFuture.get(0);
        boolean scheduleExistingAccountAuth = getFuture.get(1) != null && getFuture.get(1);
        if (scheduleBackgroundAuth) {
          LOGD.d("Scheduling forced background retry because of "
                  + "onBootScheduleAuthNowKey: %s", true);
          AuthRetryService.scheduleIfNeeded(appContext, /* ignoreBackoff= */ false,
              /* requireExistingAccount= */ false);
        } else if (scheduleExistingAccountAuth) {
          LOGD.d("Scheduling background auth that requires existing account.");
          AuthRetryService.scheduleIfNeeded(appContext,
              /* ignoreBackoff= */ false, /* requireExistingAccount= */ true);
        }
      }
    } catch (InterruptedException | ExecutionException e) {
      // An interrupted or failed wait is only logged; nothing is scheduled in that case.
      logger.atSevere().withCause(e).log("Error determining if background auth can be "
          + "scheduled.");
    }
  }

  /**
   * Logs device and onboarding state when the service runs with no account. Catching every
   * Throwable keeps a logging failure from ending the action-8 branch before auth scheduling.
   */
  private void logStartedWithNoAccount() {
    try {
      AsyncUtil.checkNotMainThread();
      ClientLoggingParameter launchedOnAnyDevice = new ClientLoggingParameter(
          ClientLoggingParameter$UserDataContentType.NO_USER_DATA,
          prefsSupplier.get().global().hasClearedMagazineData());
      ClientLoggingParameter launchedOnCurrDevice = new ClientLoggingParameter(
          ClientLoggingParameter$UserDataContentType.NO_USER_DATA,
          prefsSupplier.get().getHasAppLaunched());
      ClientLoggingParameter onboardedOnAnyDevice =
          new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA,
              prefsSupplier.get().global().getShowedAuthActivity());
      ClientLoggingParameter hasAccount =
          new ClientLoggingParameter(ClientLoggingParameter$UserDataContentType.NO_USER_DATA,
              prefsSupplier.get().global().getCurrentAccount() != null);
      String manufacturer = Build.MANUFACTURER;
      String model = Build.MODEL;
      // The manufacturer is prefixed only when the model does not already start with it, ignoring
      // case: manufacturer "abc" with model "ABC 5" gives "ABC 5", and with model "Z5" gives "abc
      // Z5".
      String deviceName = model.toLowerCase(Locale.US).startsWith(manufacturer.toLowerCase(Locale.US))
          ? model : manufacturer + " " + model;
      ClientLoggingParameter deviceNameInfo = new ClientLoggingParameter(
          ClientLoggingParameter$UserDataContentType.NO_USER_DATA, deviceName);
      List<String> preinstallAccessPoints = RlzAccessors.getPreinstallAccessPoints(appContext);
      // Devices with preinstall access points log at severe with the joined point list added; all
      // others log at warning without it.
      if (!preinstallAccessPoints.isEmpty()) {
        ClientLoggingParameter preinstallPartner = new ClientLoggingParameter(
            ClientLoggingParameter$UserDataContentType.NO_USER_DATA,
            TextUtils.join(",", preinstallAccessPoints));

        logger.atSevere().log$ar$ds$bd1d4a3b_0(launchedOnAnyDevice, onboardedOnAnyDevice,
            launchedOnCurrDevice, hasAccount, preinstallPartner, deviceNameInfo);
      } else {
        logger.atWarning().log("BriefingService not run. launchedOnAnyDevice: %s, "
                + "onboardedOnAnyDevice: %s, launchedOnCurrDevice: %s, hasAccount: %s, "
                + "deviceName: %s", launchedOnAnyDevice, onboardedOnAnyDevice,
            launchedOnCurrDevice, hasAccount, deviceNameInfo);
      }
    } catch (Throwable t) {
      logger.atSevere().withCause(t).log("BriefingService unable to perform logStartedWithNoAccount.");
    }
  }
}
