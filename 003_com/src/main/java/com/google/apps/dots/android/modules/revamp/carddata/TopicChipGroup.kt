/*
 * Holds topic chips plus an optional selected chip that must appear in the list.
 */
package com.google.apps.dots.android.modules.revamp.carddata

data class TopicChipGroup(private val selectedTopic: TopicChip? = null, private val topics: List<TopicChip> = emptyList()) {

    init {
        // Membership uses data-class equality on title and sectionId; a missing selection throws
        // IllegalArgumentException.
        require(!(selectedTopic != null && !topics.contains(selectedTopic))) { "Selected topic is not in the topics group" }
    }
}
