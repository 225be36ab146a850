package unnamed;

/**
 * A font named by a text appearance: its family name, with a trailing style word (bold, italic...)
 * of the name dropped ("sans-serif-medium" stays as it is, "serif-bold" gives "serif").
 */
public final class FontSpec {
  private static final String[] STYLE_SUFFIXES = {"-bold", "-italic", "-bolditalic", "-regular"};

  private final String familyName;

  private FontSpec(String familyName) {
    this.familyName = familyName;
  }

  public static FontSpec fromName(String name) {
    String family = name;
    for (String suffix : STYLE_SUFFIXES) {
      if (family.endsWith(suffix)) {
        family = family.substring(0, family.length() - suffix.length());
        break;
      }
    }
    return new FontSpec(family);
  }

  public String getFamilyName() {
    return familyName;
  }
}
