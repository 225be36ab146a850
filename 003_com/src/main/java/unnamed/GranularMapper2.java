package unnamed;

import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity;

import java.util.function.Function;

/** The item to block for a granular feedback entity: one chip of the feedback dialog. */
public final class GranularMapper2 implements Function<Object, DotsShared$SourceBlacklistItem> {
  @Override
  public DotsShared$SourceBlacklistItem apply(Object entity) {
    DotsShared$SourceBlacklistItem item =
        ((DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity) entity).blockForEntity_;
    return item == null ? DotsShared$SourceBlacklistItem.DEFAULT_INSTANCE : item;
  }
}
