/*
 * Styling helpers for toolbar icons: one applies or clears a colour filter on each icon a toolbar
 * shows, the other gives a view a background built from resource ids, widened to offset the image
 * by the difference between the view's horizontal paddings.
 */
package com.google.apps.dots.android.modules.widgets.actionbar;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class ActionBarUtil {
    /** Tints the toolbar's navigation, overflow and menu icons with the colour; null clears it. */
    public static void setToolbarTint(android.widget.Toolbar toolbar, Integer color) {
        java.util.List<Drawable> icons = new java.util.ArrayList<>();
        icons.add(toolbar.getNavigationIcon());
        icons.add(toolbar.getOverflowIcon());
        for (int i = 0; i < toolbar.getMenu().size(); i++) {
            icons.add(toolbar.getMenu().getItem(i).getIcon());
        }
        for (Drawable icon : icons) {
            if (icon == null) {
                continue;
            }
            if (color == null) {
                icon.clearColorFilter();
            } else {
                // SRC_ATOP keeps each icon's own alpha shape and replaces its colour with the
                // given one.
                icon.setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public static void setBackgroundOnView(View view, ToolbarIconBackground toolbarIconBackground, Resources resources) {
        BitmapDrawable drawable;
        // A missing background, or a resource id of zero or below, clears any existing background
        // instead.
        if (toolbarIconBackground == null || toolbarIconBackground.backgroundResId <= 0 || toolbarIconBackground.sizeResId <= 0) {
            view.setBackground(null);
            return;
        }
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Positive when the right padding is larger, negative when the left padding is larger; its
        // size widens the bitmap below.
        int i = paddingRight - paddingLeft;
        int dimensionPixelSize = resources.getDimensionPixelSize(toolbarIconBackground.sizeResId);
        Drawable drawable2 = resources.getDrawable(toolbarIconBackground.backgroundResId);
        // A BitmapDrawable is used as it is, with no resizing or offset.
        if (drawable2 instanceof BitmapDrawable) {
            drawable = (BitmapDrawable) drawable2;
        } else {
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(dimensionPixelSize + Math.abs(i), dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmapCreateBitmap);
            int iAbs = 0;
            int iAbs2 = dimensionPixelSize;
            // With more left padding the image shifts right by the difference: size 48, left 8,
            // right 0 gives i = -8, a 56x48 bitmap and bounds 8..56. With left 0 and right 8 the
            // bounds stay 0..48 and the 8 extra pixels sit on the right.
            if (i < 0) {
                iAbs = Math.abs(i) + 0;
                iAbs2 = dimensionPixelSize + Math.abs(i);
            }
            drawable2.setBounds(iAbs, 0, iAbs2, dimensionPixelSize);
            drawable2.draw(canvas);
            drawable = new BitmapDrawable(resources, bitmapCreateBitmap);
            drawable.setGravity(8);
        }
        view.setBackground(drawable);
    }
}
