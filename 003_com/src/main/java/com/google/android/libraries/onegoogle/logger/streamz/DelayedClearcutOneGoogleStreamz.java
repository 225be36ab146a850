package com.google.android.libraries.onegoogle.logger.streamz;

import android.content.Context;

import com.google.android.libraries.onegoogle.logger.OneGoogleStreamzProvider;

import java.util.concurrent.ScheduledExecutorService;

/**
 * OneGoogle's metrics for the owners providers, with the Clearcut-backed streamz looked up late:
 * every record is handed to the streamz that {@link OneGoogleStreamzProvider} holds at the time of
 * the record, so a logger configured after this object was made (the provider starts with a no-op
 * one) still gets the records. The executor is kept as given; records are made on the caller's
 * thread.
 */
public final class DelayedClearcutOneGoogleStreamz implements OneGoogleStreamz {
  private final Context context;
  private final ScheduledExecutorService scheduledExecutor;

  public DelayedClearcutOneGoogleStreamz(Context context, ScheduledExecutorService scheduledExecutor) {
    this.context = context;
    this.scheduledExecutor = scheduledExecutor;
  }

  /** The shared provider this streamz reads its instance from. */
  public OneGoogleStreamzProvider provider() {
    return OneGoogleStreamzProvider.getOrCreate(context);
  }

  private OneGoogleStreamz streamz() {
    return OneGoogleStreamzProvider.getOrCreate(context).oneGoogleStreamz;
  }

  @Override
  public void incrementLoadOwnersCount(
      String implementation, String result, int numberOfOwners, String appPackage) {
    streamz().incrementLoadOwnersCount(implementation, result, numberOfOwners, appPackage);
  }

  @Override
  public void recordLoadOwnersLatency(
      long latencyMs, String implementation, String result, int numberOfOwners, String appPackage) {
    streamz().recordLoadOwnersLatency(latencyMs, implementation, result, numberOfOwners, appPackage);
  }

  @Override
  public void incrementLoadOwnerAvatarCount(
      String implementation, String size, String result, String appPackage) {
    streamz().incrementLoadOwnerAvatarCount(implementation, size, result, appPackage);
  }

  @Override
  public void recordLoadOwnerAvatarLatency(
      long latencyMs, String implementation, String size, String result, String appPackage) {
    streamz().recordLoadOwnerAvatarLatency(latencyMs, implementation, size, result, appPackage);
  }

  @Override
  public void incrementSwitchProfileCount(String appPackage) {
    streamz().incrementSwitchProfileCount(appPackage);
  }
}
