package unnamed;

/** Where a click on an edition's actions came from. */
public interface ClickSource {}
