package com.google.android.play.onboard;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.play.R;

/**
 * An onboarding page fragment that keeps its state as one parcelable {@link State}: the state is
 * saved under the fragment's key, restored with its views, and each change is told to
 * {@link #onStateChanged}.
 */
public abstract class OnboardBaseFragment<T extends OnboardBaseFragment.State> extends Fragment {
  private final String stateKey;
  private T state;

  private final int layoutResId;

  protected OnboardBaseFragment(T defaultState, String stateKey) {
    this.state = defaultState;
    this.stateKey = stateKey;
    this.layoutResId = 0;
  }

  /** A page that keeps no state and shows the given layout. */
  protected OnboardBaseFragment(int layoutResId) {
    this.stateKey = null;
    this.layoutResId = layoutResId;
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return layoutResId == 0
        ? super.onCreateView(inflater, container, savedInstanceState)
        : inflater.inflate(layoutResId, container, false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null && savedInstanceState.containsKey(stateKey)) {
      savedInstanceState.setClassLoader(getClass().getClassLoader());
      state = (T) savedInstanceState.getParcelable(stateKey);
    }
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // The views now stand: the current state is told to them as the first one.
    onStateChanged(null, state);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (stateKey != null) {
      outState.putParcelable(stateKey, state);
    }
  }

  public T getState() {
    return state;
  }

  /** Moves to a new state; an equal state changes nothing. */
  protected void changeState(T newState) {
    if (newState == null ? state == null : newState.equals(state)) {
      return;
    }
    T oldState = state;
    state = newState;
    if (getView() != null) {
      onStateChanged(oldState, newState);
    }
  }

  /** Called with each new state while the views stand; {@code oldState} is null the first time. */
  protected void onStateChanged(T oldState, T newState) {}

  public View getRootView() {
    return getView();
  }

  /** The colour of the app being onboarded. */
  public int getAppColor() {
    return getResources().getColor(R.color.app_color_material);
  }

  /** Runs the runnable after the pending layout, unless the views are gone by then. */
  protected void safelyPost(final Runnable runnable) {
    final View view = getView();
    if (view == null) {
      return;
    }
    view.post(new Runnable() {
      @Override
      public void run() {
        if (isAdded() && getView() == view) {
          runnable.run();
        }
      }
    });
  }

  /** As safelyPost, after the given delay in milliseconds. */
  protected void safelyPostDelayed(final Runnable runnable, long delayMs) {
    final View view = getView();
    if (view == null) {
      return;
    }
    view.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (isAdded() && getView() == view) {
          runnable.run();
        }
      }
    }, delayMs);
  }

  /** The onboarding host whose page this fragment is (its parent fragment); null outside one. */
  public OnboardHostFragment getHostFragment() {
    return getParentFragment() instanceof OnboardHostFragment
        ? (OnboardHostFragment) getParentFragment() : null;
  }

  /** A fragment's state: what its pages show, kept across configuration changes. */
  public abstract static class State implements Parcelable {
    protected State() {}

    protected State(Parcel in) {}

    @Override
    public int describeContents() {
      return 0;
    }
  }
}
