package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.contextualquestion.CardContextualQuestion;
import com.google.apps.dots.android.modules.contextualquestion.SearchChipClickListener;
import com.google.apps.dots.android.modules.model.identifiers.ClusterIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.DenylistIdentifier;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.proto.DotsShared$MessageAction;

/**
 * The card actions NSInject hands out: a cluster's opens the edition the cluster names; a
 * contextual question's opens the question's search, as the card's search listener does.
 */
public final class CardActionFactory implements ActionFactory {
  @Override
  public BaseAction createAction(ClusterIdentifier clusterIdentifier, ClusterProto cluster,
      String screenName, Object parentPath, Object visualElement) {
    return new BaseAction(DotsShared$MessageAction.DEFAULT_INSTANCE, screenName) {
      @Override
      public void onExecute(NSActivity activity, View view) {
        new EditionIntentBuilderImpl(activity)
            .setEdition(new NewsEdition(clusterIdentifier.getValue())).start();
      }
    };
  }

  /** The search reads the question, its parameters and prompt from the card the view stands in. */
  @Override
  public BaseAction createAction(DenylistIdentifier identifier, Object parameters, String label,
      boolean flag, Object parentPath, Object visualElement) {
    return new BaseAction(DotsShared$MessageAction.DEFAULT_INSTANCE, label) {
      @Override
      public void onExecute(NSActivity activity, View view) {
        View card = view;
        while (!(card instanceof CardContextualQuestion)) {
          card = (View) card.getParent();
        }
        new SearchChipClickListener((CardContextualQuestion) card).onClickSafely(view, activity);
      }
    };
  }
}
