package unnamed;

/** A fragment known by the id of what it shows. */
public interface IdentifiedFragment {
  String getIdentifier();
}
