package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;

import com.google.common.base.Preconditions;

/**
 * A context wrapper for a fragment that hands out a layout inflater cloned into this context.
 */
public final class ViewComponentManager$FragmentContextWrapper extends ContextWrapper {
  /**
   * Set by the inflater constructor; otherwise fetched lazily from the base context on first
   * request.
   */
  private LayoutInflater baseInflater;
  private LayoutInflater inflater;
  private Fragment fragment;

  public ViewComponentManager$FragmentContextWrapper(Context base, Fragment fragment) {
    super(Preconditions.checkNotNull(base));
    this.fragment = Preconditions.checkNotNull(fragment);
  }

  public ViewComponentManager$FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
    super(Preconditions.checkNotNull(Preconditions.checkNotNull(baseInflater).getContext()));
    this.baseInflater = baseInflater;
    this.fragment = Preconditions.checkNotNull(fragment);
  }

  /** A wrapper whose fragment the shrinker dropped (its callers never ask for it). */
  ViewComponentManager$FragmentContextWrapper(Context base, LayoutInflater baseInflater) {
    super(Preconditions.checkNotNull(base));
    this.baseInflater = baseInflater;
  }

  /** The fragment this context belongs to, or null when none was kept. */
  public Fragment getFragment() {
    return fragment;
  }

  @Override
  public final Object getSystemService(String name) {
    if (LAYOUT_INFLATER_SERVICE.equals(name)) {
      if (inflater == null) {
        if (baseInflater == null) {
          baseInflater =
              (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        }
        // Cloned once and cached, so every inflater request returns one instance bound to this
        // wrapper; all other services go straight to the base context.
        inflater = baseInflater.cloneInContext(this);
      }
      return inflater;
    } else {
      return getBaseContext().getSystemService(name);
    }
  }
}
