package unnamed;

import com.google.android.libraries.logging.ve.core.context.OnStateChangedListener;
import com.google.android.libraries.logging.ve.core.context.VeContext;
import java.util.HashSet;

/** The source of a rebuilt root element: a context of its own, with no listeners; errors are thrown. */
public final class EmptyVeSource {
  public final VeContext veContext =
      new VeContext(
          new HashSet<OnStateChangedListener>(),
          error -> {
            throw error;
          });

  public EmptyVeSource() {}
}
