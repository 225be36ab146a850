/*
 * Callback reporting whether the in-app billing service connection is available.
 */
package com.google.apps.dots.android.modules.billing;

public abstract interface IabServiceConnection$OnIabServiceConnectedListener {
  public abstract void onIabServiceConnected(boolean available);
}
