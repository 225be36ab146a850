/*
 * Holds the attribute resource array read by CacheableLottieAnimationView.
 */
package com.google.apps.dots.android.modules.media.lottieanimation;

public final class R$styleable {
    public static final int[] CacheableLottieAnimationView = {2130968764};
}
