/*
 * Shows a list of CardStackItem entries, each either a single card or a row, as RecyclerView
 * items, with list diffing done on the executor passed in. getItemViewType turns each item kind
 * into a number; onCreateViewHolder uses that number to choose between the plain card factory and
 * building a two-card horizontal row; onBindViewHolder hands card data to the updater.
 * ItemDiffUtilCallback tells the differ which entries are the same card by stableId and whether
 * their contents changed by equality.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards

import android.support.v7.recyclerview.extensions.AsyncDifferConfig
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.apps.magazines.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.divider.MaterialDivider
import com.google.onegoogle.mobile.multiplatform.data.cards.CardStackItem
import com.google.onegoogle.mobile.multiplatform.data.cards.CardStackItemCard
import com.google.onegoogle.mobile.multiplatform.data.cards.CardStackItemRow

import java.util.concurrent.ExecutorService
import android.support.v7.util.`DiffUtil$ItemCallback`
import android.support.v7.widget.`RecyclerView$ViewHolder`

/** RecyclerView Adapter to handle rendering for the Card Stack RecyclerView. */
class CardStackAdapter(
  private val cardFactory: `CardViewBinding$Factory`,
  private val cardUpdater: `CardViewBinding$Updater`,
  private val cardRowFactory: `CardResponsiveRowViewBinding$Factory`,
  asyncExecutor: ExecutorService
) :
  ListAdapter<CardStackItem, `RecyclerView$ViewHolder`>(
    AsyncDifferConfig.Builder(ItemDiffUtilCallback())
      .setBackgroundThreadExecutor(asyncExecutor)
      .build()
  ) {
  /**
   * Returns 0 for a single card and 1 for a row; onCreateViewHolder switches on these same
   * numbers, so the two methods must change together.
   */
  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is CardStackItemCard -> 0
      is CardStackItemRow -> 1
    }
  }

  /**
   * The cast to CardViewBinding relies on view type 0 holders coming from cardFactory in
   * onCreateViewHolder.
   */
  override fun onBindViewHolder(holder: `RecyclerView$ViewHolder`, position: Int) {
    when (val item = getItem(position)) {
      is CardStackItemCard -> cardUpdater.update(holder as CardViewBinding, item.card)
      is CardStackItemRow -> {
        holder as CardResponsiveRowViewBinding
        // Row items cannot be bound.
        throw NullPointerException()
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): `RecyclerView$ViewHolder` =
    when (viewType) {
      0 -> cardFactory.inflateAndCreate(parent)
      1 -> {
        // Two cards side by side, separated by a vertical divider.
        val layout = ResponsiveRowLinearLayout(parent.context)
        // Both cards come from the row factory's own card factory and are inflated with the row
        // layout as parent.
        val cardViewFactory = cardRowFactory.cardViewFactory
        val firstBinding = cardViewFactory.inflateAndCreate(layout)
        val secondBinding = cardViewFactory.inflateAndCreate(layout)
        val firstCard = firstBinding.cardView
        val secondCard = secondBinding.cardView
        // Clears the layout so only the three children added below end up in it, in a fixed order.
        layout.removeAllViews()
        layout.firstRowChild = firstCard
        layout.secondRowChild = secondCard
        val divider = MaterialDivider(layout.context)
        divider.dividerColor =
          MaterialColors.getColor(divider.context, R.attr.colorSurfaceContainer, 0)
        layout.divider = divider
        layout.orientation = LinearLayout.HORIZONTAL
        // Each card gets width 0 and weight 1 out of 2, so the cards split the space left after
        // the divider evenly; for a 400px row with a 2px divider, each card gets 199px.
        layout.weightSum = 2.0f
        layout.addViewInternal(
          layout.firstRowChild,
          LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
        )
        // The divider has a fixed width from a dimension resource and fills the row's height.
        layout.addViewInternal(
          layout.divider,
          LinearLayout.LayoutParams(
            layout.resources.getDimensionPixelSize(R.dimen.og_bento_card_stack_divider_width),
            ViewGroup.LayoutParams.MATCH_PARENT
          )
        )
        layout.addViewInternal(
          secondCard,
          LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f)
        )
        // The row layout is wrapped in the holder type that onBindViewHolder casts to for rows.
        CardResponsiveRowViewBinding(layout)
      }
      else -> throw IllegalArgumentException("Unexpected card type")
    }

  /**
   * Decides, on the differ's background thread, whether entries in old and new lists match.
   */
  class ItemDiffUtilCallback : `DiffUtil$ItemCallback`<CardStackItem>() {
    /**
     * The safe cast turns a card compared against a row into a comparison with null, which gives
     * false.
     */
    override fun areContentsTheSame(oldItem: CardStackItem, newItem: CardStackItem): Boolean =
      when (oldItem) {
        is CardStackItemCard -> oldItem == newItem as? CardStackItemCard
        is CardStackItemRow -> oldItem == newItem as? CardStackItemRow
      }

    override fun areItemsTheSame(oldItem: CardStackItem, newItem: CardStackItem): Boolean =
      when (oldItem) {
        is CardStackItemCard ->
          if (newItem is CardStackItemCard) {
            val oldCard = oldItem.card
            val newCard = newItem.card
            val oldStableId = oldCard.stableId
            val newStableId = newCard.stableId
            // Fails with IllegalArgumentException when either card lacks a stableId, so every card
            // in a submitted list needs one; ids "a" and "a" count as the same item.
            require(oldStableId != null && newStableId != null) {
              "Cards must have stable_id to reliably compare them."
            }
            oldStableId == newStableId
          } else {
            false
          }
        is CardStackItemRow ->
          if (newItem is CardStackItemRow) {
            // Row items cannot be compared.
            throw NullPointerException()
          } else {
            false
          }
      }
  }
}
