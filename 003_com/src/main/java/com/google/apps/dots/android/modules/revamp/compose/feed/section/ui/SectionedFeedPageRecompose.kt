/*
 * Stores every argument of SectionedFeedPage so the page can be called again through a (Composer,
 * Int) function. These include the view model, logging, image loader, enabled flag, timestamp
 * maker, visual element, account menu manager, locale and time source.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import coil.ImageLoader

import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager
import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.SectionedFeedViewModel
import com.google.apps.dots.android.modules.revamp.compose.ve.GnewsVisualElementLogging
import com.google.apps.dots.android.modules.revamp.timestamptextmaker.TimestampTextMakerImpl
import com.google.common.time.TimeSource

import java.util.Locale

class SectionedFeedPageRecompose(
    val viewModel: SectionedFeedViewModel,
    val visualElementLogging: GnewsVisualElementLogging,
    val imageLoader: ImageLoader,
    val isEnabled: Boolean,
    val timestampTextMaker: TimestampTextMakerImpl,
    val clientVisualElement: ClientVisualElement,
    val accountMenuManager: AccountMenuManager<Any>,
    val locale: Locale,
    val timeSource: TimeSource,
    val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Each invoke passes the stored fields in declaration order and unchanged. The same page
        // inputs therefore reach SectionedFeedPage every time this function is called.
        SectionedFeedPage(
            viewModel, visualElementLogging, imageLoader, isEnabled, timestampTextMaker, clientVisualElement,
            accountMenuManager, locale, timeSource,
        )
    }
}
