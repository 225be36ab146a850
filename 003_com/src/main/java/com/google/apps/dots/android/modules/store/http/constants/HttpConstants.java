package com.google.apps.dots.android.modules.store.http.constants;

import com.google.common.collect.ImmutableList;

/**
 * Constants of the app's HTTP layer.
 */
public final class HttpConstants {

  /**
   * Query parameters that e-mail links add for tracking; ShareUrisUtil strips them from a link
   * before it is shared or opened. No file of the program names these parameters, so the list is
   * empty and links keep all their parameters.
   */
  public static final ImmutableList<String> EMAIL_PARAMS = ImmutableList.of();

  private HttpConstants() {}
}
