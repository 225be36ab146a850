/*
 * validate accepts only a receive broadcast whose extras PushPayloadUtil judges to be a message of
 * this SDK. runInBackground blocks on runInBackgroundAsync, which turns the extras into payload
 * bytes, parses them, resolves the account and dispatches at most one part of the payload. A
 * message whose payload can't be parsed, or whose named account is not stored, is dropped before
 * any handler sees it.
 */
package com.google.android.libraries.notifications.platform.entrypoints.push

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.android.libraries.internal.growth.growthkit.internal.push.InAppPushHandler
import com.google.android.libraries.notifications.entrypoints.push.SystemTrayPushHandler
import com.google.android.libraries.notifications.platform.Timeout
import com.google.android.libraries.notifications.platform.data.GnpAccountNotFoundException
import com.google.android.libraries.notifications.platform.entrypoints.GnpIntentHandler
import com.google.android.libraries.notifications.platform.internal.push.PushPayloadUtil
import com.google.common.base.Optional
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.backend.logging.GcmDeliveryMetadataLog
import com.google.notifications.frontend.data.common.`NotificationDisplaySurface$Enum`
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Handles the FCM messages of the GnpSdk: reads the payload a message carries, finds the account it
 * is for, and hands a thread, a notifications count or a sync instruction to the handler of the
 * surface it is for (the system tray, or in-app messages).
 */
class PushIntentHandler(
  private val androidPayloadsHelper: Provider<AndroidPayloadsHelper>,
  clearcutLogger: Provider<*>,
  logEventFactory: Provider<*>,
  clock: Provider<*>,
  gnpEncryptionManager: Provider<*>,
  private val context: Context,
  clientStreamz: Provider<*>,
  payloadExtractionListener: Provider<*>,
  private val systemTrayPushHandler: Provider<Optional<SystemTrayPushHandler>>,
  private val inAppPushHandler: Provider<Optional<InAppPushHandler>>,
  private val blockingScope: CoroutineScope,
) : GnpIntentHandler {

  override fun validate(intent: Intent): Boolean {
    if (intent.action != ACTION_RECEIVE) {
      return false
    }
    val extras = intent.extras ?: return false
    return PushPayloadUtil.isChimeMessage(
      extras.getString(EXTRA_PAYLOAD),
      extras.getByteArray(EXTRA_RAW_DATA),
      extras.getString(EXTRA_LEGACY_PUSH_ID),
    )
  }

  override fun runInBackground(intent: Intent, timeout: Timeout, fireTimestamp: Long) {
    // Blocks the calling thread until the suspend version finishes, running it in the blocking
    // scope's context.
    runBlocking(blockingScope.coroutineContext) {
      runInBackgroundAsync(intent, timeout, fireTimestamp)
    }
  }

  override suspend fun runInBackgroundAsync(intent: Intent, timeout: Timeout, fireTimestamp: Long) {
    // Without extras there is no payload to read, so the message is ignored.
    val extras = intent.extras ?: return
    // The payload comes as the raw data of the message, or Base64 in its data.
    val payloadBytes =
      extras.getByteArray(EXTRA_RAW_DATA)
        ?: extras.getString(EXTRA_PAYLOAD)?.let {
          // Raw bytes take precedence and the string is decoded only when they are absent; a
          // string that isn't Base64 leaves the bytes null instead of throwing.
          try {
            Base64.decode(it, Base64.DEFAULT)
          } catch (e: IllegalArgumentException) {
            logger.atWarning().withCause(e).log("Push payload is not Base64.")
            null
          }
        }
    // A null result from the parser ends the handling with nothing logged here.
    val payload = PayloadProtoParser.`parseAndroidPayload$ar$ds`(payloadBytes) ?: return
    val fcmMessage = FcmMessage.fromExtras(extras)
    val account =
      try {
        // The exception drops the message; a null account is still passed on to the handlers
        // below.
        androidPayloadsHelper.get().getAccount(payload)
      } catch (e: GnpAccountNotFoundException) {
        logger.atWarning().withCause(e).log("Dropping push message %s.", fcmMessage.messageId)
        return
      }
    // The send time FCM put in the extras, or the time the job fired when that extra is absent.
    val sentTimeMillis = extras.getLong(EXTRA_SENT_TIME, fireTimestamp)
    // An app without a system-tray handler gets an absent Optional, and every system-tray branch
    // below then does nothing.
    val systemTray = systemTrayPushHandler.get().orNull()
    val notificationThread = payload.notificationThread_
    val syncInstruction = payload.syncInstruction_
    val notificationsCountInfo = payload.notificationsCountInfo_
    // Only the first part present is handled, in this order: a payload carrying both a thread and
    // a count, for example, only has its thread handled.
    when {
      notificationThread != null ->
        systemTray?.handleNotificationThread(
          account, fcmMessage, payload, PushPayloadType.CLEARTEXT, timeout, fireTimestamp, sentTimeMillis)
      syncInstruction != null -> {
        val deliveryMetadata = deliveryMetadata(fcmMessage)
        // Surfaces are compared by their numeric value; any surface other than the system tray
        // goes to the in-app handler, if the app has one.
        if (syncInstruction.notificationDisplaySurface_ == `NotificationDisplaySurface$Enum`.SYSTEM_TRAY.value) {
          systemTray?.handleSystemTraySyncInstruction(account, syncInstruction, deliveryMetadata, timeout)
        } else {
          inAppPushHandler.get().orNull()?.handleSyncInstruction(account, syncInstruction, deliveryMetadata)
        }
      }
      notificationsCountInfo != null ->
        systemTray?.handleNotificationsCountInfo(account, notificationsCountInfo, timeout)
      else -> logger.atInfo().log("Push message %s carries nothing to handle.", fcmMessage.messageId)
    }
  }

  /** What the delivery logs say about the message: its id. */
  private fun deliveryMetadata(fcmMessage: FcmMessage): GcmDeliveryMetadataLog {
    // Built through the protobuf lite builder: copyOnWrite gives the builder its own instance
    // before fields are written into it directly.
    val builder = GcmDeliveryMetadataLog.DEFAULT_INSTANCE.createBuilder()
    val messageId = fcmMessage.messageId
    if (messageId != null) {
      builder.copyOnWrite()
      val message = builder.instance as GcmDeliveryMetadataLog
      message.gcmMessageId_ = messageId
      // The lowest bit marks the message id as set, so it is serialized and reported as present;
      // with no id the log stays empty.
      message.bitField0_ = message.bitField0_ or 1
    }
    return builder.build() as GcmDeliveryMetadataLog
  }

  companion object {
    private val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
    /**
     * The broadcast action and extras keys read by validate and runInBackgroundAsync.
     */
    const val ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE"
    const val EXTRA_PAYLOAD = "casp"
    const val EXTRA_RAW_DATA = "rawData"
    const val EXTRA_LEGACY_PUSH_ID = "chm"
    const val EXTRA_SENT_TIME = "google.sent_time"
  }
}
