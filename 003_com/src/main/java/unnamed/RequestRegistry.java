package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The requests still waiting for their result. */
public class RequestRegistry {
  public final List<PendingRequest> pendingRequests = new ArrayList<>();
}
