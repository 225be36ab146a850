package unnamed;

/** An event the home screen's content container listens for from its tab bar's children. */
public class TabBarChild {
}
