package com.google.apps.dots.android.molecule.internal.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import androidx.core.view.GestureDetectorCompat;

/**
 * The list that shows an article's blocks. A single tap anywhere on it counts as a click on the
 * list itself, while scrolling still gets every touch.
 */
public class MoleculeRecyclerView extends RecyclerView {

    public MoleculeRecyclerView(Context context) {
        this(context, null);
    }

    public MoleculeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoleculeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnTouchListener(new MoleculeRecyclerView$2(
                new GestureDetectorCompat(context, new MoleculeRecyclerView$1(this))));
    }
}
