package com.google.apps.dots.android.newsstand.media;

import android.app.Activity;

import com.google.apps.dots.android.modules.card.image.ImagePagerIntentFactory;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ImageItem;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.ImagePagerIntentBuilder;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;

/**
 * Builds a pager intent that carries only a starting image and an edition.
 */
public final class ImagePagerIntentFactoryImpl implements ImagePagerIntentFactory {
    @Override
    public final AbstractNavigationIntentBuilder getIntentForImage(Activity activity,
            DotsShared$Item$Value$Image image, Edition edition) {
        ImagePagerIntentBuilder intentBuilder = new ImagePagerIntentBuilder(activity);
        // The image is wrapped with a null second argument. No list or image source is set here.
        intentBuilder.imageItem = new ImageItem(image, null);
        intentBuilder.edition = edition;
        return intentBuilder;
    }
}
