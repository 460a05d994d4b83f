package com.selratec.uneimage.fruit.es;

public final class R {
    public static final class anim {
        public static final int anim_scale=0x7f040000;
        public static final int anim_translate=0x7f040001;
        public static final int anim_translate_entete=0x7f040002;
        public static final int anim_translate_menu=0x7f040003;
        public static final int anim_translate_next=0x7f040004;
        public static final int anim_translate_next_go=0x7f040005;
        public static final int button=0x7f040006;
        public static final int button_close=0x7f040007;
        public static final int popup_hide=0x7f040008;
        public static final int popup_show=0x7f040009;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        /**  A comma separated list of valid ad sizes.
         */
        public static final int adSizes=0x7f010001;
        /**  A valid ad unit for an <code>com.google.ads.AdView</code>.
         */
        public static final int adUnitId=0x7f010002;
        /**  The size of the built-in SignInButton.
         */
        public static final int buttonSize=0x7f010003;
        /**  The color scheme of the SignInButton.
         */
        public static final int colorScheme=0x7f010004;
        public static final int scopeUris=0x7f010005;
        public static final int imageAspectRatioAdjust=0x7f010006;
        /** 
<p>Must be a floating point value, such as "<code>1.2</code>".</p>
         */
        public static final int imageAspectRatio=0x7f010007;
        /** 
<p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".</p>
         */
        public static final int circleCrop=0x7f010008;
        /**  These attributes are for the GoogleMapOptions class.
         */
        public static final int mapType=0x7f010009;
        public static final int cameraBearing=0x7f01000a;
        public static final int cameraTargetLat=0x7f01000b;
        public static final int cameraTargetLng=0x7f01000c;
        public static final int cameraTilt=0x7f01000d;
        public static final int cameraZoom=0x7f01000e;
        public static final int liteMode=0x7f01000f;
        public static final int uiCompass=0x7f010010;
        public static final int uiRotateGestures=0x7f010011;
        public static final int uiScrollGestures=0x7f010012;
        public static final int uiTiltGestures=0x7f010013;
        public static final int uiZoomControls=0x7f010014;
        public static final int uiZoomGestures=0x7f010015;
        public static final int useViewLifecycle=0x7f010016;
        public static final int zOrderOnTop=0x7f010017;
        public static final int uiMapToolbar=0x7f010018;
        public static final int ambientEnabled=0x7f010019;
        public static final int appTheme=0x7f01001a;
        public static final int environment=0x7f01001b;
        public static final int fragmentStyle=0x7f01001c;
        public static final int fragmentMode=0x7f01001d;
        public static final int buyButtonHeight=0x7f01001e;
        public static final int buyButtonWidth=0x7f01001f;
        public static final int buyButtonText=0x7f010020;
        public static final int buyButtonAppearance=0x7f010021;
        public static final int maskedWalletDetailsTextAppearance=0x7f010022;
        public static final int maskedWalletDetailsHeaderTextAppearance=0x7f010023;
        public static final int maskedWalletDetailsBackground=0x7f010024;
        public static final int maskedWalletDetailsButtonTextAppearance=0x7f010025;
        public static final int maskedWalletDetailsButtonBackground=0x7f010026;
        public static final int maskedWalletDetailsLogoTextColor=0x7f010027;
        public static final int maskedWalletDetailsLogoImageType=0x7f010028;
        public static final int windowTransitionStyle=0x7f010029;
    }
    public static final class color {
        public static final int Lightmove=0x7f09003b;
        public static final int background=0x7f090025;
        public static final int background1=0x7f090033;
        public static final int background2=0x7f090034;
        public static final int background3=0x7f090035;
        public static final int background_2=0x7f090024;
        public static final int blackColor=0x7f090069;
        public static final int bleu=0x7f090051;
        public static final int bleuDark=0x7f090052;
        public static final int blue=0x7f090027;
        public static final int com_facebook_blue=0x7f090064;
        public static final int com_facebook_loginview_text_color=0x7f090068;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f090066;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f090065;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f090067;
        public static final int common_action_bar_splitter=0x7f090008;
        public static final int common_google_signin_btn_text_dark=0x7f09007d;
        public static final int common_google_signin_btn_text_dark_default=0x7f090009;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f09000b;
        public static final int common_google_signin_btn_text_dark_focused=0x7f09000c;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f09000a;
        public static final int common_google_signin_btn_text_light=0x7f09007e;
        public static final int common_google_signin_btn_text_light_default=0x7f09000d;
        public static final int common_google_signin_btn_text_light_disabled=0x7f09000f;
        public static final int common_google_signin_btn_text_light_focused=0x7f090010;
        public static final int common_google_signin_btn_text_light_pressed=0x7f09000e;
        public static final int common_plus_signin_btn_text_dark=0x7f09007f;
        public static final int common_plus_signin_btn_text_dark_default=0x7f090000;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f090002;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f090003;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f090001;
        public static final int common_plus_signin_btn_text_light=0x7f090080;
        public static final int common_plus_signin_btn_text_light_default=0x7f090004;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f090006;
        public static final int common_plus_signin_btn_text_light_focused=0x7f090007;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f090005;
        public static final int darkGrayColor=0x7f09006c;
        public static final int default_circle_indicator_fill_color=0x7f09005b;
        public static final int default_circle_indicator_page_color=0x7f09005c;
        public static final int default_circle_indicator_stroke_color=0x7f09005d;
        public static final int default_line_indicator_selected_color=0x7f09005e;
        public static final int default_line_indicator_unselected_color=0x7f09005f;
        public static final int default_title_indicator_footer_color=0x7f090060;
        public static final int default_title_indicator_selected_color=0x7f090061;
        public static final int default_title_indicator_text_color=0x7f090062;
        public static final int default_underline_indicator_selected_color=0x7f090063;
        public static final int face=0x7f09006f;
        public static final int faceGris=0x7f090070;
        public static final int foreground1=0x7f090031;
        public static final int foreground2=0x7f090032;
        public static final int grayColor=0x7f09006b;
        public static final int grisDark=0x7f09004a;
        public static final int grisLight=0x7f090048;
        public static final int grisMedim=0x7f090049;
        public static final int grislight=0x7f09006e;
        public static final int help_button_view=0x7f090071;
        public static final int help_view=0x7f090072;
        public static final int holo_blue_light=0x7f09007c;
        public static final int layout_main=0x7f090029;
        public static final int main_bg=0x7f090028;
        public static final int move=0x7f09003a;
        public static final int moveDark=0x7f09003e;
        public static final int moveLight=0x7f09003c;
        public static final int moveMedium=0x7f09003d;
        public static final int orange1=0x7f09004d;
        public static final int orange2=0x7f09004e;
        public static final int orangeBachground=0x7f09004c;
        public static final int orangeDark=0x7f090047;
        public static final int orangeLight=0x7f090045;
        public static final int orangeMedium=0x7f090046;
        public static final int orangecontoure=0x7f09004b;
        public static final int place_autocomplete_prediction_primary_text=0x7f090013;
        public static final int place_autocomplete_prediction_primary_text_highlight=0x7f090014;
        public static final int place_autocomplete_prediction_secondary_text=0x7f090015;
        public static final int place_autocomplete_search_hint=0x7f090012;
        public static final int place_autocomplete_search_text=0x7f090011;
        public static final int place_autocomplete_separator=0x7f090016;
        public static final int redColor=0x7f09006a;
        public static final int result_minor_text=0x7f090073;
        public static final int result_text=0x7f090074;
        public static final int result_view=0x7f090075;
        public static final int roseDark=0x7f090041;
        public static final int roseLight=0x7f09003f;
        public static final int roseMedium=0x7f090040;
        public static final int rouge=0x7f090037;
        public static final int rouge_maron=0x7f090038;
        public static final int status_text=0x7f090076;
        public static final int status_top_text_background=0x7f090077;
        public static final int text_classic=0x7f09002c;
        public static final int text_double=0x7f09002d;
        public static final int text_kids=0x7f09002b;
        public static final int text_main=0x7f09002a;
        public static final int title_background=0x7f09002e;
        public static final int title_separator=0x7f090036;
        public static final int title_text=0x7f09002f;
        public static final int title_text_alt=0x7f090030;
        public static final int translation_text=0x7f090078;
        public static final int vert=0x7f090039;
        public static final int vertDark=0x7f090044;
        public static final int vertLight=0x7f090042;
        public static final int vertMedium=0x7f090043;
        public static final int vert_clicked=0x7f090026;
        public static final int verts=0x7f09004f;
        public static final int verts_light=0x7f090050;
        public static final int viewfinder_corners=0x7f090079;
        public static final int viewfinder_frame=0x7f09007a;
        public static final int viewfinder_mask=0x7f09007b;
        public static final int vpi__background_holo_dark=0x7f090053;
        public static final int vpi__background_holo_light=0x7f090054;
        public static final int vpi__bright_foreground_disabled_holo_dark=0x7f090057;
        public static final int vpi__bright_foreground_disabled_holo_light=0x7f090058;
        public static final int vpi__bright_foreground_holo_dark=0x7f090055;
        public static final int vpi__bright_foreground_holo_light=0x7f090056;
        public static final int vpi__bright_foreground_inverse_holo_dark=0x7f090059;
        public static final int vpi__bright_foreground_inverse_holo_light=0x7f09005a;
        public static final int wallet_bright_foreground_disabled_holo_light=0x7f09001c;
        public static final int wallet_bright_foreground_holo_dark=0x7f090017;
        public static final int wallet_bright_foreground_holo_light=0x7f09001d;
        public static final int wallet_dim_foreground_disabled_holo_dark=0x7f090019;
        public static final int wallet_dim_foreground_holo_dark=0x7f090018;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f09001b;
        public static final int wallet_dim_foreground_inverse_holo_dark=0x7f09001a;
        public static final int wallet_highlighted_text_holo_dark=0x7f090021;
        public static final int wallet_highlighted_text_holo_light=0x7f090020;
        public static final int wallet_hint_foreground_holo_dark=0x7f09001f;
        public static final int wallet_hint_foreground_holo_light=0x7f09001e;
        public static final int wallet_holo_blue_light=0x7f090022;
        public static final int wallet_link_text_light=0x7f090023;
        public static final int wallet_primary_text_holo_light=0x7f090081;
        public static final int wallet_secondary_text_holo_dark=0x7f090082;
        public static final int white=0x7f09006d;
    }
    public static final class dimen {
        /**  Default screen margins.
         */
        public static final int activity_horizontal_margin=0x7f0b000a;
        public static final int activity_vertical_margin=0x7f0b000b;
        public static final int place_autocomplete_button_padding=0x7f0b0000;
        public static final int place_autocomplete_progress_size=0x7f0b0001;
        public static final int place_autocomplete_progress_horizontal_margin=0x7f0b0002;
        public static final int place_autocomplete_prediction_height=0x7f0b0003;
        public static final int place_autocomplete_prediction_horizontal_margin=0x7f0b0004;
        public static final int place_autocomplete_prediction_primary_text=0x7f0b0005;
        public static final int place_autocomplete_prediction_secondary_text=0x7f0b0006;
        public static final int place_autocomplete_separator_start=0x7f0b0007;
        public static final int place_autocomplete_powered_by_google_height=0x7f0b0008;
        public static final int place_autocomplete_powered_by_google_start=0x7f0b0009;
    }
    public static final class drawable {
        public static final int bargreen=0x7f020000;
        public static final int bargrey=0x7f020001;
        public static final int barred=0x7f020002;
        public static final int bg=0x7f020003;
        public static final int bg1=0x7f020004;
        public static final int bg2=0x7f020005;
        public static final int blist_down=0x7f020006;
        public static final int blist_state=0x7f020007;
        public static final int blist_up=0x7f020008;
        public static final int boxlevelgreen=0x7f020009;
        public static final int boxlevelgrey=0x7f02000a;
        public static final int boxlevelred=0x7f02000b;
        public static final int bravo=0x7f02000c;
        public static final int buttonback=0x7f02000d;
        public static final int buttongrey=0x7f02000e;
        public static final int buttonhelp=0x7f02000f;
        public static final int buttonlevel=0x7f020010;
        public static final int buttonlevelcomplete=0x7f020011;
        public static final int buttonmenu=0x7f020012;
        public static final int buttonnext=0x7f020013;
        public static final int buttonorage=0x7f020014;
        public static final int buttonorange=0x7f020015;
        public static final int buttonwide=0x7f020016;
        public static final int candy_catcher=0x7f020017;
        public static final int cast_ic_notification_0=0x7f020018;
        public static final int cast_ic_notification_1=0x7f020019;
        public static final int cast_ic_notification_2=0x7f02001a;
        public static final int cast_ic_notification_connecting=0x7f02001b;
        public static final int cast_ic_notification_on=0x7f02001c;
        public static final int coindolar=0x7f02001d;
        public static final int common_full_open_on_phone=0x7f02001e;
        public static final int common_google_signin_btn_icon_dark=0x7f02001f;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f020020;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f020021;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f020022;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f020023;
        public static final int common_google_signin_btn_icon_light=0x7f020024;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f020025;
        public static final int common_google_signin_btn_icon_light_focused=0x7f020026;
        public static final int common_google_signin_btn_icon_light_normal=0x7f020027;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f020028;
        public static final int common_google_signin_btn_text_dark=0x7f020029;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f02002a;
        public static final int common_google_signin_btn_text_dark_focused=0x7f02002b;
        public static final int common_google_signin_btn_text_dark_normal=0x7f02002c;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f02002d;
        public static final int common_google_signin_btn_text_light=0x7f02002e;
        public static final int common_google_signin_btn_text_light_disabled=0x7f02002f;
        public static final int common_google_signin_btn_text_light_focused=0x7f020030;
        public static final int common_google_signin_btn_text_light_normal=0x7f020031;
        public static final int common_google_signin_btn_text_light_pressed=0x7f020032;
        public static final int common_ic_googleplayservices=0x7f020033;
        public static final int common_plus_signin_btn_icon_dark=0x7f020034;
        public static final int common_plus_signin_btn_icon_dark_disabled=0x7f020035;
        public static final int common_plus_signin_btn_icon_dark_focused=0x7f020036;
        public static final int common_plus_signin_btn_icon_dark_normal=0x7f020037;
        public static final int common_plus_signin_btn_icon_dark_pressed=0x7f020038;
        public static final int common_plus_signin_btn_icon_light=0x7f020039;
        public static final int common_plus_signin_btn_icon_light_disabled=0x7f02003a;
        public static final int common_plus_signin_btn_icon_light_focused=0x7f02003b;
        public static final int common_plus_signin_btn_icon_light_normal=0x7f02003c;
        public static final int common_plus_signin_btn_icon_light_pressed=0x7f02003d;
        public static final int common_plus_signin_btn_text_dark=0x7f02003e;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f02003f;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f020040;
        public static final int common_plus_signin_btn_text_dark_normal=0x7f020041;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f020042;
        public static final int common_plus_signin_btn_text_light=0x7f020043;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f020044;
        public static final int common_plus_signin_btn_text_light_focused=0x7f020045;
        public static final int common_plus_signin_btn_text_light_normal=0x7f020046;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f020047;
        public static final int corners_semi_gauche=0x7f020048;
        public static final int corners_semi_gauche_clicked=0x7f020049;
        public static final int correct=0x7f02004a;
        public static final int dialog_bg=0x7f02004b;
        public static final int gravityfred=0x7f02004c;
        public static final int grid_color_selector=0x7f02004d;
        public static final int h_btn=0x7f02004e;
        public static final int hints_counter=0x7f02004f;
        public static final int ic_get_pro=0x7f020050;
        public static final int ic_launcher=0x7f020051;
        public static final int ic_plusone_medium_off_client=0x7f020052;
        public static final int ic_plusone_small_off_client=0x7f020053;
        public static final int ic_plusone_standard_off_client=0x7f020054;
        public static final int ic_plusone_tall_off_client=0x7f020055;
        public static final int ic_rating=0x7f020056;
        public static final int iconcheck=0x7f020057;
        public static final int icone=0x7f020058;
        public static final int icone_pub_animaux=0x7f020059;
        public static final int image_border=0x7f02005a;
        public static final int logo=0x7f02005b;
        public static final int mute=0x7f02005c;
        public static final int places_ic_clear=0x7f02005d;
        public static final int places_ic_search=0x7f02005e;
        public static final int points=0x7f02005f;
        public static final int popupbg=0x7f020060;
        public static final int popupbottom=0x7f020061;
        public static final int popuptop=0x7f020062;
        public static final int powered_by_google_dark=0x7f020063;
        public static final int powered_by_google_light=0x7f020064;
        public static final int selector_border_gauche=0x7f020065;
        public static final int sharebutton=0x7f020066;
        public static final int sound=0x7f020067;
        public static final int topbar=0x7f020068;
    }
    public static final class id {
        public static final int Close=0x7f0a006f;
        public static final int CloseAskYourFriends=0x7f0a003c;
        public static final int CloseMoreGame=0x7f0a0080;
        public static final int Dix_huits=0x7f0a009b;
        public static final int Dix_neuf=0x7f0a009c;
        public static final int Dix_setps=0x7f0a009a;
        public static final int GetCoinButton=0x7f0a002f;
        public static final int ImageCandyCatcher=0x7f0a0078;
        public static final int LinearLayout1=0x7f0a003d;
        public static final int Menu=0x7f0a0064;
        public static final int Next=0x7f0a0065;
        public static final int Pointtextscale=0x7f0a0067;
        public static final int TextArea=0x7f0a0038;
        public static final int Vingt=0x7f0a009d;
        public static final int action_settings=0x7f0a00c1;
        public static final int adViewGameLayout=0x7f0a0069;
        public static final int adViewLevel1=0x7f0a009f;
        public static final int adViewLevel2=0x7f0a00a2;
        public static final int adViewLevel3=0x7f0a00a7;
        public static final int adViewLevel4=0x7f0a00ac;
        public static final int adViewLevels=0x7f0a00c0;
        public static final int ad_rect=0x7f0a0041;
        public static final int adjust_height=0x7f0a0007;
        public static final int adjust_width=0x7f0a0008;
        public static final int adlayoutGameLayout=0x7f0a0068;
        public static final int adlayoutLevel1=0x7f0a009e;
        public static final int android_pay=0x7f0a0028;
        public static final int android_pay_dark=0x7f0a001f;
        public static final int android_pay_light=0x7f0a0020;
        public static final int android_pay_light_with_border=0x7f0a0021;
        public static final int anze=0x7f0a0092;
        public static final int auto=0x7f0a0004;
        public static final int book_now=0x7f0a0018;
        public static final int buttonReturn=0x7f0a0044;
        public static final int buttonface=0x7f0a003a;
        public static final int buyButton=0x7f0a0014;
        public static final int buy_now=0x7f0a0019;
        public static final int buy_with=0x7f0a001a;
        public static final int buy_with_google=0x7f0a001b;
        public static final int cast_notification_id=0x7f0a0000;
        public static final int char1=0x7f0a0050;
        public static final int char10=0x7f0a005d;
        public static final int char11=0x7f0a005e;
        public static final int char12=0x7f0a005f;
        public static final int char13=0x7f0a0056;
        public static final int char14=0x7f0a0060;
        public static final int char15=0x7f0a0057;
        public static final int char16=0x7f0a0061;
        public static final int char2=0x7f0a0051;
        public static final int char3=0x7f0a0052;
        public static final int char4=0x7f0a0053;
        public static final int char5=0x7f0a0054;
        public static final int char6=0x7f0a0055;
        public static final int char7=0x7f0a005a;
        public static final int char8=0x7f0a005b;
        public static final int char9=0x7f0a005c;
        public static final int cinque=0x7f0a008b;
        public static final int classic=0x7f0a0022;
        public static final int coins_txt=0x7f0a0047;
        public static final int cointextscale=0x7f0a0066;
        public static final int correct=0x7f0a004d;
        public static final int dark=0x7f0a0005;
        public static final int deux=0x7f0a0087;
        public static final int dialogBtn=0x7f0a0040;
        public static final int dix=0x7f0a0091;
        public static final int donate_with=0x7f0a001c;
        public static final int donate_with_google=0x7f0a001d;
        public static final int douze=0x7f0a0093;
        public static final int facebook=0x7f0a0062;
        public static final int google_wallet_classic=0x7f0a0023;
        public static final int google_wallet_grayscale=0x7f0a0024;
        public static final int google_wallet_monochrome=0x7f0a0025;
        public static final int grayscale=0x7f0a0026;
        public static final int help=0x7f0a0058;
        public static final int holo_dark=0x7f0a000e;
        public static final int holo_light=0x7f0a000f;
        public static final int huit=0x7f0a008e;
        public static final int hybrid=0x7f0a000a;
        public static final int icon_only=0x7f0a0001;
        public static final int imageDialog=0x7f0a003e;
        public static final int imageView2=0x7f0a0046;
        public static final int imageView3=0x7f0a00a5;
        public static final int imageView4=0x7f0a00aa;
        public static final int imagecheckedCandyCatcher=0x7f0a007b;
        public static final int imagecheckedGravityFred=0x7f0a007f;
        public static final int imagecheckedMemoryGame=0x7f0a007d;
        public static final int imagequestion=0x7f0a004c;
        public static final int img_moreapp=0x7f0a002b;
        public static final int img_rateapp=0x7f0a002a;
        public static final int layout_Cinque=0x7f0a008a;
        public static final int layout_Dix_setps=0x7f0a0099;
        public static final int layout_Neuf=0x7f0a008f;
        public static final int layout_Treize=0x7f0a0094;
        public static final int layout_Un=0x7f0a0085;
        public static final int letsPlay=0x7f0a002e;
        public static final int light=0x7f0a0006;
        public static final int linear1=0x7f0a004f;
        public static final int linear7=0x7f0a0059;
        public static final int linearButtonFace=0x7f0a0039;
        public static final int linearGamedownload=0x7f0a0075;
        public static final int linearImageCandyCatcher=0x7f0a0077;
        public static final int linearImageCandyCatcherChecked=0x7f0a0076;
        public static final int linearImageGravityFredChecked=0x7f0a007e;
        public static final int linearImageMemoryGameChecked=0x7f0a007c;
        public static final int linearPost=0x7f0a0035;
        public static final int linearTextArea=0x7f0a0037;
        public static final int linearbuttonClose=0x7f0a003b;
        public static final int linearbuttonRating=0x7f0a006e;
        public static final int linearbuttondownload=0x7f0a006b;
        public static final int linearlayoutLevel1=0x7f0a00af;
        public static final int linearlayoutscrolllevel1=0x7f0a0082;
        public static final int linearlayoutscrolllevel2=0x7f0a00a1;
        public static final int linearlayoutscrolllevel3=0x7f0a00a6;
        public static final int linearlayoutscrolllevel4=0x7f0a00ab;
        public static final int linearpopupbg=0x7f0a0033;
        public static final int linearpopupbottom=0x7f0a0034;
        public static final int linearpopupentete=0x7f0a0031;
        public static final int linearscrollview=0x7f0a00ae;
        public static final int linearscrollviewGame=0x7f0a0048;
        public static final int lineartextdownload=0x7f0a0073;
        public static final int logo=0x7f0a002d;
        public static final int logo_only=0x7f0a001e;
        public static final int main=0x7f0a004a;
        public static final int match_parent=0x7f0a0016;
        public static final int monochrome=0x7f0a0027;
        public static final int neuf=0x7f0a0090;
        public static final int none=0x7f0a0009;
        public static final int normal=0x7f0a000b;
        public static final int points=0x7f0a003f;
        public static final int production=0x7f0a0010;
        public static final int quatorze=0x7f0a0096;
        public static final int quatre=0x7f0a0089;
        public static final int quinze=0x7f0a0097;
        public static final int relativeLayout1=0x7f0a0043;
        public static final int relativeLayout2=0x7f0a004b;
        public static final int relativeLayout3=0x7f0a00a3;
        public static final int relativeLayout4=0x7f0a00a8;
        public static final int relativeLevel=0x7f0a0084;
        public static final int relativeLevel1=0x7f0a00b0;
        public static final int relativeLevel2=0x7f0a00b4;
        public static final int relativeLevel3=0x7f0a00b8;
        public static final int relativeLevel4=0x7f0a00bc;
        public static final int relativeMenuNext=0x7f0a0063;
        public static final int resetAppButton=0x7f0a0030;
        public static final int root=0x7f0a0042;
        public static final int sandbox=0x7f0a0011;
        public static final int satellite=0x7f0a000c;
        public static final int scrollViewGame=0x7f0a0049;
        public static final int scrollViewLevel=0x7f0a0083;
        public static final int seize=0x7f0a0098;
        public static final int selectionDetails=0x7f0a0015;
        public static final int septs=0x7f0a008d;
        public static final int six=0x7f0a008c;
        public static final int slide=0x7f0a0029;
        public static final int sound=0x7f0a002c;
        public static final int standard=0x7f0a0002;
        public static final int strict_sandbox=0x7f0a0012;
        public static final int terrain=0x7f0a000d;
        public static final int test=0x7f0a0013;
        public static final int textAskYourFriends=0x7f0a0032;
        public static final int textCoinImageCandyCatcher=0x7f0a007a;
        public static final int textDownload=0x7f0a006c;
        public static final int textDownloadMoreGame=0x7f0a0074;
        public static final int textFreeImageCandyCatcher=0x7f0a0079;
        public static final int textGetCoinDownload=0x7f0a006d;
        public static final int textGetCoinRating=0x7f0a0071;
        public static final int textGetCoinentete=0x7f0a006a;
        public static final int textLevel=0x7f0a0045;
        public static final int textLevel1=0x7f0a0081;
        public static final int textLevel2=0x7f0a00a0;
        public static final int textLevel3=0x7f0a00a4;
        public static final int textLevel4=0x7f0a00a9;
        public static final int textLevels=0x7f0a00ad;
        public static final int textMoreGame=0x7f0a0072;
        public static final int textPost=0x7f0a0036;
        public static final int textRating=0x7f0a0070;
        public static final int textpourcentage1=0x7f0a00b3;
        public static final int textpourcentage2=0x7f0a00b7;
        public static final int textpourcentage3=0x7f0a00bb;
        public static final int textpourcentage4=0x7f0a00bf;
        public static final int textscore1=0x7f0a00b2;
        public static final int textscore2=0x7f0a00b6;
        public static final int textscore3=0x7f0a00ba;
        public static final int textscore4=0x7f0a00be;
        public static final int textword1=0x7f0a00b1;
        public static final int textword2=0x7f0a00b5;
        public static final int textword3=0x7f0a00b9;
        public static final int textword4=0x7f0a00bd;
        public static final int treize=0x7f0a0095;
        public static final int trois=0x7f0a0088;
        public static final int un=0x7f0a0086;
        public static final int wide=0x7f0a0003;
        public static final int world_layout=0x7f0a004e;
        public static final int wrap_content=0x7f0a0017;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0c0000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int ask_your_friends=0x7f030001;
        public static final int dialog=0x7f030002;
        public static final int game_layout=0x7f030003;
        public static final int get_coin_dialog=0x7f030004;
        public static final int get_more_game=0x7f030005;
        public static final int level_1=0x7f030006;
        public static final int level_2=0x7f030007;
        public static final int level_3=0x7f030008;
        public static final int level_4=0x7f030009;
        public static final int levels=0x7f03000a;
        public static final int splash=0x7f03000b;
    }
    public static final class menu {
        public static final int main=0x7f0d0000;
    }
    public static final class raw {
        public static final int click2=0x7f060000;
        public static final int failure=0x7f060001;
        public static final int gtm_analytics=0x7f060002;
        public static final int pass=0x7f060003;
    }
    public static final class string {
        public static final int a=0x7f08004d;
        public static final int accept=0x7f080002;
        public static final int action_settings=0x7f08002c;
        public static final int admob_intertestial_id=0x7f080033;
        public static final int admob_publisher_id=0x7f080032;
        public static final int app_name=0x7f08002b;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f080007;
        public static final int auth_google_play_services_client_google_display_name=0x7f080006;
        public static final int bomb_msg_1=0x7f080046;
        public static final int bomb_msg_2=0x7f080047;
        public static final int bomb_msg_3=0x7f080048;
        public static final int cast_notification_connected_message=0x7f080025;
        public static final int cast_notification_connecting_message=0x7f080024;
        public static final int cast_notification_disconnect=0x7f080026;
        public static final int common_google_play_services_api_unavailable_text=0x7f08001d;
        public static final int common_google_play_services_enable_button=0x7f08000f;
        public static final int common_google_play_services_enable_text=0x7f08000e;
        public static final int common_google_play_services_enable_title=0x7f08000d;
        public static final int common_google_play_services_install_button=0x7f08000c;
        public static final int common_google_play_services_install_text_phone=0x7f08000a;
        public static final int common_google_play_services_install_text_tablet=0x7f08000b;
        public static final int common_google_play_services_install_title=0x7f080009;
        public static final int common_google_play_services_invalid_account_text=0x7f080018;
        public static final int common_google_play_services_invalid_account_title=0x7f080017;
        public static final int common_google_play_services_network_error_text=0x7f080016;
        public static final int common_google_play_services_network_error_title=0x7f080015;
        public static final int common_google_play_services_notification_ticker=0x7f080008;
        public static final int common_google_play_services_restricted_profile_text=0x7f080021;
        public static final int common_google_play_services_restricted_profile_title=0x7f080020;
        public static final int common_google_play_services_sign_in_failed_text=0x7f08001f;
        public static final int common_google_play_services_sign_in_failed_title=0x7f08001e;
        public static final int common_google_play_services_unknown_issue=0x7f080027;
        public static final int common_google_play_services_unsupported_text=0x7f08001a;
        public static final int common_google_play_services_unsupported_title=0x7f080019;
        public static final int common_google_play_services_update_button=0x7f08001b;
        public static final int common_google_play_services_update_text=0x7f080011;
        public static final int common_google_play_services_update_title=0x7f080010;
        public static final int common_google_play_services_updating_text=0x7f080014;
        public static final int common_google_play_services_updating_title=0x7f080013;
        public static final int common_google_play_services_wear_update_text=0x7f080012;
        public static final int common_open_on_phone=0x7f08001c;
        public static final int common_signin_button_text=0x7f080022;
        public static final int common_signin_button_text_long=0x7f080023;
        public static final int create_calendar_message=0x7f080005;
        public static final int create_calendar_title=0x7f080004;
        public static final int decline=0x7f080003;
        public static final int earncoin=0x7f08002f;
        public static final int facebook=0x7f08004e;
        public static final int facebook_link=0x7f08005c;
        public static final int facebook_url=0x7f080036;
        public static final int first_letter_msg_1=0x7f080040;
        public static final int first_letter_msg_2=0x7f080041;
        public static final int first_letter_msg_3=0x7f080042;
        public static final int flurry_analytics=0x7f080031;
        public static final int hello_world=0x7f08002d;
        public static final int how_much_for_bomb=0x7f08003e;
        public static final int how_much_for_facebook_coins=0x7f080055;
        public static final int how_much_for_first_letter=0x7f08003d;
        public static final int how_much_for_moreapp_coins=0x7f080059;
        public static final int how_much_for_rateapp_coins=0x7f080058;
        public static final int how_much_for_shareapp_coins=0x7f08005b;
        public static final int how_much_for_skip=0x7f08003f;
        public static final int how_much_for_twitter_coins=0x7f080056;
        public static final int how_much_for_website_coins=0x7f08005a;
        public static final int how_much_for_youtube_coins=0x7f080057;
        public static final int moreapp=0x7f080052;
        public static final int no=0x7f080044;
        public static final int number_of_stage_ad=0x7f080034;
        public static final int ok=0x7f080045;
        public static final int place_autocomplete_clear_button=0x7f080029;
        public static final int place_autocomplete_search_hint=0x7f080028;
        public static final int play=0x7f08002e;
        public static final int play_more_apps=0x7f080035;
        public static final int point_give=0x7f08004c;
        public static final int rateapp=0x7f080051;
        public static final int reset_msg=0x7f080037;
        public static final int reset_msg_1=0x7f08003b;
        public static final int reset_msg_2=0x7f08003c;
        public static final int reset_no=0x7f08003a;
        public static final int reset_title=0x7f080038;
        public static final int reset_yes=0x7f080039;
        public static final int restart=0x7f080030;
        public static final int shareapp=0x7f080054;
        public static final int skip_msg_1=0x7f080049;
        public static final int skip_msg_2=0x7f08004a;
        public static final int skip_msg_3=0x7f08004b;
        public static final int store_picture_message=0x7f080001;
        public static final int store_picture_title=0x7f080000;
        public static final int twitter=0x7f08004f;
        public static final int twitter_link=0x7f08005d;
        public static final int wallet_buy_button_place_holder=0x7f08002a;
        public static final int website=0x7f080053;
        public static final int website_link=0x7f08005f;
        public static final int yes=0x7f080043;
        public static final int youtube=0x7f080050;
        public static final int youtube_link=0x7f08005e;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070007;
        /**  Application theme.
         */
        public static final int AppTheme=0x7f070008;
        public static final int DialogAnimation=0x7f07000b;
        public static final int Theme_AppInvite_Preview=0x7f070002;
        public static final int Theme_AppInvite_Preview_Base=0x7f070001;
        public static final int Theme_IAPTheme=0x7f070000;
        public static final int WalletFragmentDefaultButtonTextAppearance=0x7f070005;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f070004;
        public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f070003;
        public static final int WalletFragmentDefaultStyle=0x7f070006;
        public static final int dialogStyle=0x7f07000a;
        public static final int hbtn=0x7f070009;
    }
    public static final class styleable {
        /**  Ad attributes
         */
        public static final int[] AdsAttrs={
                0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize=0;
        public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int[] CustomWalletTheme={
                0x7f010029
        };
        public static final int CustomWalletTheme_windowTransitionStyle=0;
        public static final int[] LoadingImageView={
                0x7f010006, 0x7f010007, 0x7f010008
        };
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        public static final int[] MapAttrs={
                0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010,
                0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
                0x7f010019
        };
        public static final int MapAttrs_ambientEnabled=16;
        /**  The camera bearing.
         */
        public static final int MapAttrs_cameraBearing=1;
        /**  The latitude of the target of the camera.
         */
        public static final int MapAttrs_cameraTargetLat=2;
        /**  The longitude of the target of the camera.
         */
        public static final int MapAttrs_cameraTargetLng=3;
        /**  The camera tilt angle.
         */
        public static final int MapAttrs_cameraTilt=4;
        /**  The camera zoom value.
         */
        public static final int MapAttrs_cameraZoom=5;
        /**  The value for whether the lite, bitmap-based renderer is turned on or not.
         */
        public static final int MapAttrs_liteMode=6;
        /**  The type of map tiles to be displayed.
         */
        public static final int MapAttrs_mapType=0;
        /**  The value for whether the compass should be enabled.
         */
        public static final int MapAttrs_uiCompass=7;
        /**  The value for whether the mapToolbar should be enabled.
         */
        public static final int MapAttrs_uiMapToolbar=15;
        /**  The value for whether to the rotate gesture should be enabled.
         */
        public static final int MapAttrs_uiRotateGestures=8;
        /**  The value for whether the scroll gesture should be enabled.
         */
        public static final int MapAttrs_uiScrollGestures=9;
        /**  The value for whether the tilt gesture should be enabled.
         */
        public static final int MapAttrs_uiTiltGestures=10;
        /**  The value for whether the zoom controls should be enabled.
         */
        public static final int MapAttrs_uiZoomControls=11;
        /**  The value for whether the zoom gesture should be enabled.
         */
        public static final int MapAttrs_uiZoomGestures=12;
        /**  The value for whether the mapView lifecycle follows the Fragment lifecycle or the View lifecycle.
         */
        public static final int MapAttrs_useViewLifecycle=13;
        /**  The value for whether zOrderOnTop is true or unspecified.
         */
        public static final int MapAttrs_zOrderOnTop=14;
        public static final int[] SignInButton={
                0x7f010003, 0x7f010004, 0x7f010005
        };
        public static final int SignInButton_buttonSize=0;
        public static final int SignInButton_colorScheme=1;
        public static final int SignInButton_scopeUris=2;
        public static final int[] WalletFragmentOptions={
                0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d
        };
        public static final int WalletFragmentOptions_appTheme=0;
        public static final int WalletFragmentOptions_environment=1;
        public static final int WalletFragmentOptions_fragmentMode=3;
        public static final int WalletFragmentOptions_fragmentStyle=2;
        public static final int[] WalletFragmentStyle={
                0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
                0x7f010026, 0x7f010027, 0x7f010028
        };
        public static final int WalletFragmentStyle_buyButtonAppearance=3;
        public static final int WalletFragmentStyle_buyButtonHeight=0;
        public static final int WalletFragmentStyle_buyButtonText=2;
        public static final int WalletFragmentStyle_buyButtonWidth=1;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground=6;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground=8;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance=7;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance=5;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType=10;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor=9;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance=4;
    }
    public static final class xml {
        public static final int analytics=0x7f050000;
    }
}
