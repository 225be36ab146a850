/*
 * Subclasses supply the Intent through build(); start() launches it with the stored Context, and
 * toString() renders it as the target component followed by one indented "key: value" line per
 * extra.
 */
package com.google.apps.dots.android.dotslib.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Utility class for building and starting activities with extras.
 */
public abstract class ActivityIntentBuilder {
  private final Context context;

  public ActivityIntentBuilder(Context context) {
    this.context = context;
  }

  public abstract Intent build();

  public void start() {
    context.startActivity(build());
  }

  @Override
  public String toString() {
    Intent intent = build();
    StringBuilder sb = new StringBuilder();
    // Calls build() again, so the text reflects a fresh Intent, and it expects that Intent to name
    // an explicit component.
    sb.append(intent.getComponent().toString());
    Bundle extras = intent.getExtras();
    if (extras != null) {
      sb.append("\n");
      for (String key : extras.keySet()) {
        sb.append("  ").append(key).append(": ").append(String.valueOf(extras.get(key))).append("\n");
      }
    }
    return sb.toString();
  }
}
