/*
 * Value object for one facet group: its id, an optional first facet and preferred location facet,
 * the primary and secondary facet lists, the facet to select at first, and the edition type.
 * determineSelectedFacet joins this fixed data with a FacetSelectorStore fetched through NSInject.
 * The store holds the live choice, and this object supplies the fallback and records it as the
 * group's default. equals and hashCode use all seven constructor fields and none of the store's
 * state. So two equal states may still resolve to different selections if the store changes
 * between calls.
 */
package com.google.apps.dots.android.modules.facetselector

import com.google.apps.dots.android.modules.inject.NSInject

/**
 * Contains the state of a FacetGroup, along with its initially selected facet.
 */
class FacetGroupState(
    @JvmField val id: String,
    @JvmField val firstFacet: FacetState?,
    @JvmField val preferredLocationFacet: FacetState?,
    @JvmField val primaryFacets: List<FacetState>,
    @JvmField val secondaryFacets: List<FacetState>,
    @JvmField val initiallySelectedFacet: FacetState,
    @JvmField val editionType: String?,
) {
    /**
     * Returns the facet selected in the store for this group. If none is selected yet,
     * returns the initially selected facet and stores its section id as the default.
     */
    fun determineSelectedFacet(): FacetState {
        // The store is looked up on every call and never kept in a field, so it stays out of
        // equality and hashing.
        val selectorStore = NSInject.get(
            FacetSelectorStore::class.java
        )
        // The group id is the key into the store. Groups that share an id therefore share one
        // selection.
        var selectedFacet = selectorStore.getSelectedFacet(id)
        // The default is written only when the store reports no selection for this id. In that
        // case the returned facet is initiallySelectedFacet.
        if (selectedFacet == null) {
            selectedFacet = initiallySelectedFacet
            selectorStore.setDefaultSectionId(id, selectedFacet.sectionId)
        }
        return selectedFacet
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacetGroupState) return false
        if (id != other.id) return false
        if (firstFacet != other.firstFacet) return false
        if (preferredLocationFacet != other.preferredLocationFacet) return false
        // List equality compares elements pairwise with FacetState.equals, in order. The same
        // facets in a different order make the states unequal.
        if (primaryFacets != other.primaryFacets) return false
        if (secondaryFacets != other.secondaryFacets) return false
        if (initiallySelectedFacet != other.initiallySelectedFacet) return false
        if (editionType != other.editionType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (firstFacet?.hashCode() ?: 0)
        result = 31 * result + (preferredLocationFacet?.hashCode() ?: 0)
        result = 31 * result + primaryFacets.hashCode()
        result = 31 * result + secondaryFacets.hashCode()
        result = 31 * result + initiallySelectedFacet.hashCode()
        result = 31 * result + (editionType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FacetGroupState(id=$id, firstFacet=$firstFacet, preferredLocationFacet=$preferredLocationFacet, primaryFacets=$primaryFacets, secondaryFacets=$secondaryFacets, initiallySelectedFacet=$initiallySelectedFacet, editionType=$editionType)"
    }
}
