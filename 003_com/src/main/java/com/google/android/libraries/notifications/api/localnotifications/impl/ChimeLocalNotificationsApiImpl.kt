package com.google.android.libraries.notifications.api.localnotifications.impl

import android.os.SystemClock
import com.google.android.libraries.clock.impl.SystemClockImpl
import com.google.android.libraries.notifications.api.localnotifications.ChimeLocalNotificationException
import com.google.android.libraries.notifications.api.localnotifications.ChimeLocalNotificationsApi
import com.google.android.libraries.notifications.internal.accountutil.ChimeAccountUtil
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger
import com.google.android.libraries.notifications.internal.clearcut.TraceInfo
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage
import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.Timeout
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.util.deviceaccounts.DeviceAccountsUtil
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.notifications.platform.registration.Gaia
import com.google.android.libraries.notifications.platform.registration.Zwieback
import com.google.notifications.backend.logging.`LatencyInfo$DeliveryType`
import com.google.notifications.backend.logging.`UserInteraction$InteractionType`
import com.google.notifications.frontend.data.common.AndroidSdkMessage
import com.google.notifications.frontend.data.common.FrontendNotificationThread
import com.google.protobuf.Any
import dagger.Lazy
import `j$`.time.Instant
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Implementation of the [ChimeLocalNotificationsApi]
 *
 *
 * This implementation creates local notifications in GNP.
 */
class ChimeLocalNotificationsApiImpl(
  private val chimeReceiver: Lazy<ChimeReceiver>,
  private val chimeAccountUtil: ChimeAccountUtil,
  private val chimeThreadStorage: ChimeThreadStorage,
  private val deviceAccountUtil: DeviceAccountsUtil,
  private val logger: ChimeClearcutLogger,
  systemClock: SystemClockImpl,
  private val random: Random,
  val blockingContext: CoroutineContext
) : ChimeLocalNotificationsApi {
  val mutex: Mutex = Mutex()

  @Throws(ChimeLocalNotificationException::class)
  suspend fun createGnpAccount(representation: AccountRepresentation): GnpAccount {
    if (representation is Gaia) {
      val accountName = representation.accountName
      if (!deviceAccountUtil.hasCorrespondingAccountOnDevice(accountName)) {
        throw ChimeLocalNotificationException("Account not available on device: $accountName")
      }
    }
    return when (
      val createAccountResult =
        chimeAccountUtil.createChimeAccountIfNecessaryAsync(representation)
    ) {
      is Success -> createAccountResult.value
      is Failure ->
        throw ChimeLocalNotificationException(
          "Error creating account: " + representation.accountId,
          createAccountResult.exception
        )
    }
  }

  /** Returns the identifier of the created or updated notification thread. */
  suspend fun createLocalNotificationFromGnpAccount(
    account: GnpAccount,
    threadId: String,
    threadTypeId: String,
    message: AndroidSdkMessage?,
    expirationTimestamp: Long?,
    payloadType: String?,
    payload: Any?,
    timeout: Timeout
  ): String {
    val now = TimeUnit.MILLISECONDS.toMicros(Instant.now().toEpochMilli())
    val creationId = now + random.nextInt(1000)
    val identifier = "a:$threadId:$threadTypeId"
    val localNotificationThreadBuilder =
      FrontendNotificationThread.newBuilder().apply {
        setThreadId(threadId)
        setTypeId(threadTypeId)
        setIdentifier(identifier)
        setCreationId(creationId)
        setLastUpdatedVersion(now)
        setLastNotificationVersion(now)
        setSdkMessage(message)
        setStorageModeValue(1)
        expirationTimestamp?.let { setExpirationTimestampUsec(it) }
        if (!payloadType.isNullOrEmpty()) {
          setPayloadType(payloadType)
        }
        if (payload != null) {
          setPayload(payload)
        }
      }
    val localNotificationThread = localNotificationThreadBuilder.build()
    val existingThreadsWithIdentifer = chimeThreadStorage.getThreadsById(account, identifier)
    val loggingInteraction =
      if (existingThreadsWithIdentifer.isEmpty()) {
        `UserInteraction$InteractionType`.LOCAL_NOTIFICATION_CREATED
      } else {
        `UserInteraction$InteractionType`.LOCAL_NOTIFICATION_UPDATED
      }
    val event = logger.newInteractionEvent(loggingInteraction)
    event.`withLoggingAccount$ar$ds`(account)
    event.`withNotificationThread$ar$ds`(localNotificationThread)
    event.`withTimestamp$ar$ds`(now)
    event.dispatch()
    val traceGlobalDeliveryType =
      if (existingThreadsWithIdentifer.isEmpty()) {
        `LatencyInfo$DeliveryType`.LOCAL_NOTIFICATION_CREATED
      } else {
        `LatencyInfo$DeliveryType`.LOCAL_NOTIFICATION_UPDATED
      }
    val traceInfo =
      TraceInfo(
        eventTimeUsec = now,
        startTimeMillis = SystemClock.elapsedRealtime(),
        deliveryType = traceGlobalDeliveryType
      )
    chimeReceiver
      .get()
      .onLocalNotificationThreadReceived(
        account,
        listOf(localNotificationThread),
        timeout,
        traceInfo
      )
    return identifier
  }

  override fun createLocalChimeNotification(
    accountRepresentation: AccountRepresentation,
    threadId: String,
    threadTypeId: String,
    message: AndroidSdkMessage?,
    payloadType: String,
    payload: Any?,
    timeout: Timeout
  ): String {
    return runBlocking {
      createLocalChimeNotificationAsync(
        representation = accountRepresentation,
        notificationId = threadId,
        typeId = threadTypeId,
        message = message,
        payloadType = payloadType,
        payload = payload,
        timeout = timeout
      )
    }
  }

  /**
   * Validates the request and creates the local notification on [blockingContext], holding
   * [mutex] so that only one notification is created at a time.
   */
  internal suspend fun createLocalChimeNotificationAsync(
    representation: AccountRepresentation,
    notificationId: String,
    typeId: String,
    message: AndroidSdkMessage?,
    payloadType: String?,
    payload: Any?,
    timeout: Timeout
  ): String {
    return withContext(blockingContext) {
      mutex.withLock {
        require(notificationId.isNotEmpty())
        require(typeId.isNotEmpty())
        require(representation is Gaia || representation is Zwieback)
        require(representation.accountId.isNotEmpty())

        val chimeAccount = createGnpAccount(representation)
        createLocalNotificationFromGnpAccount(
          account = chimeAccount,
          threadId = notificationId,
          threadTypeId = typeId,
          message = message,
          expirationTimestamp = null,
          payloadType = payloadType,
          payload = payload,
          timeout = timeout
        )
      }
    }
  }
}
