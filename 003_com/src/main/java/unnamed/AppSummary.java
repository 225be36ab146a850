package unnamed;

import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/** An edition's app and app family summaries, as a menu row carries them. */
public class AppSummary {
  public DotsShared$ApplicationSummary applicationSummary;
  public DotsShared$AppFamilySummary appFamilySummary;
}
