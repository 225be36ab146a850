package com.google.apps.dots.android.modules.facetselector

import com.google.android.libraries.bind.data.Data
import com.google.apps.dots.android.modules.analytics.a2.A2Elements
import com.google.apps.dots.android.modules.analytics.a2.A2Path
import com.google.apps.dots.android.modules.listfooter.ListFooterDataKeys
import com.google.apps.dots.proto.`DotsConstants$ElementType` as ElementType

/**
 * True if the Data is any Facets View in the feed.
 */
fun isAnyFacetsView(data: Data): Boolean {
  return data.containsKey(FacetSelectorView.DK_FACET_GROUP_STATE)
}

/**
 * True if the Data is a FacetSelector content card associated with the given FacetSelector id.
 */
fun isFacetClusterContentCard(data: Data, facetSelectorId: String): Boolean {
  // Counts anything as content except this selector's facets view, its header and list footers.
  return isFacetsView(data, facetSelectorId).not() && isFacetSelectorHeaderView(
          data,
          facetSelectorId
  ).not() && data.containsKey(ListFooterDataKeys.DK_FOOTER_TEXT).not()
}

/**
 * True if the Data is a FacetSelector header card associated with the given FacetSelector id.
 */
fun isFacetSelectorHeaderView(data: Data, facetSelectorId: String): Boolean {
  // Header cards store the owning selector id under DK_HEADER.
  return data.containsKey(FacetSelectorMergeFilter.DK_HEADER) &&
          data.getAsString(FacetSelectorMergeFilter.DK_HEADER) == facetSelectorId
}

/**
 * True if the Data is a Facets View associated with the given FacetSelector id.
 */
fun isFacetsView(data: Data, facetSelectorId: String): Boolean {
  // Assumes DK_FACET_GROUP_STATE always holds a FacetGroupState. Any other value makes the cast
  // throw.
  return isAnyFacetsView(data) && (data.get(FacetSelectorView.DK_FACET_GROUP_STATE) as FacetGroupState).id == facetSelectorId
}

/**
 * The analytics path of a facet selector's content: a facet selector collection element. The
 * element carries no facet data, as the tree's element messages hold none.
 */
fun createFacetSelectorA2Path(facetGroupState: FacetGroupState): A2Path {
  return A2Elements.create(ElementType.FACET_SELECTOR_COLLECTION)
}

/**
 * The analytics path of a facet selector under its entry card, for the given facet: the same
 * element as for the whole group.
 */
fun createFacetSelectorA2Path(entryCardId: String, facetState: FacetState): A2Path {
  return A2Elements.create(ElementType.FACET_SELECTOR_COLLECTION)
}
