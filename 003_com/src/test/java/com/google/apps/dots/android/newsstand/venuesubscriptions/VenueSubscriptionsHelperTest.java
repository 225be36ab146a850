/*
 * Passes text that is not base64 to parseParamsOrDefault and expects default params whose venue
 * name is "<<unknown>>"; the after hook clears both injection provider maps.
 */
package com.google.apps.dots.android.newsstand.venuesubscriptions;

import static org.junit.Assert.assertEquals;

import com.google.apps.dots.android.modules.inject.NSInject;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The venue params a link carries. */
@RunWith(ProgramTestRunner.class)
public class VenueSubscriptionsHelperTest {

  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void paramsThatAreNotBase64GiveTheDefaultParams() {
    assertEquals("<<unknown>>",
        VenueSubscriptionsHelper.parseParamsOrDefault("not base64!").getVenueName());
  }
}
