package unnamed;

import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity;

import java.util.function.Predicate;

/** A granular feedback entity that carries the item to block for it (has-bit 0x4 of blockForEntity). */
public final class GranularPredicate2 implements Predicate<Object> {
  @Override
  public boolean test(Object entity) {
    return (((DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity) entity).bitField0_ & 4) != 0;
  }
}
