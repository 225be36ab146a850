package com.google.android.apps.newsstanddev;

public final class R {

    public static final class styleable {
        public static final int SherlockActionBar[] = {
            0x7f01000e,
            0x7f01000f,
            0x7f010010,
            0x7f010011,
            0x7f010012,
            0x7f010013,
            0x7f010057,
            0x7f010058,
            0x7f010059,
            0x7f01005a,
            0x7f01005b,
            0x7f01005c,
            0x7f01005d,
            0x7f01005e,
            0x7f01005f,
            0x7f010060,
            0x7f010061,
            0x7f010062,
            0x7f010063
        };
        
        public static final int SherlockActionMode[] = {
            0x7f01000e,
            0x7f01000f,
            0x7f010010,
            0x7f010011,
            0x7f010012
        };
        
        public static final int SherlockActionMenuItemView[] = {
            16843071
        };
        
        public static final int SherlockActivityChooserView[] = {
            16842964, 
            0x7f01006c,
            0x7f01006d
        };
        
        public static final int SherlockMenuGroup[] = {
            16842766, 
            16842960, 
            16843156, 
            16843230, 
            16843231, 
            16843232
        };
        
        public static final int SherlockMenuItem[] = {
            16842754, 
            16842766, 
            16842960, 
            16843014, 
            16843156, 
            16843230, 
            16843231, 
            16843233, 
            16843234, 
            16843235, 
            16843236, 
            16843237, 
            16843375, 
            16843481, 
            16843515, 
            16843516, 
            16843657
        };
        
        public static final int SherlockMenuView[] = {
            0x7f010064,
            0x7f010065,
            0x7f010066,
            0x7f010067,
            0x7f010068,
            0x7f010069,
            0x7f01006a,
            0x7f01006b
        };
        
        public static final int SherlockSearchView[] = {
            16843039, 
            16843296, 
            16843364, 
            0x7f01006e,
            0x7f01006f
        };
        
        public static final int SherlockSpinner[] = {
            16842927, 
            16843125, 
            16843126, 
            16843131, 
            16843362, 
            16843436, 
            16843437, 
            16843834
        };
        
        public static final int SherlockTheme[] = {
            0x7f010014,
            0x7f010015,
            0x7f010016,
            0x7f010017,
            0x7f010018,
            0x7f010019,
            0x7f01001a,
            0x7f01001b,
            0x7f01001c,
            0x7f01001d,
            0x7f01001e,
            0x7f01001f,
            0x7f010020,
            0x7f010021,
            0x7f010022,
            0x7f010023,
            0x7f010024,
            0x7f010025,
            0x7f010026,
            0x7f010027,
            0x7f010028,
            0x7f010029,
            0x7f01002a,
            0x7f01002b,
            0x7f01002c,
            0x7f01002d,
            0x7f01002e,
            0x7f01002f,
            0x7f010030,
            0x7f010031,
            0x7f010032,
            0x7f010033,
            0x7f010034,
            0x7f010035,
            0x7f010036,
            0x7f010037,
            0x7f010038,
            0x7f010039,
            0x7f01003a,
            0x7f01003b,
            0x7f01003c,
            0x7f01003d,
            0x7f01003e,
            0x7f01003f,
            0x7f010040,
            0x7f010041,
            0x7f010042,
            0x7f010043,
            0x7f010044,
            0x7f010045,
            0x7f010046,
            0x7f010047,
            0x7f010048,
            0x7f010049,
            0x7f01004a,
            0x7f01004b,
            0x7f01004c,
            0x7f01004d,
            0x7f01004e,
            0x7f01004f,
            0x7f010050,
            0x7f010051,
            0x7f010052,
            0x7f010053,
            0x7f010054,
            0x7f010055,
            0x7f010056
        };
        
        public static final int SherlockView[] = {
            16842970
        };

        public static final int NSView[] = {
            0x7f010072,
            0x7f010073,
            0x7f010075
        };
        
        public static final int NSViewStates[] = {
            0x7f010070
        };
        public static final int NSFrameLayout[] = {
            0x7f010072,
            0x7f010073,
            0x7f010074,
            0x7f010075,
            0x7f010076,
            0x7f010079
        };
        public static final int NSImageView[] = {
            0x7f010072,
            0x7f010073,
            0x7f010074,
            0x7f010075,
            0x7f010076,
            0x7f01007c,
            0x7f01007d,
            0x7f01007e,
            0x7f01007f,
            0x7f010080,
            0x7f010081,
            0x7f010082,
            0x7f010083
        };
        public static final int NSLinearLayout[] = {
            0x7f010072,
            0x7f010073,
            0x7f010074,
            0x7f010075,
            0x7f010076
        };

        public static final int GroupRowSingleRowLayout[] = {
            0x7f0100a1
        };

        public static final int NSRelativeLayout[] = {
            0x7f010072,
            0x7f010073,
            0x7f010075,
            0x7f010076
        };
        public static final int NSTextView[] = {
            0x7f010072,
            0x7f010073,
            0x7f010075,
            0x7f010076,
            0x7f010077,
            0x7f010088,
            0x7f010089,
            0x7f01008a,
            0x7f01008b,
            0x7f01008c,
            0x7f01008d,
            0x7f01008e,
            0x7f01008f,
            0x7f010090,
            0x7f010091
        };
        public static final int AudioButton[] = {
            0x7f010087
        };
        public static final int CacheableAttachmentView[] = {
            0x7f010084,
            0x7f010085,
            0x7f010086
        };
        public static final int EllipsizingTextView[] = {
            0x7f010092
        };
        public static final int StaggeredCoverView[] = {
            0x7f010093,
            0x7f010094,
            0x7f010095,
            0x7f010096
        };
        public static final int SizingLayout[] = {
            0x7f010097,
            0x7f010098,
            0x7f010099,
            0x7f01009a,
            0x7f01009b,
            0x7f01009c,
            0x7f01009d,
            0x7f01009e
        };
        public static final int RatingsView[] = {
            0x7f01009f,
            0x7f0100a0
        };
        public static final int CardBase[] = {
            0x7f0100af
        };
        
        public static final int ButteryProgressBar[] = {
            0x7f0100b0,
            0x7f0100b1,
            0x7f0100b2
        };
        
        public static final int StatefulFragment[] = {
            0x7f0100b3
        };
 
        public static final int CardSourceItemClickableMenuView[] = {
            0x7f0100b4
        };
        
        public static final int PinnerKeepOnView[] = {
            0x7f0100b5
        };
        
        public static final int BindingFrameLayout[] = {
            0x7f01007a,
            0x7f01007b
        };
        
        public static final int MapAttrs[] = {
            0x7f010000,
            0x7f010001,
            0x7f010002,
            0x7f010003,
            0x7f010004,
            0x7f010005,
            0x7f010006,
            0x7f010007,
            0x7f010008,
            0x7f010009,
            0x7f01000a,
            0x7f01000b,
            0x7f01000c,
            0x7f01000d
        };
        
        public static final int TopicLogo[] = {
            0x7f010059,
            0x7f010071,
            0x7f010072,
            0x7f010078,
            0x7f0100a2,
            0x7f0100a3,
            0x7f0100a4,
            0x7f0100a5,
            0x7f0100a6,
            0x7f0100a7,
            0x7f0100a8,
            0x7f0100a9,
            0x7f0100aa,
            0x7f0100ab,
            0x7f0100ac,
            0x7f0100ad
        };
        public static final int SubscriptionButton[] = {
            0x7f010071,
            0x7f010072,
            0x7f010078,
            0x7f0100ae
        };
    }

    public static final class plurals {
        public static final int free_articles_left_month = 0x7f100007;
        public static final int free_articles_left_period = 0x7f100009;
        public static final int free_articles_left_today = 0x7f100005;
        public static final int free_articles_left_week = 0x7f100006;
        public static final int free_articles_left_year = 0x7f100008;
        public static final int magazines_see_more = 0x7f100010;
        public static final int zero_free_articles_left_month = 0x7f10000c;
        public static final int zero_free_articles_left_period = 0x7f10000e;
        public static final int zero_free_articles_left_today = 0x7f10000a;
        public static final int zero_free_articles_left_week = 0x7f10000b;
        public static final int zero_free_articles_left_year = 0x7f10000d;
    }


    public static final class xml {
        public static final int settings = 0x7f060002;
        public static final int settings_developer = 0x7f060003;
        public static final int settings_internal = 0x7f060004;
    }

