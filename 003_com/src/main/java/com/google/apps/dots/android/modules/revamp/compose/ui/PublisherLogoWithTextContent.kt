/*
 * Wraps a row scope and the logo's brand, image model, size, text style and color in an object
 * usable as a composable lambda.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageModel
import com.google.apps.dots.android.modules.revamp.carddata.PublisherBrand

// Re-runs PublisherLogoWithText with the captured arguments when its scope recomposes.
internal class PublisherLogoWithTextContent(
    private val scope: RowScope,
    private val brand: PublisherBrand,
    private val model: AttachmentImageModel,
    private val size: Dp,
    private val style: TextStyle,
    private val color: Color,
) : @Composable() () -> Unit {
    /**
     * The annotation must match the supertype's composable function type for this to override it.
     */
    @Composable
    override operator fun invoke() {
        // Calls the extension with the stored row scope as receiver, so the logo is drawn in the
        // row that built this object.
        scope.PublisherLogoWithText(brand, model, size, style, color)
    }
}
