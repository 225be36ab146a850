package unnamed;

/** A collection group as its footer shows it: its title. */
public class GroupState {
  public String title;
  /** A button's label (the app-block screen's buttons). */
  public String label;

  /** An empty group: what an unset button falls back to. */
  public static final GroupState DEFAULT_INSTANCE = new GroupState();
}
