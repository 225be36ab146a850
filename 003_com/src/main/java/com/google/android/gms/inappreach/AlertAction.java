/*
 * A protobuf-lite message with no Java fields of its own: the class registers its one shared
 * default instance when it loads, and the protobuf runtime calls dynamicMethod to get copies,
 * builders and the parser from it.
 */
package com.google.android.gms.inappreach;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
/** The action of a critical alert (its fields are not read here). */
public final class AlertAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final AlertAction DEFAULT_INSTANCE = new AlertAction();
  private static volatile Parser PARSER;

  static {
    // Registering during class loading lets the runtime look up the default instance by class
    // before any message is parsed.
    GeneratedMessageLite.registerDefaultInstance(AlertAction.class, DEFAULT_INSTANCE);
  }

  private AlertAction() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg1, Object arg2) {
    // The case numbers are the ordinals of GeneratedMessageLite's MethodToInvoke, which the
    // runtime passes in; an ordinal outside 0 to 6 ends in UnsupportedOperationException.
    switch (method.ordinal()) {
      case 0:
        // The constant 1 makes every instance count as initialized.
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\000\000", new Object[] {});
      case 3:
        return new AlertAction();
      case 4:
        return new AlertAction$Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking on the volatile PARSER creates only one parser, even when
          // threads race here.
          Parser localPARSER = PARSER;
          if (localPARSER == null) {
            synchronized (AlertAction.class) {
              localPARSER = PARSER;
              if (localPARSER == null) {
                localPARSER = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = localPARSER;
              }
            }
          }
          return localPARSER;
        }
    }
    throw new UnsupportedOperationException();
  }
}
