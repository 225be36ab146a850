package unnamed;

/** A home tab's logging metadata: its title (bit 4 of bitField0 marks it set). */
public class TabMetadata {
  public static final TabMetadata DEFAULT_INSTANCE = new TabMetadata();

  public int bitField0;
  public String tabTitle = "";

  /** A builder over a copy of this metadata. */
  public Object createBuilder() {
    TabMetadata copy = new TabMetadata();
    copy.bitField0 = bitField0;
    copy.tabTitle = tabTitle;
    return new TabMetadataBuilder(copy);
  }
}
