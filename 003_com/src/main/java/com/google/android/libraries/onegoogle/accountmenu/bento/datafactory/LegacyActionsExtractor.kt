/*
 * Builds flows of card stacks for an account menu, and sorts action specs by their action type.
 * Each card is turned into a BentoCardFlow through the converter. CardStackFlow combines those
 * card flows into one CardStack per update. ExtractActionsDataFlow combines several stack flows
 * and passes on only the stacks that have rows. When incognito is enabled, a single empty stack is
 * emitted instead, and the cards are never converted.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.datafactory

import com.google.android.libraries.onegoogle.accountmenu.cards.BentoCardFlow
import com.google.android.libraries.onegoogle.accountmenu.cards.BentoDynamicCardsConverter
import com.google.android.libraries.onegoogle.accountmenu.cards.CardWithViewModelData
import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCard
import com.google.android.libraries.onegoogle.accountmenu.cards.ProgressCard
import com.google.android.libraries.onegoogle.accountmenu.cards.TextualCard
import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec
import com.google.android.libraries.onegoogle.accountmenu.config.`ActionSpec$ActionType` as ActionType
import com.google.common.collect.Ordering
import com.google.onegoogle.mobile.multiplatform.data.cards.CardStack
import com.google.onegoogle.mobile.multiplatform.data.cards.CardStackItemCard
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Models legacy actions and cards data. Uses flows to make data updating uniform.
 */
class LegacyActionsExtractor {
  companion object {
    fun getCardsFlowWithIncognitoCheck(
      cards: List<DynamicCard>,
      stackId: Int,
      converter: BentoDynamicCardsConverter,
      incognitoEnabled: Boolean,
    ): Flow<CardStack> {
      // With incognito on, the cards and converter are ignored: the flow emits one empty CardStack
      // and then completes.
      return if (incognitoEnabled) {
        flowOf(CardStack())
      } else {
        CardStackFlow(cards, stackId, converter)
      }
    }

    /**
     * Ranks privacy advisor first, then settings, then help and feedback. Guava's explicit
     * ordering throws when it compares any action type outside these three.
     */
    internal val COMMON_ACTION_TYPE_ORDERING =
      Ordering.explicit(
        ActionType.PRIVACY_ADVISOR,
        ActionType.SETTINGS,
        ActionType.HELP_AND_FEEDBACK,
      )

    /** Comparator that sorts actions by their action type using [ordering]. */
    class SortActionsComparator(private val ordering: Ordering<ActionType>) :
      Ordering<ActionSpec>() {
      override fun compare(spec1: ActionSpec, spec2: ActionSpec): Int {
        // Only the types are compared, so specs of the same type are equal here, and sortedWith
        // keeps them in their input order.
        return ordering.compare(spec1.actionType(), spec2.actionType())
      }
    }

    /** The actions sorted by type with [SortActionsComparator]; the sort is stable. */
    fun sortActions(actions: Collection<ActionSpec>, ordering: Ordering<ActionType>): List<ActionSpec> =
      actions.sortedWith(SortActionsComparator(ordering))
  }

  internal class ExtractActionsDataFlow(private val flows: Array<Flow<CardStack>>) :
    Flow<List<CardStack>> {
    override suspend fun collect(collector: FlowCollector<List<CardStack>>) {
      // combineTransform waits until every stack flow has emitted once, then reruns on each new
      // value with the latest stack from every flow.
      combineTransform(flows = flows) { cardStacks: Array<CardStack> ->
          // Only stacks that have rows are passed on.
          val availableStacks = cardStacks.filter { stack -> stack.rows.isNotEmpty() }
          // For example, stacks with 2, 0 and 1 rows produce a list of the first and third stacks,
          // in the same order.
          emit(availableStacks)
        }
        .collect(collector)
    }
  }

  /** Combines the flows of the given cards into a single [CardStack]. */
  class CardStackFlow(
    cards: List<DynamicCard>,
    private val stackId: Int,
    converter: BentoDynamicCardsConverter,
  ) : Flow<CardStack> {
    /**
     * Built once, in the constructor, so any card other than ProgressCard or TextualCard makes
     * construction throw IllegalArgumentException.
     */
    private val cardFlowList: List<BentoCardFlow> = cards.map { card: DynamicCard ->
      val cardFlow =
        when (card) {
            is ProgressCard ->
              BentoCardFlow { converter.convertDynamicCardsToBentoCard(card, this) }
            is TextualCard -> {
              (card.highlightId.orNull() as Int?)?.toInt()
              BentoCardFlow { converter.convertDynamicCardsToBentoCard(card, this) }
            }
            else -> throw IllegalArgumentException("Unsupported card type")
          }
      return@map cardFlow
    }

    override suspend fun collect(collector: FlowCollector<CardStack>) {
      return flow {
          // combineTransform over no flows emits nothing, so an empty stack is emitted directly to
          // give collectors a value.
          if (cardFlowList.isEmpty()) {
            emit(CardStack())
          } else {
            // The array holds one entry per card, in card order, and null entries are dropped. For
            // example, three cards where the second yields null give a stack of two rows, for the
            // first and third cards.
            combineTransform(flows = cardFlowList) { cardWithViewModel
                : Array<CardWithViewModelData?> ->
                emit(
                  CardStack(
                    rows =
                      cardWithViewModel
                        .filterNotNull()
                        .map { data: CardWithViewModelData ->
                          CardStackItemCard(data.card)
                        },
                    stackId,
                  )
                )
              }
              .collect(this)
          }
        }
        .collect(collector)
    }
  }
}
