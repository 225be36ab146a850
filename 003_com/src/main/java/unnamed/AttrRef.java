package unnamed;

/** A reference to a resource id, kept as the id its holder reads. */
public final class AttrRef {
  public final int id;

  public AttrRef(int id) {
    this.id = id;
  }
}
