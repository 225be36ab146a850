package unnamed;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionFactory;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto;

/**
 * The following tab's edition factory: the edition a proto describes, as EditionUtil makes it
 * (EditionFactory's contract; the app's EditionFactoryImpl does the same).
 */
public final class FollowingEditionFactory implements EditionFactory {
  @Override
  public Edition apply(DotsClient$EditionProto proto) {
    return EditionUtil.fromProto(proto);
  }
}
