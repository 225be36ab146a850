package unnamed;

/** Shows a card's chips from the bag's value under its key. */
public class ChipController {
  public final PropertyKey key;

  public ChipController(PropertyKey key) {
    this.key = key;
  }
}
