// Stand-in for androidx's NotificationCompat.Builder under the flattened name part of the program
// uses: collects a notification's parts and builds it with the platform's Notification.Builder.
// Its setters return the builder's own type (B): the nested NotificationCompat.Builder
// (NotificationCompatNames) is Builder<Builder>, and the flattened name used raw returns itself.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;
import java.util.ArrayList;

/**
 * Each setter only stores its value in a field and returns the builder as B; nothing reaches the
 * platform until build. build copies the fields into a new Notification.Builder and adds optional
 * parts only when they differ from their unset value (icon id 0, null, no light timing, no
 * progress, timeout not above zero). It then turns each Action and the style into platform objects
 * before building.
 */
public class NotificationCompat$Builder<B extends NotificationCompat$Builder<B>> {
  public final Context mContext;
  public PendingIntent mContentIntent;
  public PendingIntent mDeleteIntent;
  public int mColor;
  public int mPriority;
  public int mGroupAlertBehavior;
  public Bundle mExtras = new Bundle();
  public final ArrayList<NotificationCompat$Action> mActions = new ArrayList<>();
  CharSequence contentTitle;
  CharSequence contentText;
  CharSequence subText;
  CharSequence ticker;
  CharSequence contentInfo;
  int smallIcon;
  Bitmap largeIcon;
  String channelId;
  public String mGroupKey;
  public boolean mGroupSummary;
  public String mSortKey;
  public String mCategory;
  boolean autoCancel;
  boolean onlyAlertOnce;
  boolean ongoing;
  boolean localOnly;
  boolean showWhen = true;
  long when = System.currentTimeMillis();
  int number;
  public int mVisibility = Notification.VISIBILITY_PRIVATE;
  int defaults;
  Uri sound;
  long[] vibrate;
  int lightColor;
  int lightOn;
  int lightOff;
  int progressMax;
  int progress;
  boolean progressIndeterminate;
  Notification publicVersion;
  NotificationCompat$Style style;
  public RemoteViews mContentView;
  public RemoteViews mBigContentView;
  PendingIntent fullScreenIntent;
  public long mTimeout;

  public NotificationCompat$Builder(Context context, String channelId) {
    this.mContext = context;
    this.channelId = channelId;
  }

  /** @deprecated use the constructor with a channel id. */
  @Deprecated
  public NotificationCompat$Builder(Context context) {
    this(context, null);
  }

  @SuppressWarnings("unchecked")
  private B self() {
    return (B) this;
  }

  public B setContentTitle(CharSequence title) {
    // Stores the text as given, here and in the other text setters, whereas the library first cuts
    // such texts to a fixed maximum length.
    contentTitle = title;
    return self();
  }

  public B setContentText(CharSequence text) {
    contentText = text;
    return self();
  }

  public B setSubText(CharSequence text) {
    subText = text;
    return self();
  }

  public B setContentInfo(CharSequence info) {
    contentInfo = info;
    return self();
  }

  public B setTicker(CharSequence tickerText) {
    ticker = tickerText;
    return self();
  }

  public B setSmallIcon(int icon) {
    smallIcon = icon;
    return self();
  }

  public B setLargeIcon(Bitmap icon) {
    largeIcon = icon;
    return self();
  }

  public B setContentIntent(PendingIntent intent) {
    mContentIntent = intent;
    return self();
  }

  public B setDeleteIntent(PendingIntent intent) {
    mDeleteIntent = intent;
    return self();
  }

  /**
   * highPriority is ignored in this stub, unlike the library, which passes it on to the platform
   * builder.
   */
  public B setFullScreenIntent(PendingIntent intent, boolean highPriority) {
    fullScreenIntent = intent;
    return self();
  }

  public B setChannelId(String channelId) {
    this.channelId = channelId;
    return self();
  }

  public B setGroup(String groupKey) {
    mGroupKey = groupKey;
    return self();
  }

  public B setGroupSummary(boolean isGroupSummary) {
    mGroupSummary = isGroupSummary;
    return self();
  }

  public B setGroupAlertBehavior(int groupAlertBehavior) {
    mGroupAlertBehavior = groupAlertBehavior;
    return self();
  }

  public B setSortKey(String sortKey) {
    mSortKey = sortKey;
    return self();
  }

  public B setCategory(String category) {
    mCategory = category;
    return self();
  }

  public B setAutoCancel(boolean autoCancel) {
    this.autoCancel = autoCancel;
    return self();
  }

  public B setOnlyAlertOnce(boolean onlyAlertOnce) {
    this.onlyAlertOnce = onlyAlertOnce;
    return self();
  }

  public B setOngoing(boolean ongoing) {
    this.ongoing = ongoing;
    return self();
  }

  public B setLocalOnly(boolean localOnly) {
    this.localOnly = localOnly;
    return self();
  }

  public B setWhen(long when) {
    this.when = when;
    return self();
  }

  public B setShowWhen(boolean show) {
    showWhen = show;
    return self();
  }

  public B setNumber(int number) {
    this.number = number;
    return self();
  }

  public B setVisibility(int visibility) {
    mVisibility = visibility;
    return self();
  }

  public B setPublicVersion(Notification notification) {
    publicVersion = notification;
    return self();
  }

  public B setDefaults(int defaults) {
    this.defaults = defaults;
    return self();
  }

  public B setSound(Uri sound) {
    this.sound = sound;
    return self();
  }

