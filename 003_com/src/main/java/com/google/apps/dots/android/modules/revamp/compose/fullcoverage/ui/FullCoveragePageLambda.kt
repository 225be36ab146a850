package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import coil.ImageLoader
import com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model.FullCoverageViewModel
import com.google.apps.dots.android.modules.revamp.compose.ve.GnewsVisualElementLogging
import com.google.apps.dots.android.modules.revamp.timestamptextmaker.TimestampTextMakerImpl
import com.google.common.time.TimeSource
import java.util.Locale

/**
 * Keeps every argument of one FullCoveragePage call, including locale and time source. A rerun
 * formats timestamps with the inputs captured at creation.
 */
class FullCoveragePageLambda(
    val model: FullCoverageViewModel,
    val loader: ImageLoader,
    val timestampTextMaker: TimestampTextMakerImpl,
    val ve: GnewsVisualElementLogging,
    val showShare: Boolean,
    val systemLocale: Locale,
    val timeSource: TimeSource,
    val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, force: Int) {
        // The argument order must match FullCoveragePage.
        FullCoveragePage(model, loader, timestampTextMaker, ve, showShare, systemLocale, timeSource, composer, updateChangedFlags(changed or 1))
    }
}
