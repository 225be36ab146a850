/*
 * Maps a page index to the sectionId of the Section at that position in the feed state's
 * sectionList, unwrapping its MutableState; an out-of-range index throws.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.runtime.MutableState

import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedState

class SectionIdByIndex(val feedState: SectionedFeedState) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return ((feedState.sectionList[index] as MutableState<*>).value as Section).sectionId
    }
}
