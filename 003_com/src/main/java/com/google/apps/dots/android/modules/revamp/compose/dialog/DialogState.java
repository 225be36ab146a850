/*
 * Marker type with no members; onDialogDismissed picks the flow to reset by the implementing class
 * it receives.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

public interface DialogState {
}
