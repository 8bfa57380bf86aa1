package com.elsabex.driver;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int anim_zan = 2130771988;
  }

  public static final class attr {
    private attr() {}

    public static final int dsv_action = 2130903428;

    public static final int dsv_action_color = 2130903429;

    public static final int dsv_arrow_visible = 2130903430;

    public static final int dsv_content_more_ori_horizontal = 2130903431;

    public static final int dsv_content_more_title = 2130903432;

    public static final int dsv_content_more_value = 2130903433;

    public static final int dsv_content_status = 2130903434;

    public static final int dsv_content_title = 2130903435;

    public static final int dsv_content_value = 2130903436;

    public static final int dsv_error = 2130903437;

    public static final int dsv_title = 2130903438;

    public static final int empty_hint_text = 2130903449;

    public static final int form_image_key = 2130903542;

    public static final int form_image_key_visible = 2130903543;

    public static final int form_image_max_num = 2130903544;

    public static final int form_image_split_line = 2130903545;

    public static final int form_input_hint = 2130903546;

    public static final int form_input_is_multiple = 2130903547;

    public static final int form_input_key = 2130903548;

    public static final int form_input_max_num = 2130903549;

    public static final int form_input_split_line = 2130903550;

    public static final int form_input_value = 2130903551;

    public static final int form_switch_checked_color = 2130903552;

    public static final int form_switch_is_checked = 2130903553;

    public static final int form_switch_key = 2130903554;

    public static final int form_switch_split_line = 2130903555;

    public static final int form_text_hint = 2130903556;

    public static final int form_text_hint_color = 2130903557;

    public static final int form_text_is_multiple = 2130903558;

    public static final int form_text_key = 2130903559;

    public static final int form_text_right_arrow = 2130903560;

    public static final int form_text_split_line = 2130903561;

    public static final int form_text_value = 2130903562;

    public static final int form_text_value_color = 2130903563;

    public static final int form_title = 2130903564;

    public static final int max_select = 2130903868;

    public static final int sb_background = 2130904067;

    public static final int sb_border_width = 2130904068;

    public static final int sb_button_color = 2130904069;

    public static final int sb_checked = 2130904070;

    public static final int sb_checked_color = 2130904071;

    public static final int sb_checkedbutton_color = 2130904072;

    public static final int sb_checkline_color = 2130904073;

    public static final int sb_checkline_width = 2130904074;

    public static final int sb_effect_duration = 2130904075;

    public static final int sb_enable_effect = 2130904076;

    public static final int sb_shadow_color = 2130904077;

    public static final int sb_shadow_effect = 2130904078;

    public static final int sb_shadow_offset = 2130904079;

    public static final int sb_shadow_radius = 2130904080;

    public static final int sb_show_indicator = 2130904081;

    public static final int sb_uncheck_color = 2130904082;

    public static final int sb_uncheckbutton_color = 2130904083;

    public static final int sb_uncheckcircle_color = 2130904084;

    public static final int sb_uncheckcircle_radius = 2130904085;

    public static final int sb_uncheckcircle_width = 2130904086;

    public static final int sfm_icon = 2130904102;

    public static final int sfm_right_arrow = 2130904103;

    public static final int sfm_split_line = 2130904104;

    public static final int sfm_title = 2130904105;

    public static final int show_delete = 2130904140;

    public static final int tag_gravity = 2130904271;
  }

  public static final class color {
    private color() {}

    public static final int black = 2131034147;

    public static final int black_34 = 2131034148;

    public static final int blue = 2131034149;

    public static final int bottom_tab_text_select = 2131034150;

    public static final int bottom_tab_text_unselect = 2131034151;

    public static final int c_12 = 2131034152;

    public static final int color_bg = 2131034166;

    public static final int color_blue = 2131034167;

    public static final int color_blue_light = 2131034168;

    public static final int color_gery = 2131034171;

    public static final int color_green = 2131034172;

    public static final int color_green_light = 2131034173;

    public static final int color_grey_light = 2131034174;

    public static final int color_important = 2131034175;

    public static final int color_orange = 2131034176;

    public static final int color_orange_light = 2131034177;

    public static final int color_red = 2131034178;

    public static final int color_shadow = 2131034180;

    public static final int color_shadow_light = 2131034181;

    public static final int f_c_4 = 2131034297;

    public static final int form_input_end = 2131034298;

    public static final int form_input_hint = 2131034299;

    public static final int form_input_text = 2131034300;

    public static final int form_picker_btn = 2131034301;

    public static final int form_picker_title = 2131034302;

    public static final int form_required = 2131034303;

    public static final int form_split_line = 2131034304;

    public static final int form_title = 2131034305;

    public static final int form_value_text = 2131034306;

    public static final int gray_91 = 2131034307;

    public static final int gray_ca = 2131034308;

    public static final int gray_e5 = 2131034309;

    public static final int gray_f8 = 2131034310;

    public static final int green = 2131034311;

    public static final int purple_200 = 2131034857;

    public static final int purple_500 = 2131034858;

    public static final int purple_700 = 2131034859;

    public static final int red_f0 = 2131034862;

    public static final int teal_200 = 2131034878;

    public static final int teal_700 = 2131034879;

    public static final int text_000 = 2131034883;

    public static final int text_121212 = 2131034884;

    public static final int text_333 = 2131034885;

    public static final int text_666 = 2131034886;

    public static final int text_80 = 2131034887;

    public static final int text_999 = 2131034888;

    public static final int transparent = 2131034891;

    public static final int white = 2131034917;

    public static final int white_99 = 2131034918;
  }

  public static final class dimen {
    private dimen() {}

    public static final int btn_height_def = 2131099734;

    public static final int custom_form_height = 2131099748;

    public static final int custom_form_split_line_height = 2131099749;

    public static final int dp_05 = 2131099804;

    public static final int dp_10 = 2131099805;

    public static final int dp_12 = 2131099806;

    public static final int dp_15 = 2131099807;

    public static final int dp_20 = 2131099808;

    public static final int dp_bottom_action_height = 2131099810;

    public static final int dp_btn_corner_def = 2131099811;

    public static final int dp_list_btn_height = 2131099812;

    public static final int dp_list_btn_width = 2131099813;

    public static final int dp_list_split = 2131099814;

    public static final int dp_list_tag_height = 2131099815;

    public static final int dp_list_tag_width = 2131099816;

    public static final int dp_waybill_content_key_width = 2131099819;

    public static final int dp_withdrawal_split = 2131099820;

    public static final int empty_view_bottom_margin = 2131099821;

    public static final int sp_11 = 2131100248;

    public static final int sp_13 = 2131100249;

    public static final int sp_14 = 2131100250;

    public static final int sp_15 = 2131100251;

    public static final int sp_sign_status = 2131100252;
  }

  public static final class drawable {
    private drawable() {}

    public static final int anim_dot_loading = 2131165269;

    public static final int bg_ai_navi = 2131165278;

    public static final int bg_app_splash = 2131165279;

    public static final int bg_bank_card_blue = 2131165280;

    public static final int bg_bank_card_green = 2131165281;

    public static final int bg_bank_card_red = 2131165282;

    public static final int bg_bank_logo = 2131165283;

    public static final int bg_blue_circle = 2131165284;

    public static final int bg_blue_light_circle = 2131165285;

    public static final int bg_blue_light_r3 = 2131165286;

    public static final int bg_blue_light_to_gery = 2131165287;

    public static final int bg_blue_light_to_white = 2131165288;

    public static final int bg_blue_light_tr5 = 2131165289;

    public static final int bg_blue_line_r3 = 2131165290;

    public static final int bg_blue_line_round = 2131165291;

    public static final int bg_blue_round = 2131165292;

    public static final int bg_blue_t5 = 2131165293;

    public static final int bg_btn_blue = 2131165295;

    public static final int bg_btn_blue_line_r3 = 2131165296;

    public static final int bg_btn_blue_line_round = 2131165297;

    public static final int bg_btn_blue_round = 2131165298;

    public static final int bg_btn_dark_line_r = 2131165299;

    public static final int bg_btn_gery = 2131165300;

    public static final int bg_btn_green_round = 2131165301;

    public static final int bg_btn_important = 2131165302;

    public static final int bg_btn_important_r5 = 2131165303;

    public static final int bg_btn_org = 2131165304;

    public static final int bg_btn_org_line = 2131165305;

    public static final int bg_btn_org_line_r100 = 2131165306;

    public static final int bg_btn_org_line_r2 = 2131165307;

    public static final int bg_btn_org_r0 = 2131165308;

    public static final int bg_btn_org_round = 2131165309;

    public static final int bg_btn_red = 2131165310;

    public static final int bg_btn_red_round = 2131165311;

    public static final int bg_btn_unable_r3 = 2131165312;

    public static final int bg_btn_white = 2131165313;

    public static final int bg_btn_white_r0 = 2131165314;

    public static final int bg_btn_white_r3 = 2131165315;

    public static final int bg_btn_white_r5 = 2131165316;

    public static final int bg_btn_white_ripple_br3 = 2131165317;

    public static final int bg_btn_white_ripple_r3 = 2131165318;

    public static final int bg_btn_white_ripple_tr3 = 2131165319;

    public static final int bg_buy_none = 2131165320;

    public static final int bg_dark_br3 = 2131165322;

    public static final int bg_dark_trans_tr3 = 2131165323;

    public static final int bg_deliver_tag_huifu_ps = 2131165327;

    public static final int bg_deliver_tag_huifu_zt = 2131165328;

    public static final int bg_deliver_tag_normal = 2131165329;

    public static final int bg_dotted_line = 2131165330;

    public static final int bg_filter_select = 2131165331;

    public static final int bg_filter_unselect = 2131165332;

    public static final int bg_fun_line = 2131165333;

    public static final int bg_green_light_circle = 2131165335;

    public static final int bg_green_light_r3 = 2131165336;

    public static final int bg_green_round = 2131165337;

    public static final int bg_grey6_r3 = 2131165338;

    public static final int bg_grey_999_circle_line = 2131165339;

    public static final int bg_grey_b7bcc6_circle = 2131165340;

    public static final int bg_grey_ce_r3 = 2131165341;

    public static final int bg_grey_f9_r2 = 2131165342;

    public static final int bg_grey_light_tl_r5 = 2131165343;

    public static final int bg_grey_light_tr_r5 = 2131165344;

    public static final int bg_grey_line_r3 = 2131165345;

    public static final int bg_grey_r100 = 2131165346;

    public static final int bg_grey_r100_line = 2131165347;

    public static final int bg_grey_r3 = 2131165348;

    public static final int bg_grey_with_top_corner = 2131165349;

    public static final int bg_home_pd_detail = 2131165350;

    public static final int bg_home_top = 2131165351;

    public static final int bg_loading_place_round = 2131165355;

    public static final int bg_logo_xie = 2131165356;

    public static final int bg_logo_zhuang = 2131165357;

    public static final int bg_map_cover = 2131165358;

    public static final int bg_map_title = 2131165359;

    public static final int bg_msg_small_date = 2131165360;

    public static final int bg_org_circle = 2131165361;

    public static final int bg_org_circle_r1 = 2131165362;

    public static final int bg_org_light_r3 = 2131165363;

    public static final int bg_push_tts = 2131165366;

    public static final int bg_red_circle = 2131165367;

    public static final int bg_red_r100 = 2131165368;

    public static final int bg_region_selected = 2131165369;

    public static final int bg_seckill_money_mark = 2131165375;

    public static final int bg_sign = 2131165376;

    public static final int bg_tag_red = 2131165377;

    public static final int bg_tag_red_lf = 2131165378;

    public static final int bg_tag_red_lf_none = 2131165379;

    public static final int bg_tag_red_none = 2131165380;

    public static final int bg_tag_red_rg = 2131165381;

    public static final int bg_tag_red_rg_none = 2131165382;

    public static final int bg_track_slide = 2131165385;

    public static final int bg_type_tab_select = 2131165386;

    public static final int bg_type_tab_unselect = 2131165387;

    public static final int bg_un_read_msg_num = 2131165388;

    public static final int bg_unload_place_round = 2131165389;

    public static final int bg_verify_err = 2131165390;

    public static final int bg_white_bottom_r5 = 2131165391;

    public static final int bg_white_r10 = 2131165392;

    public static final int bg_white_r100 = 2131165393;

    public static final int bg_white_r3 = 2131165394;

    public static final int bg_white_r5 = 2131165395;

    public static final int bg_white_top_r5 = 2131165396;

    public static final int bg_white_tr3 = 2131165397;

    public static final int ic_captcha_res_1 = 2131165421;

    public static final int ic_captcha_res_2 = 2131165422;

    public static final int ic_captcha_res_3 = 2131165423;

    public static final int ic_captcha_res_4 = 2131165424;

    public static final int ic_captcha_res_5 = 2131165425;

    public static final int ic_captcha_res_6 = 2131165426;

    public static final int ic_logo_full = 2131165430;

    public static final int ic_slide_puzzle = 2131165440;

    public static final int ic_splash_bg = 2131165441;

    public static final int ic_track_slide_1 = 2131165442;

    public static final int ic_track_slide_2 = 2131165443;

    public static final int ic_track_slide_3 = 2131165444;
  }

  public static final class id {
    private id() {}

    public static final int abl_app_bar = 2131230748;

    public static final int ali_oss_toggle = 2131230816;

    public static final int arrow = 2131230826;

    public static final int bank_card = 2131230835;

    public static final int btv_tab = 2131230870;

    public static final int car_filter = 2131230878;

    public static final int center = 2131230881;

    public static final int cl_bank_card = 2131230900;

    public static final int cl_content = 2131230902;

    public static final int cl_lis_status = 2131230903;

    public static final int cl_select_bank_card = 2131230904;

    public static final int container = 2131230916;

    public static final int cpd_iv_cancel = 2131230929;

    public static final int cpd_rv_city = 2131230930;

    public static final int cpd_rv_select = 2131230931;

    public static final int cpd_tv_select_title = 2131230932;

    public static final int cpd_tv_tab_hint = 2131230933;

    public static final int cpd_tv_title = 2131230934;

    public static final int cpd_ty_tab = 2131230935;

    public static final int dipd_et_input = 2131230975;

    public static final int dipd_tv_cancel = 2131230976;

    public static final int dipd_tv_confirm = 2131230977;

    public static final int dipd_tv_title = 2131230978;

    public static final int dsv_bank_sign = 2131231006;

    public static final int dsv_company_info = 2131231007;

    public static final int dsv_contract_sign = 2131231008;

    public static final int dsv_driver = 2131231009;

    public static final int dsv_driver_license = 2131231010;

    public static final int dsv_driving_vehicle = 2131231011;

    public static final int dsv_gua_road_trans = 2131231012;

    public static final int dsv_gua_vehicle = 2131231013;

    public static final int dsv_id_card = 2131231014;

    public static final int dsv_people_vehicle = 2131231015;

    public static final int dsv_personal_sign = 2131231016;

    public static final int dsv_qualification = 2131231017;

    public static final int dsv_road_trans = 2131231018;

    public static final int dsv_upgrade = 2131231019;

    public static final int dsv_vehicle = 2131231020;

    public static final int empty_view = 2131231029;

    public static final int et_bank_code = 2131231036;

    public static final int et_input = 2131231037;

    public static final int et_phone = 2131231038;

    public static final int et_sms_code = 2131231039;

    public static final int et_verify_code = 2131231040;

    public static final int et_verify_money = 2131231041;

    public static final int ev_empty = 2131231042;

    public static final int fii_iv_del = 2131231047;

    public static final int fii_iv_icon = 2131231048;

    public static final int fl_400 = 2131231064;

    public static final int fl_action = 2131231065;

    public static final int fl_cant_report = 2131231066;

    public static final int fl_carrier = 2131231067;

    public static final int fl_change_driver = 2131231068;

    public static final int fl_change_shipper = 2131231069;

    public static final int fl_content = 2131231070;

    public static final int fl_del = 2131231071;

    public static final int fl_detail = 2131231072;

    public static final int fl_flow = 2131231073;

    public static final int fl_msg = 2131231074;

    public static final int fl_setting = 2131231075;

    public static final int fl_speed = 2131231076;

    public static final int fl_suggest = 2131231077;

    public static final int fl_top = 2131231078;

    public static final int fl_update_phone = 2131231079;

    public static final int fl_wx = 2131231080;

    public static final int ifv_account = 2131231118;

    public static final int ifv_address = 2131231119;

    public static final int ifv_approved_load_capacity = 2131231120;

    public static final int ifv_axlenum = 2131231121;

    public static final int ifv_business_license_number = 2131231122;

    public static final int ifv_business_nature = 2131231123;

    public static final int ifv_car_num = 2131231124;

    public static final int ifv_card_core_number = 2131231125;

    public static final int ifv_card_num = 2131231126;

    public static final int ifv_cargo_capacity = 2131231127;

    public static final int ifv_credentials_effective_date = 2131231128;

    public static final int ifv_credentials_name = 2131231129;

    public static final int ifv_credentials_number = 2131231130;

    public static final int ifv_credit_code = 2131231131;

    public static final int ifv_curb_weight = 2131231132;

    public static final int ifv_driver_name = 2131231133;

    public static final int ifv_driving_licence = 2131231134;

    public static final int ifv_driving_licence_issue_date = 2131231135;

    public static final int ifv_driving_name = 2131231136;

    public static final int ifv_effective_end_date = 2131231137;

    public static final int ifv_effective_start_date = 2131231138;

    public static final int ifv_examine_effective_date = 2131231139;

    public static final int ifv_external_size = 2131231140;

    public static final int ifv_firm_name = 2131231141;

    public static final int ifv_issue_date = 2131231142;

    public static final int ifv_issuing_organizations = 2131231143;

    public static final int ifv_legal_idcard = 2131231144;

    public static final int ifv_legal_person = 2131231145;

    public static final int ifv_linkman = 2131231146;

    public static final int ifv_name = 2131231147;

    public static final int ifv_new_phone = 2131231148;

    public static final int ifv_old_phone = 2131231149;

    public static final int ifv_opening_date = 2131231150;

    public static final int ifv_order_sn = 2131231151;

    public static final int ifv_phone = 2131231152;

    public static final int ifv_quasi_driving_type = 2131231153;

    public static final int ifv_register_date = 2131231154;

    public static final int ifv_road_transport_name = 2131231155;

    public static final int ifv_road_transport_number = 2131231156;

    public static final int ifv_total_mass = 2131231157;

    public static final int ifv_transport_valid = 2131231158;

    public static final int ifv_transport_vehicle_number_plate = 2131231159;

    public static final int ifv_upload = 2131231160;

    public static final int ifv_use_nature = 2131231161;

    public static final int ifv_vehicle_length = 2131231162;

    public static final int ifv_vehicle_model = 2131231163;

    public static final int ifv_vehicle_number_plate = 2131231164;

    public static final int ifv_vehicle_owner = 2131231165;

    public static final int ifv_vehicle_type = 2131231166;

    public static final int ifv_vin = 2131231167;

    public static final int ifv_waybill_sn = 2131231168;

    public static final int ifv_weight = 2131231169;

    public static final int image11 = 2131231173;

    public static final int iv_ai_navi = 2131231198;

    public static final int iv_arrow = 2131231199;

    public static final int iv_back = 2131231200;

    public static final int iv_bad = 2131231201;

    public static final int iv_bank_bg = 2131231202;

    public static final int iv_bank_logo = 2131231203;

    public static final int iv_bill_icon = 2131231204;

    public static final int iv_bill_return_arrow = 2131231205;

    public static final int iv_boss_icon = 2131231206;

    public static final int iv_business_license = 2131231207;

    public static final int iv_cancel = 2131231208;

    public static final int iv_carrier_select = 2131231209;

    public static final int iv_close = 2131231211;

    public static final int iv_content_img_1 = 2131231212;

    public static final int iv_content_img_2 = 2131231213;

    public static final int iv_content_img_3 = 2131231214;

    public static final int iv_content_img_4 = 2131231215;

    public static final int iv_credentials_copy = 2131231216;

    public static final int iv_credentials_main = 2131231217;

    public static final int iv_dispute_status = 2131231219;

    public static final int iv_driving_licence_copy = 2131231221;

    public static final int iv_driving_licence_main = 2131231222;

    public static final int iv_driving_permit_copy = 2131231223;

    public static final int iv_driving_permit_copy_back = 2131231224;

    public static final int iv_driving_permit_main = 2131231225;

    public static final int iv_file = 2131231226;

    public static final int iv_filter = 2131231227;

    public static final int iv_good = 2131231229;

    public static final int iv_hz_icon = 2131231230;

    public static final int iv_icon = 2131231231;

    public static final int iv_id_portrait = 2131231232;

    public static final int iv_kf = 2131231234;

    public static final int iv_left_side = 2131231235;

    public static final int iv_lis_pause = 2131231236;

    public static final int iv_load_receipt_1 = 2131231237;

    public static final int iv_load_receipt_2 = 2131231238;

    public static final int iv_load_receipt_3 = 2131231239;

    public static final int iv_loading_icon = 2131231240;

    public static final int iv_location_anim = 2131231241;

    public static final int iv_logo = 2131231242;

    public static final int iv_my_evaluate = 2131231243;

    public static final int iv_national_emblem = 2131231244;

    public static final int iv_owner_select = 2131231245;

    public static final int iv_pay_now_anim = 2131231246;

    public static final int iv_pay_way_arrow = 2131231247;

    public static final int iv_pay_way_icon = 2131231248;

    public static final int iv_people_and_vehicle = 2131231249;

    public static final int iv_portrait = 2131231251;

    public static final int iv_region_x = 2131231252;

    public static final int iv_right_side = 2131231253;

    public static final int iv_road_transport_copy = 2131231254;

    public static final int iv_road_transport_main = 2131231255;

    public static final int iv_select = 2131231256;

    public static final int iv_shipper_evaluate = 2131231258;

    public static final int iv_tb1_img = 2131231261;

    public static final int iv_tb2_img = 2131231262;

    public static final int iv_tb3_img = 2131231263;

    public static final int iv_tb4_img = 2131231264;

    public static final int iv_tb5_img = 2131231265;

    public static final int iv_top_close = 2131231266;

    public static final int iv_unload_icon = 2131231267;

    public static final int iv_unload_receipt_1 = 2131231268;

    public static final int iv_unload_receipt_2 = 2131231269;

    public static final int iv_unload_receipt_3 = 2131231270;

    public static final int iv_user_icon = 2131231271;

    public static final int iv_vehicle_tail = 2131231272;

    public static final int iv_wx_login = 2131231273;

    public static final int la_et_account = 2131231276;

    public static final int la_et_sms_code = 2131231277;

    public static final int la_iv_check = 2131231278;

    public static final int la_ll_check_permission = 2131231279;

    public static final int la_ll_sms_code = 2131231280;

    public static final int la_tv_check_yxzc = 2131231281;

    public static final int la_tv_login = 2131231282;

    public static final int la_tv_send_sms = 2131231283;

    public static final int lav_lis_playing = 2131231285;

    public static final int lav_track = 2131231286;

    public static final int left = 2131231293;

    public static final int ll_action = 2131231313;

    public static final int ll_add_bank = 2131231314;

    public static final int ll_ai_navi = 2131231315;

    public static final int ll_app_bar_scroll = 2131231316;

    public static final int ll_bad = 2131231317;

    public static final int ll_bank_info = 2131231318;

    public static final int ll_bank_return = 2131231319;

    public static final int ll_bottom = 2131231320;

    public static final int ll_call = 2131231321;

    public static final int ll_car = 2131231322;

    public static final int ll_card_info = 2131231323;

    public static final int ll_card_opinion = 2131231324;

    public static final int ll_carrier = 2131231325;

    public static final int ll_carrier_info = 2131231326;

    public static final int ll_channel_permission = 2131231327;

    public static final int ll_close_reserve = 2131231328;

    public static final int ll_complaint = 2131231329;

    public static final int ll_connect_kf = 2131231330;

    public static final int ll_content = 2131231331;

    public static final int ll_content_imgs = 2131231332;

    public static final int ll_content_left = 2131231333;

    public static final int ll_content_more = 2131231334;

    public static final int ll_content_right = 2131231335;

    public static final int ll_content_status = 2131231336;

    public static final int ll_deal_result = 2131231337;

    public static final int ll_driver = 2131231338;

    public static final int ll_evaluate = 2131231339;

    public static final int ll_example_1 = 2131231340;

    public static final int ll_example_2 = 2131231341;

    public static final int ll_example_3 = 2131231342;

    public static final int ll_example_4 = 2131231343;

    public static final int ll_filter = 2131231344;

    public static final int ll_from = 2131231345;

    public static final int ll_good = 2131231346;

    public static final int ll_header = 2131231347;

    public static final int ll_hint = 2131231348;

    public static final int ll_insurance = 2131231349;

    public static final int ll_load_receipt = 2131231350;

    public static final int ll_loading_address = 2131231351;

    public static final int ll_money = 2131231352;

    public static final int ll_my_evaluate = 2131231353;

    public static final int ll_navi = 2131231354;

    public static final int ll_not_in_location = 2131231355;

    public static final int ll_open_reserve = 2131231356;

    public static final int ll_order = 2131231358;

    public static final int ll_order_info_single = 2131231359;

    public static final int ll_owner = 2131231360;

    public static final int ll_pai_dui = 2131231361;

    public static final int ll_pay_biometric = 2131231362;

    public static final int ll_pay_now = 2131231363;

    public static final int ll_pay_pwd = 2131231364;

    public static final int ll_pay_way = 2131231365;

    public static final int ll_pd_container = 2131231366;

    public static final int ll_pd_null = 2131231367;

    public static final int ll_personal_sign = 2131231368;

    public static final int ll_personal_sign_hint = 2131231369;

    public static final int ll_personal_tax = 2131231370;

    public static final int ll_push_voice = 2131231371;

    public static final int ll_search = 2131231373;

    public static final int ll_shipper_evaluate = 2131231374;

    public static final int ll_sms_code = 2131231375;

    public static final int ll_tb1 = 2131231377;

    public static final int ll_tb2 = 2131231378;

    public static final int ll_tb3 = 2131231379;

    public static final int ll_tb4 = 2131231380;

    public static final int ll_tb5 = 2131231381;

    public static final int ll_to = 2131231382;

    public static final int ll_track_info = 2131231383;

    public static final int ll_unload_address = 2131231384;

    public static final int ll_upgrade = 2131231385;

    public static final int ll_user = 2131231386;

    public static final int ll_user_icon = 2131231387;

    public static final int ll_vehicle = 2131231388;

    public static final int ll_vehicle_list = 2131231389;

    public static final int ll_verify = 2131231390;

    public static final int ll_verify_blue = 2131231391;

    public static final int ll_verify_null_bottom = 2131231392;

    public static final int ll_verify_null_top = 2131231393;

    public static final int ll_verify_org = 2131231394;

    public static final int ll_wallet = 2131231395;

    public static final int ll_wallet_action = 2131231396;

    public static final int log_toggle = 2131231403;

    public static final int map = 2131231407;

    public static final int mv_card_opinion = 2131231476;

    public static final int mv_map = 2131231477;

    public static final int nsv_empty = 2131231500;

    public static final int pci_iv_selected = 2131231524;

    public static final int pci_tv_latter = 2131231525;

    public static final int pci_tv_title = 2131231526;

    public static final int phone_bank = 2131231536;

    public static final int puzzle = 2131231560;

    public static final int rb_rating = 2131231566;

    public static final int right = 2131231575;

    public static final int rv_card = 2131231591;

    public static final int rv_content = 2131231592;

    public static final int rv_content_length = 2131231593;

    public static final int rv_content_model = 2131231594;

    public static final int rv_date = 2131231595;

    public static final int rv_order_info_list = 2131231598;

    public static final int rv_receive_list = 2131231599;

    public static final int scd_iv_close = 2131231609;

    public static final int scd_puzzle = 2131231610;

    public static final int scd_slide = 2131231611;

    public static final int scd_tv_hint = 2131231612;

    public static final int sfl_refresh = 2131231634;

    public static final int sfm_iv_arrow = 2131231635;

    public static final int sfm_iv_icon = 2131231636;

    public static final int sfm_tv_title = 2131231637;

    public static final int sfm_v_split_line = 2131231638;

    public static final int sfv_lis_toggle = 2131231639;

    public static final int sfv_msg_toggle = 2131231640;

    public static final int sif_image = 2131231648;

    public static final int sif_input = 2131231649;

    public static final int sif_time = 2131231650;

    public static final int sifv_et_input_area = 2131231651;

    public static final int sifv_et_single_input = 2131231652;

    public static final int sifv_rv_content = 2131231653;

    public static final int sifv_tv_input_num = 2131231654;

    public static final int sifv_tv_key = 2131231655;

    public static final int sifv_v_split_line = 2131231656;

    public static final int sl_add_card = 2131231660;

    public static final int sl_bottom_action = 2131231661;

    public static final int sl_card_info = 2131231662;

    public static final int sl_channel_permission = 2131231663;

    public static final int sl_content = 2131231664;

    public static final int sl_lp = 2131231665;

    public static final int sl_my_queuing = 2131231666;

    public static final int sl_order = 2131231667;

    public static final int sl_track_info = 2131231668;

    public static final int sl_ts = 2131231669;

    public static final int slide_bar = 2131231671;

    public static final int srl_refresh = 2131231689;

    public static final int ssfv_sb_button = 2131231690;

    public static final int ssfv_tv_key = 2131231691;

    public static final int ssfv_v_split_line = 2131231692;

    public static final int stfv_iv_arrow = 2131231704;

    public static final int stfv_iv_delete = 2131231705;

    public static final int stfv_tv_key = 2131231706;

    public static final int stfv_tv_title = 2131231707;

    public static final int stfv_tv_value = 2131231708;

    public static final int stfv_tv_value_multiple = 2131231709;

    public static final int stfv_v_split_line = 2131231710;

    public static final int stv_slide = 2131231715;

    public static final int stv_title = 2131231716;

    public static final int suggest_toggle = 2131231723;

    public static final int sv_log = 2131231726;

    public static final int sv_signature = 2131231727;

    public static final int system_alert_toggle = 2131231728;

    public static final int text1 = 2131231748;

    public static final int tfv_about_us = 2131231769;

    public static final int tfv_account_logout = 2131231770;

    public static final int tfv_app_permission = 2131231771;

    public static final int tfv_app_version = 2131231772;

    public static final int tfv_bill = 2131231773;

    public static final int tfv_card = 2131231774;

    public static final int tfv_clear_cache = 2131231775;

    public static final int tfv_money = 2131231776;

    public static final int tfv_permission = 2131231777;

    public static final int tfv_phone = 2131231778;

    public static final int tfv_privacy_policy = 2131231779;

    public static final int tfv_resign = 2131231780;

    public static final int tfv_update_driver = 2131231781;

    public static final int tfv_update_phone = 2131231782;

    public static final int tfv_update_reserve_order = 2131231783;

    public static final int tfv_update_url = 2131231784;

    public static final int tfv_user_agreement = 2131231785;

    public static final int tfv_white_list = 2131231786;

    public static final int tips_text = 2131231790;

    public static final int tl_line_type = 2131231796;

    public static final int tl_tab = 2131231797;

    public static final int tpd_tv_cancel = 2131231808;

    public static final int tpd_tv_done = 2131231809;

    public static final int tpd_tv_title = 2131231810;

    public static final int tpd_wv_content = 2131231811;

    public static final int tr_indicator = 2131231812;

    public static final int tv_action = 2131231829;

    public static final int tv_action_cancel = 2131231830;

    public static final int tv_action_cz = 2131231831;

    public static final int tv_action_info = 2131231832;

    public static final int tv_action_left = 2131231833;

    public static final int tv_action_report = 2131231834;

    public static final int tv_action_right = 2131231835;

    public static final int tv_action_title = 2131231836;

    public static final int tv_action_tx = 2131231837;

    public static final int tv_action_update = 2131231838;

    public static final int tv_add_vehicle = 2131231839;

    public static final int tv_address_detail = 2131231840;

    public static final int tv_address_name = 2131231841;

    public static final int tv_agree = 2131231842;

    public static final int tv_apply = 2131231843;

    public static final int tv_bad = 2131231844;

    public static final int tv_bank_card = 2131231845;

    public static final int tv_bank_name = 2131231846;

    public static final int tv_bd_action = 2131231847;

    public static final int tv_bd_action_old = 2131231848;

    public static final int tv_bd_num = 2131231849;

    public static final int tv_bd_num_old = 2131231850;

    public static final int tv_bill_info_content = 2131231851;

    public static final int tv_bill_info_title = 2131231852;

    public static final int tv_bill_money = 2131231853;

    public static final int tv_bill_remark = 2131231854;

    public static final int tv_bill_return_money = 2131231855;

    public static final int tv_bill_return_time = 2131231856;

    public static final int tv_bill_return_title = 2131231857;

    public static final int tv_bill_time = 2131231858;

    public static final int tv_bill_title = 2131231859;

    public static final int tv_bio_pay_action = 2131231860;

    public static final int tv_boss_company = 2131231861;

    public static final int tv_boss_info = 2131231862;

    public static final int tv_boss_name = 2131231863;

    public static final int tv_bottom_action = 2131231864;

    public static final int tv_bottom_hint = 2131231865;

    public static final int tv_bzj = 2131231866;

    public static final int tv_cancel = 2131231867;

    public static final int tv_cancel_queuing = 2131231868;

    public static final int tv_car = 2131231869;

    public static final int tv_car_info = 2131231870;

    public static final int tv_car_length = 2131231871;

    public static final int tv_car_model = 2131231872;

    public static final int tv_car_num = 2131231873;

    public static final int tv_car_weight = 2131231874;

    public static final int tv_card_type = 2131231875;

    public static final int tv_cargo = 2131231876;

    public static final int tv_channel_permission_title = 2131231877;

    public static final int tv_clear = 2131231878;

    public static final int tv_clear_all = 2131231879;

    public static final int tv_close = 2131231880;

    public static final int tv_confirm = 2131231881;

    public static final int tv_connect = 2131231882;

    public static final int tv_connect_boss = 2131231883;

    public static final int tv_connect_name = 2131231884;

    public static final int tv_connect_phone = 2131231885;

    public static final int tv_content = 2131231886;

    public static final int tv_content_info = 2131231887;

    public static final int tv_content_right_info = 2131231888;

    public static final int tv_content_right_title = 2131231889;

    public static final int tv_content_title = 2131231890;

    public static final int tv_date = 2131231891;

    public static final int tv_date_name = 2131231892;

    public static final int tv_date_num = 2131231893;

    public static final int tv_disagree = 2131231895;

    public static final int tv_dispute_status = 2131231896;

    public static final int tv_dot_1 = 2131231897;

    public static final int tv_dot_2 = 2131231898;

    public static final int tv_dot_3 = 2131231899;

    public static final int tv_dot_num = 2131231900;

    public static final int tv_driver = 2131231901;

    public static final int tv_driver_name = 2131231902;

    public static final int tv_driver_phone = 2131231903;

    public static final int tv_error = 2131231906;

    public static final int tv_file = 2131231907;

    public static final int tv_filter = 2131231908;

    public static final int tv_flow = 2131231909;

    public static final int tv_from = 2131231912;

    public static final int tv_good = 2131231913;

    public static final int tv_header_expend = 2131231914;

    public static final int tv_header_month = 2131231915;

    public static final int tv_hi = 2131231916;

    public static final int tv_hint = 2131231917;

    public static final int tv_hyk_bank = 2131231918;

    public static final int tv_hyk_bank_copy = 2131231919;

    public static final int tv_hyk_card = 2131231920;

    public static final int tv_hyk_card_copy = 2131231921;

    public static final int tv_hyk_name = 2131231922;

    public static final int tv_hyk_name_copy = 2131231923;

    public static final int tv_hz_info = 2131231924;

    public static final int tv_hz_name = 2131231925;

    public static final int tv_id_card = 2131231926;

    public static final int tv_info = 2131231927;

    public static final int tv_info_hint = 2131231928;

    public static final int tv_lis_status = 2131231930;

    public static final int tv_load_net = 2131231932;

    public static final int tv_load_receipt = 2131231933;

    public static final int tv_loading_address = 2131231934;

    public static final int tv_loading_address_connect_person = 2131231935;

    public static final int tv_loading_address_connect_phone = 2131231936;

    public static final int tv_loading_address_name = 2131231937;

    public static final int tv_loading_place = 2131231938;

    public static final int tv_log = 2131231939;

    public static final int tv_logout = 2131231940;

    public static final int tv_money = 2131231943;

    public static final int tv_money_dj = 2131231944;

    public static final int tv_money_full = 2131231945;

    public static final int tv_money_full_key = 2131231946;

    public static final int tv_money_info = 2131231947;

    public static final int tv_money_num = 2131231948;

    public static final int tv_msg = 2131231949;

    public static final int tv_msg_unread = 2131231950;

    public static final int tv_my_car = 2131231954;

    public static final int tv_my_cargo = 2131231955;

    public static final int tv_my_company = 2131231956;

    public static final int tv_my_evaluate = 2131231957;

    public static final int tv_my_name = 2131231958;

    public static final int tv_my_num = 2131231959;

    public static final int tv_name = 2131231960;

    public static final int tv_new_version = 2131231961;

    public static final int tv_none = 2131231962;

    public static final int tv_num = 2131231963;

    public static final int tv_num_0 = 2131231964;

    public static final int tv_num_1 = 2131231965;

    public static final int tv_num_2 = 2131231966;

    public static final int tv_num_3 = 2131231967;

    public static final int tv_num_4 = 2131231968;

    public static final int tv_num_5 = 2131231969;

    public static final int tv_num_6 = 2131231970;

    public static final int tv_num_7 = 2131231971;

    public static final int tv_num_8 = 2131231972;

    public static final int tv_num_9 = 2131231973;

    public static final int tv_num_dot = 2131231974;

    public static final int tv_open = 2131231975;

    public static final int tv_order = 2131231977;

    public static final int tv_order_address = 2131231978;

    public static final int tv_order_agreement = 2131231979;

    public static final int tv_order_bx = 2131231980;

    public static final int tv_order_bx_copy = 2131231981;

    public static final int tv_order_detail = 2131231982;

    public static final int tv_order_no = 2131231983;

    public static final int tv_order_no_copy = 2131231984;

    public static final int tv_order_sn = 2131231985;

    public static final int tv_order_status = 2131231986;

    public static final int tv_order_time = 2131231987;

    public static final int tv_pa_agreement = 2131231988;

    public static final int tv_pay_info = 2131231989;

    public static final int tv_pay_way_content = 2131231990;

    public static final int tv_pd_action = 2131231991;

    public static final int tv_pd_action_null = 2131231992;

    public static final int tv_pd_num = 2131231993;

    public static final int tv_personal_income_tax = 2131231994;

    public static final int tv_phone = 2131231995;

    public static final int tv_plate = 2131231996;

    public static final int tv_prev_img = 2131231997;

    public static final int tv_price = 2131231998;

    public static final int tv_pwd_1 = 2131232000;

    public static final int tv_pwd_2 = 2131232001;

    public static final int tv_pwd_3 = 2131232002;

    public static final int tv_pwd_4 = 2131232003;

    public static final int tv_pwd_5 = 2131232004;

    public static final int tv_pwd_6 = 2131232005;

    public static final int tv_real_money = 2131232006;

    public static final int tv_refresh = 2131232007;

    public static final int tv_region_name = 2131232009;

    public static final int tv_remark = 2131232010;

    public static final int tv_reset = 2131232011;

    public static final int tv_result = 2131232012;

    public static final int tv_save = 2131232013;

    public static final int tv_select = 2131232014;

    public static final int tv_select_all = 2131232015;

    public static final int tv_select_date = 2131232016;

    public static final int tv_selected_hint = 2131232018;

    public static final int tv_send_sms = 2131232019;

    public static final int tv_service_money = 2131232020;

    public static final int tv_settlement_method = 2131232021;

    public static final int tv_ship_no = 2131232022;

    public static final int tv_shipper_evaluate = 2131232023;

    public static final int tv_speed = 2131232025;

    public static final int tv_split = 2131232026;

    public static final int tv_status = 2131232027;

    public static final int tv_tag = 2131232029;

    public static final int tv_tb1_txt = 2131232030;

    public static final int tv_tb2_txt = 2131232031;

    public static final int tv_tb3_txt = 2131232032;

    public static final int tv_tb4_txt = 2131232033;

    public static final int tv_tb5_txt = 2131232034;

    public static final int tv_time = 2131232035;

    public static final int tv_title = 2131232036;

    public static final int tv_to = 2131232037;

    public static final int tv_top_action = 2131232038;

    public static final int tv_top_hint = 2131232039;

    public static final int tv_top_title = 2131232040;

    public static final int tv_track = 2131232041;

    public static final int tv_track_action = 2131232042;

    public static final int tv_track_hint = 2131232043;

    public static final int tv_track_info = 2131232044;

    public static final int tv_type = 2131232045;

    public static final int tv_unload_net = 2131232046;

    public static final int tv_unload_place = 2131232047;

    public static final int tv_unload_receipt = 2131232048;

    public static final int tv_unloading_address = 2131232049;

    public static final int tv_unloading_address_connect_person = 2131232050;

    public static final int tv_unloading_address_connect_phone = 2131232051;

    public static final int tv_unloading_address_name = 2131232052;

    public static final int tv_unread = 2131232053;

    public static final int tv_update = 2131232054;

    public static final int tv_update_face = 2131232055;

    public static final int tv_user_card = 2131232056;

    public static final int tv_user_name = 2131232057;

    public static final int tv_vehicle_num = 2131232058;

    public static final int tv_verify = 2131232059;

    public static final int tv_verify_info = 2131232060;

    public static final int tv_verify_text_blue = 2131232061;

    public static final int tv_verify_text_null_bottom = 2131232062;

    public static final int tv_verify_text_null_top = 2131232063;

    public static final int tv_verify_text_org = 2131232064;

    public static final int tv_version = 2131232065;

    public static final int tv_wallet_cz = 2131232066;

    public static final int tv_wallet_tx = 2131232067;

    public static final int tv_way = 2131232068;

    public static final int tv_wx = 2131232069;

    public static final int tv_yf = 2131232070;

    public static final int tv_your_address = 2131232071;

    public static final int tv_yy_action = 2131232072;

    public static final int tv_yy_num = 2131232073;

    public static final int tv_zx_time = 2131232074;

    public static final int v_bottom_margin = 2131232083;

    public static final int v_bottom_mg = 2131232084;

    public static final int v_center_line = 2131232085;

    public static final int v_dot = 2131232086;

    public static final int v_gb = 2131232087;

    public static final int v_height = 2131232088;

    public static final int v_line_type_split = 2131232089;

    public static final int v_logo_bg = 2131232090;

    public static final int v_num_del = 2131232091;

    public static final int v_return_line = 2131232092;

    public static final int v_split = 2131232093;

    public static final int v_split_bank = 2131232094;

    public static final int v_split_qual = 2131232095;

    public static final int v_split_sign = 2131232096;

    public static final int v_split_vehicle = 2131232097;

    public static final int v_status = 2131232098;

    public static final int v_status_bar = 2131232099;

    public static final int v_status_bar_bottom = 2131232100;

    public static final int v_status_bar_scroll = 2131232101;

    public static final int v_status_bar_top = 2131232102;

    public static final int v_top_margin = 2131232103;

    public static final int v_top_mg = 2131232104;

    public static final int view0 = 2131232109;

    public static final int vp_content = 2131232126;

    public static final int vp_pager = 2131232127;

    public static final int wa_cl_bottom = 2131232130;

    public static final int wa_iv_back = 2131232131;

    public static final int wa_iv_forward = 2131232132;

    public static final int wa_pb_progress = 2131232135;

    public static final int wa_web = 2131232138;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_about_us = 2131427356;

    public static final int activity_account_logout = 2131427357;

    public static final int activity_address_map = 2131427358;

    public static final int activity_address_map_amap = 2131427359;

    public static final int activity_apply_service = 2131427360;

    public static final int activity_bank_sign_carrier = 2131427361;

    public static final int activity_bank_sign_driver = 2131427362;

    public static final int activity_bill_detail = 2131427363;

    public static final int activity_bind_driver_verify_smscode = 2131427364;

    public static final int activity_bind_new_card = 2131427365;

    public static final int activity_bind_new_card_small_auth = 2131427366;

    public static final int activity_carrier_index = 2131427368;

    public static final int activity_carrier_info = 2131427369;

    public static final int activity_change_auth = 2131427370;

    public static final int activity_change_driver = 2131427371;

    public static final int activity_common_list = 2131427372;

    public static final int activity_common_search = 2131427373;

    public static final int activity_dev = 2131427374;

    public static final int activity_driver_info = 2131427375;

    public static final int activity_driver_manage = 2131427376;

    public static final int activity_face_match = 2131427380;

    public static final int activity_full_web = 2131427381;

    public static final int activity_list_with_bottom_action = 2131427382;

    public static final int activity_login = 2131427383;

    public static final int activity_main = 2131427384;

    public static final int activity_notification_guide = 2131427386;

    public static final int activity_order_evaluate = 2131427387;

    public static final int activity_order_queuing = 2131427388;

    public static final int activity_order_report = 2131427389;

    public static final int activity_order_reserve = 2131427390;

    public static final int activity_real_withdrawal = 2131427392;

    public static final int activity_receive_order_select = 2131427393;

    public static final int activity_recharge = 2131427394;

    public static final int activity_report_location_error = 2131427395;

    public static final int activity_report_location_error_amap = 2131427396;

    public static final int activity_reset_sign = 2131427397;

    public static final int activity_select_reserve_time = 2131427398;

    public static final int activity_select_sign = 2131427399;

    public static final int activity_service = 2131427400;

    public static final int activity_service_result = 2131427401;

    public static final int activity_service_result_detail = 2131427402;

    public static final int activity_service_select_order = 2131427403;

    public static final int activity_setting = 2131427404;

    public static final int activity_signature = 2131427405;

    public static final int activity_splash = 2131427406;

    public static final int activity_track = 2131427407;

    public static final int activity_tracking = 2131427408;

    public static final int activity_update_ip = 2131427409;

    public static final int activity_update_phone = 2131427410;

    public static final int activity_update_reserve_order = 2131427411;

    public static final int activity_upload_company = 2131427412;

    public static final int activity_upload_driver_card = 2131427413;

    public static final int activity_upload_gua_road_trans = 2131427414;

    public static final int activity_upload_gua_vehicle_card = 2131427415;

    public static final int activity_upload_id_card = 2131427416;

    public static final int activity_upload_qualification = 2131427417;

    public static final int activity_upload_receipt = 2131427418;

    public static final int activity_upload_receipt_v2 = 2131427419;

    public static final int activity_upload_road_trans = 2131427420;

    public static final int activity_upload_vehicle_and_people = 2131427421;

    public static final int activity_upload_vehicle_card = 2131427422;

    public static final int activity_vehicle_manage = 2131427423;

    public static final int activity_wallet = 2131427424;

    public static final int activity_wallet_money = 2131427425;

    public static final int activity_waybill = 2131427426;

    public static final int activity_waybill_order = 2131427427;

    public static final int activity_white_list_guide = 2131427429;

    public static final int activity_withdrawal = 2131427430;

    public static final int dialog_app_update = 2131427448;

    public static final int dialog_car_filter = 2131427451;

    public static final int dialog_change_user = 2131427452;

    public static final int dialog_order_select_car = 2131427459;

    public static final int dialog_privacy = 2131427460;

    public static final int dialog_region_select = 2131427461;

    public static final int dialog_request_sys_alert = 2131427462;

    public static final int dialog_simple_input = 2131427464;

    public static final int dialog_swipe_captcha = 2131427465;

    public static final int dialog_text_picker = 2131427466;

    public static final int dialog_unify_pay = 2131427467;

    public static final int fragment_common_list = 2131427471;

    public static final int fragment_deliver_hall = 2131427472;

    public static final int fragment_driver_list = 2131427473;

    public static final int fragment_enterprise_zone = 2131427474;

    public static final int fragment_home_page = 2131427475;

    public static final int fragment_home_page_new = 2131427476;

    public static final int fragment_mine_page = 2131427478;

    public static final int fragment_order_list = 2131427479;

    public static final int fragment_upload_receipt = 2131427480;

    public static final int item_bank_card_list = 2131427483;

    public static final int item_bill_detail_info = 2131427484;

    public static final int item_bill_detail_return = 2131427485;

    public static final int item_bill_list = 2131427486;

    public static final int item_car_filter = 2131427487;

    public static final int item_carrier_add_driver = 2131427488;

    public static final int item_carrier_driver = 2131427489;

    public static final int item_carrier_rec_select_driver = 2131427490;

    public static final int item_carrier_rec_select_vehicle = 2131427491;

    public static final int item_carrier_vehicle = 2131427492;

    public static final int item_flow_text = 2131427494;

    public static final int item_form_image = 2131427495;

    public static final int item_mine_card_info = 2131427498;

    public static final int item_order_list = 2131427499;

    public static final int item_order_queuing = 2131427500;

    public static final int item_order_report = 2131427501;

    public static final int item_order_select_car = 2131427502;

    public static final int item_push_msg = 2131427503;

    public static final int item_push_msg_detail = 2131427504;

    public static final int item_receive_order = 2131427505;

    public static final int item_region_select = 2131427506;

    public static final int item_region_selected = 2131427507;

    public static final int item_reserve_content = 2131427508;

    public static final int item_select_bank = 2131427509;

    public static final int item_select_reserve_date = 2131427510;

    public static final int item_select_reserve_time = 2131427511;

    public static final int item_service_result = 2131427512;

    public static final int item_service_select_order = 2131427513;

    public static final int item_snatch_order = 2131427514;

    public static final int item_track_order_info = 2131427515;

    public static final int item_track_order_list = 2131427516;

    public static final int item_wx_bill_list = 2131427517;

    public static final int layout_bind_vehicle = 2131427525;

    public static final int layout_bottom_tabs = 2131427526;

    public static final int layout_content_null = 2131427529;

    public static final int layout_data_sign = 2131427530;

    public static final int layout_simple_fun_menu = 2131427534;

    public static final int layout_simple_image_form = 2131427535;

    public static final int layout_simple_input_form = 2131427536;

    public static final int layout_simple_switch_form = 2131427538;

    public static final int layout_simple_text_form = 2131427539;

    public static final int layout_simple_title_form = 2131427541;

    public static final int layout_slide_puzzle = 2131427542;

    public static final int layout_sys_alert = 2131427543;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_account_logout = 2131558452;

    public static final int ic_ai_track_close = 2131558457;

    public static final int ic_ai_track_open = 2131558458;

    public static final int ic_arrow_black_right = 2131558459;

    public static final int ic_arrow_down = 2131558460;

    public static final int ic_arrow_gery_down = 2131558461;

    public static final int ic_arrow_gery_up = 2131558462;

    public static final int ic_arrow_right_gery = 2131558463;

    public static final int ic_arrow_right_gery_bold = 2131558464;

    public static final int ic_arrow_up = 2131558465;

    public static final int ic_bank_card_add = 2131558466;

    public static final int ic_bank_logo_abc = 2131558467;

    public static final int ic_bank_logo_bjyk = 2131558468;

    public static final int ic_bank_logo_boc = 2131558469;

    public static final int ic_bank_logo_cdyk = 2131558470;

    public static final int ic_bank_logo_gdyk = 2131558471;

    public static final int ic_bank_logo_gfyk = 2131558472;

    public static final int ic_bank_logo_gsyk = 2131558473;

    public static final int ic_bank_logo_hryk = 2131558474;

    public static final int ic_bank_logo_hxyk = 2131558475;

    public static final int ic_bank_logo_jiangsuyk = 2131558476;

    public static final int ic_bank_logo_jsyk = 2131558477;

    public static final int ic_bank_logo_jtyk = 2131558478;

    public static final int ic_bank_logo_msyk = 2131558479;

    public static final int ic_bank_logo_nbyk = 2131558480;

    public static final int ic_bank_logo_ncyk = 2131558481;

    public static final int ic_bank_logo_njyk = 2131558482;

    public static final int ic_bank_logo_null = 2131558483;

    public static final int ic_bank_logo_payk = 2131558484;

    public static final int ic_bank_logo_pfyk = 2131558485;

    public static final int ic_bank_logo_qdyk = 2131558486;

    public static final int ic_bank_logo_shyk = 2131558487;

    public static final int ic_bank_logo_szyk = 2131558488;

    public static final int ic_bank_logo_tjyk = 2131558489;

    public static final int ic_bank_logo_xyyk = 2131558490;

    public static final int ic_bank_logo_ycyk = 2131558491;

    public static final int ic_bank_logo_zhesyk = 2131558492;

    public static final int ic_bank_logo_zsyk = 2131558493;

    public static final int ic_bank_logo_zxyk = 2131558494;

    public static final int ic_bank_logo_zzyk = 2131558495;

    public static final int ic_bill_order = 2131558496;

    public static final int ic_bill_recharge = 2131558497;

    public static final int ic_bill_waybill = 2131558498;

    public static final int ic_bill_withdrawal = 2131558499;

    public static final int ic_captcha_close = 2131558500;

    public static final int ic_certificate_example_people_and_vehicle = 2131558501;

    public static final int ic_certificate_example_vehicle_back = 2131558502;

    public static final int ic_certificate_example_vehicle_left = 2131558503;

    public static final int ic_certificate_example_vehicle_right = 2131558504;

    public static final int ic_check_select = 2131558505;

    public static final int ic_check_unselect = 2131558506;

    public static final int ic_clear_gery = 2131558507;

    public static final int ic_close_blue = 2131558509;

    public static final int ic_connect_kf = 2131558510;

    public static final int ic_content_null = 2131558511;

    public static final int ic_deliver_hall_to = 2131558513;

    public static final int ic_evaluate_bad = 2131558515;

    public static final int ic_evaluate_bad_select = 2131558516;

    public static final int ic_evaluate_bad_unselect = 2131558517;

    public static final int ic_evaluate_good = 2131558518;

    public static final int ic_evaluate_good_select = 2131558519;

    public static final int ic_evaluate_good_unselect = 2131558520;

    public static final int ic_filter = 2131558521;

    public static final int ic_filter_gery = 2131558522;

    public static final int ic_form_img_add = 2131558523;

    public static final int ic_home_baodao = 2131558524;

    public static final int ic_home_bd = 2131558525;

    public static final int ic_home_pd = 2131558526;

    public static final int ic_home_yy = 2131558527;

    public static final int ic_hyk_logo = 2131558528;

    public static final int ic_hyk_pay = 2131558529;

    public static final int ic_input_search = 2131558532;

    public static final int ic_kf = 2131558533;

    public static final int ic_kf_white = 2131558534;

    public static final int ic_launcher = 2131558535;

    public static final int ic_lis_pause = 2131558537;

    public static final int ic_loading_anim_1 = 2131558538;

    public static final int ic_loading_anim_2 = 2131558539;

    public static final int ic_loading_anim_3 = 2131558540;

    public static final int ic_loading_unload_place_split = 2131558541;

    public static final int ic_login_account = 2131558542;

    public static final int ic_login_sms = 2131558543;

    public static final int ic_logo_round = 2131558544;

    public static final int ic_map_back = 2131558545;

    public static final int ic_map_call = 2131558546;

    public static final int ic_map_goto = 2131558547;

    public static final int ic_map_navi = 2131558548;

    public static final int ic_map_position_in = 2131558549;

    public static final int ic_map_position_poi = 2131558550;

    public static final int ic_mine_rz_blue = 2131558551;

    public static final int ic_mine_rz_null = 2131558552;

    public static final int ic_mine_rz_orange = 2131558553;

    public static final int ic_msg_type_contract = 2131558554;

    public static final int ic_msg_type_delivery = 2131558555;

    public static final int ic_msg_type_sys = 2131558556;

    public static final int ic_msg_type_wallet = 2131558557;

    public static final int ic_notice_blue = 2131558558;

    public static final int ic_notice_yellow = 2131558559;

    public static final int ic_num_delete = 2131558560;

    public static final int ic_order_detail_road = 2131558561;

    public static final int ic_order_detail_status = 2131558562;

    public static final int ic_order_status_lg = 2131558563;

    public static final int ic_request_sys_alert = 2131558565;

    public static final int ic_service_cl = 2131558569;

    public static final int ic_service_lp = 2131558570;

    public static final int ic_service_ts = 2131558571;

    public static final int ic_small_changer = 2131558572;

    public static final int ic_snatch_order_time = 2131558573;

    public static final int ic_tab_company = 2131558575;

    public static final int ic_tab_company_select = 2131558576;

    public static final int ic_tab_deliver = 2131558577;

    public static final int ic_tab_deliver_select = 2131558578;

    public static final int ic_tab_home = 2131558579;

    public static final int ic_tab_home_select = 2131558580;

    public static final int ic_tab_mine = 2131558581;

    public static final int ic_tab_mine_select = 2131558582;

    public static final int ic_tab_order = 2131558583;

    public static final int ic_tab_order_select = 2131558584;

    public static final int ic_track_slide_1 = 2131558585;

    public static final int ic_track_slide_2 = 2131558586;

    public static final int ic_upload_def = 2131558587;

    public static final int ic_upload_driver_card_fy = 2131558588;

    public static final int ic_upload_driver_card_zy = 2131558589;

    public static final int ic_upload_id_card_gh = 2131558590;

    public static final int ic_upload_id_card_rx = 2131558591;

    public static final int ic_upload_qualification_fy = 2131558592;

    public static final int ic_upload_qualification_zy = 2131558593;

    public static final int ic_upload_road_trans_fy = 2131558594;

    public static final int ic_upload_road_trans_zy = 2131558595;

    public static final int ic_upload_vehicle = 2131558596;

    public static final int ic_upload_vehicle_fy = 2131558597;

    public static final int ic_upload_vehicle_zy = 2131558598;

    public static final int ic_upload_yyzz = 2131558599;

    public static final int ic_user_header = 2131558600;

    public static final int ic_user_type_change_blue = 2131558601;

    public static final int ic_user_type_change_org = 2131558602;

    public static final int ic_verify_1 = 2131558603;

    public static final int ic_verify_2 = 2131558604;

    public static final int ic_verify_3 = 2131558605;

    public static final int ic_wallet_arrow = 2131558606;

    public static final int ic_wallet_bank_card = 2131558607;

    public static final int ic_wallet_phone_bank = 2131558608;

    public static final int ic_wx_logo = 2131558617;

    public static final int icon_more = 2131558618;

    public static final int nav_ic_back_black = 2131558619;

    public static final int nav_ic_back_black_disabled = 2131558620;

    public static final int nav_ic_forward_black = 2131558621;

    public static final int nav_ic_forward_black_disabled = 2131558622;
  }

  public static final class raw {
    private raw() {}

    public static final int anim_playing = 2131689472;

    public static final int anim_track = 2131689473;

    public static final int quality_config = 2131689474;
  }

  public static final class string {
    private string() {}

    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131755329;

    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131755330;

    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131755331;

    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131755332;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131755333;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131755334;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131755335;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131755336;

    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131755337;

    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131755338;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131755339;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131755340;

    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131755341;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131755342;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131755343;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131755344;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131755345;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131755346;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131755347;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131755348;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131755349;

    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131755350;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131755351;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131755352;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131755353;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131755354;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131755355;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131755356;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131755357;

    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131755358;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131755359;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131755360;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131755361;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131755362;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131755363;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131755364;

    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131755365;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131755366;

    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131755367;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131755368;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131755369;

    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131755370;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131755371;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131755372;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131755373;

    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131755374;

    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131755375;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131755376;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131755377;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131755378;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131755379;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131755380;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131755381;

    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131755382;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131755383;

    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131755384;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131755385;

    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131755386;

    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131755387;

    public static final int app_name = 2131755389;

    public static final int flyme_open_white_list_failed = 2131755437;

    public static final int form_value_null = 2131755438;

    public static final int huawei_open_white_list_failed = 2131755464;

    public static final int miui_open_white_list_failed = 2131755524;

    public static final int no_data = 2131755561;

    public static final int oneplus_open_white_list_failed = 2131755562;

    public static final int open_white_list_other_tips = 2131755564;

    public static final int open_white_list_quick_tips = 2131755565;

    public static final int oppo_open_white_list_failed = 2131755566;

    public static final int other_open_white_list_failed = 2131755567;

    public static final int samsung_open_white_list_failed = 2131755654;

    public static final int vivo_open_white_list_failed = 2131755680;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2131820554;

    public static final int AppThemeDef = 2131820555;

    public static final int AppThemeSplash = 2131820556;

    public static final int Blue13 = 2131820820;

    public static final int Blue14 = 2131820821;

    public static final int BlueBold13 = 2131820822;

    public static final int BlueBold14 = 2131820823;

    public static final int BlueBold15 = 2131820824;

    public static final int BlueBold16 = 2131820825;

    public static final int BottomAction = 2131820826;

    public static final int BottomActionUnable = 2131820827;

    public static final int Dark13 = 2131820835;

    public static final int Dark14 = 2131820836;

    public static final int Dark15 = 2131820837;

    public static final int Dark20 = 2131820838;

    public static final int DarkBold13 = 2131820839;

    public static final int DarkBold14 = 2131820840;

    public static final int DarkBold15 = 2131820841;

    public static final int DarkBold17 = 2131820842;

    public static final int Gery13 = 2131820844;

    public static final int Gery14 = 2131820845;

    public static final int GeryBold13 = 2131820846;

    public static final int GeryBold14 = 2131820847;

    public static final int GeryBold15 = 2131820848;

    public static final int GeryDark13 = 2131820849;

    public static final int GeryDark14 = 2131820850;

    public static final int GeryDarkBold13 = 2131820851;

    public static final int Orange13 = 2131820873;

    public static final int OrangeBold13 = 2131820874;

    public static final int Red13 = 2131820897;

    public static final int SplitLine = 2131820965;
  }

  public static final class styleable {
    private styleable() {}

    public static final int DataSignView_dsv_action = 0;

    public static final int DataSignView_dsv_action_color = 1;

    public static final int DataSignView_dsv_arrow_visible = 2;

    public static final int DataSignView_dsv_content_more_ori_horizontal = 3;

    public static final int DataSignView_dsv_content_more_title = 4;

    public static final int DataSignView_dsv_content_more_value = 5;

    public static final int DataSignView_dsv_content_status = 6;

    public static final int DataSignView_dsv_content_title = 7;

    public static final int DataSignView_dsv_content_value = 8;

    public static final int DataSignView_dsv_error = 9;

    public static final int DataSignView_dsv_title = 10;

    public static final int EmptyView_empty_hint_text = 0;

    public static final int SimpleFunMenuView_sfm_icon = 0;

    public static final int SimpleFunMenuView_sfm_right_arrow = 1;

    public static final int SimpleFunMenuView_sfm_split_line = 2;

    public static final int SimpleFunMenuView_sfm_title = 3;

    public static final int SimpleImageFormView_form_image_key = 0;

    public static final int SimpleImageFormView_form_image_key_visible = 1;

    public static final int SimpleImageFormView_form_image_max_num = 2;

    public static final int SimpleImageFormView_form_image_split_line = 3;

    public static final int SimpleInputFormView_form_input_hint = 0;

    public static final int SimpleInputFormView_form_input_is_multiple = 1;

    public static final int SimpleInputFormView_form_input_key = 2;

    public static final int SimpleInputFormView_form_input_max_num = 3;

    public static final int SimpleInputFormView_form_input_split_line = 4;

    public static final int SimpleInputFormView_form_input_value = 5;

    public static final int SimpleSwitchFormView_form_switch_checked_color = 0;

    public static final int SimpleSwitchFormView_form_switch_is_checked = 1;

    public static final int SimpleSwitchFormView_form_switch_key = 2;

    public static final int SimpleSwitchFormView_form_switch_split_line = 3;

    public static final int SimpleTextFormView_form_text_hint = 0;

    public static final int SimpleTextFormView_form_text_hint_color = 1;

    public static final int SimpleTextFormView_form_text_is_multiple = 2;

    public static final int SimpleTextFormView_form_text_key = 3;

    public static final int SimpleTextFormView_form_text_right_arrow = 4;

    public static final int SimpleTextFormView_form_text_split_line = 5;

    public static final int SimpleTextFormView_form_text_value = 6;

    public static final int SimpleTextFormView_form_text_value_color = 7;

    public static final int SimpleTitleFormView_form_title = 0;

    public static final int SimpleTitleFormView_show_delete = 1;

    public static final int SwitchButton_sb_background = 0;

    public static final int SwitchButton_sb_border_width = 1;

    public static final int SwitchButton_sb_button_color = 2;

    public static final int SwitchButton_sb_checked = 3;

    public static final int SwitchButton_sb_checked_color = 4;

    public static final int SwitchButton_sb_checkedbutton_color = 5;

    public static final int SwitchButton_sb_checkline_color = 6;

    public static final int SwitchButton_sb_checkline_width = 7;

    public static final int SwitchButton_sb_effect_duration = 8;

    public static final int SwitchButton_sb_enable_effect = 9;

    public static final int SwitchButton_sb_shadow_color = 10;

    public static final int SwitchButton_sb_shadow_effect = 11;

    public static final int SwitchButton_sb_shadow_offset = 12;

    public static final int SwitchButton_sb_shadow_radius = 13;

    public static final int SwitchButton_sb_show_indicator = 14;

    public static final int SwitchButton_sb_uncheck_color = 15;

    public static final int SwitchButton_sb_uncheckbutton_color = 16;

    public static final int SwitchButton_sb_uncheckcircle_color = 17;

    public static final int SwitchButton_sb_uncheckcircle_radius = 18;

    public static final int SwitchButton_sb_uncheckcircle_width = 19;

    public static final int TagFlowLayout_max_select = 0;

    public static final int TagFlowLayout_tag_gravity = 1;

    public static final int[] DataSignView = new int[] {
      /* 0x7f030184 com.elsabex.driver:attr/dsv_action */
      0x7f030184,
      /* 0x7f030185 com.elsabex.driver:attr/dsv_action_color */
      0x7f030185,
      /* 0x7f030186 com.elsabex.driver:attr/dsv_arrow_visible */
      0x7f030186,
      /* 0x7f030187 com.elsabex.driver:attr/dsv_content_more_ori_horizontal */
      0x7f030187,
      /* 0x7f030188 com.elsabex.driver:attr/dsv_content_more_title */
      0x7f030188,
      /* 0x7f030189 com.elsabex.driver:attr/dsv_content_more_value */
      0x7f030189,
      /* 0x7f03018a com.elsabex.driver:attr/dsv_content_status */
      0x7f03018a,
      /* 0x7f03018b com.elsabex.driver:attr/dsv_content_title */
      0x7f03018b,
      /* 0x7f03018c com.elsabex.driver:attr/dsv_content_value */
      0x7f03018c,
      /* 0x7f03018d com.elsabex.driver:attr/dsv_error */
      0x7f03018d,
      /* 0x7f03018e com.elsabex.driver:attr/dsv_title */
      0x7f03018e
    };

    public static final int[] EmptyView = new int[] {
      /* 0x7f030199 com.elsabex.driver:attr/empty_hint_text */
      0x7f030199
    };

    public static final int[] SimpleFunMenuView = new int[] {
      /* 0x7f030426 com.elsabex.driver:attr/sfm_icon */
      0x7f030426,
      /* 0x7f030427 com.elsabex.driver:attr/sfm_right_arrow */
      0x7f030427,
      /* 0x7f030428 com.elsabex.driver:attr/sfm_split_line */
      0x7f030428,
      /* 0x7f030429 com.elsabex.driver:attr/sfm_title */
      0x7f030429
    };

    public static final int[] SimpleImageFormView = new int[] {
      /* 0x7f0301f6 com.elsabex.driver:attr/form_image_key */
      0x7f0301f6,
      /* 0x7f0301f7 com.elsabex.driver:attr/form_image_key_visible */
      0x7f0301f7,
      /* 0x7f0301f8 com.elsabex.driver:attr/form_image_max_num */
      0x7f0301f8,
      /* 0x7f0301f9 com.elsabex.driver:attr/form_image_split_line */
      0x7f0301f9
    };

    public static final int[] SimpleInputFormView = new int[] {
      /* 0x7f0301fa com.elsabex.driver:attr/form_input_hint */
      0x7f0301fa,
      /* 0x7f0301fb com.elsabex.driver:attr/form_input_is_multiple */
      0x7f0301fb,
      /* 0x7f0301fc com.elsabex.driver:attr/form_input_key */
      0x7f0301fc,
      /* 0x7f0301fd com.elsabex.driver:attr/form_input_max_num */
      0x7f0301fd,
      /* 0x7f0301fe com.elsabex.driver:attr/form_input_split_line */
      0x7f0301fe,
      /* 0x7f0301ff com.elsabex.driver:attr/form_input_value */
      0x7f0301ff
    };

    public static final int[] SimpleSwitchFormView = new int[] {
      /* 0x7f030200 com.elsabex.driver:attr/form_switch_checked_color */
      0x7f030200,
      /* 0x7f030201 com.elsabex.driver:attr/form_switch_is_checked */
      0x7f030201,
      /* 0x7f030202 com.elsabex.driver:attr/form_switch_key */
      0x7f030202,
      /* 0x7f030203 com.elsabex.driver:attr/form_switch_split_line */
      0x7f030203
    };

    public static final int[] SimpleTextFormView = new int[] {
      /* 0x7f030204 com.elsabex.driver:attr/form_text_hint */
      0x7f030204,
      /* 0x7f030205 com.elsabex.driver:attr/form_text_hint_color */
      0x7f030205,
      /* 0x7f030206 com.elsabex.driver:attr/form_text_is_multiple */
      0x7f030206,
      /* 0x7f030207 com.elsabex.driver:attr/form_text_key */
      0x7f030207,
      /* 0x7f030208 com.elsabex.driver:attr/form_text_right_arrow */
      0x7f030208,
      /* 0x7f030209 com.elsabex.driver:attr/form_text_split_line */
      0x7f030209,
      /* 0x7f03020a com.elsabex.driver:attr/form_text_value */
      0x7f03020a,
      /* 0x7f03020b com.elsabex.driver:attr/form_text_value_color */
      0x7f03020b
    };

    public static final int[] SimpleTitleFormView = new int[] {
      /* 0x7f03020c com.elsabex.driver:attr/form_title */
      0x7f03020c,
      /* 0x7f03044c com.elsabex.driver:attr/show_delete */
      0x7f03044c
    };

    public static final int[] SwitchButton = new int[] {
      /* 0x7f030403 com.elsabex.driver:attr/sb_background */
      0x7f030403,
      /* 0x7f030404 com.elsabex.driver:attr/sb_border_width */
      0x7f030404,
      /* 0x7f030405 com.elsabex.driver:attr/sb_button_color */
      0x7f030405,
      /* 0x7f030406 com.elsabex.driver:attr/sb_checked */
      0x7f030406,
      /* 0x7f030407 com.elsabex.driver:attr/sb_checked_color */
      0x7f030407,
      /* 0x7f030408 com.elsabex.driver:attr/sb_checkedbutton_color */
      0x7f030408,
      /* 0x7f030409 com.elsabex.driver:attr/sb_checkline_color */
      0x7f030409,
      /* 0x7f03040a com.elsabex.driver:attr/sb_checkline_width */
      0x7f03040a,
      /* 0x7f03040b com.elsabex.driver:attr/sb_effect_duration */
      0x7f03040b,
      /* 0x7f03040c com.elsabex.driver:attr/sb_enable_effect */
      0x7f03040c,
      /* 0x7f03040d com.elsabex.driver:attr/sb_shadow_color */
      0x7f03040d,
      /* 0x7f03040e com.elsabex.driver:attr/sb_shadow_effect */
      0x7f03040e,
      /* 0x7f03040f com.elsabex.driver:attr/sb_shadow_offset */
      0x7f03040f,
      /* 0x7f030410 com.elsabex.driver:attr/sb_shadow_radius */
      0x7f030410,
      /* 0x7f030411 com.elsabex.driver:attr/sb_show_indicator */
      0x7f030411,
      /* 0x7f030412 com.elsabex.driver:attr/sb_uncheck_color */
      0x7f030412,
      /* 0x7f030413 com.elsabex.driver:attr/sb_uncheckbutton_color */
      0x7f030413,
      /* 0x7f030414 com.elsabex.driver:attr/sb_uncheckcircle_color */
      0x7f030414,
      /* 0x7f030415 com.elsabex.driver:attr/sb_uncheckcircle_radius */
      0x7f030415,
      /* 0x7f030416 com.elsabex.driver:attr/sb_uncheckcircle_width */
      0x7f030416
    };

    public static final int[] TagFlowLayout = new int[] {
      /* 0x7f03033c com.elsabex.driver:attr/max_select */
      0x7f03033c,
      /* 0x7f0304cf com.elsabex.driver:attr/tag_gravity */
      0x7f0304cf
    };
  }
}
