/*
 * Keeps a reserve of ready-made JavaScript components so a caller can reuse a preloaded one
 * instead of building a new message router. Each component bundles a router, an OMID initializer,
 * a latency builder and an executor in a JsComponent. preload fills the reserve and replaces the
 * held component if its bridge URI component or testing configuration differ from the request.
 * getJsComponent returns the held component when those two values match the request and otherwise
 * builds a fresh one. A pooled component is handed out at most once, because it is removed from
 * the list before being checked.
 */
package com.google.ads.interactivemedia.v3.impl.util;

import android.content.Context;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage$MsgChannel;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessageRouter;
import com.google.ads.interactivemedia.v3.impl.data.JavaScriptNativeBridgeUriComponent;
import com.google.ads.interactivemedia.v3.impl.data.TestingConfiguration;
import com.google.auto.value.AutoValue;
import com.google.protos.ima.LatencyEvents;
import com.google.protos.ima.LatencyEvents$Builder;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * JavaScript Component creation/recycling.
 *
 * <p>Certain JavaScript-based objects are an expensive resource to create. This class reduces
 * these delays and gives more control over reusing vs creating objects.
 */
public class JsComponentPool {

  /**
   * Reserve of components; when filled only through preload and emptied only through
   * getJsComponent, it holds at most one entry, at index 0.
   */
  protected ArrayList<JsComponent> jsComponentList;

  /** JsComponentPool constructor. */
  public JsComponentPool() {
    this.jsComponentList = new ArrayList<>();
  }

  private JsComponent createJsComponent(
      Context context,
      JavaScriptNativeBridgeUriComponent component,
      TestingConfiguration testingConfig,
      ExecutorService executorService) {
    // The same builder is passed to the router and stored in the JsComponent, so both refer to one
    // set of latency events.
    LatencyEvents$Builder latencyEvents = LatencyEvents.newBuilder();
    // The router gets the application context, not the caller's context.
    JavaScriptMessageRouter msgRouter =
        JavaScriptMessageRouter.create(
            context.getApplicationContext(), testingConfig, component, latencyEvents);
    return createJsComponent(
        msgRouter, latencyEvents, context, component, testingConfig, executorService);
  }

  private boolean validateParametersForComponent(
      JavaScriptNativeBridgeUriComponent javaScriptNativeBridgeUriComponent,
      TestingConfiguration testingConfiguration,
      JsComponent jsComponent) {
    // Objects.equals treats two nulls as equal, so a component built with a null testing
    // configuration matches a later request that also passes null.
    return Objects.equals(
            jsComponent.javaScriptNativeBridgeUriComponent(), javaScriptNativeBridgeUriComponent)
        && Objects.equals(jsComponent.testingConfiguration(), testingConfiguration);
  }

  /** Returns a JsComponent. */
  public JsComponent getJsComponent(
      Context context,
      JavaScriptNativeBridgeUriComponent component,
      TestingConfiguration testingConfig,
      ExecutorService executorService) {
    if (jsComponentList.isEmpty()) {
      return createJsComponent(context, component, testingConfig, executorService);
    } else {
      // Removed before validation, so a mismatching pooled component is discarded rather than kept
      // for a later request.
      JsComponent jsComponent = jsComponentList.remove(0); // Consumes one JsComponent.
      if (validateParametersForComponent(component, testingConfig, jsComponent)) {
        return jsComponent;
      } else {
        // Doesn't refill the pool with the newly created JsComponent.
        return createJsComponent(context, component, testingConfig, executorService);
      }
    }
  }

  /**
   * Preloads a JavaScript component.
   *
   * <p>Keeps one JavaScript component in reserve.
   */
  public void preload(
      final Context context,
      JavaScriptNativeBridgeUriComponent component,
      TestingConfiguration testingConfig,
      ExecutorService executorService) {
    if (!jsComponentList.isEmpty()) {
      // Only the first entry is compared; on a match the existing component is kept and nothing is
      // built.
      if (validateParametersForComponent(component, testingConfig, jsComponentList.get(0))) {
        // Already preloaded with these parameters.
        return;
      } else {
        // This will update the stored component with a new one.
        jsComponentList.remove(0);
      }
    }
    // Reached when the pool was empty or its mismatching entry was just removed, so one freshly
    // built component is held afterwards.
    jsComponentList.add(createJsComponent(context, component, testingConfig, executorService));
  }

  public static JsComponent createJsComponent(
      JavaScriptMessageRouter msgRouter,
      LatencyEvents$Builder latencyEvents,
      Context context,
      JavaScriptNativeBridgeUriComponent component,
      TestingConfiguration testingConfig,
      ExecutorService executorService) {
    // The OMID initializer uses the router's own WebView and is also registered below as that
    // router's listener on the omid channel.
    OmidInitializer omidInitializer =
        OmidInitializer.create(context, msgRouter.getWebView());
    // Listeners are attached before the component is returned, so messages on the log and omid
    // channels are handled from the component's first use.
    msgRouter.addListener(
        "*", JavaScriptMessage$MsgChannel.log, new LoggingUtil.JavaScriptLogsHandler());
    msgRouter.addListener("*", JavaScriptMessage$MsgChannel.omid, omidInitializer);
    return JsComponent.create(
        component, testingConfig, msgRouter, latencyEvents, executorService, omidInitializer);
  }

  /** Associates JavaScript Components, Test Configuration, and Latency Events. */
  @AutoValue
  public abstract static class JsComponent {
    /**
     * Together with testingConfiguration, this is the value the pool compares against a request to
     * decide on reuse.
     */
    public abstract JavaScriptNativeBridgeUriComponent javaScriptNativeBridgeUriComponent();

    public abstract TestingConfiguration testingConfiguration();

    // Sends and receives messages from the JS component.
    public abstract JavaScriptMessageRouter jsMessageRouter();

    // Collects latency metrics for requests.
    public abstract LatencyEvents$Builder latencyEventsBuilder();

    /**
     * Not compared on reuse, so a pooled component keeps the executor given when it was built, not
     * the one passed to getJsComponent.
     */
    public abstract ExecutorService executorService();

    public abstract OmidInitializer omidInitializer();

    public static JsComponent create(
        JavaScriptNativeBridgeUriComponent nativeBridgeUriComponent,
        TestingConfiguration testingConfiguration,
        JavaScriptMessageRouter jsMessageRouter,
        LatencyEvents$Builder latencyEventsBuilder,
        ExecutorService executorService,
        OmidInitializer omidInitializer) {
      // The AutoValue-generated subclass stores the six values and supplies value-based equals and
      // hashCode.
      return new AutoValue_JsComponentPool_JsComponent(
          nativeBridgeUriComponent,
          testingConfiguration,
          jsMessageRouter,
          latencyEventsBuilder,
          executorService,
          omidInitializer);
    }
  }
}
