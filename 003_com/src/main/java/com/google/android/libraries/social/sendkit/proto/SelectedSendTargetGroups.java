package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

/* SelectedSendTargetGroups proto holds a list of selected send targets.
 */
public final class SelectedSendTargetGroups extends GeneratedMessageLite<SelectedSendTargetGroups, SelectedSendTargetGroups$Builder>
    implements MessageLiteOrBuilder {
  public static final SelectedSendTargetGroups DEFAULT_INSTANCE;
  private static volatile Parser<SelectedSendTargetGroups> PARSER;

  public Internal$ProtobufList<SelectedSendTargets> targets_;

  @SuppressWarnings("unchecked")
  private SelectedSendTargetGroups() {
    this.targets_ =
        (Internal$ProtobufList<SelectedSendTargets>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
  }

  @Override
  protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(
      int method, Object arg0) {
    // The method index is one-based.
    switch (method - 1) {
      case 3: {
        return new SelectedSendTargetGroups();
      }
      case 4: {
        return new SelectedSendTargetGroups$Builder();
      }
      case 2: {
          Object[] objects = new Object[] {
            "targets_",
            SelectedSendTargets.class,
          };
          String info =
              "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        Parser<SelectedSendTargetGroups> parser = PARSER;
        if (parser == null) {
          synchronized (SelectedSendTargetGroups.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite$DefaultInstanceBasedParser<SelectedSendTargetGroups>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
    }
  }

  static {
    DEFAULT_INSTANCE = new SelectedSendTargetGroups();
    GeneratedMessageLite.registerDefaultInstance(
        SelectedSendTargetGroups.class, DEFAULT_INSTANCE);
  }

  /** The lite message's default instance accessor. */
  public static SelectedSendTargetGroups getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
