package unnamed;

/** Whether the carousels lay their items out linearly (bound through NSInject). */
public interface CarouselFeatureFlags {
  boolean isEnabled();
}
