package com.google.apps.dots.android.modules.animation;

/**
 * Marks a view that draws its own alpha: a fade then leaves its layer type as it is instead of
 * giving it a hardware layer (WarmWelcomeBuilder's fade checks it; LazyImageView implements it).
 */
public interface AnimationUtil$HandlesAlpha {
}
