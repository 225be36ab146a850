/*
 * Binds a sports tournament intro card. The static fillInData fills a Data row with the layout id,
 * the header, body and footer text, a header line limit taken from the font scale, and an optional
 * click listener built from the card's client link. It then calls fillAnalytics to add the A2
 * tagging path and an end-event provider for the on-screen card logger. The view class only
 * forwards its constructors to CardConstraintLayout.
 */
package com.google.apps.dots.android.modules.sports;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkOnClickListenerProvider;
import com.google.apps.dots.android.modules.widgets.activeviewstracker.CardsOnScreenLogger;
import com.google.apps.dots.android.modules.widgets.card.CardConstraintLayout;
import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$SportsTournament$IntroCard;

public class CardTournamentIntro extends CardConstraintLayout {
  private static final Data$Key<String> DK_HEADER = Data.key(R.id.CardTournamentIntro_header);
  private static final Data$Key<CharSequence> DK_BODY = Data.key(R.id.CardTournamentIntro_body);
  private static final Data$Key<String> DK_FOOTER = Data.key(R.id.CardTournamentIntro_footer);
  /**
   * Header line limit, chosen in fillInData from the system font scale.
   */
  private static final Data$Key<Integer> DK_HEADER_LINES =
      Data.key(R.id.CardTournamentIntro_headerLines);
  private static final Data$Key<View.OnClickListener> DK_CLICK_LISTENER =
      Data.key(R.id.CardTournamentIntro_clickListener);

  public CardTournamentIntro(Context context) {
    this(context, null);
  }

  public CardTournamentIntro(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardTournamentIntro(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Tags the card as an INTERSTITIAL_CARD path with content card shape type 3, and stores a new
   * CardTournamentIntro$1 as the provider that CardsOnScreenLogger uses for the end event.
   */
  private static void fillAnalytics(Data data) {
    A2Path a2Path = A2Elements.create(DotsConstants$ElementType.INTERSTITIAL_CARD);
    NSInject.get(A2Elements.class).setContentCardShapeType$ar$edu(a2Path, 3);
    data.put(A2TaggingUtil.DK_A2_PATH, a2Path);
    CardTournamentIntro$1 provider = new CardTournamentIntro$1();
    data.put(CardsOnScreenLogger.DK_ANALYTICS_END_EVENT_PROVIDER, provider);
  }

  public static void fillInData(Data data, DotsShared$SportsTournament$IntroCard introCard,
      Context context, Edition edition) {
    data.put(BindAdapter.DK_VIEW_RES_ID, Integer.valueOf(R.layout.card_tournament_intro));
    data.put(DK_HEADER, introCard.header_);
    data.put(DK_BODY, introCard.body_);
    data.put(DK_FOOTER, introCard.footer_);
    float f = context.getResources().getConfiguration().fontScale;
    // Enlarged text gets fewer lines: a fontScale of 1.3 gives 1 line, while exactly 1.0 is not
    // greater than 1 and gives 2.
    data.put(DK_HEADER_LINES, Integer.valueOf(f > 1.0f ? 1 : 2));
    // Bit 0x10 marks a set client link.
    if ((introCard.bitField0_ & 0x10) != 0) {
      // When the bit is clear, no listener key is put at all, so the card has no click handling.
      Data$Key<View.OnClickListener> key = DK_CLICK_LISTENER;
      ClientLinkOnClickListenerProvider clientLinkOnClickListenerProvider =
          NSInject.get(ClientLinkOnClickListenerProvider.class);
      DotsShared$ClientLink clientLink = introCard.clientLink_;
      // The field can still be null while its bit is set, so the default link is used in that
      // case.
      if (clientLink == null) {
        clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
      }
      data.put(key, clientLinkOnClickListenerProvider.createOnClickListener(clientLink, edition, null, false));
    }
    // Analytics is filled last, after the content keys, on every call.
    fillAnalytics(data);
  }
}
