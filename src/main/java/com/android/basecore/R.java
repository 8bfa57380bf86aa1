package com.android.basecore;

public final class R {
  private R(){}

  public static final class attr {
    private attr() {}

    public static final int shimmer_auto_start=2130904111;

    public static final int shimmer_base_alpha=2130904112;

    public static final int shimmer_base_color=2130904113;

    public static final int shimmer_clip_to_children=2130904114;

    public static final int shimmer_colored=2130904115;

    public static final int shimmer_direction=2130904116;

    public static final int shimmer_dropoff=2130904117;

    public static final int shimmer_duration=2130904118;

    public static final int shimmer_fixed_height=2130904119;

    public static final int shimmer_fixed_width=2130904120;

    public static final int shimmer_height_ratio=2130904121;

    public static final int shimmer_highlight_alpha=2130904122;

    public static final int shimmer_highlight_color=2130904123;

    public static final int shimmer_intensity=2130904124;

    public static final int shimmer_repeat_count=2130904125;

    public static final int shimmer_repeat_delay=2130904126;

    public static final int shimmer_repeat_mode=2130904127;

    public static final int shimmer_shape=2130904128;

    public static final int shimmer_tilt=2130904129;

    public static final int shimmer_width_ratio=2130904130;

    public static final int stv_action=2130904200;

    public static final int stv_action_icon=2130904201;

    public static final int stv_background_color=2130904202;

    public static final int stv_blockBottomMargin=2130904203;

    public static final int stv_blockLeftMargin=2130904204;

    public static final int stv_blockRightMargin=2130904205;

    public static final int stv_blockTopMargin=2130904206;

    public static final int stv_finish_icon=2130904207;

    public static final int stv_finish_icon_left_padding=2130904208;

    public static final int stv_remain=2130904209;

    public static final int stv_show_finish=2130904210;

    public static final int stv_show_split_line=2130904211;

    public static final int stv_show_status_bar=2130904212;

    public static final int stv_slideBlock=2130904213;

    public static final int stv_text=2130904214;

    public static final int stv_textColor=2130904215;

    public static final int stv_textSize=2130904216;

    public static final int stv_title=2130904217;
  }

  public static final class color {
    private color() {}

    public static final int color_dialog_plus_bg = 2131034169;

    public static final int color_dialog_plus_overlay = 2131034170;

    public static final int color_ripple_musk=2131034179;

    public static final int color_split_line=2131034182;

    public static final int sstv_bg=2131034869;

    public static final int stv_split_line=2131034870;

    public static final int stv_title_text=2131034871;
  }

  public static final class dimen {
    private dimen() {}

    public static final int bottom_dialog_corner_radius=2131099733;

    public static final int dp_margin_def=2131099817;

    public static final int dp_split_line_height=2131099818;

    public static final int stv_split_line_height=2131100253;

    public static final int stv_status_height=2131100254;

    public static final int stv_title_height=2131100255;

    public static final int stv_title_text_sp=2131100256;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_cancel_round=2131165321;

    public static final int bg_gery_round=2131165334;

    public static final int bg_grey_with_top_corner=2131165349;

    public static final int bg_loading_dialog=2131165354;

    public static final int bg_place_holder = 2131165364;

    public static final int bg_place_holder_circle = 2131165365;

    public static final int bg_ripple_normal=2131165370;

    public static final int bg_ripple_with_bottom_corner=2131165371;

    public static final int bg_ripple_with_full_corner=2131165372;

    public static final int bg_ripple_with_top_corner=2131165373;

    public static final int bg_search=2131165374;

    public static final int bg_white_r10=2131165392;

    public static final int bg_white_with_bottom_corner=2131165398;

    public static final int bg_white_with_full_corner=2131165399;

    public static final int bg_white_with_top_corner=2131165400;

    public static final int pb_loading=2131165497;

    public static final int progress_bar_states=2131165550;
  }

  public static final class id {
    private id() {}

    public static final int BaseQuickAdapter_databinding_support=2131230726;

    public static final int BaseQuickAdapter_dragging_support=2131230727;

    public static final int BaseQuickAdapter_swiping_support=2131230728;

    public static final int BaseQuickAdapter_viewholder_support=2131230729;

    public static final int bid_btn_cancel=2131230844;

    public static final int bid_rv_content=2131230845;

    public static final int bid_tv_title=2131230846;

    public static final int bid_v_title_split=2131230847;

    public static final int bidi_tv_items_text=2131230848;

    public static final int bidi_v_items_split=2131230849;

    public static final int bottom_to_top=2131230855;

    public static final int et_input=2131231037;

    public static final int guideline=2131231100;

    public static final int iv_back=2131231200;

    public static final int iv_clear=2131231210;

    public static final int left_to_right=2131231296;

    public static final int linear=2131231301;

    public static final int ll_open_sys=2131231357;

