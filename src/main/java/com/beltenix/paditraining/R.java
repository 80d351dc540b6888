package com.beltenix.paditraining;

public final class R {
  public static final class color {
    public static final int black = 2131034145;

    public static final int blue_200 = 2131034146;

    public static final int blue_500 = 2131034147;

    public static final int blue_600 = 2131034148;

    public static final int blue_700 = 2131034149;

    public static final int blue_800 = 2131034150;

    public static final int blue_900 = 2131034151;

    public static final int blue_text = 2131034152;

    public static final int drawable_tint_selector = 2131034210;

    public static final int gray_border = 2131034215;

    public static final int grey_100 = 2131034216;

    public static final int grey_500 = 2131034217;

    public static final int grey_700 = 2131034218;

    public static final int grey_900 = 2131034219;

    public static final int primary_color = 2131034309;

    public static final int red_700 = 2131034319;

    public static final int teal_700 = 2131034332;

    public static final int white = 2131034337;
  }

  public static final class dimen {
    public static final int corner_radius = 2131099742;

    public static final int vertical_drop_down_padding = 2131100073;
  }

  public static final class drawable {
    public static final int bg_confirm_dialog = 2131165271;

    public static final int bg_dashboard_spinner = 2131165272;

    public static final int box = 2131165273;

    public static final int circle = 2131165282;

    public static final int empty_screen = 2131165288;

    public static final int eye_password = 2131165289;

    public static final int ic_add = 2131165290;

    public static final int ic_arrow_back = 2131165291;

    public static final int ic_arrow_drop_down = 2131165292;

    public static final int ic_close = 2131165300;

    public static final int ic_completed = 2131165301;

    public static final int ic_document = 2131165302;

    public static final int ic_download = 2131165303;

    public static final int ic_eye_close = 2131165304;

    public static final int ic_eye_open = 2131165305;

    public static final int ic_inprogress = 2131165306;

    public static final int ic_link = 2131165308;

    public static final int ic_loading = 2131165309;

    public static final int ic_lock = 2131165310;

    public static final int ic_menu_item_contact_support = 2131165311;

    public static final int ic_menu_item_manager_download = 2131165312;

    public static final int ic_menu_item_sign_out = 2131165313;

    public static final int ic_more_vert = 2131165314;

    public static final int ic_next = 2131165319;

    public static final int ic_not_started = 2131165320;

    public static final int ic_remove = 2131165321;

    public static final int ic_selected_checkbox = 2131165322;

    public static final int ic_training_horz = 2131165323;

    public static final int ic_unselected_checkbox = 2131165324;

    public static final int ic_user_icon = 2131165325;

    public static final int ic_warning = 2131165326;

    public static final int nav_view_item_background = 2131165347;

    public static final int nav_view_item_textcolor = 2131165348;

    public static final int primary_button = 2131165362;

    public static final int primary_button_disabled = 2131165363;

    public static final int primary_button_enabled = 2131165364;

    public static final int primary_button_pressed = 2131165365;

    public static final int screen = 2131165366;
  }

  public static final class font {
    public static final int notosan = 2131230720;

    public static final int notosansbold = 2131230721;

    public static final int notosansbolditalic = 2131230722;

    public static final int notosansitalic = 2131230723;

    public static final int notosansregular = 2131230724;

    public static final int roboto_light = 2131230725;

    public static final int roboto_light_italic = 2131230726;

    public static final int roboto_regular = 2131230727;
  }

  public static final class id {
    public static final int AssetsFragment = 2131296257;

    public static final int DashboardFragment = 2131296261;

    public static final int LinkFragment = 2131296263;

    public static final int LoginFragment = 2131296264;

    public static final int ManagerDownloadFragment = 2131296266;

    public static final int SCORMFragment = 2131296268;

    public static final int SplashFragment = 2131296274;

    public static final int WebViewLinkFragment = 2131296277;

    public static final int action_AssetsFragment_to_LinkFragment = 2131296315;

    public static final int action_AssetsFragment_to_SCORMFragment = 2131296316;

    public static final int action_AssetsFragment_to_WebViewLinkFragment = 2131296317;

    public static final int action_DashboardFragment_to_AssetsFragment = 2131296318;

    public static final int action_SplashFragment_to_LoginFragment = 2131296319;

