package unnamed;

/**
 * A list header as the server sends it: its text (a TimeOfDayProto when textCase is 4, a
 * SubtitleProto when 3), its action (an ActionProto when actionCase is 1, a LinkProto when 2, an
 * ExtraHeaderProto of day and night links and actions when 12), its icon and, when bit 4 is set,
 * the card it titles.
 */
public class HeaderProto {
  public static final HeaderProto DEFAULT_INSTANCE = new HeaderProto();

  public int bitField0_;
  public int textCase;
  public Object text;
  public int actionCase;
  public Object action;
  public Object icon;
  public CardProto card;
}
