package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.view.View;

/**
 * Lets a view have its block padding applied to another view instead of itself.
 */
interface ImmersiveBlockStyleHelper$IndirectPadding {
    /**
     * Returns the view that setUpPadding pads in place of the implementer.
     */
    View getPaddingTarget();
}
