package com.google.android.libraries.onegoogle.actions;

/** Carrier of the nested name SimpleActionSpec.Builder, which callers also write flat. */
public interface SimpleActionSpecNames {
  /** The nested name of {@link SimpleActionSpec$Builder}. */
  class Builder extends SimpleActionSpec$Builder {}
}
