package com.google.apps.dots.android.modules.ecosystem.psv;

/**
 * Callback for receiving interactions with a PsvDialogLayout.
 */
public interface PsvDialogLayout$PsvDialogLayoutListener {
}
