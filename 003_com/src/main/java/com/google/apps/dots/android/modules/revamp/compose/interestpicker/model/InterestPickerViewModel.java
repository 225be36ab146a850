/*
 * Marker interface with no members; implementations share only this type.
 */
package com.google.apps.dots.android.modules.revamp.compose.interestpicker.model;

public interface InterestPickerViewModel {}
