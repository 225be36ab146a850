/*
 * Shows one ImageItem inside a container frame and rebuilds the whole view tree each time the
 * fragment's state changes. onViewCreated captures the container. updateViews then clears it,
 * inflates a fresh image layout and starts loading the attachment. It also sets a callback that
 * replaces the spinner with the image, or with an error, once loading settles. Touches on the
 * image go to a gesture detector: a double tap toggles zoom and a single tap toggles the pager
 * activity's chrome. The same state feeds the analytics context and the help feedback bundle.
 */
package com.google.apps.dots.android.newsstand.media;

import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.bitmap.TransformUtil;
import com.google.apps.dots.android.modules.model.ImageItem;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.Dimensions;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.bound.NSImageView;
import com.google.apps.dots.android.modules.widgets.gesture.ZoomAwareOnDoubleTapListener;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;

public final class ImageItemFragment extends Hilt_ImageItemFragment {
    /**
     * Public so that both the anonymous load callback and logd() use this one logger.
     */
    public static final Logd LOGD = Logd.get(ImageItemFragment.class);
    /**
     * Set in onViewCreated. updateViews dereferences it, so views must be created before any state
     * update arrives.
     */
    private FrameLayout imageItemContainer;

    @Override
    protected final A2Context a2Context(A2Path parentPath) {
        // With no state there is nothing being viewed, so callers get null instead of an analytics
        // context.
        if (state() == null) {
            return null;
        }
        NSInject.get(A2Elements.class);
        A2Path path = A2Elements.create(DotsConstants$ElementType.IMAGE_VIEWER);
        // The parent path is attached only when one is given, so a top-level viewer gets a path
        // holding just the IMAGE_VIEWER element.
        if (parentPath != null) {
            path.setSyncPath$ar$ds(parentPath);
        }
        return NSInject.get(A2ContextFactory.class).fromPath(path);
    }

    @Override
    protected final boolean getHasOptionsMenu() {
        return false;
    }

    @Override
    public final Bundle getHelpFeedbackInfo() {
        Bundle helpFeedbackInfo = super.getHelpFeedbackInfo();
        helpFeedbackInfo.putString("help_context_key", "news360_mobile_news_object");
        // Casts the state to ImageItem and stores its string form, so feedback describes the image
        // on screen.
        helpFeedbackInfo.putString("mediaDescription", ((ImageItem) state()).toString());
        return helpFeedbackInfo;
    }

    @Override
    protected final Logd logd() {
        return LOGD;
    }

    @Override
    public final void onViewCreated(View fragmentView) {
        this.imageItemContainer = (FrameLayout) fragmentView.findViewById(R.id.imageItemContainer);
    }

    @Override
    public final void updateViews(Parcelable newImageItem, Parcelable oldImageItem) {
        ImageItem newState = (ImageItem) newImageItem;
        ImageItem oldState = (ImageItem) oldImageItem;
        // Only the new state is used, because the view is rebuilt from scratch and nothing is
        // compared against the previous item.
        updateViews$ar$ds$efd8c69a_0(newState);
    }

