package unnamed;

/** An event the home activity's shell listens for on its content view. */
public class ShellEvent {
}
