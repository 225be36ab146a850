/*
 * Declares an empty class that holds no state or behavior.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

class CarouselCardBackport
