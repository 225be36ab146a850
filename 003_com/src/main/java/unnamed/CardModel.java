package unnamed;

/** A card's header properties, as stored in its row. */
public class CardModel {
}
