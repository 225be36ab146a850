/*
 * Text view whose background reacts to touch, with drawables taken from bound Data. The
 * constructor reads two Data keys from styled attributes. Each updateBoundData call combines the
 * drawables stored under those keys into a StateListDrawable. It falls back to a fixed button
 * background when either key or either drawable is missing, and null Data leaves the current
 * background unchanged.
 */
package com.google.apps.dots.android.newsstand.widget;

import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindletFactory;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.core.view.ViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;

public final class NSTouchReactingTextView extends Hilt_NSTouchReactingTextView {
    /** Injected (the Hilt base sets it). */
    public NSVisualElementBindletFactory nsVisualElementBindletFactory;
    /**
     * These are Data keys read from attribute indexes 0 and 1. Either one may be null, and the
     * update path treats a null key as missing.
     */
    private final Integer bindBackgroundDrawableNonTouchStateKey;
    private final Integer bindBackgroundDrawableTouchStateKey;

    public NSTouchReactingTextView(Context context) {
        this(context, null, 0);
    }

    @Override
    public void updateBoundData(Data data) {
        super.updateBoundData(data);
        if (data != null) {
            // Falling back instead of failing lets the view work without these attributes or with
            // Data that lacks the drawables.
            if (this.bindBackgroundDrawableTouchStateKey == null || this.bindBackgroundDrawableNonTouchStateKey == null) {
                setBackgroundResource(R.drawable.sponsored_article_button_bg);
                return;
            }
            Drawable drawable = (Drawable) data.get(this.bindBackgroundDrawableNonTouchStateKey.intValue());
            Drawable drawable2 = (Drawable) data.get(this.bindBackgroundDrawableTouchStateKey.intValue());
            if (drawable == null || drawable2 == null) {
                setBackgroundResource(R.drawable.sponsored_article_button_bg);
                return;
            }
            // Order matters here. StateListDrawable uses the first entry whose state set matches,
            // and the empty set added last matches any state, so the touch drawable must be added
            // first.
            int[] iArr = {16842919};
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(iArr, drawable2);
            stateListDrawable.addState(new int[0], drawable);
            int[] accessibilityActionIds = ViewCompat.ACCESSIBILITY_ACTIONS_RESOURCE_IDS;
            setBackground(stateListDrawable);
        }
    }

    public NSTouchReactingTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NSTouchReactingTextView(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i, 0);
    }

    public NSTouchReactingTextView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i);
        // All four constructors end here. defStyleRes i2 is used only for the attribute lookup and
        // is not passed to the superclass, and the TypedArray is recycled once both keys are read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.NSTouchReactingTextView, i, i2);
        this.bindBackgroundDrawableNonTouchStateKey = BoundHelper.getInteger(obtainStyledAttributes, 0);
        this.bindBackgroundDrawableTouchStateKey = BoundHelper.getInteger(obtainStyledAttributes, 1);
        obtainStyledAttributes.recycle();
    }
}
