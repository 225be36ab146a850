package unnamed;

/** A post held in the post repository's cache. */
public class CachedPost {
}
