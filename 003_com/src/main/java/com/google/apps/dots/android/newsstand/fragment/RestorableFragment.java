package com.google.apps.dots.android.newsstand.fragment;

import android.os.Parcelable;

import com.google.apps.dots.android.modules.fragment.StatefulFragment;

/**
 * A fragment whose state is restored from its arguments and saved state: the app's
 * {@link StatefulFragment} under the name the newsstand pager, digest and offers fragments extend.
 *
 * @param <S> The type of the state
 */
public abstract class RestorableFragment<S extends Parcelable> extends StatefulFragment<S> {
  /**
   * @param defaultState the state entered when the arguments hold none
   * @param tag the key under which the states are stored in the arguments and saved state
   */
  protected RestorableFragment(S defaultState, String tag, int fragmentLayoutResId) {
    super(defaultState, tag, fragmentLayoutResId);
  }

  /** Whether a state change is being applied to the views now. */
  public final boolean isChangingState() {
    return isChangingState;
  }
}
