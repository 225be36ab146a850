/*
 * Lays out a privacy-policy / terms-of-service footer (with an optional third custom button)
 * inside a ConstraintLayout, choosing at measure time the first arrangement from an ordered list
 * whose unconstrained width fits the available width. setButtonsText updates the button labels,
 * clears the custom button and resets the list to the two-button arrangements; it also forgets the
 * last measured width so that the next onMeasure reruns the choice. onMeasure caches the width it
 * settled on, and skips the search while that width stays the same. Padding changes go to all
 * three buttons at once.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.apps.magazines.R
import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver
import com.google.android.libraries.onegoogle.common.OneGoogleResources
import com.google.android.libraries.onegoogle.common.PolicyFooterLayoutHelper
import com.google.android.material.button.MaterialButton
import com.google.common.collect.ImmutableList
import com.google.onegoogle.mobile.multiplatform.data.AccountMenuFooterData

/** A custom view that renders a footer section with different scenarios. */
class PolicyFooterView : ConstraintLayout {
  /**
   * One candidate arrangement: each inner array of constraints is one row, holding view ids in
   * left-to-right order, and every id in hiddenElements is set to GONE.
   */
  private data class LayoutConfig(
    val constraints: Array<IntArray>,
    val hiddenElements: IntArray,
  )

  private val privacyPolicyButton: MaterialButton
  private val termsOfServiceButton: MaterialButton
  private val separator1: ImageView
  private val separator2: ImageView
  private val customButton: MaterialButton
  // Always prefer two-button configurations.
  private val twoButtonsConfigurations = ImmutableList.of(TWO_ITEMS_HORIZONTAL, TWO_ITEMS_VERTICAL)
  // Prefer three-button configurations in the following order of preference:
  // 1. Three buttons in one row.
  // 2. Two buttons in first row, and one button in second row.
  // 3. One button on first row, two buttons on second row.
  // 4. One button per row.
  private val threeButtonsConfigurations =
    ImmutableList.of(
      THREE_ITEMS_HORIZONTAL,
      ONE_ITEM_BELOW_TWO,
      ONE_ITEM_ABOVE_TWO,
      THREE_ITEMS_VERTICAL,
    )
  /**
   * Last footer data applied; an equal value passed to setButtonsText is ignored.
   */
  private var lastData: AccountMenuFooterData? = null
  /**
   * Null forces onMeasure to search the arrangements again; otherwise it holds the width the
   * current arrangement was chosen for.
   */
  private var lastMeasuredWidth: Int? = null
  /**
   * Ordered candidate arrangements that onMeasure tries, first fit wins.
   */
  private var layoutConfigs = twoButtonsConfigurations

  constructor(context: Context) : this(context, null)

