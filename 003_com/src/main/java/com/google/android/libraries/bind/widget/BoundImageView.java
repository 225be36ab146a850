package com.google.android.libraries.bind.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.DrawableResources;
import unnamed.StyleableAttrs;
import unnamed.Bindable;
import unnamed.ViewBinder;
import unnamed.AttrRef;
import unnamed.BindingData;
import unnamed.Equality;

/**
 * Image view that can bind its drawable, color filter and tint from data, in addition to the
 * ViewBinder.
 */
public class BoundImageView extends AppCompatImageView implements Bindable
{
    protected ViewBinder binder;
    private final AttrRef colorFilterSource;
    private Integer lastDrawableId;
    private final AttrRef drawableSource;
    private final AttrRef tintSource;
    
    public BoundImageView(final Context context) {
        this(context, null);
    }
    
    public BoundImageView(final Context context, final AttributeSet set) {
        this(context, set, 0);
    }
    
    public BoundImageView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.binder = this.createBinder(context, set);
        // Reads with the caller's default style attribute and no default style resource.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, StyleableAttrs.BOUND_IMAGE_VIEW, n, 0);
        // A null ref leaves that property untouched by bindData.
        this.drawableSource = ViewBinder.readAttrRef(obtainStyledAttributes, 1);
        this.colorFilterSource = ViewBinder.readAttrRef(obtainStyledAttributes, 0);
        this.tintSource = ViewBinder.readAttrRef(obtainStyledAttributes, 2);
        obtainStyledAttributes.recycle();
    }
    
    @Override
    public void bindData(final BindingData bindingData) {
        this.binder.bind(bindingData);
        if (this.colorFilterSource != null) {
            ColorFilter setColorFilter;
            // Null data clears the color filter. Null tint data likewise clears the tint.
            if (bindingData == null) {
                setColorFilter = null;
            }
            else {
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
            if (tint == null || tint instanceof ColorStateList) {
                this.setImageTintList((ColorStateList)tint);
            }
            else if (tint instanceof Integer) {
                // An Integer tint is treated as a color resource id, not a color value.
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
                // A Drawable value is always applied, and it forgets any remembered resource id.
                if (value instanceof Drawable) {
                    this.lastDrawableId = null;
                    changed = true;
                    imageDrawable = (Drawable)value;
                }
                else {
                    if (value instanceof Number) {
                        // A Long is truncated to int here.
                        final int intValue = ((Number)value).intValue();
                        final Integer drawableId = intValue;
                        imageDrawable = null;
                        // Only reload the drawable when the resource id changes.
                        if (!Equality.areEqual(this.lastDrawableId, drawableId)) {
                            this.lastDrawableId = drawableId;
                            imageDrawable = DrawableResources.getDrawable(this.getContext(), intValue);
                            changed = true;
                            break resolveDrawable;
                        }
                    }
                    else {
                        imageDrawable = null;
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
    
    protected ViewBinder createBinder(final Context context, final AttributeSet set) {
        return new ViewBinder(context, set, this);
    }
}
