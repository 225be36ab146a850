/*
 * Shows a card's trailing content (one text, one image, or a pair of two nested trailing items)
 * inside a container view whose child views are created only when first needed. The Factory wraps
 * the container in memoized suppliers; the first get of a supplier builds its child view and adds
 * it to the container. Each update hides every child, shows only what the new content needs, and
 * hands text and images to their own updaters. For a pair, the Updater calls itself on two nested
 * bindings, and each binding remembers its last content so that equal content is skipped.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards

import android.support.v7.widget.AppCompatTextView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.apps.magazines.R
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ViewBindingUpdater
import com.google.android.libraries.onegoogle.common.OneGoogleResources
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import com.google.onegoogle.mobile.multiplatform.data.cards.TrailingContent
import com.google.onegoogle.mobile.multiplatform.data.cards.TrailingContentPair
import com.google.onegoogle.mobile.multiplatform.data.cards.TrailingContentSingleItem
import com.google.onegoogle.mobile.multiplatform.data.cards.TrailingImage
import com.google.onegoogle.mobile.multiplatform.data.cards.TrailingText

/** Holds views corresponding to a [TrailingContent]. */
class TrailingContentViewBinding(
    val trailingContainer: ViewGroup,
    val textViewBinding: Supplier<TextViewBinding>,
    val imageViewBinding: Supplier<ImageViewBinding>,
    val trailingPairViewBinding: Supplier<TrailingContentPairViewBinding>
) {

    /**
     * Text and images are passed to the two updaters given here, while each half of a pair is
     * handled by this same Updater through recursion.
     */
    class Updater(private val imageUpdater: `ImageViewBinding$Updater`,
    private val textViewUpdater: `TextViewBinding$Updater`
    ) :
        ViewBindingUpdater() {
        /**
         * Removes the chip look: clears the background, zeroes left and right padding while
         * keeping top and bottom padding, and drops the minimum height so the view takes only the
         * size of its content.
         */
        private fun setTrailingChipBackground(view: View) {
            view.background = null
            view.setPadding(0, view.paddingTop, 0, view.paddingBottom)
            view.minimumHeight = 0
        }

        /**
         * Nothing is set up here; all work happens in updatePostBind.
         */
        override fun setupVisualElementsAndClickListeners(
            binding: Any, `object`: Any) {}

        override fun updatePostBind(bindingAny: Any, objectAny: Any) {
            val binding = bindingAny as TrailingContentViewBinding
            val trailingContent = objectAny as TrailingContent
            // The check uses equals, so content equal to the previous content also skips the
            // visibility reset below.
            if (trailingContent == binding.lastTrailingContent) {
                // Only update bindings if the view data has changed since the last update.
                return
            }
            // Each binding keeps its own copy, so the two halves of a pair are compared
            // separately.
            binding.lastTrailingContent = trailingContent
            val container = binding.trailingContainer
            // Only make views visible that are needed.
            for (i in 0 until container.childCount) {
                // Hides every child added by earlier binds; for example, switching from text to
                // image leaves the old text view GONE.
                container.getChildAt(i).visibility = View.GONE
            }

            // Content that is neither handled case leaves every child hidden.
            when (trailingContent) {
                    is TrailingContentSingleItem -> {
                        when (trailingContent) {
                            is TrailingText -> {
                                textViewUpdater.also { u ->
                                    binding.textViewBinding.get().also { b ->
                                        b.textView.visibility = View.VISIBLE
                                        setTrailingChipBackground(b.textView)
                                        u.update(b, trailingContent.text)
                                    }
                                }
                            }

                            is TrailingImage -> {
                                imageUpdater.also { u ->
                                    binding.imageViewBinding.get().also { b ->
                                        // Size is stored as a 1-based enum value.
                                        val avatarSize = when (trailingContent.`size$ar$edu` - 1) {
                                            // Example: a size value of 2 gives 2 - 1 = 1 and a
                                            // 20dp avatar, and 3 gives 24dp; any other value, 1
                                            // included, falls to 32dp.
                                            1 -> 20
                                            2 -> 24
                                            else -> 32
                                        }
                                        with(b.imageView) {
                                            // Width and height both come from one converted value,
                                            // so the image stays square on any screen density.
                                            val pxSize =
                                                OneGoogleResources.dpToPx(resources.displayMetrics, avatarSize)
                                            (layoutParams as FrameLayout.LayoutParams).apply {
                                                // The cast requires the container to hand out
                                                // FrameLayout.LayoutParams, meaning the container is
                                                // a FrameLayout.
                                                width = pxSize
                                                height = pxSize
                                            }.also {
                                                // Assigning the changed params back makes the view
                                                // request a new layout at the new size.
                                                layoutParams = it
                                            }
                                            visibility = View.VISIBLE
                                        }
                                        u.update(b, trailingContent.image)
                                    }
                                }
                            }
                        }
                    }
                    is TrailingContentPair -> {
                        // The pair layout is inflated the first time a pair is shown and reused
                        // after that.
                        binding.trailingPairViewBinding.get().also { pairBinding ->
                            pairBinding.trailingPairContainer.visibility = View.VISIBLE
                            setTrailingChipBackground(pairBinding.trailingPairContainer)

                            // Each half is a full TrailingContentViewBinding, so it runs its own
                            // equality check, hide-all step and type dispatch.
                            update(pairBinding.firstTrailingViewBinding, trailingContent.first)
                            update(pairBinding.secondTrailingViewBinding, trailingContent.second)

                            // A spacing value of 1 gives 0 and a 4dp end margin; any other value
                            // gives 8dp. The margin sits on the first half only, so it separates
                            // the two halves.
                            val firstContainer = pairBinding.firstContainer
                            firstContainer.layoutParams =
                                (firstContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                    val spacingPx = OneGoogleResources.dpToPx(
                                        firstContainer.resources.displayMetrics,
                                        if (trailingContent.`spacing$ar$edu` - 1 == 0) 4 else
                                            8)
                                    marginEnd = spacingPx
                                }
                        }
                    }
                }
        }
    }

    /**
     * Keeps the first sub-container so its end margin can set the gap between the two halves.
     */
    class TrailingContentPairViewBinding(
        val trailingPairContainer: ViewGroup,
        val firstContainer: ViewGroup,
        val firstTrailingViewBinding: TrailingContentViewBinding,
        val secondTrailingViewBinding: TrailingContentViewBinding
    )

    class Factory {
        /**
         * Creating the binding adds no views; each memoized supplier adds its child to root once,
         * on its first get.
         */
        fun inflateAndCreate(root: ViewGroup): TrailingContentViewBinding {
            return TrailingContentViewBinding(
                trailingContainer = root,
                textViewBinding = Suppliers.memoize {
                    val textView =
                            AppCompatTextView(root.context)
                                    .apply {
                                        // The text stays on one line, centered vertically, without
                                        // extra font padding.
                                        maxLines = 1
                                        includeFontPadding = false
                                        gravity = Gravity.CENTER_VERTICAL
                                    }
                    root.addView(textView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, 
                        ViewGroup.LayoutParams.WRAP_CONTENT))
                    TextViewBinding(textView)
                },
                imageViewBinding = Suppliers.memoize {
                    ImageViewBinding(ImageView(root.context).also {
                        // Added without explicit params; the Updater later replaces its width and
                        // height.
                        root.addView(it)
                    }
                    )
                },
                trailingPairViewBinding = Suppliers.memoize {
                    // Inflated with root only to build layout params, then added to root
                    // explicitly.
                    val trailingPairContainer = (LayoutInflater.from(root.context)
                            .inflate(
                                    R.layout.og_bento_trailing_pair_content,
                                    root, false) as ViewGroup).also {
                        root.addView(it)
                    }
                    val firstContainer =
                            trailingPairContainer.findViewById<ViewGroup>(
                                    R.id.og_bento_card_trailing_pair_first_container)

                    val secondContainer = trailingPairContainer
                            .findViewById<ViewGroup>(R.id
                                    .og_bento_card_trailing_pair_second_container)

                    // Each sub-container gets its own lazy binding, so its text or image views are
                    // created only when that half needs them.
                    TrailingContentPairViewBinding(
                            trailingPairContainer,
                            firstContainer,
                            inflateAndCreate(firstContainer),
                            inflateAndCreate(secondContainer))
                }
            )
        }
    }
    /**
     * Null until the first bind, so the first non-null content always goes through.
     */
    var lastTrailingContent: TrailingContent? = null
}
