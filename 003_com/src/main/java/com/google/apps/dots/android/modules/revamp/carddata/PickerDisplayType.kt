package com.google.apps.dots.android.modules.revamp.carddata

/**
 * How an [InterestPicker] shows its suggestions. Written from its one use: the picker shows chips,
 * the only display type any file names.
 */
enum class PickerDisplayType {
  CHIPS,
}
