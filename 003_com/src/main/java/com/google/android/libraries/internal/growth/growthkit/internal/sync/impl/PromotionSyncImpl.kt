/*
 * Drives promotion syncs with the server. syncAllAccounts runs the per-account tasks and, only on
 * success, records the app's version code in shared preferences. isSyncedSinceAppUpdate compares
 * that record with the current version code, which lets the one-off job skip repeat syncs. sync
 * builds a GetPromos request with the header and the account's presented promotions, then calls
 * the API client. On success it runs SyncPromotionsAction, then each plugin's SyncPluginAction,
 * then ClearPresentedPromosAction. The signed-out user is the null account.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import android.content.Context
import android.content.SharedPreferences
import com.google.android.libraries.clock.impl.SystemClockImpl
import com.google.android.libraries.internal.growth.growthkit.internal.accounts.AccountManager
import com.google.android.libraries.internal.growth.growthkit.internal.pseudonymous.impl.PseudonymousIdHelperImpl
import com.google.android.libraries.internal.growth.growthkit.internal.rpc.GrowthApiClient
import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs.GMDialogImageManager
import com.google.android.libraries.internal.growth.growthkit.plugins.GrowthKitPlugin
import com.google.android.libraries.internal.growth.growthkit.ui.customui.CollaboratorCustomRendererFutureAdapterImpl
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.common.PerAccountProvider
import com.google.android.libraries.notifications.platform.internal.registration.GnpRegistrationHandler
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz
import com.google.common.base.Optional
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.common.util.concurrent.ListenableFuture
import com.google.protobuf.GeneratedMessageLite
import com.google.identity.boq.growth.common.proto.`RequestHeader$GrowthRequestHeader` as GrowthRequestHeader
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$GetPromosRequest` as GetPromosRequest
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$GetPromosRequest$Builder` as GetPromosRequestBuilder
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$GetPromosResponse` as GetPromosResponse
import com.google.identity.growth.proto.`Promotion$PromoUi$UiType` as UiType
import com.google.notifications.frontend.data.common.FetchReason
import dagger.Lazy
import java.util.Locale
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext

/**
 * Syncs the promotions of the device's accounts, and of the signed-out user, with the promotions
 * server: each request tells the server which promotions were presented, and the promotions it
 * answers with replace the stored ones once their images are fetched.
 */
