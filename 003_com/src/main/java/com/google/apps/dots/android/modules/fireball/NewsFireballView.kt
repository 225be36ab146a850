/*
 * Binds a strip of filter tags inside a feed row. A Data row comes in through the DataView helper
 * and carries a DataTree, an optional color scheme, a header flag and a tag-info string.
 * onDataUpdated turns these into tag colors, a top margin and an initial selection read from
 * FireballStore. The view adds itself to the view model's data observers in init, so selection
 * changes come back through onTagSelectionChanged; it stores them in the tree's FireballItem and
 * updates the A2 analytics path. FireballStore is state shared by tree id (selected ids, scroll
 * positions, items), so a rebound or reattached view restores from it.
 */
package com.google.apps.dots.android.modules.fireball

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.google.android.apps.magazines.R
import com.google.android.libraries.bind.card.BindRecyclerView
import com.google.android.libraries.bind.data.Data
import com.google.android.libraries.bind.data.`Data$Key` as Key
import com.google.android.libraries.bind.data.DataList
import com.google.android.libraries.bind.data.DataView
import com.google.android.libraries.bind.data.DataViewHelper
import com.google.android.libraries.play.widget.fireball.FireballObserver
import com.google.android.libraries.play.widget.fireball.TagItemDecoration
import com.google.android.libraries.play.widget.fireball.TagListAdapter
import com.google.android.libraries.play.widget.fireball.data.DataTree
import com.google.android.libraries.play.widget.fireball.data.Tag
import com.google.android.libraries.play.widget.fireball.model.TagBrowseTagList
import com.google.apps.dots.android.modules.analytics.a2.A2Context
import com.google.apps.dots.android.modules.analytics.a2.A2Elements
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil
import com.google.apps.dots.android.modules.analytics.a2.`A2TaggingUtil$SyncPathRequirement` as SyncPathRequirement
import com.google.apps.dots.android.modules.eventsender.EventSender
import com.google.apps.dots.android.modules.inject.NSInject
import com.google.apps.dots.android.modules.util.BindRecyclerViewUtil
import com.google.apps.dots.android.modules.util.ViewUtil
import com.google.apps.dots.android.modules.util.color.ColorHelper
import com.google.apps.dots.android.modules.widgets.bound.NSAnalyticsTaggingBindlet
import com.google.apps.dots.android.modules.widgets.bound.NSBoundHelper
import com.google.apps.dots.proto.`DotsFilterTagClientView$ColorScheme` as ColorScheme
import com.google.apps.dots.proto.`DotsFilterTagClientView$FilterTag` as FilterTag
import com.google.apps.dots.proto.`DotsFilterTagClientView$FilterTagDimension` as FilterTagDimension
import javax.inject.Inject

class NewsFireballView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : Hilt_NewsFireballView<FireballAnalyticsNode?>(context, attrs), FireballObserver, DataView {
  @Inject
  lateinit var colorHelper: ColorHelper
  /**
   * Null until the first onDataUpdated that carries a tree; the attach and selection callbacks do
   * nothing while it is null.
   */
  @JvmField
  var currentDataTree: DataTree? = null
  private val dataViewHelper: DataViewHelper = DataViewHelper(this)
  private val boundHelper: NSBoundHelper
  @JvmField
  val fireballStore: FireballStore
  @JvmField
  val a2TaggingUtil: A2TaggingUtil

  /**
   * Internal state for A2 tagging, not an exposed configuration state.
   */
  private var currentFilterTagInfo: String = ""

  /**
   * Returns null when no row has been set; otherwise the row's first item.
   */
  override fun getData(): Data? {
    return dataViewHelper.dataRow?.getData(0)
  }

  override fun getDataRow(): DataList {
    // The !! throws NullPointerException when called before setDataRow has supplied a row.
    return dataViewHelper.dataRow!!
  }

  override fun setDataRow(dataRow: DataList?) {
    dataViewHelper.setDataRow(dataRow)
  }

