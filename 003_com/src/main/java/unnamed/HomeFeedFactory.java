package unnamed;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionFactory;
import com.google.apps.dots.android.modules.revamp.compose.feed.AppIdRoute;
import com.google.apps.dots.android.newsstand.edition.EditionFactoryImpl;
import com.google.apps.dots.proto.DotsClient$EditionProto;

/**
 * The edition factory of a home feed route (the home tab's Home, the listen tab's Listen): it keeps
 * the route and makes editions from protos as the app's edition factory does.
 */
public final class HomeFeedFactory implements EditionFactory {
  public final AppIdRoute route;
  private final EditionFactory editions = new EditionFactoryImpl();

  private HomeFeedFactory(AppIdRoute route) {
    this.route = route;
  }

  public static EditionFactory create(AppIdRoute route) {
    return new HomeFeedFactory(route);
  }

  @Override
  public Edition apply(DotsClient$EditionProto proto) {
    return editions.apply(proto);
  }
}
