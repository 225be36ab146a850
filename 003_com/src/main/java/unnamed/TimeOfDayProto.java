package unnamed;

/** A header text that changes with the part of the day. */
public class TimeOfDayProto {
  public static final TimeOfDayProto DEFAULT_INSTANCE = new TimeOfDayProto();

  public String morningTitle = "";
  public String afternoonTitle = "";
  public String eveningTitle = "";
  public String morningSubtitle = "";
  public String afternoonSubtitle = "";
  public String eveningSubtitle = "";
}
