package com.welrevia.stl;

public final class R {

    private R() {}

    public static final class anim {

        private anim() {}

        public static int layout_animation = 2130771997;

        public static int slide_in = 2130772017;
    }

    public static final class color {

        private color() {}

        public static int amber_200 = 2131034139;

        public static int amber_500 = 2131034140;

        public static int amber_700 = 2131034141;

        public static int black = 2131034148;

        public static int green = 2131034209;

        public static int ic_launcher_background = 2131034212;

        public static int red = 2131034874;

        public static int teal_200 = 2131034887;

        public static int teal_700 = 2131034888;

        public static int white = 2131034891;
    }

    public static final class dimen {

        private dimen() {}

        public static int activity_horizontal_margin = 2131099729;

        public static int activity_vertical_margin = 2131099730;
    }

    public static final class drawable {

        private drawable() {}

        public static int ic_account = 2131165319;

        public static int ic_account_black = 2131165320;

        public static int ic_account_pin = 2131165321;

        public static int ic_account_white = 2131165322;

        public static int ic_add = 2131165323;

        public static int ic_arrow_right = 2131165325;

        public static int ic_calendar = 2131165326;

        public static int ic_check = 2131165333;

        public static int ic_check_green = 2131165334;

        public static int ic_close = 2131165337;

        public static int ic_close_black = 2131165338;

        public static int ic_close_red = 2131165339;

        public static int ic_completed_task = 2131165340;

        public static int ic_contact = 2131165341;

        public static int ic_dashboard_black_24dp = 2131165342;

        public static int ic_datepicker = 2131165343;

        public static int ic_delete = 2131165344;

        public static int ic_error = 2131165345;

        public static int ic_home_black_24dp = 2131165346;

        public static int ic_info = 2131165347;

        public static int ic_launcher_background = 2131165349;

        public static int ic_launcher_foreground = 2131165350;

        public static int ic_list = 2131165351;

        public static int ic_login = 2131165352;

        public static int ic_logout = 2131165353;

        public static int ic_notifications = 2131165361;

        public static int ic_notifications_black_24dp = 2131165362;

        public static int ic_questions = 2131165363;

        public static int ic_random = 2131165364;

        public static int ic_search = 2131165365;

        public static int ic_tickets = 2131165367;

        public static int ic_time = 2131165368;

        public static int ic_trash = 2131165369;

        public static int ic_wallet = 2131165370;

        public static int ic_won = 2131165371;

        public static int logo_2d = 2131165372;

        public static int logo_3d = 2131165373;

        public static int logo_4d = 2131165374;

        public static int logo_swertres = 2131165375;

        public static int shape_circle = 2131165448;

        public static int shape_circle_green = 2131165449;

        public static int stl_logo = 2131165450;
    }

    public static final class id {

        private id() {}

        public static int action_navigation_account_to_navigation_transaction = 2131230787;

        public static int action_navigation_credits_to_creditsRequestFragment = 2131230788;

        public static int action_navigation_credits_to_creditsRequestsFragment = 2131230789;

        public static int action_navigation_dashboard_to_navigation_draw = 2131230790;

        public static int action_navigation_draw_to_navigation_draw_import = 2131230791;

        public static int action_navigation_draw_to_navigation_transaction_details = 2131230792;

        public static int action_navigation_transaction_details_to_receiptFragment = 2131230793;

        public static int action_navigation_transaction_to_transactionDetailsFragment = 2131230794;

        public static int actions = 2131230796;

        public static int add = 2131230798;

        public static int amount = 2131230804;

        public static int app_version = 2131230810;

        public static int arrow = 2131230812;

        public static int available_credits = 2131230819;

        public static int available_time = 2131230820;

        public static int balance = 2131230821;

        public static int bet_amount = 2131230827;

        public static int bet_details = 2131230828;

        public static int bets_total = 2131230829;

        public static int birthdate = 2131230830;

        public static int birthdate_layout = 2131230831;

        public static int blocked = 2131230832;

        public static int blocked_content = 2131230833;

        public static int button_receipt = 2131230841;

        public static int cancel = 2131230844;

        public static int card_view = 2131230846;

        public static int cash_in = 2131230848;

        public static int cash_out = 2131230849;

        public static int combinations = 2131230870;

        public static int commission = 2131230871;

        public static int commission_content = 2131230872;

        public static int container = 2131230876;

        public static int content = 2131230877;

        public static int copy_clipboard = 2131230882;

        public static int copy_messages = 2131230883;

