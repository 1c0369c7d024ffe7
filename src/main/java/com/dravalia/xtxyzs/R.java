package com.dravalia.xtxyzs;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int chinese_week_string_array = 0x7f030002;

    public static int english_week_string_array = 0x7f030003;
  }

  public static final class attr {
    private attr() {}

    public static int calendar_height = 0x7f0400eb;

    public static int calendar_padding = 0x7f0400ed;

    public static int color_checked = 0x7f04018a;

    public static int color_tick = 0x7f04018b;

    public static int color_unchecked = 0x7f04018c;

    public static int color_unchecked_stroke = 0x7f04018d;

    public static int current_day_lunar_text_color = 0x7f0401be;

    public static int current_day_text_color = 0x7f0401bf;

    public static int current_month_lunar_text_color = 0x7f0401c0;

    public static int current_month_text_color = 0x7f0401c1;

    public static int day_text_size = 0x7f0401d3;

    public static int duration = 0x7f0401fc;

    public static int lunar_text_size = 0x7f04039a;

    public static int max_multi_select_size = 0x7f0403d8;

    public static int max_select_range = 0x7f0403d9;

    public static int max_year = 0x7f0403da;

    public static int max_year_month = 0x7f0403dc;

    public static int min_select_range = 0x7f0403e7;

    public static int min_year = 0x7f0403e8;

    public static int min_year_month = 0x7f0403ea;

    public static int month_view = 0x7f0403f1;

    public static int month_view_auto_select_day = 0x7f0403f2;

    public static int month_view_scrollable = 0x7f0403f3;

    public static int month_view_show_mode = 0x7f0403f4;

    public static int other_month_lunar_text_color = 0x7f040437;

    public static int other_month_text_color = 0x7f040438;

    public static int scheme_lunar_text_color = 0x7f04051e;

    public static int scheme_month_text_color = 0x7f04051f;

    public static int scheme_text = 0x7f040520;

    public static int scheme_text_color = 0x7f040521;

    public static int scheme_theme_color = 0x7f040522;

    public static int select_mode = 0x7f04052b;

    public static int selected_lunar_text_color = 0x7f04052e;

    public static int selected_text_color = 0x7f04052f;

    public static int selected_theme_color = 0x7f040530;

    public static int stroke_width = 0x7f0405a1;

    public static int week_background = 0x7f040678;

    public static int week_bar_height = 0x7f040679;

    public static int week_bar_view = 0x7f04067a;

    public static int week_line_background = 0x7f04067b;

    public static int week_line_margin = 0x7f04067c;

    public static int week_start_with = 0x7f04067d;

    public static int week_text_color = 0x7f04067e;

    public static int week_text_size = 0x7f04067f;

    public static int week_view = 0x7f040680;

    public static int week_view_scrollable = 0x7f040681;

    public static int year_view_day_text_color = 0x7f0406a8;

    public static int year_view_day_text_size = 0x7f0406a9;

    public static int year_view_month_text_color = 0x7f0406af;

    public static int year_view_month_text_size = 0x7f0406b0;

    public static int year_view_scheme_color = 0x7f0406b4;

    public static int year_view_scrollable = 0x7f0406b5;
  }

  public static final class color {
    private color() {}

    public static int agreement_bg = 0x7f06001b;

    public static int black = 0x7f060022;

    public static int blue = 0x7f060023;

    public static int fuchsia = 0x7f060062;

    public static int fuchsia_bold = 0x7f060063;

    public static int gold = 0x7f060064;

    public static int gray = 0x7f060065;

    public static int light_gray = 0x7f0600a9;

    public static int light_yellow = 0x7f0600aa;

    public static int main_background = 0x7f060249;

    public static int purple_200 = 0x7f060327;

    public static int purple_500 = 0x7f060328;

    public static int purple_700 = 0x7f060329;

    public static int search_frame = 0x7f06032c;

    public static int search_textColorHint = 0x7f06032d;

    public static int set_arrow = 0x7f060332;

    public static int set_bg = 0x7f060333;

    public static int set_line = 0x7f060334;

    public static int set_view_bg = 0x7f060335;

    public static int teal_200 = 0x7f06033c;

    public static int teal_700 = 0x7f06033d;

    public static int text_view_color = 0x7f06033e;

    public static int transparent = 0x7f060342;

    public static int update_default_theme_color = 0x7f06034b;

    public static int web_bottom_bg = 0x7f06034c;

    public static int white = 0x7f06034d;
  }

  public static final class dimen {
    private dimen() {}

    public static int d100dp = 0x7f07005d;

    public static int d10dp = 0x7f07005e;

    public static int d12sp = 0x7f07005f;

    public static int d14sp = 0x7f070060;

    public static int d20dp = 0x7f070061;

    public static int d30dp = 0x7f070062;

    public static int d35dp = 0x7f070063;

    public static int d40dp = 0x7f070064;

    public static int d50dp = 0x7f070065;

    public static int d5dp = 0x7f070066;

    public static int d60dp = 0x7f070067;

    public static int d70dp = 0x7f070068;

    public static int d80dp = 0x7f070069;

    public static int d8dp = 0x7f07006a;

    public static int d90dp = 0x7f07006b;
  }

  public static final class drawable {
    private drawable() {}

    public static int add_fushsia = 0x7f080078;

    public static int add_white = 0x7f080079;

    public static int blue_circle = 0x7f080082;

    public static int book = 0x7f080083;

    public static int btn_bg_blue = 0x7f080084;

    public static int calendar_item_circle = 0x7f08008d;

    public static int circle = 0x7f08008e;

    public static int circle_50dp = 0x7f08008f;

    public static int demo_mute = 0x7f080092;

    public static int dialog_bg = 0x7f080098;

    public static int dislike_icon = 0x7f08009a;

    public static int error = 0x7f08009b;

    public static int fuchsia_bold_circle = 0x7f08009c;

    public static int fuchsia_circle_20dp = 0x7f08009d;

    public static int fuchsia_circle_30dp = 0x7f08009e;

    public static int ic_launcher_background = 0x7f0800c3;

    public static int ic_launcher_foreground = 0x7f0800c4;

    public static int ic_reward_play_brown = 0x7f0800cc;

    public static int kepu = 0x7f0800d0;

    public static int kepu_hui = 0x7f0800d1;

    public static int left_button = 0x7f0801b4;

    public static int light_gray_10dp_circle = 0x7f0801b5;

    public static int light_gray_circle = 0x7f0801b6;

    public static int mediation_btn_bg_creative = 0x7f0801cf;

    public static int my = 0x7f0801f5;

    public static int my_hui = 0x7f0801f6;

    public static int press = 0x7f080204;

    public static int press_hui = 0x7f080205;

    public static int progressbar_bg = 0x7f080207;

    public static int question_mark = 0x7f080208;

    public static int radiobtn_circlecolor = 0x7f080209;

    public static int radiobtn_textcolor = 0x7f08020a;

    public static int red_circle = 0x7f08020b;

    public static int right = 0x7f08020d;

    public static int right_button = 0x7f08020e;

    public static int shape_gradient = 0x7f080210;

    public static int subscript = 0x7f080227;

    public static int sugar = 0x7f080228;

    public static int sugar_hui = 0x7f080229;

    public static int test_ad_cover_btn_bg = 0x7f08022a;

    public static int test_btn_bg_creative = 0x7f08022b;

    public static int test_btn_bg_red = 0x7f08022c;

    public static int top_back = 0x7f080230;

    public static int top_close = 0x7f080231;

    public static int topfangkuai = 0x7f080232;

    public static int tt_ad_cover_btn_begin_bg = 0x7f080233;

    public static int tt_dislike = 0x7f08023b;

    public static int tt_mute = 0x7f08023c;

    public static int white_circle = 0x7f080249;

    public static int yellow_circle = 0x7f08024a;
  }

  public static final class id {
    private id() {}

    public static int ad_contentPanel = 0x7f090046;

    public static int ad_title_creative_btn_layout = 0x7f090047;

    public static int add_data_defaul = 0x7f090049;

    public static int add_data_diastoli_pressure = 0x7f09004a;

    public static int add_data_hour = 0x7f09004b;

    public static int add_data_is_diabetes = 0x7f09004c;

    public static int add_data_kong = 0x7f09004d;

    public static int add_data_layout_is = 0x7f09004e;

    public static int add_data_layout_time = 0x7f09004f;

    public static int add_data_no = 0x7f090050;

    public static int add_data_question_mark = 0x7f090051;

    public static int add_data_save = 0x7f090052;

    public static int add_data_subscript = 0x7f090053;

    public static int add_data_subscript_text = 0x7f090054;

    public static int add_data_systolic_pressure = 0x7f090055;

    public static int add_data_time_period = 0x7f090056;

    public static int add_data_top_back = 0x7f090057;

    public static int add_data_type = 0x7f090058;

    public static int add_data_unit = 0x7f090059;

    public static int add_data_unit_title = 0x7f09005a;

    public static int add_data_yes = 0x7f09005b;

    public static int app_info = 0x7f090065;

    public static int app_name = 0x7f090066;

    public static int appname = 0x7f090067;

    public static int appversion = 0x7f090068;

    public static int author_name = 0x7f09006c;

    public static int blood_ad = 0x7f090077;

    public static int blood_add_btn = 0x7f090078;

    public static int blood_add_btn1 = 0x7f090079;

    public static int blood_layout = 0x7f09007a;

    public static int blood_simple = 0x7f09007b;

    public static int blood_statistics = 0x7f09007c;

    public static int blood_top_layout = 0x7f09007d;

    public static int bottom_KePu = 0x7f090082;

    public static int bottom_My = 0x7f090083;

    public static int bottom_Press = 0x7f090084;

    public static int bottom_Sugar = 0x7f090085;

    public static int btn_listitem_creative = 0x7f09008c;

    public static int btn_listitem_remove = 0x7f09008d;

    public static int btn_listitem_stop = 0x7f09008e;

    public static int buAgree = 0x7f090092;

    public static int buAgree_ico = 0x7f090093;

    public static int but_agreement = 0x7f090094;

    public static int calendar_date = 0x7f0900a5;

    public static int calendar_last = 0x7f0900a6;

    public static int calendar_next = 0x7f0900a7;

    public static int calendar_titleRl = 0x7f0900a8;

    public static int calendar_type = 0x7f0900a9;

    public static int calendar_view = 0x7f0900aa;

    public static int default_mode = 0x7f0900dc;

    public static int details_empty = 0x7f0900e6;

    public static int details_item_ssy = 0x7f0900e7;

    public static int details_item_szy = 0x7f0900e8;

    public static int details_item_time = 0x7f0900e9;

    public static int details_item_title = 0x7f0900ea;

    public static int details_layout = 0x7f0900eb;

    public static int details_list = 0x7f0900ec;

    public static int details_top_back = 0x7f0900ed;

    public static int developername = 0x7f0900ee;

    public static int dialog_calendar_info = 0x7f0900f0;

    public static int dialog_calendar_info_close = 0x7f0900f1;

    public static int dialog_calendar_info_left = 0x7f0900f2;

    public static int dialog_calendar_info_right = 0x7f0900f3;

    public static int dialog_calendar_info_ssy = 0x7f0900f4;

    public static int dialog_calendar_info_ssy_unit = 0x7f0900f5;

    public static int dialog_calendar_info_szy = 0x7f0900f6;

    public static int dialog_calendar_info_szy_unit = 0x7f0900f7;

    public static int dialog_calendar_info_title = 0x7f0900f8;

    public static int feed_back_et = 0x7f09011e;

    public static int feed_back_et_wechat = 0x7f09011f;

    public static int feed_back_submit = 0x7f090120;

    public static int feed_back_top_back = 0x7f090121;

    public static int first_day_of_month = 0x7f090126;

    public static int fl_web_content = 0x7f090131;

    public static int function_desc_url = 0x7f090139;

    public static int icon_source_layout = 0x7f09014b;

    public static int img_logo = 0x7f090150;

    public static int iv_app_icon = 0x7f09015c;

    public static int iv_listitem_dislike = 0x7f090160;

    public static int iv_listitem_dislike_layout = 0x7f090161;

    public static int iv_listitem_icon = 0x7f090162;

    public static int iv_listitem_image = 0x7f090163;

    public static int iv_listitem_image1 = 0x7f090164;

    public static int iv_listitem_image2 = 0x7f090165;

    public static int iv_listitem_image3 = 0x7f090166;

    public static int iv_listitem_video = 0x7f090167;

    public static int knowledge_item = 0x7f0901b0;

    public static int knowledge_item_ad = 0x7f0901b1;

    public static int knowledge_item_details = 0x7f0901b2;

    public static int knowledge_item_title = 0x7f0901b3;

    public static int last_select_day = 0x7f0903fe;

    public static int last_select_day_ignore_current = 0x7f0903ff;

    public static int layout_image_group = 0x7f090401;

    public static int license_ad = 0x7f090407;

    public static int listitem_ad_compliance_layout = 0x7f09040e;

    public static int llAboutUs1 = 0x7f090411;

    public static int ll_function = 0x7f090415;

    public static int ll_week = 0x7f090418;

    public static int main_bottom_navigation = 0x7f09041a;

    public static int main_fl_container = 0x7f09041b;

    public static int mode_all = 0x7f090439;

    public static int mode_fix = 0x7f09043a;

    public static int mode_only_current = 0x7f09043b;

    public static int mon = 0x7f09043c;

    public static int multi_mode = 0x7f09045c;

    public static int my_about_channel = 0x7f09045e;

    public static int my_feedback = 0x7f09045f;

    public static int my_privacy_policy = 0x7f090460;

    public static int my_user_license = 0x7f090461;

    public static int package_size = 0x7f090490;

    public static int pb_web_progress = 0x7f09049a;

    public static int permissionlist = 0x7f09049e;

    public static int permissions_content = 0x7f09049f;

    public static int permissions_url = 0x7f0904a0;

    public static int permissionurl = 0x7f0904a1;

    public static int popscience_empty = 0x7f0904a3;

    public static int popscience_list = 0x7f0904a4;

    public static int privacy_agreement = 0x7f0904a8;

    public static int privacyurl = 0x7f0904aa;

    public static int range_mode = 0x7f0904b1;

    public static int record = 0x7f0904b3;

    public static int sat = 0x7f0904cd;

    public static int single_mode = 0x7f09052e;

    public static int statistics_abnormal_records = 0x7f09054d;

    public static int statistics_details = 0x7f09054e;

    public static int statistics_item_count = 0x7f09054f;

    public static int statistics_item_type = 0x7f090550;

    public static int statistics_list_empty = 0x7f090551;

    public static int statistics_normal_record = 0x7f090552;

    public static int statistics_qi = 0x7f090553;

    public static int statistics_records = 0x7f090554;

    public static int statistics_san = 0x7f090555;

    public static int statistics_total_records = 0x7f090556;

    public static int statistics_type = 0x7f090557;

    public static int statistics_yi = 0x7f090558;

    public static int sun = 0x7f09055d;

    public static int top = 0x7f090586;

    public static int top_back = 0x7f090588;

    public static int top_back_button = 0x7f090589;

    public static int top_back_text = 0x7f09058a;

    public static int top_blood_left = 0x7f09058b;

    public static int top_blood_right = 0x7f09058c;

    public static int top_ssy = 0x7f09058d;

    public static int top_ssy_unit = 0x7f09058e;

    public static int top_szy = 0x7f09058f;

    public static int top_szy_unit = 0x7f090590;

    public static int top_time = 0x7f090591;

    public static int top_title = 0x7f090592;

    public static int top_type = 0x7f090593;

    public static int tt_ad_logo = 0x7f09059d;

    public static int tvDisagree = 0x7f0905ae;

    public static int tvTips = 0x7f0905af;

    public static int tvXX = 0x7f0905b0;

    public static int tv_agreement_title_1 = 0x7f0905b1;

    public static int tv_app_name = 0x7f0905b4;

    public static int tv_app_version = 0x7f0905b8;

    public static int tv_card_tag = 0x7f0905bc;

    public static int tv_listitem_ad_desc = 0x7f0905c1;

    public static int tv_listitem_ad_source = 0x7f0905c2;

    public static int tv_listitem_ad_title = 0x7f0905c3;

    public static int tv_source_desc_layout = 0x7f0905cd;

    public static int type_dialog_item = 0x7f0905d3;

    public static int type_dialog_item_details = 0x7f0905d4;

    public static int type_dialog_item_image = 0x7f0905d5;

    public static int type_dialog_item_type = 0x7f0905d6;

    public static int type_dialog_return = 0x7f0905d7;

    public static int type_dialog_show = 0x7f0905d8;

    public static int type_dialog_title = 0x7f0905d9;

    public static int v_bottom_one = 0x7f0905e3;

    public static int v_bottom_two = 0x7f0905e4;

    public static int version_name = 0x7f0905e5;

    public static int viewAd = 0x7f0905ea;

    public static int web_top = 0x7f0905f7;

    public static int web_top_back = 0x7f0905f8;

    public static int web_top_close = 0x7f0905f9;

    public static int web_top_title = 0x7f0905fa;

    public static int wheel_view_diastoli_pressure = 0x7f0905fc;

    public static int wheel_view_systolic_pressure = 0x7f0905fd;

    public static int woodenfish_splash_container = 0x7f090601;

    public static int woodenfish_splash_progress = 0x7f090602;

    public static int woodenfish_splash_title = 0x7f090603;
  }

  public static final class layout {
    private layout() {}

    public static int activity_add_data = 0x7f0c001c;

    public static int activity_details = 0x7f0c001d;

    public static int activity_feed_back = 0x7f0c001e;

    public static int activity_main = 0x7f0c0020;

    public static int activity_web = 0x7f0c0021;

    public static int activity_woodenfish_splash = 0x7f0c0022;

    public static int agreement_bottom_one_layout = 0x7f0c0023;

    public static int agreement_bottom_two_layout = 0x7f0c0024;

    public static int bottom = 0x7f0c0026;

    public static int calendar = 0x7f0c0027;

    public static int details_item = 0x7f0c003a;

    public static int dialog_calendar_info = 0x7f0c003b;

    public static int fragment_blood = 0x7f0c003d;

    public static int fragment_my = 0x7f0c003e;

    public static int fragment_popscience = 0x7f0c003f;

    public static int knowledge_item = 0x7f0c0051;

    public static int quanxian_license_dialog = 0x7f0c0123;

    public static int simple_week_bar = 0x7f0c0136;

    public static int statistics = 0x7f0c0137;

    public static int statistics_item = 0x7f0c0138;

    public static int test_listitem_ad_compliance_layout = 0x7f0c013a;

    public static int test_listitem_ad_download_btn_layout = 0x7f0c013b;

    public static int test_listitem_ad_group_pic = 0x7f0c013c;

    public static int test_listitem_ad_icon_source_layout = 0x7f0c013d;

    public static int test_listitem_ad_large_pic = 0x7f0c013e;

    public static int test_listitem_ad_large_video = 0x7f0c013f;

    public static int test_listitem_ad_small_pic = 0x7f0c0140;

    public static int test_listitem_ad_title_creative_btn_layout = 0x7f0c0141;

    public static int test_listitem_ad_vertical_pic = 0x7f0c0142;

    public static int test_mediation_listitem_ad_download_btn_layout = 0x7f0c0143;

    public static int test_mediation_listitem_ad_group_pic = 0x7f0c0144;

    public static int test_mediation_listitem_ad_icon_source_layout = 0x7f0c0145;

    public static int test_mediation_listitem_ad_large_pic = 0x7f0c0146;

    public static int test_mediation_listitem_ad_large_video = 0x7f0c0147;

    public static int test_mediation_listitem_ad_small_pic = 0x7f0c0148;

    public static int test_mediation_listitem_ad_title_creative_btn_layout = 0x7f0c0149;

    public static int test_mediation_listitem_ad_vertical_pic = 0x7f0c014a;

    public static int top = 0x7f0c014b;

    public static int top_back = 0x7f0c014c;

    public static int type_dialog = 0x7f0c0153;

    public static int type_dialog_item = 0x7f0c0154;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int gradient_100_32 = 0x7f0e0000;

    public static int ic_feedback = 0x7f0e0001;

    public static int ic_kefu = 0x7f0e0002;

    public static int ic_launcher = 0x7f0e0003;

    public static int ic_launcher_round = 0x7f0e0004;

    public static int ic_right_grey_row = 0x7f0e0005;

    public static int ic_user_agr = 0x7f0e0006;

    public static int ic_user_private = 0x7f0e0007;

    public static int icon_app_logo = 0x7f0e0008;

    public static int icon_app_logo1 = 0x7f0e0009;

    public static int icon_app_logo2 = 0x7f0e000a;

    public static int icon_splach_bg = 0x7f0e000b;

    public static int kepu_zhishi = 0x7f0e000c;

    public static int list_empty = 0x7f0e0023;

    public static int yansetiao = 0x7f0e0026;
  }

  public static final class string {
    private string() {}

    public static int Abnormal_records = 0x7f110000;

    public static int Add_Records = 0x7f110001;

    public static int Add_Time_Period = 0x7f110002;

    public static int BEI_AN_HAO = 0x7f110003;

    public static int Blood_pressure = 0x7f110004;

    public static int Blood_pressure_calendar = 0x7f110005;

    public static int Blood_pressure_record = 0x7f110006;

    public static int Blood_pressure_statistics = 0x7f110007;

    public static int Blood_pressure_type = 0x7f110008;

    public static int Blood_sugar = 0x7f110009;

    public static int Blood_sugar_calendar = 0x7f11000a;

    public static int Blood_sugar_record = 0x7f11000b;

    public static int Blood_sugar_statistics = 0x7f11000c;

    public static int Blood_sugar_type = 0x7f11000d;

    public static int Defaul_value_p = 0x7f11000e;

    public static int Defaul_value_s = 0x7f11000f;

    public static int Is_diabetes = 0x7f110010;

    public static int KePu = 0x7f110011;

    public static int My = 0x7f110012;

    public static int Normal_record = 0x7f110013;

    public static int Total_Records = 0x7f110014;

    public static int View_details = 0x7f110015;

    public static int agreement_dialog_context = 0x7f110031;

    public static int agreement_dialog_context10 = 0x7f110032;

    public static int agreement_dialog_context11 = 0x7f110033;

    public static int agreement_dialog_context12 = 0x7f110034;

    public static int agreement_dialog_context13 = 0x7f110035;

    public static int agreement_dialog_context14 = 0x7f110036;

    public static int agreement_dialog_context15 = 0x7f110037;

    public static int agreement_dialog_context16 = 0x7f110038;

    public static int agreement_dialog_context2 = 0x7f110039;

    public static int agreement_dialog_context3 = 0x7f11003a;

    public static int agreement_dialog_context4 = 0x7f11003b;

    public static int agreement_dialog_context5 = 0x7f11003c;

    public static int agreement_dialog_context6 = 0x7f11003d;

    public static int agreement_dialog_context7 = 0x7f11003e;

    public static int agreement_dialog_context8 = 0x7f11003f;

    public static int agreement_dialog_context9 = 0x7f110040;

    public static int agreement_dialog_title = 0x7f110041;

    public static int agreement_dialog_title2 = 0x7f110042;

    public static int agreement_dialog_title3 = 0x7f110043;

    public static int app_name = 0x7f110045;

    public static int base_url = 0x7f110150;

    public static int diastoli_pressure = 0x7f110059;

    public static int systolic_pressure = 0x7f110118;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_XTXYZS = 0x7f12007a;

    public static int CommonDialog = 0x7f120127;

    public static int Dialog_FullScreen = 0x7f120129;

    public static int Dialog_NoFullScreen = 0x7f12012a;

    public static int Theme_Webbrowse = 0x7f12028a;

    public static int TopFangKuai = 0x7f1202fd;

    public static int WheelView = 0x7f120301;

    public static int common_dialog = 0x7f120480;

    public static int statistics_Button_Selected = 0x7f120494;

    public static int typeDialog = 0x7f12049b;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CalendarView = {
      0x7f0400eb, 0x7f0400ec, 0x7f0400ed, 0x7f0400ee, 0x7f0400ef, 0x7f0401be,
      0x7f0401bf, 0x7f0401c0, 0x7f0401c1, 0x7f0401d3, 0x7f04039a, 0x7f0403d8,
      0x7f0403d9, 0x7f0403da, 0x7f0403db, 0x7f0403dc, 0x7f0403e7, 0x7f0403e8,
      0x7f0403e9, 0x7f0403ea, 0x7f0403f1, 0x7f0403f2, 0x7f0403f3, 0x7f0403f4,
      0x7f040437, 0x7f040438, 0x7f04051e, 0x7f04051f, 0x7f040520, 0x7f040521,
      0x7f040522, 0x7f04052b, 0x7f04052e, 0x7f04052f, 0x7f040530, 0x7f040678,
      0x7f040679, 0x7f04067a, 0x7f04067b, 0x7f04067c, 0x7f04067d, 0x7f04067e,
      0x7f04067f, 0x7f040680, 0x7f040681, 0x7f0406a5, 0x7f0406a6, 0x7f0406a7,
      0x7f0406a8, 0x7f0406a9, 0x7f0406aa, 0x7f0406ab, 0x7f0406ac, 0x7f0406ad,
      0x7f0406ae, 0x7f0406af, 0x7f0406b0, 0x7f0406b1, 0x7f0406b2, 0x7f0406b3,
      0x7f0406b4, 0x7f0406b5, 0x7f0406b6, 0x7f0406b7, 0x7f0406b8, 0x7f0406b9
    };

    public static int CalendarView_calendar_height = 0;

    public static int CalendarView_calendar_match_parent = 1;

    public static int CalendarView_calendar_padding = 2;

    public static int CalendarView_calendar_padding_left = 3;

    public static int CalendarView_calendar_padding_right = 4;

    public static int CalendarView_current_day_lunar_text_color = 5;

    public static int CalendarView_current_day_text_color = 6;

    public static int CalendarView_current_month_lunar_text_color = 7;

    public static int CalendarView_current_month_text_color = 8;

    public static int CalendarView_day_text_size = 9;

    public static int CalendarView_lunar_text_size = 10;

    public static int CalendarView_max_multi_select_size = 11;

    public static int CalendarView_max_select_range = 12;

    public static int CalendarView_max_year = 13;

    public static int CalendarView_max_year_day = 14;

    public static int CalendarView_max_year_month = 15;

    public static int CalendarView_min_select_range = 16;

    public static int CalendarView_min_year = 17;

    public static int CalendarView_min_year_day = 18;

    public static int CalendarView_min_year_month = 19;

    public static int CalendarView_month_view = 20;

    public static int CalendarView_month_view_auto_select_day = 21;

    public static int CalendarView_month_view_scrollable = 22;

    public static int CalendarView_month_view_show_mode = 23;

    public static int CalendarView_other_month_lunar_text_color = 24;

    public static int CalendarView_other_month_text_color = 25;

    public static int CalendarView_scheme_lunar_text_color = 26;

    public static int CalendarView_scheme_month_text_color = 27;

    public static int CalendarView_scheme_text = 28;

    public static int CalendarView_scheme_text_color = 29;

    public static int CalendarView_scheme_theme_color = 30;

    public static int CalendarView_select_mode = 31;

    public static int CalendarView_selected_lunar_text_color = 32;

    public static int CalendarView_selected_text_color = 33;

    public static int CalendarView_selected_theme_color = 34;

    public static int CalendarView_week_background = 35;

    public static int CalendarView_week_bar_height = 36;

    public static int CalendarView_week_bar_view = 37;

    public static int CalendarView_week_line_background = 38;

    public static int CalendarView_week_line_margin = 39;

    public static int CalendarView_week_start_with = 40;

    public static int CalendarView_week_text_color = 41;

    public static int CalendarView_week_text_size = 42;

    public static int CalendarView_week_view = 43;

    public static int CalendarView_week_view_scrollable = 44;

    public static int CalendarView_year_view = 45;

    public static int CalendarView_year_view_background = 46;

    public static int CalendarView_year_view_current_day_text_color = 47;

    public static int CalendarView_year_view_day_text_color = 48;

    public static int CalendarView_year_view_day_text_size = 49;

    public static int CalendarView_year_view_month_height = 50;

    public static int CalendarView_year_view_month_padding_bottom = 51;

    public static int CalendarView_year_view_month_padding_left = 52;

    public static int CalendarView_year_view_month_padding_right = 53;

    public static int CalendarView_year_view_month_padding_top = 54;

    public static int CalendarView_year_view_month_text_color = 55;

    public static int CalendarView_year_view_month_text_size = 56;

    public static int CalendarView_year_view_padding = 57;

    public static int CalendarView_year_view_padding_left = 58;

    public static int CalendarView_year_view_padding_right = 59;

    public static int CalendarView_year_view_scheme_color = 60;

    public static int CalendarView_year_view_scrollable = 61;

    public static int CalendarView_year_view_select_text_color = 62;

    public static int CalendarView_year_view_week_height = 63;

    public static int CalendarView_year_view_week_text_color = 64;

    public static int CalendarView_year_view_week_text_size = 65;

    public static int[] SmoothCheckBox = {
      0x7f04018a, 0x7f04018b, 0x7f04018c, 0x7f04018d, 0x7f0401fc, 0x7f0405a1
    };

    public static int SmoothCheckBox_color_checked = 0;

    public static int SmoothCheckBox_color_tick = 1;

    public static int SmoothCheckBox_color_unchecked = 2;

    public static int SmoothCheckBox_color_unchecked_stroke = 3;

    public static int SmoothCheckBox_duration = 4;

    public static int SmoothCheckBox_stroke_width = 5;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f140000;

    public static int data_extraction_rules = 0x7f140002;

    public static int network_security_config = 0x7f140006;

    public static int pangle_file_paths = 0x7f140007;
  }
}
