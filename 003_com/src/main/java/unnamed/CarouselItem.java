package unnamed;

/** A card shown in a carousel: the share of the carousel's width it takes. */
public interface CarouselItem {
  int getCarouselWidthFraction();
}
