/*
 * Builds notification target protos and matching logging protos for an optional account. Each
 * delivery address carries this app's package name and push registration token, plus the Gservices
 * Android ID and the device user serial number when they can be read. createTarget and
 * createInboxTarget share createTargetInternal and differ only in channel type.
 * createTargetMetadata wraps a GCM target with the package name and any selection tokens from the
 * suspending helper. createTargetMetadataLog mirrors the target shape but adds the registration
 * token and Android ID only when the StableTargetId flag allows it or no account is given.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl

import android.content.Context
import android.os.Process
import android.os.UserManager
import com.google.android.gsf.Gservices
import com.google.android.libraries.notifications.platform.config.GnpConfig
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.pushtoken.RegistrationTokenManager
import com.google.android.libraries.notifications.platform.internal.rpc.SelectionTokensHelper
import com.google.android.libraries.notifications.platform.internal.rpc.TargetCreatorHelper
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.backend.logging.*
import com.google.notifications.backend.logging.TargetMetadataLog
import com.google.notifications.backend.logging.deliveryAddressLog
import com.google.notifications.backend.logging.gcmDevicePushAddressLog
import com.google.notifications.backend.logging.targetLog
import com.google.notifications.backend.logging.targetMetadataLog
import com.google.notifications.frontend.data.*
import com.google.notifications.frontend.data.ChannelType
import com.google.notifications.frontend.data.Target
import com.google.notifications.frontend.data.TargetMetadata
import com.google.notifications.frontend.data.deliveryAddress
import com.google.notifications.frontend.data.gcmDevicePushAddress
import com.google.notifications.frontend.data.target
import com.google.notifications.frontend.data.targetMetadata
import googledata.experiments.mobile.gnp_android.features.StableTargetId

class TargetCreatorHelperImpl(
    private val context: Context,
    config: GnpConfig,
    private val registrationTokenManager: RegistrationTokenManager,
    private val selectionTokensHelper: SelectionTokensHelper
) :
    TargetCreatorHelper {

    /**
     * With inbox true the channel is CHANNEL_TYPE_INBOX, otherwise Android GCM. A null account or
     * a null representativeTargetId leaves that field unset. Optional IDs are assigned only when
     * the companion helpers return non-null, so an unavailable ID is omitted rather than written
     * as -1.
     */
    private fun createTargetInternal(account: GnpAccount?, inbox: Boolean): Target {
        return target {
            channelType = if (inbox) ChannelType.CHANNEL_TYPE_INBOX else ChannelType.CHANNEL_TYPE_ANDROID_GCM
            account?.representativeTargetId?.let {
                this.representativeTargetId = it
            }

            deliveryAddress = deliveryAddress {
                gcmDeviceAddress = gcmDevicePushAddress {
                    applicationId = context.applicationContext.packageName
                    registrationId = registrationTokenManager.registrationToken
                    getAndroidId(context)?.let {
                        this.androidId = it
                    }
                    getDeviceUserId(context)?.let {
                        this.deviceUserId = it
                    }
                }
            }
        }
    }

    // Returns a target proto which partially populates the "Target" and "DeliveryAddress" fields.
    override fun createTarget(account: GnpAccount?): Target {
        return createTargetInternal(account, false)
    }

    /**
     * Suspends because the selection token lookup in createTargetMetadataInternal is a suspend
     * call.
     */
    override suspend fun createTargetMetadata(account: GnpAccount?): TargetMetadata {
        return createTargetMetadataInternal(account)
    }

    suspend fun createTargetMetadataInternal(account: GnpAccount?): TargetMetadata {
        return targetMetadata {
            applicationId = context.applicationContext.packageName
            // The embedded target always uses the GCM channel, never the inbox one.
            target = createTargetInternal(account, false)

            val selectionTokens =
                selectionTokensHelper.getSelectionTokens(account?.accountRepresentation)
            // A null or empty result leaves the repeated selectionToken field untouched. Otherwise
            // += appends every returned token in order.
            if (!selectionTokens.isNullOrEmpty()) {
                this.selectionToken += selectionTokens
            }
        }
    }

    override fun createInboxTarget(account: GnpAccount?): Target {
        return createTargetInternal(account, true)
    }

    override fun createTargetMetadataLog(account: GnpAccount?): TargetMetadataLog {
        return targetMetadataLog {
            applicationId = context.applicationContext.packageName
            target = targetLog {
                channel = ChannelType.CHANNEL_TYPE_ANDROID_GCM
                account?.representativeTargetId?.let {
                    this.representativeTargetId = it
                }
                deliveryAddress = deliveryAddressLog {
                    gcmDeviceAddress = gcmDevicePushAddressLog {
                        this.applicationId = context.applicationContext.packageName
                        getDeviceUserId(context)?.let {
                            this.deviceUserId = it
                        }
                        // With an account and the flag off, the log holds only the package name,
                        // the optional device user ID and the representative target ID. With a
                        // null account, both IDs are always attempted.
                        if (StableTargetId.INSTANCE.get().useFcmTokenLogging() || account == null) {
                            registrationTokenManager.getLastRegistrationToken()?.let {
                                // An empty last token is skipped, so the log never records an
                                // empty registrationId.
                                if (it.isNotEmpty()) {
                                    this.registrationId = it
                                }
                            }

                            getAndroidId(context)?.let {
                                this.androidId = it
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Exposes the logger to Java callers as a plain static field.
         */
        @JvmField
        val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")

        /**
         * Gservices returns the supplied default of -1 when the key is absent, and that case maps
         * to null with a warning. For example, a missing key gives -1, then null, then a warning
         * log. A SecurityException while reading is logged as severe and also yields null, so
         * callers only ever see a valid ID or null.
         */
        fun getAndroidId(context: Context): Long? {
            return try {
                val resolver = context.getContentResolver()
                val androidId = Gservices.getLong(resolver, Gservices.ANDROID_ID, -1L)
                val result = if (androidId == -1L) {
                    null
                } else {
                    androidId
                }
                if (result == null) logger.atWarning().log("Failed to get android ID.")
                result
            } catch (securityException: SecurityException) {
                logger.atSevere().withCause(securityException)
                    .log("Exception reading GServices key - ANDROID_ID.")
                null
            }
        }

        fun getDeviceUserId(context: Context): Long? {
            val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
            val myUserHandle = Process.myUserHandle()

            // UserManager returns -1 when the handle does not match a user, and that value is
            // turned into null below. This call is not wrapped in a try block, unlike the Android
            // ID lookup.
            val deviceUserId = userManager.getSerialNumberForUser(myUserHandle)

            return if (deviceUserId == -1L) {
                null
            } else {
                deviceUserId
            }
        }
    }
}
