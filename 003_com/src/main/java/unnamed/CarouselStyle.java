package unnamed;

/** The look of a carousel: the plain card carousel, or the story carousel of the Garamond panels. */
public enum CarouselStyle {
  DEFAULT,
  GARAMOND_CAROUSEL
}
