// Stand-in for the support library's PagerAdapterShim: a PagerAdapter base that fragment pager
// adapters extend.
package android.support.v4.app;

public abstract class PagerAdapterShim extends android.support.v4.view.PagerAdapter {
  public PagerAdapterShim() {}

  /** The state the fragment was last saved with (it sits in the fragment package's reach). */
  protected static android.os.Bundle getFragmentSavedFragmentState(Fragment fragment) {
    return fragment.savedFragmentState;
  }

  /** The bundle a fragment's saved state wraps. */
  protected static android.os.Bundle getSavedStateInternalState(Fragment$SavedState savedState) {
    return savedState.state;
  }
}
