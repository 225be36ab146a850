package unnamed;

/** A post held in the post repository's cache. */
public class CachedPost {
  public final Object post;

  public CachedPost(Object post) {
    this.post = post;
  }
}
