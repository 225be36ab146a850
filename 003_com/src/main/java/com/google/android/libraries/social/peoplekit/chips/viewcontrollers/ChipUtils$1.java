/*
 * Glide request listener that turns a loaded avatar into a circular chip icon. On success it takes
 * the drawable's bitmap, or renders any other drawable into a new ARGB_8888 bitmap of its
 * intrinsic size. It wraps that bitmap in a CircularBitmapDrawable and sets it on the chip, but
 * only if the controller's async loading state still equals the state captured when the request
 * was made.
 */
package com.google.android.libraries.social.peoplekit.chips.viewcontrollers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.chip.Chip;

final class ChipUtils$1 implements RequestListener {
    final ChipController val$chipController;
    /**
     * Snapshot of the controller's loading state at request time, compared on success so that an
     * outdated load does not overwrite a newer icon.
     */
    final int val$chipState;
    final Chip val$chipView;

    public ChipUtils$1(ChipController chipController, int i, Chip chip) {
        this.val$chipController = chipController;
        this.val$chipState = i;
        this.val$chipView = chip;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide pass the failure on to the target in its usual way.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        Bitmap createBitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        if (!(drawable instanceof BitmapDrawable)) {
            Canvas canvas = new Canvas(createBitmap);
            // The bounds cover the whole canvas, so the drawable fills the new bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        CircularBitmapDrawable circularBitmapDrawable = new CircularBitmapDrawable(createBitmap);
        // Only apply the avatar if the chip has not changed state since the load started.
        if (this.val$chipController.asyncAvatarLoadingState.get() == this.val$chipState) {
            this.val$chipView.setChipIcon(circularBitmapDrawable);
        }
        // Returning true tells Glide the result has been handled, so the target does not set the
        // resource itself, even when the state check skipped the chip.
        return true;
    }
}
