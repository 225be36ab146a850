package unnamed;

/** A header action's label: the edition's title. */
public class ActionLabel {
  public final String text;

  public ActionLabel(EditionDescriptor edition) {
    this.text = edition.title;
  }

  @Override
  public String toString() {
    return text;
  }
}