    public static final int appBarLayout = 2131296350;

    public static final int appCompatTextView = 2131296351;

    public static final int btnBack = 2131296370;

    public static final int btnClose = 2131296371;

    public static final int btnCollapse = 2131296372;

    public static final int btnDelete = 2131296373;

    public static final int btnExpand = 2131296374;

    public static final int btnNegative = 2131296375;

    public static final int btnNext = 2131296376;

    public static final int btnPositive = 2131296377;

    public static final int btnSelectAll = 2131296378;

    public static final int btnSignIn = 2131296379;

    public static final int btnStartCourse = 2131296380;

    public static final int btnVisitPADI = 2131296381;

    public static final int checkbox = 2131296393;

    public static final int container = 2131296410;

    public static final int containerButtons = 2131296411;

    public static final int containerEnd = 2131296412;

    public static final int drawerLayout = 2131296453;

    public static final int edtEmail = 2131296460;

    public static final int imStart = 2131296502;

    public static final int imageView = 2131296504;

    public static final int item_contact_support = 2131296511;

    public static final int item_manager_download = 2131296512;

    public static final int item_sign_out = 2131296513;

    public static final int item_version_name = 2131296515;

    public static final int ivCourse = 2131296516;

    public static final int ivDownload = 2131296517;

    public static final int ivLink = 2131296518;

    public static final int ivLock = 2131296519;

    public static final int ivNext = 2131296520;

    public static final int listView = 2131296532;

    public static final int main = 2131296536;

    public static final int menu_item_more = 2131296559;

    public static final int nav_host_fragment_content_main = 2131296596;

    public static final int nav_view = 2131296597;

    public static final int nonVideoLayout = 2131296608;

    public static final int progressBarDownload = 2131296637;

    public static final int progress_bar = 2131296638;

    public static final int recyclerView = 2131296644;

    public static final int row_line = 2131296652;

    public static final int spinnerCourses = 2131296696;

    public static final int spinnerLanguages = 2131296697;

    public static final int splash = 2131296698;

    public static final int swipeRefreshLayout = 2131296720;

    public static final int test = 2131296735;

    public static final int text = 2131296740;

    public static final int tilEmail = 2131296757;

    public static final int tilPassword = 2131296758;

    public static final int toolbar = 2131296764;

    public static final int tvAssetName = 2131296776;

    public static final int tvCheckBox = 2131296777;

    public static final int tvCourseTitle = 2131296778;

    public static final int tvDashboardSummary = 2131296779;

    public static final int tvDownloadAll = 2131296780;

    public static final int tvDownloadContent = 2131296781;

    public static final int tvDownloadManager = 2131296782;

    public static final int tvExpandCollapseAll = 2131296783;

    public static final int tvForgotPassword = 2131296784;

    public static final int tvLanguageNote = 2131296785;

    public static final int tvMoreInfo = 2131296786;

    public static final int tvNoCourseDescription = 2131296787;

    public static final int tvNoDownloadContent = 2131296788;

    public static final int tvProductLanguage = 2131296789;

    public static final int tvSectionName = 2131296790;

    public static final int tvSignIn1 = 2131296791;

    public static final int tvSignIn2 = 2131296792;

    public static final int tvSubTitle = 2131296793;

    public static final int tvToolbarText = 2131296794;

    public static final int tvWelcome = 2131296795;

    public static final int videoLayout = 2131296802;

    public static final int viewMain = 2131296803;

    public static final int viewStep1 = 2131296804;

    public static final int viewStep2 = 2131296805;

    public static final int viewToolbarIcon = 2131296806;

    public static final int viewToolbarText = 2131296807;

    public static final int viewWarning = 2131296808;

    public static final int webview = 2131296817;
  }

  public static final class layout {
    public static final int activity_main = 2131492892;

    public static final int activity_splash = 2131492893;

    public static final int content_main = 2131492894;

    public static final int drawer_header = 2131492911;

    public static final int fragment_assets = 2131492912;

    public static final int fragment_dashboard = 2131492913;

    public static final int fragment_login = 2131492914;

    public static final int fragment_manager_download = 2131492915;

    public static final int fragment_scorm = 2131492916;

    public static final int fragment_splash = 2131492917;

