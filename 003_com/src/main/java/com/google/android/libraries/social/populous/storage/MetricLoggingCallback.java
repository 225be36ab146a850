/*
 * Counts database lifecycle events for metrics: one counter when Room first creates the database
 * and another when a destructive migration drops and rebuilds it, each logged with empty extension
 * IDs.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.RoomDatabase;

import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;

final class MetricLoggingCallback extends RoomDatabase.Callback {
  final MetricLogger metricLogger;
  
  public MetricLoggingCallback(MetricLogger metricLogger) {
    this.metricLogger = metricLogger;
  }
  
  @Override
  public final void onCreate$ar$ds() {
    MetricLogger metricLogger = this.metricLogger;
    // A null logger is accepted, and then neither event is counted and the callback does nothing
    // else.
    if (metricLogger != null)
      MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(metricLogger, 61, AutocompleteExtensionLoggingIds.EMPTY); 
  }
  
  @Override
  public final void onDestructiveMigration$ar$ds() {
    MetricLogger metricLogger = this.metricLogger;
    if (metricLogger != null)
      MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(metricLogger, 62, AutocompleteExtensionLoggingIds.EMPTY); 
  }
}
