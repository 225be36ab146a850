package com.google.apps.dots.android.molecule.internal.view;

/**
 * Marks a block view that aligns its own content: the block decorations give it only its margins,
 * without the max-width padding that centres other blocks.
 */
public interface InternalAlignment {
}
