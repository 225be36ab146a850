// Stand-in for gRPC's ClientCalls: runs a unary call; its future holds the one response, or fails
// with the call's status (the blocking form waits for it).
package io.grpc.stub;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;
import io.grpc.Metadata;
import io.grpc.Status;

public final class ClientCalls {
  private ClientCalls() {}

  public static <ReqT, RespT> ListenableFuture<RespT> futureUnaryCall(ClientCall<ReqT, RespT> call, ReqT request) {
    UnaryFuture<RespT> future = new UnaryFuture<>(call);
    call.start(new ClientCall.Listener<RespT>() {
      private RespT response;

      @Override
      public void onMessage(RespT message) {
        if (response != null) {
          throw Status.INTERNAL.withDescription("More than one value received for unary call").asRuntimeException();
        }
        response = message;
      }

      @Override
      public void onClose(Status status, Metadata trailers) {
        if (!status.isOk()) {
          future.fail(status.asRuntimeException(trailers));
        } else if (response == null) {
          future.fail(Status.INTERNAL.withDescription("No value received for unary call").asRuntimeException(trailers));
        } else {
          future.succeed(response);
        }
      }
    }, new Metadata());
    call.request(2);
    try {
      call.sendMessage(request);
      call.halfClose();
    } catch (RuntimeException e) {
      call.cancel("Thrown by caller", e);
      throw e;
    }
    return future;
  }

  /** Runs a unary call on the channel and waits for its one response; a failed call throws its status. */
  public static <ReqT, RespT> RespT blockingUnaryCall(Channel channel, MethodDescriptor<ReqT, RespT> method, CallOptions callOptions, ReqT request) {
    ListenableFuture<RespT> future = futureUnaryCall(channel.newCall(method, callOptions), request);
    try {
      return future.get();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      // Throws at once without cancelling the call; gRPC cancels the call on interruption and
      // keeps waiting for it to close.
      throw Status.CANCELLED.withDescription("Thread interrupted").withCause(e).asRuntimeException();
    } catch (ExecutionException e) {
      // The new exception drops the trailers, and a cause with no status gets no description; gRPC
      // keeps the trailers and describes that case as an unexpected exception.
      throw Status.fromThrowable(e.getCause()).asRuntimeException();
    }
  }

  private static final class UnaryFuture<RespT> extends AbstractFuture<RespT> {
    private final ClientCall<?, RespT> call;

    UnaryFuture(ClientCall<?, RespT> call) {
      this.call = call;
    }

    void succeed(RespT value) {
      set(value);
    }

    void fail(Throwable t) {
      setException(t);
    }

    @Override
    protected void interruptTask() {
      call.cancel("GrpcFuture was cancelled", null);
    }
  }
}
