/*
 * A fragment page that inflates the layout given at construction. attachToRoot is false because
 * the fragment manager adds the returned view to the container itself.
 */
package com.google.android.play.onboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** An onboarding fragment whose views are one layout. */
public abstract class OnboardBaseContentFragment<T extends OnboardBaseFragment.State>
    extends OnboardBaseFragment<T> {
  private final int layoutId;

  protected OnboardBaseContentFragment(T defaultState, String stateKey, int layoutId) {
    super(defaultState, stateKey);
    this.layoutId = layoutId;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(layoutId, container, false);
  }
}
