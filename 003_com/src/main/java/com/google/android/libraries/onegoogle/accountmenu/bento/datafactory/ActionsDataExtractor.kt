/*
 * Builds the flow of card stacks that the account menu shows as actions. The constructor turns
 * dynamic cards, custom actions and sorted common actions into card stack flows. It then combines
 * them with a backup sync card flow and an incognito card stack that the capabilities callback can
 * swap. Each emission puts the incognito stack first when it has rows, then the action stacks, and
 * moves a backup sync stack to the front when one is present. The class registers itself for
 * capability updates during construction, so notifyOnCapabilitiesReady can change the output after
 * actionsData is built.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.datafactory

import com.google.android.libraries.onegoogle.accountmenu.bento.AccountCapabilitiesRetriever
import com.google.android.libraries.onegoogle.accountmenu.bento.AccountSnapshot
import com.google.android.libraries.onegoogle.accountmenu.bento.AppStateDataInterface
import com.google.android.libraries.onegoogle.accountmenu.bento.CapabilitiesReadyNotifier
import com.google.android.libraries.onegoogle.accountmenu.cards.ActionCard
import com.google.android.libraries.onegoogle.accountmenu.cards.BentoDynamicCardsConverter
import com.google.android.libraries.onegoogle.accountmenu.cards.CardWithViewModelData
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec
import com.google.onegoogle.mobile.multiplatform.data.cards.CardStack
import com.google.onegoogle.mobile.multiplatform.data.cards.CardStackItemCard
import com.google.onegoogle.mobile.multiplatform.data.cards.CardsStableIdGenerator
import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilities
import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import com.google.android.libraries.onegoogle.accountmenu.config.`ActionSpec$ActionType`

class ActionsDataExtractor(
  private val appStateData: AppStateDataInterface,
  private val tapMapper: TapMapper,
  private val availabilityCheckerHelper: AvailabilityCheckerHelper,
  private val selectedAccount: AccountSnapshot?,
  private val isIncognito: Boolean,
  private val accountCapabilitiesRetriever: AccountCapabilitiesRetriever,
) : CapabilitiesReadyNotifier {
  /**
   * The stack instance that notifyOnCapabilitiesReady restores when incognito mode is allowed; it
   * is also the state flow's starting value.
   */
  private val incognitoCardStack: CardStack = CardStack()

  private var mutableIncognitoCardStack: MutableStateFlow<CardStack> =
    MutableStateFlow(/* value= */ incognitoCardStack)

  private val backupSyncCardFlow: Flow<CardWithViewModelData?>

  init {
    if (selectedAccount != null) {
      appStateData.`backupSyncCard$ar$ds`(
        selectedAccount.accountInfo.accountIdentifier
      )
    }
    // Assigned here, before the second init block, because Kotlin runs initializers in source
    // order and actionsData combines this flow.
    backupSyncCardFlow = flowOf(null)
  }

  /**
   * Generated once and read only inside the combine transform, so the backup sync stack keeps the
   * same id across emissions.
   */
  val backupSyncCardStackStableId: Int =
    CardsStableIdGenerator.generateCardStableId()
  val actionsData: Flow<List<CardStack>>

  init {
    // Passing this before construction finishes works because mutableIncognitoCardStack is already
    // initialized above, so a callback made during registration only updates that state flow. A
    // null identifier is passed when no account is selected.
    accountCapabilitiesRetriever.registerCapabilitiesReadyNotifierForAccount(
      selectedAccount?.accountInfo?.accountIdentifier,
      this
    )

    // Each action stack gets its own generated id, fixed for the life of this extractor.
    val preCardsActionCardStackStableId = CardsStableIdGenerator.generateCardStableId()
    val postCardsActionCardStackStableId = CardsStableIdGenerator.generateCardStableId()
    val dynamicCardsCardStackStableId = CardsStableIdGenerator.generateCardStableId()

    val preCardsActionCards: MutableList<ActionCard> =
      appStateData.customActions()
        .map { customActionSpec -> ActionCard(customActionSpec.asActionSpec()) }
        .toMutableList()

    val dynamicCards = appStateData.dynamicCards()
    val dynamicCardsConverter = BentoDynamicCardsConverter(availabilityCheckerHelper, tapMapper)

    val flows = mutableListOf<Flow<CardStack>>()
    // Dynamic cards and custom action cards both go through the incognito-aware helper with
    // isIncognito; the common actions below do not.
    flows.add(
      LegacyActionsExtractor.getCardsFlowWithIncognitoCheck(
        dynamicCards,
        dynamicCardsCardStackStableId,
        dynamicCardsConverter,
        isIncognito,
      )
    )
    flows.add(
      LegacyActionsExtractor.getCardsFlowWithIncognitoCheck(
        preCardsActionCards,
        preCardsActionCardStackStableId,
        dynamicCardsConverter,
        isIncognito,
      )
    )
    var commonActions: Collection<ActionSpec> = appStateData.commonActions()
    if (selectedAccount == null) {
      // Without a selected account the privacy advisor action is left out.
      commonActions = commonActions.filter { actions ->
            actions.actionType() != `ActionSpec$ActionType`.PRIVACY_ADVISOR
          }
    }

    // Orders the common actions by COMMON_ACTION_TYPE_ORDERING before each one is wrapped in an
    // ActionCard.
    val sortedCommonActionList =
      LegacyActionsExtractor.sortActions(
        commonActions,
        LegacyActionsExtractor.COMMON_ACTION_TYPE_ORDERING,
      )
    val commonActionCards: MutableList<ActionCard> =
      sortedCommonActionList.map { actionSpec -> ActionCard(actionSpec) }.toMutableList()
    val commonActionCardsFlow =
      LegacyActionsExtractor.CardStackFlow(
        commonActionCards,
        postCardsActionCardStackStableId,
        dynamicCardsConverter,
      )
    flows.add(commonActionCardsFlow)

    // combine waits until all three flows have emitted once, then rebuilds the list whenever any
    // of them emits again.
    actionsData =
      combine(
        backupSyncCardFlow,
        mutableIncognitoCardStack,
        LegacyActionsExtractor.ExtractActionsDataFlow(flows.toTypedArray()),
      ) { backupSyncCardFlowData, incognitoCardStack, actions ->
        val result = mutableListOf<CardStack>()
        // An incognito stack without rows is left out of the list entirely.
        if (incognitoCardStack.rows.isNotEmpty()) {
          result.add(incognitoCardStack)
        }
        result.addAll(actions)

        backupSyncCardFlowData?.let {
          // Inserted at index 0 after the other stacks are added, so the backup sync stack comes
          // before even the incognito stack.
          result.add(
            0,
            CardStack(
              /* rows= */ listOf(CardStackItemCard(
    it.card
  )),
              backupSyncCardStackStableId,
            )
          )
        }

        result
      }
  }

  override fun notifyOnCapabilitiesReady(capabilities: AccountCapabilities) {
    // A new value here reaches actionsData through combine; when the account cannot use incognito
    // mode, a fresh CardStack replaces the stored one.
    mutableIncognitoCardStack.value =
      if (capabilities.canUseIncognitoMode) incognitoCardStack
      else CardStack()
  }
}
