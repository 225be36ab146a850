// Stand-in for androidx's ShortcutInfoCompat: the platform's ShortcutInfo, built the same way.
package androidx.core.content.pm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;

import androidx.core.graphics.drawable.IconCompat;

public class ShortcutInfoCompat {
  private final ShortcutInfo info;

  ShortcutInfoCompat(ShortcutInfo info) {
    this.info = info;
  }

  public ShortcutInfo toShortcutInfo() {
    return info;
  }

  public String getId() {
    return info.getId();
  }

  public CharSequence getShortLabel() {
    return info.getShortLabel();
  }

  @Override
  public String toString() {
    return info.toString();
  }

  /** Builds a shortcut. */
  public static class Builder {
    private final ShortcutInfo.Builder builder;

    public Builder(Context context, String id) {
      builder = new ShortcutInfo.Builder(context, id);
    }

    public Builder setShortLabel(CharSequence shortLabel) {
      builder.setShortLabel(shortLabel);
      return this;
    }

    public Builder setLongLabel(CharSequence longLabel) {
      builder.setLongLabel(longLabel);
      return this;
    }

    public Builder setIcon(IconCompat icon) {
      builder.setIcon(icon.toIcon());
      return this;
    }

    public Builder setIntent(Intent intent) {
      builder.setIntent(intent);
      return this;
    }

    public Builder setIntents(Intent[] intents) {
      builder.setIntents(intents);
      return this;
    }

    public ShortcutInfoCompat build() {
      // androidx's build throws IllegalArgumentException for an empty short label or no intent,
      // while this stub applies only the platform builder's own checks.
      return new ShortcutInfoCompat(builder.build());
    }
  }
}
