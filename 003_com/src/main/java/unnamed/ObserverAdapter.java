package unnamed;

import com.google.common.base.Function;

/** A function handing its input to the mapper it wraps. */
public final class ObserverAdapter implements Function<Object, Object> {
  public final PostMapper mapper;

  public ObserverAdapter(PostMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object apply(Object input) {
    return mapper.apply(input);
  }
}
