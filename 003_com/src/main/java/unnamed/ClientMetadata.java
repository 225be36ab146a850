package unnamed;

/** A visual element's client metadata: the home tab's metadata (bit 8 of bitField0 marks it set). */
public class ClientMetadata {
  public static final ClientMetadata DEFAULT_INSTANCE = new ClientMetadata();

  public int bitField0;
  public TabMetadata tabMetadata;

  /** A builder over a copy of this metadata. */
  public Object createBuilder() {
    ClientMetadata copy = new ClientMetadata();
    copy.bitField0 = bitField0;
    copy.tabMetadata = tabMetadata;
    return new ClientMetadataBuilder(copy);
  }
}
