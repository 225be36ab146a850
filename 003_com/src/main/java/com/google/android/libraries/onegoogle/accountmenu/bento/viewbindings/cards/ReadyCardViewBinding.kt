/*
 * Binds a ready-state account menu card, given as a ReadyStateWithTap, onto a reusable
 * RecyclerView holder built around a ConstraintLayout. The holder keeps the fixed card views and
 * Suppliers for the optional parts. The Factory's private Suppliers create those parts (icon,
 * avatar, trailing content, progress content, buttons) inside their container layouts when asked.
 * Updater.updatePostBind casts the holder and data, then works through the card in a fixed order:
 * image, title, subtitle, icon constraint, image margins, trailing content, main content, buttons,
 * and finally the top-content sizing that depends on whether content or buttons exist. Most
 * optional parts are shown and updated when present and hidden otherwise, so a reused holder does
 * not keep the previous card's state.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.apps.magazines.R
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ViewBindingUpdater
import com.google.android.libraries.onegoogle.common.OneGoogleResources
import com.google.android.libraries.onegoogle.common.ScreenReaderHelper
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.common.base.Supplier
import com.google.onegoogle.mobile.multiplatform.data.Button
import com.google.onegoogle.mobile.multiplatform.data.cards.Paragraph
import android.support.v7.widget.`RecyclerView$ViewHolder`

/**
 * Holds the views of one card; the Supplier fields are typed Any, and the Updater casts or
 * forwards what they return to the matching view binding or updater.
 */
