package unnamed;

import java.util.function.Consumer;

/** The title listener of a tab that no longer shows: its titles go nowhere. */
public final class NoOpTitleListener implements Consumer<CharSequence> {
  @Override
  public void accept(CharSequence title) {}
}
