/*
 * Turns account-message updates from the in-app reach client into a Flow of optional cards for one
 * account. extractForAccount registers a listener, and each distinct update becomes either null or
 * a single card whose tap opens a settings screen at the message's destination resource key. The
 * tap, impression delegate and stable id are fields created once per extractor and reused by every
 * card from every flow it returns. Seeing a card starts a new account-message fetch for that
 * account. Cancelling the flow unregisters the listener.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.data

import android.content.Context
import com.google.android.gms.inappreach.InAppReachClient
import com.google.android.gms.inappreach.OnAccountMessagesListener
import com.google.android.gms.inappreach.TriggerFetchRequestContext
import com.google.android.gms.inappreach.internal.AccountMessagesApis
import com.google.android.gms.inappreach.internal.InternalInAppReachClient
import com.google.android.libraries.onegoogle.accountmenu.bento.AccountMessagesOnResult
import com.google.android.libraries.onegoogle.accountmenu.bento.ActivityResultContext
import com.google.android.libraries.onegoogle.accountmenu.bento.AppStateDataInterface
import com.google.android.libraries.onegoogle.accountmenu.bento.BentoIntentLauncherBinder
import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStatelessRenderingObjects
import com.google.android.libraries.onegoogle.common.OctarineHelper
import com.google.android.libraries.onegoogle.logger.ve.appidentifier.AppIdentifier
import com.google.common.logging.`OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo` as OneGoogleAccountCheckupInfo
import com.google.common.logging.`OnegoogleAccountCheckupInfo$OneGoogleAccountCheckupInfo$EntryPointState` as OneGoogleEntryPointState
import com.google.common.logging.`OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata` as OnegoogleMobileVisualElementMetadata
import com.google.identity.boq.accountsettings.reach.presentation.service.ReachPresentationServiceDefaults
import com.google.internal.identity.accountsettings.reach.presentation.v1.`AccountMenu$AlertLevel`
import com.google.internal.identity.accountsettings.mobile.v1.ResourceKey
import com.google.internal.identity.accountsettings.mobile.v1.`ResourceKey$Builder`
import com.google.internal.identity.accountsettings.reach.presentation.v1.OneGoogleTriggeringEvent
import com.google.internal.identity.accountsettings.reach.presentation.v1.OneGoogleTriggeringReason
import com.google.onegoogle.mobile.multiplatform.data.AccountInfo
import com.google.onegoogle.mobile.multiplatform.data.OgImage
import com.google.onegoogle.mobile.multiplatform.data.PlatformString
import com.google.onegoogle.mobile.multiplatform.data.Text
import com.google.onegoogle.mobile.multiplatform.data.cards.Card
import com.google.onegoogle.mobile.multiplatform.data.cards.CardsStableIdGenerator
import com.google.onegoogle.mobile.multiplatform.data.cards.Icon
import com.google.onegoogle.mobile.multiplatform.data.cards.ReadyState
import com.google.onegoogle.mobile.multiplatform.protos.Color
import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility
import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import com.google.onegoogle.mobile.multiplatform.data.`PlatformString$ResourceStringContent$NoArgStringId`

/** Extracts an Account Messages Rec as a 1P card. */
internal class AccountMessagesExtractor(
  private val context: Context,
  private val appStatelessRenderingObjects: AppStatelessRenderingObjects,
  private val tapMapper: TapMapper,
  private val bentoIntentLauncherBinder: BentoIntentLauncherBinder,
  private val inAppReachClient: InAppReachClient,
) {
  /** Emits Account Messages card updates for the given account. */
  fun extractForAccount(
    accountInfo: AccountInfo,
    appStateData: AppStateDataInterface,
  ): Flow<Card?> = callbackFlow {
    // The account name is the lookup key into each update's map, and it is also the fetch account
    // id and the tap result data.
    val s = accountInfo.accountName
    // Keep the latest value and only send data when the account messages map has changed since
    // the last callback.
    var latestValue: Any? = null
    // The update is compared to the previous one with ==, so an equal map delivered again is
    // dropped. latestValue starts null, so the first non-null map always passes.
    val listener =
      OnAccountMessagesListener { newValue ->
        if (newValue == latestValue) {
          // An early return sends nothing, so the collector keeps its last card.
          return@OnAccountMessagesListener
        }
        // The new value is stored before mapping, so the next callback is compared against it.
        latestValue = newValue

        // The card is null when the map has no entry for this account or the alert level is not
        // ALERT. The null is still sent, so the collector can drop a card it showed before.
        val card: Card? =
          newValue[s]?.takeIf { message ->
            message.accountMessagesResponse.accountMenu.alertLevel == `AccountMenu$AlertLevel`.ALERT
          }?.let { messages ->
            tapMapper.updateTap(cardTap) {
              // This block runs at tap time and reads the message captured from this update.
              val key = messages.accountMessagesResponse.accountMenu.destination.resourceKey
              // Without a resource ID, fall back to the default destination resource.
              val resourceKey =
                if (!key.hasResourceId()) {
                  // toBuilder works on a copy, so the key in the received message is left
                  // unchanged.
                  val builder = key.toBuilder() as `ResourceKey$Builder`
                  builder.resourceId = 400
                  // putAll merges the default params into any params the key already has. Entries
                  // with the same key are replaced.
                  builder.`putAllResourceParams$ar$ds`(
                    ReachPresentationServiceDefaults.DESTINATION_RESOURCE_PARAMS
                  )
                  builder.build() as ResourceKey
                } else {
                  key
                }

              // The app identifier is passed through getIdentifier only when one is present.
              val intent =
                OctarineHelper.buildSettingsWithResourceKeyIntent(
                  accountName = s,
                  destination = resourceKey,
                  componentName = appStateData.componentName,
                  appIdentifier = appStatelessRenderingObjects.appIdentifier.transform(AppIdentifier::getIdentifier),
                )
              // The result context carries the account name and DISMISS for when the launched
              // screen returns.
              bentoIntentLauncherBinder.launch(
                intent,
                ActivityResultContext(
                  actionData = AccountMessagesOnResult(s),
                  dismissibility = Dismissibility.DISMISS,
                ),
              )
              // The tap itself does not dismiss the card. DISMISS appears only in the result
              // context above.
              Dismissibility.NO_DISMISS
            }
            // Each card reuses the extractor's stable id, tap and impression delegate, so cards
            // from later updates keep the same identity.
            Card(
                ReadyState(
                  cardImage =
                    Icon(
                      imageState = OgImage(11)
                    ),
                  title =
                    Text(
                        PlatformString(
                            `PlatformString$ResourceStringContent$NoArgStringId`.RESOURCE_STRING_ID_OG_RECOMMENDED_ACTIONS_ENTRY_POINT_TEXT
                        ),
                      Color.ON_SURFACE,
                      2,
                      2,
                    ),
                ),
              cardStableId,
              Color.SURFACE_CONTAINER_LOWEST,
              cardTap,
                impressionDelegate.apply {
                  // The impression handler is replaced with every new card. The fetch request
                  // names this account, a fixed triggering reason and the host app's package.
                  onImpression = {
                    val builder = TriggerFetchRequestContext.getDefaultInstance().toBuilder()
                    builder.accountId = s
                    builder.triggeringEvent =
                      OneGoogleTriggeringEvent.newBuilder()
                        .setReason(OneGoogleTriggeringReason.MEINE_GOOGLE_ACCOUNT)
                        .build()
                    builder.callingApp = context.packageName
                    AccountMessagesApis.`fetchAccountMessages$ar$ds$1cc12928_0`(
                      builder.build(),
                      inAppReachClient as InternalInAppReachClient,
                    )
                  }
                },
              160133,
              OnegoogleMobileVisualElementMetadata.newBuilder()
                .setAccountCheckupInfo(
                  OneGoogleAccountCheckupInfo.newBuilder()
                    .setEntryPointState(OneGoogleEntryPointState.SHOW)
                    .build()
                )
                .build(),
            )
          }

        // trySend does not suspend. If the channel cannot take the card, it is dropped and the
        // failed result is ignored.
        trySend(card)
      }
    // The listener is registered only after it is fully built, and before awaitClose.
    AccountMessagesApis.`registerListener$ar$ds$8d7c2bd_0`(listener, inAppReachClient as InternalInAppReachClient)
    // callbackFlow requires awaitClose. It keeps the producer suspended until the collector
    // cancels.
    awaitClose {
      // The same listener instance must be passed here so the registration is removed.
      AccountMessagesApis.`unregisterListener$ar$ds$f1d071eb_0`(listener, inAppReachClient as InternalInAppReachClient)
    }
  }

  /**
   * The tap starts with a handler that only returns NO_DISMISS. updateTap replaces that handler
   * whenever a card is built.
   */
  private val cardTap = tapMapper.newTap { Dismissibility.NO_DISMISS }
  /**
   * One delegate is shared by all emitted cards, and its onImpression holds whichever handler was
   * assigned last.
   */
  private val impressionDelegate = OnImpressionDelegate()
  /**
   * The stable id is generated once per extractor instance.
   */
  private val cardStableId = CardsStableIdGenerator.generateCardStableId()
}
