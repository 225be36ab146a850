// Stand-in for media3's CommandButton: a button of a session's media controls that sends a
// session command, shown in the slots it names.
package androidx.media3.session;

public final class CommandButton {
  public final int icon;
  public final CharSequence displayName;
  public final int iconResId;
  public final SessionCommand sessionCommand;
  public final int[] slots;

  CommandButton(Builder builder) {
    icon = builder.icon;
    displayName = builder.displayName;
    iconResId = builder.iconResId;
    sessionCommand = builder.sessionCommand;
    slots = builder.slots;
  }

  /** Builds a button for one of the library's icons (an icon number). */
  public static final class Builder {
    private final int icon;
    public CharSequence displayName = "";
    public int iconResId;
    private SessionCommand sessionCommand;
    private int[] slots = {6};

    public Builder(int icon) {
      this.icon = icon;
    }

    public Builder setSessionCommand(SessionCommand sessionCommand) {
      this.sessionCommand = sessionCommand;
      return this;
    }

    public Builder setSlots(int... slots) {
      this.slots = slots;
      return this;
    }

    public CommandButton build() {
      return new CommandButton(this);
    }
  }
}