    public static final class raw {
        public static final int beep = 0x7f070000;
    }

    public static final class menu {
        public static final int explore_single_topic_activity_menu = 0x7f110000;
        
        public static final int home_fragment_menu = 0x7f110001;
        public static final int my_magazines_fragment_menu = 0x7f110002;
        
        public static final int my_news_fragment_menu = 0x7f110003;
        public static final int on_device_only_menu = 0x7f110004;
        public static final int plain_edition_activity_menu = 0x7f110005;
        
        public static final int plain_edition_fragment_menu = 0x7f110006;
        public static final int reading_activity_menu = 0x7f110007;
        public static final int reading_fragment_menu = 0x7f110008;
        public static final int search_activity_menu = 0x7f110009;
        public static final int standard_menu = 0x7f11000a;
        
        public static final int video_activity_menu = 0x7f11000b;
    }
    
    public static final class anim {
        public static final int pulse = 0x7f050002;

    }
    public static final class integer {
        public static final int new_feature_card_fequency_minutes = 0x7f0e0002;
        public static final int num_magazine_cols = 0x7f0e0005;
        public static final int num_source_shortcut_cols = 0x7f0e0006;
    }
    public static final class layout {
        public static final int account_selection = 0x7f040015;
        public static final int account_selection_header = 0x7f040016;
        public static final int account_selection_list_item = 0x7f040017;
        public static final int action_message = 0x7f040019;
        public static final int action_message_fragment = 0x7f04001a;
        public static final int article_tail = 0x7f04001b;
        public static final int article_tail_entity_item = 0x7f04001c;
        
        public static final int audio_button = 0x7f04001d;
        public static final int audio_fragment = 0x7f04001f;
        public static final int audio_notification = 0x7f040020;
        public static final int audio_notification_expanded = 0x7f040021;
        public static final int audio_player = 0x7f040022;

        public static final int card_add_more = 0x7f040023;
        public static final int card_edit_placeholder = 0x7f040024;
        public static final int card_empty = 0x7f040025;
        public static final int card_header_spacer_full = 0x7f040026;
        public static final int card_header_spacer_short = 0x7f040027;
        
        public static final int card_icon = 0x7f040028;
        public static final int card_list_padding = 0x7f040029;
        public static final int card_magazine_item = 0x7f04002a;
        public static final int card_magazine_purchaseable_item = 0x7f04002b;
        public static final int card_news_item = 0x7f04002c;
        public static final int card_news_item_compact = 0x7f04002d;
        public static final int card_news_item_full_image = 0x7f04002e;
        public static final int card_news_item_full_image_compact = 0x7f04002f;
        public static final int card_news_item_no_image = 0x7f040030;
        public static final int card_news_item_no_image_compact = 0x7f040031;
        public static final int card_refresh_button = 0x7f040032;
        
        public static final int card_source_item = 0x7f040035;
        public static final int card_source_item_solid_color = 0x7f040036;
        public static final int card_source_list_item = 0x7f040037;
        public static final int card_splash_item_magazine = 0x7f040038;
        public static final int card_splash_item_magazine_compact = 0x7f040039;
        public static final int card_topic_item = 0x7f04003a;
        public static final int card_topic_item_compact = 0x7f04003b;
        public static final int card_topic_item_horizontal = 0x7f04003c;
        public static final int card_topic_list_item = 0x7f04003d;
        public static final int card_topic_list_item_compact = 0x7f04003e;
        public static final int card_topic_splash = 0x7f04003f;
        public static final int card_warm_welcome_one_column = 0x7f040041;
        public static final int card_warm_welcome_three_column = 0x7f040042;
        public static final int card_warm_welcome_two_column = 0x7f040043;
        public static final int confidentiality_notice_activity = 0x7f040044;
        public static final int editable_cardlist_remove = 0x7f040045;
        public static final int empty_bg_and_card_warm_welcome_one_col = 0x7f040046;
        public static final int empty_bg_and_card_warm_welcome_three_col = 0x7f040047;
        public static final int empty_bg_and_card_warm_welcome_two_col = 0x7f040048;
        public static final int explore_fragment = 0x7f040049;
        public static final int explore_single_topic_activity = 0x7f04004a;
        public static final int explore_single_topic_fragment = 0x7f04004b;
        public static final int explore_topics_list_item = 0x7f04004c;
        public static final int explore_topics_special_item = 0x7f04004d;
        public static final int grid_group_row = 0x7f040056;
        public static final int group_row_big_card_layout = 0x7f040057;
        public static final int group_row_moneyshot_one_two_layout = 0x7f040058;
        public static final int group_row_moneyshot_two_one_layout = 0x7f040059;
        public static final int group_row_normal_wide_layout = 0x7f04005a;
        public static final int group_row_single_card_row_layout = 0x7f04005b;
        public static final int group_row_three_cards_row_layout = 0x7f04005c;
        public static final int group_row_two_cards_row_layout = 0x7f04005d;
        public static final int group_row_two_column_single_card_layout = 0x7f04005e;
        public static final int group_row_wide_normal_layout = 0x7f04005f;
        public static final int header_edition_activity = 0x7f040060;
        public static final int header_edition_fragment = 0x7f040061;
        public static final int home_activity = 0x7f040062;
        public static final int home_fragment = 0x7f040063;
        public static final int image_rotator = 0x7f040065;
        public static final int link_widget = 0x7f040066;
        public static final int loading = 0x7f040067;
        public static final int loading_article_widget = 0x7f040068;
        public static final int loading_fragment = 0x7f040069;
        public static final int media_drawer_activity = 0x7f04006b;
        public static final int media_drawer_pager_fragment = 0x7f04006c;
        public static final int media_item_fragment = 0x7f04006d;
        public static final int media_item_image = 0x7f04006e;
        public static final int meter_dialog_body = 0x7f04006f;
        public static final int meter_dialog_header = 0x7f040070;
        public static final int meter_dialog_header_inaccessible = 0x7f040071;
        public static final int my_magazines_fragment = 0x7f040072;
        public static final int my_news_fragment = 0x7f040073;
        public static final int nav_drawer_entry = 0x7f040074;
        public static final int nav_drawer_fragment = 0x7f040075;
        public static final int nav_drawer_misc_entry = 0x7f040076;
        public static final int news_widget = 0x7f040077;
        public static final int news_widget_compact = 0x7f04007a;
        public static final int offer_line = 0x7f04007f;
        public static final int outline_mode_activity = 0x7f040081;
        public static final int outline_mode_fragment = 0x7f040082;
        public static final int placeholder_fragment = 0x7f040084;
        public static final int plain_edition_activity = 0x7f040085;
        public static final int plain_edition_fragment = 0x7f040086;
        public static final int play_popup_selector = 0x7f040087;
        public static final int play_popup_selector_custom_item = 0x7f040088;
        public static final int play_popup_selector_item = 0x7f040089;
        
        public static final int pull_dialog = 0x7f04008a;
        public static final int pull_view = 0x7f04008b;

        public static final int reading_activity = 0x7f04008c;
        public static final int reading_fragment = 0x7f04008d;
        
        public static final int search_activity = 0x7f04008e;
        public static final int search_fragment = 0x7f04008f;
        public static final int shelf_detailed_header = 0x7f040090;
        public static final int shelf_header = 0x7f040091;
        public static final int subscription_button = 0x7f040094;
        public static final int swipe_to_refresh = 0x7f040095;
        public static final int title_issues_activity = 0x7f040096;
        public static final int title_issues_fragment = 0x7f040097;
        public static final int topic_logo = 0x7f040099;
        public static final int translate_dialog = 0x7f04009b;
        public static final int web_part_activity = 0x7f04009d;
        public static final int web_part_fragment = 0x7f04009e;
        public static final int year_month_issues_activity = 0x7f04009f;
        public static final int year_month_issues_fragment = 0x7f0400a0;
    }
    public static final class id {
        public static final int AppFamilyList_appFamilyId = 0x7f090023;
        public static final int AppFamilyList_appFamilySummary = 0x7f090024;
        public static final int AppFamilyList_description = 0x7f090027;
        public static final int AppFamilyList_iconId = 0x7f090026;
        public static final int AppFamilyList_name = 0x7f090025;
        public static final int AppFamilyList_numIssues = 0x7f090029;
        public static final int AppFamilyList_updated = 0x7f090028;
        
