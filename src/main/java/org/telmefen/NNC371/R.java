package org.telmefen.NNC371;

public final class R {
    public static final class anim {
        public static final int focusview_show = 2130968576;
        public static final int tempview_show = 2130968577;
    }

    public static final class attr {
        public static final int animat_id = 2130771968;
        public static final int focus_fail_id = 2130771971;
        public static final int focus_focusing_id = 2130771969;
        public static final int focus_success_id = 2130771970;
    }

    public static final class color {
        public static final int album_item_bg = 2131165189;
        public static final int common_text_yellow = 2131165188;
        public static final int common_title_bg = 2131165185;
        public static final int common_title_text = 2131165187;
        public static final int main_menu_bg = 2131165184;
        public static final int primary_title_text_color = 2131165186;
        public static final int video_playter_bg = 2131165190;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;
        public static final int activity_vertical_margin = 2131230721;
        public static final int album_header_bar_height = 2131230726;
        public static final int album_header_btn_width = 2131230729;
        public static final int album_rooter_bar_height = 2131230730;
        public static final int album_rooter_bar_text_size = 2131230731;
        public static final int bottom_bar_height = 2131230723;
        public static final int shutter_bottom_size = 2131230725;
        public static final int thumbnail_imageview_size = 2131230722;
        public static final int title_view_left_back_padding_left = 2131230727;
        public static final int title_view_left_back_padding_right = 2131230728;
        public static final int top_menu_bar_height = 2131230724;
        public static final int video_bottom_bar_height = 2131230733;
        public static final int videodetails_textsize_time = 2131230732;
    }

    public static final class drawable {
        public static final int albumset_preselected = 2130837504;
        public static final int albumset_selected = 2130837505;
        public static final int bdp_update_bg_dialog_btn = 2130837506;
        public static final int bdp_update_bg_dialog_content = 2130837507;
        public static final int bdp_update_bg_dialog_title = 2130837508;
        public static final int bdp_update_logo = 2130837509;
        public static final int bdp_update_progress_download = 2130837510;
        public static final int bg = 2130837511;
        public static final int btn_album = 2130837512;
        public static final int btn_album2 = 2130837513;
        public static final int btn_back = 2130837514;
        public static final int btn_back2 = 2130837515;
        public static final int btn_camera_all = 2130837516;
        public static final int btn_camera_all_click = 2130837517;
        public static final int btn_cancel = 2130837518;
        public static final int btn_cancel2 = 2130837519;
        public static final int btn_change_album = 2130837520;
        public static final int btn_change_back = 2130837521;
        public static final int btn_change_cancel = 2130837522;
        public static final int btn_change_next = 2130837523;
        public static final int btn_next = 2130837524;
        public static final int btn_next2 = 2130837525;
        public static final int btn_play_vedio = 2130837526;
        public static final int btn_play_vedio_b = 2130837527;
        public static final int btn_shutter_camera = 2130837528;
        public static final int color_white_yellow = 2130837529;
        public static final int focus_focus_failed = 2130837530;
        public static final int focus_focused = 2130837531;
        public static final int focus_focusing = 2130837532;
        public static final int gg_ic_video_play = 2130837533;
        public static final int gg_ic_video_play_on = 2130837534;
        public static final int ic_error = 2130837535;
        public static final int ic_launcher = 2130837536;
        public static final int ic_stub = 2130837537;
        public static final int icon = 2130837538;
        public static final int icon_rec = 2130837539;
        public static final int picture_setting_album_checkbox = 2130837540;
        public static final int progressbar_bg = 2130837541;
        public static final int progressbar_thumb_record_mix = 2130837542;
        public static final int thumb_guide_tips_new = 2130837543;
        public static final int thumbnail_bg = 2130837544;
        public static final int title_text_selector = 2130837545;
        public static final int video_detail_player_pause = 2130837546;
        public static final int video_detail_player_start = 2130837547;
        public static final int video_detail_player_top_bg = 2130837548;
        public static final int video_pause_bg = 2130837549;
        public static final int video_player_bg = 2130837550;
    }

