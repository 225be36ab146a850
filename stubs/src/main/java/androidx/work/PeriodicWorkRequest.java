// Stand-in for androidx's PeriodicWorkRequest: work that runs again every interval. The nested
// name PeriodicWorkRequest.Builder comes from its superclass PeriodicWorkRequestNames.
package androidx.work;

public final class PeriodicWorkRequest extends PeriodicWorkRequestNames {
  final long intervalMillis;
  final long flexMillis;

  PeriodicWorkRequest(PeriodicWorkRequest$Builder builder) {
    super(builder);
    this.intervalMillis = builder.intervalMillis;
    this.flexMillis = builder.flexMillis;
  }
}