        public static final int ApplicationList_appFamilyId = 0x7f09002e;
        public static final int ApplicationList_appFamilySummary = 0x7f09002c;
        public static final int ApplicationList_appId = 0x7f09002d;
        public static final int ApplicationList_appSummary = 0x7f09002b;
        public static final int ApplicationList_description = 0x7f090031;
        public static final int ApplicationList_edition = 0x7f09002a;
        public static final int ApplicationList_iconId = 0x7f090030;
        public static final int ApplicationList_isPurchased = 0x7f090033;
        public static final int ApplicationList_publicationDate = 0x7f090032;
        public static final int ApplicationList_title = 0x7f09002f;
        public static final int ApplicationList_updated = 0x7f090034;
        
        public static final int ArticleTailList_rowId = 0x7f0900ce;
        public static final int ArticleTailList_isSubscribed = 0x7f0900cf;
        public static final int ArticleTailEntityItem_sourceName = 0x7f0900d0;
        public static final int ArticleTailEntityItem_sourceInitials = 0x7f0900d1;
        public static final int ArticleTailEntityItem_sourceBackgroundId = 0x7f0900d2;
        public static final int ArticleTailEntityItem_sourceClickListener = 0x7f0900d3;
        
        public static final int BaseCardListVisitor_resourceBundle = 0x7f090038;
        
        public static final int CardAddMore_onClickListener = 0x7f090039;
        public static final int CardGroupBase_rowViewGenerator = 0x7f09003a;
        public static final int CardIcon_imageId = 0x7f09003b;
        public static final int CardIcon_text = 0x7f09003c;
        public static final int CardIcon_textColor = 0x7f09003d;
        public static final int CardIcon_background = 0x7f09003e;
        public static final int CardIcon_onClickListener = 0x7f09003f;
        public static final int CardIcon_aspectRatio = 0x7f090040;
        public static final int CardIcon_contentDescription = 0x7f090041;
        
        public static final int CardListBuilder_rowId = 0x7f090042;
        public static final int CardListView_group = 0x7f090043;
        public static final int CardListView_groupProvider = 0x7f090044;
        public static final int CardListView_cardResId = 0x7f090045;
        public static final int CardListView_equalityFields = 0x7f090046;
        public static final int EditableCardListView_isEditable = 0x7f090047;
        public static final int EditableCardListView_isRemovable = 0x7f090048;
        
        public static final int CardListVisitor_defaultPrimaryKey = 0x7f090049;
        public static final int CardBase_analyticsEvent = 0x7f09004a;
        public static final int CardMagazineItem_issueName = 0x7f09004b;
        public static final int CardMagazineItem_coverAttachmentId = 0x7f09004c;
        public static final int CardMagazineItem_coverHeightToWidthRatio = 0x7f09004d;
        public static final int CardMagazineItem_clickListener = 0x7f09004e;
        public static final int CardMagazinePurchaseableItem_issueName = 0x7f090053;
        public static final int CardMagazinePurchaseableItem_coverAttachmentId = 0x7f09004f;
        public static final int CardMagazinePurchaseableItem_coverHeightToWidthRatio = 0x7f090050;
        public static final int CardMagazinePurchaseableItem_clickListener = 0x7f090051;
        public static final int CardMagazinePurchaseableItem_magazineName = 0x7f090052;
        public static final int CardMagazinePurchaseableItem_rating = 0x7f090054;
        public static final int CardMagazinePurchaseableItem_price = 0x7f090055;
        public static final int CardNewsItem_version = 0x7f09005d;
        public static final int CardNewsItem_title = 0x7f09005e;
        public static final int CardNewsItem_imageId = 0x7f09005f;
        public static final int CardNewsItem_imageHeight = 0x7f090060;
        public static final int CardNewsItem_imageWidth = 0x7f090061;
        public static final int CardNewsItem_imageAspectRatio = 0x7f090062;
        public static final int CardNewsItem_imageAttribution = 0x7f090063;
        public static final int CardNewsItem_sourceIconId = 0x7f090064;
        public static final int CardNewsItem_sourceIsSubscribed = 0x7f090066;
        public static final int CardNewsItem_sourceName = 0x7f090065;
        public static final int CardNewsItem_time = 0x7f090067;
        public static final int CardNewsItem_sourceOnClickListener = 0x7f090068;
        public static final int CardNewsItem_abstract = 0x7f090069;
        public static final int CardNewsItem_storyOnClickListener = 0x7f09006a;
        public static final int CardNewsItem_genomeEntity = 0x7f09006b;
        public static final int CardNewsItem_entityIsSubscribed = 0x7f09006d;
        public static final int CardNewsItem_entityId = 0x7f09006e;
        public static final int CardNewsItem_entityOnClickListener = 0x7f09006c;

        public static final int CardNewsItem_isVideo = 0x7f09006f;
        public static final int CardNewsItem_numAudio = 0x7f090070;
        public static final int CardNewsItem_audioPostId = 0x7f090071;
        public static final int CardNewsItem_audioOnClickListener = 0x7f090072;
        public static final int CardNewsItem_isRead = 0x7f090073;
        public static final int CardNewsItem_hasGallery = 0x7f090074;
        public static final int CardNewsItem_galleryOnClickListener = 0x7f090075;
        public static final int CardNewsItem_isFullImage = 0x7f090076;
        public static final int CardNewsItem_showLock = 0x7f090077;
        public static final int CardRefreshButton_onClickListener = 0x7f090078;

        
        public static final int CardSourceItem_sourceName = 0x7f090081;
        public static final int CardSourceItem_sourceIconId = 0x7f090082;
        public static final int CardSourceItem_sourceIconNoImage = 0x7f090083;
        public static final int CardSourceItem_sourceIconBackground = 0x7f090084;
        public static final int CardSourceItem_sourceClickListener = 0x7f090085;
        public static final int CardSourceListItem_cardBackground = 0x7f090086;
        public static final int CardSourceListItem_sourceName = 0x7f090087;
        public static final int CardSourceListItem_sourceNameTextColor = 0x7f090088;
        public static final int CardSourceListItem_sourceIconId = 0x7f090089;
        public static final int CardSourceListItem_sourceBackground = 0x7f09008a;
        public static final int CardSourceListItem_sourceInitials = 0x7f09008b;
        public static final int CardSourceListItem_sourceInitialsTextColor = 0x7f09008c;
        public static final int CardSourceListItem_sourceDescription = 0x7f09008d;
        public static final int CardSourceListItem_sourceDescriptionTextColor = 0x7f09008e;
        public static final int CardSourceListItem_sourceClickListener = 0x7f09008f;
        public static final int CardSourceListItem_subscribeClickHandler = 0x7f090090;
        public static final int CardSourceListItem_subscribeIcon = 0x7f090091;
        public static final int CardSourceListItem_subscribeDescription = 0x7f090092;
        public static final int CardSplashItem_splashAttachmentId = 0x7f09007a;
        public static final int CardSplashItem_sourceIconId = 0x7f09007b;
        public static final int CardSplashItem_sourceName = 0x7f09007c;
        public static final int CardSplashItem_time = 0x7f09007f;
        public static final int CardSplashItem_hintText = 0x7f09007d;
        public static final int CardSplashItem_sourceAspectRatio = 0x7f09007e;
        public static final int CardSplashItem_splashOnClickListener = 0x7f090080;
        public static final int CardTopicItem_title = 0x7f090093;
        public static final int CardTopicItem_initials = 0x7f090094;
        public static final int CardTopicItem_entityImageId = 0x7f090095;
        public static final int CardTopicItem_entityOnClickListener = 0x7f090096;
        public static final int CardTopicItem_articleArray = 0x7f090097;
        public static final int CardTopicItem_readStateArray = 0x7f090098;
        public static final int CardTopicItem_backgroundColor = 0x7f090099;
        public static final int CardTopicListItem_title = 0x7f09009a;
        public static final int CardTopicListItem_sourceIconId = 0x7f09009b;
        public static final int CardTopicListItem_sourceName = 0x7f09009c;
        public static final int CardTopicListItem_time = 0x7f09009d;
        public static final int CardTopicListItem_sourceOnClickListener = 0x7f09009e;
        public static final int CardTopicListItem_storyOnClickListener = 0x7f09009f;
        public static final int CardTopicListItem_primaryImage = 0x7f0900a0;
        public static final int CardTopicListItem_isRead = 0x7f0900a1;
        public static final int CardTopicSplash_title = 0x7f0900a6;
        public static final int CardTopicSplash_backgroundColor = 0x7f0900a2;
        public static final int CardTopicSplash_entityImageId = 0x7f0900a3;
        public static final int CardTopicSplash_onClickListener = 0x7f0900a4;
        public static final int CardTopicSplash_buttonOnClickListener = 0x7f0900a5;
        public static final int CardTopicSplash_initials = 0x7f0900a7;
        public static final int CardTopicSplash_isSubscribed = 0x7f0900a8;
        public static final int CardWarmWelcome_title = 0x7f0900a9;
        public static final int CardWarmWelcome_body = 0x7f0900aa;
        public static final int CardWarmWelcome_logoDrawableId = 0x7f0900ab;
        public static final int CardWarmWelcome_button1Text = 0x7f0900ac;
        public static final int CardWarmWelcome_button1IconDrawableId = 0x7f0900ad;
        public static final int CardWarmWelcome_button1OnClickListener = 0x7f0900ae;
        public static final int CardWarmWelcome_button2Text = 0x7f0900af;
        public static final int CardWarmWelcome_button2IconDrawableId = 0x7f0900b0;
        public static final int CardWarmWelcome_button2OnClickListener = 0x7f0900b1;
        public static final int ExploreTopicsListItem_topicName = 0x7f0900b9;
        public static final int ExploreTopicsListItem_onClickListener = 0x7f0900ba;
        public static final int ExploreTopicsListItem_entityImageId = 0x7f0900bb;
        public static final int ExploreTopicsSpecialItem_onClickListener = 0x7f0900be;
        public static final int ExploreTopicsSpecialItem_iconDrawable = 0x7f0900bf;
        public static final int ExploreTopicsSpecialItem_title = 0x7f0900c0;
        public static final int ExploreTopicsSpecialItem_background = 0x7f0900c1;
        public static final int HomePageList_homePage = 0x7f0900c2;
        public static final int NavDrawerEntryFilter_navDrawerEntry = 0x7f0900c3;
        public static final int ImageRotatorView_imageId = 0x7f0900c4;
        public static final int KeepEditionMenuHelper_editionPinned = 0x7f0900c5;
        public static final int MediaItemsSource_mediaItem = 0x7f0900c6;
        public static final int MediaItemsSource_audioIndex = 0x7f0900c7;
        public static final int MediaItemsSource_postId = 0x7f0900c8;
        public static final int MediaItemsSource_audioId = 0x7f0900c9;
        public static final int NewFeatureCard_image = 0x7f0900b2;
        public static final int NewFeatureCard_title = 0x7f0900b3;
        public static final int NewFeatureCard_text = 0x7f0900b4;
        public static final int NewFeatureCard_showPrefKey = 0x7f0900b5;
        public static final int NewFeatureCard_excludeDevicesList = 0x7f0900b6;
        public static final int NormalArticleWidget_articleLoader = 0x7f0900cb;
        public static final int NormalArticleWidget_articleVersion = 0x7f0900cc;
        public static final int NormalArticleWidget_isMetered = 0x7f0900cd;
        