        public static int credit_amount = 2131230887;

        public static int credits = 2131230888;

        public static int date = 2131230893;

        public static int date_time = 2131230895;

        public static int datetime = 2131230896;

        public static int delete = 2131230901;

        public static int details = 2131230909;

        public static int device_id = 2131230910;

        public static int dialog_receipt = 2131230912;

        public static int draw = 2131230928;

        public static int draw_icon = 2131230929;

        public static int draw_logo = 2131230930;

        public static int drawer_layout = 2131230931;

        public static int empty_label = 2131230942;

        public static int entry_1 = 2131230947;

        public static int entry_2 = 2131230948;

        public static int entry_3 = 2131230949;

        public static int entry_4 = 2131230950;

        public static int entry_layout_1 = 2131230951;

        public static int entry_layout_2 = 2131230952;

        public static int entry_layout_3 = 2131230953;

        public static int entry_layout_4 = 2131230954;

        public static int error_content = 2131230955;

        public static int errors = 2131230956;

        public static int first_name = 2131230965;

        public static int first_name_layout = 2131230966;

        public static int game = 2131230981;

        public static int icon = 2131230997;

        public static int imageView = 2131231003;

        public static int import_combinations = 2131231005;

        public static int info = 2131231008;

        public static int info_content = 2131231009;

        public static int label_available_credits = 2131231016;

        public static int label_date = 2131231017;

        public static int label_game = 2131231018;

        public static int label_time = 2131231019;

        public static int label_total_bet = 2131231020;

        public static int label_total_combinations = 2131231021;

        public static int label_transaction_code = 2131231022;

        public static int last_name = 2131231024;

        public static int last_name_layout = 2131231025;

        public static int layout = 2131231026;

        public static int layout_amount = 2131231027;

        public static int layout_bet = 2131231028;

        public static int layout_credits = 2131231029;

        public static int layout_datetime = 2131231030;

        public static int layout_empty = 2131231031;

        public static int layout_numbers = 2131231032;

        public static int layout_receipt = 2131231033;

        public static int list = 2131231040;

        public static int loader = 2131231043;

        public static int loading = 2131231044;

        public static int logo = 2131231046;

        public static int logout = 2131231047;

        public static int menu_contact = 2131231075;

        public static int menu_info = 2131231076;

        public static int menu_questions = 2131231077;

        public static int mobile_navigation = 2131231081;

        public static int nav_host_fragment_activity_main = 2131231114;

        public static int nav_view = 2131231116;

        public static int navigation_account = 2131231117;

        public static int navigation_credits = 2131231124;

        public static int navigation_credits_history = 2131231125;

        public static int navigation_credits_requests = 2131231126;

        public static int navigation_dashboard = 2131231127;

        public static int navigation_draw = 2131231128;

        public static int navigation_draw_import = 2131231129;

        public static int navigation_login = 2131231131;

        public static int navigation_results = 2131231132;

        public static int navigation_transaction = 2131231133;

        public static int navigation_transaction_details = 2131231134;

        public static int navigation_view = 2131231135;

        public static int notifications = 2131231147;

        public static int number = 2131231149;

        public static int out_of_stock = 2131231167;

        public static int out_of_stock_content = 2131231168;

        public static int pay = 2131231181;

        public static int random = 2131231191;

        public static int receipt = 2131231193;

        public static int reference_number_value = 2131231195;

        public static int refresh = 2131231196;

        public static int register = 2131231197;

        public static int register_content = 2131231198;

        public static int register_password = 2131231199;

        public static int register_password_confirm = 2131231200;

        public static int register_password_confirm_layout = 2131231201;

        public static int register_password_layout = 2131231202;

        public static int register_referral_code = 2131231203;

        public static int register_referral_code_layout = 2131231204;

        public static int register_username = 2131231205;

        public static int register_username_layout = 2131231206;

        public static int remarks = 2131231207;

        public static int request = 2131231209;

        public static int result = 2131231210;

        public static int result_lost = 2131231211;

        public static int result_won = 2131231212;

        public static int results_list = 2131231213;

        public static int row = 2131231220;

        public static int sign_in = 2131231253;

        public static int sign_in_content = 2131231254;

        public static int sign_in_password = 2131231255;

        public static int sign_in_password_layout = 2131231256;

        public static int sign_in_username = 2131231257;

        public static int sign_in_username_layout = 2131231258;

        public static int status = 2131231291;

        public static int subtitle = 2131231296;

        public static int success = 2131231297;

