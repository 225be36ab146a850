package com.google.android.libraries.social.populous.logging;

import com.google.android.libraries.social.populous.core.DataSourceResponseStatusTransformer;

/**
 * Maps results and failures to API status numbers: 2 success, 3 no results, 4 failed, 5
 * cancelled.
 */
public final class ApiStatusTransformer {
  /** The API status of a data source response status (see DataSourceResponseStatus). */
  public static int fromStatus$ar$edu(int dataSourceResponseStatus) {
    switch (dataSourceResponseStatus) {
      case 2:
        return 2;
      case 13:
        return 5;
      default:
        return 4;
    }
  }

  /** A successful result without items counts as no results. */
  public static int fromResult$ar$edu(int dataSourceResponseStatus, int itemCount) {
    int status = fromStatus$ar$edu(dataSourceResponseStatus);
    return status == 2 && itemCount == 0 ? 3 : status;
  }

  public static int fromThrowable$ar$edu$c7104d66_0(Throwable throwable) {
    return fromStatus$ar$edu(DataSourceResponseStatusTransformer.fromThrowable$ar$edu(throwable));
  }

  private ApiStatusTransformer() {}
}