        public static final int PinnedList_edition = 0x7f0900d9;
        public static final int PinnedList_lastSynced = 0x7f0900d7;
        public static final int PinnedList_syncProgress = 0x7f0900d8;

        public static final int ReadingFragment_backgroundColor = 0x7f0900e2;
        public static final int ReadingFragment_linkViewPostTitle = 0x7f0900e3;
        public static final int ReadingFragment_linkViewPostUrl = 0x7f0900e4;
        public static final int ReadingFragment_linkViewPublisher = 0x7f0900e5;
        public static final int ReadingFragment_postId = 0x7f0900dc;
        public static final int ReadingFragment_postOriginalEdition = 0x7f0900e0;
        public static final int ReadingFragment_postSummary = 0x7f0900dd;
        public static final int ReadingFragment_postUpdated = 0x7f0900e1;
        public static final int ReadingFragment_shareParams = 0x7f0900df;
        public static final int ReadingFragment_viewType = 0x7f0900de;
        public static final int RecentlyReadList_edition = 0x7f0900db;
        public static final int RecentlyReadList_lastRead = 0x7f0900da;
        public static final int ReadStateList_isMeteredRead = 0x7f0900e7;
        public static final int ReadStateList_postId = 0x7f0900e8;
        public static final int ReadStateList_postReadState = 0x7f0900e9;
        public static final int SectionList_sectionId = 0x7f0900ea;
        public static final int SectionList_sectionName = 0x7f0900eb;
        public static final int SectionList_sectionSummary = 0x7f0900ec;
        public static final int ShelfHeader_title = 0x7f0900ed;
        public static final int ShelfHeader_buttonText = 0x7f0900ee;
        public static final int ShelfHeader_onClickListener = 0x7f0900ef;
        public static final int ShelfDetailedHeader_onClickListener = 0x7f0900f0;
        public static final int ShelfDetailedHeader_iconId = 0x7f0900f1;
        public static final int ShelfDetailedHeader_title = 0x7f0900f3;
        public static final int ShelfDetailedHeader_subtitle = 0x7f0900f4;
        public static final int ShelfDetailedHeader_buttonText = 0x7f0900f5;
        public static final int ShelfDetailedHeader_buttonOnClickListener = 0x7f0900f2;
        
        public static final int YearMonthList_month = 0x7f0900fd;
        public static final int YearMonthList_year = 0x7f0900fc;
        public static final int YearMonthList_endMonth = 0x7f0900fe;
        public static final int YearMonthList_yearMonthKey = 0x7f0900ff;
        public static final int YearMonthList_numIssues = 0x7f090100;
        public static final int ActionMessage_iconDrawable = 0x7f0900f8;
        public static final int ActionMessage_messageText = 0x7f0900f9;
        public static final int ActionMessage_actionText = 0x7f0900fa;
        public static final int ActionMessage_actionOnClickListener = 0x7f0900fb;


        public static final int title_issues_fragment = 0x7f0901fe;



        public static final int action_message = 0x7f090141;

        public static final int abs__home = 0x7f09000e;
        public static final int abs__up = 0x7f09000f;
        public static final int abs__action_bar_title = 0x7f090119;
        public static final int menu_settings = 0x7f090104;
        public static final int abs__search_plate = 0x7f090135;
        public static final int abs__search_src_text = 0x7f090136;

        public static final int menu_search = 0x7f090103;
        public static final int menu_refresh = 0x7f090214;
        public static final int audioNotification = 0x7f090110;
        public static final int card_0 = 0x7f090114;
        public static final int card_1 = 0x7f090115;
        public static final int card_2 = 0x7f090116;
        public static final int card_3 = 0x7f090117;
        public static final int card_4 = 0x7f090118;
        public static final int progressDotContainer = 0x7f090112;
        public static final int videoPlayer = 0x7f090111;
        public static final int tagAlphaAnimator = 0x7f09010b;
        public static final int tagHandlesAlpha = 0x7f09010c;
        public static final int tagDataPagerAdapterObject = 0x7f09010d;
        public static final int tagNBBuildContext = 0x7f09010f;
        public static final int audio_fragment = 0x7f090184;
        public static final int pager = 0x7f0901ad;
        public static final int spinner = 0x7f0901b0;
        public static final int dark_spinner = 0x7f0901b1;


        public static final int accept_button = 0x7f09017f;


        public static final int label = 0x7f0901b2;


        public static final int publisher = 0x7f090154;
        public static final int article_title = 0x7f090153;
        public static final int duration_text = 0x7f09015b;

        public static final int icon = 0x7f09015f;

        public static final int image = 0x7f090168;

        public static final int price = 0x7f090165;


        public static final int primary_image = 0x7f090175;
        public static final int background = 0x7f090174;

        public static final int tintView = 0x7f090177;
        public static final int accent_layer = 0x7f09020e;
        public static final int color_layer = 0x7f09020f;
        public static final int remove_hotspot = 0x7f090180;

        public static final int image_0 = 0x7f0901ae;
        public static final int image_1 = 0x7f0901af;

        public static final int while_loading_image = 0x7f0901b3;

        public static final int edition_fragment = 0x7f0901a4;
        public static final int read_button = 0x7f0901d0;
        public static final int reading_fragment = 0x7f0901f9;

