package unnamed;

/** An article card row's binding state: its tooltip. */
public class CardBinding {
  /** The key of a card's style attribute; no file gives its id, so it is 0. */
  public static final PropertyKey attributeKey = new PropertyKey(0);

  public final CardTooltipState tooltipState = new CardTooltipState();
}
