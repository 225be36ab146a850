/*
 * Interface whose single method takes a VideoEditionActivity to inject its dependencies.
 */
package com.google.apps.dots.android.newsstand.edition;

/**
 * Injector for VideoEditionActivity.
 */
public interface VideoEditionActivity_GeneratedInjector {
  public void injectVideoEditionActivity(VideoEditionActivity unused);
}
