/*
 * Wires the registration handler, registrator, request builder and registration job by hand around
 * a fake back end, a fake push token and a scheduler that only records. All of them share one Room
 * account storage and one preferences file. The app's data provider supplies one signed-in account
 * for the system tray, so each register call sends a one-registration request and writes the back
 * end's ids and a status into the stored account. Tests read the fake's request list to see what
 * was sent and the storage to see what was written.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.apps.magazines.R;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.config.SystemTrayNotificationConfig;
import com.google.android.libraries.notifications.platform.data.TargetType;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager;
import com.google.android.libraries.notifications.platform.internal.clearcut.GnpClearcutLogger;
import com.google.android.libraries.notifications.platform.internal.registration.MultiLoginUpdateRequestAndResponse;
import com.google.android.libraries.notifications.platform.internal.room.GnpRoomModule_ProvideGnpFcmRoomDatabaseFactory;
import com.google.android.libraries.notifications.platform.internal.rpc.GnpChimeApiClient;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageProviderImpl;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory;
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.internal.util.gnpaccount.impl.GnpAccountUtilImpl;
import com.google.android.libraries.notifications.platform.internal.util.request.impl.RequestUtilImpl;
import com.google.android.libraries.notifications.platform.phenotype.impl.GnpPhenotypeContextInitImpl;
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.android.libraries.notifications.platform.registration.GnpRegistrationDataProvider;
import com.google.android.libraries.notifications.platform.registration.GnpSignedInRegistrationData;
import com.google.android.libraries.notifications.platform.registration.NotificationChannel;
import com.google.android.libraries.notifications.registration.impl.GnpInternalRegistrationEventsListenerImpl;
import com.google.android.libraries.streamz.ClearcutStreamzLogger;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateRequest;
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateRequest$UserRegistration;
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateResponse;
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateResponse$Builder;
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateResponse$RegistrationResult;
import com.google.notifications.frontend.data.NotificationsUpdateAndFetchThreadsRequest;
import com.google.notifications.frontend.data.NotificationsUpdateAndFetchThreadsResponse;
import com.google.notifications.frontend.data.common.RegistrationReason;
import dagger.internal.InstanceFactory;
import host.ProgramTestRunner;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The GnpSdk's registration of the app's accounts with the notifications back end. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public final class GnpRegistrationHandlerImplTest {
  private final Application context = RuntimeEnvironment.getApplication();
  /**
   * Built from the generated Room and storage factories, with a direct executor as its blocking
   * context so reads and writes finish on the calling thread.
   */
  private final GnpAccountStorage accountStorage =
      new GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory(
              new GnpRoomModule_ProvideGnpFcmRoomDatabaseFactory(InstanceFactory.create(context), null),
              new GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory(
                  InstanceFactory.create(MoreExecutors.newDirectExecutorService())))
          .get();
  /**
   * Shared by the preferences helper and the delivery address helper; the stale test writes the
   * last registration time into it directly.
   */
  private final SharedPreferences preferences =
      context.getSharedPreferences("gnp_fcm_registration_test", Context.MODE_PRIVATE);
  private final FakeBackEnd backEnd = new FakeBackEnd();

  /**
   * The back end: registers each account of a request under the target id "target-1", unless a
   * refusal is waiting for the request.
   */
  private static final class FakeBackEnd implements GnpChimeApiClient {
    /**
     * Every multiLoginUpdate request in the order received, refused ones included.
     */
    final List<NotificationsMultiLoginUpdateRequest> requests = new ArrayList<>();
    /**
     * Results handed back first in first out, one per request, before the fake goes back to
     * answering with success.
     */
    final java.util.Deque<GnpResult<?>> refusals = new java.util.ArrayDeque<>();

    /**
     * Returns its result directly instead of suspending, so the continuation is never used.
     */
    @Override
    public Object multiLoginUpdate(
        List<? extends GnpAccount> gnpAccounts,
        String zwiebackCookie,
        NotificationsMultiLoginUpdateRequest request,
        Continuation<? super GnpResult<MultiLoginUpdateRequestAndResponse>> continuation) {
      requests.add(request);
      if (!refusals.isEmpty()) {
        return refusals.poll();
      }
      NotificationsMultiLoginUpdateResponse$Builder response =
          NotificationsMultiLoginUpdateResponse.newBuilder().setInternalTargetId("target-1");
      // Answers each user registration with its own registration id and the fixed id "1234", which
      // the handler stores on the account, as the first test checks.
      for (Object registration : request.getRegistrationsList()) {
        response.addRegistrationResults(
            (NotificationsMultiLoginUpdateResponse$RegistrationResult)
                NotificationsMultiLoginUpdateResponse$RegistrationResult.newBuilder()
                    .setUserRegistrationId(
                        ((NotificationsMultiLoginUpdateRequest$UserRegistration) registration)
                            .getUserRegistrationId())
                    .setObfuscatedGaiaId("1234")
                    .build());
      }
      // The response is returned together with the request it answers and an empty map.
      return new Success<>(
          new MultiLoginUpdateRequestAndResponse(
              request, (NotificationsMultiLoginUpdateResponse) response.build(), Collections.emptyMap()));
    }

    @Override
    public Object updateAndFetchThreads(
        AccountRepresentation representation,
        String zwiebackCookie,
        NotificationsUpdateAndFetchThreadsRequest request,
        Continuation<? super GnpResult<NotificationsUpdateAndFetchThreadsResponse>> continuation) {
      // A registration test that reached thread fetching would fail here.
      throw new UnsupportedOperationException();
    }
  }

  /** The app: registers its signed-in account for the system tray. */
  private static final class AppData implements GnpRegistrationDataProvider {
    @Override
    public Object getRegistrationData(Continuation continuation) {
      // One account mapped to the system tray channel, which the first test finds again in the
      // stored account's channels.
      return new GnpSignedInRegistrationData(
          ImmutableListMultimap.of("reader@example.com", NotificationChannel.SYSTEM_TRAY));
    }

    @Override
    public Object getSelectionTokens(AccountRepresentation account, Continuation continuation) {
      return null;
    }
  }

  /** The push token of the device; a regenerated one is "push-token-2". */
  private static final class Token implements RegistrationTokenManager {
    String current = "push-token";
    @Override public String getRegistrationToken() { return current; }
    @Override public String getLastRegistrationToken() { return current; }
    /**
     * Regeneration changes both the current and the last token, so after a reset the rebuilt
     * request carries "push-token-2".
     */
    @Override public GnpResult<?> regenerateRegistrationToken() { current = "push-token-2"; return new Success<>(current); }
  }

  /** A collaborator that a registration made right away does not use. */
  private static <T> T unused(Class<T> type) {
    return type.cast(
        Proxy.newProxyInstance(
            type.getClassLoader(),
            new Class<?>[] {type},
            (proxy, method, args) -> {
              throw new UnsupportedOperationException(method.getName());
            }));
  }

  {
    // The registration API initialises the flags' context before it hands on to the handler.
    new GnpPhenotypeContextInitImpl().initPhenotypeContext(context);
  }

  /**
   * No staleness time is set here, so the value the stale test subtracts is whatever the config
   * builder supplies.
   */
  private final GnpConfig config =
      GnpConfig.builder()
          .setClientId("test_client")
          .setSystemTrayNotificationConfig(
              SystemTrayNotificationConfig.builder()
                  .setIconResourceId(android.R.drawable.ic_dialog_info)
                  .setAppNameResourceId(R.string.app_name)
                  .build())
          .build();
  /**
   * Both suppliers give the same storage, so the provider always writes to the storage that
   * storedAccount reads.
   */
  private final GnpAccountStorageProviderImpl storageProvider =
      new GnpAccountStorageProviderImpl(() -> accountStorage, () -> accountStorage);
  private final GnpRegistrationPreferencesHelperImpl preferencesHelper =
      new GnpRegistrationPreferencesHelperImpl(() -> preferences);
  private final Optional<GnpRegistrationDataProvider> appData = Optional.of(new AppData());
  private final Token token = new Token();
  private final DeliveryAddressHelperImpl deliveryAddressHelper =
      new DeliveryAddressHelperImpl(context, () -> preferences, token);
  private final ClientStreamz streamz =
      new ClientStreamz(Executors.newSingleThreadScheduledExecutor(), new ClearcutStreamzLogger(), context);
  /**
   * Sends requests to the fake back end and records results through the shared storage and
   * preferences helper; its events listener wraps a throwing sync helper, so a path that called it
   * would fail the test.
   */
  private final GnpChimeRegistratorImpl registrator =
      new GnpChimeRegistratorImpl(
          backEnd,
          storageProvider,
          preferencesHelper,
          () -> preferencesHelper,
          EmptyCoroutineContext.INSTANCE,
          EmptyCoroutineContext.INSTANCE,
          Optional.absent(),
          streamz,
          context,
          new SystemClockImpl(),
          Optional.of(new GnpInternalRegistrationEventsListenerImpl(unused(ChimeSyncHelper.class))),
          () -> "notifications.test");
  /**
   * Builds requests from the config, the app data provider given twice, and the delivery address
   * helper, whose push address comes from the Token fake.
   */
  private final MultiLoginUpdateRegistrationRequestBuilder requestBuilder =
      new MultiLoginUpdateRegistrationRequestBuilder(
          config,
          new RequestUtilImpl(context),
          Optional.absent(),
          appData,
          Optional.absent(),
          deliveryAddressHelper,
          EmptyCoroutineContext.INSTANCE,
          EmptyCoroutineContext.INSTANCE,
          appData,
          context,
          streamz,
          () -> false);
  private final GnpRegistrationStatusUpdaterImpl statusUpdater =
      new GnpRegistrationStatusUpdaterImpl(storageProvider, EmptyCoroutineContext.INSTANCE);
  // A success is not logged (the log has no event for it).
  private final GnpRegistrationLoggerImpl registrationLogger =
      new GnpRegistrationLoggerImpl(unused(GnpClearcutLogger.class), null);
  private final Scheduler scheduler = new Scheduler();
  /**
   * Built on the same collaborators as the handler, so a registration scheduled now and run later
   * writes to the same storage; its own job argument throws if used.
   */
  private final GnpRegistrationJob registrationJob =
      new GnpRegistrationJob(
          registrator,
          accountStorage,
          EmptyCoroutineContext.INSTANCE,
          statusUpdater,
          preferencesHelper,
          requestBuilder,
          Optional.absent(),
          streamz,
          context,
          new PseudonymousCookieHelper(),
          token,
          deliveryAddressHelper,
          scheduler,
          unused(GnpJob.class),
          config,
          registrationLogger);

  /** The job scheduler: keeps the parameters of the job scheduled last. */
  private static final class Scheduler implements GnpJobSchedulingApi {
    /**
     * Null until schedule is called; the scheduling test passes it to the job's execute.
     */
    Bundle params;

    @Override
    public Object schedule(
        GnpJob job, AccountRepresentation account, Bundle params, Long initialDelayMs, Continuation continuation) {
      this.params = params;
      return new Success<>(Unit.INSTANCE);
    }

    @Override
    public Object cancel(int jobType, Continuation continuation) {
      return Unit.INSTANCE;
    }
  }

  /**
   * A fresh handler on each call, while all state lives in fields, so a second register sees what
   * the first one stored.
   */
  private GnpRegistrationHandlerImpl newHandler() {
    return new GnpRegistrationHandlerImpl(
        Optional.absent(),
        appData,
        Optional.absent(),
        new GnpAccountUtilImpl(storageProvider, EmptyCoroutineContext.INSTANCE),
        storageProvider,
        requestBuilder,
        deliveryAddressHelper,
        EmptyCoroutineContext.INSTANCE,
        preferencesHelper,
        () -> preferencesHelper,
        registrator,
        registrationJob,
        scheduler,
        statusUpdater,
        new PseudonymousCookieHelper(),
        new SystemClockImpl(),
        config,
        () -> "notifications.test",
        Optional.absent(),
        token,
        context,
        streamz,
        Optional.absent(),
        registrationLogger,
        () -> true);
  }

  /**
   * Reads all stored accounts and returns the first; the tests store one account, and an empty
   * list would throw IndexOutOfBoundsException.
   */
  private GnpAccount storedAccount() throws InterruptedException {
    List<?> accounts =
        (List<?>)
            ((Success<?>)
                    BuildersKt.runBlocking(
                        EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> accountStorage.getAllAccountsAsync(continuation)))
                .value;
    return (GnpAccount) accounts.get(0);
  }

  /**
   * Runs register to completion on the calling thread with the collaborator API reason and the FCM
   * target.
   */
  private GnpResult<?> register(GnpRegistrationHandlerImpl handler) throws InterruptedException {
    return (GnpResult<?>)
        BuildersKt.runBlocking(
            EmptyCoroutineContext.INSTANCE,
            (scope, continuation) ->
                handler.register(RegistrationReason.COLLABORATOR_API_CALL, TargetType.FCM, continuation));
  }

  @Test
  public void register_storesTheAccountAsRegisteredWithTheBackEndsIds() throws Exception {
    GnpResult<?> result = register(newHandler());

    // The result is the assertion message, so a failure names what register returned.
    assertTrue(String.valueOf(result), result instanceof Success);
    NotificationsMultiLoginUpdateRequest request = backEnd.requests.get(0);
    // The first request's device push address is the Token fake's initial value.
    assertEquals(
        "push-token", request.getTarget().getDeliveryAddress().getGcmDevicePushAddress().getRegistrationId());
    assertEquals(1, request.getRegistrationsCount());
    GnpAccount account = storedAccount();
    assertEquals(new Gaia("reader@example.com"), account.getAccountRepresentation());
    // Status 1 is the value expected after a successful send; the scheduling test sees 2 before
    // the job runs.
    assertEquals(1, account.getRegistrationStatus());
    assertEquals("1234", account.getObfuscatedGaiaId());
    assertEquals(ImmutableSet.of(NotificationChannel.SYSTEM_TRAY), account.getNotificationChannels());
    assertEquals("target-1", account.getInternalTargetId());
  }

  @Test
  public void register_unchangedAndRecent_isNotSentAgain() throws Exception {
    register(newHandler());
    // The second handler finds the same registration recorded as recent in the shared preferences
    // and storage, sends nothing, and still reports success.
    GnpResult<?> again = register(newHandler());

    assertTrue(again instanceof Success);
    assertEquals(1, backEnd.requests.size());
  }

  /** The same registration is sent again once the last one is older than the config's staleness time. */
  @Test
  public void register_unchangedButStale_isSentAgain() throws Exception {
    register(newHandler());
    // Sets the last success time a minute beyond the staleness limit; commit writes synchronously,
    // before the next register reads it.
    preferences.edit()
        .putLong("last_successful_registration_time_ms",
            System.currentTimeMillis() - config.getRegistrationStalenessTimeMs() - 60_000)
        .commit();

    GnpResult<?> again = register(newHandler());

    assertTrue(again instanceof Success);
    assertEquals(2, backEnd.requests.size());
  }

  /**
   * The back end refuses the push token as already in use: the registration resets the token and
   * sends the rebuilt request once more, with the new token.
   */
  @Test
  public void register_tokenAlreadyInUse_resetsTheTokenAndRegistersAgain() throws Exception {
    // One refusal is queued, so only the first request gets it and the resent request gets a
    // normal response.
    backEnd.refusals.add(new GnpChimeApiClient.HttpTokenResetFailure(new java.io.IOException("409")));

    GnpResult<?> result = register(newHandler());

    assertTrue(String.valueOf(result), result instanceof Success);
    // Two requests: the refused one with the old token and the resent one, read at index 1.
    assertEquals(2, backEnd.requests.size());
    assertEquals(
        "push-token-2",
        backEnd.requests.get(1).getTarget().getDeliveryAddress().getGcmDevicePushAddress().getRegistrationId());
    assertEquals(1, storedAccount().getRegistrationStatus());
  }

  @Test
  public void scheduleRegistration_schedulesTheJobThatRegistersTheAccount() throws Exception {
    GnpRegistrationHandlerImpl handler = newHandler();
    // Scheduling only hands the job parameters to the recording scheduler and marks the account,
    // so no request goes out yet.
    BuildersKt.runBlocking(
        EmptyCoroutineContext.INSTANCE,
        (scope, continuation) ->
            handler.scheduleRegistration(RegistrationReason.COLLABORATOR_API_CALL, TargetType.FCM, continuation));

    assertTrue(backEnd.requests.isEmpty());
    assertEquals(2, storedAccount().getRegistrationStatus());

    // Running the job with the recorded parameters sends the single request and moves the status
    // from 2 to 1.
    GnpResult<?> result =
        (GnpResult<?>)
            BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> registrationJob.execute(scheduler.params, continuation));

    assertTrue(String.valueOf(result), result instanceof Success);
    assertEquals(1, backEnd.requests.size());
    assertEquals(1, storedAccount().getRegistrationStatus());
  }
}
