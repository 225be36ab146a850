package com.google.apps.dots.android.modules.style;

/** Entry point of the app's singleton component that hands NSFont its typeface provider. */
public interface NSFont$InstanceRetriever {
  NSFont$TypefaceProvider getTypefaceProvider();
}
