/*
 * Hosts a MaterialButton inside a ButtonViewContainer and restyles it from Button data. Factory
 * adds an empty container with default vertical margins; Updater casts untyped binding and data
 * and forwards them to the two private methods. updatePostBind picks a style code from the data,
 * recreates the inner button only when none exists or that code changed, then reapplies texts,
 * margins, colors and icon on every call. A tap on the inner button calls the container's
 * performClick, which runs the tap handler bound to the container by the visual element helper.
 * The inner button, its style code, the possible texts and the width helper live on the container
 * and persist across binds.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.apps.magazines.R
import com.google.android.libraries.onegoogle.accountmenu.bento.common.ColorResolver
import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ButtonViewContainer
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ViewBindingUpdater
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.VisualElementHelper
import com.google.android.libraries.onegoogle.common.OneGoogleResources
import com.google.android.libraries.onegoogle.common.TextViewWidthHelper
import com.google.android.material.button.MaterialButton
import com.google.common.collect.toImmutableList
import com.google.onegoogle.mobile.multiplatform.data.Button

/**
 * The margins are overwritten by each updatePostBind according to the button style, then copied
 * into the container's layout params.
 */
class ButtonViewBinding(
  val buttonContainer: ButtonViewContainer,
  var topMargin: Int,
  var bottomMargin: Int
) {

  /** Factory for instantiating and creating [ButtonViewBinding]. */
  object Factory {
    fun inflateAndCreate(parent: ViewGroup): ButtonViewBinding {
      val buttonContainer = ButtonViewContainer(parent.context)
      parent.addView(
        buttonContainer,
        ViewGroup.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
      )
      val defaultVerticalMargin =
        buttonContainer.context.resources.getDimensionPixelSize(
          R.dimen.og_bento_card_default_button_vertical_margin
        )
      // Both margins start at the same default resource value until the first update replaces
      // them.
      return ButtonViewBinding(buttonContainer, defaultVerticalMargin, defaultVerticalMargin)
    }
  }

  /** [ViewBindingUpdater] for [ButtonViewBinding]. */
  class Updater(
    private val colorResolver: ColorResolver,
    private val visualElementHelper: VisualElementHelper,
    private val imageResolver: ImageResolver,
    private val platformStringResolver: PlatformStringResolver
  ) : ViewBindingUpdater() {

    override fun setupVisualElementsAndClickListeners(viewBinding: Any, data: Any) {
      (viewBinding as ButtonViewBinding).setupVisualElementsAndClickListeners(
        data as Button,
        visualElementHelper
      )
    }

    override fun updatePostBind(viewBinding: Any, data: Any) {
      return (viewBinding as ButtonViewBinding)
        .updatePostBind(
          data as Button,
          colorResolver,
          imageResolver,
          platformStringResolver
        )
    }
  }

  /** Setup visual elements and click listeners. */
  private fun setupVisualElementsAndClickListeners(
    data: Button,
    visualElementHelper: VisualElementHelper
  ) {
    // The tap is bound to the container, which is made non-focusable and non-clickable so focus
    // and touches reach the inner button; its listener calls performClick, which still runs the
    // container's click listener.
    visualElementHelper.bindAndSetupTap(buttonContainer, data.veId, data.tap)
    buttonContainer.isFocusable = false
    buttonContainer.isClickable = false
  }

  private fun updatePostBind(
    data: Button,
    colorResolver: ColorResolver,
    imageResolver: ImageResolver,
    platformStringResolver: PlatformStringResolver
  ) {
    // Button style 1 is the filled material button, 2 the borderless text button.
    var buttonStyle: Int
    val defaultButtonPadding: Int
    val style = data.style
    when (style) {
      is Button.ButtonStyleFilled -> {
        buttonStyle = 1
        // Filled buttons restore the default margins, since a previous text style may have set
        // them to zero.
        topMargin =
          buttonContainer.context.resources.getDimensionPixelSize(
            R.dimen.og_bento_card_default_button_vertical_margin
          )
        bottomMargin = topMargin
        defaultButtonPadding =
          OneGoogleResources.dpToPx(buttonContainer.context.resources.displayMetrics, 16)
      }
      is Button.ButtonStyleText -> {
        buttonStyle = 2
        // Text buttons have no vertical margins.
        topMargin = 0
        bottomMargin = 0
        defaultButtonPadding =
          OneGoogleResources.dpToPx(buttonContainer.context.resources.displayMetrics, 12)
      }
      else -> throw NoWhenBranchMatchedException()
    }
    val maxLines = data.maxLines
    val icon = data.icon
    // With an icon the text starts at the leading edge next to it; without one it is centered.
    val textAlign = if (icon != null) View.TEXT_ALIGNMENT_TEXT_START else View.TEXT_ALIGNMENT_CENTER

    // Create the button only when there is none yet or its style changed.
    var button = buttonContainer.button
    // Example: a container last bound as filled (1) now receiving a text style (2) removes the old
    // button and builds a borderless one. Padding, maxLines, ellipsizing and text alignment are
    // set only in this branch, so a later change to maxLines or to the presence of an icon under
    // the same style leaves the earlier values.
    if (button == null || buttonContainer.`buttonStyle$ar$edu` != buttonStyle) {
      if (button != null) {
        buttonContainer.removeView(button)
      }
      // The new style code is stored before the button is built, so the next update compares
      // against it.
      buttonContainer.`buttonStyle$ar$edu` = buttonStyle
      val styleAttr =
        if (buttonStyle == 1) R.attr.materialButtonStyle else R.attr.borderlessButtonStyle
      button = MaterialButton(buttonContainer.context, null, styleAttr)
      button.setPadding(defaultButtonPadding, 0, defaultButtonPadding, 0)
      button.maxLines = maxLines
      button.ellipsize = TextUtils.TruncateAt.END
      button.includeFontPadding = false
      buttonContainer.addView(
        button,
        FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
      )
      button.textAlignment = textAlign
      button.setOnClickListener { buttonContainer.performClick() }
      val widthHelper = TextViewWidthHelper(button)
      // The helper is seeded with the texts and width the container currently holds; the texts for
      // this data are set afterwards.
      widthHelper.setPossibleTexts(buttonContainer.buttonPossibleTexts)
      widthHelper.setTextForParentWidth(buttonContainer.width)
      buttonContainer.textViewWidthHelper = widthHelper
      buttonContainer.button = button
    }

    // Each text is resolved in order against the container's context, giving the list from which
    // the width helper chooses the text shown.
    val buttonPossibleTexts = ArrayList<String>()
    for (string in data.texts) {
      buttonPossibleTexts.add(platformStringResolver.resolve(string, buttonContainer.context))
    }
    buttonContainer.buttonPossibleTexts = buttonPossibleTexts.toImmutableList()
    buttonContainer.textViewWidthHelper?.setPossibleTexts(buttonContainer.buttonPossibleTexts)

    // The cast requires the parent to have given the container margin-capable layout params;
    // reassigning them makes the view apply the new margins.
    val params = buttonContainer.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = topMargin
    params.bottomMargin = bottomMargin
    buttonContainer.layoutParams = params

    button.setTextColor(colorResolver.resolve(data.textColor))
    // Only filled buttons get an explicit background color; text buttons keep the background of
    // the borderless style.
    if (style is Button.ButtonStyleFilled) {
      button.setBackgroundColor(
        colorResolver.resolve(style.backgroundColor)
      )
    }

    if (icon != null) {
      // The icon must resolve to a drawable, otherwise the non-null assertion throws.
      val buttonDrawable: Drawable = imageResolver.parseImage(buttonContainer.context, icon)!!
      val iconButton = buttonContainer.button
      if (iconButton != null) {
        iconButton.icon = buttonDrawable
        iconButton.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
      }
    }
  }
}
