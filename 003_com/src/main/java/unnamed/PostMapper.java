package unnamed;

import com.google.common.base.Function;

/** Maps a loaded post to the value the article loader keeps; the post is kept as loaded. */
public final class PostMapper implements Function<Object, Object> {
  @Override
  public Object apply(Object post) {
    return post;
  }
}
