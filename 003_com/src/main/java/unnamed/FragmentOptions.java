package unnamed;

/**
 * A primary fragment's options (NSPrimaryFragment.fragmentOptions): the search fragments call
 * apply() in their constructors. No file shows an option or what applying them does, so there is
 * nothing to apply: apply() does nothing.
 */
public final class FragmentOptions {
  public void apply() {
  }
}
