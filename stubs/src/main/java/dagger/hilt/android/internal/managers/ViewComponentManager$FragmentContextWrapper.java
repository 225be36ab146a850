// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper under the flattened name the
// program uses: the context of a Hilt fragment. It gives out a layout inflater cloned into itself,
// so views inflated with it find the fragment (and through it the fragment's component).
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import com.google.common.base.Preconditions;

public class ViewComponentManager$FragmentContextWrapper extends ContextWrapper {
  private Fragment fragment;
  private LayoutInflater baseInflater;
  private LayoutInflater inflater;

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
  public Object getSystemService(String name) {
    if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
      return getBaseContext().getSystemService(name);
    }
    if (inflater == null) {
      if (baseInflater == null) {
        baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
      }
      inflater = baseInflater.cloneInContext(this);
    }
    return inflater;
  }
}