    public static final int layout_confirm_dialog = 2131492918;

    public static final int layout_dialog = 2131492919;

    public static final int layout_loading_dialog = 2131492920;

    public static final int list_header = 2131492921;

    public static final int row_asset = 2131492971;

    public static final int row_dashboard_spinner = 2131492972;

    public static final int row_download_manager_asset = 2131492973;

    public static final int row_download_manager_course = 2131492974;

    public static final int row_section = 2131492975;
  }

  public static final class menu {
    public static final int menu_2 = 2131558400;

    public static final int menu_main = 2131558401;
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;
  }

  public static final class navigation {
    public static final int main = 2131689472;

    public static final int splash = 2131689473;
  }

  public static final class string {
    public static final int Cancel = 2131886080;

    public static final int ContactSupportRail = 2131886081;

    public static final int ContinueCourse = 2131886082;

    public static final int CourseViewDescription = 2131886083;

    public static final int DashboardSummary = 2131886084;

    public static final int DashboardSummaryForZeroState = 2131886085;

    public static final int DeleteContent = 2131886086;

    public static final int DeleteContentInstructions = 2131886087;

    public static final int DeleteFromDevice = 2131886088;

    public static final int DeleteSelectedContent = 2131886089;

    public static final int DiveIn = 2131886090;

    public static final int Download = 2131886091;

    public static final int DownloadAll = 2131886092;

    public static final int DownloadAllNoSizeReminder = 2131886093;

    public static final int DownloadAllSizeReminder = 2131886094;

    public static final int DownloadManager = 2131886095;

    public static final int DownloadSizeReminder = 2131886096;

    public static final int DownloadedContentSizeLabel = 2131886097;

    public static final int ExpandCollapseAll = 2131886098;

    public static final int ForMoreInformationButton = 2131886099;

    public static final int ForMoreInformationLabel = 2131886100;

    public static final int GeneralErrorNoInternet = 2131886101;

    public static final int LanguageSelectionNote = 2131886102;

    public static final int ManageDownloadsRail = 2131886103;

    public static final int ManageSettings = 2131886104;

    public static final int NoDownloadedContent = 2131886105;

    public static final int ProductLanguageSelectorLabel = 2131886106;

    public static final int Reminder = 2131886107;

    public static final int SelectUnselectAll = 2131886108;

    public static final int SignOutRail = 2131886109;

    public static final int StartCourse = 2131886110;

    public static final int ViewCourse = 2131886111;

    public static final int ViewProductButton = 2131886112;

    public static final int WelcomeLabel = 2131886113;

    public static final int app_name = 2131886142;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886158;

    public static final int default_web_client_id = 2131886160;

    public static final int description_sign_in = 2131886161;

    public static final int firebase_database_url = 2131886166;

    public static final int forgot_your_password = 2131886167;

    public static final int gcm_defaultSenderId = 2131886168;

    public static final int go_back = 2131886169;

    public static final int google_api_key = 2131886170;

    public static final int google_app_id = 2131886171;

    public static final int google_crash_reporting_api_key = 2131886172;

    public static final int google_storage_bucket = 2131886173;

    public static final int header_enter_password = 2131886174;

    public static final int header_sign_in = 2131886175;

    public static final int next_button = 2131886236;

    public static final int password = 2131886237;

    public static final int project_id = 2131886243;

    public static final int sign_in_button = 2131886245;

    public static final int user_name = 2131886247;
  }

  public static final class style {
    public static final int ButtonStyle = 2131951844;

    public static final int CircularDeterminateProgressBar = 2131951848;

    public static final int EditTextStyle = 2131951849;

    public static final int H1TextViewStyle = 2131951851;

    public static final int H2TextViewStyle = 2131951852;

    public static final int LinkTextViewStyle = 2131951853;

    public static final int NavigationDrawerStyle = 2131951864;

    public static final int SpinnerTheme = 2131951917;

    public static final int Theme_PadiTraining = 2131952090;

    public static final int Theme_PadiTraining_AppBarOverlay = 2131952091;

    public static final int ToolbarTheme = 2131952141;
  }

  public static final class xml {
    public static final int backup_rules = 2132082688;

    public static final int data_extraction_rules = 2132082689;

    public static final int provider_paths = 2132082690;
  }
}
