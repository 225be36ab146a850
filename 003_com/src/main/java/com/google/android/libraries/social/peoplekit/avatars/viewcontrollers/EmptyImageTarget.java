/*
 * Receives the Glide load of the shared placeholder bitmap for a GroupAvatarViewHelper, keeping it
 * in emptyImage and in the shader of emptyImagePaint. Starting, failing or clearing the load drops
 * both. A ready bitmap is fitted to the helper's current width and height, and the helper's
 * callback is notified when it is set.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/** A Target that loads the default empty image. */
final class EmptyImageTarget extends SimpleTarget {
    final GroupAvatarViewHelper helper;

    public EmptyImageTarget(GroupAvatarViewHelper helper, int imageWidth, int imageHeight) {
        super(imageWidth, imageHeight);
        this.helper = helper;
    }

    private final void clear() {
        helper.emptyImage = null;
        helper.emptyImagePaint.setShader(null);
        if (helper.callback != null) {
            helper.callback.onUpdateBitmapPaint();
        }
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onLoadCleared(Drawable placeholder) {
        clear();
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onLoadFailed(Drawable placeholder) {
        clear();
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onLoadStarted(Drawable placeholder) {
        clear();
    }

    @Override // com.bumptech.glide.request.target.Target
    public final void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        helper.emptyImage = bitmap;
        // If the paint already holds a shader, only its local matrix is recomputed from the new
        // bitmap's size; otherwise a new repeating BitmapShader is built from the bitmap.
        Shader shader = helper.emptyImagePaint.getShader();
        BitmapShader bitmapShader;
        if (shader == null) {
            bitmapShader = new BitmapShader(helper.emptyImage, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            // Index 0 means no quadrant shift, so the image stays at the top left. The helper's
            // width and height fields are used rather than the request size, so they need their
            // final values before the load completes.
            bitmapShader.setLocalMatrix(helper.calculateBitmapMatrix(helper.width, helper.height, helper.emptyImage.getWidth(), helper.emptyImage.getHeight(), 0));
            helper.emptyImagePaint.setShader(bitmapShader);
        } else {
            ((BitmapShader) shader).setLocalMatrix(helper.calculateBitmapMatrix(helper.width, helper.height, helper.emptyImage.getWidth(), helper.emptyImage.getHeight(), 0));
        }
        if (helper.callback != null) {
            helper.callback.onUpdateBitmapPaint();
        }
    }
}
