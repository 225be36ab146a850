/*
 * Tracks, during a NodeVisitor traversal, the innermost summary of each kind on the path from the
 * root to the node being visited. NodeVisitor calls visit(Node) before a node's children and
 * exit(Node) after them, even when the node is deleted, so each push here is matched by a pop and
 * every stack returns to its state before that node once the node is done. Subclasses override the
 * per-summary visit hooks, which run after all of the node's summaries are pushed, and can then
 * query the current* methods for enclosing context.
 */
package com.google.apps.dots.android.newsstand.model;

import com.google.protos.dots.NSClient.AppFamilySummary;
import com.google.protos.dots.NSClient.ApplicationSummary;
import com.google.protos.dots.NSClient.ClusterSummary;
import com.google.protos.dots.NSClient.ExploreGroupSummary;
import com.google.protos.dots.NSClient.GeoLocationSummary;
import com.google.protos.dots.NSClient.MerchandisingShelfSummary;
import com.google.protos.dots.NSClient.Node;
import com.google.protos.dots.NSClient.OfferSummary;
import com.google.protos.dots.NSClient.PostSummary;
import com.google.protos.dots.NSClient.PurchaseSummary;
import com.google.protos.dots.NSClient.ReadNowEditionShelfSummary;
import com.google.protos.dots.NSClient.SectionSummary;
import com.google.protos.dots.NSClient.WebPageSummary;

import java.util.Stack;

/**
 * Node Visitor which pushes each node's summaries on a stack per summary type when the node is
 * visited and pops them when the node is exited, so the innermost summary of each type on the
 * current path can be looked up during the traversal.
 */
public class NodeSummaryVisitor extends NodeVisitor<Void> {
  
  /**
   * One stack per summary kind; each holds the summaries of that kind from the nodes on the
   * current path, innermost on top.
   */
  private Stack<AppFamilySummary> appFamilySummaryStack = new Stack<AppFamilySummary>();
  private Stack<ApplicationSummary> appSummaryStack = new Stack<ApplicationSummary>();
  private Stack<SectionSummary> sectionSummaryStack = new Stack<SectionSummary>();
  private Stack<PostSummary> postSummaryStack = new Stack<PostSummary>();
  private Stack<WebPageSummary> webPageSummaryStack = new Stack<WebPageSummary>();
  private Stack<ClusterSummary> clusterSummaryStack = new Stack<ClusterSummary>();
  private Stack<GeoLocationSummary> geoLocationSummaryStack = new Stack<GeoLocationSummary>();
  private Stack<ExploreGroupSummary> exploreGroupSummaryStack = new Stack<ExploreGroupSummary>();
  private Stack<MerchandisingShelfSummary> shelfSummaryStack = new Stack<MerchandisingShelfSummary>();
  private Stack<OfferSummary> offerSummaryStack = new Stack<OfferSummary>();
  private Stack<ReadNowEditionShelfSummary> editionShelfSummaryStack
  = new Stack<ReadNowEditionShelfSummary>();
  
  /**
   * Each accessor returns null when no node on the current path carries that kind of summary, for
   * example at the root or after the traversal ends.
   */
  public AppFamilySummary currentAppFamilySummary() {
    return appFamilySummaryStack.isEmpty() ? null : appFamilySummaryStack.peek();
  }
  
  public ApplicationSummary currentAppSummary() {
    return appSummaryStack.isEmpty() ? null : appSummaryStack.peek();
  }
  
  public SectionSummary currentSectionSummary() {
    return sectionSummaryStack.isEmpty() ? null : sectionSummaryStack.peek();
  }
  
  public PostSummary currentPostSummary() {
    return postSummaryStack.isEmpty() ? null : postSummaryStack.peek();
  }
  
  public WebPageSummary currentWebPageSummary() {
    return webPageSummaryStack.isEmpty() ? null : webPageSummaryStack.peek();
  }
  
  public ClusterSummary currentClusterSummary() {
    return clusterSummaryStack.isEmpty() ? null : clusterSummaryStack.peek();
  }
  
  public ExploreGroupSummary currentExploreGroupSummary() {
    return exploreGroupSummaryStack.isEmpty() ? null : exploreGroupSummaryStack.peek();
  }
  
  public MerchandisingShelfSummary currentShelfSummary() {
    return shelfSummaryStack.isEmpty() ? null : shelfSummaryStack.peek();
  }
  
  public OfferSummary currentOfferSummary() {
    return offerSummaryStack.isEmpty() ? null : offerSummaryStack.peek();
  }
  
  /**
   * Reads the geo location stack like the other accessors, returning null when it is empty.
   */
  public GeoLocationSummary geoLocationSummary() {
    return geoLocationSummaryStack.isEmpty() ? null : geoLocationSummaryStack.peek();
  }
  
  public ReadNowEditionShelfSummary currentEditionShelfSummary() {
    return editionShelfSummaryStack.isEmpty() ? null : editionShelfSummaryStack.peek();
  }
  
