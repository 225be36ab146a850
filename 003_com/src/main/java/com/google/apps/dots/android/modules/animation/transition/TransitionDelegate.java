/*
 * Declares a final generic class that has no fields or methods.
 */
package com.google.apps.dots.android.modules.animation.transition;

public final class TransitionDelegate<T> {
}