class PromotionSyncImpl(
  val context: Context,
  val sharedPrefsFuture: ListenableFuture<SharedPreferences>,
  val presentedPromoStoreProvider: PerAccountProvider<MessageStore>,
  val promotionStoreProvider: PerAccountProvider<MessageStore>,
  val growthApiClient: GrowthApiClient,
  val accountManager: AccountManager,
  val packageName: String,
  val versionCode: Optional<*>,
  val versionName: Optional<*>,
  val pseudonymousIdHelper: PseudonymousIdHelperImpl,
  val clock: SystemClockImpl,
  val uiImageManager: Map<UiType, Provider<GMDialogImageManager>>,
  val plugins: Set<GrowthKitPlugin>,
  val gnpRegistrationHandler: Optional<GnpRegistrationHandler>,
  val inappPushEnabledFlag: Provider<Boolean>,
  val clientStreamz: Lazy<ClientStreamz>,
  val collaboratorCustomRenderer: Optional<CollaboratorCustomRendererFutureAdapterImpl>,
  val lightweightScope: CoroutineScope,
  val lightweightContext: CoroutineContext,
) {

  /** Syncs every account and the signed-out user. */
  suspend fun syncAllAccounts(fetchReason: FetchReason): GnpResult<Unit> =
    withContext(lightweightContext) {
      // Any result other than Success leaves the stored version untouched, so the next one-off run
      // syncs again.
      val result = syncAllAccountsTasks(fetchReason)
      if (result is Success) {
        // With version code 120 the string "120" is stored. With none, null is written, which
        // SharedPreferences treats as removing the key, so the app never counts as synced.
        sharedPrefsFuture.await().edit().putString(LAST_SYNCED_VERSION_KEY, versionCode.orNull()?.toString()).apply()
      }
      result
    }

  /** Whether promotions were synced since the app was installed or updated. */
  fun isSyncedSinceAppUpdate(): Boolean {
    // get() blocks the calling thread until the preferences are loaded, unlike the await() the
    // suspend functions use.
    val prefs = sharedPrefsFuture.get()
    // contains() comes first because getString with a null default returns null for an absent key.
    // That null would equal the null of an app with no version code and claim a sync that never
    // happened.
    return prefs.contains(LAST_SYNCED_VERSION_KEY) &&
      prefs.getString(LAST_SYNCED_VERSION_KEY, null) == versionCode.orNull()?.toString()
  }

  /** The header the server reads the requesting app and device from. */
  suspend fun getRequestHeader(): GrowthRequestHeader = GrowthRequestHeader.DEFAULT_INSTANCE

  /**
   * Asks the server for the account's promotions, telling it which were presented; stores the
   * answer and forgets the presented ones, and lets each plugin sync too.
   */
  suspend fun sync(
    presentedPromos: ListenableFuture<*>,
    requestHeader: GrowthRequestHeader,
    accountName: String?,
    fetchReason: FetchReason,
  ): GnpResult<Unit> {
    val builder = GetPromosRequest.DEFAULT_INSTANCE.createBuilder() as GetPromosRequestBuilder
    // copyOnWrite gives the builder its own copy of the default message, so the direct field
    // writes below leave DEFAULT_INSTANCE unchanged.
    builder.copyOnWrite()
    val request = builder.instance as GetPromosRequest
    request.header_ = requestHeader
    // Sets the header's presence bit so the header counts as set in the message.
    request.bitField0_ = request.bitField0_ or 1
    // Replaces the default's immutable list with one that can be appended to.
    request.presentedPromo_ = GeneratedMessageLite.mutableCopy(request.presentedPromo_)
    // Waits for the presented promotions and sends only the map's values.
    request.presentedPromo_.addAll((presentedPromos.await() as Map<*, *>).values)
    val response =
      try {
        growthApiClient.getPromos(builder.build() as GetPromosRequest, accountName, fetchReason) as GetPromosResponse
      } catch (e: Exception) {
        // Any exception becomes a transient failure before anything is stored or cleared. The
        // presented promotions stay in their store and are sent again with the next request.
        logger.atWarning().withCause(e).log("Failed to get promotions for account [%s]", accountName)
        return com.google.android.libraries.notifications.platform.GenericTransientFailure(e)
      }
    // A null account name reaches the actions as an empty string.
    val result = SyncPromotionsAction(this, response, accountName ?: "").invoke(lightweightScope)
    // Plugins sync and presented promotions are cleared only after the promotions were stored;
    // otherwise the store's result is returned as is.
    if (result is Success<*>) {
      for (plugin in plugins) {
        SyncPluginAction(plugin, accountName ?: "", response).invoke(lightweightScope)
      }
      ClearPresentedPromosAction(this, accountName ?: "").invoke(lightweightScope)
    }
    @Suppress("UNCHECKED_CAST")
    return result as GnpResult<Unit>
  }

  /** Keeps the locale the promotions were synced in. */
  suspend fun writeLocaleToSharedPrefs(): GnpResult<Unit> {
    // Stores the default locale as a language tag such as "en-US".
    sharedPrefsFuture.await().edit().putString(LOCALE_KEY, Locale.getDefault().toLanguageTag()).apply()
    return Success(Unit)
  }

  /** Syncs the signed-out user's promotions. */
  suspend fun syncSignedOutUser(fetchReason: FetchReason): GnpResult<Unit> =
    sync(presentedPromoStoreProvider.forAccountName(null).all, getRequestHeader(), null, fetchReason)

  companion object {
    @JvmField val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
    private const val LOCALE_KEY = "LAST_SYNC_LOCALE"
    private const val LAST_SYNCED_VERSION_KEY = "LAST_SYNCED_APP_VERSION"
  }
}
