/*
 * Turns account health alerts from the in-app reach client into critical alert cards for the
 * account menu. extract() registers a listener and emits a map from account name to that account's
 * alerts. Each entry is paired with a Tap that is reused for that account for the rest of the
 * collection. The listener is removed when collection ends. buildCard looks up one account's entry
 * and picks its first valid critical alert. It rebinds that account's tap to open a settings page
 * and builds the card. An impression delegate kept per account marks that account's valid alerts
 * as seen.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.data

import android.view.View
import com.google.android.gms.inappreach.CriticalAlertData
import com.google.android.gms.inappreach.InAppReachClient
import com.google.android.gms.inappreach.OnAccountHealthAlertsListener
import com.google.android.gms.inappreach.internal.AccountHealthAlertsApis
import com.google.android.gms.inappreach.internal.InternalInAppReachClient
import com.google.android.libraries.onegoogle.account.particle.ValidCriticalAlertData
import com.google.android.libraries.onegoogle.accountmenu.bento.ActivityResultContext
import com.google.android.libraries.onegoogle.accountmenu.bento.AppStateDataInterface
import com.google.android.libraries.onegoogle.accountmenu.bento.BentoIntentLauncherBinder
import com.google.android.libraries.onegoogle.accountmenu.bento.CriticalAlertOnResult
import com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager.AppStatelessRenderingObjects
import com.google.android.libraries.onegoogle.accountmenu.features.criticalalert.CriticalAlertFeatureImpl
import com.google.android.libraries.onegoogle.common.OctarineHelper
import com.google.onegoogle.mobile.multiplatform.data.AccountInfo
import com.google.onegoogle.mobile.multiplatform.data.Button
import com.google.onegoogle.mobile.multiplatform.data.OgImage
import com.google.onegoogle.mobile.multiplatform.data.PlatformString
import com.google.onegoogle.mobile.multiplatform.data.Text
import com.google.onegoogle.mobile.multiplatform.data.cards.Card
import com.google.onegoogle.mobile.multiplatform.data.cards.CardsStableIdGenerator
import com.google.onegoogle.mobile.multiplatform.data.cards.Icon
import com.google.onegoogle.mobile.multiplatform.data.cards.Paragraph
import com.google.onegoogle.mobile.multiplatform.data.cards.ReadyState
import com.google.onegoogle.mobile.multiplatform.protos.Color
import com.google.onegoogle.mobile.multiplatform.protos.Tap
import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility
import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper
import java.util.Objects
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A class that can convert from [AccountHealthAlerts] objects obtained from [inAppReachClient] to
 * [Card] objects.
 */
