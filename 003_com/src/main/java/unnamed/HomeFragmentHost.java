package unnamed;

import android.os.Bundle;

/** The fragment the home controller shows: takes launch arguments and routing, saves its state. */
public interface HomeFragmentHost {
  void applyArguments(Bundle extras);

  void applyRouting(Bundle extras);

  Bundle saveState();
}
