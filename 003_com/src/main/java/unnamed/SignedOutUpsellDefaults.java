package unnamed;

/**
 * The signed-out upsell card's default values (CardSignedOutUpsell.bind puts upsellValue under the
 * card's tag key). No file reads the tag back or gives its value: a plain marker, TRUE.
 */
public final class SignedOutUpsellDefaults {
  private SignedOutUpsellDefaults() {}

  public static final Object upsellValue = Boolean.TRUE;
}
