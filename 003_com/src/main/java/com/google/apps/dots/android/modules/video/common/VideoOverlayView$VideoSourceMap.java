package com.google.apps.dots.android.modules.video.common;

/** Where the video overlay finds the video sources of the items it plays over. */
public interface VideoOverlayView$VideoSourceMap {
}
