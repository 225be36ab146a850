package unnamed;

/** The data and style a carousel row was filled from, kept on the row for those that read them back. */
public class CarouselMetaListener {
  public final CarouselData data;
  public final CarouselStyle style;

  public CarouselMetaListener(CarouselData data, CarouselStyle style) {
    this.data = data;
    this.style = style;
  }
}
