package unnamed;

/**
 * What a home tab is handed when it sets up or resets the home screen's FAB (HomeTab.createFabBehavior,
 * resetFab). The tabs only pass it on; no member of it is read in the program.
 */
public interface TabContext {}
