package unnamed;

/** A screen's collection loader (made by {@link CollectionLoaderFactory} for a screen's path). */
public interface CollectionLoader {
}
