/*
 * Glide request listener bound to one ImageView. On failure it hides the view and logs the
 * GlideException through GlideImageCache's shared logger. On success it takes no action. Both
 * callbacks return false, so Glide still runs its default handling for the target.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.media.impl.glide;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageViewRequestListener implements RequestListener {
    final ImageView imageView;

    public ImageViewRequestListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // A failed image is GONE and takes no layout space.
        this.imageView.setVisibility(View.GONE);
        GlideImageCache.logger.e(e, "Failed to load image", new Object[0]);
        // Returning false lets Glide go on to notify the target of the failure, for example to
        // show an error drawable.
        return false;
    }

    @Override // com.bumptech.glide.request.RequestListener
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        // Returning false lets Glide set the loaded resource on the target as usual.
        return false;
    }
}
