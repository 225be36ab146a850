/*
 * Injector contract that supplies dependencies to a CrosswordActivity instance.
 */
package com.google.apps.dots.android.modules.crossword;

public interface CrosswordActivity_GeneratedInjector {
  void injectCrosswordActivity(CrosswordActivity crosswordActivity);
}
