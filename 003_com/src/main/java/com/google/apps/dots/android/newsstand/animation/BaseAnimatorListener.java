package com.google.apps.dots.android.newsstand.animation;

import android.animation.AnimatorListenerAdapter;

/**
 * An animator listener whose callbacks do nothing until a subclass overrides the ones it needs.
 */
public class BaseAnimatorListener extends AnimatorListenerAdapter {}
