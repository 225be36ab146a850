// Stand-in for androidx's NotificationCompat.InboxStyle under the flattened name.
package androidx.core.app;

import android.app.Notification;
import java.util.ArrayList;

public class NotificationCompat$InboxStyle extends NotificationCompat$Style {
  private final ArrayList<CharSequence> lines = new ArrayList<>();

  public NotificationCompat$InboxStyle() {}

  public NotificationCompat$InboxStyle addLine(CharSequence line) {
    if (line != null) {
      // Lines are kept at full length here, while androidx's addLine cuts each line down to the
      // builder's character limit before storing it.
      lines.add(line);
    }
    return this;
  }

  public NotificationCompat$InboxStyle setBigContentTitle(CharSequence title) {
    bigContentTitle = title;
    return this;
  }

  public NotificationCompat$InboxStyle setSummaryText(CharSequence text) {
    summaryText = text;
    return this;
  }

  public final void addLine$ar$ds(CharSequence line) {
    addLine(line);
  }

  public final void setBigContentTitle$ar$ds(CharSequence title) {
    setBigContentTitle(title);
  }

  public final void setSummaryText$ar$ds(CharSequence text) {
    setSummaryText(text);
  }

  @Override
  protected Notification.Style toPlatform() {
    Notification.InboxStyle style = new Notification.InboxStyle();
    for (CharSequence line : lines) {
      style.addLine(line);
    }
    if (bigContentTitle != null) {
      style.setBigContentTitle(bigContentTitle);
    }
    if (summaryText != null) {
      style.setSummaryText(summaryText);
    }
    return style;
  }
}
