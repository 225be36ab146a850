/*
 * Edge treatment for the top edge of a bottom app bar; it is cloneable and holds the floating
 * action button diameter in a public field.
 */
package com.google.android.material.bottomappbar;

import android.support.design.shape.EdgeTreatment;
import android.support.design.shape.ShapePath;

public final class BottomAppBarTopEdgeTreatment extends EdgeTreatment implements Cloneable {
    public float fabDiameter;

    @Override
    public final void getEdgePath(float f, float f2, float f3, ShapePath shapePath) {
        throw null;
    }
}
