// Stand-in for Play services' BinderUtils: the metadata a client attaches to a binder call.
package com.google.android.gms.libs.compliancemonitoring.utils;

import com.google.android.gms.common.api.ApiMetadata;

public final class BinderUtils {
  private BinderUtils() {}

  public static ApiMetadata getApiMetadata$ar$ds() {
    return ApiMetadata.EMPTY;
  }
}
