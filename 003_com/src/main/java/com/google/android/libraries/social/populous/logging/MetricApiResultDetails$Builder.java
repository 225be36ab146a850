package com.google.android.libraries.social.populous.logging;

/** Builder for the MetricApiResultDetails. */
public abstract class MetricApiResultDetails$Builder {

  /**
   * Setter for the item count. Only used to add results count to the metric while adding the
   * impression (replacing the previous results count).
   */
  public abstract void setItemCount$ar$ds(int itemCount);

  public abstract void setDataSource$ar$ds$ar$edu(int dataSource);

  /** Returns a new MetricApiResultDetails object. */
  public abstract MetricApiResultDetails build();
}
