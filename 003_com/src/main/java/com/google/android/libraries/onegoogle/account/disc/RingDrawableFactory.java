package com.google.android.libraries.onegoogle.account.disc;

import android.graphics.drawable.Drawable;

/** Makes the drawable of a ring around a disc of the given size, with the given ring width. */
public interface RingDrawableFactory {
  Drawable createRingDrawable(int size, int width);
}
