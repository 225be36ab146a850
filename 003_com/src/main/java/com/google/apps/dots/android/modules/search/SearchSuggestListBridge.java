/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package com.google.apps.dots.android.modules.search;

public interface SearchSuggestListBridge {
}
