/*
 * Models the actions a card can offer as an abstract class whose data subclasses each fix an icon,
 * an optional string resource and format arguments in the superclass constructor. Most subclasses
 * take the activated flag and visual element data as constructor properties with defaults, while
 * Unbookmark and UnfollowLocation compute them in getters. includesDeniedEntity inspects only
 * ServerMessageAction, reading its message target's details to find blocked entity ids.
 * GoToEdition supplies the app family name as the format argument for its label.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import androidx.annotation.StringRes
import com.google.android.apps.magazines.R
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition
import com.google.apps.dots.android.modules.feedback.ArticleFeedbackInfo
import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.android.modules.model.EditionSummary
import com.google.apps.dots.android.modules.share.ShareParams
import com.google.apps.dots.android.modules.revamp.carddata.CardActionKt.simpleActionVe
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon
import com.google.apps.dots.proto.`DotsShared$AppFamilySummary` as AppFamilySummary
import com.google.apps.dots.proto.`DotsShared$ApplicationSummary` as ApplicationSummary
import com.google.apps.dots.proto.`DotsShared$MessageAction` as MessageAction
import com.google.apps.dots.proto.`DotsShared$MessageAction$ClientDefinedIcon` as MessageActionClientDefinedIcon
import com.google.apps.dots.proto.`DotsShared$MessageAction$Target` as Target
import com.google.apps.dots.proto.`DotsShared$MessageAction$Target$DetailsCase` as DetailsCase
import com.google.apps.dots.proto.`DotsShared$SourceBlacklistItem` as SourceBlacklistItem
import com.google.apps.dots.proto.`DotsShared$SourceBlacklistItem$GranularFeedback` as GranularFeedback
import com.google.apps.dots.proto.`DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity` as GranularFeedbackEntity
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary
import com.google.common.collect.ImmutableList

/** Some action a user can trigger on a card  */
abstract class CardAction internal constructor(
  val icon: ClientDefinedIcon, @field:StringRes public val stringId: Int? = null, val formatArgs: ImmutableList<out Any?> = ImmutableList.of()
) {
  /**
   * Returns true if this action blocks an entity in [deniedNewsEntities] via source blacklist
   * information. When granular feedback is enabled, a block via granular feedback counts too.
   */
  fun includesDeniedEntity(
    deniedNewsEntities: Set<String?>,
    granularFeedbackEnabled: Boolean
  ): Boolean {
    // Every other subclass skips this block and returns false at the end.
    if (this is ServerMessageAction) {
      val messageAction = this.messageAction
      // A missing target is replaced by the default instance, so the case lookup below still has a
      // detailsCase_ to read.
      val target = messageAction.target_ ?: Target.DEFAULT_INSTANCE
      // The raw detailsCase_ is mapped through forNumber; a mapped 0 throws NullPointerException,
      // and any value other than 5 or 12 falls to else and returns false.
      when (DetailsCase.`forNumber$ar$edu$a05d496b_0`(target.detailsCase_)) {
        0 -> throw NullPointerException()
        // Source blacklist item
        5 -> {
          // Details are cast only when the raw case is 6; otherwise the default item's id is the
          // one looked up.
          val blacklistItem = if (target.detailsCase_ == 6) target.details_ as SourceBlacklistItem else SourceBlacklistItem.DEFAULT_INSTANCE
          return deniedNewsEntities.contains(blacklistItem.id_)
        }
        // Granular feedback
        12 -> {
          // With the flag off, granular feedback never counts, even when one of its entities is
          // denied.
          if (!granularFeedbackEnabled) {
            return false
          }
          // The details are cast only when the raw case is 15; otherwise the default
          // GranularFeedback's entity list is scanned.
          val feedbackEntities = (if (target.detailsCase_ == 15) target.details_ as GranularFeedback else GranularFeedback.DEFAULT_INSTANCE).feedbackEntity_
          for (it in feedbackEntities as List<GranularFeedbackEntity>) {
            // An entity without blockForEntity is checked through the default blacklist item.
            val blockForEntity = it.blockForEntity_ ?: SourceBlacklistItem.DEFAULT_INSTANCE
            // Returns on the first match: for entities with ids A then B and a denied set of {B},
            // the second iteration returns true.
            if (deniedNewsEntities.contains(blockForEntity.id_)) {
              return true
            }
          }
          // Reached when no entity matches, including when the list is empty.
          return false
        }
        else -> {}
      }
    }
    return false
  }

  /**
   * Each subclass either overrides this as a constructor property or computes it in a getter.
   */
  abstract val activated: Boolean
  abstract val veData: VisualElementData?

  data class ExternalFeedback @JvmOverloads constructor(val articleFeedbackInfo: ArticleFeedbackInfo,
                              override val activated: Boolean = false,
                              override val veData: VisualElementData = simpleActionVe(120749)
  ) : CardAction(ClientDefinedIcon.FEEDBACK, R.string.send_feedback)

  /**
   * JvmOverloads lets Java callers omit activated and veData and get false and the simpleActionVe
   * default.
   */
  data class Bookmark @JvmOverloads constructor(val webPageSummary: WebPageSummary,
                      override val activated: Boolean = false,
                      override val veData: VisualElementData = simpleActionVe(93376)
  ) : CardAction(ClientDefinedIcon.BOOKMARK, R.string.add_to_read_later)

  /**
   * The action a saved article offers in place of [Bookmark]: the same bookmark icon, shown
   * activated, with the remove-from-read-later label.
   */
  data class Unbookmark(val webPageSummary: WebPageSummary,
                        override val veData: VisualElementData
  ) : CardAction(ClientDefinedIcon.BOOKMARK, R.string.remove_from_read_later) {
    // Fixed at true, so unlike Bookmark this action cannot be built inactive and activated plays
    // no part in equality.
    override val activated: Boolean
      get() = true
  }

  /**
   * activated has a default, but veData must always be passed.
   */
  data class Share(val shareParams: ShareParams,
                   override val activated: Boolean = false,
                   override val veData: VisualElementData
  ) : CardAction(ClientDefinedIcon.SHARE, R.string.share)

  /**
   * veData is nullable and defaults to null, unlike the actions that require it.
   */
  data class DogfoodFeedback(val webPageSummary: WebPageSummary,
                             override val activated: Boolean = false,
                             override val veData: VisualElementData? = null
  ) : CardAction(
    ClientDefinedIcon.FEEDBACK,
    R.string.dogfood_feedback_title)

  data class AddToHomeScreen(val edition: CollectionEdition, val editionSummary: EditionSummary,
                             override val activated: Boolean = false,
                             override val veData: VisualElementData? = null
  ) : CardAction(
    ClientDefinedIcon.ADD_TO_HOME_SCREEN,
    R.string.add_to_home_screen)

  /**
   * appFamilySummary is private and used only to build formatArgs from its name_ for the
   * see_original_edition label; as a primary constructor property it still takes part in equals
   * and hashCode.
   */
  data class GoToEdition(val edition: Edition,
                         val editionSummary: EditionSummary,
                         private val appFamilySummary: AppFamilySummary,
                         override val activated: Boolean = false,
                         override val veData: VisualElementData
  ) : CardAction(
    ClientDefinedIcon.NAVIGATE,
    R.string.see_original_edition,
    ImmutableList.of(appFamilySummary.name_))

  data class MakeLocationPrimary(
    val appFamilySummary: AppFamilySummary,
    override val activated: Boolean = false,
    override val veData: VisualElementData
  ) : CardAction(
    ClientDefinedIcon.LOCATION,
    R.string.set_primary_location)

  /**
   * The manage-locations sheet's unfollow action for a followed location; [ve] is its visual
   * element, which [veData] returns.
   */
  data class UnfollowLocation(
    val appSummary: ApplicationSummary,
    val appFamilySummary: AppFamilySummary,
    val ve: VisualElementData,
    override val activated: Boolean = false,
  ) : CardAction(
    ClientDefinedIcon.LOCATION,
    R.string.unfollow) {
    // ve, not veData, is the constructor property, so equals and hashCode compare ve.
    override val veData: VisualElementData get() = ve
  }

  /**
   * Identifies the article by its URL string alone rather than by a page summary.
   */
  data class ReportBadContent(val articleUrl: String,
                              override val activated: Boolean = false,
                              override val veData: VisualElementData
  ) : CardAction(ClientDefinedIcon.REPORT_BAD, R.string.bad_content_report_title)

  /**
   * Passes null as stringId, so this is the only action here with no string resource; its icon is
   * derived from the message's icon field.
   */
  data class ServerMessageAction(val messageAction: MessageAction,
                                 val webPageSummary: WebPageSummary? = null,
                                 override val activated: Boolean = false,
                                 override val veData: VisualElementData? = null) : CardAction(
    // Falls back to icon number 1 when the message has no usable client-defined icon
    ClientDefinedIcon.`fromProto$ar$edu$7085544d_0`(
      if (messageAction.iconCase_ == 4) {
        /**
         * icon_ is read as an Int only when iconCase_ is 4, so the cast never runs for messages
         * set to another icon case.
         */
        MessageActionClientDefinedIcon.`forNumber$ar$edu$ccc63d2f_0`(messageAction.icon_ as Int).let { if (it != 0) it else 1 }
      } else {
        1
      }),
    null)

}
