/*
 * Declares the injection hook that the application component supplies for the application.
 */
package com.google.apps.dots.android.newsstand;

public interface NSApplication_Injector {
    public abstract void injectNSApplication$ar$ds();
}
