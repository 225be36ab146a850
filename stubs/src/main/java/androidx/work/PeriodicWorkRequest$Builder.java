// Stand-in for androidx's PeriodicWorkRequest.Builder under the flattened name part of the program
// uses; the nested name (PeriodicWorkRequestNames) extends it.
package androidx.work;

import java.util.concurrent.TimeUnit;

public class PeriodicWorkRequest$Builder extends WorkRequestNames.Builder {
  final long intervalMillis;
  final long flexMillis;

  public PeriodicWorkRequest$Builder(Class<? extends ListenableWorker> workerClass,
      long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
    super(workerClass);
    this.intervalMillis = repeatIntervalTimeUnit.toMillis(repeatInterval);
    this.flexMillis = intervalMillis;
  }

  /**
   * The shrinker's form of Builder(worker, interval, unit, flex, flexUnit) with the two counts
   * folded away: one repeat unit, one flex unit.
   */
  public PeriodicWorkRequest$Builder(Class<? extends ListenableWorker> workerClass,
      TimeUnit repeatIntervalTimeUnit, TimeUnit flexIntervalTimeUnit) {
    super(workerClass);
    this.intervalMillis = repeatIntervalTimeUnit.toMillis(1);
    this.flexMillis = Math.min(intervalMillis, flexIntervalTimeUnit.toMillis(1));
  }

  @Override
  public WorkRequest build() {
    return new PeriodicWorkRequest(this);
  }
}