  /**
   * The views are looked up once; the !! throws if the inflated layout lacks any of these ids.
   */
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    LayoutInflater.from(context).inflate(R.layout.og_bento_policy_footer, this)
    privacyPolicyButton = findViewById<MaterialButton>(R.id.og_bento_privacy_policy_button)!!
    termsOfServiceButton = findViewById<MaterialButton>(R.id.og_bento_tos_button)!!
    separator1 = findViewById<ImageView>(R.id.og_bento_separator1)!!
    separator2 = findViewById<ImageView>(R.id.og_bento_separator2)!!
    customButton = findViewById<MaterialButton>(R.id.og_bento_custom_button)!!
  }

  /**
   * The first measure only yields a width to compare with the cached one; if it is unchanged, the
   * current arrangement is kept as is.
   */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val measuredWidth = getMeasuredWidth()
    if (lastMeasuredWidth != null && measuredWidth == lastMeasuredWidth) {
      return
    }
    for (configuration in layoutConfigs) {
      val constraints = configuration.constraints
      val hiddenElements = configuration.hiddenElements
      // The helper applies the rows' constraints, so rows must be laid out before the visibility
      // and gravity fixes below.
      PolicyFooterLayoutHelper.applyLayout(this, constraints)
      for (buttons in constraints) {
        for (resId in buttons) {
          findViewById<View>(resId)!!.visibility = View.VISIBLE
        }
        val size = buttons.size
        // The middle element is centered: in a row of three ids, 3 / 2 = 1 picks the separator,
        // and in a one-id row 1 / 2 = 0 picks the only view.
        val centerButton = findViewById<View>(buttons.get(size / 2))
        PolicyFooterLayoutHelper.updateHorizontalGravity(centerButton, Gravity.CENTER_HORIZONTAL)
        // In multi-element rows the outer items hug the center, the first aligned END and the last
        // START, so the group stays together around the middle.
        if (size > 1) {
          val firstButton = findViewById<View>(buttons.first())
          val lastButton = findViewById<View>(buttons.last())
          PolicyFooterLayoutHelper.updateHorizontalGravity(firstButton, Gravity.END)
          PolicyFooterLayoutHelper.updateHorizontalGravity(lastButton, Gravity.START)
        }
      }
      for (resId in hiddenElements) {
        findViewById<View>(resId)!!.visibility = View.GONE
      }
      // Measuring with an UNSPECIFIED width gives the arrangement's natural width, which is
      // compared with the size offered by the parent.
      super.onMeasure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec)
      // Stop at the first arrangement that fits; if none fits, the loop ends with the last one,
      // the most vertical, still applied.
      if (getMeasuredWidth() <= MeasureSpec.getSize(widthMeasureSpec)) {
        break
      }
    }
    // Remeasure with the parent's real specs so the final measured size obeys them, then cache the
    // resulting width.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    lastMeasuredWidth = getMeasuredWidth()
  }

  fun setButtonsHorizontalPadding(horizontalPxPadding: Int) {
    // The value is treated as dp and converted to pixels with the button's display metrics; top
    // and bottom padding are kept unchanged.
    val horizontalPadding =
      OneGoogleResources.dpToPx(
        privacyPolicyButton.getResources().getDisplayMetrics(),
        horizontalPxPadding.toFloat(),
      )
    privacyPolicyButton.setPadding(
      horizontalPadding,
      privacyPolicyButton.getPaddingTop(),
      horizontalPadding,
      privacyPolicyButton.getPaddingBottom(),
    )
    termsOfServiceButton.setPadding(
      horizontalPadding,
      termsOfServiceButton.getPaddingTop(),
      horizontalPadding,
      termsOfServiceButton.getPaddingBottom(),
    )
    customButton.setPadding(
      horizontalPadding,
      customButton.getPaddingTop(),
      horizontalPadding,
      customButton.getPaddingBottom(),
    )
  }

  @JvmName("setButtonsText\$java_com_google_android_libraries_onegoogle_accountmenu_bento_viewbindings_viewbindings")
  internal fun setButtonsText(data: AccountMenuFooterData, resolver: PlatformStringResolver) {
    // Skipping equal data avoids resetting the cached width and forcing a new arrangement search.
    if (data == lastData) {
      return
    }
    lastData = data
    // Clearing the cached width makes the next onMeasure choose an arrangement again for the new
    // labels.
    lastMeasuredWidth = null
    val privacyPolicyText = resolver.resolve(data.privacyPolicyTitle, privacyPolicyButton.context)
    val tosText = resolver.resolve(data.tosTitle, termsOfServiceButton.context)
    // Text is set only when it differs, to avoid needless text updates on the buttons.
    if (privacyPolicyButton.text != privacyPolicyText) {
      privacyPolicyButton.setText(privacyPolicyText)
    }
    if (termsOfServiceButton.text != tosText) {
      termsOfServiceButton.setText(tosText)
    }
    customButton.text = null
    // With the custom button emptied, only the two-button arrangements are candidates.
    layoutConfigs = twoButtonsConfigurations
  }

  companion object {
    // Two items in one row
    private val TWO_ITEMS_HORIZONTAL =
      LayoutConfig(
        constraints =
          arrayOf(
            intArrayOf(
              R.id.og_bento_privacy_policy_button,
              R.id.og_bento_separator1,
              R.id.og_bento_tos_button,
            )
          ),
        hiddenElements = intArrayOf(R.id.og_bento_separator2, R.id.og_bento_custom_button),
      )
    // Two items on two rows
    private val TWO_ITEMS_VERTICAL =
      LayoutConfig(
        constraints =
          arrayOf(
            intArrayOf(R.id.og_bento_privacy_policy_button),
            intArrayOf(R.id.og_bento_separator1),
            intArrayOf(R.id.og_bento_tos_button),
          ),
        hiddenElements = intArrayOf(R.id.og_bento_separator2, R.id.og_bento_custom_button),
      )
    // Three items in one row
    private val THREE_ITEMS_HORIZONTAL =
      LayoutConfig(
        constraints =
          arrayOf(
            intArrayOf(
              R.id.og_bento_privacy_policy_button,
              R.id.og_bento_separator1,
              R.id.og_bento_tos_button,
              R.id.og_bento_separator2,
              R.id.og_bento_custom_button,
            )
          ),
        hiddenElements = intArrayOf(),
      )
    // Three items on three rows
    private val THREE_ITEMS_VERTICAL =
      LayoutConfig(
        constraints =
          arrayOf(
            intArrayOf(R.id.og_bento_privacy_policy_button),
            intArrayOf(R.id.og_bento_separator1),
            intArrayOf(R.id.og_bento_tos_button),
            intArrayOf(R.id.og_bento_separator2),
            intArrayOf(R.id.og_bento_custom_button),
          ),
        hiddenElements = intArrayOf(),
      )
    // Two items in first row, one item in second row
    private val ONE_ITEM_BELOW_TWO =
      LayoutConfig(
        constraints =
          arrayOf(
            intArrayOf(
              R.id.og_bento_privacy_policy_button,
              R.id.og_bento_separator1,
              R.id.og_bento_tos_button,
            ),
            intArrayOf(R.id.og_bento_custom_button),
          ),
        hiddenElements = intArrayOf(R.id.og_bento_separator2),
      )
    // One item in first row, two items in second row
    private val ONE_ITEM_ABOVE_TWO =
      LayoutConfig(
        constraints =
          arrayOf(
            intArrayOf(R.id.og_bento_privacy_policy_button),
            intArrayOf(
              R.id.og_bento_tos_button,
              R.id.og_bento_separator2,
              R.id.og_bento_custom_button,
            ),
          ),
        hiddenElements = intArrayOf(R.id.og_bento_separator1),
      )
  }
}
