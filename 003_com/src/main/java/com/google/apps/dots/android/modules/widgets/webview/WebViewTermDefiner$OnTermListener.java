/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.google.apps.dots.android.modules.widgets.webview;

public interface WebViewTermDefiner$OnTermListener {

}
