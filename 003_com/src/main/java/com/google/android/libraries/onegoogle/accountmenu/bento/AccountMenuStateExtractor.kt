/*
 * Builds a complete AccountMenuState.Ready from model data, cached capabilities, user input and
 * card data, and writes it into a MutableStateFlow. The class keeps the last value of each input
 * in public var fields. A caller can pass only what changed to updateAccountMenuState, and the
 * defaults fill in the rest from those fields, the capabilities cache and userInputStateFlow.
 * Factories built once in the constructor from fragmentScopedData and initialModelData supply the
 * sign-in, incognito and account-action cards. An update is dropped unless its model data maps to
 * the same gaia auth as initialModelData. Otherwise it derives the selected-account, account-list,
 * title, footer, product-space, toolbar and label data and publishes them in one assignment.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.android.libraries.onegoogle.accountmenu.bento.datafactory.ActionsCardsDataFactory
import com.google.android.libraries.onegoogle.accountmenu.bento.datafactory.ActionsDataExtractor
import com.google.android.libraries.onegoogle.accountmenu.bento.datafactory.AvailabilityCheckerHelper
import com.google.android.libraries.onegoogle.accountmenu.bento.data.HealthAlertWithTap
import com.google.android.libraries.onegoogle.accountmenu.bento.datafactory.WithoutAccountsDataFactory
import com.google.onegoogle.mobile.multiplatform.data.AccountInfo
import com.google.onegoogle.mobile.multiplatform.data.AccountManagementData
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuFooterData
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuState
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuState.Ready
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuTitleData
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuToolbarData
import com.google.onegoogle.mobile.multiplatform.data.AccountsState
import com.google.onegoogle.mobile.multiplatform.data.AvailableAccountData
import com.google.onegoogle.mobile.multiplatform.data.AvatarData
import com.google.onegoogle.mobile.multiplatform.data.ImageTitle
import com.google.onegoogle.mobile.multiplatform.data.OgImage
import com.google.onegoogle.mobile.multiplatform.data.PlatformString
import com.google.onegoogle.mobile.multiplatform.data.`PlatformString$ResourceStringContent$NoArgStringId` as NoArgStringId
import com.google.onegoogle.mobile.multiplatform.data.`PlatformString$ResourceStringContent$OneArgStringId` as OneArgStringId
import com.google.onegoogle.mobile.multiplatform.data.ProductSpaceData
import com.google.onegoogle.mobile.multiplatform.data.SelectedAccountData
import com.google.onegoogle.mobile.multiplatform.data.Text
import com.google.onegoogle.mobile.multiplatform.data.TextTitle
import com.google.onegoogle.mobile.multiplatform.data.UserInput
import com.google.onegoogle.mobile.multiplatform.data.WithAccountsState
import com.google.onegoogle.mobile.multiplatform.data.WithoutAccountsState
import com.google.onegoogle.mobile.multiplatform.data.copy
import com.google.onegoogle.mobile.multiplatform.data.cards.Card
import com.google.onegoogle.mobile.multiplatform.data.cards.CardStack
import com.google.onegoogle.mobile.multiplatform.data.cards.CardStackItemCard
import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilitiesMap
import com.google.onegoogle.mobile.multiplatform.protos.Color
import com.google.onegoogle.mobile.multiplatform.protos.extensions.AccountCapabilitiesExtKt

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Converts ModelData and AppStateData into the AccountMenuState published to a StateFlow.
 */
