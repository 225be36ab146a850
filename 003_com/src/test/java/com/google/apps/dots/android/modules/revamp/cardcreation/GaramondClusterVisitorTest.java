/*
 * Builds a visitor from default node and summary messages and visits one default node along with a
 * client link group holding a single link whose text is set. The visitor should then report that
 * same link as the group's link.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertEquals;

import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsSharedGroup$ClientLinkGroup;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import host.ProgramTestRunner;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** The Garamond carousel's cluster visitor. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class GaramondClusterVisitorTest {

  @Test
  public void theVisitedClientLinkIsTheGroupsLink() {
    GaramondClusterVisitor visitor = new GaramondClusterVisitor(
        DotsSyncV3$Node.DEFAULT_INSTANCE, DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE);
    // Setting the link text makes the expected link differ from the default instance, so an equal
    // result cannot come from a link the visitor left untouched.
    DotsShared$ClientLink link = with(DotsShared$ClientLink.DEFAULT_INSTANCE, "linkText_", "See all");
    visitor.visit(DotsSyncV3$Node.DEFAULT_INSTANCE, null,
        with(DotsSharedGroup$ClientLinkGroup.DEFAULT_INSTANCE, "clientLink_", Arrays.asList(link)));
    assertEquals(link, visitor.groupClientLink());
  }
}
