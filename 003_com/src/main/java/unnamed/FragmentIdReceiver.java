package unnamed;

/** A tab fragment that opens on the inner page the home state names (its fragment id). */
public interface FragmentIdReceiver {
  void setFragmentId(String fragmentId);
}
