package unnamed;

/** The dispatcher of a list no host listens to: its events are dropped. */
public class DefaultCardEventDispatcher implements CardEventDispatcher {
  public DefaultCardEventDispatcher() {}

  @Override
  public void dispatch(ViewPositionPair event) {}
}
