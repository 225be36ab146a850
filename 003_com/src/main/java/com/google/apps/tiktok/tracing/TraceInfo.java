package com.google.apps.tiktok.tracing;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import java.util.UUID;

/** Information about a trace: its root id, span names and extras. */
public abstract class TraceInfo {

  public abstract UUID getRootTraceId();

  public abstract ImmutableList getSpansNames();

  public abstract ImmutableList getExtras();

  public abstract void getRootDurationMs$ar$ds$531f32c0_0();

  @Override
  public final String toString() {
    // Joins span names in list order, so [a, b] gives "a -> b".
    return TextUtils.join(" -> ", getSpansNames());
  }
}
