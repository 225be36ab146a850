/*
 * Shows a fixed loading image in a given ImageView by resolving one constant OgImage through
 * ImageResolver.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.content.Context;
import android.widget.ImageView;

import com.google.onegoogle.mobile.multiplatform.data.OgImage;

public final class LoadingCardViewBindingFactory {
    /**
     * Built once and shared by every instance, so each call resolves the same image.
     */
    private static final OgImage LOADING_IMAGE = new OgImage(16);
    private final ImageResolver imageResolver;

    public LoadingCardViewBindingFactory(ImageResolver imageResolver) {
        this.imageResolver = imageResolver;
    }

    public final void setLoadingImage(ImageView imageView) {
        Context context = imageView.getContext();
        // Throws NullPointerException early if the view has no context.
        context.getClass();
        OgImage ogImage = LOADING_IMAGE;
        imageView.setImageDrawable(this.imageResolver.parseImage(context, ogImage));
    }
}
