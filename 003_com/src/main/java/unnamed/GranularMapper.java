package unnamed;

import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity;

import java.util.function.Function;

/** A granular feedback entity's display text, as the action's subtitle lists it. */
public final class GranularMapper implements Function<Object, String> {
  @Override
  public String apply(Object entity) {
    return ((DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity) entity).displayText_;
  }
}
