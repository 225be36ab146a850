/*
 * Opens the image pager in one of two ways: a navigation builder prefilled with a single image and
 * edition, or a ready Intent for ImagePagerActivity whose saved state pages through a post's
 * images. Both wrap the image in an ImageItem with null as its second argument.
 */
package com.google.apps.dots.android.newsstand.media;

import android.app.Activity;
import android.content.Intent;

import com.google.apps.dots.android.modules.card.image.ImagePagerIntentFactory;
import com.google.apps.dots.android.modules.media.imagesource.PostImageItemsSource;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ImageItem;
import com.google.apps.dots.android.modules.model.MediaItem;
import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.ImagePagerIntentBuilder;
import com.google.apps.dots.proto.DotsShared$Item$Value;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;

public final class ImagePagerIntentFactoryImpl implements ImagePagerIntentFactory {
    @Override
    public final AbstractNavigationIntentBuilder getIntentForImage(Activity activity,
            DotsShared$Item$Value$Image image, Edition edition) {
        ImagePagerIntentBuilder intentBuilder = new ImagePagerIntentBuilder(activity);
        // The caller gets back the builder rather than an Intent, so it can still change or launch
        // it; only the image item and edition are set here.
        intentBuilder.imageItem = new ImageItem(image, null);
        intentBuilder.edition = edition;
        return intentBuilder;
    }

    /**
     * The pager opened on a post's image (MediaItemIntentBuilder passes whether to stay on the
     * item's own field, then the post id): it pages through the post's images, or only that
     * field's when restricted.
     */
    @Override
    public final Intent getIntentForMediaItem(Activity activity, MediaItem mediaItem,
            boolean restrictToSingleField, String postId, Edition edition) {
        DotsShared$Item$Value value = mediaItem.value;
        // A missing value or image falls back to the proto default instance, so the ImageItem
        // below is never built on null.
        DotsShared$Item$Value$Image image = value == null ? null : value.image_;
        if (image == null) {
            image = DotsShared$Item$Value$Image.DEFAULT_INSTANCE;
        }
        // restrictToSingleField is read only here; when false, the field id is null and the source
        // covers the whole post.
        ImagePagerFragmentState state = new ImagePagerFragmentState(new ImageItem(image, null),
                edition, new PostImageItemsSource(postId,
                        restrictToSingleField ? mediaItem.fieldId : null));
        // The state goes in under the extra key ImagePagerFragment_state, which the receiving side
        // has to read with the same name.
        return new Intent(activity, ImagePagerActivity.class)
                .putExtra("ImagePagerFragment_state", state);
    }
}
