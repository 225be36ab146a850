/*
 * An interface with no members, returned by the browse and related list methods.
 */
package com.google.apps.dots.android.modules.interestpicker;

public interface InterestPickerBrowseList {}
