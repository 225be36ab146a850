package com.google.apps.dots.android.newsstand.venuesubscriptions;

import com.google.apps.dots.proto.client.nano.VenueSubscriptions.VenusParams;

/**
 * The free content pass's stored state, as VenueSubscriptionsHelper reads and writes it: when the
 * current pass started and the venue parameters it was granted with. The helper asks for it to be
 * prepared (loaded) once, reads it only when ready, and flushes it after each grant. No file gives
 * the stored form, so the state is kept in memory: prepareAsync makes it ready at once, with no
 * pass started and no parameters, and flushToDiskAsync has nothing more to write.
 */
final class VenusStorage {
  private boolean ready;
  private long freeStartTimeMillis;
  private VenusParams params;

  public void prepareAsync() {
    ready = true;
  }

  public boolean ready() {
    return ready;
  }

  /** The start of the current free pass; 0 (no pass) until one is granted. */
  public long freeStartTimeMillis() {
    return freeStartTimeMillis;
  }

  public void setFreeStartTimeMillis(long freeStartTimeMillis) {
    this.freeStartTimeMillis = freeStartTimeMillis;
  }

  /** The parameters of the last grant; the helper's default parameters before any grant. */
  public VenusParams params() {
    return params != null ? params : VenueSubscriptionsHelper.getDefaultParams();
  }

  public void setParams(VenusParams params) {
    this.params = params;
  }

  public void flushToDiskAsync() {}
}
