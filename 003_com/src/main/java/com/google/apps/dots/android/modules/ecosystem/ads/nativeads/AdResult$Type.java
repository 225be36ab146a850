/*
 * Three kinds of native ad result: app install, content, or error.
 */
package com.google.apps.dots.android.modules.ecosystem.ads.nativeads;

public enum AdResult$Type {
    APP_INSTALL,
    CONTENT,
    ERROR
}