  public B setVibrate(long[] pattern) {
    vibrate = pattern;
    return self();
  }

  public B setLights(int argb, int onMs, int offMs) {
    lightColor = argb;
    lightOn = onMs;
    lightOff = offMs;
    return self();
  }

  public B setColor(int argb) {
    mColor = argb;
    return self();
  }

  public B setPriority(int priority) {
    mPriority = priority;
    return self();
  }

  public B setProgress(int max, int progress, boolean indeterminate) {
    progressMax = max;
    this.progress = progress;
    progressIndeterminate = indeterminate;
    return self();
  }

  public B setStyle(NotificationCompat$Style style) {
    this.style = style;
    return self();
  }

  public B setCustomContentView(RemoteViews contentView) {
    mContentView = contentView;
    return self();
  }

  public B setCustomBigContentView(RemoteViews contentView) {
    mBigContentView = contentView;
    return self();
  }

  public B setContent(RemoteViews views) {
    return setCustomContentView(views);
  }

  public B setTimeoutAfter(long durationMs) {
    mTimeout = durationMs;
    return self();
  }

  public B setExtras(Bundle extras) {
    mExtras = extras == null ? new Bundle() : extras;
    return self();
  }

  public B addExtras(Bundle extras) {
    if (extras != null) {
      mExtras.putAll(extras);
    }
    return self();
  }

  public Bundle getExtras() {
    return mExtras;
  }

  public B addAction(int icon, CharSequence title, PendingIntent intent) {
    mActions.add(new NotificationCompat$Action(icon, title, intent));
    return self();
  }

  public B addAction(NotificationCompat$Action action) {
    if (action != null) {
      mActions.add(action);
    }
    return self();
  }

  public Notification build() {
    Notification.Builder b = new Notification.Builder(mContext, channelId)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setSubText(subText)
        .setContentInfo(contentInfo)
        .setTicker(ticker)
        .setContentIntent(mContentIntent)
        .setDeleteIntent(mDeleteIntent)
        .setGroup(mGroupKey)
        .setGroupSummary(mGroupSummary)
        .setGroupAlertBehavior(mGroupAlertBehavior)
        .setSortKey(mSortKey)
        .setCategory(mCategory)
        .setAutoCancel(autoCancel)
        .setOnlyAlertOnce(onlyAlertOnce)
        .setOngoing(ongoing)
        .setLocalOnly(localOnly)
        .setWhen(when)
        .setShowWhen(showWhen)
        .setNumber(number)
        .setVisibility(mVisibility)
        .setPublicVersion(publicVersion)
        .setDefaults(defaults)
        .setColor(mColor)
        .setPriority(mPriority)
        .setExtras(mExtras);
    if (smallIcon != 0) {
      b.setSmallIcon(smallIcon);
    }
    if (largeIcon != null) {
      b.setLargeIcon(largeIcon);
    }
    if (sound != null) {
      b.setSound(sound);
    }
    if (vibrate != null) {
      b.setVibrate(vibrate);
    }
    if (lightOn != 0 || lightOff != 0) {
      b.setLights(lightColor, lightOn, lightOff);
    }
    if (progressMax != 0 || progressIndeterminate) {
      b.setProgress(progressMax, progress, progressIndeterminate);
    }
    if (fullScreenIntent != null) {
      // Always true here, whatever was passed to setFullScreenIntent.
      b.setFullScreenIntent(fullScreenIntent, true);
    }
    if (mContentView != null) {
      b.setCustomContentView(mContentView);
    }
    if (mBigContentView != null) {
      b.setCustomBigContentView(mBigContentView);
    }
    if (mTimeout > 0) {
      b.setTimeoutAfter(mTimeout);
    }
    for (NotificationCompat$Action action : mActions) {
      b.addAction(action.toPlatform());
    }
    if (style != null) {
      Notification.Style platformStyle = style.toPlatform();
      if (platformStyle != null) {
        b.setStyle(platformStyle);
      }
    }
    return b.build();
  }

  // The shrinker's forms whose results the callers drop.

  public final void setSmallIcon$ar$ds(int icon) {
    setSmallIcon(icon);
  }

  public final void setContentTitle$ar$ds(CharSequence title) {
    setContentTitle(title);
  }

  public final void setContentText$ar$ds(CharSequence text) {
    setContentText(text);
  }

  public final void setSubText$ar$ds(CharSequence text) {
    setSubText(text);
  }

  public final void setTicker$ar$ds(CharSequence text) {
    setTicker(text);
  }

  public final void setDeleteIntent$ar$ds(PendingIntent intent) {
    setDeleteIntent(intent);
  }

  public final void setStyle$ar$ds(NotificationCompat$Style style) {
    setStyle(style);
  }

  public final void setLargeIcon$ar$ds(Bitmap icon) {
    setLargeIcon(icon);
  }

  public final void setAutoCancel$ar$ds(boolean autoCancel) {
    setAutoCancel(autoCancel);
  }

  public final void setWhen$ar$ds(long when) {
    setWhen(when);
  }

  public final void setOnlyAlertOnce$ar$ds(boolean onlyAlertOnce) {
    setOnlyAlertOnce(onlyAlertOnce);
  }

  public final void setDefaults$ar$ds(int defaults) {
    setDefaults(defaults);
  }

  public final void addAction$ar$ds$d6cbbf7b_0(NotificationCompat$Action action) {
    addAction(action);
  }
}
