/*
 * Declares an empty interface for bottom sheet state types; it defines no members.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet;

public interface BottomSheetState {
}