    public static final class id {
        public static final int FrameLayout1 = 2131361792;
        public static final int action_settings = 2131361852;
        public static final int album_bottom_bar = 2131361794;
        public static final int album_item_bottom_bar = 2131361813;
        public static final int album_item_header_bar = 2131361812;
        public static final int albumview = 2131361793;
        public static final int albumviewpager = 2131361811;
        public static final int bg = 2131361831;
        public static final int btnVideoPlayOrPause = 2131361848;
        public static final int btn_LeftButton = 2131361827;
        public static final int btn_RightButton = 2131361830;
        public static final int btn_action_1 = 2131361818;
        public static final int btn_flash_mode = 2131361833;
        public static final int btn_other_setting = 2131361834;
        public static final int btn_shutter_camera = 2131361829;
        public static final int btn_shutter_record = 2131361828;
        public static final int btn_switch_camera = 2131361832;
        public static final int cameraView = 2131361835;
        public static final int camera_bottom_bar = 2131361825;
        public static final int camera_header_bar = 2131361824;
        public static final int checkbox = 2131361843;
        public static final int container = 2131361822;
        public static final int delete = 2131361796;
        public static final int edit = 2131361805;
        public static final int focusImageView = 2131361837;
        public static final int header_bar_album_title = 2131361799;
        public static final int header_bar_back = 2131361798;
        public static final int header_bar_enter_selection = 2131361800;
        public static final int header_bar_leave_selection = 2131361802;
        public static final int header_bar_navi = 2131361797;
        public static final int header_bar_photo_back = 2131361807;
        public static final int header_bar_photo_browse = 2131361806;
        public static final int header_bar_photo_count = 2131361808;
        public static final int header_bar_photo_to_camera = 2131361809;
        public static final int header_bar_select = 2131361801;
        public static final int header_bar_select_counter = 2131361803;
        public static final int image = 2131361844;
        public static final int imgThumbnail = 2131361841;
        public static final int lin_other_btns = 2131361819;
        public static final int llVideoDetailPlayerBottom = 2131361847;
        public static final int loading = 2131361845;
        public static final int move = 2131361795;
        public static final int pagerview = 2131361810;
        public static final int photo = 2131361823;
        public static final int recordInfo = 2131361838;
        public static final int sbVideoDetailPlayer = 2131361851;
        public static final int scan_tip = 2131361826;
        public static final int select_all = 2131361804;
        public static final int tempImageView = 2131361836;
        public static final int tvVideoPlayRemainTime = 2131361850;
        public static final int tvVideoPlayTime = 2131361849;
        public static final int txt_action_2 = 2131361820;
        public static final int txt_action_3 = 2131361821;
        public static final int txt_main_tip = 2131361816;
        public static final int txt_minor_tip = 2131361817;
        public static final int txt_title = 2131361815;
        public static final int videoPlayerView = 2131361846;
        public static final int videoicon = 2131361842;
        public static final int videoview = 2131361814;
        public static final int waterMark = 2131361839;
        public static final int zoomSeekBar = 2131361840;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int album = 2130903041;
        public static final int album_bottom_bar = 2130903042;
        public static final int album_header_bar = 2130903043;
        public static final int album_item_bottom_bar = 2130903044;
        public static final int album_item_header_bar = 2130903045;
        public static final int albumitem = 2130903046;
        public static final int bdp_update_activity_confirm_dialog = 2130903047;
        public static final int camera = 2130903048;
        public static final int camera_bottom_bar = 2130903049;
        public static final int camera_header_bar = 2130903050;
        public static final int cameracontainer = 2130903051;
        public static final int item_album_grid = 2130903052;
        public static final int item_album_pager = 2130903053;
        public static final int video_bottom_bar = 2130903054;
    }

    public static final class menu {
        public static final int main = 2131296256;
        public static final int photo = 2131296257;
        public static final int ssssmain = 2131296258;
    }

    public static final class string {
        public static final int Files = 2131034134;
        public static final int Image = 2131034135;
        public static final int Thumbnail = 2131034136;
        public static final int Video = 2131034137;
        public static final int action_settings = 2131034132;
        public static final int album_enter_select = 2131034138;
        public static final int album_message = 2131034148;
        public static final int album_phoot_select_all = 2131034141;
        public static final int album_phoot_unselect_all = 2131034142;
        public static final int album_photo_select_tip = 2131034140;
        public static final int album_title = 2131034143;
        public static final int api_cancel = 2131034139;
        public static final int app_name = 2131034131;
        public static final int bdp_update_action_download = 2131034119;
        public static final int bdp_update_action_install = 2131034120;
        public static final int bdp_update_as_action_cancel = 2131034130;
        public static final int bdp_update_as_action_install = 2131034129;
        public static final int bdp_update_as_download_complete = 2131034127;
        public static final int bdp_update_as_install_tip = 2131034128;
        public static final int bdp_update_as_notify_tip = 2131034126;
        public static final int bdp_update_as_notify_title = 2131034125;
        public static final int bdp_update_download_complete = 2131034124;
        public static final int bdp_update_download_main_tip = 2131034116;
        public static final int bdp_update_ignore = 2131034122;
        public static final int bdp_update_install_main_tip = 2131034117;
        public static final int bdp_update_minor_tip = 2131034118;
        public static final int bdp_update_new_download = 2131034123;
        public static final int bdp_update_not_now = 2131034121;
        public static final int bdp_update_request_net_error = 2131034112;
        public static final int bdp_update_title_as = 2131034115;
        public static final int bdp_update_title_download = 2131034113;
        public static final int bdp_update_title_install = 2131034114;
        public static final int common_cut = 2131034145;
        public static final int common_delete = 2131034146;
        public static final int common_edit = 2131034147;
        public static final int hello_world = 2131034133;
        public static final int pgcommon_share = 2131034144;
        public static final int scan_tip = 2131034151;
        public static final int title_activity_photo = 2131034149;
        public static final int title_activity_ssssmain = 2131034150;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131099651;
        public static final int AppTheme = 2131099652;
        public static final int CheckBoxStyle = 2131099653;
        public static final int bdp_update_dialog_style = 2131099648;
        public static final int bdp_update_dialog_style_fullscreen = 2131099649;
        public static final int bdp_update_progress_download = 2131099650;
        public static final int video_detail_player = 2131099655;
        public static final int video_detail_player_bottom_btn = 2131099654;
    }

    public static final class styleable {
        public static final int FocusImageView_focus_fail_id = 0x00000002;
        public static final int FocusImageView_focus_focusing_id = 0x00000000;
        public static final int FocusImageView_focus_success_id = 0x00000001;
        public static final int[] FocusImageView = {R.attr.focus_focusing_id, R.attr.focus_success_id, R.attr.focus_fail_id};
        public static final int TempImageView_animat_id = 0x00000000;
        public static final int[] TempImageView = {R.attr.animat_id};
    }
}
