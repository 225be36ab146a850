package unnamed;

/** A card's content view, as the cards name it; it declares no members. */
public interface CardContent {}
