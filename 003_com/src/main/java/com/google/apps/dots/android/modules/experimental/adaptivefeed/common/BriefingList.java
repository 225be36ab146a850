/*
 * Declares an empty interface with no methods for types to implement.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed.common;

public interface BriefingList {
}
