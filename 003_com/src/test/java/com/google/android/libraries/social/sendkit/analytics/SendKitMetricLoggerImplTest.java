/*
 * Checks SendKitMetricLoggerImpl end to end through a fake log factory. The lambda records each
 * account name it is asked for and returns a sink that collects each event's bytes. The test sets
 * a config naming an account and a client id, logs one count metric, and parses the first
 * collected bytes as a SendKitExtension to read its fields directly.
 */
package com.google.android.libraries.social.sendkit.analytics;

import static org.junit.Assert.assertEquals;

import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.proto.Data$Config$Builder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import social.logs.eng.sendkit.SendKitExtension;

/** A count reaches the configured account's Clearcut log as a count entry with the client's interface. */
@RunWith(host.ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class SendKitMetricLoggerImplTest {
  @Test
  public void countIsLoggedToTheConfiguredAccount() throws Exception {
    List<String> accounts = new ArrayList<>();
    List<byte[]> events = new ArrayList<>();
    // After setConfig and logCount, the accounts list must hold exactly one name, the configured
    // one; any other call to the factory would fail the first assertion.
    SendKitMetricLoggerImpl logger = new SendKitMetricLoggerImpl(RuntimeEnvironment.getApplication(),
        accountName -> {
          accounts.add(accountName);
          return events::add;
        });
    CountMetric$Builder count = new CountMetric$Builder();
    count.interfaceType = UserInterfaceType.MAXIMIZED_VIEW;
    count.dataType = DataSourceType.SUGGESTIONS;
    count.label = CountLabel.NUM_ROWS;
    count.value = 7;
    Data$Config$Builder config = Data$Config.DEFAULT_INSTANCE.createBuilder();
    config.setAccountName("ann@example.com");
    config.setClientId(2); // ANDROID_EMERGENCY
    // The config is set before logging, and both the account asserted below and the client id in
    // the event come from it.
    logger.setConfig(config.build());
    logger.logCount(new CountMetric(count));

    assertEquals(List.of("ann@example.com"), accounts);
    // Only the first collected event is parsed; its fields are read directly from the parsed
    // message.
    SendKitExtension event = (SendKitExtension) SendKitExtension.DEFAULT_INSTANCE.getParserForType()
        .parseFrom(events.get(0));
    assertEquals(3, event.metricsDataEntry_.entryType_); // a count
    assertEquals(CountLabel.NUM_ROWS.label, event.metricsDataEntry_.count_.label_);
    assertEquals(7L, event.metricsDataEntry_.count_.value_);
    assertEquals(2, event.clientInterface_.clientId_);
    assertEquals(723, event.clientInterface_.socialClient_.application_); // application 724
  }
}
