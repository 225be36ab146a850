package unnamed;

/** Where a follow came from (for its analytics). */
public class FollowingSource {
  public final String name;

  public FollowingSource(String name) {
    this.name = name;
  }
}
