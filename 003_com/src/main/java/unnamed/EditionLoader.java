package unnamed;

/** Loads an edition's collection for an account, so that it is fresh when opened. */
public interface EditionLoader {
  void load(AccountRef accountRef, Edition2 edition);
}
