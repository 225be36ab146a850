package unnamed;

/** A collection group as its footer shows it: its title. */
public class GroupState {
  public String title;
}
