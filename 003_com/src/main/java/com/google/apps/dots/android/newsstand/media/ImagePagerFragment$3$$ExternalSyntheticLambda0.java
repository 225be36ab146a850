/*
 * Runnable that refreshes the fragment its observer belongs to, redoing progress, info container,
 * current image position and lights-on in one pass.
 */
package com.google.apps.dots.android.newsstand.media;

public final class ImagePagerFragment$3$$ExternalSyntheticLambda0 implements Runnable {
    public final ImagePagerFragment$3 observer;

    public ImagePagerFragment$3$$ExternalSyntheticLambda0(ImagePagerFragment$3 observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        // this$0 is the enclosing fragment of the observer; all four calls below go to that one
        // instance, in this order.
        ImagePagerFragment imagePagerFragment = this.observer.this$0;
        imagePagerFragment.setUpProgress();
        imagePagerFragment.updateInfoContainer();
        imagePagerFragment.goToCurrentImageItem();
        imagePagerFragment.restartLightsOn();
    }
}
