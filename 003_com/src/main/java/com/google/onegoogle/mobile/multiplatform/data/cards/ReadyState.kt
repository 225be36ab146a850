package com.google.onegoogle.mobile.multiplatform.data.cards

import com.google.onegoogle.mobile.multiplatform.data.Button
import com.google.onegoogle.mobile.multiplatform.data.Text

/**
 * What a ready card shows (ReadyCardViewBinding reads each part): its leading image, title, optional subtitle, main
 * content, trailing content, main and secondary buttons, how the image is aligned and the kind of container it sits
 * in.
 */
data class ReadyState(
  val cardImage: Icon? = null,
  val title: Text,
  val subtitle: Text? = null,
  val content: Content? = null,
  val trailingContent: TrailingContent? = null,
  val mainButton: Button? = null,
  val secondaryButton: Button? = null,
  val containerType: ContainerType = ContainerType.entries[0],
  val iconAlignment: IconAlignment = IconAlignment.entries[0],
) {
  /**
   * The form the Java callers (and CriticalAlertExtractor) build it with: the two kinds given as numbers counting from
   * 1 (0: the default, the first kind) and `defaults` marking the arguments left at their defaults. Every caller
   * passes each defaulted argument as its default (null, or a number naming the first kind), so the values are taken
   * as passed. The container kind comes first: ActionsCardsDataFactory gives 2 (the account management kind) for its
   * add-account and manage-accounts cards, the cards of the account management section, and 1 for the others.
   */
  constructor(
    cardImage: Icon?,
    title: Text,
    subtitle: Text?,
    content: Content?,
    trailingContent: TrailingContent?,
    mainButton: Button?,
    secondaryButton: Button?,
    containerType: Int,
    iconAlignment: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
  ) : this(
    cardImage,
    title,
    subtitle,
    content,
    trailingContent,
    mainButton,
    secondaryButton,
    ContainerType.entries[if (containerType == 0) 0 else containerType - 1],
    IconAlignment.entries[if (iconAlignment == 0) 0 else iconAlignment - 1],
  )

  /** How the card image sits beside the top content; the second kind ties it to the top content's bottom. */
  enum class IconAlignment {
    TOP,
    BOTTOM,
  }

  /**
   * The kind of container the card sits in; the second kind (the account management section's cards) gives the image
   * the account management card icon margins.
   */
  enum class ContainerType {
    DEFAULT,
    ACCOUNT_MANAGEMENT,
  }
}
