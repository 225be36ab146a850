package unnamed;

/** Hands the card lists' events (a card view gone from its position) to whoever handles them. */
public interface CardEventDispatcher {
  void dispatch(ViewPositionPair event);
}
