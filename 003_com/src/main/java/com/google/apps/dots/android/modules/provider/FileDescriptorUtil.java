package com.google.apps.dots.android.modules.provider;

import android.net.Uri;

import com.google.apps.dots.android.modules.util.uri.UriUtil;

/** How a content uri asks for its file to be handed out. */
public final class FileDescriptorUtil {
  /** The query parameter that asks for the descriptor itself rather than a pumped pipe. */
  public static final String NO_PUMP_FD_PARAM = "noPumpFd";

  private FileDescriptorUtil() {
  }

  /** Whether the uri carries noPumpFd=true. */
  public static boolean isNoPumpFd(Uri uri) {
    return Boolean.parseBoolean(UriUtil.getStringQueryParameterQuietly(uri, NO_PUMP_FD_PARAM));
  }
}
