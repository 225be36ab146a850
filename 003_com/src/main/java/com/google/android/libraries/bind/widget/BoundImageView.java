/*
 * An image view that applies bound data to itself in addition to passing it to a BoundHelper.
 * Three optional data keys, read from XML, select values for the color filter, the image tint and
 * the drawable; each step runs only when its key was configured. lastDrawableId remembers the last
 * drawable resource id so repeated updates with the same id do not reload the image. Passing null
 * data clears the filter and tint.
 */
package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import com.google.android.libraries.bind.R;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.util.Util;


public class BoundImageView extends AppCompatImageView implements Bound
{
    protected BoundHelper binder;
    private final Data.Key colorFilterSource;
    /**
     * Resource id of the drawable last loaded from a numeric value; null when the image came from
     * a Drawable value or was cleared.
     */
    private Integer lastDrawableId;
    private final Data.Key drawableSource;
    private final Data.Key tintSource;
    
    public BoundImageView(final Context context) {
        this(context, null);
    }
    
    public BoundImageView(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }
    
    public BoundImageView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.binder = this.makeBoundHelper(context, set);
        // The key indices are positions within the BoundImageView styleable; a missing attribute
        // yields a null key and disables that step.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, R.styleable.BoundImageView, n, 0);
        this.drawableSource = BoundHelper.getDataKey(obtainStyledAttributes, 1);
        this.colorFilterSource = BoundHelper.getDataKey(obtainStyledAttributes, 0);
        this.tintSource = BoundHelper.getDataKey(obtainStyledAttributes, 2);
        obtainStyledAttributes.recycle();
    }
    
    @Override
    public void updateBoundData(final Data bindingData) {
        // The helper gets the data first, then the filter, tint and drawable are applied in that
        // order.
        this.binder.updateBoundData(bindingData);
        if (this.colorFilterSource != null) {
            ColorFilter setColorFilter;
            if (bindingData == null) {
                setColorFilter = null;
            }
            else {
                // The value must be a ColorFilter or null; any other type fails this cast.
                setColorFilter = (ColorFilter)bindingData.get(this.colorFilterSource, this.getContext());
            }
            this.setColorFilter(setColorFilter);
        }
        if (this.tintSource != null) {
            Object tint;
            if (bindingData == null) {
                tint = null;
            }
            else {
                tint = bindingData.get(this.tintSource, this.getContext());
            }
            // A ColorStateList or null is applied as is, so null data removes the tint.
            if (tint == null || tint instanceof ColorStateList) {
                this.setImageTintList((ColorStateList)tint);
            }
            else if (tint instanceof Integer) {
                // An Integer is treated as a color resource id and resolved against the context,
                // for example the id of a color resource becomes a one-color tint list. Values of
                // other types leave the current tint unchanged.
                this.setImageTintList(ColorStateList.valueOf(this.getContext().getColor((Integer)tint)));
            }
        }
        if (this.drawableSource != null) {
            Drawable imageDrawable = null;
            boolean changed = false;
            resolveDrawable: {
                Object value;
                if (bindingData == null) {
                    value = null;
                }
                else {
                    value = bindingData.get(this.drawableSource, this.getContext());
                }
                // A Drawable value is always applied and forgets the remembered id, so a later
                // numeric id reloads even if it matches the earlier one.
                if (value instanceof Drawable) {
                    this.lastDrawableId = null;
                    changed = true;
                    imageDrawable = (Drawable)value;
                }
                else {
                    if (value instanceof Number) {
                        final int intValue = ((Number)value).intValue();
                        final Integer drawableId = intValue;
                        imageDrawable = null;
                        // Only reload the drawable when the resource id changes.
                        if (!Util.objectsEqual(this.lastDrawableId, drawableId)) {
                            this.lastDrawableId = drawableId;
                            imageDrawable = this.getContext().getDrawable(intValue);
                            changed = true;
                            break resolveDrawable;
                        }
                    }
                    else {
                        imageDrawable = null;
                        // A null or other value clears the image only when it was last loaded from
                        // an id; if it came from a Drawable value, it stays shown.
                        if (this.lastDrawableId != null) {
                            changed = true;
                            this.lastDrawableId = null;
                            break resolveDrawable;
                        }
                    }
                    changed = false;
                }
            }
            if (changed) {
                this.setImageDrawable(imageDrawable);
            }
        }
    }
    
    /**
     * Subclasses can override this to supply a different helper; it runs during construction,
     * before subclass fields are initialised.
     */
    protected BoundHelper makeBoundHelper(final Context context, final AttributeSet set) {
        return new BoundHelper(context, set, this);
    }
}
