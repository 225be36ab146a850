package unnamed;

/**
 * The screen shown while this app version is blocked: its title and subtitle, up to two buttons
 * (has-bits 4 and 64 of bitField0 tell they are set) and an image.
 */
public class AppBlock {
  public int bitField0;
  public String title;
  public String subtitle;
  public GroupState primaryButton;
  public GroupState secondaryButton;
  public BlockImage image;
}
