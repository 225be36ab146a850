package unnamed;

/**
 * What an edition's icon shows when it has no image: its primary text (the edition's title
 * initials), else its secondary text. Neither is null.
 */
public class EditionIconData {
  public String primaryString;
  public String secondaryString;

  public EditionIconData(String primaryString, String secondaryString) {
    this.primaryString = primaryString == null ? "" : primaryString;
    this.secondaryString = secondaryString == null ? "" : secondaryString;
  }
}
