/*
 * Binds an Image model onto the ImageView held by an ImageViewBinding. The drawable comes from
 * ImageResolver and the content description from PlatformStringResolver. One running animation is
 * tracked per updater: each updatePostBind stops the previous one before it may start another.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.libraries.onegoogle.accountmenu.bento.common.PlatformStringResolver;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ViewBindingUpdater;
import com.google.onegoogle.mobile.multiplatform.data.Image;
import com.google.onegoogle.mobile.multiplatform.data.PlatformString;
import com.google.onegoogle.mobile.multiplatform.data.ProgressOgImage;

public final class ImageViewBinding$Updater extends ViewBindingUpdater {
    /**
     * The animation started by the last updatePostBind, or null; it is shared by every view this
     * updater binds.
     */
    private Animatable currAnimatedIcon;
    private final ImageResolver imageResolver;
    private final PlatformStringResolver stringResolver;

    public ImageViewBinding$Updater(ImageResolver imageResolver, PlatformStringResolver stringResolver) {
        this.imageResolver = imageResolver;
        this.stringResolver = stringResolver;
    }

    @Override // com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ViewBindingUpdater
    public final void setupVisualElementsAndClickListeners(Object obj, Object obj2) {
        Image image = (Image) obj2;
        // getClass() serves only as a null check and throws NullPointerException for a null image;
        // no other setup happens here.
        image.getClass();
    }

    @Override // com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.ViewBindingUpdater
    public final void updatePostBind(Object obj, Object obj2) {
        Image image = (Image) obj2;
        image.getClass();
        ImageView imageView = ((ImageViewBinding) obj).imageView;
        Context context = imageView.getContext();
        context.getClass();
        Drawable parseImage = this.imageResolver.parseImage(context, image);
        imageView.setImageDrawable(parseImage);
        PlatformString a11yLabel = image.getA11yLabel();
        // A null label sets the description to null, which clears any text left from a previous
        // bind.
        imageView.setContentDescription(a11yLabel != null ? this.stringResolver.resolve(a11yLabel, context) : null);
        // Stop any animation started by a previous bind before replacing it.
        Animatable animatable = this.currAnimatedIcon;
        if (animatable != null) {
            animatable.stop();
        }
        // Cleared first so that a non-progress image leaves no stale animation behind to be
        // stopped on the next bind.
        this.currAnimatedIcon = null;
        // Only a ProgressOgImage is animated; a plain image whose drawable happens to be
        // Animatable is shown but never started.
        if (image instanceof ProgressOgImage) {
            if (parseImage instanceof Animatable) {
                Animatable animatable2 = (Animatable) parseImage;
                this.currAnimatedIcon = animatable2;
                if (animatable2 != null) {
                    animatable2.start();
                    return;
                }
                return;
            }
            // Reached when a ProgressOgImage resolves to a drawable that cannot animate; by then
            // the drawable and description are already set and currAnimatedIcon is null.
            throw new IllegalStateException("ProgressOgImage should be used with an Animatable drawable.");
        }
    }
}
