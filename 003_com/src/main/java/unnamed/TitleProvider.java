package unnamed;

import java.util.function.Consumer;

/**
 * A tab fragment that names its own title: it hands each new title to the listener it was given
 * (the home screen's title view while the tab shows, a no-op once another tab took its place).
 */
public interface TitleProvider {
  void setTitleListener(Consumer<CharSequence> titleListener);
}
