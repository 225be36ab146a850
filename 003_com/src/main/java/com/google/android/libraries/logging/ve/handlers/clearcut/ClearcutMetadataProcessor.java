package com.google.android.libraries.logging.ve.handlers.clearcut;

import com.google.android.libraries.logging.ve.core.context.ErrorHandler;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite$ExtendableMessage;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLite$Builder;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Runs the metadata handlers over a message's metadata extensions: for each listed field number
 * that has a handler here (numbers of other processors are passed over), the handler turns the
 * extension's value into a populator future.
 */
public final class ClearcutMetadataProcessor {
  /** Field number to handler (or to a provider of one). */
  private final Map handlers;
  private final ErrorHandler errorHandler;

  public ClearcutMetadataProcessor(Map handlers, ErrorHandler errorHandler) {
    this.handlers = handlers;
    this.errorHandler = errorHandler;
  }

  /**
   * Adds a populator future per handled extension to futures. With a builder, each populator writes
   * into that builder whatever it is given; without one, into the builder it is given.
   */
  public final void processMetadata(GeneratedMessageLite$ExtendableMessage message, List numbers,
      final MessageLite$Builder builder, List futures) {
    for (Object item : numbers) {
      int number = (Integer) item;
      Object entry = handlers.get(number);
      Object value = message.extensions.getFieldByNumber(number);
      if (entry == null || value == null) {
        continue;
      }
      ClearcutMetadataHandler handler =
          (ClearcutMetadataHandler) (entry instanceof Provider ? ((Provider) entry).get() : entry);
      ListenableFuture populator;
      try {
        populator = handler.handleMetadata((MessageLite) value);
      } catch (RuntimeException e) {
        errorHandler.onError(e);
        continue;
      }
      if (builder != null) {
        populator = AbstractTransformFuture.create(populator,
            found -> (ClearcutMetadataHandler$VeMetadataPopulator) ignored ->
                ((ClearcutMetadataHandler$VeMetadataPopulator) found).populate(builder),
            DirectExecutor.INSTANCE);
      }
      futures.add(populator);
    }
  }
}
