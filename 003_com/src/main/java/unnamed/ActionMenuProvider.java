package unnamed;

/** Provides cards' action menus. */
public interface ActionMenuProvider {
}