    public static final int ll_refresh=2131231372;

    public static final int load_more_load_end_view=2131231397;

    public static final int load_more_load_fail_view=2131231398;

    public static final int load_more_loading_view=2131231399;

    public static final int loading_progress=2131231401;

    public static final int loading_text=2131231402;

    public static final int pb_load=2131231523;

    public static final int radial=2131231563;

    public static final int restart=2131231572;

    public static final int reverse=2131231573;

    public static final int right_to_left=2131231579;

    public static final int sbd_tv_cancel=2131231604;

    public static final int sbd_tv_confirm=2131231605;

    public static final int sbd_tv_title=2131231606;

    public static final int stv_iv_action=2131231713;

    public static final int stv_iv_back=2131231714;

    public static final int stv_title=2131231716;

    public static final int stv_tv_action=2131231717;

    public static final int stv_tv_title=2131231718;

    public static final int stv_v_split=2131231719;

    public static final int stv_v_status=2131231720;

    public static final int tv_cancel=2131231867;

    public static final int tv_confirm=2131231881;

    public static final int tv_load_dialog=2131231931;

    public static final int tv_open_sys_txt=2131231976;

    public static final int tv_prompt=2131231999;

    public static final int tv_refresh_txt=2131232008;

    public static final int top_to_bottom=2131231806;

    public static final int v_status_bar=2131232099;

    public static final int wa_cl_bottom=2131232130;

    public static final int wa_iv_back=2131232131;

    public static final int wa_iv_forward=2131232132;

    public static final int wa_iv_hint=2131232133;

    public static final int wa_ll_hint=2131232134;

    public static final int wa_pb_progress=2131232135;

    public static final int wa_tv_hint=2131232136;

    public static final int wa_wv_web=2131232137;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_web=2131427428;

    public static final int dialog_bottom_items=2131427449;

    public static final int dialog_bottom_items_text=2131427450;

    public static final int dialog_loading=2131427458;

    public static final int dialog_simple_bottom=2131427463;

    public static final int dialog_web_bottom=2131427469;

    public static final int fragemnt_web=2131427470;

    public static final int layout_quick_view_load_more=2131427533;

    public static final int layout_simple_search_title=2131427537;

    public static final int layout_simple_title=2131427540;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_activity_back=2131558453;

    public static final int ic_activity_back_dark=2131558454;

    public static final int ic_activity_back_white=2131558455;

    public static final int ic_close_black=2131558508;

    public static final int ic_edit_clear=2131558514;

    public static final int ic_img_load_error=2131558531;

    public static final int ic_right_menu=2131558566;

    public static final int ic_right_menu_black = 2131558567;

    public static final int ic_search_small=2131558568;

    public static final int ic_web_back = 2131558610;

    public static final int ic_web_back_un = 2131558611;

    public static final int ic_web_forward=2131558612;

    public static final int ic_web_forward_un=2131558613;

    public static final int ic_web_notice_blue=2131558614;

    public static final int ic_web_open_sys=2131558615;

    public static final int ic_web_refresh=2131558616;
  }

  public static final class style {
    private style() {}

    public static final int CustomDialog = 2131820832;

    public static final int CustomDialogBgGery = 2131820833;

    public static final int CustomDialogBgNull = 2131820834;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] ShimmerFrameLayout={R.attr.shimmer_auto_start, R.attr.shimmer_base_alpha, R.attr.shimmer_base_color, R.attr.shimmer_clip_to_children, R.attr.shimmer_colored, R.attr.shimmer_direction, R.attr.shimmer_dropoff, R.attr.shimmer_duration, R.attr.shimmer_fixed_height, R.attr.shimmer_fixed_width, R.attr.shimmer_height_ratio, R.attr.shimmer_highlight_alpha, R.attr.shimmer_highlight_color, R.attr.shimmer_intensity, R.attr.shimmer_repeat_count, R.attr.shimmer_repeat_delay, R.attr.shimmer_repeat_mode, R.attr.shimmer_shape, R.attr.shimmer_tilt, R.attr.shimmer_width_ratio};

    public static final int ShimmerFrameLayout_shimmer_auto_start=0;

    public static final int ShimmerFrameLayout_shimmer_base_alpha=1;

    public static final int ShimmerFrameLayout_shimmer_base_color=2;

    public static final int ShimmerFrameLayout_shimmer_clip_to_children=3;

    public static final int ShimmerFrameLayout_shimmer_colored=4;

    public static final int ShimmerFrameLayout_shimmer_direction=5;

    public static final int ShimmerFrameLayout_shimmer_dropoff=6;

    public static final int ShimmerFrameLayout_shimmer_duration=7;

    public static final int ShimmerFrameLayout_shimmer_fixed_height=8;

    public static final int ShimmerFrameLayout_shimmer_fixed_width=9;

