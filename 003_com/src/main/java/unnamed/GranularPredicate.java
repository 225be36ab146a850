package unnamed;

import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity;

import java.util.function.Predicate;

/** A granular feedback entity that may show in the action's subtitle: not marked hideFromPreview. */
public final class GranularPredicate implements Predicate<Object> {
  @Override
  public boolean test(Object entity) {
    return !((DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity) entity).hideFromPreview_;
  }
}
