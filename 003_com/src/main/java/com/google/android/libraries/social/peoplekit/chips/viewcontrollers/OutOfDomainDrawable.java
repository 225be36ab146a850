/*
 * Draws the out-of-domain chip icon: a circle filled with the google_yellow500 color, with a
 * domain-disabled vector icon tinted google_grey800 on top. The constructor reads every size once
 * as a pixel dimension from resources. draw always uses these fixed positions and never reads this
 * drawable's own bounds.
 */
package com.google.android.libraries.social.peoplekit.chips.viewcontrollers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat$Api21Impl;

import com.google.android.apps.magazines.R;

public final class OutOfDomainDrawable extends BitmapDrawable {
    private final int chipSize;
    private final int circleRadius;
    private final Drawable outOfDomainDrawable;
    private final Paint paint;
    private final int padding;
    private final int size;

    @Override
    public final void draw(Canvas canvas) {
        float f = this.chipSize;
        float f2 = this.circleRadius;
        Paint paint = this.paint;
        float f3 = f / 2.0f;
        // The circle is centered at chipSize/2 on both axes; for example, a 32 px chip with a 12
        // px radius covers 4 to 28 on each axis.
        canvas.drawCircle(f3, f3, f2, paint);
        Drawable drawable = this.outOfDomainDrawable;
        int i = this.padding;
        // The icon spans padding to padding+size on both axes, so it is centered in the circle
        // only when padding equals (chipSize - size) / 2.
        drawable.setBounds(i, i, i + this.size, i + this.size);
        this.outOfDomainDrawable.draw(canvas);
    }

    public OutOfDomainDrawable(Context context) {
        this.size = context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_chip_ood_drawable_size);
        this.circleRadius = context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_chip_ood_drawable_circle_radius_size);
        this.chipSize = context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_chip_avatar_size);
        this.padding = context.getResources().getDimensionPixelSize(R.dimen.peoplekit_ui_chip_start_padding);
        Drawable drawable = AppCompatResources.getDrawable(context, R.drawable.quantum_gm_ic_domain_disabled_vd_theme_24);
        this.outOfDomainDrawable = drawable;
        // mutate gives this icon its own state, so the tint set below does not change other
        // drawables loaded from the same resource.
        drawable.mutate();
        DrawableCompat$Api21Impl.setTint(this.outOfDomainDrawable, ContextCompat.getColor(context, R.color.google_grey800));
        // SRC_IN keeps the icon's shape and replaces its color with the tint.
        DrawableCompat$Api21Impl.setTintMode(this.outOfDomainDrawable, PorterDuff.Mode.SRC_IN);
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        this.paint.setColor(ContextCompat.getColor(context, R.color.google_yellow500));
    }
}
