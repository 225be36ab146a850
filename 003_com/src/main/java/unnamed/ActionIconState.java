package unnamed;

/** The state of a card's action icon (a followed source's icon carries one). */
public class ActionIconState {
  public boolean activated = true;
}
