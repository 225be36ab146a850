package com.google.apps.dots.android.modules.provider;

/**
 * Opens the app's content uris as streams for one async token; the web view client reads them
 * through the implementation's stores and contract.
 */
public interface NSContentInputStreamProvider {
}
