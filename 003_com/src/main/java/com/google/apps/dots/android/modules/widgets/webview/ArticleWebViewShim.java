/*
 * Declares one hook for running script statements in an article web view.
 */
package com.google.apps.dots.android.modules.widgets.webview;

public interface ArticleWebViewShim
{
	public void executeStatements(final String ... statements);
}
