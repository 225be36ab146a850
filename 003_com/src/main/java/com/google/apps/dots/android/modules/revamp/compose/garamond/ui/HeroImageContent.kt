/*
 * Builds a composable slot that draws an attachment image through NewsImage, chaining the modifier
 * the slot receives ahead of contentModifier; a null model is passed straight through.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageModel
import com.google.apps.dots.android.modules.revamp.compose.ui.images.NewsImage

@Composable
internal fun HeroImageContent(
    imageModel: AttachmentImageModel?,
    contentModifier: Modifier,
): @Composable (Modifier) -> Unit = {
    NewsImage(model = imageModel, modifier = it.then(contentModifier))
}
