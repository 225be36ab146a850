// Stand-in for the gRPC channel to the people back end: instead of the network it hands each call
// to a LocalPeopleStackBackend. Requests and responses still go through the methods' marshallers
// (serialized and parsed again), and their sizes are reported in the call's ResponseMetadata.
package com.google.android.libraries.social.populous.dependencies.rpc.grpc;

import com.google.android.libraries.social.populous.dependencies.rpc.ResponseMetadata;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LocalPeopleStackChannel extends Channel {
  private final LocalPeopleStackBackend backend;

  public LocalPeopleStackChannel(LocalPeopleStackBackend backend) {
    this.backend = backend;
  }

  @Override
  public String authority() {
    // Fixed here, whereas a real channel reports its target's authority.
    return "peoplestack.local";
  }

  @Override
  public <ReqT, RespT> ClientCall<ReqT, RespT> newCall(
      MethodDescriptor<ReqT, RespT> method, CallOptions callOptions) {
    return new ClientCall<ReqT, RespT>() {
      private Listener<RespT> listener;
      private ReqT request;
      private boolean closed;

      @Override
      public void start(Listener<RespT> responseListener, Metadata headers) {
        listener = responseListener;
      }

      // Ignored, unlike gRPC's own calls, which deliver only as many messages as requested; here
      // the one response comes anyway.
      @Override
      public void request(int numMessages) {}

      @Override
      public void sendMessage(ReqT message) {
        request = message;
      }

      @Override
      public void cancel(String message, Throwable cause) {
        close(Status.CANCELLED.withDescription(message).withCause(cause), null);
      }

      @Override
      @SuppressWarnings("unchecked")
      public void halfClose() {
        ResponseMetadata sizes = callOptions.getOption(ResponseMetadata.KEY);
        RespT response;
        try {
          byte[] requestBytes = bytes(method.streamRequest(request));
          Object parsedRequest = method.getRequestMarshaller().parse(new ByteArrayInputStream(requestBytes));
          Object answer = backend.handle(method.getFullMethodName(), parsedRequest);
          byte[] responseBytes = bytes(method.getResponseMarshaller().stream((RespT) answer));
          response = method.parseResponse(new ByteArrayInputStream(responseBytes));
          if (sizes != null) {
            sizes.requestBytes = requestBytes.length;
            sizes.responseBytes = responseBytes.length;
          }
        } catch (StatusRuntimeException e) {
          close(e.getStatus(), null);
          return;
        } catch (RuntimeException | IOException e) {
          close(Status.INTERNAL.withDescription("People back end failed").withCause(e), null);
          return;
        }
        close(Status.OK, response);
      }

      private void close(Status status, RespT response) {
        if (closed) {
          return;
        }
        closed = true;
        if (response != null) {
          // Runs on the thread that called halfClose or cancel, not on the call's executor as in
          // gRPC, and no onHeaders comes first.
          listener.onMessage(response);
        }
        listener.onClose(status, new Metadata());
      }
    };
  }

  private static byte[] bytes(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[4096];
    for (int n; (n = in.read(buffer)) > 0; ) {
      out.write(buffer, 0, n);
    }
    return out.toByteArray();
  }
}