    public final void updateViews$ar$ds$efd8c69a_0(ImageItem imageItem) {
        // Clearing first means a null item leaves the container empty, and repeated calls never
        // stack two image views.
        this.imageItemContainer.removeAllViews();
        if (imageItem != null) {
            FrameLayout frameLayout = this.imageItemContainer;
            View view = getActivity().getLayoutInflater().inflate(R.layout.image_item_view, null);
            final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.spinner);
            final CacheableAttachmentView cacheableAttachmentView = (CacheableAttachmentView) view
                    .findViewById(R.id.image);
            final TextView textView = (TextView) view.findViewById(R.id.error);
            final DotsShared$Item$Value$Image image = imageItem.image;
            // Loading starts here with the default transform. The callback assigned below decides
            // what to show once the image is set.
            cacheableAttachmentView.setAttachmentAndTransform(image.attachmentId_,
                    NSInject.get(TransformUtil.class).defaultTransform);
            cacheableAttachmentView.runWhenImageSet = new Runnable() {
                @Override
                public final void run() {
                    Dimensions dimensions;
                    // Only an NSImageView exposes cached dimensions and a matrix, so for any other
                    // view the size falls back to the drawable alone.
                    if (cacheableAttachmentView instanceof NSImageView) {
                        NSImageView imageView = (NSImageView) cacheableAttachmentView;
                        // Dimensions are filled in lazily from the bitmap drawable and cached on
                        // the view, where the double-tap handler later reads them.
                        if (imageView.dimensions == null && (imageView.getDrawable() instanceof BitmapDrawable)) {
                            imageView.dimensions = Dimensions.fromBitmapDrawable(imageView);
                        }
                        dimensions = imageView.dimensions;
                        Matrix imageMatrix = imageView.getImageMatrix();
                        if (dimensions != null && imageMatrix != null) {
                            // mapVectors applies the matrix's scale but not its translation, so a
                            // 1000x500 bitmap under a 0.5 scale becomes 500x250 on screen.
                            float[] size = {dimensions.width, dimensions.height};
                            imageMatrix.mapVectors(size);
                            dimensions = new Dimensions((int) size[0], (int) size[1]);
                        }
                    } else {
                        dimensions = null;
                    }
                    // If neither the matrix path nor the drawable yields a size, nothing loaded,
                    // and this is handled as a failure.
                    if ((dimensions == null ? Dimensions.fromBitmapDrawable(cacheableAttachmentView)
                            : dimensions) == null) {
                        String attachmentId = image.attachmentId_;
                        progressBar.setVisibility(View.GONE);
                        // The offline message is set only when there is no connection; otherwise
                        // the error view's text is left unchanged.
                        if (!NSInject.get(NSConnectivityManager.class).isConnected) {
                            textView.setText(
                                    textView.getContext().getString(R.string.image_not_available_offline));
                        }
                        ImageItemFragment.LOGD.w("Couldn't load the image %s", attachmentId);
                        // On this path only the spinner is hidden, and the image view's visibility
                        // is not touched.
                        return;
                    }
                    progressBar.setVisibility(View.GONE);
                    // The matrix is refreshed before the view is made visible, so the first frame
                    // shows the image already fitted.
                    cacheableAttachmentView.updateImageMatrix();
                    cacheableAttachmentView.setVisibility(View.VISIBLE);
                }
            };
            GestureDetectorCompat gestureDetectorCompat = new GestureDetectorCompat(getActivity(),
                    new ZoomAwareOnDoubleTapListener(getActivity()) {
                        // Zooms in around the tap when at minimum scale, otherwise resets to minimum scale.
                        @Override
                        public final void handleOnDoubleTapUp$ar$ds(MotionEvent motionEvent) {
                            NSImageView imageView = (NSImageView) cacheableAttachmentView;
                            // Scales within 0.05 of imageScale count as unzoomed. For example,
                            // with imageScale 1, a current scale of 1.03 zooms in, while 1.2
                            // resets.
                            if (imageView.getImageScale() < imageView.imageScale + 0.05f
                                    && imageView.getImageScale() > imageView.imageScale + -0.05f) {
                                float x = motionEvent.getX();
                                float y = motionEvent.getY();
                                float minScale = imageView.imageScale;
                                float zoom = imageView.getImageScale();
                                // This is a factor relative to the current zoom, because postScale
                                // multiplies the existing matrix. With minScale 1 and zoom 1, the
                                // target is 2 and the factor is 2. With minScale 3 and zoom 3, the
                                // target is 6, within the cap of 6, so the factor is 2.
                                float min = Math.min(Math.max(minScale + minScale,
                                        imageView.imageScale), 6.0f) / zoom;
                                // Moving the tap point to the origin before scaling makes the zoom
                                // grow around the tap. With minScale 4 and zoom 4, the target 8 is
                                // capped at 6 and the factor is 1.5.
                                Matrix matrix = imageView.imageMatrix;
                                matrix.postTranslate(-x, -y);
                                matrix.postScale(min, min);
                                imageView.setImageMatrix(matrix);
                                imageView.centerImageAt(x, y, imageView.dimensions);
                                imageView.invalidate();
                                return;
                            }
                            // Dividing the resting scale by the current one undoes any zoom in a
                            // single step. For example, imageScale 1 at a current scale of 2.5
                            // gives a factor of 0.4.
                            float scale = imageView.imageScale / imageView.getImageScale();
                            Matrix transform = imageView.imageMatrix;
                            transform.postScale(scale, scale);
                            imageView.setImageMatrix(transform);
                            imageView.centerImageAt(0.0f, 0.0f, imageView.dimensions);
                            imageView.invalidate();
                        }

                        @Override
                        public final boolean onDown(MotionEvent motionEvent) {
                            // Reports every down event as handled, so the touch is claimed from
                            // its start.
                            return true;
                        }

                        @Override
                        public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                            // Chrome is toggled only when the host is an ImagePagerActivity;
                            // elsewhere a single tap does nothing. Returning false leaves the tap
                            // unconsumed.
                            if (ImageItemFragment.this.getActivity() instanceof ImagePagerActivity) {
                                ((ImagePagerActivity) ImageItemFragment.this.getActivity())
                                        .toggleChrome();
                            }
                            return false;
                        }
                    });
            // The touch listener is built around the gesture detector, so the tap handlers above
            // receive this view's touches.
            cacheableAttachmentView.setOnTouchListener(new ImageItemFragment$3(gestureDetectorCompat));
            // The view was inflated without a parent and is attached only now, after loading and
            // listeners are already set up.
            frameLayout.addView(view);
        }
    }
}
