/*
 * Builds a horizontally scrolling row of checkable chips, one per facet of a FacetGroupState, and
 * keeps the chosen facet in step with FacetSelectorStore. fillInData fills a Data item with the
 * layout and keys that updateBoundData later reads back. updateBoundData rebuilds the chips only
 * when the group state changes, then checks the chip for the selected facet, or the first chip as
 * a fallback, and reports it through updateSelectedFacet. Later taps reach the same method through
 * the shared checked-change listener, which also scrolls the chip into view. onFinishInflate must
 * run before binding, and onAttachedToWindow announces the bound selector to its BindRecyclerView
 * parent.
 */
package com.google.apps.dots.android.modules.facetselector

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.HorizontalScrollView
import android.support.v7.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.google.android.apps.magazines.R
import com.google.android.libraries.bind.card.BindRecyclerView
import com.google.android.libraries.bind.data.BindAdapter
import com.google.android.libraries.bind.data.Data
import com.google.android.libraries.bind.data.`Data$Key` as Key
import com.google.android.libraries.logging.ve.Interaction
import com.google.android.libraries.logging.ve.InteractionLogger
import com.google.android.libraries.logging.ve.VeOptions
import com.google.android.libraries.logging.ve.ViewVisualElements
import com.google.android.libraries.logging.ve.VisualElements
import com.google.android.libraries.logging.ve.handlers.nvl.NvlOptions
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements
import com.google.apps.dots.android.modules.collection.layout.util.LayoutUtil
import com.google.apps.dots.android.modules.eventsender.EventSender
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils
import com.google.apps.dots.android.modules.preferences.Preferences
import com.google.apps.dots.android.modules.style.ChipStyleUtil
import com.google.apps.dots.android.modules.util.color.ColorHelper
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener
import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindletFactory
import com.google.apps.dots.android.modules.widgets.`SafeOnClickListener$OnClickSafelyListener` as OnClickSafelyListener
import com.google.apps.dots.proto.`DotsClientColor$ClientColor` as ClientColor
import com.google.apps.dots.proto.`DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle` as FacetGroupStyle
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$ContentId` as ContentId
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics
import javax.inject.Inject

/**
 * Facet Selector allows users to navigate between sections of a magazine by tapping
 * on a Facet. A ChipGroup in a horizontally scrolling container.
 */
class FacetSelectorView @JvmOverloads constructor(
  context: Context?,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : Hilt_FacetSelectorView(context, attrs, defStyleAttr) {

  /**
   * Resolved in onFinishInflate; posted scrolls run against it, including those from
   * FacetSelectorViewScrollRunnable.
   */
  lateinit var horizontalScrollContainer: HorizontalScrollView

  /**
   * Holds facet chips and dividers in display order; updateBoundData clears and refills it on
   * every rebuild.
   */
  lateinit var chipGroup: ChipGroup
  /**
   * Optional wrapper around the chips; only the DK_HORIZONTAL_PADDING_RES_ID padding is applied to
   * it, and that step is skipped when the view is absent.
   */
  private var chipGroupContainer: ViewGroup? = null

  /**
   * Chips from the latest rebuild, dividers excluded; later binds with an equal state search this
   * list instead of rebuilding.
   */
  private var chipList: List<Chip>? = null

  /**
   * Both colours must be non-null for createAndAppendNewChip to build custom-coloured chips;
   * otherwise the default checkable chip style is used.
   */
  private var selectedFacetTextColor: ClientColor? = null
  private var selectedFacetBackgroundColor: ClientColor? = null

  /**
   * Style and replacesAllContentUnderneath stay null until data is bound, and onAttachedToWindow
   * sends no event while either is null.
   */
  private var facetGroupStyle: FacetGroupStyle? = null
  private var replacesAllContentUnderneath: Boolean? = null
  /**
   * Compared by equals with each newly bound state to decide whether chips are rebuilt;
   * FacetSelectorViewCheckedListener also reads it for the group id.
   */
  var facetGroupState: FacetGroupState? = null

  // Records the newly checked chip's facet as the selected one.
  private val onCheckedChangeListener =
    CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
      if (isChecked) {
        // Without a bound state there is no group id to store the selection under, so the check is
        // ignored; unchecks never reach here.
        facetGroupState?.let {
          updateSelectedFacet(buttonView, buttonView.tag as FacetState, it.id)
        }
      }
    }

  /**
   * Filled by the Hilt base class; updateBoundData and chip creation use these while building
   * chips and logging.
   */
  @Inject
  lateinit var preferences: Preferences
  @Inject
  lateinit var colorHelper: ColorHelper
  @Inject
  lateinit var visualElements: VisualElements
  @Inject
  lateinit var viewVisualElements: ViewVisualElements
  @Inject
  lateinit var interactionLogger: InteractionLogger
  /**
   * Receives every selection change and the fallback default section, each keyed by the facet
   * group id.
   */
  @Inject
  lateinit var facetSelectorStore: FacetSelectorStore
  @Inject
  lateinit var nsVisualElementBindletFactory: NSVisualElementBindletFactory

  /**
   * Throws IllegalArgumentException when the parent is not a BindRecyclerView. The event is sent
   * only once updateBoundData has set the state, replacesAllContentUnderneath and the style.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val listView = parent
    require(listView is BindRecyclerView) { "The view must have a BindRecyclerView as its parent" }

    listView?.let {
      facetGroupState?.let { facetGroupState ->
        replacesAllContentUnderneath?.let { replacesAllContentUnderneath ->
          facetGroupStyle?.let { facetGroupStyle ->
            if (!ExperimentalFeatureUtils.isSideNavRailEnabled(context) &&
              facetGroupStyle == FacetGroupStyle.HOME_LOCATION
            ) {
              // Assumes margin layout params from the parent; reassigning layoutParams makes the
              // view lay out again with the new top margin. Skipped when the side nav rail is
              // enabled or the style is not HOME_LOCATION.
              val newLayoutParams = (layoutParams as ViewGroup.MarginLayoutParams)
              newLayoutParams.topMargin = context.resources.getDimension(
                R.dimen.in_feed_mutator_margin_top_with_title
              ).toInt()
              layoutParams = newLayoutParams
            }
            // The view itself is passed as the event source, with the group id, the list, edition
            // type, replacement flag and style.
            EventSender.sendEvent(
              FacetSelectorNewUiEvent(
                facetGroupState.id,
                listView,
                facetGroupState.editionType,
                replacesAllContentUnderneath,
                facetGroupStyle
              ),
              this
            )
          }
        }
      }
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // These lookups must run before updateBoundData, which uses chipGroup and
    // horizontalScrollContainer without checks.
    horizontalScrollContainer = findViewById(R.id.horizontal_scroll_container)
    chipGroup = findViewById(R.id.facet_chips)
    chipGroupContainer = findViewById(R.id.facet_chip_container)
  }

  /**
   * Style and colours are copied first because createAndAppendNewChip reads them while building
   * chips. Chips are rebuilt only when the new state differs by equals from the current one;
   * selection and padding are applied on every non-null bind.
   */
  override fun updateBoundData(data: Data?) {
    super.updateBoundData(data)

    // Null data leaves the previous state, fields and chips as they were.
    if (data == null) {
      return
    }

    replacesAllContentUnderneath = data.getAsBoolean(DK_REPLACES_ALL_CONTENT_UNDERNEATH, false)
    facetGroupStyle = data[DK_FACET_GROUP_STYLE]
    selectedFacetTextColor = data[DK_SELECTED_FACET_TEXT_COLOR]
    selectedFacetBackgroundColor = data[DK_SELECTED_FACET_BG_COLOR]

    val newFacetGroupState = data[DK_FACET_GROUP_STATE]
    val isStateEqual = newFacetGroupState == facetGroupState
    val facetGroupState = newFacetGroupState
    if (!isStateEqual) {
      val manageIconChipClickListener = data.getWithDefault(
        DK_MANAGE_ICON_CHIP_CLICK_LISTENER,
        context,
        null
      )
      this.facetGroupState = newFacetGroupState

      // Removes old chips and dividers together; chipList is replaced only after the new chips
      // exist.
      chipGroup.removeAllViews()

      val chips = mutableListOf<Chip>()

      // Resulting order, for example with firstFacet A, primaries B and C and secondary D: A | B C
      // | D, where | is a divider. The divider after the first facet is added whenever that facet
      // exists.
      facetGroupState?.firstFacet?.let {
        createAndAppendNewChip(it, chips)
        createAndAddDivider()
      }

      facetGroupState?.preferredLocationFacet?.let {
        createAndAppendNewChip(it, chips)
      }

      facetGroupState?.primaryFacets?.forEach {
        createAndAppendNewChip(it, chips)
      }

      // The middle divider appears only if a preferred or primary facet comes before it and at
      // least one secondary facet comes after it.
      if (facetGroupState?.primaryFacets?.isNotEmpty() == true || facetGroupState?.preferredLocationFacet != null) {
        if (facetGroupState?.secondaryFacets?.isNotEmpty() == true) {
          createAndAddDivider()
        }
      }

      facetGroupState?.secondaryFacets?.forEach {
        createAndAppendNewChip(it, chips)
      }

      // The manage chip is added only when at least one facet chip exists, so the first entry of
      // chipList is always a facet chip whose tag is a FacetState.
      if (chips.size > 0 && manageIconChipClickListener != null) {
        createAndAddDivider()
        // The supplied listener runs first, then the tap is logged for the same view.
        val onClickSafelyListener = OnClickSafelyListener { v, _ ->
          manageIconChipClickListener.onClick(v)
          interactionLogger.logInteraction(Interaction.tap(), v)
        }
        val safeOnClickListener = SafeOnClickListener.from(onClickSafelyListener)
        val manageLocationsChip = context.let {
          val context = it
          val manageLocationsChip = Chip(context).apply {
            chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.chip_background_color_list)
            chipStrokeColor = ContextCompat.getColorStateList(context, R.color.chip_stroke_color_list)
            `setEnsureMinTouchTargetSize$ar$ds`()
            textStartPadding = 0f
            textEndPadding = 0f
            contentDescription = getContext().getString(R.string.manage_locations_title)
            chipIcon = AppCompatResources.getDrawable(context, R.drawable.gs_tune_vd_theme_24)
            setOnClickListener(safeOnClickListener)
          }
          // order(chips.size) places the manage chip after all facet chips, e.g. order 4 after
          // four facets.
          val chipMetadata = visualElements.create(/* veId= */ 135709)
            .addSideChannel(DotsVisualElements.getAuthSideChannel(preferences.global().currentAccount))
            .addMetadata(NvlOptions.dedupe(-1068727455L)).addMetadata(VeOptions.order(chips.size))
          viewVisualElements.bindIfDifferent(manageLocationsChip, chipMetadata)
          manageLocationsChip
        }
        // Being in chips puts the manage chip in chipList, so it also receives the checked-change
        // listener.
        chips.add(manageLocationsChip)
        chipGroup.addView(manageLocationsChip)
        createAndAddDivider()
      }

      chipList = chips
    }

    // Selection runs on every bind, even with an unchanged state, so a changed result of
    // determineSelectedFacet moves the check to another chip.
    facetGroupState?.let {
      val initiallySelectedFacet = it.determineSelectedFacet()
      // Tags are FacetState data-class instances, so the match is by value, not identity.
      val chip = chipList?.firstOrNull { chip ->
        chip.tag == initiallySelectedFacet
      }
      if (chip != null) {
        // A chip already checked in the group needs nothing; otherwise it is checked and the
        // selection stored.
        if (chipGroup.checkedChipId != chip.id) {
          // The chip must exist and is not checked, so we need to check it. While we are at it, we
          // may also need to update the selected facet if the corresponding state is different.
          chip.isChecked = true
          updateSelectedFacet(chip, initiallySelectedFacet, it.id)
        }
      }

      // When no chip matches, the first chip becomes the default: its section id is stored as the
      // group's default before it is checked and selected.
      if (chip == null) {
        val chipToCheck = chipList?.firstOrNull()
        chipToCheck?.let { chipToCheck ->
          val facetGroupId = it.id
          facetSelectorStore.setDefaultSectionId(
            facetGroupId, (chipToCheck.tag as FacetState).sectionId
          )
          chipToCheck.isChecked = true
          updateSelectedFacet(chipToCheck, chipToCheck.tag as FacetState, facetGroupId)
        }
      }

      // On a rebuild the listeners are attached after the check above, so that programmatic check
      // does not also fire onCheckedChangeListener; updateSelectedFacet was already called
      // directly.
      if (!isStateEqual) {
        chipList?.let {
          it.forEach { chip ->
            chip.setOnCheckedChangeListener(onCheckedChangeListener)
          }
        }
      }

      // The stored Int is resolved as a dimension resource; the same pixel value pads both sides,
      // while top and bottom reuse chipGroup's padding.
      if (data.containsKey(DK_HORIZONTAL_PADDING_RES_ID)) {
        chipGroupContainer?.let {
          val horizontalPadding = context.resources
            .getDimension(
              data[DK_HORIZONTAL_PADDING_RES_ID, context]!!
            ).toInt()
          it.setPadding(horizontalPadding, chipGroup.paddingTop, horizontalPadding, chipGroup.paddingBottom)
        }
      }
    }
  }

  /**
   * Called for every selection, from binding and from the checked-change listeners. The store is
   * updated at once, while the scroll is posted so it runs after pending layout, when a newly
   * added chip has its final left position.
   */
  fun updateSelectedFacet(
    chipView: View,
    state: FacetState,
    facetGroupId: String
  ) {
    facetSelectorStore.onNewFacetSelected(facetGroupId, state)
    // Scrolls the selected chip into view.
    post { horizontalScrollContainer.smoothScrollTo(chipView.left, 0) }
  }

  /**
   * Inflated against chipGroup for its layout params but not attached by the inflater; addView
   * then appends it at the current end.
   */
  private fun createAndAddDivider() {
    val verticalChipGroupDivider = LayoutInflater.from(context).inflate(
      R.layout.chip_group_vertical_divider,
      chipGroup,
      false
    )
    chipGroup.addView(verticalChipGroupDivider)
  }

  /**
   * Builds one checkable chip for a facet and appends it to both chips and chipGroup, keeping the
   * two in the same order. Custom colours are used only when both selected-facet colours are set.
   */
  private fun createAndAppendNewChip(
    facetState: FacetState,
    chips: MutableList<Chip>
  ) {
    val chip: Chip = if (selectedFacetTextColor != null && selectedFacetBackgroundColor != null) {
      val selectedFacetTextColor = colorHelper.fromClientColor(
        selectedFacetTextColor!!
      )
      val selectedFacetBackgroundColor = colorHelper.fromClientColor(
        selectedFacetBackgroundColor!!
      )
      val context = context
      Chip(context).also { chip ->
        val stateListPairs = listOf(
          intArrayOf(-android.R.attr.state_checked) to context.resources.getColor(
            R.color.chip_unchecked_text_color
          ),
          intArrayOf(android.R.attr.state_checked) to selectedFacetTextColor,
        ).unzip()

        // ColorStateList picks the first state set that matches, so the unchecked entry
        // (-state_checked) and the checked entry each map to one colour.
        val states = stateListPairs.first.toTypedArray()
        val textStateList = ColorStateList(states, stateListPairs.second.toIntArray())

        val backgroundsStateListPairs = listOf(
          intArrayOf(-android.R.attr.state_checked) to context.resources.getColor(
            R.color.chip_unchecked_background_color
          ),
          intArrayOf(android.R.attr.state_checked) to selectedFacetBackgroundColor,
        ).unzip()
        val backgroundsStates = backgroundsStateListPairs.first.toTypedArray()
        // These are ColorStateList, but we're coercing the List<Int> to an IntArray.
        val backgroundColorStateList =
          ColorStateList(backgroundsStates, backgroundsStateListPairs.second.toIntArray())

        // When checked, the stroke uses home_background; only text and background take the client
        // colours.
        val strokeStateListPairs = listOf(
          intArrayOf(-android.R.attr.state_checked) to context.resources.getColor(
            R.color.chip_unchecked_stroke_color
          ),
          intArrayOf(android.R.attr.state_checked) to context.resources.getColor(
            R.color.home_background
          ),
        ).unzip()
        val strokeStates = strokeStateListPairs.first.toTypedArray()
        // These are ColorStateList, but we're coercing the List<Int> to an IntArray.
        val strokeColorStateList =
          ColorStateList(strokeStates, strokeStateListPairs.second.toIntArray())

        chip.setTextColor(textStateList)
        chip.chipBackgroundColor = backgroundColorStateList
        // The ripple reuses the background colour list.
        chip.chipDrawable?.setRippleColor(backgroundColorStateList)
        chip.updateFrameworkRippleBackground()
        chip.chipStrokeColor = strokeColorStateList
        chip.isCheckable = true

        chip.`setEnsureMinTouchTargetSize$ar$ds`()
      }
    } else {
      // Without both client colours the chip comes from the shared checkable style.
      ChipStyleUtil.checkableChip(context)
    }

    chip.text = facetState.text
    // Selection matching and the checked-change listeners read this tag back as a FacetState.
    chip.tag = facetState

    val contentDescriptionOverride = facetState.contentDescriptionOverride
    if (contentDescriptionOverride != null) {
      chip.contentDescription = contentDescriptionOverride
    }

    // The tint is the selected text colour when set, else chip_checked_text_color; if no drawable
    // is returned the chip keeps no icon.
    facetState.icon?.let { iconResId ->
      context.getDrawable(iconResId)?.let { drawable ->
        drawable.setTint(
          selectedFacetTextColor?.let {
            colorHelper.fromClientColor(it)
          } ?: context.getColor(
            R.color.chip_checked_text_color
          )
        )
        chip.chipIcon = drawable
      }
    }

    // The dedupe key is the section id's hash, and order is this chip's zero-based index among the
    // chips built so far.
    val chipMetadata = visualElements.create(97529)
      .addSideChannel(DotsVisualElements.getAuthSideChannel(preferences.global().currentAccount))
      .addMetadata(NvlOptions.dedupe(facetState.sectionId.hashCode().toLong()))
      .addMetadata(VeOptions.order(chips.size))
      .addMetadata(
        DotsVisualElements.getGNewsVisualElementMetadata(
          SourceAnalytics.newBuilder().setContentId(
            ContentId.newBuilder().setSectionId(facetState.sectionId).build()
          ).build()
        )
      )

    viewVisualElements.bindIfDifferent(chip, chipMetadata)
    // This listener only logs the tap; the checked state and stored selection change through the
    // checked-change listener.
    chip.setOnClickListener(
      SafeOnClickListener.from { v, _ ->
        interactionLogger.logInteraction(Interaction.tap(), v)
      }
    )
    chips.add(chip)

    chipGroup.addView(chip)
  }

  companion object {
    /**
     * Chooses the layout by style and keys the item by group id, e.g. id g1 gives
     * facetSelector_g1. Horizontal padding is set only for HOME_LOCATION.
     */
    fun fillInData(
        data: Data,
        internalKeyRes: Int,
        facetGroupState: FacetGroupState,
        facetGroupStyle: FacetGroupStyle,
        context: Context
    ) {
        data.put(BindAdapter.DK_VIEW_RES_ID, if (facetGroupStyle == FacetGroupStyle.HOME_LOCATION) {
            R.layout.home_facet_selector_view
        } else {
            R.layout.facet_selector_view
        })
        data.putInternal(internalKeyRes, "facetSelector_" + facetGroupState.id)
        data.put(DK_FACET_GROUP_STATE, facetGroupState)
        data.put(DK_FACET_GROUP_STYLE, facetGroupStyle)

        if (facetGroupStyle == FacetGroupStyle.HOME_LOCATION) {
            data.put(DK_HORIZONTAL_PADDING_RES_ID, LayoutUtil.getCardPaddingHorizontal(context))
        }
    }

    @JvmField
    val DK_FACET_GROUP_STATE = Key<FacetGroupState>(
      R.id.FacetSelectorView_facetGroupState
    )
    @JvmField
    val DK_REPLACES_ALL_CONTENT_UNDERNEATH = Key<Boolean>(
      R.id.FacetSelectorView_replacesAllContentUnderneath
    )
    @JvmField
    val DK_FACET_GROUP_STYLE = Key<FacetGroupStyle>(
      R.id.FacetSelectorView_facetGroupStyle
    )
    @JvmField
    val DK_SELECTED_FACET_TEXT_COLOR = Key<ClientColor>(
      R.id.FacetSelectorView_selectedFacetTextColor
    )
    @JvmField
    val DK_SELECTED_FACET_BG_COLOR = Key<ClientColor>(
      R.id.FacetSelectorView_selectedFacetBgColor
    )
    /**
     * When present and at least one facet chip exists, updateBoundData appends a manage chip that
     * calls this listener.
     */
    @JvmField
    val DK_MANAGE_ICON_CHIP_CLICK_LISTENER = Key<View.OnClickListener>(
      R.id.FacetSelector_manageIconChipClickListener
    )
    @JvmField
    val DK_INFO_ICON_CHIP_CLICK_LISTENER = Key<View.OnClickListener>(
      R.id.FacetSelector_infoIconChipClickListener
    )
    /**
     * Holds a dimension resource id that updateBoundData resolves to pixels.
     */
    @JvmField
    val DK_HORIZONTAL_PADDING_RES_ID = Key<Int>(
      R.id.FacetSelector_horizontalPaddingResId
    )
  }
}
