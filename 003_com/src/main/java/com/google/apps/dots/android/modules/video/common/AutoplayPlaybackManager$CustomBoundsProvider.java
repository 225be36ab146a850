package com.google.apps.dots.android.modules.video.common;

/**
 * Put in a list item's data under DK_CUSTOM_BOUNDS_PROVIDER: the item's video counts as cut off
 * only once it is wholly outside the list (AutoplayPlaybackManager.isCutOff).
 */
public final class AutoplayPlaybackManager$CustomBoundsProvider {
}
