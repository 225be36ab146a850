package com.google.apps.dots.android.modules.facetselector

/**
 * Facet State composed of the name and link to display for each facet chip.
 */
data class FacetState(
    val text: String,
    val sectionId: String,
    private val locationType: Int,
    val positionWithinParent: Int,
    val contentDescriptionOverride: String?,
    val icon: Int?
) {
    // A location type of 0 means none; other values are stored offset by one.
    override fun toString(): String =
        "FacetState(text=" + text + ", sectionId=" + sectionId + ", locationType=" +
            (if (locationType != 0) (locationType - 1).toString() else "null") +
            ", positionWithinParent=" + positionWithinParent +
            ", contentDescriptionOverride=" + contentDescriptionOverride + ", icon=" + icon + ")"
}
