package unnamed;

/** The configuration a widget is loaded with. */
public class WidgetConfig {
}
