/*
 * Holds one shared factory instance, created when this holder class is first initialized.
 */
package com.google.apps.dots.android.newsstand;

final class MainGNewsModule_GetNSDefaultCookieManagerFactory$InstanceHolder {
    static final MainGNewsModule_GetNSDefaultCookieManagerFactory INSTANCE = new MainGNewsModule_GetNSDefaultCookieManagerFactory();
}
