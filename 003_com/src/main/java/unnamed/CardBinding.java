package unnamed;

/** An article card row's binding state: its tooltip. */
public class CardBinding {
  public final CardTooltipState tooltipState = new CardTooltipState();
}
