package com.google.apps.dots.android.modules.revamp.compose.interestpicker.model;

/**
 * An item of the interest picker's selection (InterestPickerState.selectedItems). No file reads a
 * member of it, so it declares none.
 */
public interface WrappedListItem {}
