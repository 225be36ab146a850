/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package com.google.apps.dots.android.modules.widgets.followdialog;

public interface PersonalizationSuggestsListBridge {
}
