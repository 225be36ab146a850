package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/** The title an edition is shown under. */
public final class EditionNames {
  private EditionNames() {}

  /** The app's title when there is one, else the edition's own name, else its type. */
  public static String getDisplayTitle(
      Edition edition, DotsShared$ApplicationSummary appSummary, Context context) {
    if (appSummary != null && !TextUtils.isEmpty(appSummary.title_)) {
      return appSummary.title_;
    }
    String name = edition.getName();
    return name != null ? name : edition.toString();
  }
}
