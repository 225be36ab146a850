package unnamed;

/** How the header's texts show amounts: whether the amounts are abbreviated. */
public class DisplayConfig {
  public boolean abbreviate;
}
