package priletro.floatinggamingtimer.homescreenstopwatch;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int aebAnimDurationMillis = 0x7f04002c;
        public static int aebBlurBackground = 0x7f04002d;
        public static int aebBlurRadius = 0x7f04002e;
        public static int aebButtonElevation = 0x7f04002f;
        public static int aebButtonGapDp = 0x7f040030;
        public static int aebEndAngleDegree = 0x7f040031;
        public static int aebIsSelectionMode = 0x7f040032;
        public static int aebMainButtonRotateAnimDurationMillis = 0x7f040033;
        public static int aebMainButtonRotateDegree = 0x7f040034;
        public static int aebMainButtonSizeDp = 0x7f040035;
        public static int aebMainButtonTextColor = 0x7f040036;
        public static int aebMainButtonTextSizeSp = 0x7f040037;
        public static int aebMaskBackgroundColor = 0x7f040038;
        public static int aebRippleColor = 0x7f040039;
        public static int aebRippleEffect = 0x7f04003a;
        public static int aebStartAngleDegree = 0x7f04003b;
        public static int aebSubButtonSizeDp = 0x7f04003c;
        public static int aebSubButtonTextColor = 0x7f04003d;
        public static int aebSubButtonTextSizeSp = 0x7f04003e;

        private attr() {
        }
    }

    public static final class color {
        public static int ads_primary_color = 0x7f06001b;
        public static int ads_text_color = 0x7f06001c;
        public static int bg_allscreen = 0x7f060023;
        public static int bg_floatinglabel = 0x7f060024;
        public static int bg_floatingtab = 0x7f060025;
        public static int bg_instruction = 0x7f060026;
        public static int bgcolourpause = 0x7f060027;
        public static int bgcolourrunning = 0x7f060028;
        public static int black = 0x7f060029;
        public static int colorAccent = 0x7f06003e;
        public static int colorPrimary = 0x7f06003f;
        public static int colorPrimaryDark = 0x7f060040;
        public static int deselectclocklistitem = 0x7f06004f;
        public static int deselectclocklistitemgrey = 0x7f060050;
        public static int deselected_clock = 0x7f060051;
        public static int deselectmenuitembg = 0x7f060052;
        public static int deselecttab = 0x7f060053;
        public static int devider_selected = 0x7f06007a;
        public static int dialog_bg = 0x7f06007b;
        public static int dialog_canceltxt = 0x7f06007c;
        public static int dialog_deselectedfont = 0x7f06007d;
        public static int dialog_edittextbg = 0x7f06007e;
        public static int dialog_edittxt = 0x7f06007f;
        public static int dialog_fonttext = 0x7f060080;
        public static int dialog_headerbg = 0x7f060081;
        public static int dialog_instructtxt = 0x7f060082;
        public static int dialog_oktxt = 0x7f060083;
        public static int dialog_selectedfont = 0x7f060084;
        public static int dropdowntxt = 0x7f060089;
        public static int edit_devider = 0x7f06008a;
        public static int edit_header_color = 0x7f06008b;
        public static int edit_seek_text = 0x7f06008c;
        public static int edit_select_color = 0x7f06008d;
        public static int edit_subheader_color = 0x7f06008e;
        public static int gnt_ad_green = 0x7f060093;
        public static int gnt_black = 0x7f060096;
        public static int gnt_blue = 0x7f060097;
        public static int gnt_gray = 0x7f060099;
        public static int gnt_green = 0x7f06009a;
        public static int gnt_outline = 0x7f06009b;
        public static int gnt_red = 0x7f06009c;
        public static int gnt_test_background_color = 0x7f06009d;
        public static int gnt_test_background_color_2 = 0x7f06009e;
        public static int gnt_white = 0x7f0600a2;
        public static int gray_500 = 0x7f0600a3;
        public static int gray_700 = 0x7f0600a4;
        public static int howtouse_bg = 0x7f0600a7;
        public static int howtouse_dot_color = 0x7f0600a8;
        public static int howtouse_header = 0x7f0600a9;
        public static int howtouse_subtext = 0x7f0600aa;
        public static int img_active = 0x7f0600ab;
        public static int instruction_text = 0x7f0600ac;
        public static int later_text_press_unpress = 0x7f0600ae;
        public static int log_blue = 0x7f0600b2;
        public static int log_data = 0x7f0600b3;
        public static int log_even = 0x7f0600b4;
        public static int log_heading = 0x7f0600b5;
        public static int log_odd = 0x7f0600b6;
        public static int menuitem = 0x7f06030e;
        public static int native_ad_bg_color = 0x7f060346;
        public static int nologtxt = 0x7f060347;
        public static int notificationruning = 0x7f06034a;
        public static int option_active = 0x7f06034b;
        public static int option_deactive = 0x7f06034c;
        public static int purple_500 = 0x7f060357;
        public static int purple_700 = 0x7f060358;
        public static int rate_text_press_unpress = 0x7f06035a;
        public static int rateus_bg = 0x7f06035b;
        public static int rateus_devider = 0x7f06035c;
        public static int rateus_halfstar = 0x7f06035d;
        public static int rateus_star = 0x7f06035e;
        public static int s_bg = 0x7f060361;
        public static int selectclocklistitem = 0x7f060366;
        public static int selected_clock = 0x7f060367;
        public static int selectmenuitembg = 0x7f060368;
        public static int selecttab = 0x7f060369;
        public static int splash_bg = 0x7f06036a;
        public static int statusbarmainscreen = 0x7f06036c;
        public static int switchoff_thumb = 0x7f060373;
        public static int switchoff_track = 0x7f060374;
        public static int switchon_thumb = 0x7f060375;
        public static int switchon_track = 0x7f060376;
        public static int text_color = 0x7f060377;
        public static int toolbar_bg = 0x7f060378;
        public static int transparent = 0x7f06037b;
        public static int transparent1 = 0x7f06037c;
        public static int txtcolourpause = 0x7f06037e;
        public static int txtcolourrunning = 0x7f06037f;
        public static int white = 0x7f060380;

        private color() {
        }
    }

    public static final class dimen {
        public static int dimen_10 = 0x7f070388;
        public static int dimen_11 = 0x7f070389;
        public static int dimen_12 = 0x7f07038a;
        public static int dimen_13 = 0x7f07038b;
        public static int dimen_15 = 0x7f07038c;
        public static int dimen_16 = 0x7f07038d;
        public static int dimen_18 = 0x7f07038e;
        public static int dimen_2 = 0x7f07038f;
        public static int dimen_20 = 0x7f070390;
        public static int dimen_24 = 0x7f070391;
        public static int dimen_25 = 0x7f070392;
        public static int dimen_3 = 0x7f070393;
        public static int dimen_30 = 0x7f070394;
        public static int dimen_33 = 0x7f070395;
        public static int dimen_35 = 0x7f070396;
        public static int dimen_4 = 0x7f070397;
        public static int dimen_40 = 0x7f070398;
        public static int dimen_45 = 0x7f070399;
        public static int dimen_5 = 0x7f07039a;
        public static int dimen_50 = 0x7f07039b;
        public static int dimen_6 = 0x7f07039c;
        public static int dimen_7 = 0x7f07039d;
        public static int dimen_8 = 0x7f07039e;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_battery = 0x7f080082;
        public static int bg_border = 0x7f080083;
        public static int bg_border_dialog = 0x7f080084;
        public static int bg_check = 0x7f080085;
        public static int bg_check_uncheck = 0x7f080086;
        public static int bg_done = 0x7f080087;
        public static int bg_floatingclick = 0x7f080088;
        public static int bg_floatinglabel = 0x7f080089;
        public static int bg_howtouseokclick = 0x7f08008a;
        public static int bg_menuclick = 0x7f08008b;
        public static int bg_refrash = 0x7f08008c;
        public static int bg_roundripple = 0x7f08008d;
        public static int bg_searchll = 0x7f08008e;
        public static int bg_title = 0x7f08008f;
        public static int bg_transperent = 0x7f080090;
        public static int bottom_border = 0x7f080091;
        public static int bottom_border_active = 0x7f080092;
        public static int bottom_border_deactive = 0x7f080093;
        public static int floating_background = 0x7f0800b7;
        public static int gnt_outline_shape = 0x7f0800b8;
        public static int gnt_outline_shape_dark = 0x7f0800b9;
        public static int gnt_rounded_corners_shape = 0x7f0800bb;
        public static int gnt_rounded_corners_shape_dark = 0x7f0800bc;
        public static int ic_back = 0x7f0800c0;
        public static int ic_baseline_close_24 = 0x7f0800c1;
        public static int ic_baseline_done_24 = 0x7f0800c2;
        public static int ic_check = 0x7f0800c9;
        public static int ic_clock = 0x7f0800cb;
        public static int ic_delete = 0x7f0800cd;
        public static int ic_done_icon1 = 0x7f0800ce;
        public static int ic_down = 0x7f0800cf;
        public static int ic_dropdown_bg = 0x7f0800d0;
        public static int ic_edit = 0x7f0800d1;
        public static int ic_edit_icon = 0x7f0800d2;
        public static int ic_edit_icon_edittext = 0x7f0800d3;
        public static int ic_floating = 0x7f0800d4;
        public static int ic_floating_close = 0x7f0800d5;
        public static int ic_launcher_background = 0x7f0800d7;
        public static int ic_launcher_foreground = 0x7f0800d8;
        public static int ic_more = 0x7f0800dc;
        public static int ic_no_logs = 0x7f0800e1;
        public static int ic_place_on_home_screen = 0x7f0800e2;
        public static int ic_play = 0x7f0800e3;
        public static int ic_privacy_icon = 0x7f0800e4;
        public static int ic_rate_icon = 0x7f0800e5;
        public static int ic_refresh = 0x7f0800e6;
        public static int ic_save = 0x7f0800e7;
        public static int ic_search = 0x7f0800e8;
        public static int ic_setting = 0x7f0800ea;
        public static int ic_share = 0x7f0800eb;
        public static int ic_show_log = 0x7f0800ec;
        public static int ic_star = 0x7f0800ed;
        public static int ic_start_icon = 0x7f0800ee;
        public static int ic_stop = 0x7f0800ef;
        public static int ic_stop_icon = 0x7f0800f0;
        public static int ic_stopwatch = 0x7f0800f1;
        public static int ic_stopwatch_pressed = 0x7f0800f2;
        public static int ic_timer = 0x7f0800f3;
        public static int ic_toggle_off = 0x7f0800f4;
        public static int ic_toggle_on = 0x7f0800f5;
        public static int ic_uncheckall = 0x7f0800f6;
        public static int main_bg_active = 0x7f080104;
        public static int main_bg_deactive = 0x7f080105;
        public static int my_ripple_effect = 0x7f080135;
        public static int my_ripple_effect_small = 0x7f080136;
        public static int my_ripple_effect_white = 0x7f080137;
        public static int name_enable_disable = 0x7f080138;
        public static int native_bg_adstext = 0x7f080139;
        public static int native_call_action_bg = 0x7f08013a;
        public static int negative_bg_press_unpress = 0x7f08013c;
        public static int notfound = 0x7f08013d;
        public static int notification_background = 0x7f08013f;
        public static int positive_bg_press_unpress = 0x7f080150;
        public static int radio_check_uncheck = 0x7f080151;
        public static int radio_uncheck = 0x7f080152;
        public static int rateus_img = 0x7f080153;
        public static int ripple_for_recycler = 0x7f080154;
        public static int ripple_withradius = 0x7f080155;
        public static int round_shape = 0x7f080156;
        public static int splash = 0x7f080157;
        public static int splash_background = 0x7f080158;
        public static int splash_bg = 0x7f080159;
        public static int splash_icon = 0x7f08015a;
        public static int star = 0x7f08015b;
        public static int star_empty = 0x7f08015c;
        public static int stopwatch_p_up = 0x7f08015f;
        public static int switch_thumb_off = 0x7f080160;
        public static int switch_thumb_on = 0x7f080161;
        public static int thumb_mainswitch = 0x7f080163;
        public static int track_mainswitch = 0x7f080166;

        private drawable() {
        }
    }

    public static final class font {
        public static int roboto_black = 0x7f090003;
        public static int roboto_bold = 0x7f090004;
        public static int roboto_medium = 0x7f090005;
        public static int roboto_regular = 0x7f090006;

        private font() {
        }
    }

    public static final class id {
        public static int action_invite = 0x7f0a003e;
        public static int action_rate = 0x7f0a0044;
        public static int ad_advertiser = 0x7f0a0048;
        public static int ad_app_icon = 0x7f0a0049;
        public static int ad_body = 0x7f0a004a;
        public static int ad_call_to_action = 0x7f0a004b;
        public static int ad_headline = 0x7f0a004d;
        public static int ad_media = 0x7f0a004e;
        public static int ad_notification_view = 0x7f0a004f;
        public static int ad_price = 0x7f0a0050;
        public static int ad_stars = 0x7f0a0051;
        public static int ad_store = 0x7f0a0052;
        public static int ad_view_container = 0x7f0a0053;
        public static int advertiser_textView = 0x7f0a0057;
        public static int alarmsound_radiogroup = 0x7f0a0058;
        public static int animationView = 0x7f0a0060;
        public static int backbtn = 0x7f0a006b;
        public static int background = 0x7f0a006c;
        public static int bannerads_placement = 0x7f0a006d;
        public static int body_text_view = 0x7f0a0075;
        public static int button_expandable = 0x7f0a0085;
        public static int cardview = 0x7f0a0089;
        public static int clock_description = 0x7f0a009b;
        public static int clock_name = 0x7f0a009c;
        public static int clock_selectfont = 0x7f0a009d;
        public static int clock_selecttime = 0x7f0a009e;
        public static int color_seek_bar = 0x7f0a00a3;
        public static int confirm = 0x7f0a00a5;
        public static int constraintLayout = 0x7f0a00a8;
        public static int content = 0x7f0a00aa;
        public static int cta_button = 0x7f0a00b3;
        public static int devider_1 = 0x7f0a00c5;
        public static int devider_2 = 0x7f0a00c6;
        public static int devider_3 = 0x7f0a00c7;
        public static int dialog_cancel = 0x7f0a00c9;
        public static int dialog_ok = 0x7f0a00ca;
        public static int dialog_subtext = 0x7f0a00cb;
        public static int dialogyes = 0x7f0a00cc;
        public static int edit_alarm_label = 0x7f0a00e3;
        public static int edit_search = 0x7f0a00e5;
        public static int empty_clock_view = 0x7f0a00e9;
        public static int empty_log_view = 0x7f0a00ea;
        public static int fabMain = 0x7f0a00f4;
        public static int fabOne = 0x7f0a00f5;
        public static int fabThree = 0x7f0a00f6;
        public static int fabTwo = 0x7f0a00f7;
        public static int headertext = 0x7f0a011a;
        public static int hour = 0x7f0a0122;
        public static int icon_image_view = 0x7f0a0125;
        public static int image = 0x7f0a012a;
        public static int imageView = 0x7f0a012b;
        public static int imagestopall = 0x7f0a012c;
        public static int img_1 = 0x7f0a012d;
        public static int img_2 = 0x7f0a012e;
        public static int img_3 = 0x7f0a012f;
        public static int img_delete = 0x7f0a0130;
        public static int img_edit = 0x7f0a0131;
        public static int img_show_log = 0x7f0a0132;
        public static int instruct_ll = 0x7f0a0137;
        public static int instruct_note_view = 0x7f0a0138;
        public static int layout = 0x7f0a0142;
        public static int linearLayout = 0x7f0a014a;
        public static int linearLayout2 = 0x7f0a014b;
        public static int ll1 = 0x7f0a014e;
        public static int ll2 = 0x7f0a014f;
        public static int ll3 = 0x7f0a0150;
        public static int ll4 = 0x7f0a0151;
        public static int ll5 = 0x7f0a0152;
        public static int ll6 = 0x7f0a0153;
        public static int llSortChangePopup = 0x7f0a0154;
        public static int ll_1 = 0x7f0a0155;
        public static int ll_2 = 0x7f0a0156;
        public static int ll_3 = 0x7f0a0157;
        public static int ll_ads_container = 0x7f0a0158;
        public static int ll_advertiser_textView = 0x7f0a0159;
        public static int ll_batteryview = 0x7f0a015a;
        public static int ll_body = 0x7f0a015b;
        public static int ll_clockname = 0x7f0a015c;
        public static int ll_clocknameview = 0x7f0a015d;
        public static int ll_clockview = 0x7f0a015e;
        public static int ll_dateview = 0x7f0a015f;
        public static int ll_description = 0x7f0a0160;
        public static int ll_fab1 = 0x7f0a0161;
        public static int ll_fab2 = 0x7f0a0162;
        public static int ll_fab3 = 0x7f0a0163;
        public static int ll_fc_batterycardview = 0x7f0a0164;
        public static int ll_fc_rootview = 0x7f0a0165;
        public static int ll_instruction = 0x7f0a0166;
        public static int ll_option = 0x7f0a0167;
        public static int ll_privacy_policy = 0x7f0a0168;
        public static int ll_rate = 0x7f0a0169;
        public static int ll_rootbatteryclockview = 0x7f0a016a;
        public static int ll_rootclockview = 0x7f0a016b;
        public static int ll_rootview = 0x7f0a016c;
        public static int ll_selectfontpick = 0x7f0a016d;
        public static int ll_selecttimepick = 0x7f0a016e;
        public static int ll_share = 0x7f0a016f;
        public static int ll_start = 0x7f0a0170;
        public static int ll_stop = 0x7f0a0171;
        public static int ll_sub_rootclockview = 0x7f0a0172;
        public static int ll_sub_rootview = 0x7f0a0173;
        public static int ll_timernameview = 0x7f0a0174;
        public static int media_view_container = 0x7f0a0193;
        public static int menu1 = 0x7f0a0194;
        public static int menu1img = 0x7f0a0195;
        public static int menu2 = 0x7f0a0196;
        public static int menu3 = 0x7f0a0197;
        public static int menu4 = 0x7f0a0198;
        public static int menu5 = 0x7f0a0199;
        public static int menu6 = 0x7f0a019a;
        public static int minute = 0x7f0a019e;
        public static int native_ad_view = 0x7f0a01c3;
        public static int nodatafoundsearch = 0x7f0a01d0;
        public static int option_menu = 0x7f0a01eb;
        public static int option_menu_ll = 0x7f0a01ec;
        public static int options_view = 0x7f0a01ed;
        public static int padding_txt = 0x7f0a01f2;
        public static int primary = 0x7f0a0202;
        public static int privacy_policy = 0x7f0a0203;
        public static int privacypolicyweb = 0x7f0a0204;
        public static int progressBar1 = 0x7f0a0205;
        public static int radio_alarm1 = 0x7f0a0209;
        public static int radio_alarm2 = 0x7f0a020a;
        public static int radio_alarm3 = 0x7f0a020b;
        public static int radio_alarm4 = 0x7f0a020c;
        public static int radio_alarm5 = 0x7f0a020d;
        public static int radio_alarm6 = 0x7f0a020e;
        public static int radio_alarm7 = 0x7f0a020f;
        public static int radio_alarm8 = 0x7f0a0210;
        public static int radius_txt = 0x7f0a0211;
        public static int recyclerView_fontstyle = 0x7f0a0218;
        public static int recyclerView_logclock = 0x7f0a0219;
        public static int recyclerView_timezonepicker = 0x7f0a021a;
        public static int refresh_img = 0x7f0a021b;
        public static int refreshbtn = 0x7f0a021c;
        public static int root_cardview = 0x7f0a0226;
        public static int rv_clock = 0x7f0a022a;
        public static int savebtn = 0x7f0a022d;
        public static int seconds = 0x7f0a0241;
        public static int seek_bgcolour_pause = 0x7f0a0242;
        public static int seek_bgcolour_running = 0x7f0a0243;
        public static int seek_opacity = 0x7f0a0244;
        public static int seek_padding = 0x7f0a0245;
        public static int seek_radius = 0x7f0a0246;
        public static int seek_size = 0x7f0a0247;
        public static int seek_txtcolour_pause = 0x7f0a0248;
        public static int seek_txtcolour_running = 0x7f0a0249;
        public static int selectsound = 0x7f0a024d;
        public static int settingmenu = 0x7f0a024e;
        public static int size_txt = 0x7f0a0256;
        public static int stopallbtn = 0x7f0a0273;
        public static int subtext_col1 = 0x7f0a0277;
        public static int subtext_col2 = 0x7f0a0278;
        public static int subtext_hrs = 0x7f0a0279;
        public static int subtext_min = 0x7f0a027a;
        public static int subtext_sec = 0x7f0a027b;
        public static int switch_12hours = 0x7f0a027d;
        public static int switch_defaultsound = 0x7f0a027e;
        public static int switch_defaultvibration = 0x7f0a027f;
        public static int switch_description = 0x7f0a0280;
        public static int switch_displaybattery = 0x7f0a0281;
        public static int switch_displaydate = 0x7f0a0282;
        public static int switch_donotshow = 0x7f0a0283;
        public static int switch_keepscreenon = 0x7f0a0284;
        public static int switch_lockposition = 0x7f0a0285;
        public static int switch_name = 0x7f0a0286;
        public static int switch_showhours = 0x7f0a0287;
        public static int switch_showmilliseconds = 0x7f0a0288;
        public static int switch_showseconds = 0x7f0a0289;
        public static int text_ampm = 0x7f0a029f;
        public static int text_battery = 0x7f0a02a0;
        public static int text_col1 = 0x7f0a02a1;
        public static int text_col2 = 0x7f0a02a2;
        public static int text_col3 = 0x7f0a02a3;
        public static int text_date = 0x7f0a02a4;
        public static int text_floatclockname = 0x7f0a02a5;
        public static int text_floattimername = 0x7f0a02a6;
        public static int text_hrs = 0x7f0a02a7;
        public static int text_millisec = 0x7f0a02ab;
        public static int text_min = 0x7f0a02ac;
        public static int text_sec = 0x7f0a02ad;
        public static int texttimer = 0x7f0a02b4;
        public static int textview_date = 0x7f0a02b5;
        public static int textview_font = 0x7f0a02b6;
        public static int textview_status = 0x7f0a02b7;
        public static int textview_time = 0x7f0a02b8;
        public static int textview_timezone = 0x7f0a02b9;
        public static int timestamp = 0x7f0a02bb;
        public static int title = 0x7f0a02bc;
        public static int title_text_view = 0x7f0a02bf;
        public static int tool1 = 0x7f0a02c1;
        public static int tool2 = 0x7f0a02c2;
        public static int tool3 = 0x7f0a02c3;
        public static int toolbar = 0x7f0a02c4;
        public static int top_view = 0x7f0a02c7;
        public static int tvAds = 0x7f0a02d4;
        public static int txt_clock_count = 0x7f0a02d5;
        public static int txt_customalarm_sound = 0x7f0a02d6;
        public static int txt_dialog = 0x7f0a02d7;
        public static int txt_stopwatch_count = 0x7f0a02da;
        public static int txt_timer_count = 0x7f0a02db;
        public static int txtcolor_seek_bar = 0x7f0a02dd;
        public static int vpPager = 0x7f0a02ec;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 0x7f0d001c;
        public static int activity_privacy_policy = 0x7f0d001d;
        public static int ad_native_big = 0x7f0d001f;
        public static int ad_native_small = 0x7f0d0020;
        public static int ad_unified = 0x7f0d0021;
        public static int dialog_addclockname = 0x7f0d0036;
        public static int dialog_alarmsound_selection = 0x7f0d0037;
        public static int dialog_discardchanges = 0x7f0d0038;
        public static int dialog_finishtimer = 0x7f0d0039;
        public static int dialog_fontpicker = 0x7f0d003a;
        public static int dialog_howtouse = 0x7f0d003b;
        public static int dialog_howtousetimer = 0x7f0d003c;
        public static int dialog_removeclock = 0x7f0d003d;
        public static int dialog_time_picker = 0x7f0d003e;
        public static int dialog_timezonepicker = 0x7f0d003f;
        public static int layout_remove_border = 0x7f0d004e;
        public static int menu_layout_clock = 0x7f0d0062;
        public static int mf_activity_clock_edit = 0x7f0d0063;
        public static int mf_activity_log_clock = 0x7f0d0064;
        public static int mf_activity_settings = 0x7f0d0065;
        public static int mf_activity_stopwatch_edit = 0x7f0d0066;
        public static int mf_activity_timer_edit = 0x7f0d0067;
        public static int mf_clock_display = 0x7f0d0068;
        public static int mf_fragment_clock = 0x7f0d0069;
        public static int mf_fragment_stopwatch = 0x7f0d006a;
        public static int mf_fragment_timer = 0x7f0d006b;
        public static int mf_timer_display = 0x7f0d006c;
        public static int native_small_ads = 0x7f0d008d;
        public static int native_smallbanner_ads = 0x7f0d008e;
        public static int notificationlayout = 0x7f0d0095;
        public static int rowlayout_clock = 0x7f0d0098;
        public static int rowlayout_clocklog = 0x7f0d0099;
        public static int rowlayout_fontstyle = 0x7f0d009a;
        public static int rowlayout_stopwatch = 0x7f0d009b;
        public static int rowlayout_timer = 0x7f0d009c;
        public static int rowlayout_timezonepicker = 0x7f0d009d;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_items = 0x7f0f0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_foreground = 0x7f100001;
        public static int ic_launcher_round = 0x7f100002;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int alarm = 0x7f120000;
        public static int alarm_beep = 0x7f120001;
        public static int alert = 0x7f120002;
        public static int no_logs_founs = 0x7f120003;
        public static int ringtone_finishedtimer = 0x7f120004;
        public static int short_message = 0x7f120005;
        public static int timer_beep = 0x7f120006;
        public static int times_up = 0x7f120007;
        public static int warning = 0x7f120008;

        private raw() {
        }
    }

    public static final class string {
        public static int Other = 0x7f130000;
        public static int Privacy_Policy = 0x7f130001;
        public static int Rate_App = 0x7f130002;
        public static int Settings = 0x7f130003;
        public static int Share_App = 0x7f130004;
        public static int Start = 0x7f130005;
        public static int ad_attribution = 0x7f130021;
        public static int ads_text = 0x7f130022;
        public static int alarm1 = 0x7f130023;
        public static int alarm2 = 0x7f130024;
        public static int alarm3 = 0x7f130025;
        public static int alarm4 = 0x7f130026;
        public static int alarm5 = 0x7f130027;
        public static int alarm6 = 0x7f130028;
        public static int alarm7 = 0x7f130029;
        public static int alarm8 = 0x7f13002a;
        public static int app_id = 0x7f13002c;
        public static int app_name = 0x7f13002d;
        public static int app_open_id = 0x7f13002e;
        public static int banner_id = 0x7f130031;
        public static int clock_am = 0x7f130043;
        public static int clock_date = 0x7f130044;
        public static int clock_delete = 0x7f130045;
        public static int clock_edit = 0x7f130046;
        public static int clock_init = 0x7f130047;
        public static int clock_pause = 0x7f130048;
        public static int clock_placehome = 0x7f130049;
        public static int clock_pm = 0x7f13004a;
        public static int clock_reset = 0x7f13004b;
        public static int clock_share = 0x7f13004c;
        public static int clock_showlog = 0x7f13004d;
        public static int clock_start = 0x7f13004e;
        public static int clock_stop = 0x7f13004f;
        public static int clockdescinadpter = 0x7f130050;
        public static int clockname_maxlength = 0x7f130051;
        public static int clocknameinadpter = 0x7f130052;
        public static int dialog_cancel = 0x7f130067;
        public static int dialog_description_header = 0x7f130068;
        public static int dialog_description_hint = 0x7f130069;
        public static int dialog_discard = 0x7f13006a;
        public static int dialog_discardtext = 0x7f13006b;
        public static int dialog_exit = 0x7f13006c;
        public static int dialog_fontstyle_header = 0x7f13006d;
        public static int dialog_header_settimer = 0x7f13006e;
        public static int dialog_name_header = 0x7f13006f;
        public static int dialog_name_hint = 0x7f130070;
        public static int dialog_name_ins = 0x7f130071;
        public static int dialog_no = 0x7f130072;
        public static int dialog_ok = 0x7f130073;
        public static int dialog_removeclock = 0x7f130074;
        public static int dialog_removestopwatch = 0x7f130075;
        public static int dialog_removetimer = 0x7f130076;
        public static int dialog_search_hint = 0x7f130077;
        public static int dialog_settime = 0x7f130078;
        public static int dialog_sound_header = 0x7f130079;
        public static int dialog_stopwatch_hint = 0x7f13007a;
        public static int dialog_text = 0x7f13007b;
        public static int dialog_textremove = 0x7f13007c;
        public static int dialog_textremovestopwatch = 0x7f13007d;
        public static int dialog_textremovetimer = 0x7f13007e;
        public static int dialog_textstopwatch = 0x7f13007f;
        public static int dialog_texttimer = 0x7f130080;
        public static int dialog_timer_hint = 0x7f130081;
        public static int dialog_timezone_header = 0x7f130082;
        public static int dialog_yes = 0x7f130083;
        public static int discardchanges = 0x7f130084;
        public static int done = 0x7f130085;
        public static int eclock_edit = 0x7f130086;
        public static int eclock_h_Background_colour = 0x7f130087;
        public static int eclock_h_desc = 0x7f130088;
        public static int eclock_h_fontstyle = 0x7f130089;
        public static int eclock_h_name = 0x7f13008a;
        public static int eclock_h_opacity = 0x7f13008b;
        public static int eclock_h_padding = 0x7f13008c;
        public static int eclock_h_pauseBackground_colour = 0x7f13008d;
        public static int eclock_h_pausetextcolour = 0x7f13008e;
        public static int eclock_h_radius = 0x7f13008f;
        public static int eclock_h_runningBackground_colour = 0x7f130090;
        public static int eclock_h_runningtextcolour = 0x7f130091;
        public static int eclock_h_selecttime = 0x7f130092;
        public static int eclock_h_show12hour = 0x7f130093;
        public static int eclock_h_showbattery = 0x7f130094;
        public static int eclock_h_showdate = 0x7f130095;
        public static int eclock_h_showhour = 0x7f130096;
        public static int eclock_h_showmilliseconds = 0x7f130097;
        public static int eclock_h_showseconds = 0x7f130098;
        public static int eclock_h_size = 0x7f130099;
        public static int eclock_h_size_txt = 0x7f13009a;
        public static int eclock_h_textcolour = 0x7f13009b;
        public static int eclock_h_timer_time = 0x7f13009c;
        public static int eclock_selectfont = 0x7f13009d;
        public static int eclock_selecttime = 0x7f13009e;
        public static int eclock_sh_desc = 0x7f13009f;
        public static int eclock_sh_name = 0x7f1300a0;
        public static int eclock_sh_selectfontstyle = 0x7f1300a1;
        public static int eclock_sh_selecttime = 0x7f1300a2;
        public static int eclock_sh_show12hour = 0x7f1300a3;
        public static int eclock_sh_showbattery = 0x7f1300a4;
        public static int eclock_sh_showdate = 0x7f1300a5;
        public static int eclock_sh_showhour = 0x7f1300a6;
        public static int eclock_sh_showmilliseconds = 0x7f1300a7;
        public static int eclock_sh_showseconds = 0x7f1300a8;
        public static int empty_note1 = 0x7f1300a9;
        public static int flotingtimer = 0x7f1300b2;
        public static int full_id = 0x7f1300b3;
        public static int header_clockedit = 0x7f1300b4;
        public static int header_clocklog = 0x7f1300b5;
        public static int header_settings = 0x7f1300b6;
        public static int header_stopwatchedit = 0x7f1300b7;
        public static int header_stopwatchlog = 0x7f1300b8;
        public static int header_timeredit = 0x7f1300b9;
        public static int header_timerlog = 0x7f1300ba;
        public static int howtouse_clock = 0x7f1300bc;
        public static int howtouse_donotshowtext = 0x7f1300bd;
        public static int howtouse_dot = 0x7f1300be;
        public static int howtouse_stopwatch = 0x7f1300bf;
        public static int howtouse_subtext = 0x7f1300c0;
        public static int howtouse_text1 = 0x7f1300c1;
        public static int howtouse_text2 = 0x7f1300c2;
        public static int howtouse_text3 = 0x7f1300c3;
        public static int howtouse_timer = 0x7f1300c4;
        public static int howtouse_timertext3 = 0x7f1300c5;
        public static int howtouse_timertext4 = 0x7f1300c6;
        public static int howtouse_timertext5 = 0x7f1300c7;
        public static int instruct_note = 0x7f1300c9;
        public static int instruct_notestopwatch = 0x7f1300ca;
        public static int instruct_notetimer = 0x7f1300cb;
        public static int log_action = 0x7f1300d7;
        public static int log_date = 0x7f1300d8;
        public static int log_time = 0x7f1300d9;
        public static int msg_no_clockfound = 0x7f130100;
        public static int msg_no_logfound = 0x7f130101;
        public static int msg_no_resultfound = 0x7f130102;
        public static int native_advanced = 0x7f130142;
        public static int privacypolicy = 0x7f130157;
        public static int quit = 0x7f130158;
        public static int rate_heading = 0x7f130159;
        public static int rate_later = 0x7f13015a;
        public static int rate_never = 0x7f13015b;
        public static int rate_no_thanks = 0x7f13015c;
        public static int rate_ratenow = 0x7f13015d;
        public static int rate_text = 0x7f13015e;
        public static int ratedialog_txt = 0x7f13015f;
        public static int rv_fonttext = 0x7f130160;
        public static int servicerunning = 0x7f13016c;
        public static int setting_defaultsound = 0x7f13016d;
        public static int setting_defaultvibration = 0x7f13016e;
        public static int setting_lockposition = 0x7f13016f;
        public static int setting_screenon = 0x7f130170;
        public static int setting_selectsound = 0x7f130171;
        public static int setting_sub_lockposition = 0x7f130172;
        public static int stop = 0x7f130176;
        public static int stopall = 0x7f130177;
        public static int stopwatchdescinadpter = 0x7f130178;
        public static int stopwatchnameinadpter = 0x7f130179;
        public static int text_colon = 0x7f13017a;
        public static int text_time = 0x7f13017b;
        public static int textbattery = 0x7f13017c;
        public static int timerdescinadpter = 0x7f13017d;
        public static int timernameinadpter = 0x7f13017e;
        public static int timesup = 0x7f13017f;
        public static int title_editdelete = 0x7f130180;
        public static int title_splas2 = 0x7f130181;
        public static int title_splash1 = 0x7f130182;
        public static int toast_notedit_c = 0x7f130183;
        public static int toast_notedit_s = 0x7f130184;
        public static int toast_notedit_t = 0x7f130185;
        public static int tool1 = 0x7f130186;
        public static int tool2 = 0x7f130187;
        public static int tool3 = 0x7f130188;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f14000b;
        public static int AppTheme_AdAttribution = 0x7f14000c;
        public static int AppTheme_Picker = 0x7f14000d;
        public static int MyDialogTheme = 0x7f14013d;
        public static int SplashTheme = 0x7f14019b;

        private style() {
        }
    }

    public static final class styleable {
        public static int AllAngleExpandableButton_aebAnimDurationMillis = 0x00000000;
        public static int AllAngleExpandableButton_aebBlurBackground = 0x00000001;
        public static int AllAngleExpandableButton_aebBlurRadius = 0x00000002;
        public static int AllAngleExpandableButton_aebButtonElevation = 0x00000003;
        public static int AllAngleExpandableButton_aebButtonGapDp = 0x00000004;
        public static int AllAngleExpandableButton_aebEndAngleDegree = 0x00000005;
        public static int AllAngleExpandableButton_aebIsSelectionMode = 0x00000006;
        public static int AllAngleExpandableButton_aebMainButtonRotateAnimDurationMillis = 0x00000007;
        public static int AllAngleExpandableButton_aebMainButtonRotateDegree = 0x00000008;
        public static int AllAngleExpandableButton_aebMainButtonSizeDp = 0x00000009;
        public static int AllAngleExpandableButton_aebMainButtonTextColor = 0x0000000a;
        public static int AllAngleExpandableButton_aebMainButtonTextSizeSp = 0x0000000b;
        public static int AllAngleExpandableButton_aebMaskBackgroundColor = 0x0000000c;
        public static int AllAngleExpandableButton_aebRippleColor = 0x0000000d;
        public static int AllAngleExpandableButton_aebRippleEffect = 0x0000000e;
        public static int AllAngleExpandableButton_aebStartAngleDegree = 0x0000000f;
        public static int AllAngleExpandableButton_aebSubButtonSizeDp = 0x00000010;
        public static int AllAngleExpandableButton_aebSubButtonTextColor = 0x00000011;
        public static int AllAngleExpandableButton_aebSubButtonTextSizeSp = 0x00000012;
        public static int[] AllAngleExpandableButton = {
            0x7f04002c, 0x7f04002d, 0x7f04002e, 0x7f04002f, 0x7f040030,
            0x7f040031, 0x7f040032, 0x7f040033, 0x7f040034, 0x7f040035,
            0x7f040036, 0x7f040037, 0x7f040038, 0x7f040039, 0x7f04003a,
            0x7f04003b, 0x7f04003c, 0x7f04003d, 0x7f04003e
        };

        private styleable() {
        }
    }
}
