/*
 * Drives PeopleKitSelectionModel with ManualChannel recipients built from typed text. Every
 * listener callback and every data layer call goes into one events list, in the order it happens.
 * Each successful select gives onSelect then reportSelection. A select of an address already held
 * returns true but logs nothing. A deselect of an address not held also logs nothing. A second
 * test writes the model to a Parcel and reads it back through CREATOR.
 */
package com.google.android.libraries.social.peoplekit.common.selectionmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Parcel;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.CoalescedChannels;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataUtil;
import com.google.android.libraries.social.peoplekit.common.dataservice.ManualChannel;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitDataLayer;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The people picker's selection: one entry per recipient however its address is written (Gmail
 * dots, case, googlemail.com), kept in selection order; listeners and the data layer hear of each
 * real change once; the selection survives a parcel (the picker's saved state).
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class PeopleKitSelectionModelTest {

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * The listener and the proxy share this list, so their relative order is checked as well.
   */
  private final List<String> events = new ArrayList<>();

  private Channel channel(String typed) {
    ManualChannel.Builder builder = ManualChannel.newBuilder();
    builder.contactMethodValue = typed;
    return builder.build(context);
  }

  private PeopleKitSelectionModel newModel() {
    PeopleKitSelectionModel model = PeopleKitSelectionModel.newBuilder().build();
    // The proxy handles every data layer method alike and takes the first argument as a Channel;
    // only reportSelection and reportDeselection are expected to reach it.
    model.dataLayer = (PeopleKitDataLayer) Proxy.newProxyInstance(
        PeopleKitDataLayer.class.getClassLoader(), new Class<?>[] {PeopleKitDataLayer.class},
        (proxy, method, args) -> {
          events.add(method.getName() + " " + ((Channel) args[0]).getContactMethodValue());
          return null;
        });
    // onFailToSelect never appears in the expected lists, so none of the selects here may fail.
    model.addListener(new PeopleKitSelectionModel$Listener() {
      @Override public void onSelect(Channel channel, CoalescedChannels corpusesWithChannel) {
        events.add("onSelect " + channel.getContactMethodValue());
      }
      @Override public void onDeselect(Channel channel) {
        events.add("onDeselect " + channel.getContactMethodValue());
      }
      @Override public void onFailToSelect$ar$ds() {
        events.add("onFailToSelect");
      }
    });
    return model;
  }

  @Test
  public void sameRecipientWrittenTwoWays_isSelectedOnce_andDeselectedByEitherForm() {
    Locale.setDefault(Locale.US);
    PeopleKitSelectionModel model = newModel();

    // selectChannel returns true for the googlemail duplicate below too, though that select adds
    // no entry and fires no event.
    assertTrue(model.selectChannel(channel("Ann.Lee@GMail.com")));
    // Same Gmail account: dots and case do not count, googlemail.com is gmail.com.
    assertTrue(model.selectChannel(channel("annlee@googlemail.com")));
    // Outside Gmail the dots make another address.
    assertTrue(model.selectChannel(channel("ann.lee@example.com")));
    assertTrue(model.selectChannel(channel("annlee@example.com")));
    // Three entries: the two example.com forms plus the one Gmail account.
    assertEquals(3, model.size());
    assertEquals(Arrays.asList(
        "onSelect Ann.Lee@GMail.com", "reportSelection Ann.Lee@GMail.com",
        "onSelect ann.lee@example.com", "reportSelection ann.lee@example.com",
        "onSelect annlee@example.com", "reportSelection annlee@example.com"), events);

    events.clear();
    // A differently dotted Gmail form removes the stored entry, and the events carry the form
    // passed in, not the stored one.
    model.deselectChannel(channel("a.n.n.l.e.e@gmail.com"));
    // bob was never selected, so this deselect logs nothing.
    model.deselectChannel(channel("bob@example.com"));
    assertEquals(Arrays.asList(
        "onDeselect a.n.n.l.e.e@gmail.com", "reportDeselection a.n.n.l.e.e@gmail.com"), events);
    assertFalse(model.isSelected(channel("annlee@gmail.com")));
    List<String> left = new ArrayList<>();
    for (Channel c : model.getSelectedChannels()) {
      left.add(c.getContactMethodValue());
    }
    // The two remaining entries keep their selection order.
    assertEquals(Arrays.asList("ann.lee@example.com", "annlee@example.com"), left);

    // The signed-in account is recognised among the recipients the same way.
    assertTrue(DataUtil.channelMatchesAccount(channel("AnnLee@gmail.com"), "ann.lee@googlemail.com", null));
    // Outside Gmail the dots still matter, so these two addresses differ.
    assertFalse(DataUtil.channelMatchesAccount(channel("annlee@example.com"), "ann.lee@example.com", null));
  }

  @Test
  public void selection_survivesParcel_inOrder() {
    Locale.setDefault(Locale.US);
    PeopleKitSelectionModel model = newModel();
    // A phone and then an email; after reading back, the order and the types (2 for the phone, 1
    // for the email) must both match.
    model.selectChannel(channel("(650) 555-1234"));
    model.selectChannel(channel("ann@example.com"));

    Parcel parcel = Parcel.obtain();
    model.writeToParcel(parcel, 0);
    // Rewinds so that reading starts at the beginning of the data just written.
    parcel.setDataPosition(0);
    PeopleKitSelectionModel read = PeopleKitSelectionModel.CREATOR.createFromParcel(parcel);
    // The parcel is recycled only after the model has been read out of it.
    parcel.recycle();

    List<String> values = new ArrayList<>();
    for (Channel c : read.getSelectedChannels()) {
      values.add(c.getContactMethodValue() + " " + c.getContactMethodType());
    }
    assertEquals(Arrays.asList("(650) 555-1234 2", "ann@example.com 1"), values);
    // The restored model ignores case in the local part of a non-Gmail address too.
    assertTrue(read.isSelected(channel("ANN@example.com")));
  }
}
