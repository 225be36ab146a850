/*
 * A circular progress view that builds one znh delegate from the inherited field a and shares it
 * between its indeterminate drawable and its determinate progress drawable, so both drawables use
 * the same delegate instance.
 */
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.znf;
import unnamed.zng;
import unnamed.znh;
import unnamed.zns;
import unnamed.znw;
import unnamed.zof;

public class CircularProgressIndicator extends znf<zns> {
    public CircularProgressIndicator(Context context) {
        this(context, (AttributeSet)null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        // Passes a fixed default style attribute, the same one that a() uses below.
        this(context, attrs, 2130969039);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 2132020060);
        znh circularDrawingDelegate = new znh(this.a);
        // The same circularDrawingDelegate goes to both drawables, so they are built around one
        // delegate instance.
        this.setIndeterminateDrawable(zof.a(this.getContext(), this.a, circularDrawingDelegate));
        this.setProgressDrawable(new znw(this.getContext(), this.a, circularDrawingDelegate));
        g = true;
    }

    @Override
    public final zng a(Context context, AttributeSet attrs) {
        // Uses the same attribute and style resource numbers as the constructor chain.
        return new zns(context, attrs, 2130969039, 2132020060);
    }
}