        public static int success_content = 2131231298;

        public static int tabs = 2131231301;

        public static int text = 2131231315;

        public static int text_type = 2131231325;

        public static int time = 2131231332;

        public static int time_value = 2131231333;

        public static int title = 2131231334;

        public static int toolbar = 2131231338;

        public static int total = 2131231341;

        public static int total_amount = 2131231342;

        public static int total_bet = 2131231343;

        public static int total_combinations = 2131231344;

        public static int total_value = 2131231345;

        public static int transaction_amount = 2131231347;

        public static int transaction_code = 2131231348;

        public static int transaction_date = 2131231349;

        public static int transaction_time = 2131231350;

        public static int transaction_title = 2131231351;

        public static int transactions = 2131231352;

        public static int type = 2131231361;

        public static int user = 2131231367;

        public static int winning_combination = 2131231378;

        public static int winning_content = 2131231379;

        public static int winnings = 2131231380;

        public static int winnings_credit = 2131231381;

        public static int winnings_credit_info = 2131231382;

        public static int won_amount = 2131231386;
    }

    public static final class layout {

        private layout() {}

        public static int activity_main = 2131427356;

        public static int dialog_receipt = 2131427373;

        public static int fragment_account = 2131427374;

        public static int fragment_credits = 2131427375;

        public static int fragment_credits_request = 2131427376;

        public static int fragment_credits_requests_history = 2131427377;

        public static int fragment_dashboard = 2131427378;

        public static int fragment_draw = 2131427379;

        public static int fragment_import_combinations = 2131427380;

        public static int fragment_login_register = 2131427381;

        public static int fragment_results = 2131427382;

        public static int fragment_transaction_details = 2131427383;

        public static int fragment_transactions = 2131427384;

        public static int layout_active_bet = 2131427387;

        public static int layout_credit_request_detail = 2131427388;

        public static int layout_dashboard_header = 2131427389;

        public static int layout_draw_bet = 2131427390;

        public static int layout_draw_type = 2131427391;

        public static int layout_empty_list = 2131427392;

        public static int layout_loader = 2131427393;

        public static int layout_loading_indicator = 2131427394;

        public static int layout_time_info = 2131427395;

        public static int layout_transaction_combination_details = 2131427396;

        public static int layout_transaction_detail = 2131427397;

        public static int layout_transaction_header = 2131427398;

        public static int layout_winning_number = 2131427399;

        public static int layout_winning_results = 2131427400;

        public static int nav_header_layout = 2131427452;
    }

    public static final class menu {

        private menu() {}

        public static int bottom_nav_menu_authenticated = 2131558400;

        public static int bottom_nav_menu_public = 2131558401;

        public static int credits_menu = 2131558402;

        public static int draw_menu = 2131558403;

        public static int drawer_menu = 2131558404;

        public static int receipt_menu = 2131558405;

        public static int top_menu = 2131558406;
    }

    public static final class mipmap {

        private mipmap() {}

        public static int ic_launcher = 2131623936;

        public static int ic_launcher_foreground = 2131623937;

        public static int ic_launcher_round = 2131623938;
    }

    public static final class navigation {

        private navigation() {}

        public static int mobile_navigation = 2131689472;
    }

    public static final class string {

        private string() {}

        public static int APP_NAME = 2131820544;

        public static int about_us = 2131820572;

        public static int amount_peso = 2131820573;

        public static int app_version_s = 2131820575;

        public static int available_balance = 2131820577;

        public static int available_credits = 2131820578;

        public static int bet = 2131820579;

        public static int bet_amount = 2131820580;

        public static int bet_amount_peso = 2131820581;

        public static int bet_combinations = 2131820582;

        public static int bet_credits_insufficient = 2131820583;

        public static int bet_failed_s = 2131820584;

        public static int bet_peso = 2131820585;

        public static int bet_type_s = 2131820586;

        public static int bets_total = 2131820587;

        public static int bets_total_amount = 2131820588;

        public static int birthday = 2131820589;

        public static int birthday_is_empty = 2131820590;

        public static int blocked_s = 2131820591;

        public static int cancel = 2131820605;

        public static int cash_in = 2131820606;

        public static int cash_out = 2131820607;

        public static int commission_s = 2131820612;

        public static int confirm_bet_combinations = 2131820613;

        public static int confirm_password = 2131820614;

        public static int confirm_password_is_empty = 2131820615;

        public static int copyright = 2131820616;

        public static int credit_history = 2131820617;

        public static int credits = 2131820618;