class CriticalAlertExtractor(
  private val inAppReachClient: InAppReachClient,
  private val tapMapper: TapMapper,
  private val bentoIntentLauncherBinder: BentoIntentLauncherBinder,
  private val appStatelessRenderingObjects: AppStatelessRenderingObjects,
) {
  /**
   * Builds a single critical alert card, unless the passed in accountHealthAlerts object does not
   * contain a valid [CriticalAlertData] object.
   */
  fun buildCard(
    accountInfo: AccountInfo,
    isSelected: Boolean,
    accountAlerts: Map<String, HealthAlertWithTap>,
    appStateData: AppStateDataInterface,
  ): Card? {
    // An account with no entry in the map gets no card.
    val accountHealthAlertsWithTap =
      accountAlerts[accountInfo.accountName] ?: return null
    val accountHealthAlerts = accountHealthAlertsWithTap.accountHealthAlerts
    // Only the first alert that passes validation supplies the card's text and tap target. Later
    // valid alerts are still marked seen on impression.
    val optionalValidAlert =
      accountHealthAlerts.criticalAlertsList.firstNotNullOfOrNull { alert ->
        ValidCriticalAlertData.validate(accountHealthAlerts.accountId, alert)
      }

    if (optionalValidAlert == null) {
      return null
    }

    // This rebinds the existing per-account tap instead of creating a new one, so the Tap already
    // used by the button and the card now launches settings. The resource key depends on whether
    // this account is the selected one.
    tapMapper.updateTap(accountHealthAlertsWithTap.tap) { view: View ->
      val criticalAlertResourceKey =
        CriticalAlertFeatureImpl.getResourceKey(optionalValidAlert, isSelected)
      val intent =
        OctarineHelper.buildSettingsWithResourceKeyIntent(
          optionalValidAlert.accountId(),
          criticalAlertResourceKey,
          appStateData.componentName,
          appStatelessRenderingObjects.appIdentifier.transform { appIdentifier ->
            appIdentifier.getIdentifier()
          },
        )

      // The launch attaches a result context naming the alert's account with
      // Dismissibility.DISMISS, while the handler itself returns NO_DISMISS.
      bentoIntentLauncherBinder.launch(
        intent,
        ActivityResultContext(
          CriticalAlertOnResult(optionalValidAlert.accountId()),
          Dismissibility.DISMISS,
        ),
      )
      Dismissibility.NO_DISMISS
    }

    val icon = Icon(OgImage(1))
    val data = optionalValidAlert.criticalAlertData()
    // requireNonNull throws a NullPointerException if the validated alert has no title. The
    // subtitle, action text and short action text below are checked the same way.
    val title =
      Text(PlatformString(Objects.requireNonNull(data.title)), Color.ON_ERROR_CONTAINER, 1, null)

    val subtitle =
      Text(
        PlatformString(Objects.requireNonNull(data.subtitle)),
        Color.ON_ERROR_CONTAINER,
        3,
        Int.MAX_VALUE,
      )
    val description = Paragraph(subtitle)
    // The button gets both the full and the short action text, in that order. It uses the same tap
    // as the card.
    val button =
      Button(
        listOf(
          PlatformString(Objects.requireNonNull(data.actionText)),
          PlatformString(Objects.requireNonNull(data.actionShortText)),
        ),
        accountHealthAlertsWithTap.tap,
        109339,
        Color.ON_ERROR,
        Button.ButtonStyleFilled(Color.ERROR),
      )
    val readyState = ReadyState(icon, title, null, description, null, button, null, 1, 1, 692)

    // Mark the valid alerts as seen when the card is impressed by the user.
    val impressionDelegate =
      impressionDelegates.getOrPut(accountInfo.accountName) { OnImpressionDelegate() }
    // Alerts are validated again when the impression fires. Any already flagged markedSeen in this
    // snapshot are skipped, so only unseen valid alerts trigger markAlertAsSeen.
    impressionDelegate.onImpression = {
      accountHealthAlerts.criticalAlertsList
        .filter { alert ->
          ValidCriticalAlertData.validate(accountHealthAlerts.accountId, alert) != null
        }
        .forEach { validAlert ->
          if (!validAlert.markedSeen) {
            AccountHealthAlertsApis.`markAlertAsSeen$ar$ds$9b277764_0`(
              accountHealthAlerts.accountId,
              validAlert.id,
              inAppReachClient as InternalInAppReachClient,
            )
          }
        }
    }

    // The second-to-last argument is 109340 for the selected account and 109736 otherwise.
    return Card(
      readyState,
      cardStableId,
      Color.CRITICAL_ALERT_BACKGROUND_COLOR,
      accountHealthAlertsWithTap.tap,
      impressionDelegate,
      if (isSelected) 109340 else 109736,
      64,
    )
  }

  /**
   * The id is generated once per extractor, so every card it builds shares this stable id.
   */
  private val cardStableId = CardsStableIdGenerator.generateCardStableId()

  fun extract(): Flow<Map<String, HealthAlertWithTap>> = callbackFlow {
    // This map lives for one collection of the flow. It keeps one tap per account name, so
    // repeated listener callbacks hand buildCard the same Tap to rebind.
    val map = mutableMapOf<String, Tap>()
    val listener = OnAccountHealthAlertsListener { accountAlerts ->
      trySend(
        accountAlerts.mapValues { (account, alerts) ->
          // Create a mapped tap for each account.
          val tap =
            map.getOrPut(account) {
              // This placeholder handler throws until buildCard calls updateTap on this tap.
              tapMapper.newTap {
                // This should never be clicked.
                throw IllegalStateException("Tap not set")
              }
            }
          // Each emitted map holds only the accounts in this callback, but their taps persist
          // across callbacks.
          HealthAlertWithTap(alerts, tap)
        }
      )
    }
    AccountHealthAlertsApis.`registerListener$ar$ds`(
      listener,
      inAppReachClient as InternalInAppReachClient,
    )
    // This runs when the collector cancels or the channel closes. It unregisters the same listener
    // instance that was registered above.
    awaitClose {
      AccountHealthAlertsApis.`unregisterListener$ar$ds`(
        listener,
        inAppReachClient as InternalInAppReachClient,
      )
    }
  }

  /**
   * One delegate per account. Each buildCard call replaces its account's onImpression, so a card
   * marks its own account's alerts seen.
   */
  private val impressionDelegates = mutableMapOf<String, OnImpressionDelegate>()
}
