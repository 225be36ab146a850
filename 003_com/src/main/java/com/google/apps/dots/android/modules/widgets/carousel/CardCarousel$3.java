/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

public final class CardCarousel$3 {}
