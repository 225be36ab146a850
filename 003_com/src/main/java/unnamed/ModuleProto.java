package unnamed;

/** A card's module: the edition it shows. */
public class ModuleProto {
  public static final ModuleProto DEFAULT_INSTANCE = new ModuleProto();

  public EditionDescriptor edition;
  /** The module's title. */
  public TitleProto title;
}
