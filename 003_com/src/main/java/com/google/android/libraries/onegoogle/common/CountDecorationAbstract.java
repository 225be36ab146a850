package com.google.android.libraries.onegoogle.common;

/** A count shown on an account particle (for example unread items), with its description. */
public abstract class CountDecorationAbstract {
  public abstract int count();

  public abstract String contentDescription();
}
