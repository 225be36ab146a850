/*
 * Contract for picking the package name of the browser that custom tabs open in.
 */
package com.google.apps.dots.android.modules.reading.customtabs.browser;

public interface CustomTabsBrowserSelector {
    String getBrowserPackage();
}
