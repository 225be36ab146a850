/*
 * Holds an attachment id and the pixel size to request.
 */
package com.google.apps.dots.android.modules.revamp.attachment

data class AttachmentImageModel(
    val attachmentId: String,
    val width: Int,
    val height: Int
)
