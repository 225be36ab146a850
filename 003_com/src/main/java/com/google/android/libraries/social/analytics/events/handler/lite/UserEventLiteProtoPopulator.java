package com.google.android.libraries.social.analytics.events.handler.lite;

import com.google.android.libraries.social.analytics.events.UserEvent;
import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.common.logging.AncestryVisualElement$AncestryVisualElementProto;
import com.google.common.logging.AncestryVisualElement$AncestryVisualElementProto$Builder;
import com.google.common.logging.proto2api.UserActionEnum$UserAction;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$IntList;

/**
 * Writes a user event into the lite ancestry visual element message: the first element's tag id
 * is the element id, the ids of the elements after it the path to the root, and the user action
 * (none for -1). The same walk as peoplekit's event handler, which does it in place.
 */
public final class UserEventLiteProtoPopulator<T> {

  public static AncestryVisualElement$AncestryVisualElementProto$Builder toProtoBuilder$ar$ds(
      UserEvent userEvent) {
    AncestryVisualElement$AncestryVisualElementProto$Builder builder =
        (AncestryVisualElement$AncestryVisualElementProto$Builder)
            AncestryVisualElement$AncestryVisualElementProto.DEFAULT_INSTANCE.createBuilder();
    for (VisualElement visualElement : userEvent.visualElementPath.visualElements) {
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      AncestryVisualElement$AncestryVisualElementProto proto =
          (AncestryVisualElement$AncestryVisualElementProto) builder.instance;
      if ((proto.bitField0_ & 0x00000001) != 0) {
        Internal$IntList intList = proto.pathToRootElementId_;
        if (!intList.isModifiable()) {
          proto.pathToRootElementId_ = GeneratedMessageLite.mutableCopy(intList);
        }
        proto.pathToRootElementId_.addInt(visualElement.tag.id);
      } else {
        proto.bitField0_ |= 0x00000001;
        proto.elementId_ = visualElement.tag.id;
      }
    }
    if (userEvent.userAction != -1) {
      int userActionValue = UserActionEnum$UserAction.forNumber$ar$edu$9e2aaf96_0(userEvent.userAction);
      if (userActionValue == 0) {
        throw new NullPointerException();
      }
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      AncestryVisualElement$AncestryVisualElementProto proto =
          (AncestryVisualElement$AncestryVisualElementProto) builder.instance;
      proto.userAction_ = userActionValue - 1;
      proto.bitField0_ |= 0x00000004;
    }
    return builder;
  }
}