class ReadyCardViewBinding(
  // Main Card elements
  val cardView: ConstraintLayout,
  val constraintSet: ConstraintSet,
  val cardIconBinding: Supplier<Any>,
  val cardTitleBinding: TextViewBinding,
  val cardSubtitleBinding: TextViewBinding,

  // Card structure
  val cardTopContentContainer: ConstraintLayout,

  // Trailing content
  val cardTrailingContentContainer: View,
  val cardTrailingContentViewBinding: Supplier<Any>,
  val cardMainContentContainer: View,
  val cardParagraphBinding: TextViewBinding,
  val cardProgressContentBinding: Supplier<Any>,
  val cardProgressContentContainer: View,
  val cardPrimaryButtonViewBinding: Supplier<Any>,
  val cardPrimaryButtonContainer: View,
  val cardSecondaryButtonViewBinding: Supplier<Any>,
  val cardSecondaryButtonContainer: View,
  val cardButtonsFlow: View,
  val imageContainer: FrameLayout
) : `RecyclerView$ViewHolder`(cardView) {

  /** Factory for creating [ReadyCardViewBinding] instances. */
  class Factory(val trailingContentFactory: TrailingContentViewBinding.Factory) {
    // The CardIcon is either an avatar or ImageView, and it is inflated lazily.
    private class CardIconSupplier(private val layout: FrameLayout) : Supplier<Any> {
      /**
       * Creates an ImageView with the card icon id, fills the given container with it, and wraps
       * it in an ImageViewBinding; the content description is null so the icon adds no spoken text
       * of its own.
       */
      override fun get(): Any {
        val imageView = ImageView(layout.context)
        imageView.contentDescription = null
        imageView.id = R.id.og_bento_card_icon
        layout.addView(
          imageView,
          ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return ImageViewBinding(imageView)
      }
    }

    /**
     * Inflates an avatar into the container and gives the avatar view the card avatar id, so it
     * can be told apart from the plain icon's id.
     */
    private class AvatarSupplier(private val layout: FrameLayout) : Supplier<Any> {
      override fun get(): Any {
        val avatarViewBinding = AvatarViewBinding.Factory.inflateAndCreate(layout)
        avatarViewBinding.avatarView.id = R.id.og_bento_card_avatar_image
        return avatarViewBinding
      }
    }

    /** The trailing content is inflated lazily. */
    private class TrailingContentSupplier(
      private val factory: Factory,
      private val layout: FrameLayout
    ) : Supplier<Any> {
      /**
       * Delegates to the trailing content factory passed to Factory, which inflates into this
       * container.
       */
      override fun get(): Any {
        return factory.trailingContentFactory.inflateAndCreate(layout)
      }
    }

    private class ProgressContentSupplier(private val layout: LinearLayout) : Supplier<Any> {
      override fun get(): Any {
        // With a root given and no attach flag, inflate attaches the layout to the container and
        // returns the container itself, so the lookups below search the container.
        val inflatedView =
          LayoutInflater.from(layout.context).inflate(R.layout.og_bento_progress_content, layout)
        val progressIndicator =
          inflatedView.findViewById<LinearProgressIndicator>(R.id.og_bento_card_progress_indicator)
        val progressSubtitle = inflatedView.findViewById<TextView>(R.id.og_bento_card_progress_subtitle)
        val textViewBinding = TextViewBinding(progressSubtitle)
        return ProgressContentViewBinding(progressIndicator, textViewBinding)
      }
    }

    /**
     * Primary and secondary suppliers are identical; only the container each one is built with
     * differs.
     */
    private class PrimaryButtonSupplier(private val layout: FrameLayout) : Supplier<Any> {
      override fun get(): Any {
        return ButtonViewBinding.Factory.inflateAndCreate(layout)
      }
    }

    private class SecondaryButtonSupplier(private val layout: FrameLayout) : Supplier<Any> {
      override fun get(): Any {
        return ButtonViewBinding.Factory.inflateAndCreate(layout)
      }
    }
  }

  /** The updater for [ReadyCardViewBinding] instances. */
  class Updater(
    private val imageUpdater: `ImageViewBinding$Updater`,
    private val textUpdater: `TextViewBinding$Updater`,
    private val buttonUpdater: ButtonViewBinding.Updater,
    private val progressUpdater: `ProgressContentViewBinding$Updater`,
    private val trailingContentUpdater: TrailingContentViewBinding.Updater
  ) : ViewBindingUpdater() {

    override fun setupVisualElementsAndClickListeners(
      viewBinding: Any,
      data: Any
    ) {
      val viewHolder = viewBinding as ReadyCardViewBinding
      val externalData = data as ReadyStateWithTap
    }

    /**
     * Updates the card's views, their visibility and layout from the given [ReadyStateWithTap].
     */
    override fun updatePostBind(
        viewHolder: Any,
        data: Any
    ) {
      // Both casts throw ClassCastException if the holder or data is of another type, so callers
      // must pass this binding and a ReadyStateWithTap.
      val readyCardViewBinding = viewHolder as ReadyCardViewBinding
      val dataFromPostBind = data as ReadyStateWithTap

      val readyStateCard = dataFromPostBind.readyState
      // Set only when a main button is bound, and read again in the sizing step at the end.
      var mainBtn: Button? = null


      // When cardImage is null this block is skipped, and the image container's children keep
      // whatever visibility they already had.
      readyStateCard.cardImage?.let {
        // Set all images as gone
        readyCardViewBinding.imageContainer.let {
            it.children.forEach {
              it.visibility = View.GONE
            }
        }

        // Next, update and set properties for the relevant imageview
        val imageViewBinding: ImageViewBinding =
          readyCardViewBinding.cardIconBinding.get() as ImageViewBinding
        imageUpdater.update(imageViewBinding, it.image)
        imageViewBinding.imageView.visibility = View.VISIBLE
      }

      textUpdater.update(
        readyCardViewBinding.cardTitleBinding,
        readyStateCard.title
      )
      val cardView = readyCardViewBinding.cardView
      // Cleared on every bind so a reused holder does not keep an earlier card's description.
      cardView.contentDescription = null
      readyStateCard.subtitle?.let {
        val cardSubtitle = readyCardViewBinding.cardSubtitleBinding
        cardSubtitle.textView.visibility = View.VISIBLE
        textUpdater.update(cardSubtitle, it)
      } ?: run {
        readyCardViewBinding.cardSubtitleBinding.textView.visibility =
          View.GONE
      }

      // Only the second icon alignment ties the image to the bottom of the top content.
      when (readyStateCard.iconAlignment.ordinal) {
        // Ordinal 1 is the alignment the comment above refers to; all other values take the else
        // branch.
        1 -> {
          readyCardViewBinding
            .constraintSet
            .connect(
              R.id.og_bento_card_image_container,
              ConstraintSet.BOTTOM,
              R.id.og_bento_card_top_content,
              ConstraintSet.BOTTOM
            )
        }
        else -> {
          // Clearing the bottom constraint undoes a connection made by an earlier bind, because
          // the same ConstraintSet is reused across binds.
          readyCardViewBinding.constraintSet.clear(
            R.id.og_bento_card_image_container,
            ConstraintSet.BOTTOM
          )
        }
      }
      // Changes to the ConstraintSet do nothing until applied to the card, so this must follow the
      // connect or clear above.
      readyCardViewBinding.constraintSet.applyTo(cardView)

      // Ordinal 1 reads both margins from dimension resources; any other type resets them to 0 so
      // margins from a previous bind are removed.
      when (readyStateCard.containerType.ordinal) {
        1 -> {
          // Adding margins to the start and end of the card image container.
          readyCardViewBinding.imageContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = cardView.context.resources.getDimensionPixelSize(
              R.dimen.og_bento_account_management_card_icon_start_margin)
            marginEnd = cardView.context.resources.getDimensionPixelSize(
              R.dimen.og_bento_account_management_card_icon_end_margin)
          }
        }
        else -> {
          // Setting margins to 0.
          readyCardViewBinding.imageContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            marginStart = 0
            marginEnd = 0
          }
        }
      }

      // With trailing content, its container is shown and the supplied binding updated; without
      // it, the container is set to GONE.
      readyStateCard.trailingContent?.let {
          readyCardViewBinding.cardTrailingContentContainer.isVisible = true
          trailingContentUpdater
            .update(
              readyCardViewBinding.cardTrailingContentViewBinding.get(),
              it
            )
        }
        ?: run {
          readyCardViewBinding.cardTrailingContentContainer.isGone = true
        }

      // Paragraph content shows the paragraph text and hides progress; null hides the whole main
      // area; any other content type is handed to the progress updater and shown in place of the
      // paragraph.
      when (val cardContent = readyStateCard.content) {
        is Paragraph -> {
          readyCardViewBinding.cardMainContentContainer.isVisible = true
          readyCardViewBinding.cardParagraphBinding.textView.isVisible = true
          readyCardViewBinding.cardProgressContentContainer.isGone = true
          textUpdater
            .update(
              readyCardViewBinding.cardParagraphBinding,
              cardContent.text
            )
        }
        null -> {
          readyCardViewBinding.cardMainContentContainer.isGone = true
        }
        else -> {
          readyCardViewBinding.cardMainContentContainer.isVisible = true
          readyCardViewBinding.cardParagraphBinding.textView.isGone = true
          readyCardViewBinding.cardProgressContentContainer.isVisible = true
          progressUpdater
            .update(
              readyCardViewBinding.cardProgressContentBinding.get(),
              cardContent
            )
        }
      }

      val secondaryButton = readyStateCard.secondaryButton

      // The buttons row is shown when at least one button exists; each button container is then
      // shown or hidden below on its own.
      readyCardViewBinding.cardButtonsFlow.isVisible =
        (readyStateCard.mainButton != null) || (readyStateCard.secondaryButton != null)
      val mainButton = readyStateCard.mainButton
      if (mainButton != null) {
        readyCardViewBinding.cardPrimaryButtonContainer.isVisible = true
        buttonUpdater.update(
          readyCardViewBinding.cardPrimaryButtonViewBinding.get(),
          mainButton
        )
        mainBtn = mainButton

        // The updater has already filled this binding; it is fetched again and cast to reach its
        // container and button.
        val buttonViewBinding = readyCardViewBinding.cardPrimaryButtonViewBinding.get() as ButtonViewBinding
        val dataProtoTap = dataFromPostBind.tap
        val cardProtoTap = mainButton.tap

        val buttonContainer = buttonViewBinding.buttonContainer
        // The button stays focusable and clickable unless the card's tap equals the main button's
        // tap and a screen reader is active. For example, equal taps with a screen reader on give
        // false; equal taps with no screen reader give true; different taps always give true.
        val buttonFocusableAndClickable = dataProtoTap != cardProtoTap ||
        !ScreenReaderHelper.isScreenReaderActive(buttonContainer.context);
        // The button property is nullable; when it is null, nothing is changed.
        buttonContainer.button?.apply {
          isFocusable = buttonFocusableAndClickable
          isClickable = buttonFocusableAndClickable
        }

      } else {
        readyCardViewBinding.cardPrimaryButtonContainer.isGone = true
      }

      if (secondaryButton != null) {
        readyCardViewBinding.cardSecondaryButtonContainer.isVisible = true
        buttonUpdater
          .update(
            readyCardViewBinding.cardSecondaryButtonViewBinding.get(),
            secondaryButton
          )
      } else {
        readyCardViewBinding.cardSecondaryButtonContainer.isGone = true
      }

      val containerLayoutParams = readyCardViewBinding.cardTopContentContainer.layoutParams as ConstraintLayout.LayoutParams
      // mainBtn is non-null exactly when a main button was bound above, so this tests for any
      // content or either button. When any is present, the top content gets a 20dp minimum height
      // and an 8dp top margin, converted to pixels with the view's display metrics.
      if (readyStateCard.content != null || secondaryButton != null || mainBtn != null) {
        containerLayoutParams.matchConstraintMinHeight = OneGoogleResources.dpToPx(
          readyCardViewBinding.cardTopContentContainer.resources.displayMetrics, 20)
        containerLayoutParams.topMargin = OneGoogleResources.dpToPx(
          readyCardViewBinding.cardTopContentContainer.resources.displayMetrics, 8)
      } else {
        // Without content or buttons, the top content gets a larger min height and no top margin.
        containerLayoutParams.matchConstraintMinHeight = OneGoogleResources.dpToPx(
          readyCardViewBinding.cardTopContentContainer.resources.displayMetrics, 40)
        containerLayoutParams.topMargin = OneGoogleResources.dpToPx(
          readyCardViewBinding.cardTopContentContainer.resources.displayMetrics, 0)
      }
      // The params were changed in place; assigning them back makes the view request a new layout
      // with the new sizes.
      readyCardViewBinding.cardTopContentContainer.layoutParams = containerLayoutParams
    }
  }
}
