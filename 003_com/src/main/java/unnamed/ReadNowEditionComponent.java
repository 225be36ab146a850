package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.collection.edition.EditionCardListView;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.common.util.concurrent.ListenableFuture;

/** An account's edition services: its Read Now edition's view, and editions' summaries for it. */
public final class ReadNowEditionComponent implements EditionComponent {
  private final Context context;
  private final Account account;

  public ReadNowEditionComponent(Context context, Account account) {
    this.context = context;
    this.account = account;
  }

  /** The Read Now edition's card list for the account, as its collection view. */
  @Override
  public Object getReadingEdition() {
    return new EditionCardListView(EditionUtil.READ_NOW_EDITION.getEditionCardList(context, account));
  }

  @Override
  public ListenableFuture getEditionSummaryForAccount(Edition edition, EditionRequest request) {
    return edition.editionSummaryFuture(NSAsyncScope.createToken$ar$ds(request.account));
  }
}
