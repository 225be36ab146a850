package unnamed;

/** A content edition the settings screen lists: its id, language tag, name and popularity. */
public class Edition {
  public String id;
  public String languageTag;
  public String displayName;
  /** How popular the edition is, from 0 to 1. */
  public float popularity;
}
