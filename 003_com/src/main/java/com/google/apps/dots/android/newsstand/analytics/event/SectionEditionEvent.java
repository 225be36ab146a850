/*
 * Records a visit to the overview page of a section in a section edition. The section is looked up
 * by id in both getScreen and fillAnalyticsEvent, and either lookup can throw. Unlike the other
 * edition events shown, it sets no action. The app and family fields come from the original
 * edition's summary.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.common.base.Preconditions;
import com.google.protos.dots.NSClient;

/**
 * Events related to visiting a section page overview.
 */
public class SectionEditionEvent extends AnalyticsEditionEvent {
  private final String sectionId;

  /**
   * The parameter is narrowed to SectionEdition, but the section id is passed separately and is
   * not checked against that edition.
   */
  public SectionEditionEvent(SectionEdition originalEdition, String sectionId) {
    super(originalEdition);
    Preconditions.checkNotNull(sectionId);
    this.sectionId = sectionId;
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEventCategory(NSClient.AnalyticsEvent event, boolean isPublisher) {
    // The category is deliberately left unset here.
    return event;
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent event) throws AnalyticsEventResolveException {
    EditionSummary originalEditionSummary = getOriginalEditionSummary();
    // The section id and name sent are those of the resolved section, not the constructor argument
    // used directly.
    NSClient.Section section = getSection(sectionId);
    event.setAppFamilyId(originalEditionSummary.appFamilySummary.getAppFamilyId())
      .setAppFamilyName(originalEditionSummary.appFamilySummary.getName())
      .setAppId(originalEditionSummary.appSummary.getAppId())
      .setAppName(originalEditionSummary.appSummary.getTitle())
      .setSectionId(section.getSectionId())
      .setSectionName(section.getName());
    return event;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    NSClient.Section section = getSection(sectionId);
    EditionSummary editionSummary = getOriginalEditionSummary();
    // For example, app title "Daily" and section "Sports" give "[Section] Daily - Sports".
    return "[Section] " + editionSummary.appSummary.getTitle() + " - " + section.getName();
  }
}
