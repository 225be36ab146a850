// Carrier of the nested names of the NotificationCompat stand-in: the dotted names reach callers
// by inheritance, so the flattened NotificationCompat$Builder (etc.) can be classes of their own.
package androidx.core.app;

import android.app.PendingIntent;
import android.content.Context;

public interface NotificationCompatNames {
  /** The nested name of NotificationCompat$Builder. */
  class Builder extends NotificationCompat$Builder<Builder> {
    public Builder(Context context, String channelId) {
      super(context, channelId);
    }

    /** @deprecated use Builder(Context, String). */
    @Deprecated
    public Builder(Context context) {
      super(context);
    }
  }

  /** The nested name of NotificationCompat$Style. */
  abstract class Style extends NotificationCompat$Style {
    public Style() {}
  }

  /** The nested name of NotificationCompat$BigTextStyle. */
  class BigTextStyle extends NotificationCompat$BigTextStyle {
    public BigTextStyle() {}
  }

  /** The nested name of NotificationCompat$InboxStyle. */
  class InboxStyle extends NotificationCompat$InboxStyle {
    public InboxStyle() {}
  }

  /** The nested name of NotificationCompat$BigPictureStyle. */
  class BigPictureStyle extends NotificationCompat$BigPictureStyle {
    public BigPictureStyle() {}
  }

  /** The nested name of NotificationCompat$DecoratedCustomViewStyle. */
  class DecoratedCustomViewStyle extends NotificationCompat$DecoratedCustomViewStyle {
    public DecoratedCustomViewStyle() {}
  }

  /** The nested name of NotificationCompat$Action. */
  class Action extends NotificationCompat$Action {
    public Action(int icon, CharSequence title, PendingIntent intent) {
      super(icon, title, intent);
    }

    /** Builds an Action. */
    public static final class Builder {
      private final int icon;
      private final CharSequence title;
      private final PendingIntent intent;
      private final android.os.Bundle extras = new android.os.Bundle();

      public Builder(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
      }

      public Builder addExtras(android.os.Bundle extras) {
        this.extras.putAll(extras);
        return this;
      }

      public Action build() {
        Action action = new Action(icon, title, intent);
        action.getExtras().putAll(extras);
        return action;
      }
    }
  }
}
