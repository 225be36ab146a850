/*
 * Draws a bitmap cropped to a circle. The constructor builds a clamped BitmapShader whose matrix
 * center-crops the bitmap to a square, scales that square to 1x1 and shifts its center to the
 * origin. draw then moves the canvas origin to the center of the bounds, scales by the shorter
 * side and paints a circle of radius 0.5 with that shader, so the image fills the largest circle
 * that fits in the bounds.
 */
package com.google.android.libraries.social.peoplekit.chips.viewcontrollers;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

public final class CircularBitmapDrawable extends BitmapDrawable {
    private static final Matrix BITMAP_TRANSFORM;
    private final Paint paint;

    static {
        Matrix matrix = new Matrix();
        BITMAP_TRANSFORM = matrix;
        // Moves the unit square from 0..1 to -0.5..0.5, so its center sits at the origin where
        // draw places the circle.
        matrix.postTranslate(-0.5f, -0.5f);
    }

    @Override
    public final void draw(Canvas canvas) {
        // Save and restore keep the translate and scale from affecting any later drawing on the
        // same canvas.
        canvas.save();
        try {
            Rect bounds = getBounds();
            canvas.translate(bounds.exactCenterX(), bounds.exactCenterY());
            // Scaling by the shorter side turns the unit circle into the inscribed circle; for
            // example, bounds of 80x60 give a circle of radius 30.
            int min = Math.min(bounds.width(), bounds.height());
            canvas.scale(min, min);
            canvas.drawCircle(0.0f, 0.0f, 0.5f, this.paint);
        } finally {
            canvas.restore();
        }
    }

    public CircularBitmapDrawable(Bitmap bitmap) {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true);
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Center the bitmap, scale it to a unit square and shift it so the circle is drawn around the origin.
        Matrix matrix = new Matrix();
        float f = 1.0f;
        if (width > height) {
            // For a 200x100 bitmap this moves the image by -50 in x so the centered 100-pixel
            // square starts at 0, and then scales by 1/100 so the square becomes 1x1.
            matrix.postTranslate((height - width) / 2.0f, 0.0f);
            f = 1.0f / height;
        } else {
            if (width < height) {
                matrix.postTranslate(0.0f, (width - height) / 2.0f);
            }
            // A square bitmap skips the translate and is only scaled by 1/width.
            f = 1.0f / width;
        }
        matrix.postScale(f, f);
        matrix.postConcat(BITMAP_TRANSFORM);
        bitmapShader.setLocalMatrix(matrix);
        this.paint.setShader(bitmapShader);
        invalidateSelf();
    }
}
