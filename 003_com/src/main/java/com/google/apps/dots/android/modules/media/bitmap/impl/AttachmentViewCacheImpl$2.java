package com.google.apps.dots.android.modules.media.bitmap.impl;

/**
 * The image loader that the attachment view cache hands to the article renderer (its Globals keep
 * it). The renderer of this version loads no image through it, so it carries no members.
 */
public final class AttachmentViewCacheImpl$2 {
}
