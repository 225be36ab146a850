/*
 * Turns a single tap on a MoleculeRecyclerView into a click: a gesture detector calls this
 * listener and a tap-up fires the view's click handling.
 */
package com.google.apps.dots.android.molecule.internal.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class MoleculeRecyclerView$1 extends GestureDetector.SimpleOnGestureListener {
    final MoleculeRecyclerView recyclerView;

    public MoleculeRecyclerView$1(MoleculeRecyclerView moleculeRecyclerView) {
        this.recyclerView = moleculeRecyclerView;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent e) {
        // callOnClick runs the view's attached OnClickListener, if there is one.
        this.recyclerView.callOnClick();
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent e) {
        // Claims every down event as handled, so the detector keeps treating the press as a
        // possible tap.
        return true;
    }
}
