/*
 * Declares an empty class with no members or behavior.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

class WeatherBottomSheetBackports
