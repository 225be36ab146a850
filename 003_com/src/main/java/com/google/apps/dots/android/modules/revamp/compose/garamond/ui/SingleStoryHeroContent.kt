/*
 * Builds a composable slot for a single curated story: a column that stacks the title banner, the
 * hero article's image and the hero text from top to bottom. The whole column is one logged click
 * target that reports the hero article, so a tap on the banner, image or text opens the same
 * article.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl
import com.google.apps.dots.android.modules.revamp.carddata.GaramondSingleStory
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

@Composable
private fun SingleStoryHeroContent(
    miscCallbacks: MiscCallbacks,
    singleStory: GaramondSingleStory,
    typefaceCallbacks: TypefaceCallbacksImpl,
): @Composable (Modifier) -> Unit {
    return {
        // The modifier the slot receives comes before the click handler, so the caller's layout
        // applies to the whole clickable column.
        Column(
            modifier = it.clickableWithLogging { miscCallbacks.onCardClicked(singleStory.heroArticle) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CuratedTitleBanner(
                cards = singleStory,
                typefaceCallbacks = typefaceCallbacks,
            )
            HeroImage(
                garamondArticle = singleStory.heroArticle,
            )
            HeroText(
                story = singleStory,
                typefaceCallbacks = typefaceCallbacks,
            )
        }
    }
}
