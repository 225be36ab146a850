/*
 * Builds the product space section. It inflates the layout into the given group and attaches the
 * factory's card stack list adapter to the card stacks list. It returns a binding that holds the
 * title view and that same adapter.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.apps.magazines.R
import com.google.common.base.Supplier

class ProductSpaceSupplier(
    private val factory: AccountMenuViewBindingFactory,
    private val group: ViewGroup
) : Supplier<ProductSpaceViewBinding> {

  override fun get(): ProductSpaceViewBinding {
    // inflate attaches the layout to group and returns group, so repeated calls add more copies.
    val root = LayoutInflater.from(group.context).inflate(R.layout.og_bento_product_space, group)
    val cardStackContentRecyclerView: RecyclerView =
      root.findViewById(R.id.og_bento_product_space_card_stacks)
    val adapter = factory.productSpaceFactory.cardStackListAdapter
    cardStackContentRecyclerView.adapter = adapter

    (cardStackContentRecyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
      supportsChangeAnimations = false
    }
    val productSpaceTitle = root.findViewById<TextView>(R.id.og_bento_product_space_title)

    return ProductSpaceViewBinding(productSpaceTitle, adapter)
  }
}