    public static final int ShimmerFrameLayout_shimmer_height_ratio=10;

    public static final int ShimmerFrameLayout_shimmer_highlight_alpha=11;

    public static final int ShimmerFrameLayout_shimmer_highlight_color=12;

    public static final int ShimmerFrameLayout_shimmer_intensity=13;

    public static final int ShimmerFrameLayout_shimmer_repeat_count=14;

    public static final int ShimmerFrameLayout_shimmer_repeat_delay=15;

    public static final int ShimmerFrameLayout_shimmer_repeat_mode=16;

    public static final int ShimmerFrameLayout_shimmer_shape=17;

    public static final int ShimmerFrameLayout_shimmer_tilt=18;

    public static final int ShimmerFrameLayout_shimmer_width_ratio=19;

    public static final int[] ShimmerTextView={R.attr.shimmer_auto_start, R.attr.shimmer_base_alpha, R.attr.shimmer_base_color, R.attr.shimmer_clip_to_children, R.attr.shimmer_colored, R.attr.shimmer_direction, R.attr.shimmer_dropoff, R.attr.shimmer_duration, R.attr.shimmer_fixed_height, R.attr.shimmer_fixed_width, R.attr.shimmer_height_ratio, R.attr.shimmer_highlight_alpha, R.attr.shimmer_highlight_color, R.attr.shimmer_intensity, R.attr.shimmer_repeat_count, R.attr.shimmer_repeat_delay, R.attr.shimmer_repeat_mode, R.attr.shimmer_shape, R.attr.shimmer_tilt, R.attr.shimmer_width_ratio};

    public static final int ShimmerTextView_shimmer_auto_start=0;

    public static final int ShimmerTextView_shimmer_base_alpha=1;

    public static final int ShimmerTextView_shimmer_base_color=2;

    public static final int ShimmerTextView_shimmer_clip_to_children=3;

    public static final int ShimmerTextView_shimmer_colored=4;

    public static final int ShimmerTextView_shimmer_direction=5;

    public static final int ShimmerTextView_shimmer_dropoff=6;

    public static final int ShimmerTextView_shimmer_duration=7;

    public static final int ShimmerTextView_shimmer_fixed_height=8;

    public static final int ShimmerTextView_shimmer_fixed_width=9;

    public static final int ShimmerTextView_shimmer_height_ratio=10;

    public static final int ShimmerTextView_shimmer_highlight_alpha=11;

    public static final int ShimmerTextView_shimmer_highlight_color=12;

    public static final int ShimmerTextView_shimmer_intensity=13;

    public static final int ShimmerTextView_shimmer_repeat_count=14;

    public static final int ShimmerTextView_shimmer_repeat_delay=15;

    public static final int ShimmerTextView_shimmer_repeat_mode=16;

    public static final int ShimmerTextView_shimmer_shape=17;

    public static final int ShimmerTextView_shimmer_tilt=18;

    public static final int ShimmerTextView_shimmer_width_ratio=19;

    public static final int[] SimpleTitleView={R.attr.stv_action, R.attr.stv_action_icon, R.attr.stv_background_color, R.attr.stv_finish_icon, R.attr.stv_finish_icon_left_padding, R.attr.stv_show_finish, R.attr.stv_show_split_line, R.attr.stv_show_status_bar, R.attr.stv_title};

    public static final int SimpleTitleView_stv_action=0;

    public static final int SimpleTitleView_stv_action_icon=1;

    public static final int SimpleTitleView_stv_background_color=2;

    public static final int SimpleTitleView_stv_finish_icon=3;

    public static final int SimpleTitleView_stv_finish_icon_left_padding=4;

    public static final int SimpleTitleView_stv_show_finish=5;

    public static final int SimpleTitleView_stv_show_split_line=6;

    public static final int SimpleTitleView_stv_show_status_bar=7;

    public static final int SimpleTitleView_stv_title=8;

    public static final int[] SlideToggleView={R.attr.stv_blockBottomMargin, R.attr.stv_blockLeftMargin, R.attr.stv_blockRightMargin, R.attr.stv_blockTopMargin, R.attr.stv_remain, R.attr.stv_slideBlock, R.attr.stv_text, R.attr.stv_textColor, R.attr.stv_textSize};

    public static final int SlideToggleView_stv_blockBottomMargin=0;

    public static final int SlideToggleView_stv_blockLeftMargin=1;

    public static final int SlideToggleView_stv_blockRightMargin=2;

    public static final int SlideToggleView_stv_blockTopMargin=3;

    public static final int SlideToggleView_stv_remain=4;

    public static final int SlideToggleView_stv_slideBlock=5;

    public static final int SlideToggleView_stv_text=6;

    public static final int SlideToggleView_stv_textColor=7;

    public static final int SlideToggleView_stv_textSize=8;
  }
}
