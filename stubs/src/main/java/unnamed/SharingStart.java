package unnamed;

/**
 * Stand-in for the absent flow library's sharing start policy (the library is not in this
 * program): EAGERLY starts collecting the upstream at once.
 */
public enum SharingStart {
  EAGERLY
}
