package unnamed;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import java.util.List;
import org.json.JSONArray;

/** The user's content edition choice, as the current account's preferences keep it. */
public class ContentEditionPrefs {
  private final Preferences preferences;

  public ContentEditionPrefs(Preferences preferences) {
    this.preferences = preferences;
  }

  public ContentEditionSelection current() {
    return new ContentEditionSelection(preferences.getPrimaryContentEdition(),
        preferences.forCurrentAccount().getSecondaryContentEditions());
  }

  /** Keeps the choice: the primary edition's id and the secondary ones' (a JSON array). */
  public void save(String primaryId, List<String> secondaryIds) {
    AccountPreferencesImpl account = (AccountPreferencesImpl) preferences.forCurrentAccount();
    account.setString$ar$ds("editionOverride", primaryId);
    account.setString$ar$ds("secondaryContentEditions", new JSONArray(secondaryIds).toString());
  }
}
