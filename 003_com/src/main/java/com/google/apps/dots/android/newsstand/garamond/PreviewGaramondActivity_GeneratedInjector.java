/*
 * Declares the single method that injects dependencies into a PreviewGaramondActivity.
 */
package com.google.apps.dots.android.newsstand.garamond;

public interface PreviewGaramondActivity_GeneratedInjector {
  void injectPreviewGaramondActivity(PreviewGaramondActivity previewGaramondActivity);
}
