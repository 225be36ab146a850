/*
 * Converts a FacetGroupDecorator proto into a FacetGroupState. Each SectionSummary becomes a
 * FacetState tagged with a kind and numbered by one shared AtomicInteger. Numbers therefore follow
 * creation order: initial facet, then preferred location facet, then primary facets, then
 * secondary facets. For LOCATION and HOME_LOCATION styles, the first primary summary is split off
 * as the preferred location facet, and kinds 2 to 4 apply; other styles give every listed facet
 * kind 0. The selected facet is the one whose section id equals initialSelection_, or otherwise
 * the first facet found down a fixed fallback order.
 */
@file:JvmName("FacetGroupStateKt")

package com.google.apps.dots.android.modules.facetselector

import android.content.Context
import com.google.android.apps.magazines.R
import com.google.apps.dots.android.modules.util.preconditions.Preconditions
import com.google.apps.dots.proto.`DotsShared$SectionSummary` as SectionSummary
import com.google.apps.dots.proto.`DotsSharedGroup$GroupDecorator$FacetGroupDecorator` as FacetGroupDecorator
import com.google.apps.dots.proto.`DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle` as FacetGroupStyle
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger

// Facet kinds: 0 none, 2 preferred location facet, 3 primary and 4 secondary facets of a
// location group, 5 initial facet selection.
private fun SectionSummary.toFacetState(context: Context, kind: Int, seqId: AtomicInteger): FacetState {
    // The kind picks the subtitle. Kind 2 gets the followed_primary string and a place icon, kind
    // 3 gets the followed string and no icon, and every other kind gets neither.
    val subTitleResId: Int?
    val subTitleIndicatorResId: Int?
    when (kind) {
        2 -> {
            subTitleResId = R.string.followed_primary
            subTitleIndicatorResId = R.drawable.quantum_ic_place_white_18
        }

        3 -> {
            subTitleResId = R.string.followed
            subTitleIndicatorResId = null
        }

        else -> {
            subTitleResId = null
            subTitleIndicatorResId = null
        }
    }
    // requireNonNull throws NullPointerException when title_ or sectionId_ is null.
    // getAndIncrement hands out the current number and then advances it, so the first facet built
    // gets 0. The subtitle resource is filled in with title_ through String.format.
    return FacetState(
        Objects.requireNonNull(title_),
        Objects.requireNonNull(
            sectionId_
        ),
        kind,
        seqId.getAndIncrement(),
        subTitleResId?.let { context.getString(it).format(title_) },
        subTitleIndicatorResId
    )
}

/**
 * Returns a FacetGroupState from a FacetGroupDecorator proto.
 * @see com.google.apps.dots.proto.DotsSharedGroup.GroupDecorator.FacetGroupDecorator
 */
fun FacetGroupDecorator.toFacetGroupState(context: Context, id: String): FacetGroupState {
    // Rejects decorators with neither primary nor secondary facets. The exception at the end of
    // the selection fallback relies on this check.
    Preconditions.checkArgument(primaryFacets_.size > 0 || secondaryFacets_.size > 0, false, "The FacetGroupDecorator should have at least one facet.")
    // One counter is shared by every facet built below, so their numbers never repeat within a
    // group.
    val seqId = AtomicInteger()

    var currentPrimaryFacets_: List<SectionSummary> = primaryFacets_ as List<SectionSummary>
    val isLocationFacetSelection: Boolean
    // forNumber gives null for unknown style numbers, which then map to UNKNOWN and count as
    // non-location.
    when (FacetGroupStyle.forNumber(facetGroupStyle_) ?: FacetGroupStyle.UNKNOWN) {
        FacetGroupStyle.LOCATION, FacetGroupStyle.HOME_LOCATION -> {
            isLocationFacetSelection = true
        }

        else -> {
            isLocationFacetSelection = false
        }
    }
    // When bit 0x20 of bitField0_ is set, a kind 5 facet is built from initialFacetSelection_. If
    // that field is null, the default instance is used instead.
    val firstFacet: FacetState?
    if ((bitField0_ and 0x20) != 0) {
        val proto = initialFacetSelection_ ?: SectionSummary.DEFAULT_INSTANCE
        firstFacet = proto.toFacetState(
            context,
            5,
            seqId
        )
    } else {
        firstFacet = null
    }
    // Location example: primaries [A, B, C] give A as the preferred facet with kind 2, and
    // primaryFacets is built from [B, C] with kind 3. A lone [A] leaves primaryFacets empty.
    val preferredLocationFacet: FacetState?
    if (currentPrimaryFacets_.isNotEmpty() && isLocationFacetSelection) {
        val proto = currentPrimaryFacets_[0]
        preferredLocationFacet = proto.toFacetState(
            context,
            2,
            seqId
        )
        // Remove preferredLocationFacet from primaryFacets.
        currentPrimaryFacets_ = if (currentPrimaryFacets_.size > 1) {
            // subList is a view of the proto's list, not a copy. toFacetList below reads it
            // straight away.
            currentPrimaryFacets_.subList(1, currentPrimaryFacets_.size)
        } else {
            emptyList<SectionSummary>()
        }
    } else {
        preferredLocationFacet = null
    }
    // Numbering continues from where the first and preferred facets stopped. For example, with
    // both present, the first primary facet gets 2.
    val primaryFacets: MutableList<FacetState> = currentPrimaryFacets_.toFacetList(
        context,
        if (isLocationFacetSelection) 3 else 0,
        seqId
    )
    val secondaryFacets: MutableList<FacetState> = (secondaryFacets_ as List<SectionSummary>).toFacetList(
        context,
        if (isLocationFacetSelection) 4 else 0,
        seqId
    )
    // Find selected facet.
    val selectedFacet: FacetState
    // The order here decides which facet wins when several share a section id, because find
    // returns the first match.
    val allFacets: MutableList<FacetState> = ArrayList()
    if (firstFacet != null) {
        allFacets.add(firstFacet)
    }
    if (preferredLocationFacet != null) {
        allFacets.add(preferredLocationFacet)
    }
    allFacets.addAll(primaryFacets)
    allFacets.addAll(secondaryFacets)
    // Example: with bit 0x10 set and initialSelection_ equal to a secondary facet's section id,
    // that facet is chosen. With no match, the bit unset, or an empty string, the choice falls to
    // firstFacet, then preferredLocationFacet, then the first primary, then the first secondary.
    selectedFacet = (if ((bitField0_ and 0x10) != 0 && initialSelection_.isNotEmpty()) {
        allFacets.find { it.sectionId == this@toFacetGroupState.initialSelection_ }
    } else null)
            ?: firstFacet ?: preferredLocationFacet
            ?: primaryFacets.getOrNull(0)
            ?: secondaryFacets.getOrNull(0)
            ?: throw IllegalStateException(
                "All cases should be covered because of the checkArgument " +
                        "at the beginning of the method.")

    return FacetGroupState(
        id,
        firstFacet,
        preferredLocationFacet,
        primaryFacets,
        secondaryFacets,
        selectedFacet,
        editionType_
    )
}

/**
 * Maps summaries to facets in list order, with capacity presized to the list size. Each element
 * draws the next number from seq.
 */
private fun List<SectionSummary>.toFacetList(context: Context, kind: Int, seq: AtomicInteger): MutableList<FacetState> {
    return ArrayList<FacetState>(size).apply {
        for (sectionSummary in this@toFacetList) {
            add(sectionSummary.toFacetState(context, kind, seq))
        }
    }
}
