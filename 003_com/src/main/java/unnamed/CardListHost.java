package unnamed;

/** A view that holds a card list container. */
public interface CardListHost {
  CardListContainer getCardListContainer();
}
