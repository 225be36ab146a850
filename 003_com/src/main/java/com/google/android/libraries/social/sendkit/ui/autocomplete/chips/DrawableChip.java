package com.google.android.libraries.social.sendkit.ui.autocomplete.chips;

import android.graphics.Rect;

/** A chip drawn in place of its text: its entry and the drawable's bounds. */
interface DrawableChip extends BaseChip {
  Rect getBounds();
}
