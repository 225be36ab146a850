// Stand-in for media3's DefaultAnalyticsCollector: no analytics listener is added here; it is
// released on its handler.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.HandlerWrapper;

public final class DefaultAnalyticsCollector implements AnalyticsCollector {
  public final HandlerWrapper handler;
  public boolean released;

  public DefaultAnalyticsCollector(HandlerWrapper handler) {
    this.handler = handler;
  }

  public void releaseInternal() {
    released = true;
  }
}