        public static final int swipe_text = 0x7f0901fd;
        public static final int genome_text = 0x7f09016a;
        public static final int byline = 0x7f0901e0;
        public static final int attribution = 0x7f0901bb;
        public static final int expanded_caption = 0x7f0901bc;

        public static final int info = 0x7f0901ba;
        public static final int error = 0x7f0901c2;

        public static final int load_error = 0x7f0901b8;

        public static final int progress_text = 0x7f09015a;
        public static final int offline_banner = 0x7f0901e1;

        public static final int next = 0x7f0901dd;
        public static final int next_icon = 0x7f0901de;
        public static final int next_progress = 0x7f0901df;

        public static final int image_loading = 0x7f0901d8;

        public static final int image_loading_text = 0x7f0901da;
        public static final int widget_empty_layout = 0x7f0901db;
        public static final int widget_article_layout = 0x7f0901d7;
        public static final int entry_label = 0x7f0901d5;

        public static final int source_list = 0x7f0901d2;
        public static final int read_article = 0x7f0901ce;

        public static final int subscribe_hint = 0x7f0901d1;

        public static final int popup_list = 0x7f0901f3;
        public static final int toc_button = 0x7f0901ff;
        public static final int toc_seekbar = 0x7f090200;
        public static final int edition_language = 0x7f090206;
        public static final int translate_to = 0x7f090208;
        public static final int translation_languages_spinner = 0x7f090209;
        public static final int titleView = 0x7f090203;
        public static final int initialsView = 0x7f090202;
        public static final int default_language = 0x7f090205;
        public static final int empty_view_text = 0x7f0901dc;

        public static final int accountProblemNotification = 0x7f090101;
        public static final int account_selection = 0x7f09013b;
        public static final int action_trigger = 0x7f0901f6;
        public static final int add_account_button = 0x7f09013e;
        public static final int article_container = 0x7f090179;
        public static final int article_tail = 0x7f0901b7;
        public static final int audio_active = 0x7f090144;
        public static final int audio_control_bar = 0x7f09014c;
        public static final int audio_inactive = 0x7f090143;
        public static final int audio_meter_1 = 0x7f090147;
        public static final int audio_meter_2 = 0x7f090145;
        public static final int audio_meter_3 = 0x7f090146;
        public static final int buttons = 0x7f090148;
        public static final int cancel_button = 0x7f09014b;
        public static final int caption = 0x7f0901bd;
        public static final int card_list = 0x7f090142;
        public static final int color_drawable = 0x7f09020d;
        public static final int content_textbox = 0x7f09017e;
        public static final int description_text = 0x7f09013f;
        public static final int dialog_body = 0x7f0901f7;
        public static final int dialog_header = 0x7f0901f5;
        public static final int down_buttons = 0x7f0901cd;
        public static final int drawer = 0x7f090182;
        public static final int drawer_list = 0x7f0901d3;
        public static final int entityImageView = 0x7f090186;
        public static final int favicon = 0x7f09014e;
        public static final int gradient_text_container = 0x7f09016d;
        public static final int header = 0x7f0901a7;
        public static final int header_frame = 0x7f0901a8;
        public static final int header_image_rotator = 0x7f0901a9;
        public static final int header_logo = 0x7f0901ab;
        public static final int home_fragment = 0x7f0901ac;
        public static final int learn_more = 0x7f0901c5;
        public static final int loading = 0x7f0901b4;
        public static final int lower_divider = 0x7f0901d6;
        public static final int main_fragment = 0x7f090183;
        public static final int mediaItemContainer = 0x7f0901c1;
        public static final int media_drawer_pager_fragment = 0x7f0901b9;
        public static final int menu_add_edition = 0x7f090215;
        public static final int menu_help = 0x7f090105;
        public static final int menu_keep_on_device = 0x7f090216;
        public static final int menu_magazine_alt_formats = 0x7f09021c;
        public static final int menu_manage_subscriptions = 0x7f090211;
        public static final int menu_mini_cards = 0x7f090217;
        public static final int menu_on_device_only = 0x7f090213;
        public static final int menu_remove_edition = 0x7f090219;
        public static final int menu_save = 0x7f09021d;
        public static final int menu_see_original_article = 0x7f09021f;
        public static final int menu_share = 0x7f090218;
        public static final int menu_sort = 0x7f090212;
        public static final int menu_sync_on_device = 0x7f090210;
        public static final int menu_translate = 0x7f09021a;
        public static final int menu_undo_translate = 0x7f09021b;
        public static final int menu_unsave = 0x7f09021e;
        public static final int meter_dialog = 0x7f0901b6;
        public static final int meter_number = 0x7f0901cb;
        public static final int meter_number_container = 0x7f0901ca;
        public static final int meter_number_decremented = 0x7f0901cc;
        public static final int meter_status_text = 0x7f0901c9;
        public static final int more_stories = 0x7f09017a;
        public static final int nav_drawer_fragment = 0x7f090185;
        public static final int next_button = 0x7f090151;
        public static final int next_button_disabled = 0x7f090158;
        public static final int offer_line = 0x7f0901c7;
        public static final int offer_line_progress = 0x7f0901c8;
        public static final int offers = 0x7f0901c3;
        public static final int offers_progress = 0x7f0901c4;
        public static final int outline_mode_audio_icon = 0x7f0901ee;
        public static final int outline_mode_author = 0x7f0901ea;
        public static final int outline_mode_description = 0x7f0901eb;
        public static final int outline_mode_fragment = 0x7f0901e2;
        public static final int outline_mode_kicker = 0x7f0901e8;
        public static final int outline_mode_metadata_contents = 0x7f0901e7;
        public static final int outline_mode_pointer = 0x7f0901f0;
        public static final int outline_mode_slideshow_icon = 0x7f0901ed;
        public static final int outline_mode_tags = 0x7f0901ef;
        public static final int outline_mode_text_metadata = 0x7f0901e6;
        public static final int outline_mode_thumbnails = 0x7f0901e4;
        public static final int outline_mode_title = 0x7f0901e9;
        public static final int outline_mode_video_icon = 0x7f0901ec;
        public static final int overlay = 0x7f0901b5;
        public static final int pager_drop_shadow = 0x7f0901a6;
        public static final int plain_edition_fragment = 0x7f0901f1;
        public static final int play_button = 0x7f09014a;
        public static final int popup_selector = 0x7f0901f2;
        public static final int preparing = 0x7f090149;
        public static final int previous_button = 0x7f090150;
        public static final int previous_button_disabled = 0x7f090157;
        public static final int progress = 0x7f0901f8;
        public static final int progressDots = 0x7f0901c0;
        public static final int progressText = 0x7f0901bf;
        public static final int progress_info = 0x7f0901be;
        public static final int psv = 0x7f0901c6;
        public static final int search_fragment = 0x7f0901fa;
        public static final int section_pager = 0x7f0901a5;
        public static final int seekBar = 0x7f09015e;
        public static final int source_icon = 0x7f090160;
        public static final int source_name = 0x7f090161;
        public static final int story_info_overlay = 0x7f09015d;
        public static final int subscribe = 0x7f0901cf;
        public static final int tab_scroll = 0x7f0901aa;
        public static final int time = 0x7f090170;
        public static final int title = 0x7f090140;
        public static final int title_textbox = 0x7f09017d;
        public static final int toc_bar = 0x7f0901e5;
        public static final int web_part_fragment = 0x7f09020a;
        public static final int year_month_issues_fragment = 0x7f09020c;
    }
    public static final class drawable {

        public static final int abs__textfield_search_default_holo_dark = 0x7f020064;
        public static final int action_bar_background = 0x7f020071;
        public static final int action_bar_white_background = 0x7f020072;
        public static final int audio_meter_animation_1 = 0x7f020073;
        public static final int audio_meter_animation_2 = 0x7f020074;
        public static final int audio_meter_animation_3 = 0x7f020075;
        public static final int btn_add_on_card_after = 0x7f020077;
        public static final int btn_add_on_card_before = 0x7f020078;
        public static final int btn_add_on_photo_after = 0x7f020079;
        public static final int btn_audio_control_pause = 0x7f02007b;
        public static final int btn_audio_control_play = 0x7f02007c;
        public static final int btn_download_circle = 0x7f020080;
        public static final int btn_download_pin = 0x7f020081;
        public static final int btn_download_unpin = 0x7f020082;
        public static final int btn_plus_actionbar_before = 0x7f020083;
        public static final int card_background = 0x7f020089;
        public static final int card_background_dark = 0x7f02008a;
        public static final int card_bg_explore_topics_list_featured = 0x7f02008b;
        public static final int card_bg_explore_topics_list_store = 0x7f02008c;
        public static final int default_gray_with_gray_highlight = 0x7f0200b0;
        public static final int drop_shadow = 0x7f0200b3;
        public static final int ic_ab_back_holo_dark = 0x7f0200c2;

