package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.newsstand.card.CardGcmRegistrationDebug;
import com.google.apps.dots.android.newsstand.pushmessage.DeleteInstanceIdCallable;

/**
 * The debug card's delete-token button: deletes the messaging instance id (and so its token) on
 * the network queue, as the registration's reset does.
 */
public class DeleteTokenClickListener implements View.OnClickListener {
  private final CardGcmRegistrationDebug card;

  public DeleteTokenClickListener(CardGcmRegistrationDebug card) {
    this.card = card;
  }

  @Override
  public void onClick(View view) {
    NSAsyncScope.userWriteToken().submit(Queues.networkApi(), DeleteInstanceIdCallable.INSTANCE);
  }
}
