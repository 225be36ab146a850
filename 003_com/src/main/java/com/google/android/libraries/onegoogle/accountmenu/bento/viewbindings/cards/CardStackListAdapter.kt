/*
 * Shows a list of CardStack values, each as a view holding its own nested card list.
 * onCreateViewHolder inflates the stack layout and connects a CardStackAdapter from the factory to
 * the inner recycler view; onBindViewHolder passes the stack to the updater. Diffing runs on the
 * given executor, and stacks are matched by stableId.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards

import android.support.v7.recyclerview.extensions.AsyncDifferConfig
import android.support.v7.recyclerview.extensions.ListAdapter
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.google.android.apps.magazines.R
import com.google.onegoogle.mobile.multiplatform.data.cards.CardStack

import java.util.concurrent.ExecutorService
import android.support.v7.util.`DiffUtil$ItemCallback`
import android.support.v7.widget.`RecyclerView$ViewHolder`

internal class CardStackListAdapter(
  private val cardStackFactory: `CardStackViewBinding$Factory`,
  private val cardStackUpdater: `CardStackViewBinding$Updater`,
  asyncExecutor: ExecutorService
) :
  ListAdapter<CardStack, `RecyclerView$ViewHolder`>(
    AsyncDifferConfig.Builder(CardStackDiffUtilCallback())
      .setBackgroundThreadExecutor(asyncExecutor)
      .build()
  ) {

  override fun onBindViewHolder(holder: `RecyclerView$ViewHolder`, position: Int) {
    val viewBinding = holder as CardStackViewBinding
    val cardStack = getItem(position)
    cardStackUpdater.update(viewBinding, cardStack)
  }

  /**
   * Every holder has the same layout, so viewType is not read.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): `RecyclerView$ViewHolder` {
    val view =
      LayoutInflater.from(parent.context).inflate(R.layout.og_bento_card_stack, parent, false)
    // The same adapter goes to the inner recycler view and into the binding, so the binding refers
    // to the adapter that list displays.
    val cardStackAdapter = cardStackFactory.cardStackAdapter.get() as CardStackAdapter
    view
      .findViewById<CardStackRecyclerView>(R.id.og_bento_card_stack_content)
      .setAdapter(cardStackAdapter)
    return CardStackViewBinding(view, cardStackAdapter)
  }

  class CardStackDiffUtilCallback : `DiffUtil$ItemCallback`<CardStack>() {
    /**
     * Any change in a stack's data counts as changed contents.
     */
    override fun areContentsTheSame(oldItem: CardStack, newItem: CardStack): Boolean =
      oldItem == newItem

    /**
     * Throws when either stableId is null; otherwise compares them, so ids "x" and "y" give false
     * without throwing.
     */
    override fun areItemsTheSame(oldItem: CardStack, newItem: CardStack): Boolean =
      // Stable IDs are required for CardStacks
      oldItem.stableId?.let { oldId -> newItem.stableId?.let { newId -> oldId == newId } }
        ?: throw IllegalArgumentException(
          "Card Stacks must have stable_id to reliably compare them."
        )
  }
}
