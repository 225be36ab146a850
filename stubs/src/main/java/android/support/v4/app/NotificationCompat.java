// Stand-in for the support library's NotificationCompat: androidx's under the support name, with
// its own nested Builder (so it can be imported by its canonical name).
package android.support.v4.app;

import android.content.Context;

public class NotificationCompat extends androidx.core.app.NotificationCompat {
  public NotificationCompat() {}

  /** The support library's builder of notifications. */
  public static class Builder extends androidx.core.app.NotificationCompat$Builder<Builder> {
    public Builder(Context context, String channelId) {
      super(context, channelId);
    }

    /** @deprecated use Builder(Context, String). */
    @Deprecated
    public Builder(Context context) {
      super(context);
    }
  }
}
