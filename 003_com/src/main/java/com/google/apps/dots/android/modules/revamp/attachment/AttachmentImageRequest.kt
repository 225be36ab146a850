package com.google.apps.dots.android.modules.revamp.attachment

/**
 * Represents a request for loading an attachment image identified by [attachmentId] and a specific
 * size.
 */
data class AttachmentImageRequest(val attachmentId: String, val width: Int, val height: Int)
