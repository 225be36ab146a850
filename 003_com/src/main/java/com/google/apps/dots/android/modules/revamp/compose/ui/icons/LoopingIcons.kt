/*
 * Plays the stamp animated vector back and forth forever by toggling its target state on a timer.
 * AnimatedStampIcon builds a card-styled modifier sized from the theme, and LoopingIcon owns the
 * toggle state and the coroutine that flips it.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.icons

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.google.android.apps.magazines.R
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.innerCard
import kotlinx.coroutines.delay

/**
 * Shows the stamp icon animating in a loop.
 */
@Composable
fun AnimatedStampIcon() {
    val modifier = Modifier.innerCard()
    val iconSize = NewsTheme.dimensions.iconSize
    LoopingIcon(
            modifier =
                    modifier
                            .size(iconSize)
    )
}

@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
fun LoopingIcon(
        modifier: Modifier,
) {
    val image: AnimatedImageVector = AnimatedImageVector.animatedVectorResource(R.drawable.stamp_icon)
    // atEnd picks which end the painter animates toward; false shows the start frame, and each
    // change plays one run toward the other end.
    var atEnd by remember { mutableStateOf(false) }
    val painter = rememberAnimatedVectorPainter(image, atEnd)

    Image(
            painter = painter,
            contentDescription = "Looping Animated Icon",
            modifier = modifier,
            contentScale = ContentScale.Fit
    )

    // Flip the animation direction each time it finishes, after a short pause.
    LaunchedEffect(Unit) {
        // The loop has no exit and ends only when the effect is cancelled as LoopingIcon leaves
        // composition; the Unit key keeps recomposition from restarting it.
        while (true) {
            // With a 1000 ms animation, each flip comes 1500 ms after the last, so every run is
            // followed by a 500 ms rest.
            delay(image.totalDuration + 500L)
            atEnd = !atEnd
        }
    }
}
