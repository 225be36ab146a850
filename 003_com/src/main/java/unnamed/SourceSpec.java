package unnamed;

/**
 * An edition's source spec as FacetSelectorEdition reads it: the source id it resolves to an
 * edition id; DEFAULT_INSTANCE (an empty id) stands for an unset spec.
 */
public class SourceSpec {
  public static final SourceSpec DEFAULT_INSTANCE = new SourceSpec();

  public String sourceId = "";
}
