package com.google.android.libraries.onegoogle.logger.ve;

/** A view that binds its own visual elements (and unbinds them). */
public interface VeViewBinder {
  void bind(OneGoogleVisualElements visualElements);

  void unbind(OneGoogleVisualElements visualElements);
}
