package unnamed;

/** A fragment told the id of the session it belongs to; the plain edition fragment is one. */
public interface SessionAware {
  void setSessionId(String sessionId);
}