  /**
   * When re-attaching, this needs to re-bind the fireball data.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The helper is notified after the platform attach completes, matching the order in the detach
    // overrides below.
    dataViewHelper.onAttachedToWindow()
    // Copied to a local so the nullable field can be smart-cast for the rest of the method.
    val currentDataTree = this.currentDataTree
    if (currentDataTree != null) {
      val parentRecyclerView: BindRecyclerView? =
        BindRecyclerViewUtil.getParentRecyclerView(this)
      // The replay only happens when the view sits inside a BindRecyclerView; otherwise attaching
      // changes nothing.
      if (parentRecyclerView != null) {
        // The event carries the tag info from the last binding, since currentFilterTagInfo is set
        // only in onDataUpdated.
        EventSender.sendEvent(
          FireballNewUiEvent(currentDataTree.id(), parentRecyclerView, currentFilterTagInfo), this
        )
        // Selection is read back from the store rather than the data row, so tags chosen before a
        // detach survive reattaching.
        setData(currentDataTree, fireballStore.getSelectedTagIds(currentDataTree.id()))
        val tagsRecyclerView: View? = findViewById(R.id.tags_recycler_view)
        // setOnScrollChangeListener exists only from API 23, so on older devices no scroll
        // position is recorded.
        if (tagsRecyclerView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          tagsRecyclerView.setOnScrollChangeListener(
            View.OnScrollChangeListener { _, scrollX, _, _, _ ->
              val dataTree = this.currentDataTree
              if (dataTree != null) {
                fireballStore.setScrollXPositionForId(dataTree.id(), scrollX)
              }
            })
        }
      }
    }
  }

  override fun onDataUpdated(data: Data?) {
    // Bound helpers see every update, null included; everything below runs only when the row holds
    // a DataTree.
    boundHelper.updateBoundData(data)
    if (data != null && data.containsKey(DK_DATA_TREE)) {
      // With DK_HAS_HEADER_ABOVE true the margin becomes the in_feed_mutator_margin_top_with_title
      // size; false or absent gives 0.
      ViewUtil.setMarginTop(
        this, if (data.getAsBoolean(DK_HAS_HEADER_ABOVE, false)) getContext().getResources()
          .getDimensionPixelSize(R.dimen.in_feed_mutator_margin_top_with_title) else 0
      )
      // Theme colors are the defaults, with TRANSPARENT used for any attribute the style does not
      // set.
      val typedArray: TypedArray = getContext().getTheme()
        .obtainStyledAttributes(R.style.FireballViewStyle, R.styleable.FireballView)
      // Attribute indices within R.styleable.FireballView.
      var selectedTextColor: Int =
        typedArray.getColor(15, Color.TRANSPARENT)
      var unselectedTextColor: Int =
        typedArray.getColor(17, Color.TRANSPARENT)
      var selectedBgColor: Int =
        typedArray.getColor(4, Color.TRANSPARENT)
      // The TypedArray is recycled before the scheme check; the three ints already hold the
      // resolved values.
      typedArray.recycle()
      // A scheme present in the row replaces all three theme colors together.
      if (data.containsKey(DK_FILTER_COLOR_SCHEME)) {
        selectedTextColor = colorHelper.fromClientColor(
          data.get(DK_FILTER_COLOR_SCHEME).getSelectedTextColor()
        )
        unselectedTextColor = colorHelper.fromClientColor(
          data.get(DK_FILTER_COLOR_SCHEME).getUnselectedTextColor()
        )
        selectedBgColor = colorHelper.fromClientColor(
          data.get(DK_FILTER_COLOR_SCHEME).getSelectedBgColor()
        )
      }

      val adapter: TagListAdapter = viewModel.adapter
      // The adapter is refreshed only when a color actually changes, so rebinding with the same
      // colors redraws nothing.
      if (adapter.selectedTextColor != selectedTextColor) {
        adapter.selectedTextColor = selectedTextColor
        adapter.notifyDataSetChanged()
      }
      val adapter2: TagListAdapter = viewModel.adapter
      if (adapter2.unselectedTextColor != unselectedTextColor) {
        adapter2.unselectedTextColor = unselectedTextColor
        adapter2.notifyDataSetChanged()
      }
      // The border palette holds a single color: the selected background color.
      val selectedBorderPalette = intArrayOf(selectedBgColor)
      val itemDecoration: TagItemDecoration = viewModel.itemDecoration
      if (itemDecoration.selectedBorderPalette !== selectedBorderPalette) {
        itemDecoration.selectedBorderPalette = selectedBorderPalette
        // Group colors are cleared and then rebuilt from the group ids the tag list currently
        // reports as selected.
        itemDecoration.selectedGroupIds.clear()
        itemDecoration.populateGroupColors(
          (itemDecoration.dataSupplier.get() as TagBrowseTagList).selectedGroupIds
        )
      }
      // Any row that carries DK_DATA_TREE must also carry DK_FILTER_TAG_INFO, or this non-null
      // cast throws.
      currentFilterTagInfo = data.get(DK_FILTER_TAG_INFO) as String
      val dataTree: DataTree = data.get(DK_DATA_TREE) as DataTree
      // Collapsibility is set only on the first tree this view binds; later trees keep that
      // setting.
      if (currentDataTree == null) {
        if (dataTree.dimensions().size > 1) {
          updateGroupCollapsibility(
            4 or 1, 2 or 4
          )
        } else {
          // Don't allow collapsing if there's only one group.
          updateGroupCollapsibility(0, 0)
        }
      }
      // Example: with DK_SHOULD_CLEAR_TAGS true, selection starts as an empty list and the store
      // is not consulted.
      val selectedTagIds: List<String?>? =
        if (data.getAsBoolean(DK_SHOULD_CLEAR_TAGS, false)) emptyList() else fireballStore.getSelectedTagIds(
          dataTree.id()
        )
      val dataTreeId = dataTree.id()
      // LinkedHashMap keeps dimension and tag order; a repeated id keeps its first position but
      // takes the later name.
      val tagIdsToNames = LinkedHashMap<String?, String?>()
      for (dimension in dataTree.dimensions()) {
        for (tag in dimension.children()) {
          addAllTags(tag, tagIdsToNames)
        }
      }
      // Names are attached only when the store already holds an item for this tree id.
      val fireballItem = fireballStore.mutatorUis[dataTreeId] as FireballItem?
      if (fireballItem != null) {
        fireballItem.tagIdsToNames = tagIdsToNames
      }
      setData(dataTree, selectedTagIds)
      // The field is assigned after setData, so the first-binding check above sees null only once.
      currentDataTree = dataTree
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    dataViewHelper.onDetachedFromWindow()
  }

  override fun onFinishTemporaryDetach() {
    super.onFinishTemporaryDetach()
    dataViewHelper.onFinishTemporaryDetach()
  }

  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The helper is called before super.onMeasure, ahead of the platform measure pass.
    dataViewHelper.`onMeasure$ar$ds`()
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun onStartTemporaryDetach() {
    super.onStartTemporaryDetach()
    dataViewHelper.onStartTemporaryDetach()
  }

  override fun onTagSelectionChanged(selectedTagIds: List<String>) {
    // Callbacks arriving while detached, or before any tree is bound, are ignored.
    if (isAttachedToWindow()) {
      val currentDataTree = this.currentDataTree
      if (currentDataTree != null) {
        val dataTreeId = currentDataTree.id()
        val fireballItem = fireballStore.mutatorUis[dataTreeId] as FireballItem?
        if (fireballItem != null && selectedTagIds != fireballItem.selectedTagIds) {
          fireballItem.selectedTagIds = selectedTagIds
          FireballStore.updateFireballMergeList(dataTreeId, fireballItem)
        }
        updateA2PathWithNewSelectedTags(selectedTagIds)
      }
    }
  }

  /**
   * Writes the selected tags into the view's current A2 path and tags the view again. If the view
   * has no A2 context, a null path is passed along.
   */
  fun updateA2PathWithNewSelectedTags(selectedTagIds: List<String>?) {
    val a2Context: A2Context? = a2TaggingUtil.getViewA2Context(this)
    A2Elements.setSelectedFilterTags(a2Context?.path(), selectedTagIds)
    a2TaggingUtil.updateViewA2Tag(this, a2Context)
  }

