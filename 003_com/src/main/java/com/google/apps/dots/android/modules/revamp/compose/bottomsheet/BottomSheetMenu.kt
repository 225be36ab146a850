/*
 * Renders a modal "more options" bottom sheet for a card, with a header composable and one
 * composable per action row. BottomSheetMenu creates the sheet state, a coroutine scope and the
 * current context, then passes them with the caller's state and callbacks to
 * BottomSheetMenuContent, whose returned composable becomes the sheet body. BottomSheetHeader
 * shows a title and a subtitle that ends in a tappable link. BottomSheetMenuItem chooses each
 * row's icon from the action's activated flag and its label from either a server message title or
 * a string resource, adding a second line for granular feedback actions.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.google.android.libraries.material.compose.Icon
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.MoreOptionsHeader
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.a11yHeading
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ModalBottomSheet
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.android.modules.style.icons.ClientDefinedIcon
import com.google.apps.dots.proto.`DotsShared$MessageAction` as MessageAction
import com.google.apps.dots.android.modules.revamp.shared.following.FollowingState
import kotlinx.coroutines.flow.StateFlow
import com.google.apps.dots.proto.`DotsShared$MessageAction$Target$DetailsCase` as DetailsCase

/**
 * The whole column is marked as an accessibility heading, so the title and the disclaimer are
 * announced together as the sheet's heading.
 */
@Composable
fun BottomSheetHeader(header: MoreOptionsHeader) {
    Column(
            modifier = Modifier
                    .padding(NewsTheme.dimensions.bottomSheet.topMenuItemPadding)
                    .a11yHeading(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The title is cut to a single line with an ellipsis, so a long header title cannot push
        // the disclaimer down.
        Text(
                text = header.title,
                style = NewsTheme.typography.bottomSheetTitle,
                color = NewsTheme.colors.bottomSheet.primaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
        )
        Spacer(modifier = Modifier.height(NewsTheme.dimensions.spacingExtraSmall))

        // The subtitle, a space and the call-to-action are built as one annotated string, so the
        // link flows inline at the end of the subtitle text.
        val annotatedString = buildAnnotatedString {
            append(header.subtitle)
            append(" ")
            // Only the call-to-action span carries the URL annotation and the text-button color;
            // tapping the subtitle text itself opens nothing.
            withLink(LinkAnnotation.Url("https://support.google.com/googlenews?p=showcase")) {
                withStyle(
                        style = SpanStyle(
                                color = NewsTheme.colors.textButton
                        )
                ) {
                    append(header.cta)
                }
            }
        }
        Text(
                text = annotatedString,
                color = NewsTheme.colors.bottomSheet.primaryText,
                style = NewsTheme.typography.bottomSheetDisclaimer,
        )
    }
}

/**
 * Hosts the menu in a modal sheet; onDismiss is called both for outside dismiss requests and by
 * the content through the same callback.
 */
@Composable
fun BottomSheetMenu(
        state: MoreOptionsState,
        followingState: StateFlow<FollowingState>,
        miscCallbacks: MiscCallbacks,
        onDismiss: () -> Unit
) {
    // The scope is remembered across recompositions and is handed to the content, so coroutine
    // work it starts is tied to this composable's lifetime.
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state means the sheet opens straight to fully expanded and
    // is never left half open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current

    ModalBottomSheet(
            sheetState = sheetState,
            onDismissRequest = { onDismiss() },
    ) {
        // BottomSheetMenuContent returns a composable function, and the trailing () invokes it
        // inside the sheet's content scope.
        BottomSheetMenuContent(
                bottomSheetState = state,
                followingState = followingState,
                scope = scope,
                miscCallbacks = miscCallbacks,
                context = context,
                sheetState = sheetState,
                onDismiss = onDismiss,
        )()
    }
}

/**
 * Draws one action row: an optional 20 dp icon followed by a label column, with the spacing
 * between them set by the theme.
 */
@Composable
fun BottomSheetMenuItem(
        menuItem: CardAction,
        modifier: Modifier
) {
    Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.spacingExtraLarge, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // Which drawable is used depends on activated, so a toggled action such as follow switches
        // between its two resources. With no icon, the row has only text.
        val buttonIconResId = menuItem.icon?.let { buttonIcon ->
            if (menuItem.activated) {
                painterResource(id = buttonIcon.activatedResId)
            } else {
                painterResource(id = buttonIcon.inactivatedResId)
            }
        }
        buttonIconResId?.let {
            // The follow icon gets its own tint, while every other icon uses the primary text
            // color.
            Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if (menuItem.icon == ClientDefinedIcon.FOLLOW) {
                        NewsTheme.colors.bottomSheet.followLocationTint
                    } else {
                        NewsTheme.colors.bottomSheet.primaryText
                    }
            )
        }
        Column(
                modifier = Modifier.align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // Server message actions carry their own title text, and every other action must
            // supply a string resource id.
            val isServerMessageAction = menuItem is CardAction.ServerMessageAction
            val text = if (isServerMessageAction) {
                menuItem.messageAction.title
            } else {
                // requireNotNull throws IllegalArgumentException if a non-server action has no
                // stringId.
                if (menuItem.formatArgs.isEmpty()) {
                    stringResource(id = requireNotNull(menuItem.stringId))
                } else {
                    // The format arguments are spread into the resource's placeholders in list
                    // order.
                    stringResource(id = requireNotNull(menuItem.stringId), *menuItem.formatArgs.toTypedArray())
                }
            }
            Text(
                    text = text,
                    style = NewsTheme.typography.bottomSheetMenu,
                    color = NewsTheme.colors.bottomSheet.primaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
            )

            // Add additional secondary text if it's a granular feedback block entity action
            var secondaryText: String? = null
            // The second line is added only when a server action's target is a granular feedback
            // target.
            if (isServerMessageAction) {
                val messageAction = menuItem.messageAction
                if (messageAction.target.detailsCase == DetailsCase.GRANULAR_FEEDBACK) {
                    // Entities marked hideFromPreview are dropped before joining. For example,
                    // entities A (hidden), B and C give "B, C". If all are hidden, the result is
                    // an empty but non-null string.
                    val granularBlockEntityText =
                            messageAction.target.granularFeedback.feedbackEntityList.filterNot { it.hideFromPreview }
                                    .joinToString(", ") { it.displayText }
                    secondaryText = granularBlockEntityText
                }
            }

            // The secondary line is limited to one ellipsized line, while the main label above may
            // use two.
            secondaryText?.let {
                Text(
                        text = it,
                        style = NewsTheme.typography.bottomSheetMenuSecondary,
                        color = NewsTheme.colors.bottomSheet.secondaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                )
            }
        }
    }
}