        public static final int ic_circular_overflow_dark = 0x7f0200c6;
        public static final int ic_circular_overflow_gray = 0x7f0200c7;
        public static final int ic_circular_overflow_white_100 = 0x7f0200c8;
        public static final int ic_circular_overflow_white_50 = 0x7f0200c9;

        public static final int ic_done = 0x7f0200cb;
        public static final int ic_drawer_white = 0x7f0200cc;

        public static final int ic_empty_bookmark_scaleable = 0x7f0200ce;

        public static final int ic_empty_download_scaleable = 0x7f0200d1;

        public static final int ic_empty_error_scaleable = 0x7f0200d4;

        public static final int ic_empty_news_scaleable = 0x7f0200d7;

        public static final int ic_empty_search_scaleable = 0x7f0200da;

        public static final int ic_empty_state_search = 0x7f0200dc;
        public static final int ic_explore = 0x7f0200dd;
        public static final int ic_feature = 0x7f0200de;

        public static final int ic_gear_40 = 0x7f0200e0;
        public static final int ic_help_40 = 0x7f0200e1;
        public static final int ic_launcher_translate = 0x7f0200e2;

        public static final int ic_menu_search_holo_dark = 0x7f0200e6;

        public static final int ic_menu_toc_blue = 0x7f0200e8;

        public static final int ic_newsstand_actionbar_white = 0x7f0200eb;

        public static final int ic_nfc_compact = 0x7f0200f2;
        public static final int ic_nfc_translation = 0x7f0200f3;
        public static final int ic_nfc_widget = 0x7f0200f4;
        public static final int ic_notification = 0x7f0200f5;
        public static final int ic_pause_dark = 0x7f0200f6;
        public static final int ic_play_dark = 0x7f0200f7;

        public static final int ic_rate_star_market_half = 0x7f020101;
        public static final int ic_rate_star_market_off = 0x7f020102;
        public static final int ic_rate_star_market_on = 0x7f020103;

        public static final int ic_rss_blue = 0x7f020107;
        public static final int ic_rss_default = 0x7f020108;
        public static final int ic_rss_green = 0x7f020109;

        public static final int ic_rss_orange = 0x7f02010b;
        public static final int ic_rss_purple = 0x7f02010c;
        public static final int ic_rss_red = 0x7f02010d;
        public static final int ic_shop = 0x7f02010e;
        public static final int ic_store = 0x7f02010f;
        public static final int ic_transparent = 0x7f020110;

        public static final int ic_wwc_bookmark = 0x7f020114;
        public static final int ic_wwc_explore = 0x7f020115;
        public static final int ic_wwc_mynews = 0x7f020116;
        public static final int ic_wwc_newsstand = 0x7f020117;
        public static final int ic_wwc_offline = 0x7f020118;
        public static final int ic_wwc_shop = 0x7f020119;
        public static final int image_loading = 0x7f02011a;
        public static final int image_not_found = 0x7f02011b;

        public static final int indicator_playing_peak_meter_1 = 0x7f02011d;
        public static final int interactive_badge = 0x7f02012b;

        public static final int newsstand_icon_with_dogfood_overlay = 0x7f020130;

        public static final int tab_indicator_ab_white = 0x7f020141;
        public static final int white_outline_bg = 0x7f02014a;
    }
    public static final class dimen {
        public static final int abs__action_bar_default_height = 0x7f0b0007;
        public static final int action_bar_default_height = 0x7f0b0018;
        public static final int audio_player_favicon_size = 0x7f0b0079;
        public static final int card_inner_content_padding = 0x7f0b0046;
        public static final int card_list_view_padding = 0x7f0b002f;
        public static final int default_column_width = 0x7f0b0026;
        public static final int default_half_padding = 0x7f0b0016;
        public static final int dialog_source_icon_size = 0x7f0b0054;
        public static final int download_button_asset_padding = 0x7f0b0094;
        public static final int edition_header_height_full = 0x7f0b007e;
        public static final int edition_header_height_short = 0x7f0b007f;
        public static final int edition_header_logo_size = 0x7f0b0080;
        public static final int edition_tab_selected_offset = 0x7f0b0081;
        public static final int explore_topics_title_shadow_radius = 0x7f0b0087;
        public static final int extra_large_column_width = 0x7f0b0028;
        public static final int interactive_badge_image_right_padding = 0x7f0b0063;
        public static final int magazines_column_width = 0x7f0b006e;
        public static final int magazines_native_body_swipe_distance = 0x7f0b007c;
        public static final int magazines_outline_mode_fast_velocity = 0x7f0b008e;
        public static final int magazines_outline_mode_strip_margin = 0x7f0b008c;
        public static final int magazines_outline_mode_text_area_height = 0x7f0b0088;
        public static final int minimum_fling_velocity = 0x7f0b007a;
        public static final int my_sources_column_width = 0x7f0b0037;
        public static final int pause_queues_scroll_distance = 0x7f0b007d;
        public static final int progress_dots_max_segment_size = 0x7f0b0019;
        public static final int simulated_fling_velocity = 0x7f0b007b;
    }
    public static final class color {
        public static final int action_bar_hint_text = 0x7f080019;
        public static final int actionbar_grey = 0x7f080015;
        public static final int card_background_aqua = 0x7f08004f;
        public static final int card_background_aqua_dark = 0x7f080050;
        public static final int card_background_blue1 = 0x7f080051;
        public static final int card_background_blue1_dark = 0x7f080052;
        public static final int card_background_blue2 = 0x7f080053;
        public static final int card_background_blue2_dark = 0x7f080054;
        public static final int card_background_brown = 0x7f08004b;
        public static final int card_background_brown_dark = 0x7f08004c;
        public static final int card_background_green = 0x7f08004d;
        public static final int card_background_green_dark = 0x7f08004e;
        public static final int card_background_maroon = 0x7f080059;
        public static final int card_background_maroon_dark = 0x7f08005a;
        public static final int card_background_navy = 0x7f080055;
        public static final int card_background_navy_dark = 0x7f080056;
        public static final int card_background_orange = 0x7f08005d;
        public static final int card_background_orange_dark = 0x7f08005e;
        public static final int card_background_purple = 0x7f080057;
        public static final int card_background_purple_dark = 0x7f080058;
        public static final int card_background_red = 0x7f08005b;
        public static final int card_background_red_dark = 0x7f08005c;
        public static final int card_background_unsubscribed_text = 0x7f080062;
        public static final int card_background_yellow = 0x7f08005f;
        public static final int card_background_yellow_dark = 0x7f080060;
        public static final int card_label_color_default = 0x7f080049;
        public static final int card_label_color_default_dark = 0x7f08004a;
        public static final int card_label_text = 0x7f080038;
        public static final int card_label_text_white = 0x7f080039;
        public static final int card_source_list_item_description_text = 0x7f080044;
        public static final int card_source_list_item_title_text = 0x7f080043;
        public static final int download_arc_color = 0x7f08007b;
        public static final int editable_cardlist_text_highlight = 0x7f080076;
        public static final int holo_blue_light = 0x7f080016;
        public static final int home_background = 0x7f080013;
        public static final int home_background_dark = 0x7f080014;
        public static final int image_not_available = 0x7f080042;
        public static final int loading_color_dark = 0x7f08001b;
        public static final int loading_color_light = 0x7f08001a;
        public static final int magazines_actionbar_color = 0x7f080077;
        public static final int magazines_outline_mode_strip_background = 0x7f080078;
        public static final int nav_drawer_scrim = 0x7f08001f;
        public static final int progress_dots_active = 0x7f08006c;
        public static final int progress_dots_inactive = 0x7f08006b;
        public static final int store_color = 0x7f080063;
        public static final int topic_logo_dark_style_subscribed_overlay = 0x7f080047;
        public static final int topic_logo_dark_style_unsubscribed_overlay = 0x7f080046;
    }
    public static final class bool {
        public static final int beep_on_gcm = 0x7f0d0009;
        public static final int crash_report_on_uncaught_exception = 0x7f0d0007;
        public static final int dump_hprof_on_uncaught_exception = 0x7f0d0008;
        public static final int enable_debugger_attach_pause = 0x7f0d000f;
        public static final int enable_developer_options = 0x7f0d000c;
        public static final int enable_dogfood_warnings = 0x7f0d0014;
        public static final int enable_internal_analytics_proto_reporting = 0x7f0d0012;
        public static final int enable_internal_analytics_reporting = 0x7f0d0011;
        public static final int enable_internal_logging = 0x7f0d0018;
        public static final int enable_magazines_market_override = 0x7f0d0015;
        public static final int enable_publisher_analytics_reporting = 0x7f0d0010;
        public static final int enable_strict_mode_and_checker = 0x7f0d000e;
        public static final int enable_synced_files_update = 0x7f0d000a;
        public static final int enable_systrace = 0x7f0d0019;
        public static final int magazines_market_override_magazines_available = 0x7f0d0016;
    }
    
