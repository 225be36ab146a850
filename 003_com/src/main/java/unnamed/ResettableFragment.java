package unnamed;

/** A fragment whose per-use data can be cleared; the plain edition fragment is one. */
public interface ResettableFragment {
  void reset();
}