  /**
   * A subclass that overrides this must call super, because exit(Node) pops a stack for each
   * summary present and would throw EmptyStackException if the matching push never happened.
   */
  @Override
  protected void visit(Node node) {
    // Every push is done before any hook runs, so a hook for, say, a post summary already sees
    // that node's own section or cluster summary through the accessors.
    if (node.hasAppFamilySummary()) {
      appFamilySummaryStack.push(node.getAppFamilySummary());
    }
    if (node.hasAppSummary()) {
      appSummaryStack.push(node.getAppSummary());
    }
    if (node.hasSectionSummary()) {
      sectionSummaryStack.push(node.getSectionSummary());
    }
    if (node.hasPostSummary()) {
      postSummaryStack.push(node.getPostSummary());
    }
    if (node.hasWebPageSummary()) {
      webPageSummaryStack.push(node.getWebPageSummary());
    }
    if (node.hasClusterSummary()) {
      clusterSummaryStack.push(node.getClusterSummary());
    }
    if (node.hasGeoLocationSummary()) {
      geoLocationSummaryStack.push(node.getGeoLocationSummary());
    }
    if (node.hasExploreGroupSummary()) {
      exploreGroupSummaryStack.push(node.getExploreGroupSummary());
    }
    if (node.hasMerchandisingShelfSummary()) {
      shelfSummaryStack.push(node.getMerchandisingShelfSummary());
    }
    if (node.hasOfferSummary()) {
      offerSummaryStack.push(node.getOfferSummary());
    }
    if (node.hasReadNowEditionShelfSummary()) {
      editionShelfSummaryStack.push(node.getReadNowEditionShelfSummary());
    }
    // Hooks run in a fixed order by summary kind, not by field order in the node.
    if (node.hasAppFamilySummary()) {
      visit(node.getAppFamilySummary());
    }
    if (node.hasAppSummary()) {
      visit(node.getAppSummary());
    }
    if (node.hasSectionSummary()) {
      visit(node.getSectionSummary());
    }
    if (node.hasPostSummary()) {
      visit(node.getPostSummary());
    }
    if (node.hasWebPageSummary()) {
      visit(node.getWebPageSummary());
    }
    if (node.hasClusterSummary()) {
      visit(node.getClusterSummary());
    }
    if (node.hasGeoLocationSummary()) {
      visit(node.getGeoLocationSummary());
    }
    if (node.hasExploreGroupSummary()) {
      visit(node.getExploreGroupSummary());
    }
    if (node.hasMerchandisingShelfSummary()) {
      visit(node.getMerchandisingShelfSummary());
    }
    if (node.hasOfferSummary()) {
      visit(node.getOfferSummary());
    }
    if (node.hasReadNowEditionShelfSummary()) {
      visit(node.getReadNowEditionShelfSummary());
    }
    // A purchase summary gets a hook but is not pushed on any stack, so no accessor reports it.
    if (node.hasPurchaseSummary()) {
      visit(node.getPurchaseSummary());
    }
  }
  
  /**
   * Pops mirror the pushes in visit(Node), one per summary the node carries, and depend on the
   * node's has* answers being the same as when it was visited.
   */
  @Override
  protected void exit(Node node) {
    if (node.hasAppFamilySummary()) {
      appFamilySummaryStack.pop();
    }
    if (node.hasAppSummary()) {
      appSummaryStack.pop();
    }
    if (node.hasSectionSummary()) {
      sectionSummaryStack.pop();
    }
    if (node.hasPostSummary()) {
      postSummaryStack.pop();
    }
    if (node.hasWebPageSummary()) {
      webPageSummaryStack.pop();
    }
    if (node.hasClusterSummary()) {
      clusterSummaryStack.pop();
    }
    if (node.hasGeoLocationSummary()) {
      geoLocationSummaryStack.pop();
    }
    if (node.hasExploreGroupSummary()) {
      exploreGroupSummaryStack.pop();
    }
    if (node.hasMerchandisingShelfSummary()) {
      shelfSummaryStack.pop();
    }
    if (node.hasOfferSummary()) {
      offerSummaryStack.pop();
    }
    if (node.hasReadNowEditionShelfSummary()) {
      editionShelfSummaryStack.pop();
    }
  }
  
  /**
   * The per-summary hooks do nothing by default; subclasses override the ones they need and may
   * call setResult or delete from them.
   */
  protected void visit(AppFamilySummary summary) {}
  
  protected void visit(ApplicationSummary summary) {}
  
  protected void visit(SectionSummary summary) {}
  
  protected void visit(PostSummary summary) {}
  
  protected void visit(WebPageSummary summary) {}
  
  protected void visit(ClusterSummary summary) {}
  
  protected void visit(GeoLocationSummary summary) {}
  
  protected void visit(ExploreGroupSummary summary) {}
  
  protected void visit(MerchandisingShelfSummary summary) {}
  
  protected void visit(OfferSummary summary) {}
  
  protected void visit(ReadNowEditionShelfSummary summary) {}
  
  protected void visit(PurchaseSummary summary) {}
}