internal class AccountMenuStateExtractor(
  val fragmentScopedData: FragmentScopedData,
  private val mutableAccountMenuStateFlow: MutableStateFlow<AccountMenuState>,
  private val initialModelData: ModelData,
  val userInputStateFlow: MutableStateFlow<UserInput>
) {

  var jobCollectSelectedAccountData: Job? = null

  /**
   * Starts as initialModelData, so a call with no arguments before any other value is stored
   * rebuilds the menu from the initial model, which always passes the gaia-auth check.
   */
  var lastAccountsModelData = initialModelData
  /**
   * Default for accountMessagesCard; a non-null value here can survive an update when no new
   * critical alert replaces it.
   */
  var lastAccountMessagesCard: Card? = null

  /**
   * Default alert map handed to criticalAlertExtractor as accountAlerts, for both the selected and
   * the non-selected accounts.
   */
  var lastCriticalAlertMap: Map<String, HealthAlertWithTap> = emptyMap()
  /**
   * Default product-space stacks; while this stays empty, productSpaceData is published as null.
   */
  var lastActionCardStackList: List<CardStack> = emptyList()

  /**
   * Supplies the single button shown when the model has no accounts.
   */
  private val withoutAccountsDataFactory =
    WithoutAccountsDataFactory(
      fragmentScopedData.viewModelData.tapMapper,
      fragmentScopedData.appStateData,
    )
  private val availabilityCheckerHelper =
    AvailabilityCheckerHelper(
      fragmentScopedData.viewModelData.interactionEventBus,
    )
  /**
   * Captures the initial model's selected account identifier once; later model updates passed to
   * updateAccountMenuState don't hand a new identifier to this factory.
   */
  private val actionsCardsDataFactory =
    ActionsCardsDataFactory(
      fragmentScopedData.viewModelData.tapMapper,
      fragmentScopedData.appStateData,
      initialModelData.selectedAccount?.accountInfo?.accountIdentifier,
      fragmentScopedData.viewModelData.accountCapabilitiesRetriever,
    )
  /**
   * Built from the initial model only, with isIncognito fixed by whether initialModelData is an
   * IncognitoModelData.
   */
  val actionsDataExtractor =
    ActionsDataExtractor(
      appStateData = fragmentScopedData.appStateData,
      tapMapper = fragmentScopedData.viewModelData.tapMapper,
      availabilityCheckerHelper = availabilityCheckerHelper,
      selectedAccount = initialModelData.selectedAccount,
      isIncognito = initialModelData is IncognitoModelData,
      accountCapabilitiesRetriever = fragmentScopedData.viewModelData.accountCapabilitiesRetriever,
    )
  /**
   * Default restricted list; these accounts are matched against non-selected accounts by
   * accountName, not by identifier.
   */
  var lastRestrictedAccounts = listOf<AccountInfo>()

  /**
   * Nothing is returned: the only output is the state written to mutableAccountMenuStateFlow.
   * Defaults are evaluated at call time, so a call with no arguments picks up the current user
   * input and capabilities cache together with the stored last values.
   */
  fun updateAccountMenuState(
    accountsModelData: ModelData = lastAccountsModelData,
    capabilities: AccountCapabilitiesMap =
      fragmentScopedData.viewModelData.accountCapabilitiesRetriever.capabilitiesCache,
    input: UserInput = userInputStateFlow.value,
    actionCardStackList: List<CardStack> = lastActionCardStackList,
    accountMessagesCard: Card? = lastAccountMessagesCard,
    criticalAlertMap: Map<String, HealthAlertWithTap> = lastCriticalAlertMap,
    restrictedAccounts: List<AccountInfo> = lastRestrictedAccounts,
  ) {

    // Only update the state if the model data belongs to the same gaia auth as the initial
    // model data.
    if (accountsModelData.toGaiaAuth() != initialModelData.toGaiaAuth()) {
      // Returning here publishes nothing, so the flow keeps whatever state it already holds.
      return
    }

    // Stays null when the model has no selected account, and every later copy uses a safe call so
    // it stays null. The tap is left null here and may be set from obakeTap below.
    var selectedAccountData: SelectedAccountData? =
      accountsModelData.selectedAccount?.accountInfo?.let { accountInfo ->
        val availableName = accountInfo.availableName
        // With a null availableName the greeting falls back to a string with no argument; the
        // short greeting is always added second as an alternative text.
        val greetingMessageContent =
          if (availableName != null) {
            PlatformString(
              resourceStringIdWithSingleArg =
                OneArgStringId.ONE_ARG_STRING_ID_GREETING_MESSAGE,
              singleArg = availableName,
            )
          } else {
            PlatformString(
              resourceStringIdNoArgs =
                NoArgStringId.RESOURCE_STRING_ID_FALLBACK_GREETING_MESSAGE
            )
          }
        SelectedAccountData(
          accountIdentifier = accountInfo.accountIdentifier,
          avatarData = accountInfo.avatarDataForSelectedAccount,
          greetingMessagePossibleTexts =
            listOf(
              greetingMessageContent,
              PlatformString(
                resourceStringIdNoArgs =
                  NoArgStringId.RESOURCE_STRING_ID_SHORT_GREETING_MESSAGE
              ),
            ),
          gmsButtonTextPossibleValues =
            listOf(
              PlatformString(
                resourceStringIdNoArgs =
                  NoArgStringId.RESOURCE_STRING_ID_MY_ACCOUNT_BUTTON_LONG_LENGTH
              ),
              PlatformString(
                resourceStringIdNoArgs =
                  NoArgStringId.RESOURCE_STRING_ID_MY_ACCOUNT_BUTTON_MEDIUM_LENGTH
              ),
              PlatformString(
                resourceStringIdNoArgs =
                  NoArgStringId.RESOURCE_STRING_ID_MY_ACCOUNT_BUTTON_SHORT_LENGTH
              ),
            ),
          tap = null,
        )
      }

    // Data that will be published.
    var availableAccountData: List<AvailableAccountData>
    // These vals are declared unassigned, so Kotlin requires each one to be set exactly once on
    // every path before the Ready state is built.
    val isAccountManagementExpanded: Boolean
    val productSpaceData: ProductSpaceData?
    val accountManagementData: AccountManagementData?
    val accountsState: AccountsState
    val accountMenuTitleData: AccountMenuTitleData
    val accountMenuFooterData: AccountMenuFooterData?
    var accountMenuState: Ready
    val accountMenuToolbarData: AccountMenuToolbarData
    val alignment: Int
    val toolbarLabel: PlatformString

    // AccountMenuTitle: with accounts, the selected account or a choose-an-account title;
    // otherwise an image title.

    // Inline critical alert cards for the non-selected accounts.
    val emptyCriticalAlertMap: Map<AccountSnapshot, Card?> =
      accountsModelData.nonSelectedAccounts.associateWith { accountSnapshot ->
        fragmentScopedData.viewModelData.inAppReachData.criticalAlertExtractor.buildCard(
          accountInfo = accountSnapshot.accountInfo,
          isSelected = false,
          accountAlerts = criticalAlertMap,
          appStateData = fragmentScopedData.appStateData,
        )
      }
    // True only when buildCard returned null for every non-selected account, including the case
    // where there are no non-selected accounts.
    val criticalAlertsEmpty = emptyCriticalAlertMap.values.filterNotNull().isEmpty()
    // An explicit value in input wins. Otherwise, for example, with the list collapsed by default
    // and no inline alert cards the result is false, but one inline alert card makes it true.
    isAccountManagementExpanded =
      input.isAccountManagementExpanded
        ?: if (
          !fragmentScopedData.appStateData.isAccountListCollapsedByDefault || !criticalAlertsEmpty
        ) {
          true
        } else {
          false
        }

    // Restricted accounts are compared by accountName, so a non-selected account whose name is in
    // this list is dropped from the normal list.
    val restrictedEmailAddresses = restrictedAccounts.map { it.accountName }
    // sortedBy on a Boolean puts false first, so accounts with an alert card lead. The sort is
    // stable, so [A no card, B card, C no card] becomes [B, A, C].
    availableAccountData =
      accountsModelData.nonSelectedAccounts
        // Avoid showing the account as both an available account as well as restricted.
        .filterNot { restrictedEmailAddresses.contains(it.accountInfo.accountName) }
        .sortedBy { emptyCriticalAlertMap[it] == null }
        .map {
          val accountIdentifier = it.accountInfo.accountIdentifier
          fragmentScopedData.appStateData.deactivatedAccountsData.predicate.apply(accountIdentifier)
          fragmentScopedData.appStateData.countDecorationData(accountIdentifier)
          // Built without a card first, then copied with inlinedCriticalAlertCard only when this
          // account has one.
          val accountInfoWithoutCard =
            it.accountInfo
              .toAvailableAccountData(
                accountState = AVAILABLE_ACCOUNT,
                accountCapabilitiesMap = capabilities,
              )
          val alertCard = emptyCriticalAlertMap[it]
          alertCard?.let { alertCard -> accountInfoWithoutCard.copy(inlinedCriticalAlertCard = alertCard) }
            ?: accountInfoWithoutCard
        }

    // The selected account is excluded by name so it is not also listed as restricted. These
    // entries are appended after the sorted list and are never reordered by alerts.
    val restrictedAvailableAccountData =
      restrictedAccounts
        .filter { it.accountName != accountsModelData.selectedAccount?.accountInfo?.accountName }
        .map { it.toAvailableAccountData(accountState = RESTRICTED_ACCOUNT, capabilities) }

    // Because this list includes restricted accounts, it can be non-empty even when every
    // non-selected account was filtered out, which keeps the account-management section visible.
    availableAccountData += restrictedAvailableAccountData

    // Starts from the passed or stored card and may be replaced or cleared by the branches below.
    var messagesCard = accountMessagesCard

    // Only AccountsModelData gets badge, obake tap, selected-account alert and alert greetings;
    // any other model type publishes no messages card.
    if (accountsModelData is AccountsModelData) {
      val updatedTitleAccount = accountsModelData.selectedAccount?.accountInfo
      // Called before badgeData and obakeTap are read below, so those reads come after the
      // extractor has been given the current selected account.
      fragmentScopedData.viewModelData.obakeFeatureExtractor.updateSelectedAccountIfChanged(
        updatedTitleAccount,
        fragmentScopedData.appStateData,
      )

      val obakeFeatureExtractor = fragmentScopedData.viewModelData.obakeFeatureExtractor

      val badgeData = obakeFeatureExtractor.badgeData
      // The badge replaces only the third AvatarData argument; alpha and ringData are carried over
      // from the existing avatar.
      if (selectedAccountData != null && badgeData != null) {
        selectedAccountData =
          selectedAccountData.copy(
            avatarData =
              AvatarData(
                selectedAccountData.avatarData.alpha,
                selectedAccountData.avatarData.ringData,
                badgeData,
              )
          )
      }
      val obakeTap = obakeFeatureExtractor.obakeTap
      if (obakeTap != null) {
        // The safe call means a tap is attached only when there is selected-account data to carry
        // it.
        selectedAccountData = selectedAccountData?.copy(tap = obakeTap)
      }

      // Critical alert card for the selected account.
      val criticalAlertCard =
        accountsModelData.selectedAccount?.let {
          // The same extractor used for inline cards, but with isSelected set to true for the
          // selected account.
          fragmentScopedData.viewModelData.inAppReachData.criticalAlertExtractor.buildCard(
            accountInfo = it.accountInfo,
            isSelected = true,
            accountAlerts = criticalAlertMap,
            appStateData = fragmentScopedData.appStateData,
          )
        }

      // Keep the previous account messages card when there is no new card and no inline
      // critical alerts.
      if (
        criticalAlertCard != null ||
          messagesCard == null ||
          emptyCriticalAlertMap.values.filterNotNull().isNotEmpty()
      ) {
        // Cases: a new selected-account card replaces the old one; with no new card but at least
        // one inline alert, the old card is cleared to null; with no new card, no inline alerts
        // and an old card, the old card is kept.
        messagesCard = criticalAlertCard
      }

      // While the selected account has a critical alert, alert greetings are put in front of the
      // normal ones. The result is, for example, [alert with name, alert without name, greeting,
      // short greeting]; the first entry is left out when availableName is null.
      if (criticalAlertCard != null) {
        val updatedGreetingTextList = selectedAccountData?.greetingMessagePossibleTexts ?: listOf()
        selectedAccountData =
          selectedAccountData?.copy(
            greetingMessagePossibleTexts =
              listOfNotNull(
                updatedTitleAccount?.availableName?.let {
                  PlatformString(
                    resourceStringIdWithSingleArg =
                      OneArgStringId.ONE_ARG_STRING_ID_ALERT_GREETING_WITH_NAME,
                    singleArg = it,
                  )
                },
                PlatformString(
                  resourceStringIdNoArgs =
                    NoArgStringId.RESOURCE_STRING_ID_ALERT_GREETING_WITHOUT_NAME
                ),
              ) + updatedGreetingTextList
          )
      }
    } else {
      // Any previous or passed card is discarded for non-AccountsModelData models.
      messagesCard = null
    }

    // This check also decides the title branch below, so the account-state and title choices
    // agree.
    if (accountsModelData.hasAnyAccounts()) {
      // listOfNotNull drops action cards the factory doesn't provide, so the stack may have zero,
      // one or two items.
      val accountManagementActionsCardsList: List<CardStackItemCard> =
        listOfNotNull(
          actionsCardsDataFactory.addAnotherAccountCard,
          actionsCardsDataFactory.manageAccountsCard,
        )
          .map { CardStackItemCard(it) }
      val cardStack = CardStack(accountManagementActionsCardsList, rowHint = 2)

      // The section is omitted only when both the combined account list and the action stack are
      // empty.
      accountManagementData =
        if (availableAccountData.isEmpty() && cardStack.rows.isEmpty()) {
          // If RestrictedAvailableAccounts, AvailableAccounts, and Actions are all empty,
          // just don't show the section.
          null
        } else {
          AccountManagementData(
            availableAccounts = availableAccountData,
            accountManagementStatus =
              when {
                // ONLY takes priority over expansion: without a selected account the status
                // ignores isAccountManagementExpanded.
                selectedAccountData == null -> AccountManagementData.AccountManagementStatus.ONLY
                isAccountManagementExpanded ->
                  AccountManagementData.AccountManagementStatus.PRIMARY
                else -> AccountManagementData.AccountManagementStatus.SECONDARY
              },
            accountManagementAccessibilityLabel =
              if (isAccountManagementExpanded)
                PlatformString(
                  resourceStringIdNoArgs =
                    NoArgStringId.RESOURCE_STRING_ID_COLLAPSE_ACCOUNT_LIST_A11Y_LABEL
                )
              else
                PlatformString(
                  resourceStringIdNoArgs =
                    NoArgStringId.RESOURCE_STRING_ID_EXPAND_ACCOUNT_LIST_A11Y_LABEL
                ),
            accountManagementRoleDescription =
              if (isAccountManagementExpanded)
                PlatformString(
                  resourceStringIdNoArgs =
                    NoArgStringId.RESOURCE_STRING_ID_ACCOUNT_LIST_EXPANDED_A11Y_LABEL
                )
              else
                PlatformString(
                  resourceStringIdNoArgs =
                    NoArgStringId.RESOURCE_STRING_ID_ACCOUNT_LIST_COLLAPSED_A11Y_LABEL
                ),
            accountActionsList = cardStack,
          )
        }

      // incognitoData is always null on this path; the incognito case is handled by the
      // no-accounts branch.
      accountsState =
        WithAccountsState(
          selectedAccountData = selectedAccountData,
          accountManagementData = accountManagementData,
          selectedAccountCriticalAlertCard = messagesCard,
          incognitoData = null,
          switchProfileCard = actionsCardsDataFactory.switchProfileCard,
        )
    } else {
      // An IncognitoModelData without accounts gets the turn-off-incognito button; any other model
      // without accounts gets the sign-in button.
      val button =
        if (accountsModelData is IncognitoModelData)
          withoutAccountsDataFactory.turnOffIncognitoButton
        else withoutAccountsDataFactory.signInButton
      accountsState =
        WithoutAccountsState(
          button = button,
        )
    }

    // With accounts the title is text; without any accounts it is the monogram image.
    accountMenuTitleData =
      if (accountsModelData.hasAnyAccounts()) {
        val titleAccountInfo = accountsModelData.selectedAccount?.accountInfo
        val text =
          if (titleAccountInfo != null) {
            // The capability for this account decides between showing its email address and a
            // generic header string.
            if (
              AccountCapabilitiesExtKt.canDisplayEmailAddress(capabilities, titleAccountInfo.accountIdentifier)
            ) {
              // The accessibility label always includes the signed-in-as text, and adds a second
              // no-argument label when isG1Account is true.
              Text(
                text = PlatformString(rawString = titleAccountInfo.nonBreakingAccountName),
                fontStyle = Text.FontStyle.entries[1],
                color = Color.ON_SURFACE,
                hyphenFrequency = 1,
                ariaLabelContentsList =
                  buildList {
                    add(
                      PlatformString(
                        resourceStringIdWithSingleArg =
                          OneArgStringId.ONE_ARG_STRING_ID_SIGNED_IN_AS_ACCOUNT,
                        singleArg = titleAccountInfo.nonBreakingAccountName,
                      )
                    )
                    if (titleAccountInfo.isG1Account) {
                      add(
                        PlatformString(
                          resourceStringIdNoArgs =
                            NoArgStringId.RESOURCE_STRING_ID_GOOGLE_ONE_ACCOUNT_A11Y_LABEL
                        )
                      )
                    }
                  },
              )
            } else {
              Text(
                text =
                  PlatformString(
                    resourceStringIdNoArgs =
                      NoArgStringId.RESOURCE_STRING_ID_UNICORN_ACCOUNT_HEADER_TITLE
                  ),
                fontStyle = Text.FontStyle.entries[3],
                color = Color.ON_SURFACE_VARIANT,
                hyphenFrequency = 2,
              )
            }
          } else {
            // Reached when accounts exist but none is selected.
            Text(
              text =
                PlatformString(
                  resourceStringIdNoArgs =
                    NoArgStringId.RESOURCE_STRING_ID_CHOOSE_AN_ACCOUNT_TITLE
                ),
              fontStyle = Text.FontStyle.entries[0],
              color = Color.ON_SURFACE,
              hyphenFrequency = 2,
            )
          }
        TextTitle(text)
      } else ImageTitle(OgImage(OneGoogleIconType.ONE_GOOGLE_ICON_TYPE_MONOGRAM))

    // The footer account identifier is null whenever there is no selected-account data.
    accountMenuFooterData =
      AccountMenuFooterData(
        accountIdentifier = selectedAccountData?.accountIdentifier,
        privacyPolicyButtonText =
          PlatformString(
            resourceStringIdNoArgs =
              NoArgStringId.RESOURCE_STRING_ID_PRIVACY_POLICY_BUTTON_TEXT
          ),
        termsOfServiceButtonText =
          PlatformString(
            resourceStringIdNoArgs =
              NoArgStringId.RESOURCE_STRING_ID_TERMS_OF_SERVICE_BUTTON_TEXT
          ),
      )

    // A header is shown only when there are stacks to show under it. The app name is read through
    // get() on every update.
    productSpaceData =
      if (actionCardStackList.isEmpty()) {
        null
      } else {
        ProductSpaceData(
          productHeaderText =
            PlatformString(
              resourceStringIdWithSingleArg =
                OneArgStringId.ONE_ARG_STRING_ID_MORE_FROM_PRODUCT_HEADER,
              singleArg = fragmentScopedData.viewModelData.appName.get(),
            ),
          productSpaceCardStackList = actionCardStackList,
        )
      }

    // The toolbar shows an account only for AccountsModelData with a selected account; in every
    // other case both its identifier and avatar are null.
    val topBarAccount =
      if (accountsModelData is AccountsModelData) {
        accountsModelData.selectedAccount?.accountInfo
      } else {
        null
      }

    // Build AM Toolbar.
    accountMenuToolbarData =
      AccountMenuToolbarData(
        accountIdentifier = topBarAccount?.accountIdentifier,
        avatarData = topBarAccount?.avatarDataForSelectedAccount,
        isScrolled = input.isScrolled,
      )
    // Read from appStateData on every update rather than cached in the extractor.
    alignment = fragmentScopedData.appStateData.`accountMenuAlignment$ar$edu$fef629d9_0`()
    // Order matters: a selected account gives the account-and-settings label, accounts without a
    // selection give the choose-an-account label, no accounts give the sign-in label, and any
    // model that isn't AccountsModelData gets the incognito label.
    toolbarLabel =
      if (accountsModelData is AccountsModelData) {
        when {
          accountsModelData.selectedAccount != null ->
            PlatformString(
              resourceStringIdNoArgs =
                NoArgStringId.RESOURCE_STRING_ID_ACCOUNT_AND_SETTINGS_A11Y_LABEL
            )
          accountsModelData.hasAnyAccounts() ->
            PlatformString(
              resourceStringIdNoArgs =
                NoArgStringId.RESOURCE_STRING_ID_CHOOSE_AN_ACCOUNT_TITLE
            )
          else ->
            PlatformString(
              resourceStringIdNoArgs =
                NoArgStringId.RESOURCE_STRING_ID_SIGN_IN_BUTTON_TEXT
            )
        }
      } else {
        PlatformString(
          resourceStringIdNoArgs = NoArgStringId.RESOURCE_STRING_ID_INCOGNITO_A11Y_LABEL
        )
      }

    // isAllowInteractions comes straight from the current user input, so toggling it only needs a
    // new input value and another call.
    accountMenuState =
      AccountMenuState.Ready(
        accountState = accountsState,
        accountMenuTitleData = accountMenuTitleData,
        accountMenuFooterData = accountMenuFooterData,
        productSpaceData = productSpaceData,
        accountMenuToolbarData = accountMenuToolbarData,
        alignment = alignment,
        accountMenuA11yLabel = toolbarLabel,
        isAllowInteractions = input.isAllowInteractions,
      )

    // The whole state is replaced in one assignment; as with any StateFlow, collectors aren't
    // notified when the new state equals the current value.
    mutableAccountMenuStateFlow.value = accountMenuState
  }
}