        public static int date = 2131820619;

        public static int delete = 2131820620;

        public static int device_id_s = 2131820622;

        public static int firstname = 2131820628;

        public static int firstname_is_empty = 2131820629;

        public static int forgot_password = 2131820630;

        public static int format_peso = 2131820631;

        public static int format_transaction_id = 2131820632;

        public static int game_s = 2131820633;

        public static int generic_application_error = 2131820634;

        public static int import_combinations = 2131820637;

        public static int incomplete_bet_combination = 2131820638;

        public static int invalid_amount = 2131820639;

        public static int lastname = 2131820641;

        public static int lastname_is_empty = 2131820642;

        public static int loading = 2131820643;

        public static int login = 2131820644;

        public static int maximum_bet = 2131820683;

        public static int maximum_bet_s = 2131820684;

        public static int minimum_bet = 2131820685;

        public static int minimum_bet_s = 2131820686;

        public static int no = 2131820751;

        public static int no_credits_available = 2131820752;

        public static int no_credits_requests_available = 2131820753;

        public static int no_games_available = 2131820754;

        public static int no_results_available = 2131820755;

        public static int no_transactions_available = 2131820756;

        public static int ok = 2131820757;

        public static int out_of_stock_s = 2131820758;

        public static int password = 2131820759;

        public static int password_is_empty = 2131820760;

        public static int password_is_not_the_same = 2131820761;

        public static int pay_now = 2131820767;

        public static int phone = 2131820768;

        public static int phone_code_is_empty = 2131820769;

        public static int phone_prefix = 2131820770;

        public static int phone_value_format = 2131820771;

        public static int placeholder = 2131820772;

        public static int possible_winnings = 2131820773;

        public static int possible_winnings_s = 2131820774;

        public static int ramble = 2131820775;

        public static int random = 2131820776;

        public static int randomize = 2131820777;

        public static int reference_number = 2131820778;

        public static int referral_code = 2131820779;

        public static int referral_code_is_empty = 2131820780;

        public static int register = 2131820781;

        public static int register_login = 2131820782;

        public static int request = 2131820783;

        public static int request_cash_in = 2131820784;

        public static int request_cash_out = 2131820785;

        public static int request_credits_history = 2131820786;

        public static int request_withdraw = 2131820787;

        public static int schedule = 2131820788;

        public static int select_a_schedule = 2131820793;

        public static int select_a_time = 2131820794;

        public static int select_time = 2131820795;

        public static int sign_in = 2131820798;

        public static int signout = 2131820799;

        public static int submit_request_for_cash_in = 2131820801;

        public static int submit_request_for_cash_out = 2131820802;

        public static int success_submit_request = 2131820803;

        public static int target = 2131820804;

        public static int text_import = 2131820805;

        public static int text_invalid_combination = 2131820806;

        public static int text_loss = 2131820807;

        public static int text_show_receipt = 2131820808;

        public static int text_winner = 2131820809;

        public static int text_won_amount = 2131820810;

        public static int time = 2131820811;

        public static int time_s = 2131820812;

        public static int title_account = 2131820813;

        public static int title_dashboard = 2131820814;

        public static int title_home = 2131820815;

        public static int title_results = 2131820816;

        public static int total_amount = 2131820817;

        public static int total_bet = 2131820818;

        public static int total_bet_amount = 2131820819;

        public static int total_bet_s = 2131820820;

        public static int total_combinations = 2131820821;

        public static int transaction_code = 2131820822;

        public static int transaction_details = 2131820823;

        public static int transaction_details_s_s = 2131820824;

        public static int transactions = 2131820825;

        public static int username = 2131820826;

        public static int welcome_user = 2131820827;

        public static int winnings_is_credited = 2131820828;

        public static int winnings_is_not_yet_credited = 2131820829;

        public static int winnings_s = 2131820830;

        public static int yes = 2131820831;

        public static int you_will_be_redirected_to_the_login_page = 2131820832;

        public static int your_session_has_expired = 2131820833;
    }

    public static final class style {

        private style() {}

        public static int DrawerIcon = 2131886370;

        public static int Theme_Stl = 2131886706;

        public static int datePicker = 2131887198;

        public static int datePicker_ButtonStyle = 2131887199;

        public static int roundedBottomImageView = 2131887200;
    }

    public static final class xml {

        private xml() {}

        public static int backup_rules = 2132017152;

        public static int data_extraction_rules = 2132017153;

        public static int network_security_config = 2132017154;
    }
}
