package com.google.android.libraries.material.accountswitcher;

import android.graphics.Bitmap;

/**
 * Crops to the largest centred area whose width is aspect times its height; only the crop size
 * changes, never the scale.
 */
public final class CoverPhotoImageProcessor implements AccountImageManager.AccountImageProcessor {
    @Override
    public final Bitmap process(Bitmap bitmap) {
        // If the image is already the desired size, just return the passed-in one.
        float aspect = 1.7777778f;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float f_h = (float) h;
        // Example: 1600x900 gives 900 * 1.7777778, which truncates to 1600, so the bitmap comes
        // back unchanged.
        if ((int) (f_h * aspect) == w) {
            return bitmap;
        }
        // Fit the image within the available space as best as possible.
        float widthToFit = w;
        float heightToFit = widthToFit / aspect;
        // Example: 2000x900 needs height 1125 > 900, so width shrinks to 1600 and xOffset is 200.
        if (heightToFit > f_h) {
            widthToFit *= f_h / heightToFit;
            heightToFit = f_h;
        }
        // Example: 1000x1000 gives height 562.5, truncated to 562, so yOffset is (1000 - 562) / 2
        // = 219.
        int cropWidth = (int) widthToFit;
        int cropHeight = (int) heightToFit;
        // Center the selected area of the image.
        int xOffset = (w - cropWidth) / 2;
        int yOffset = (h - cropHeight) / 2;
        return Bitmap.createBitmap(bitmap, xOffset, yOffset, cropWidth, cropHeight);
    }
}
