package com.google.onegoogle.mobile.multiplatform.data

import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier
import com.google.onegoogle.mobile.multiplatform.protos.Color
import com.google.onegoogle.mobile.multiplatform.protos.Tap

/*
 * Kotlin forms of the Java data classes of this package: the bento Kotlin builds them with named arguments and
 * copies them with `copy`, which Java constructors cannot take. Each parameter is typed a little wider than the
 * Java constructor's, so a positional call still picks the Java constructor; the Java callers are unchanged.
 */

fun PlatformString(rawString: CharSequence): PlatformString =
  PlatformString(`PlatformString$StringContent`(rawString.toString()))

fun PlatformString(
  resourceStringIdNoArgs: `PlatformString$ResourceStringContent$StringIdEnum`
): PlatformString = PlatformString(`PlatformString$ResourceStringContent`(resourceStringIdNoArgs, null, null))

fun PlatformString(
  resourceStringIdWithSingleArg: `PlatformString$ResourceStringContent$StringIdEnum`,
  singleArg: CharSequence,
): PlatformString =
  PlatformString(
    `PlatformString$ResourceStringContent`(resourceStringIdWithSingleArg, singleArg.toString(), null)
  )

/** gmsButtonTextPossibleValues and tap are the Java class's myAccountButtonPossibleTexts and selectedAccountAvatarTap. */
fun SelectedAccountData(
  accountIdentifier: AccountIdentifier,
  avatarData: AvatarData,
  greetingMessagePossibleTexts: Iterable<PlatformString>,
  gmsButtonTextPossibleValues: Iterable<PlatformString>,
  tap: Tap?,
): SelectedAccountData =
  SelectedAccountData(
    accountIdentifier,
    avatarData,
    greetingMessagePossibleTexts.toList(),
    gmsButtonTextPossibleValues.toList(),
    tap,
  )

val SelectedAccountData.gmsButtonTextPossibleValues: List<PlatformString>
  get() = myAccountButtonPossibleTexts

val SelectedAccountData.tap: Tap?
  get() = selectedAccountAvatarTap

fun SelectedAccountData.copy(
  accountIdentifier: AccountIdentifier = this.accountIdentifier,
  avatarData: AvatarData = this.avatarData,
  greetingMessagePossibleTexts: List<PlatformString> = this.greetingMessagePossibleTexts,
  gmsButtonTextPossibleValues: List<PlatformString> = this.myAccountButtonPossibleTexts,
  tap: Tap? = this.selectedAccountAvatarTap,
): SelectedAccountData =
  SelectedAccountData(accountIdentifier, avatarData, greetingMessagePossibleTexts, gmsButtonTextPossibleValues, tap)

/** isScrolled is typed Boolean? only so that a positional call keeps resolving to the Java constructor. */
fun AccountMenuToolbarData(
  accountIdentifier: AccountIdentifier?,
  avatarData: AvatarData?,
  isScrolled: Boolean?,
): AccountMenuToolbarData = AccountMenuToolbarData(accountIdentifier, avatarData, isScrolled == true)

/** productHeaderText and productSpaceCardStackList are the Java class's productSpaceTitle and cardStacks. */
fun ProductSpaceData(
  productHeaderText: PlatformString?,
  productSpaceCardStackList: Iterable<com.google.onegoogle.mobile.multiplatform.data.cards.CardStack>,
): ProductSpaceData = ProductSpaceData(productHeaderText, productSpaceCardStackList.toList())

/**
 * The named form of Text (AccountMenuStateExtractor): the style given as a [Text.FontStyle] (stored as its number,
 * the ordinal plus 1), no line limit, and the hyphenation frequency as given.
 */
fun Text(
  text: PlatformString,
  fontStyle: Text.FontStyle,
  color: Color,
  hyphenFrequency: Int,
  ariaLabelContentsList: List<PlatformString> = emptyList(),
): Text = Text(text, color, fontStyle.ordinal + 1, null, ariaLabelContentsList, hyphenFrequency)

/** inlinedCriticalAlertCard is the Java class's criticalAlertCard. */
fun AvailableAccountData.copy(
  inlinedCriticalAlertCard: com.google.onegoogle.mobile.multiplatform.data.cards.Card? = this.criticalAlertCard,
): AvailableAccountData =
  AvailableAccountData(accountIdentifier, primaryText, secondaryText, avatarData, `accountState$ar$edu`, inlinedCriticalAlertCard)