  companion object {
    @JvmField
    val DK_SHOULD_CLEAR_TAGS: Key<Boolean?> = Data.key(R.id.NewsFireballView_shouldClearTags)

    /**
     * [DataTree] containing all the data to show in the fireball.
     */
    @JvmField
    val DK_DATA_TREE: Key<DataTree?> = Data.key(R.id.NewsFireballView_dataTree)

    /**
     * Info used for A2 tagging to describe the base filter tag.
     */
    @JvmField
    val DK_FILTER_TAG_INFO: Key<String?> = Data.key(R.id.NewsFireballView_filterTagInfo)
    /**
     * Lists the tree, tag-info and clear-flag keys only; the color scheme and header flag are not
     * among them.
     */
    @JvmField
    val EQUALITY_FIELDS = intArrayOf(DK_DATA_TREE.key, DK_FILTER_TAG_INFO.key, DK_SHOULD_CLEAR_TAGS.key)

    /**
     * [DotsFilterTagClientView.ColorScheme] business logic for text and border colors of the filter tag.
     */
    @JvmField
    val DK_FILTER_COLOR_SCHEME: Key<ColorScheme> =
      Data.key(R.id.NewsFireballView_filterColorScheme)
    @JvmField
    val DK_HAS_HEADER_ABOVE: Key<Boolean?> = Data.key(R.id.NewsFireballView_hasHeaderAbove)

    /**
     * Ids of the filter tags an item matches (FireballClientSideFilter keeps an item only if they
     * include every selected tag).
     */
    @JvmField
    val DK_MATCHING_TAGS: Key<List<String>?> = Data.key(R.id.NewsFireballView_matchingTags)

    /**
     * The tags of [dimension] as the widget's [Tag]s, in order: each filter tag's id and text, and
     * the tags of its sub-dimension (if any) as its children. The fireball delegates pass the
     * dimension's id for both ids; the stand-in [Tag] keeps neither (it has no per-tag group), so
     * they are only handed down: [rootDimensionId] as is, a sub-dimension's own id as [dimensionId].
     */
    @JvmName("toTagList\$ar\$ds")
    fun toTagList(
      dimension: FilterTagDimension,
      rootDimensionId: String,
      dimensionId: String,
    ): List<Tag> =
      dimension.tags_.map { filterTag ->
        val tag = filterTag as FilterTag
        // A tag with a sub-dimension recurses, passing the same root id and the sub-dimension's
        // own id.
        val subDimension = tag.subDimension_
        Tag(
          tag.id_,
          tag.text_,
          if (subDimension == null) emptyList()
          else toTagList(subDimension, rootDimensionId, subDimension.id_),
        )
      }

    /**
     * Flattens the [Tag] and its descendants into a map of id to displayName.
     */
    private fun addAllTags(tag: Tag, tagMap: MutableMap<String?, String?>) {
      // put replaces the name of an id already in the map while keeping its original position.
      tagMap.put(tag.id() as String?, tag.displayName() as String?)
      for (childTag in tag.children()) {
        addAllTags(childTag, tagMap)
      }
    }
  }

  init {
    // The bound helper is built from the XML attributes before the analytics bindlet is registered
    // on it.
    boundHelper = NSBoundHelper(context, attrs, this)
    fireballStore = NSInject.get(FireballStore::class.java)
    a2TaggingUtil = NSInject.get(A2TaggingUtil::class.java)
    // Registering as an observer is what routes tag selection changes to onTagSelectionChanged.
    viewModel.dataObservers.add(this)
    boundHelper.registerBindlet(
      NSAnalyticsTaggingBindlet(
        NSInject.get(A2TaggingUtil::class.java),
        SyncPathRequirement.IF_PRESENT
      )
    )
    // The adapter gets an analytics helper tied to this view, so the tag items can report
    // analytics through it.
    val analyticsHelper: NewsFireballAnalyticsHelper = NewsFireballAnalyticsHelper(this)
    viewModel.adapter.analyticsHelper = analyticsHelper
  }
}