    public static final class style {
        public static final int NSActionBarStyle = 0x7f0c0063;
        public static final int NSActionBarStyle_Transparent = 0x7f0c0064;
        public static final int PlayPopupSelector = 0x7f0c00a1;
    }
    
    public static final class string {
        public static final int about_preference_key = 0x7f0a00b6;
        public static final int abs__action_bar_up_description = 0x7f0a0060;
        public static final int account_preference_key = 0x7f0a00a6;
        public static final int account_selection_body = 0x7f0a00ea;
        public static final int add_subscription_failed = 0x7f0a0197;
        public static final int added_to_bookmarks = 0x7f0a019b;
        public static final int almost_developer_mode_toast = 0x7f0a018a;
        public static final int analytics_application_id = 0x7f0a006e;
        public static final int app_name = 0x7f0a00d8;
        public static final int article_text_size_large = 0x7f0a0169;
        public static final int article_text_size_normal = 0x7f0a0168;
        public static final int article_text_size_preference_key = 0x7f0a00a7;
        public static final int article_text_size_small = 0x7f0a0167;
        public static final int articles = 0x7f0a011e;
        public static final int asset_libs_dir = 0x7f0a00a1;
        public static final int audio_error = 0x7f0a012d;
        public static final int auth_problem_message = 0x7f0a0100;
        public static final int authentication_failure = 0x7f0a00e2;
        public static final int authentication_failure_error = 0x7f0a00e3;
        public static final int authentication_failure_no_network = 0x7f0a00e1;
        public static final int books_app_uri = 0x7f0a008d;
        public static final int cancel = 0x7f0a00d3;
        public static final int cancel_metered_subscription_title = 0x7f0a015c;
        public static final int cancel_metered_subscription_warning = 0x7f0a015d;
        public static final int content_authority = 0x7f0a006c;
        public static final int content_error_bad_connection = 0x7f0a01a5;
        public static final int content_error_odo_on_pinned_not_synced = 0x7f0a01a6;
        public static final int content_error_offline = 0x7f0a01a4;
        public static final int continue_reading = 0x7f0a00f6;
        public static final int country_override_key = 0x7f0a00c1;
        public static final int crash_report_message = 0x7f0a00dc;
        public static final int custom_base_url_key = 0x7f0a00bd;
        public static final int custom_guc_url_key = 0x7f0a00be;
        public static final int debug_analytics_id = 0x7f0a006f;
        public static final int default_environment = 0x7f0a0073;
        public static final int developer_mode_toast = 0x7f0a018b;
        public static final int developer_preference_key = 0x7f0a00b7;
        public static final int dex_output_prefix = 0x7f0a00a3;
        public static final int dex_storage_dir = 0x7f0a00a2;
        public static final int disable_caching_key = 0x7f0a00b8;
        public static final int disable_caching_toast = 0x7f0a018d;
        public static final int download_via_wifi_only_preference_key = 0x7f0a00ad;
        public static final int download_when_connected_toast_text = 0x7f0a01d8;
        public static final int download_when_on_wifi_toast_text = 0x7f0a01d7;
        public static final int download_while_charging_only_preference_key = 0x7f0a00ae;
        public static final int downloading_category_key = 0x7f0a00ac;
        public static final int edition_added = 0x7f0a0193;
        public static final int edition_removed = 0x7f0a0194;
        public static final int empty_list_caption_bookmarks = 0x7f0a01aa;
        public static final int empty_list_caption_edition = 0x7f0a01de;
        public static final int empty_list_caption_my_magazines = 0x7f0a01a9;
        public static final int empty_list_caption_my_news = 0x7f0a01a8;
        public static final int empty_list_caption_offline = 0x7f0a01ab;
        public static final int empty_list_caption_search = 0x7f0a01a7;
        public static final int enable_sync_dialog_body = 0x7f0a01d0;
        public static final int enable_sync_dialog_title = 0x7f0a01cf;
        public static final int explore_title = 0x7f0a00ef;
        public static final int feature_card_text_mini_cards = 0x7f0a01e8;
        public static final int feature_card_text_translation = 0x7f0a01e6;
        public static final int feature_card_text_widget = 0x7f0a01dd;
        public static final int feature_card_title_translation = 0x7f0a01e5;
        public static final int feature_card_title_widget = 0x7f0a01dc;
        public static final int featured = 0x7f0a0124;
        public static final int feeds = 0x7f0a011f;
        public static final int finsky_app_store_uri = 0x7f0a008f;
        public static final int finsky_my_apps_uri = 0x7f0a0090;
        public static final int gcm_sender_id = 0x7f0a0070;
        public static final int general_preference_category_key = 0x7f0a00a5;
        public static final int go_to_play_store = 0x7f0a015e;
        public static final int google_privacy_policy_url = 0x7f0a009d;
        public static final int help = 0x7f0a0187;
        public static final int iap_continue_reading = 0x7f0a014a;
        public static final int iap_failure_to_open = 0x7f0a014b;
        public static final int iap_open_app = 0x7f0a0145;
        public static final int iap_open_book = 0x7f0a0149;
        public static final int iap_open_edition = 0x7f0a0144;
        public static final int iap_open_magazine = 0x7f0a0143;
        public static final int iap_open_movie = 0x7f0a0147;
        public static final int iap_open_music = 0x7f0a0146;
        public static final int iap_open_thing = 0x7f0a0142;
        public static final int iap_open_tv_show = 0x7f0a0148;
        public static final int iap_thanks = 0x7f0a0141;
        public static final int image_not_available_offline = 0x7f0a019e;
        public static final int keep_on_device = 0x7f0a00f9;
        public static final int keep_read_now_on_device_preference_key = 0x7f0a00af;
        public static final int language_chinese_simplified = 0x7f0a00d9;
        public static final int language_chinese_traditional = 0x7f0a00da;
        public static final int language_reset = 0x7f0a01e2;
        public static final int load_extra_js_key = 0x7f0a00c2;
        public static final int loading = 0x7f0a00d1;
        public static final int looking_for_new_content = 0x7f0a0162;
        public static final int magazines = 0x7f0a011d;
        public static final int magazines_market_category_uri = 0x7f0a0095;
        public static final int magazines_market_title_uri = 0x7f0a0094;
        public static final int magazines_market_uri = 0x7f0a0093;
        public static final int magazines_outline_mode_max_columns = 0x7f0a00a4;
        public static final int magazines_outline_page_number = 0x7f0a01b0;
        public static final int magazines_view_flowing_text = 0x7f0a01ad;
        public static final int magazines_view_flowing_text_dialog_title = 0x7f0a01af;
        public static final int magazines_view_original_pages = 0x7f0a01ae;
        public static final int manage_subscriptions_uri = 0x7f0a0098;
        public static final int media_pause = 0x7f0a0134;
        public static final int media_play = 0x7f0a0135;
        public static final int media_progress = 0x7f0a019d;
        public static final int mini_cards = 0x7f0a01e7;
        public static final int more_button = 0x7f0a0122;
        public static final int move_to_top = 0x7f0a00fa;
        public static final int my_magazines_title = 0x7f0a00ed;
        public static final int my_news_get_started_title = 0x7f0a0113;
        public static final int my_news_title = 0x7f0a00ec;
        public static final int needed_to_rotate_orientation = 0x7f0a01ac;
        public static final int new_magazine_downloadable_notification = 0x7f0a01bb;
        public static final int new_multi_magazine_downloadable_notification_title = 0x7f0a01bd;
        public static final int new_multi_magazine_notification_content = 0x7f0a01bf;
        public static final int news = 0x7f0a011c;
        public static final int news_market_purchase_uri = 0x7f0a0097;
        public static final int news_market_title_uri = 0x7f0a0096;
        public static final int newsstand_help_uri = 0x7f0a0099;
        public static final int no_account_selected = 0x7f0a0101;
        public static final int no_network_connection = 0x7f0a00e4;
        public static final int nonhttp_url = 0x7f0a0129;
        public static final int ok = 0x7f0a00d2;
        public static final int open_source_licenses_preference_key = 0x7f0a00b2;
        public static final int open_source_licenses_url = 0x7f0a009e;
        public static final int pdflibclass = 0x7f0a00a0;
        public static final int pdflibjar = 0x7f0a009f;
        public static final int premium_content = 0x7f0a0153;
        public static final int privacy_policy_preference_key = 0x7f0a00b4;
        public static final int read_now_title = 0x7f0a00eb;
        public static final int reading_position_sync_preference_key = 0x7f0a00c0;
        public static final int recommended_magazines = 0x7f0a0126;
        public static final int release = 0x7f0a00db;
        public static final int remove = 0x7f0a0195;
        public static final int remove_subscription_failed = 0x7f0a0198;
        public static final int removed_from_bookmarks = 0x7f0a019c;
        public static final int report = 0x7f0a00dd;
        public static final int report_abuse_preference_key = 0x7f0a00a9;
        public static final int report_abuse_url = 0x7f0a009b;
        public static final int report_content_problem_preference_key = 0x7f0a00aa;
        public static final int report_content_problem_url = 0x7f0a009c;
        public static final int reset_warm_welcome_cards_key = 0x7f0a00c3;
        public static final int reset_warm_welcome_cards_toast = 0x7f0a00cf;
        public static final int retry = 0x7f0a01a3;
        public static final int saved_title = 0x7f0a00ee;
        public static final int sd_card_not_available_dialog_body = 0x7f0a01d2;
        public static final int sd_card_not_available_dialog_title = 0x7f0a01d1;
        public static final int search_suggestion_content_authority = 0x7f0a006d;
        public static final int sections_only_available_to_paid_subscribers = 0x7f0a0160;
        public static final int send_feedback_preference_key = 0x7f0a00ab;
        public static final int server_type_key = 0x7f0a00bc;
        public static final int settings = 0x7f0a0163;
        public static final int share = 0x7f0a01c0;
        public static final int share_article_dialog_title = 0x7f0a013a;
        public static final int share_article_format_html = 0x7f0a01cb;
        public static final int share_article_format_html_no_edition_name = 0x7f0a01c8;
        public static final int share_article_long_format_text = 0x7f0a01ca;
        public static final int share_article_long_format_text_no_edition_name = 0x7f0a01c7;
        public static final int share_article_short_format_text = 0x7f0a01c9;
        public static final int share_article_short_format_text_no_edition_name = 0x7f0a01c6;
        public static final int share_article_subject_format = 0x7f0a01cc;
        public static final int share_edition_dialog_title = 0x7f0a0139;
        public static final int share_edition_format_html = 0x7f0a01c3;
        public static final int share_edition_long_format_text = 0x7f0a01c2;
        public static final int share_edition_not_found = 0x7f0a013b;
        public static final int share_edition_short_format_text = 0x7f0a01c1;
        public static final int share_link_title_html = 0x7f0a01cd;
        public static final int share_link_title_text = 0x7f0a01ce;
        public static final int share_source_html = 0x7f0a01c5;
        public static final int share_source_text = 0x7f0a01c4;
        public static final int shop_button = 0x7f0a0127;
        public static final int show_notifications_preference_key = 0x7f0a00a8;
        public static final int sort_by = 0x7f0a01b6;
        public static final int star_rating = 0x7f0a01b4;
        public static final int start_offline = 0x7f0a00e8;
        public static final int store = 0x7f0a0125;
        public static final int subscribe = 0x7f0a0123;
        public static final int subscribe_and_keep_reading = 0x7f0a0157;
        public static final int subscription_required = 0x7f0a0155;
        public static final int subscription_required_to_read_offline = 0x7f0a015f;
        public static final int swipe_down_to_refresh = 0x7f0a0161;
        public static final int terms_of_service_preference_key = 0x7f0a00b3;
        public static final int terms_of_service_url = 0x7f0a009a;
        public static final int topics = 0x7f0a0120;
        public static final int translate = 0x7f0a01df;
        public static final int translating = 0x7f0a01e1;
        public static final int trending_time = 0x7f0a00f3;
        public static final int try_again = 0x7f0a01a2;
        public static final int undo_translation = 0x7f0a01e0;
        public static final int unsubscribe = 0x7f0a0196;
        public static final int upgrade_required_short_message = 0x7f0a00ff;
        public static final int upgrade_status_bar_notification_body = 0x7f0a00e6;
        public static final int upgrade_status_bar_notification_title = 0x7f0a00e5;
        public static final int upgrade_version = 0x7f0a0072;
        public static final int usage_policy_preference_key = 0x7f0a00b5;
        public static final int use_external_storage_preference_key = 0x7f0a00b0;
        public static final int user_agent = 0x7f0a0071;
        public static final int video_error = 0x7f0a0137;
        public static final int wait_until_online = 0x7f0a00fe;
        public static final int warm_welcome_body_bookmarks = 0x7f0a0119;
        public static final int warm_welcome_body_empty_my_magazines = 0x7f0a010c;
        public static final int warm_welcome_body_empty_my_news = 0x7f0a0112;
        public static final int warm_welcome_body_my_magazines = 0x7f0a010a;
        public static final int warm_welcome_body_my_news = 0x7f0a0114;
        public static final int warm_welcome_body_no_mags_read_now_new = 0x7f0a0108;
        public static final int warm_welcome_body_offline_my_magazines_new = 0x7f0a0110;
        public static final int warm_welcome_body_offline_my_news_new = 0x7f0a0117;
        public static final int warm_welcome_body_offline_read_now = 0x7f0a0106;
        public static final int warm_welcome_body_read_now = 0x7f0a0104;
        public static final int warm_welcome_button_dismiss = 0x7f0a0102;
        public static final int warm_welcome_button_empty_my_magazines = 0x7f0a010d;
        public static final int warm_welcome_title_bookmarks = 0x7f0a0118;
        public static final int warm_welcome_title_empty_my_magazines = 0x7f0a010b;
        public static final int warm_welcome_title_empty_my_news = 0x7f0a0111;
        public static final int warm_welcome_title_my_magazines = 0x7f0a0109;
        public static final int warm_welcome_title_no_mags_read_now = 0x7f0a0107;
        public static final int warm_welcome_title_offline_my_magazines = 0x7f0a010e;
        public static final int warm_welcome_title_offline_my_news = 0x7f0a0115;
        public static final int warm_welcome_title_offline_read_now = 0x7f0a0105;
        public static final int warm_welcome_title_read_now = 0x7f0a0103;
        public static final int web_content = 0x7f0a00f2;
        public static final int widget_no_posts = 0x7f0a01db;
        public static final int widget_offline = 0x7f0a01da;
        public static final int widget_tap_to_sign_in = 0x7f0a01d9;
        public static final int wifi_only_download_override_dialog_button_download_later = 0x7f0a01d6;
        public static final int wifi_only_download_override_dialog_button_download_now = 0x7f0a01d5;
        public static final int wifi_only_download_override_dialog_message = 0x7f0a01d4;
        public static final int wifi_only_download_override_dialog_title = 0x7f0a01d3;
        public static final int year_and_month = 0x7f0a01b9;
        public static final int year_and_month_range = 0x7f0a01ba;
        public static final int zooming_is_unavailable = 0x7f0a012b;
    }
    public static final class mipmap {
        public static final int ic_launcher_newsstand = 0x7f030000;
    }
    
    public static final class attr {
        public static final int actionBarStyle = 0x7f010018;
        public static final int state_read = 0x7f010070;
    }
    public static final class array {
        public static final int extra_jars = 0x7f0f0000;
        public static final int language_codes_array = 0x7f0f0007;
        public static final int languages_array = 0x7f0f0006;
        public static final int my_magazines_sort_by_items = 0x7f0f0005;
    }
}
