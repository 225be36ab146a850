package com.google.android.libraries.onegoogle.account.disc;

/** A ring drawn around an account disc, made by its factory, with a description and priority. */
public abstract class RingContent {
  /** May be null. */
  public abstract String contentDescription();

  public abstract RingDrawableFactory ringDrawableFactory();

  /** May be null. */
  public abstract Runnable onRingShown();

  public abstract int priority();
}
