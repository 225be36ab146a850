// Stand-in for media3's DefaultBandwidthMeter: no transfer is measured here; it keeps the
// listeners of its estimates.
package androidx.media3.exoplayer.upstream;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DefaultBandwidthMeter implements BandwidthMeter {
  /** The listeners told of bandwidth samples. */
  public static final class EventDispatcher {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Object listener) {
      listeners.add(listener);
    }

    public void removeListener(Object listener) {
      listeners.remove(listener);
    }
  }

  public final EventDispatcher eventDispatcher = new EventDispatcher();
}
