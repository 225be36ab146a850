/*
 * Builds the intents that hand the user to the Books app. The collection intent is the Books
 * package's launch intent with its action set to ACTION_MAIN, or null when the package has none.
 * The item intent is an ACTION_VIEW aimed at the Books package. Its URI comes from backendDocId
 * through a string resource, or from webUri when there is no id. It also carries a referrer and
 * flags for adding the book and for prompting first.
 */
package com.google.apps.dots.android.newsstand.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.regex.Pattern;

public final class BooksAppIntentBuilder extends ConsumptionAppIntentBuilder {
  private static final Logd LOGD = Logd.get(BooksAppIntentBuilder.class);

  /**
   * Matches http or https reader links on a host starting with play or books, where the path is
   * books/reader or ebooks/reader and is followed by "?" or "/". So ".../books/reader?id=x"
   * matches, but ".../books/details" does not.
   */
  public static final Pattern URI_PATTERN =
      Pattern.compile("^https?://(play|books).google.com/e?books/reader(\\?|/).*");

  private final String referrer = "newsstand";
  public boolean addToMyEbooks = false;
  public boolean promptBeforeAdding = true;

  public BooksAppIntentBuilder(Activity activity) {
    super(activity);
  }

  @Override
  protected final Intent buildViewCollectionIntent() {
    Intent intent = activity.getPackageManager()
        .getLaunchIntentForPackage("com.google.android.apps.books");
    // getLaunchIntentForPackage gives null when Books is not installed or has no launcher entry,
    // and callers get that null.
    if (intent == null) {
      return null;
    }
    intent.setAction(Intent.ACTION_MAIN);
    addAccountExtra$ar$ds(intent);
    return intent;
  }

  @Override
  protected final Intent buildViewItemIntent() {
	  Uri uri;
	    if (backendDocId != null) {
	      uri = Uri.parse(activity.getString(R.string.books_app_uri, backendDocId));
	    } else {
	      uri = webUri;
	    }

	    LOGD.di("building view item intent with uri %s", uri);
	    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	    intent.setPackage("com.google.android.apps.books");
	    addAccountExtra$ar$ds(intent);

	    intent.putExtra("books:referrer", referrer);
	    intent.putExtra("books:addToMyEBooks", addToMyEbooks);
	    intent.putExtra("books:promptBeforeAdding", promptBeforeAdding);

	    return intent;
  }
}
