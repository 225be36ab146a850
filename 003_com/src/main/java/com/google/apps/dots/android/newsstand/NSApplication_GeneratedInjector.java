/*
 * Injection interface with one parameterless method for the application.
 */
package com.google.apps.dots.android.newsstand;

public interface NSApplication_GeneratedInjector {
  void injectNSApplication$ar$ds();
}
