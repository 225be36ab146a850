package com.google.apps.dots.android.newsstand.icon;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * The AppShortcutManager provides methods to create and populate app shortcuts.
 */
public final class AppShortcutManager {

    /**
     * Returns {@code true} if the OS supports adaptive launcher icons, returns {@code false}
     * otherwise
     */
    public final boolean isAdaptiveIconSupported() {
        // Adaptive launcher icons exist only from API 26 (O) on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Builds a shortcut that opens the given uri. Where adaptive icons are supported, the icon is
     * rendered into a tinted maskable bitmap; otherwise the icon resource is used directly.
     */
    public final ShortcutInfo createShortcutInfo(Context context, int shortName, int longName,
            int icon, String uri) {
        // Grab the strings for the title
        String shortLabel = context.getResources().getString(shortName);
        // The long label is also used as the shortcut id, so two shortcuts with the same long
        // label share one id.
        String longLabel = context.getResources().getString(longName);
        int size = context.getResources().getDimensionPixelSize(R.dimen.shortcut_size_maskable);

        // Create the appropriate icons for build versions below and including Android O
        Icon shortcutIcon;
        if (isAdaptiveIconSupported()) {
            int colorPrimaryMaterial = NSDepend.getColorResource(R.color.app_color_material);
            View maskableIconView =
                    LayoutInflater.from(context).inflate(R.layout.shortcut_maskable, null);
            ImageView foregroundImageView = maskableIconView.findViewById(android.R.id.icon);
            foregroundImageView.setImageResource(icon);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                foregroundImageView.setImageTintList(ColorStateList.valueOf(colorPrimaryMaterial));
            }
            // EXACTLY forces both dimensions to the dimen, so the measured view and the bitmap are
            // size by size pixels.
            int measureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
            maskableIconView.measure(measureSpec, measureSpec);
            Bitmap bmp = NSDepend.bitmapPool().getPoolBitmap(maskableIconView.getMeasuredWidth(),
                    maskableIconView.getMeasuredHeight(), Bitmap.Config.ARGB_8888, true);
            // A pooled bitmap may still hold earlier pixels, so it is cleared to transparent
            // before drawing.
            bmp.eraseColor(0);
            Canvas canvas = new Canvas(bmp);
            // Layout must follow measure and precede draw; an unlaid-out view has zero bounds and
            // draws nothing.
            maskableIconView.layout(0, 0, maskableIconView.getMeasuredWidth(),
                    maskableIconView.getMeasuredHeight());
            maskableIconView.draw(canvas);

            // The bitmap is handed to the launcher as adaptive, so the launcher applies its own
            // mask to it.
            shortcutIcon = Icon.createWithAdaptiveBitmap(bmp);
        } else {
            // Below O the resource is used as is, with no tint and no mask.
            shortcutIcon = Icon.createWithResource(context, icon);
        }

        // Instantiate a builder for a shortcut
        return new ShortcutInfo.Builder(context, longLabel)
                .setShortLabel(shortLabel)
                .setLongLabel(longLabel)
                .setIcon(shortcutIcon)
                .setIntent(
                        new Intent()
                                .setAction(Intent.ACTION_VIEW)
                                .setPackage(context.getPackageName())
                                .setData(Uri.parse(uri))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP))
                .build();
    }
}
