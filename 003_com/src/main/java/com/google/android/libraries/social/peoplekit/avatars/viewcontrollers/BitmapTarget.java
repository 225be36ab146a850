/*
 * Receives one Glide bitmap load for a single slot of a GroupAvatarViewHelper. A ready bitmap is
 * stored in the helper's bitmaps array at bitmapIndex and turned into that slot's shader.
 * Starting, failing or clearing the load empties the slot and its shader instead. Either way, the
 * helper's callback is told when it is set.
 */
package com.google.android.libraries.social.peoplekit.avatars.viewcontrollers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/** A Target that loads a remote avatar. */
final class BitmapTarget extends SimpleTarget {
    final GroupAvatarViewHelper helper;
    final int bitmapIndex;
    /**
     * Size used to fit the bitmap into its slot, kept apart from the request size passed to the
     * superclass; load passes the same values for both.
     */
    final int width;
    final int height;

    public BitmapTarget(GroupAvatarViewHelper helper, int imageWidth, int imageHeight, int bitmapIndex, int width, int height) {
        super(imageWidth, imageHeight);
        this.helper = helper;
        this.bitmapIndex = bitmapIndex;
        this.width = width;
        this.height = height;
    }

    /**
     * Runs on start, failure and clear, so the slot shows no earlier image while a new load is
     * pending or after one fails.
     */
    private final void clear() {
        helper.bitmaps[bitmapIndex] = null;
        helper.bitmapPaints[bitmapIndex].setShader(null);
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
        helper.bitmaps[bitmapIndex] = bitmap;
        helper.updateBitmapPaint(width, height, bitmapIndex);
    }
}
