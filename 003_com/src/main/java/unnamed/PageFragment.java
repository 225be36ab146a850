package unnamed;

import android.os.Bundle;

/** A page shown in a container: hands its saved state to the container's. */
public interface PageFragment {
  Bundle saveInstanceState();
}
