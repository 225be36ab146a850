package com.google.apps.dots.android.modules.video.common;

/**
 * Declares no methods; it serves only as a type to reference.
 */
public interface ArticleVideoListenerProvider {
}
