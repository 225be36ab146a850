/*
 * A Space that draws nothing and passes bound data to a BoundHelper built from the same context
 * and attributes.
 */
package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;

/**
 * A Space view that can bind other views to it
 */
public class BoundSpace
        extends Space
        implements Bound {

    private final BoundHelper boundHelper;

    public BoundSpace(Context context) {
        this(context, null);
    }

    public BoundSpace(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoundSpace(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The helper is built after the superclass constructor, so it receives the constructed
        // view together with the inflation attributes.
        boundHelper = new BoundHelper(context, attrs, this);
    }

    /**
     * Draws nothing.
     */
    @Override
    public final void draw(Canvas canvas) {
    }

    @Override
    public final void updateBoundData(Data data) {
        // Each data update goes straight to the helper, and the view keeps no data of its own.
        boundHelper.updateBoundData(data);
    }
}
