/*
 * Builds fences through the public awareness API, writes them to a parcel and reads them back as
 * the internal stub. It then parses the stub's bytes as the ContextFence proto and checks the type
 * codes and states that the service will receive. The second test converts stubs straight to
 * protos and checks that repeated connection states are all kept.
 */
package com.google.android.gms.awareness.fence;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.personalization.context.ContextFence;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import host.ProgramTestRunner;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The briefing's fence: screen on AND a network connection, as the parcel hands it to the service. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class AwarenessFenceTest {
  @Test
  public void andFenceCarriesItsSubFencesThroughTheParcel() throws Exception {
    AwarenessFence fence =
        AwarenessFence.and(ScreenFence.during$ar$ds(), NetworkStateFence.connectionDuring(2, 9));

    Parcel parcel = Parcel.obtain();
    fence.writeToParcel(parcel, 0);
    // Reading must start from position 0, or createFromParcel would begin past the written data.
    parcel.setDataPosition(0);
    ContextFenceStub read = ContextFenceStub.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    // The stub carries the fence as serialized proto bytes; parsing them shows exactly what the
    // parcel delivers.
    ContextFence message = GeneratedMessageLite.parseFrom(
        ContextFence.DEFAULT_INSTANCE, read.bArrCreateByteArray,
        ExtensionRegistryLite.getGeneratedRegistry());

    assertEquals(1, message.type_);
    // The children keep the order given to and(): the screen fence first, the network fence
    // second.
    assertEquals(2, message.fenceList_.size());
    ContextFence screen = (ContextFence) message.fenceList_.get(0);
    ContextFence network = (ContextFence) message.fenceList_.get(1);
    assertEquals(8, screen.type_);
    assertEquals(2, screen.screenFence_.screenState_);
    assertEquals(13, network.type_);
    // A state the fence doesn't know is sent as 0.
    assertEquals(2, network.networkStateFence_.connectionState_.getInt(0));
    assertEquals(0, network.networkStateFence_.connectionState_.getInt(1));
  }

  @Test
  public void networkFenceKeepsEveryConnectionStateItIsGiven() {
    // extractFenceList turns stubs into protos without any parcel.
    List<ContextFence> fences = ContextFenceStub.extractFenceList(Arrays.asList(
        (ContextFenceStub) NetworkStateFence.connectionDuring(2),
        (ContextFenceStub) NetworkStateFence.connectionDuring(2, 2, 2)));

    assertEquals(1, fences.get(0).networkStateFence_.connectionState_.size());
    assertEquals(2, fences.get(0).networkStateFence_.connectionState_.getInt(0));
    // Repeated states are not merged: three 2s give a list of size three.
    assertEquals(3, fences.get(1).networkStateFence_.connectionState_.size());
  }
}
