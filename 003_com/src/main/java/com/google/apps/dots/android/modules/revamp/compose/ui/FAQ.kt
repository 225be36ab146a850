/*
 * Renders an FAQ entry as a tappable question row that shows or hides an answer card below it.
 * FAQComposable holds the expanded flag and flips it on each tap of the question row. While
 * expanded, it composes AnswerCard, which stacks a logged snippet above a footer row of publisher
 * brand and timestamp. Tapping the answer card hands this FAQ to the supplied callbacks. On large
 * screens the question row is fixed at 80dp, and a 12dp spacer follows an open answer.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.FAQ
import com.google.apps.dots.android.modules.revamp.compose.theme.LocalUISettings
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.border
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardClusterChildPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.conditional
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.ExpandIcon
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.compose.ve.clickableWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * The border is drawn first, then the same shape is clipped, so the card background and the inner
 * click ripple stay inside the rounded corners.
 */
@Composable
fun ColumnScope.AnswerCard(faq: FAQ, onClick: () -> Unit, modifier: Modifier) = Box(
    modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .border(shape = NewsTheme.shapes.cardMedium)
        .clip(NewsTheme.shapes.cardMedium)
        .background(NewsTheme.colors.card),
    contentAlignment = Alignment.TopStart
) {
    // The clickable modifier comes before the padding, so the logged tap target covers the whole
    // card, including its 18dp inset.
    Column(
        Modifier
            .clickableWithLogging { onClick() }
            .padding(all = 18.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        AnswerCardSnippet(faq = faq)
        AnswerCardFooter(faq = faq)
    }
}

@Composable
fun ColumnScope.AnswerCardFooter(faq: FAQ) {
    // The brand and timestamp sit left to right and are centred vertically against each other.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PublisherBrandComposable(faq.publisherBrand)
        Timestamp(faq.timestampMs, true)
    }
}

@Composable
fun ColumnScope.AnswerCardSnippet(faq: FAQ) {
    // The snippet gets its own simple visual element, separate from the card's click logging.
    VisualElement(VisualElementData.simpleVe(131345)) {
        AnswerCardSnippetContent(faq = faq)
    }
}

@Composable
fun FAQComposable(faq: FAQ, callbacks: MiscCallbacks) {
    // The initial value is read only on first composition. The state is not keyed on faq, so a
    // different FAQ composed in the same slot keeps the old expanded flag.
    var expanded by remember { mutableStateOf(faq.isInitiallyExpanded) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row height is forced to 80dp only on large screens. This holds even when a two-line
        // question would need more room.
        Row(
            modifier = Modifier
                .clickable { expanded = !expanded }
                .then(
                    Modifier.conditional(
                        LocalUISettings.current.isLargeScreen(),
                        Modifier.requiredHeight(80.dp)
                    )
                )
                .padding(NewsTheme.dimensions.faqPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight 1, the question takes the width left after the icon and the 12dp gap.
            // Long text ellipsizes instead of pushing the icon out.
            Question(faq = faq, modifier = Modifier.weight(1f))
            ExpandIcon(expanded)
        }
        if (expanded) {
            // Keying on callbacks and faq keeps the same lambda across recompositions, and a new
            // one is built only when either of them changes.
            val onCardClicked = remember(callbacks, faq) { { callbacks.onCardClicked(faq) } }
            AnswerCard(faq, onCardClicked, modifier = Modifier.cardClusterChildPadding())
            // The spacer adds 12dp below the open answer only on large screens.
            if (LocalUISettings.current.isLargeScreen()) {
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}

@Composable
fun RowScope.Question(faq: FAQ, modifier: Modifier) {
    // The question is capped at two lines, with an ellipsis marking any cut text.
    Text(
        text = faq.question,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = NewsTheme.typography.faqQuestion,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
