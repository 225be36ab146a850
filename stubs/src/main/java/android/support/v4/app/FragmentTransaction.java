// Stand-in for the support library's FragmentTransaction: a list of adds and removes that its
// FragmentManager runs on commit.
package android.support.v4.app;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
  private final FragmentManager manager;
  final List<Object[]> ops = new ArrayList<>();
  final List<Runnable> commitRunnables = new ArrayList<>();
  private boolean committed;
  boolean addToBackStack;
  String backStackName;

  FragmentTransaction(FragmentManager manager) {
    this.manager = manager;
  }

  public FragmentTransaction add(Fragment fragment, String tag) {
    return add(0, fragment, tag);
  }

  public FragmentTransaction add(int containerViewId, Fragment fragment) {
    return add(containerViewId, fragment, null);
  }

  public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
    ops.add(new Object[] {"add", fragment, containerViewId, tag});
    return this;
  }

  public FragmentTransaction replace(int containerViewId, Fragment fragment) {
    return replace(containerViewId, fragment, null);
  }

  public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
    ops.add(new Object[] {"replace", fragment, containerViewId, tag});
    return this;
  }

  /** Replaces with a new fragment of the class, made by the manager's factory, with the arguments. */
  public FragmentTransaction replace(int containerViewId, Class<? extends Fragment> fragmentClass, Bundle args) {
    Fragment fragment = manager.getFragmentFactory().instantiate(fragmentClass.getClassLoader(), fragmentClass.getName());
    fragment.setArguments(args);
    return replace(containerViewId, fragment, null);
  }

  public FragmentTransaction remove(Fragment fragment) {
    ops.add(new Object[] {"remove", fragment, 0, null});
    return this;
  }

  /** Shows the fragment's view again after hide. */
  public FragmentTransaction show(final Fragment fragment) {
    return runOnCommit(() -> {
      fragment.hidden = false;
      FragmentManager.menuChanged(fragment);
      if (fragment.getView() != null) {
        fragment.getView().setVisibility(android.view.View.VISIBLE);
      }
    });
  }

  public FragmentTransaction hide(final Fragment fragment) {
    return runOnCommit(() -> {
      FragmentManager.menuChanged(fragment);
      fragment.hidden = true;
      if (fragment.getView() != null) {
        fragment.getView().setVisibility(android.view.View.GONE);
      }
    });
  }

  /** Puts the transaction on the back stack: popping it undoes it. */
  public FragmentTransaction addToBackStack(String name) {
    addToBackStack = true;
    backStackName = name;
    return this;
  }

  public boolean isAddToBackStackAllowed() {
    return true;
  }

  /**
   * Ignored here; the library records these animations.
   */
  public FragmentTransaction setCustomAnimations(int enter, int exit) {
    return this;
  }

  /**
   * Ignored here; the library records the transition.
   */
  public FragmentTransaction setTransition(int transit) {
    return this;
  }

  /**
   * Always 0, where the library returns the back stack entry's id after addToBackStack and a
   * negative number otherwise.
   */
  public int commit() {
    checkNotCommitted();
    manager.enqueue(this);
    return 0;
  }

  public int commitAllowingStateLoss() {
    return commit();
  }

  public void commitNow() {
    checkNotCommitted();
    manager.run(this);
  }

  public void commitNowAllowingStateLoss() {
    commitNow();
  }

  private void checkNotCommitted() {
    if (committed) {
      throw new IllegalStateException("commit already called");
    }
    committed = true;
  }

  /**
   * The library's runOnCommit throws IllegalStateException after addToBackStack and then disallows
   * it, making isAddToBackStackAllowed false; this stub does neither.
   */
  public FragmentTransaction runOnCommit(Runnable runnable) {
    commitRunnables.add(runnable);
    return this;
  }

  boolean reorderingAllowed;

  /** Lets the manager reorder this transaction's operations (kept as given; ops run in order here). */
  public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
    this.reorderingAllowed = reorderingAllowed;
    return this;
  }
}
