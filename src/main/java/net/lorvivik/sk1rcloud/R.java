package net.lorvivik.sk1rcloud;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int layoutProgress = 2131230952;
        public static int progress = 2131231095;
        public static int progressWait = 2131231101;
        public static int text_buffering_percent = 2131231287;
        public static int text_buffering_dummy = 2131231286;
        public static int layoutTitleBar = 2131230953;
        public static int textTitle = 2131231206;
        public static int buttonTitleHeight = 2131230823;
        public static int buttonRestore = 2131230820;
        public static int buttonRestoreOver = 2131230821;
        public static int buttonLogout = 2131230815;
        public static int buttonLogoutOver = 2131230816;
        public static int buttonDelete = 2131230813;
        public static int buttonDeleteOver = 2131230814;
        public static int layoutViewDirection = 2131230970;
        public static int imageViewDirectionLeft = 2131230940;
        public static int imageViewDirectionRight = 2131230941;
        public static int layoutViewMessage = 2131230971;
        public static int textProgressMessage = 2131231202;
        public static int buttonMessage1 = 2131230817;
        public static int buttonMessage2 = 2131230818;
        public static int viewSwitcher = 2131231321;
        public static int layoutView1Root = 2131230958;
        public static int layoutView1ContentFrame = 2131230955;
        public static int layoutView1Content = 2131230954;
        public static int layoutView1Table = 2131230961;
        public static int layoutView1LastDataNone = 2131230957;
        public static int layoutView1LastDataContent = 2131230956;
        public static int layoutView1SuspendDataNone = 2131230960;
        public static int layoutView1SuspendDataContent = 2131230959;
        public static int layoutView2Root = 2131230966;
        public static int layoutView2ContentFrame = 2131230963;
        public static int layoutView2Content = 2131230962;
        public static int layoutView2Table = 2131230969;
        public static int layoutView2LastDataNone = 2131230965;
        public static int layoutView2LastDataContent = 2131230964;
        public static int layoutView2SuspendDataNone = 2131230968;
        public static int layoutView2SuspendDataContent = 2131230967;
        public static int layoutViewRoot = 2131230972;
        public static int textViewDebug = 2131231284;
        public static int textView1Title = 2131231245;
        public static int textView1GuideContent = 2131231208;
        public static int textView1LastDataTitle = 2131231226;
        public static int textView1LastDataNone = 2131231209;
        public static int textView1LastDataSavePosContent = 2131231224;
        public static int textView1LastDataSavePosTitle = 2131231225;
        public static int textView1LastDataSaveDateContent = 2131231222;
        public static int textView1LastDataSaveDateTitle = 2131231223;
        public static int textView1LastDataPlayer1NameContent = 2131231220;
        public static int textView1LastDataPlayer1NameTitle = 2131231221;
        public static int textView1LastDataPlayer1LVContent = 2131231216;
        public static int textView1LastDataPlayer1LVTitle = 2131231217;
        public static int textView1LastDataPlayer1HPContent = 2131231214;
        public static int textView1LastDataPlayer1HPTitle = 2131231215;
        public static int textView1LastDataPlayer1MPContent = 2131231218;
        public static int textView1LastDataPlayer1MPTitle = 2131231219;
        public static int textView1LastDataPlayer1GoldContent = 2131231212;
        public static int textView1LastDataPlayer1GoldTitle = 2131231213;
        public static int textView1LastDataPlayTimeContent = 2131231210;
        public static int textView1LastDataPlayTimeTitle = 2131231211;
        public static int textView1SuspendDataTitle = 2131231244;
        public static int textView1SuspendDataNone = 2131231227;
        public static int textView1SuspendDataPlayer1NameTitle = 2131231239;
        public static int textView1SuspendDataPlayer1NameContent = 2131231238;
        public static int textView1SuspendDataPlayer1LVTitle = 2131231235;
        public static int textView1SuspendDataPlayer1LVContent = 2131231234;
        public static int textView1SuspendDataPlayer1MPTitle = 2131231237;
        public static int textView1SuspendDataPlayer1MPContent = 2131231236;
        public static int textView1SuspendDataPlayer1HPTitle = 2131231233;
        public static int textView1SuspendDataPlayer1HPContent = 2131231232;
        public static int textView1SuspendDataPlayer1GoldTitle = 2131231231;
        public static int textView1SuspendDataPlayer1GoldContent = 2131231230;
        public static int textView1SuspendDataPlayTimeTitle = 2131231229;
        public static int textView1SuspendDataPlayTimeContent = 2131231228;
        public static int textView1SuspendDataSavePosTitle = 2131231243;
        public static int textView1SuspendDataSavePosContent = 2131231242;
        public static int textView1SuspendDataSaveDateTitle = 2131231241;
        public static int textView2Title = 2131231283;
        public static int textView2LastDataTitle = 2131231264;
        public static int textView2LastDataNone = 2131231247;
        public static int textView2LastDataPlayer1NameTitle = 2131231259;
        public static int textView2LastDataPlayer1NameContent = 2131231258;
        public static int textView2LastDataPlayer1LVTitle = 2131231255;
        public static int textView2LastDataPlayer1LVContent = 2131231254;
        public static int textView2LastDataPlayer1HPTitle = 2131231253;
        public static int textView2LastDataPlayer1HPContent = 2131231252;
        public static int textView2LastDataPlayer1MPTitle = 2131231257;
        public static int textView2LastDataPlayer1MPContent = 2131231256;
        public static int textView2LastDataPlayer1GoldTitle = 2131231251;
        public static int textView2LastDataPlayer1GoldContent = 2131231250;
        public static int textView2LastDataPlayTimeTitle = 2131231249;
        public static int textView2LastDataPlayTimeContent = 2131231248;
        public static int buttonView1 = 2131230824;
        public static int buttonView2 = 2131230825;
        public static int textView1SuspendDataSaveDateContent = 2131231240;
        public static int textView2GuideContent = 2131231246;
        public static int textView2LastDataSaveDateContent = 2131231260;
        public static int textView2LastDataSaveDateTitle = 2131231261;
        public static int textView2LastDataSavePosContent = 2131231262;
        public static int textView2LastDataSavePosTitle = 2131231263;
        public static int textView2SuspendDataNone = 2131231265;
        public static int textView2SuspendDataPlayTimeContent = 2131231266;
        public static int textView2SuspendDataPlayTimeTitle = 2131231267;
        public static int textView2SuspendDataPlayer1GoldContent = 2131231268;
        public static int textView2SuspendDataPlayer1GoldTitle = 2131231269;
        public static int textView2SuspendDataPlayer1HPContent = 2131231270;
        public static int textView2SuspendDataPlayer1HPTitle = 2131231271;
        public static int textView2SuspendDataPlayer1LVContent = 2131231272;
        public static int textView2SuspendDataPlayer1LVTitle = 2131231273;
        public static int textView2SuspendDataPlayer1MPContent = 2131231274;
        public static int textView2SuspendDataPlayer1MPTitle = 2131231275;
        public static int textView2SuspendDataPlayer1NameContent = 2131231276;
        public static int textView2SuspendDataPlayer1NameTitle = 2131231277;
        public static int textView2SuspendDataSaveDateContent = 2131231278;
        public static int textView2SuspendDataSaveDateTitle = 2131231279;
        public static int textView2SuspendDataSavePosContent = 2131231280;
        public static int textView2SuspendDataSavePosTitle = 2131231281;
        public static int textView2SuspendDataTitle = 2131231282;
        public static int textViewMessage = 2131231285;
        public static int webView = 2131231330;
    }

    public static final class drawable {
        private drawable() {}

        public static int icon_delete = 2131165393;
        public static int icon_logout = 2131165394;
        public static int bgblue = 2131165308;
        public static int icon_repair = 2131165395;
        public static int icon_titleheight = 2131165396;
        public static int arrow_to_left = 2131165303;
        public static int arrow_to_right = 2131165304;
        public static int minibutton_frame = 2131165419;
        public static int button_frame = 2131165317;
        public static int title = 2131165474;
        public static int rectangle = 2131165472;
        public static int wallpaper = 2131165477;
        public static int wallpaper_sk1r = 2131165478;
    }

    public static final class color {
        private color() {}

        public static int messagetext = 2131034830;
        public static int border = 2131034145;
        public static int messagetextshadow = 2131034831;
        public static int subtitletextshadow = 2131034912;
        public static int subtitletext = 2131034911;
        public static int paramtext = 2131034892;
        public static int titletextshadow = 2131034920;
        public static int paramtextshadow = 2131034893;
        public static int paramstitletextshadow = 2131034891;
        public static int titletext = 2131034919;
        public static int paramstitletext = 2131034890;
        public static int paramtitletext = 2131034894;
        public static int paramtitletextshadow = 2131034895;
    }

    public static final class dimen {
        private dimen() {}

        public static int button_margin = 2131099731;
        public static int button_text = 2131099733;
        public static int layout_padding = 2131099809;
        public static int padding_param_2 = 2131100454;
        public static int padding_param_1 = 2131100453;
        public static int text_message = 2131100467;
        public static int text_params = 2131100468;
        public static int text_title = 2131100470;
        public static int text_subtitle = 2131100469;
        public static int button_padding = 2131099732;
        public static int border_w = 2131099730;
        public static int margin_block_h = 2131100198;
        public static int margin_block_w = 2131100199;
        public static int margin_yesno_bottom = 2131100200;
        public static int margin_yesno_right = 2131100201;
        public static int padding_block = 2131100452;
        public static int space_params = 2131100462;
    }

    public static final class style {
        private style() {}

        public static int AppTheme = 2131755020;
        public static int myMiniButton = 2131756177;
        public static int myParamsTitle = 2131756180;
        public static int mySubTitle = 2131756181;
        public static int myParam = 2131756178;
        public static int myParamTitle = 2131756179;
        public static int myTitle = 2131756182;
        public static int myButton = 2131756175;
        public static int myMessage = 2131756176;
        public static int AppBaseTheme = 2131755019;
        public static int Theme_ProgressDialogWait = 2131755676;
    }

    public static final class layout {
        private layout() {}

        public static int activitycloudmain = 2131427356;
        public static int activityoauth2google = 2131427357;
        public static int progressdialog_wait = 2131427461;
    }

    public static final class raw {
        private raw() {}

        public static int cancel = 2131623936;
        public static int failed = 2131623937;
        public static int ok = 2131623938;
        public static int select = 2131623939;
    }

    public static final class string {
        private string() {}

        public static int hello_world = 2131689625;
        public static int hoge = 2131689627;
        public static int oauth2_text_gettingtoken = 2131689741;
        public static int oauth2_text_connecting = 2131689740;
        public static int savebin_type_cloud = 2131689750;
        public static int savebin_type_backup = 2131689749;
        public static int savebin_type_local = 2131689751;
        public static int title_mp = 2131689795;
        public static int title_hp = 2131689792;
        public static int title_gold = 2131689791;
        public static int title_lv = 2131689794;
        public static int title_play_time = 2131689797;
        public static int title_saved_pos = 2131689799;
        public static int title_last_save_data = 2131689793;
        public static int title_saved_at = 2131689798;
        public static int action_settings = 2131689520;
        public static int title_name = 2131689796;
        public static int title_title = 2131689801;
        public static int title_suspended_save_data = 2131689800;
        public static int app_name = 2131689525;
        public static int message_load = 2131689671;
        public static int message_restore = 2131689672;
        public static int message_delete = 2131689670;
        public static int message_save = 2131689673;
        public static int message_start = 2131689674;
        public static int guide_save = 2131689624;
        public static int guide_nodata = 2131689621;
        public static int guide_nodata_1 = 2131689622;
        public static int guide_load = 2131689620;
        public static int guide_restore = 2131689623;
        public static int guide_delete = 2131689619;
        public static int guide_cloud_local_equal = 2131689618;
        public static int dpi = 2131689607;
        public static int button_ok = 2131689544;
        public static int button_cancel = 2131689541;
        public static int button_yes = 2131689546;
        public static int button_no = 2131689543;
        public static int button_back = 2131689540;
        public static int button_load = 2131689542;
        public static int button_save = 2131689545;
        public static int dialog_request_permission = 2131689602;
        public static int dialog_request_permission_get_accounts = 2131689604;
        public static int dialog_request_permission_write_external_storage = 2131689605;
        public static int dialog_failed_login = 2131689595;
        public static int dialog_failed_load = 2131689594;
        public static int dialog_calceled_login = 2131689586;
        public static int dialog_calceled_load = 2131689585;
        public static int dialog_loading = 2131689597;
        public static int dialog_failed_save = 2131689596;
        public static int dialog_saving = 2131689606;
        public static int dialog_failed_delete = 2131689593;
        public static int dialog_deleting = 2131689592;
        public static int dialog_calceled_save = 2131689587;
        public static int dialog_calceled_delete = 2131689584;
        public static int dialog_complete_load = 2131689589;
        public static int dialog_complete_save = 2131689591;
        public static int dialog_complete_restore = 2131689590;
        public static int dialog_complete_delete = 2131689588;
        public static int dialog_overwrite_load = 2131689599;
        public static int dialog_logout = 2131689598;
        public static int dialog_overwrite_save = 2131689601;
        public static int dialog_overwrite_restore = 2131689600;
        public static int title_title_save_confirm = 2131689805;
        public static int title_title_load_confirm = 2131689803;
        public static int title_title_delete_confirm = 2131689802;
        public static int title_title_restore_confirm = 2131689804;
    }
}
