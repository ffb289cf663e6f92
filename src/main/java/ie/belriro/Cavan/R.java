package ie.belriro.Cavan;

public final class R {
	public static final class anim {
		public static final int slidedown = 0x7f040000;
		public static final int slideup = 0x7f040001;
	}
	public static final class array {
		public static final int age_range = 0x7f080000;
		public static final int direction_preferences = 0x7f080001;
		public static final int direction_values = 0x7f080002;
		public static final int distance_preferences = 0x7f080003;
		public static final int distance_values = 0x7f080004;
		public static final int genders = 0x7f080005;
	}
	public static final class attr {
		public static final int auxiliary_view_position = 0x7f01001b;
		
		public static final int border = 0x7f010000;
		
		public static final int border_color = 0x7f010001;
		
		public static final int border_width = 0x7f010002;
		public static final int cameraBearing = 0x7f01000a;
		public static final int cameraTargetLat = 0x7f01000b;
		public static final int cameraTargetLng = 0x7f01000c;
		public static final int cameraTilt = 0x7f01000d;
		public static final int cameraZoom = 0x7f01000e;
		public static final int circularImageViewStyle = 0x7f010008;
		
		public static final int confirm_logout = 0x7f01001d;
		
		public static final int done_button_background = 0x7f010027;
		public static final int done_button_text = 0x7f010025;
	
		public static final int extra_fields = 0x7f010022;
		public static final int fetch_user_info = 0x7f01001e;
		public static final int is_cropped = 0x7f01002d;
		public static final int login_text = 0x7f01001f;
		public static final int logout_text = 0x7f010020;

		public static final int mapType = 0x7f010009;

		public static final int multi_select = 0x7f010017;
		public static final int object_id = 0x7f010019;
		public static final int preset_size = 0x7f01002c;
		public static final int radius_in_meters = 0x7f010028;
		public static final int results_limit = 0x7f010029;
		
		public static final int search_text = 0x7f01002a;
		
		public static final int show_pictures = 0x7f010021;
		
		public static final int show_search_box = 0x7f01002b;
		
		public static final int show_title_bar = 0x7f010023;
		
		public static final int title_bar_background = 0x7f010026;
		public static final int title_text = 0x7f010024;

		public static final int uiCompass = 0x7f01000f;
		public static final int uiRotateGestures = 0x7f010010;
		public static final int uiScrollGestures = 0x7f010011;
		public static final int uiTiltGestures = 0x7f010012;
		public static final int uiZoomControls = 0x7f010013;

		public static final int uiZoomGestures = 0x7f010014;
		public static final int useViewLifecycle = 0x7f010015;

		public static final int zOrderOnTop = 0x7f010016;
		
		public static final int foreground_color = 0x7f010018;
		
		public static final int horizontal_alignment = 0x7f01001c;
		
		public static final int selector = 0x7f010003;
		
		public static final int selector_color = 0x7f010004;
		
		public static final int selector_stroke_color = 0x7f010005;
		
		public static final int selector_stroke_width = 0x7f010006;
		
		public static final int shadow = 0x7f010007;
		
		public static final int style = 0x7f01001a;
	}
	public static final class color {
		public static final int black = 0x7f090000;
		
		public static final int button_text_color = 0x7f09001a;
		public static final int com_facebook_blue = 0x7f090001;
		public static final int com_facebook_likeboxcountview_border_color = 0x7f090002;
		public static final int com_facebook_likeboxcountview_text_color = 0x7f090003;
		public static final int com_facebook_likebutton_text_color = 0x7f090004;
		public static final int com_facebook_likeview_text_color = 0x7f090005;
		public static final int com_facebook_loginview_text_color = 0x7f090006;
		public static final int com_facebook_picker_search_bar_background = 0x7f090007;
		public static final int com_facebook_picker_search_bar_text = 0x7f090008;
		public static final int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f090009;
		public static final int com_facebook_usersettingsfragment_connected_text_color = 0x7f09000a;
		public static final int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f09000b;
		public static final int common_action_bar_splitter = 0x7f09000c;

		
		public static final int common_signin_btn_dark_text_default = 0x7f09000d;
		public static final int common_signin_btn_dark_text_disabled = 0x7f09000e;
		public static final int common_signin_btn_dark_text_focused = 0x7f09000f;
		public static final int common_signin_btn_dark_text_pressed = 0x7f090010;
		public static final int common_signin_btn_default_background = 0x7f090011;
		public static final int common_signin_btn_light_text_default = 0x7f090012;
		
		public static final int common_signin_btn_light_text_disabled = 0x7f090013;
		public static final int common_signin_btn_light_text_focused = 0x7f090014;
		public static final int common_signin_btn_light_text_pressed = 0x7f090015;
		public static final int gray = 0x7f090016;
		public static final int radio_button_selected_color = 0x7f090017;
		public static final int radio_button_unselected_color = 0x7f090018;
		public static final int white = 0x7f090019;
		
		public static final int common_signin_btn_text_dark = 0x7f09001b;
		public static final int common_signin_btn_text_light = 0x7f09001c;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin = 0x7f070001;
		public static final int activity_vertical_margin = 0x7f070002;
		public static final int com_facebook_likeboxcountview_border_radius = 0x7f070003;
		public static final int com_facebook_likeboxcountview_border_width = 0x7f070004;
		public static final int com_facebook_likeboxcountview_caret_height = 0x7f070005;
		public static final int com_facebook_likeboxcountview_caret_width = 0x7f070006;
		public static final int com_facebook_likeboxcountview_text_padding = 0x7f070007;
		public static final int com_facebook_likeboxcountview_text_size = 0x7f070008;
		public static final int com_facebook_likebutton_compound_drawable_padding = 0x7f070009;
		public static final int com_facebook_likebutton_padding_bottom = 0x7f07000a;
		public static final int com_facebook_likebutton_padding_left = 0x7f07000b;
		public static final int com_facebook_likebutton_padding_right = 0x7f07000c;
		public static final int com_facebook_likebutton_padding_top = 0x7f07000d;
		public static final int com_facebook_likebutton_text_size = 0x7f07000e;
		public static final int com_facebook_likeview_edge_padding = 0x7f07000f;
		public static final int com_facebook_likeview_internal_padding = 0x7f070010;
		public static final int com_facebook_likeview_text_size = 0x7f070011;
		public static final int com_facebook_loginview_compound_drawable_padding = 0x7f070012;
		public static final int com_facebook_loginview_padding_bottom = 0x7f070013;
		public static final int com_facebook_loginview_padding_left = 0x7f070014;
		public static final int com_facebook_loginview_padding_right = 0x7f070015;
		public static final int com_facebook_loginview_padding_top = 0x7f070016;
		public static final int com_facebook_loginview_text_size = 0x7f070017;
		public static final int com_facebook_picker_divider_width = 0x7f070000;
		public static final int com_facebook_picker_place_image_size = 0x7f070018;
		public static final int com_facebook_profilepictureview_preset_size_large = 0x7f070019;
		public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f07001a;
		public static final int com_facebook_profilepictureview_preset_size_small = 0x7f07001b;
		public static final int com_facebook_tooltip_horizontal_padding = 0x7f07001c;
		public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7f07001d;
		public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7f07001e;
		public static final int radio_button_conner_radius = 0x7f07001f;
	}
	public static final class drawable {
		
		public static final int add_contact = 0x7f020000;
		public static final int add_contact_dis = 0x7f020001;
		public static final int arrow0 = 0x7f020002;
		
		public static final int arrow1 = 0x7f020003;
		public static final int arrow2 = 0x7f020004;
		public static final int arrow3 = 0x7f020005;
		public static final int arrow4 = 0x7f020006;
		public static final int arrow5 = 0x7f020007;
		public static final int arrow6 = 0x7f020008;
		public static final int arrow7 = 0x7f020009;
		public static final int back_up = 0x7f02000a;
		public static final int bg_trans = 0x7f02000b;
		public static final int big_message = 0x7f02000c;
		public static final int blue_eight = 0x7f02000d;
		public static final int blue_eighteen = 0x7f02000e;
		public static final int blue_eleven = 0x7f02000f;
		public static final int blue_fifteen = 0x7f020010;
		public static final int blue_five = 0x7f020011;
		public static final int blue_forty = 0x7f020012;
		public static final int blue_fortyeight = 0x7f020013;
		public static final int blue_fortyfive = 0x7f020014;
		public static final int blue_fortyfour = 0x7f020015;
		public static final int blue_fortyone = 0x7f020016;
		public static final int blue_fortyseven = 0x7f020017;
		public static final int blue_fortysix = 0x7f020018;
		public static final int blue_fortythree = 0x7f020019;
		public static final int blue_fortytwo = 0x7f02001a;
		public static final int blue_four = 0x7f02001b;
		public static final int blue_fourteen = 0x7f02001c;
		public static final int blue_nine = 0x7f02001d;
		
		public static final int blue_nineteen = 0x7f02001e;
		public static final int blue_one = 0x7f02001f;
		
		public static final int blue_seven = 0x7f020020;
		public static final int blue_seventeen = 0x7f020021;
		public static final int blue_six = 0x7f020022;
		public static final int blue_sixteen = 0x7f020023;
		public static final int blue_ten = 0x7f020024;
		public static final int blue_thirteen = 0x7f020025;
		public static final int blue_thirty = 0x7f020026;
		
		public static final int blue_thirtyeight = 0x7f020027;
		public static final int blue_thirtyfive = 0x7f020028;
		public static final int blue_thirtyfour = 0x7f020029;
		public static final int blue_thirtynine = 0x7f02002a;
		public static final int blue_thirtyone = 0x7f02002b;
		public static final int blue_thirtyseven = 0x7f02002c;
		public static final int blue_thirtysix = 0x7f02002d;
		public static final int blue_thirtythree = 0x7f02002e;
		public static final int blue_thirtytwo = 0x7f02002f;
		public static final int blue_three = 0x7f020030;
		public static final int blue_twelve = 0x7f020031;
		public static final int blue_twenty = 0x7f020032;
		public static final int blue_twentyeight = 0x7f020033;
		public static final int blue_twentyfive = 0x7f020034;
		
		public static final int blue_twentyfour = 0x7f020035;
		
		public static final int blue_twentynine = 0x7f020036;
		
		public static final int blue_twentyone = 0x7f020037;
		public static final int blue_twentyseven = 0x7f020038;
		public static final int blue_twentysix = 0x7f020039;
		public static final int blue_twentythree = 0x7f02003a;
		public static final int blue_twentytwo = 0x7f02003b;
		public static final int blue_two = 0x7f02003c;
		public static final int bottomrow = 0x7f02003d;
		public static final int bottomrow_bright = 0x7f02003e;
		public static final int bottomrow_item = 0x7f02003f;
		public static final int bottomrowselected = 0x7f020040;
		public static final int bottomrowselected_item = 0x7f020041;
		
		public static final int btn_darkred = 0x7f020042;
		public static final int btn_grey = 0x7f020043;
		public static final int btn_red = 0x7f020044;
		public static final int btn_template = 0x7f020045;
		public static final int button_text_color = 0x7f020046;
		public static final int cat_access = 0x7f020047;
		public static final int cat_accessories = 0x7f020048;
		public static final int cat_activity = 0x7f020049;
		public static final int cat_agriculture = 0x7f02004a;
		
		public static final int cat_architect = 0x7f02004b;
		public static final int cat_arts = 0x7f02004c;
		
		public static final int cat_attractions = 0x7f02004d;
		public static final int cat_auction = 0x7f02004e;
		public static final int cat_baker = 0x7f02004f;
		public static final int cat_bank = 0x7f020050;
		public static final int cat_beauty = 0x7f020051;
		public static final int cat_betting = 0x7f020052;
		public static final int cat_blueplaque = 0x7f020053;
		public static final int cat_book = 0x7f020054;
		public static final int cat_boutique = 0x7f020055;
		
		public static final int cat_bride = 0x7f020056;
		public static final int cat_builder = 0x7f020057;
		
		public static final int cat_business = 0x7f020058;
		public static final int cat_butcher = 0x7f020059;
		public static final int cat_cafe = 0x7f02005a;
		public static final int cat_car = 0x7f02005b;
		public static final int cat_cash = 0x7f02005c;
		public static final int cat_charity = 0x7f02005d;
		public static final int cat_chemist = 0x7f02005e;
		
		public static final int cat_child = 0x7f02005f;
		
		public static final int cat_childrens = 0x7f020060;
		public static final int cat_cleaning = 0x7f020061;
		public static final int cat_coaching = 0x7f020062;
		public static final int cat_computer = 0x7f020063;
		public static final int cat_council = 0x7f020064;
		public static final int cat_craft = 0x7f020065;
		public static final int cat_creditunion = 0x7f020066;
		public static final int cat_cycle = 0x7f020067;
		public static final int cat_dentist = 0x7f020068;
		public static final int cat_design = 0x7f020069;
		public static final int cat_diy = 0x7f02006a;
		public static final int cat_driving = 0x7f02006b;
		public static final int cat_dry = 0x7f02006c;
		public static final int cat_electrical = 0x7f02006d;
		public static final int cat_engineer = 0x7f02006e;
		public static final int cat_entertainment = 0x7f02006f;
		public static final int cat_eserv = 0x7f020070;
		public static final int cat_estate = 0x7f020071;
		
		public static final int cat_evening = 0x7f020072;
		public static final int cat_event = 0x7f020073;
		public static final int cat_fancy = 0x7f020074;
		public static final int cat_fashion = 0x7f020075;
		public static final int cat_financial = 0x7f020076;
		public static final int cat_fitness = 0x7f020077;
		
		public static final int cat_florist = 0x7f020078;
		public static final int cat_food = 0x7f020079;
		public static final int cat_funeral = 0x7f02007a;
		public static final int cat_garden = 0x7f02007b;
		public static final int cat_golf = 0x7f02007c;
		
		public static final int cat_green = 0x7f02007d;
		
		public static final int cat_hairdresser = 0x7f02007e;
		public static final int cat_healing = 0x7f02007f;
		public static final int cat_health = 0x7f020080;
		public static final int cat_hear = 0x7f020081;
		public static final int cat_hire = 0x7f020082;
		public static final int cat_hotel = 0x7f020083;
		public static final int cat_house = 0x7f020084;
		
		public static final int cat_ironmonger = 0x7f020085;
		public static final int cat_jeweller = 0x7f020086;
		
		public static final int cat_kitchen = 0x7f020087;
		public static final int cat_launderette = 0x7f020088;
		
		public static final int cat_library = 0x7f020089;
		public static final int cat_lingerie = 0x7f02008a;
		public static final int cat_market = 0x7f02008b;
		
		public static final int cat_mens = 0x7f02008c;
		public static final int cat_mobile = 0x7f02008d;
		
		public static final int cat_museum = 0x7f02008e;
		public static final int cat_music = 0x7f02008f;
		
		public static final int cat_newsagent = 0x7f020090;
		public static final int cat_offlicence = 0x7f020091;
		public static final int cat_optician = 0x7f020092;
		public static final int cat_painting = 0x7f020093;
		public static final int cat_park = 0x7f020094;
		
		public static final int cat_perfume = 0x7f020095;
		
		public static final int cat_pet = 0x7f020096;
		public static final int cat_petrol = 0x7f020097;
		public static final int cat_photography = 0x7f020098;
		public static final int cat_play = 0x7f020099;
		public static final int cat_plumber = 0x7f02009a;
		
		public static final int cat_poi = 0x7f02009b;
		
		public static final int cat_police = 0x7f02009c;
		
		public static final int cat_post = 0x7f02009d;
		public static final int cat_printer = 0x7f02009e;
		public static final int cat_property = 0x7f02009f;
		public static final int cat_pub = 0x7f0200a0;
		
		public static final int cat_repair = 0x7f0200a1;
		public static final int cat_restaurant = 0x7f0200a2;
		public static final int cat_school = 0x7f0200a3;
		
		public static final int cat_seeanddo = 0x7f0200a4;
		
		public static final int cat_services = 0x7f0200a5;
		public static final int cat_shoe = 0x7f0200a6;
		public static final int cat_shopping = 0x7f0200a7;
		public static final int cat_signs = 0x7f0200a8;
		public static final int cat_software = 0x7f0200a9;
		public static final int cat_solicitor = 0x7f0200aa;
		public static final int cat_speciality = 0x7f0200ab;
		
		public static final int cat_sport = 0x7f0200ac;
		public static final int cat_supermarket = 0x7f0200ad;
		public static final int cat_sweet = 0x7f0200ae;
		public static final int cat_swim = 0x7f0200af;
		public static final int cat_takeaway = 0x7f0200b0;
		public static final int cat_taxi = 0x7f0200b1;
		public static final int cat_tourism = 0x7f0200b2;
		public static final int cat_town = 0x7f0200b3;
		public static final int cat_toys = 0x7f0200b4;
		public static final int cat_transport = 0x7f0200b5;
		public static final int cat_travel = 0x7f0200b6;
		public static final int cat_tyre = 0x7f0200b7;
		public static final int cat_unisex = 0x7f0200b8;
		public static final int cat_venue = 0x7f0200b9;
		
		public static final int cat_veterinary = 0x7f0200ba;
		public static final int cat_womens = 0x7f0200bb;
		public static final int checked = 0x7f0200bc;
		public static final int circle_black = 0x7f0200bd;
		public static final int circle_black_outline = 0x7f0200be;
		public static final int circle_white = 0x7f0200bf;
		public static final int circle_white_outline = 0x7f0200c0;
		public static final int cmd_backarrow = 0x7f0200c1;
		public static final int cmd_clickhere = 0x7f0200c2;
		public static final int cmd_reg_cancel = 0x7f0200c3;
		public static final int cmd_reg_cancel_pressed = 0x7f0200c4;
		public static final int cmd_reg_notnow = 0x7f0200c5;
		public static final int cmd_reg_notnow_pressed = 0x7f0200c6;
		public static final int cmd_reg_ok = 0x7f0200c7;
		public static final int cmd_reg_ok_dis = 0x7f0200c8;
		public static final int cmd_reg_ok_pressed = 0x7f0200c9;
		public static final int cmd_reg_register = 0x7f0200ca;
		
		public static final int cmd_reg_register_pressed = 0x7f0200cb;
		public static final int cmd_sc = 0x7f0200cc;
		public static final int cmd_share = 0x7f0200cd;
		public static final int cmd_style_regcancel = 0x7f0200ce;
		public static final int cmd_style_regnotnow = 0x7f0200cf;
		public static final int cmd_style_regnow = 0x7f0200d0;
		public static final int cmd_style_regok = 0x7f0200d1;
		public static final int cmddisclaimer = 0x7f0200d2;
		public static final int com_facebook_button_blue = 0x7f0200d3;
		public static final int com_facebook_button_blue_focused = 0x7f0200d4;
		public static final int com_facebook_button_blue_normal = 0x7f0200d5;
		public static final int com_facebook_button_blue_pressed = 0x7f0200d6;
		public static final int com_facebook_button_check = 0x7f0200d7;
		public static final int com_facebook_button_check_off = 0x7f0200d8;
		public static final int com_facebook_button_check_on = 0x7f0200d9;
		public static final int com_facebook_button_grey_focused = 0x7f0200da;
		public static final int com_facebook_button_grey_normal = 0x7f0200db;
		public static final int com_facebook_button_grey_pressed = 0x7f0200dc;
		public static final int com_facebook_button_like = 0x7f0200dd;
		public static final int com_facebook_button_like_background = 0x7f0200de;
		public static final int com_facebook_button_like_background_selected = 0x7f0200df;
		public static final int com_facebook_button_like_icon = 0x7f0200e0;
		public static final int com_facebook_button_like_icon_selected = 0x7f0200e1;
		public static final int com_facebook_button_like_pressed = 0x7f0200e2;
		public static final int com_facebook_button_like_selected = 0x7f0200e3;
		public static final int com_facebook_close = 0x7f0200e4;
		public static final int com_facebook_inverse_icon = 0x7f0200e5;
		public static final int com_facebook_list_divider = 0x7f0200e6;
		public static final int com_facebook_list_section_header_background = 0x7f0200e7;
		public static final int com_facebook_loginbutton_silver = 0x7f0200e8;
		public static final int com_facebook_logo = 0x7f0200e9;
		public static final int com_facebook_picker_default_separator_color = 0x7f020482;
		public static final int com_facebook_picker_item_background = 0x7f0200ea;
		public static final int com_facebook_picker_list_focused = 0x7f0200eb;
		public static final int com_facebook_picker_list_longpressed = 0x7f0200ec;
		public static final int com_facebook_picker_list_pressed = 0x7f0200ed;
		
		public static final int com_facebook_picker_list_selector = 0x7f0200ee;
		public static final int com_facebook_picker_list_selector_background_transition = 0x7f0200ef;
		public static final int com_facebook_picker_list_selector_disabled = 0x7f0200f0;
		public static final int com_facebook_picker_magnifier = 0x7f0200f1;
		public static final int com_facebook_picker_top_button = 0x7f0200f2;
		public static final int com_facebook_place_default_icon = 0x7f0200f3;
		public static final int com_facebook_profile_default_icon = 0x7f0200f4;
		public static final int com_facebook_profile_picture_blank_portrait = 0x7f0200f5;
		public static final int com_facebook_profile_picture_blank_square = 0x7f0200f6;
		public static final int com_facebook_tooltip_black_background = 0x7f0200f7;
		
		public static final int com_facebook_tooltip_black_bottomnub = 0x7f0200f8;
		public static final int com_facebook_tooltip_black_topnub = 0x7f0200f9;
		public static final int com_facebook_tooltip_black_xout = 0x7f0200fa;
		public static final int com_facebook_tooltip_blue_background = 0x7f0200fb;
		
		public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0200fc;
		
		public static final int com_facebook_tooltip_blue_topnub = 0x7f0200fd;
		public static final int com_facebook_tooltip_blue_xout = 0x7f0200fe;
		public static final int com_facebook_top_background = 0x7f0200ff;
		
		public static final int com_facebook_top_button = 0x7f020100;
		public static final int com_facebook_usersettingsfragment_background_gradient = 0x7f020101;
		
		public static final int common_signin_btn_icon_dark = 0x7f020102;
		public static final int common_signin_btn_icon_disabled_dark = 0x7f020103;
		
		public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020104;
		
		public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020105;
		public static final int common_signin_btn_icon_disabled_light = 0x7f020106;
		public static final int common_signin_btn_icon_focus_dark = 0x7f020107;
		public static final int common_signin_btn_icon_focus_light = 0x7f020108;
		public static final int common_signin_btn_icon_light = 0x7f020109;
		public static final int common_signin_btn_icon_normal_dark = 0x7f02010a;
		
		public static final int common_signin_btn_icon_normal_light = 0x7f02010b;
		public static final int common_signin_btn_icon_pressed_dark = 0x7f02010c;
		public static final int common_signin_btn_icon_pressed_light = 0x7f02010d;
		public static final int common_signin_btn_text_dark = 0x7f02010e;
		public static final int common_signin_btn_text_disabled_dark = 0x7f02010f;
		public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020110;
		public static final int common_signin_btn_text_disabled_focus_light = 0x7f020111;
		public static final int common_signin_btn_text_disabled_light = 0x7f020112;
		
		public static final int common_signin_btn_text_focus_dark = 0x7f020113;
		public static final int common_signin_btn_text_focus_light = 0x7f020114;
		public static final int common_signin_btn_text_light = 0x7f020115;
		public static final int common_signin_btn_text_normal_dark = 0x7f020116;
		public static final int common_signin_btn_text_normal_light = 0x7f020117;
		public static final int common_signin_btn_text_pressed_dark = 0x7f020118;
		public static final int common_signin_btn_text_pressed_light = 0x7f020119;
		public static final int directions_tb = 0x7f02011a;
		public static final int disclaimer_button = 0x7f02011b;
		public static final int disclaimer_button_dis = 0x7f02011c;
		public static final int disclosure = 0x7f02011d;
		
		public static final int disclosure_left_grey = 0x7f02011e;
		public static final int disclosure_left_white = 0x7f02011f;
		
		public static final int disclosure_right_grey = 0x7f020120;
		
		public static final int disclosure_right_white = 0x7f020121;
		public static final int done = 0x7f020122;
		public static final int edit_button = 0x7f020123;
		public static final int edittext = 0x7f020124;
		public static final int edittext_sc = 0x7f020125;
		
		public static final int facebook = 0x7f020126;
		public static final int facebook_tb = 0x7f020127;
		public static final int facebook_tb_dis = 0x7f020128;
		
		public static final int favorites = 0x7f020129;
		public static final int filter = 0x7f02012a;
		public static final int finish_button = 0x7f02012b;
		public static final int game_header = 0x7f02012c;
		
		public static final int garda = 0x7f02012d;
		public static final int getdir = 0x7f02012e;
		
		public static final int goback = 0x7f02012f;
		public static final int goback_dis = 0x7f020130;
		public static final int grad_bg = 0x7f020131;
		public static final int grad_bg_black = 0x7f020132;
		public static final int guide_style = 0x7f020133;
		public static final int home_banner = 0x7f020134;
		public static final int home_ferry = 0x7f020135;
		public static final int home_ferry2 = 0x7f020136;
		
		public static final int home_food = 0x7f020137;
		public static final int home_news = 0x7f020138;
		public static final int home_offers = 0x7f020139;
		public static final int home_parking = 0x7f02013a;
		public static final int home_search = 0x7f02013b;
		public static final int home_services = 0x7f02013c;
		public static final int home_shop = 0x7f02013d;
		public static final int home_stay = 0x7f02013e;
		public static final int home_thingstodo = 0x7f02013f;
		public static final int home_trail = 0x7f020140;
		public static final int home_transport = 0x7f020141;
		
		public static final int home_transport_batmobile = 0x7f020142;
		public static final int home_whats = 0x7f020143;
		public static final int home_whatson = 0x7f020144;
		public static final int ic_plusone_medium_off_client = 0x7f020145;
		public static final int ic_plusone_small_off_client = 0x7f020146;
		public static final int ic_plusone_standard_off_client = 0x7f020147;
		public static final int ic_plusone_tall_off_client = 0x7f020148;
		public static final int ic_tab_about_blue = 0x7f020149;
		
		public static final int ic_tab_about_grey = 0x7f02014a;
		public static final int ic_tab_home_blue = 0x7f02014b;
		public static final int ic_tab_home_grey = 0x7f02014c;
		public static final int ic_tab_offer_blue = 0x7f02014d;
		public static final int ic_tab_offer_grey = 0x7f02014e;
		public static final int ic_tab_update_blue = 0x7f02014f;
		public static final int ic_tab_update_grey = 0x7f020150;
		public static final int ic_tab_weather_blue = 0x7f020151;
		public static final int ic_tab_weather_grey = 0x7f020152;
		public static final int img_cs = 0x7f020153;
		public static final int imgborder = 0x7f020154;
		public static final int indicator = 0x7f020155;
		public static final int indicator_item = 0x7f020156;
		public static final int info_tb = 0x7f020157;
		public static final int info_tb_dis = 0x7f020158;
		public static final int infobox = 0x7f020159;
		public static final int item_adhyasliaw = 0x7f02015a;
		public static final int item_adiobfmwcb = 0x7f02015b;
		public static final int item_advytdrycq = 0x7f02015c;
		
		public static final int item_afdihbdnxu_3 = 0x7f02015d;
		
		public static final int item_afdihbdnxu_4 = 0x7f02015e;
		
		public static final int item_aixitxomba = 0x7f02015f;
		public static final int item_ajbszgtpft = 0x7f020160;
		public static final int item_akauqxswtf = 0x7f020161;
		public static final int item_akcjdqqlxu = 0x7f020162;
		public static final int item_akoixzqlxt = 0x7f020163;
		public static final int item_alzwopeeum = 0x7f020164;
		public static final int item_aptjwmwlnp = 0x7f020165;
		public static final int item_aqdauxjsfb = 0x7f020166;
		public static final int item_aqfrhrfzcx_4 = 0x7f020167;
		public static final int item_asrtfeauew = 0x7f020168;
		public static final int item_axiibkegyb = 0x7f020169;
		public static final int item_bejfmifaqm = 0x7f02016a;
		
		public static final int item_bhmdgotgzv_3 = 0x7f02016b;
		
		public static final int item_bhtooqtsrc = 0x7f02016c;
		public static final int item_biokkmjlgw = 0x7f02016d;
		public static final int item_bjdqnrdbxr = 0x7f02016e;
		public static final int item_bjldydixxt = 0x7f02016f;
		public static final int item_bjojyyenjg = 0x7f020170;
		public static final int item_bjqrguoidc = 0x7f020171;
		public static final int item_bkbnpcunbd = 0x7f020172;
		public static final int item_bkfikxpkur = 0x7f020173;
		public static final int item_bkokcpyqba = 0x7f020174;
		public static final int item_blamitzosy = 0x7f020175;
		public static final int item_bofhylybkt = 0x7f020176;
		public static final int item_bonvenwtys = 0x7f020177;
		public static final int item_boqxinkzsm = 0x7f020178;
		public static final int item_btsbpbdsod = 0x7f020179;
		public static final int item_bvybuukbil_5 = 0x7f02017a;
		
		public static final int item_bxoelbgtts = 0x7f02017b;
		public static final int item_bzaugecdzj = 0x7f02017c;
		public static final int item_catchptdvf = 0x7f02017d;
		public static final int item_cbwqcjeclb = 0x7f02017e;
		public static final int item_cdhzmlvmpm = 0x7f02017f;
		
		public static final int item_cdwzinjxhb = 0x7f020180;
		public static final int item_ceydmqikop_3 = 0x7f020181;
		
		public static final int item_ceydmqikop_4 = 0x7f020182;
		public static final int item_cfmbjykdsf_2 = 0x7f020183;
		public static final int item_cgzntfprav = 0x7f020184;
		public static final int item_ciljtffjas = 0x7f020185;
		public static final int item_cilkcyuibi = 0x7f020186;
		public static final int item_cldvxnydjo_3 = 0x7f020187;
		public static final int item_clfgyjkmya = 0x7f020188;
		public static final int item_cnoggtvzqt = 0x7f020189;
		public static final int item_cntslqycbe = 0x7f02018a;
		public static final int item_coqvwzebwv = 0x7f02018b;
		public static final int item_coufhkhiya = 0x7f02018c;
		public static final int item_cpiumjniap_5 = 0x7f02018d;
		public static final int item_cpjrpryhgx = 0x7f02018e;
		public static final int item_cqsldsbrll_5 = 0x7f02018f;
		
		public static final int item_crgzereacp = 0x7f020190;
		public static final int item_crvaekjxbr_4 = 0x7f020191;
		
		public static final int item_csbmpmhrca = 0x7f020192;
		public static final int item_cufwxyyqmt = 0x7f020193;
		public static final int item_cusrfbqrzu = 0x7f020194;
		public static final int item_cvjqjfoysy = 0x7f020195;
		public static final int item_cvpwrgqjin = 0x7f020196;
		public static final int item_cwyeeuwneh = 0x7f020197;
		public static final int item_cywsqmgcub_5 = 0x7f020198;
		public static final int item_czhmytshwu = 0x7f020199;
		public static final int item_depqnecncf = 0x7f02019a;
		public static final int item_dhfbfgivrw = 0x7f02019b;
		public static final int item_dhfsvhsijx = 0x7f02019c;
		public static final int item_dlldsguqrp = 0x7f02019d;
		public static final int item_dmdqkyamoo = 0x7f02019e;
		
		public static final int item_dobzwwhunc = 0x7f02019f;
		public static final int item_dotvzfngds = 0x7f0201a0;
		public static final int item_dpiwnbycgn = 0x7f0201a1;
		
		public static final int item_dpkphqtcex_4 = 0x7f0201a2;
		public static final int item_dpzplusnkj = 0x7f0201a3;
		public static final int item_dqcbsyvhor = 0x7f0201a4;
		public static final int item_dqcfgomkju = 0x7f0201a5;
		public static final int item_dqllctsnwr = 0x7f0201a6;
		public static final int item_dquqcadblm_3 = 0x7f0201a7;
		
		public static final int item_dsncjwiewd = 0x7f0201a8;
		public static final int item_dvdexwkonm = 0x7f0201a9;
		
		public static final int item_dwchuovwor = 0x7f0201aa;
		public static final int item_dyvmdnmkqo = 0x7f0201ab;
		public static final int item_eagralcvpj = 0x7f0201ac;
		public static final int item_eavnuagali_4 = 0x7f0201ad;
		public static final int item_eavnuagali_5 = 0x7f0201ae;
		
		public static final int item_ebiakyypow = 0x7f0201af;
		public static final int item_ecvmhrurck = 0x7f0201b0;
		public static final int item_edjsqzyvvc = 0x7f0201b1;
		public static final int item_edrrgvocbe = 0x7f0201b2;
		
		public static final int item_eegxmjdcrs_5 = 0x7f0201b3;
		public static final int item_efqcrxwikw = 0x7f0201b4;
		
		public static final int item_egdhgpielu_5 = 0x7f0201b5;
		
		public static final int item_egsnrsqxec = 0x7f0201b6;
		public static final int item_eiqpxmdkew = 0x7f0201b7;
		public static final int item_ekamdajwis = 0x7f0201b8;
		public static final int item_elawbcqfdl = 0x7f0201b9;
		public static final int item_elnqlmnemo = 0x7f0201ba;
		public static final int item_emoonismgl_2 = 0x7f0201bb;
		public static final int item_emqziolqop = 0x7f0201bc;
		
		public static final int item_enfsceoiyd = 0x7f0201bd;
		public static final int item_eoyswivbjc = 0x7f0201be;
		public static final int item_epnyampufy = 0x7f0201bf;
		public static final int item_eqawcyfyie = 0x7f0201c0;
		public static final int item_eqywlbitko = 0x7f0201c1;
		public static final int item_esnmcbtcwa = 0x7f0201c2;
		public static final int item_essyrjcgdm = 0x7f0201c3;
		
		public static final int item_eujskbhria = 0x7f0201c4;
		public static final int item_evxurjbvnh = 0x7f0201c5;
		public static final int item_ewrevcweaw = 0x7f0201c6;
		public static final int item_ewrlcxodyw = 0x7f0201c7;
		public static final int item_ewvdkovgsd = 0x7f0201c8;
		
		public static final int item_eznjtnbmyq = 0x7f0201c9;
		
		public static final int item_famkevkcul = 0x7f0201ca;
		public static final int item_fcizosqmnx = 0x7f0201cb;
		public static final int item_fcxfjepxrr = 0x7f0201cc;
		public static final int item_fdiuezyrxs = 0x7f0201cd;
		public static final int item_ffbzjkiaut = 0x7f0201ce;
		public static final int item_fgbpvgskcd = 0x7f0201cf;
		public static final int item_figppzwvwr = 0x7f0201d0;
		public static final int item_fijawiosbl = 0x7f0201d1;
		
		public static final int item_fjkhkskrjy = 0x7f0201d2;
		public static final int item_fmqaxtizdf = 0x7f0201d3;
		public static final int item_fofzlyezgo = 0x7f0201d4;
		public static final int item_fomprlruad = 0x7f0201d5;
		public static final int item_fpgqhatldy = 0x7f0201d6;
		public static final int item_frifbecxwf = 0x7f0201d7;
		public static final int item_fsfvtjdhyw = 0x7f0201d8;
		public static final int item_fsmkwijyxj = 0x7f0201d9;
		public static final int item_ftjdndqyke = 0x7f0201da;
		public static final int item_ftsambmtub_3 = 0x7f0201db;
		public static final int item_ftuvilenls_3 = 0x7f0201dc;
		public static final int item_fvuadvfmym = 0x7f0201dd;
		public static final int item_fwqriahifd = 0x7f0201de;
		public static final int item_fynkltuaid = 0x7f0201df;
		public static final int item_fynynxxfxg = 0x7f0201e0;
		public static final int item_gaaphvlluw_2 = 0x7f0201e1;
		
		public static final int item_gaqooyzihu_3 = 0x7f0201e2;
		
		public static final int item_gatymgtktd_2 = 0x7f0201e3;
		public static final int item_gbhhkptzcu = 0x7f0201e4;
		public static final int item_gborwscdkf = 0x7f0201e5;
		public static final int item_gbpeoeabri = 0x7f0201e6;
		public static final int item_gfyuioofci = 0x7f0201e7;
		public static final int item_ggcajkkunt = 0x7f0201e8;
		public static final int item_ggnhqwfdjf = 0x7f0201e9;
		public static final int item_ggyddjdijb_2 = 0x7f0201ea;
		public static final int item_ggyddjdijb_3 = 0x7f0201eb;
		public static final int item_gijawpusmk = 0x7f0201ec;
		public static final int item_gitnubbwnh_2 = 0x7f0201ed;
		public static final int item_gjtyosgdnw = 0x7f0201ee;
		public static final int item_gnbthttpkp = 0x7f0201ef;
		public static final int item_gnxyflvmwy = 0x7f0201f0;
		public static final int item_gocdwnncve = 0x7f0201f1;
		
		public static final int item_gpivigmszu = 0x7f0201f2;
		public static final int item_gpttoyphtb = 0x7f0201f3;
		public static final int item_gqufazmijh = 0x7f0201f4;
		
		public static final int item_grusigyshs = 0x7f0201f5;
		public static final int item_gryumgnxdn = 0x7f0201f6;
		public static final int item_gtdvgyrjxb = 0x7f0201f7;
		
		public static final int item_guvjrtlhbm_2 = 0x7f0201f8;
		
		public static final int item_gvjkshqnpb = 0x7f0201f9;
		
		public static final int item_gwghvftcmm = 0x7f0201fa;
		public static final int item_gwvlhseruz = 0x7f0201fb;
		public static final int item_gxxbnavohm = 0x7f0201fc;
		public static final int item_gyktwuamsd = 0x7f0201fd;
		
		public static final int item_gyllmiaksq_4 = 0x7f0201fe;
		public static final int item_gzhkkjnqmw = 0x7f0201ff;
		
		public static final int item_hbljyekyav_2 = 0x7f020200;
		public static final int item_hjdhtxhcgy = 0x7f020201;
		public static final int item_hjkjxdcbne = 0x7f020202;
		
		public static final int item_hjlcyepyls_2 = 0x7f020203;
		public static final int item_hkqmvvkagn = 0x7f020204;
		
		public static final int item_hrdbinqbtb = 0x7f020205;
		
		public static final int item_hrlgwnddqj = 0x7f020206;
		public static final int item_hrlpkqstiz = 0x7f020207;
		public static final int item_hrstfxrvwa = 0x7f020208;
		public static final int item_hswnhsiutb = 0x7f020209;
		public static final int item_htqhwzuwii = 0x7f02020a;
		
		public static final int item_htzyhydzuc = 0x7f02020b;
		
		public static final int item_hvtmvculya_2 = 0x7f02020c;
		public static final int item_hvwyryfdfw = 0x7f02020d;
		public static final int item_iajmzeyxku = 0x7f02020e;
		public static final int item_ibquzknmcd = 0x7f02020f;
		public static final int item_icgzewdejs = 0x7f020210;
		public static final int item_ieamqswsex = 0x7f020211;
		public static final int item_ifpimaydrw = 0x7f020212;
		public static final int item_ijjyjojnnx = 0x7f020213;
		public static final int item_ijnpjcchtq = 0x7f020214;
		public static final int item_ijposxlxop = 0x7f020215;
		public static final int item_ijrknkvxvo = 0x7f020216;
		public static final int item_iljoyqcbvb = 0x7f020217;
		public static final int item_imhyutqnwm = 0x7f020218;
		public static final int item_imicyjnnfl = 0x7f020219;
		public static final int item_ipbsfblnkd = 0x7f02021a;
		public static final int item_iqxpzxreiy_4 = 0x7f02021b;
		public static final int item_irhryuoyer = 0x7f02021c;
		public static final int item_irwfdvifca = 0x7f02021d;
		public static final int item_itlfdcohgb = 0x7f02021e;
		
		public static final int item_iuhrmhtffw_2 = 0x7f02021f;
		
		public static final int item_iwbginkgvg = 0x7f020220;
		
		public static final int item_iwjohubohp = 0x7f020221;
		
		public static final int item_iwlzqallhk = 0x7f020222;
		public static final int item_ixhyczingz_4 = 0x7f020223;
		public static final int item_izcskwhict = 0x7f020224;
		public static final int item_jbwsuglgsb = 0x7f020225;
		public static final int item_jjevvmgppe = 0x7f020226;
		public static final int item_jjsflvnuvs = 0x7f020227;
		
		public static final int item_jmkfvondiy = 0x7f020228;
		
		public static final int item_jmsvdhkbnu = 0x7f020229;
		public static final int item_joebeymfdt = 0x7f02022a;
		public static final int item_jplryjtqbd = 0x7f02022b;
		public static final int item_jplzxkwnku_4 = 0x7f02022c;
		public static final int item_jqufntwlxx = 0x7f02022d;
		public static final int item_jrwzzvpror = 0x7f02022e;
		public static final int item_jsrcvdjtdc = 0x7f02022f;
		public static final int item_jtqnwugugu = 0x7f020230;
		public static final int item_jtsrcshyir = 0x7f020231;
		public static final int item_juzozmqbpv = 0x7f020232;
		
		public static final int item_jwgmwwslkp = 0x7f020233;
		public static final int item_jwjmfbyhnr = 0x7f020234;
		public static final int item_jywlgamjaa = 0x7f020235;
		public static final int item_kcsxvodozu = 0x7f020236;
		public static final int item_kdqsvirxvf = 0x7f020237;
		
		public static final int item_kdvvibkbzq = 0x7f020238;
		public static final int item_kdxkfkeigm = 0x7f020239;
		public static final int item_kgdcumcqik = 0x7f02023a;
		public static final int item_khpebvfsys = 0x7f02023b;
		public static final int item_kiffsimcum = 0x7f02023c;
		public static final int item_kjqqxpoxvn = 0x7f02023d;
		public static final int item_kkcxbhtcpy = 0x7f02023e;
		public static final int item_kkinybtecq = 0x7f02023f;
		public static final int item_klghmqwjqc = 0x7f020240;
		public static final int item_kntpowwmlg = 0x7f020241;
		public static final int item_kovdlcnnak = 0x7f020242;
		public static final int item_kpqgnnirgj_4 = 0x7f020243;
		public static final int item_kqadhqixpy = 0x7f020244;
		public static final int item_kqocdukywh = 0x7f020245;
		public static final int item_krplhomrjh_5 = 0x7f020246;
		public static final int item_kvikyechin_3 = 0x7f020247;
		public static final int item_kvikyechin_4 = 0x7f020248;
		public static final int item_kxzlchkwad = 0x7f020249;
		
		public static final int item_kzokghlbew = 0x7f02024a;
		public static final int item_lagpbtttin = 0x7f02024b;
		public static final int item_lblisbgknz = 0x7f02024c;
		public static final int item_leatbxsjff = 0x7f02024d;
		public static final int item_lghrwfndlm = 0x7f02024e;
		public static final int item_lhkvqauzmr_2 = 0x7f02024f;
		public static final int item_libylpspri = 0x7f020250;
		public static final int item_lipiqhnpph = 0x7f020251;
		public static final int item_ljanwwpgwq = 0x7f020252;
		public static final int item_llcgzdsbpe = 0x7f020253;
		public static final int item_llchrceple = 0x7f020254;
		public static final int item_llhwxajxld = 0x7f020255;
		
		public static final int item_llixyyjubx = 0x7f020256;
		public static final int item_lmyandlrxr_2 = 0x7f020257;
		public static final int item_loiexkohxp_4 = 0x7f020258;
		public static final int item_lptqmucrts_5 = 0x7f020259;
		public static final int item_lpzciqhewx = 0x7f02025a;
		public static final int item_lqlvfcmbku = 0x7f02025b;
		public static final int item_lskudbjdll = 0x7f02025c;
		public static final int item_lsltahgvrn = 0x7f02025d;
		public static final int item_ltzkikusrc = 0x7f02025e;
		public static final int item_lvmkpxnxhq = 0x7f02025f;
		
		public static final int item_lvziikouax = 0x7f020260;
		
		public static final int item_lxsrnbcmgh = 0x7f020261;
		public static final int item_mauqslsbvs = 0x7f020262;
		public static final int item_mctbqbelic = 0x7f020263;
		public static final int item_mcwxsethlu = 0x7f020264;
		public static final int item_meuqewyikn = 0x7f020265;
		public static final int item_mewdoiccro = 0x7f020266;
		public static final int item_mharvrkryu = 0x7f020267;
		public static final int item_mhbooqkdpy_3 = 0x7f020268;
		
		public static final int item_mkhssknmiq = 0x7f020269;
		public static final int item_mkjgaqjqqk_4 = 0x7f02026a;
		
		public static final int item_mkvbhizxdr = 0x7f02026b;
		public static final int item_mkvgjdfhkc_4 = 0x7f02026c;
		public static final int item_mlhwahyoio_2 = 0x7f02026d;
		public static final int item_mmvfumvgrb = 0x7f02026e;
		
		public static final int item_mpgxjfjfbq_2 = 0x7f02026f;
		
		public static final int item_mqhjlwgyud = 0x7f020270;
		public static final int item_mqjnpxudox = 0x7f020271;
		
		public static final int item_mqjsgzwioy = 0x7f020272;
		public static final int item_mqpmwgwcim = 0x7f020273;
		public static final int item_mugqzefumf = 0x7f020274;
		public static final int item_muvzjgklic_3 = 0x7f020275;
		
		public static final int item_mwfhdpdbso_3 = 0x7f020276;
		
		public static final int item_mwggqsjjpf = 0x7f020277;
		
		public static final int item_mzepsjbtfi_5 = 0x7f020278;
		
		public static final int item_mzgmnbrphu = 0x7f020279;
		
		public static final int item_nblvhbxiif = 0x7f02027a;
		public static final int item_nbxlfnopwv_5 = 0x7f02027b;
		
		public static final int item_ndluxfssvm = 0x7f02027c;
		public static final int item_ndrazlgott = 0x7f02027d;
		public static final int item_neppqfwrtz = 0x7f02027e;
		public static final int item_nhzysnmjup = 0x7f02027f;
		public static final int item_nintuwpvwj = 0x7f020280;
		public static final int item_njyjzffjmm = 0x7f020281;
		public static final int item_nkihoxrjon = 0x7f020282;
		public static final int item_nktvxoxydp_2 = 0x7f020283;
		
		public static final int item_nlgaijfgrt = 0x7f020284;
		
		public static final int item_nmyeudlzuq = 0x7f020285;
		public static final int item_noanioirwe = 0x7f020286;
		public static final int item_npboettlve = 0x7f020287;
		public static final int item_npienlpqfz = 0x7f020288;
		public static final int item_nposwhrtuv = 0x7f020289;
		
		public static final int item_nshwhqpfqy = 0x7f02028a;
		public static final int item_nsyolfusqm = 0x7f02028b;
		
		public static final int item_ntfsztdkgw = 0x7f02028c;
		public static final int item_nttccpgkju = 0x7f02028d;
		
		public static final int item_nuomawvxgr = 0x7f02028e;
		public static final int item_nwjdilnpal = 0x7f02028f;
		
		public static final int item_nxohoqjoum = 0x7f020290;
		public static final int item_nytqyubsca_4 = 0x7f020291;
		public static final int item_nzttrcrkik = 0x7f020292;
		public static final int item_oaqhygunhb = 0x7f020293;
		public static final int item_oblulbxfgm = 0x7f020294;
		public static final int item_obquhmisbm = 0x7f020295;
		public static final int item_odxfynugwl = 0x7f020296;
		
		public static final int item_ofbftpbjbv_3 = 0x7f020297;
		public static final int item_oftyfkdhfq_2 = 0x7f020298;
		
		public static final int item_oftyfkdhfq_3 = 0x7f020299;
		public static final int item_ogotoyicje_3 = 0x7f02029a;
		public static final int item_ohlytgiden_3 = 0x7f02029b;
		public static final int item_ohptpqjkef = 0x7f02029c;
		public static final int item_oivrbcswuv = 0x7f02029d;
		public static final int item_ojgsamekpi = 0x7f02029e;
		public static final int item_ojxewhecjw = 0x7f02029f;
		public static final int item_okhqcxlxps = 0x7f0202a0;
		public static final int item_okhzszdgkl_5 = 0x7f0202a1;
		public static final int item_okoonkkovj = 0x7f0202a2;
		public static final int item_olgsyfnxqm = 0x7f0202a3;
		public static final int item_ollnftdgcr_3 = 0x7f0202a4;
		public static final int item_omjlvussyu = 0x7f0202a5;
		public static final int item_omkeviojye = 0x7f0202a6;
		public static final int item_opzbldficc = 0x7f0202a7;
		public static final int item_oremwhaqqx = 0x7f0202a8;
		public static final int item_oseimzobvq = 0x7f0202a9;
		public static final int item_ostxvpastg = 0x7f0202aa;
		public static final int item_otikoelhvk = 0x7f0202ab;
		
		public static final int item_ounnpxcrun_4 = 0x7f0202ac;
		public static final int item_ovcsepoubg = 0x7f0202ad;
		
		public static final int item_owkwfffzgw = 0x7f0202ae;
		public static final int item_oxuqhfpfwu = 0x7f0202af;
		public static final int item_oybiufsidi = 0x7f0202b0;
		public static final int item_ozefkxindb = 0x7f0202b1;
		public static final int item_pcsjoaevfy = 0x7f0202b2;
		public static final int item_pgeeaozqau = 0x7f0202b3;
		public static final int item_pgjvxzfjrx = 0x7f0202b4;
		public static final int item_pgnnrifuwn = 0x7f0202b5;
		
		public static final int item_pjnbuknoyt_4 = 0x7f0202b6;
		public static final int item_pkzolgppxs = 0x7f0202b7;
		public static final int item_pmbimijthw = 0x7f0202b8;
		public static final int item_pmtqxkxtix = 0x7f0202b9;
		
		public static final int item_pmzuhkxkfm = 0x7f0202ba;
		public static final int item_pofvtinfhr = 0x7f0202bb;
		
		public static final int item_pphgrgqvhw = 0x7f0202bc;
		
		public static final int item_ppjlckuvkn_3 = 0x7f0202bd;
		public static final int item_pqvpanaqah = 0x7f0202be;
		
		public static final int item_pqxcprmoqu = 0x7f0202bf;
		public static final int item_psdfqypocw = 0x7f0202c0;
		public static final int item_psleasqzln = 0x7f0202c1;
		public static final int item_psoiwrcggy = 0x7f0202c2;
		public static final int item_ptiwqlyvyg = 0x7f0202c3;
		public static final int item_pumideymqv = 0x7f0202c4;
		public static final int item_pvtqzunhfq_5 = 0x7f0202c5;
		public static final int item_pwvjsuhzlx = 0x7f0202c6;
		public static final int item_qdrscayjhc = 0x7f0202c7;
		public static final int item_qdrvhiylem = 0x7f0202c8;
		
		public static final int item_qemzgbszhu = 0x7f0202c9;
		
		public static final int item_qfsjblfjgx = 0x7f0202ca;
		public static final int item_qjlclbfdwo = 0x7f0202cb;
		public static final int item_qklsoboblf = 0x7f0202cc;
		
		public static final int item_qlkspxryut = 0x7f0202cd;
		public static final int item_qncsufvzfe_3 = 0x7f0202ce;
		
		public static final int item_qncsufvzfe_4 = 0x7f0202cf;
		public static final int item_qoqgitlhkl = 0x7f0202d0;
		public static final int item_qorpjgkzwc_2 = 0x7f0202d1;
		public static final int item_qowulgjuaw = 0x7f0202d2;
		public static final int item_qpghahcbhd_3 = 0x7f0202d3;
		
		public static final int item_qpobzntltv = 0x7f0202d4;
		public static final int item_qrccerqhhv = 0x7f0202d5;
		public static final int item_qrwfrmyxiq_2 = 0x7f0202d6;
		public static final int item_qwwzrodpun = 0x7f0202d7;
		public static final int item_qzojroyxlo = 0x7f0202d8;
		public static final int item_qzwcqencsz = 0x7f0202d9;
		public static final int item_rawsyppaod = 0x7f0202da;
		public static final int item_rdhqxmhraq = 0x7f0202db;
		
		public static final int item_rdwctffeho = 0x7f0202dc;
		public static final int item_rfumjkbbmo = 0x7f0202dd;
		public static final int item_rgahcsapgk_5 = 0x7f0202de;
		
		public static final int item_rgspyhzrwn = 0x7f0202df;
		public static final int item_rgufjsjteu_2 = 0x7f0202e0;
		
		public static final int item_ribburwbup = 0x7f0202e1;
		public static final int item_riqyxuijqv = 0x7f0202e2;
		public static final int item_riylxeszgi = 0x7f0202e3;
		public static final int item_rkkhvjoaug = 0x7f0202e4;
		public static final int item_rmlnyurtje = 0x7f0202e5;
		public static final int item_rtfskxcnlk = 0x7f0202e6;
		public static final int item_rwimgknaxi = 0x7f0202e7;
		public static final int item_rxslirgomv = 0x7f0202e8;
		public static final int item_rxvhnxznwx = 0x7f0202e9;
		public static final int item_sbpjgxdlfc_4 = 0x7f0202ea;
		public static final int item_scezsdoaud = 0x7f0202eb;
		public static final int item_sdmmhbxvbj_3 = 0x7f0202ec;
		public static final int item_sidlhvkjds_3 = 0x7f0202ed;
		
		public static final int item_siitdkuzzk = 0x7f0202ee;
		public static final int item_skypmftgjs_2 = 0x7f0202ef;
		
		public static final int item_smflmqtexv = 0x7f0202f0;
		public static final int item_snogpyvixi = 0x7f0202f1;
		public static final int item_snqqjawqxq = 0x7f0202f2;
		public static final int item_spkjtirqlh = 0x7f0202f3;
		public static final int item_spzqjmyfbt = 0x7f0202f4;
		public static final int item_sragaltjyq = 0x7f0202f5;
		public static final int item_srepiibgkc = 0x7f0202f6;
		public static final int item_stcxsejsck = 0x7f0202f7;
		
		public static final int item_stqvmjhygl = 0x7f0202f8;
		
		public static final int item_sugvuupenc = 0x7f0202f9;
		public static final int item_tccpkvxvjk = 0x7f0202fa;
		public static final int item_tcfyirndfz_2 = 0x7f0202fb;
		public static final int item_tcrmxwdixf = 0x7f0202fc;
		public static final int item_tctufjyeuv_5 = 0x7f0202fd;
		
		public static final int item_tdnukpmxym = 0x7f0202fe;
		public static final int item_tedvdplrbx = 0x7f0202ff;
		public static final int item_tfcwwcoxos_3 = 0x7f020300;
		public static final int item_tgaoahftig = 0x7f020301;
		
		public static final int item_tgzivnoemj_5 = 0x7f020302;
		public static final int item_tjbkjvkifa_2 = 0x7f020303;
		
		public static final int item_tjdqjedwit = 0x7f020304;
		
		public static final int item_tkbjilzamb_3 = 0x7f020305;
		
		public static final int item_tkdgeomlqh = 0x7f020306;
		public static final int item_tkrwrnhbbk = 0x7f020307;
		
		public static final int item_tnupnzrnni = 0x7f020308;
		
		public static final int item_tonqwdbhig = 0x7f020309;
		public static final int item_topdzvvfmt = 0x7f02030a;
		public static final int item_toyouexjrk = 0x7f02030b;
		public static final int item_tpaxbuglcr = 0x7f02030c;
		public static final int item_traqyxzqep_3 = 0x7f02030d;
		
		public static final int item_ttcocqapmq_5 = 0x7f02030e;
		
		public static final int item_ttdppyxyfj = 0x7f02030f;
		public static final int item_tvdxlmqthp = 0x7f020310;
		public static final int item_twnzddsglu = 0x7f020311;
		public static final int item_tzavvhxcfg = 0x7f020312;
		public static final int item_uagjbywyxj = 0x7f020313;
		public static final int item_ugyogwiodb = 0x7f020314;
		public static final int item_uhoybneoyn_3 = 0x7f020315;
		public static final int item_uhzkqfpist = 0x7f020316;
		public static final int item_uierbcmrno = 0x7f020317;
		
		public static final int item_uimzkmrksc = 0x7f020318;
		public static final int item_uklrbcedlu = 0x7f020319;
		public static final int item_ukzjrskkgz = 0x7f02031a;
		public static final int item_unegybpepv = 0x7f02031b;
		public static final int item_unhnlkqryy = 0x7f02031c;
		public static final int item_uovwvxtfrz_3 = 0x7f02031d;
		public static final int item_uphlrbgout_5 = 0x7f02031e;
		public static final int item_uqhbqdokza_2 = 0x7f02031f;
		public static final int item_uuppstdanr = 0x7f020320;
		public static final int item_uuunnaaewv = 0x7f020321;
		public static final int item_uvipapebrf = 0x7f020322;
		public static final int item_uvsgtghyfd = 0x7f020323;
		public static final int item_uvtksxfvex = 0x7f020324;
		public static final int item_uvwdvypnba_2 = 0x7f020325;
		
		public static final int item_uvwdvypnba_3 = 0x7f020326;
		
		public static final int item_vbgglplofr = 0x7f020327;
		public static final int item_vbwkprdryv = 0x7f020328;
		public static final int item_vcunsedorj = 0x7f020329;
		public static final int item_vdbcqfopgc = 0x7f02032a;
		public static final int item_vhgkaewlcm = 0x7f02032b;
		public static final int item_vhojeninex = 0x7f02032c;
		public static final int item_vhpkpbombo = 0x7f02032d;
		public static final int item_vlcealycwx_2 = 0x7f02032e;
		
		public static final int item_vljemwgbep = 0x7f02032f;
		public static final int item_vluokjzruq_3 = 0x7f020330;
		
		public static final int item_vmlgrtwkpy = 0x7f020331;
		public static final int item_vmpttxvdin = 0x7f020332;
		public static final int item_vmvwrbkwdv = 0x7f020333;
		public static final int item_vqzjzwmymy_2 = 0x7f020334;
		public static final int item_vtrkxpijpl_5 = 0x7f020335;
		
		public static final int item_vulgzyekul = 0x7f020336;
		
		public static final int item_vurjhqrica_4 = 0x7f020337;
		public static final int item_vuvvstkmmm = 0x7f020338;
		public static final int item_vvreziaxle = 0x7f020339;
		public static final int item_vvvguaikmp_2 = 0x7f02033a;
		public static final int item_vvwspgzmgp = 0x7f02033b;
		public static final int item_vxesdkklfg = 0x7f02033c;
		public static final int item_vzrsnzedew = 0x7f02033d;
		public static final int item_wbffkgqbxm = 0x7f02033e;
		public static final int item_wesrwcnfpm = 0x7f02033f;
		public static final int item_wgmyrpqzdj_3 = 0x7f020340;
		
		public static final int item_wgsrhqstxg = 0x7f020341;
		public static final int item_widififmui_2 = 0x7f020342;
		public static final int item_wipnrcalzm = 0x7f020343;
		public static final int item_wjfkpsfexu = 0x7f020344;
		public static final int item_wkhilshbgi = 0x7f020345;
		public static final int item_wkpfhdsrsq_4 = 0x7f020346;
		
		public static final int item_wlfsvqljxb_4 = 0x7f020347;
		
		public static final int item_wmkvoveggv_4 = 0x7f020348;
		
		public static final int item_wmmkynzruf = 0x7f020349;
		
		public static final int item_wmufnzmjss = 0x7f02034a;
		public static final int item_wnikexwcyr = 0x7f02034b;
		
		public static final int item_wovyifdsje = 0x7f02034c;
		public static final int item_wpncrorfkp_4 = 0x7f02034d;
		public static final int item_wspvfcoprj = 0x7f02034e;
		public static final int item_wthytvsocf = 0x7f02034f;
		
		public static final int item_wtktegxihl = 0x7f020350;
		
		public static final int item_wuxmdmqave = 0x7f020351;
		
		public static final int item_wvnnmvgphp = 0x7f020352;
		public static final int item_wzbgxhimbs = 0x7f020353;
		
		public static final int item_wzkvaxgyye = 0x7f020354;
		public static final int item_xbsskluwpw = 0x7f020355;
		public static final int item_xdfqtknokn_5 = 0x7f020356;
		public static final int item_xdjqyzkldd = 0x7f020357;
		public static final int item_xeflrgcdkx = 0x7f020358;
		public static final int item_xejplsbhmk = 0x7f020359;
		
		public static final int item_xershjmnhz = 0x7f02035a;
		
		public static final int item_xfydchropr_3 = 0x7f02035b;
		
		public static final int item_xfydchropr_4 = 0x7f02035c;
		
		public static final int item_xgaehlivfh = 0x7f02035d;
		
		public static final int item_xhgrlkmsks = 0x7f02035e;
		public static final int item_xiccxfxafa = 0x7f02035f;
		
		public static final int item_xiflpamezd = 0x7f020360;
		public static final int item_xjecrmazqg = 0x7f020361;
		
		public static final int item_xjipbdcxjl = 0x7f020362;
		public static final int item_xndfddljdu = 0x7f020363;
		public static final int item_xodxhzovmy = 0x7f020364;
		public static final int item_xprdnlrskf = 0x7f020365;
		
		public static final int item_xpuhowbgce = 0x7f020366;
		
		public static final int item_xqqlqeiusi = 0x7f020367;
		public static final int item_xszjiuelgg = 0x7f020368;
		public static final int item_xtfsiikuje = 0x7f020369;
		public static final int item_xutkueyvbj = 0x7f02036a;
		
		public static final int item_xwhbmrhspe_4 = 0x7f02036b;
		
		public static final int item_xwmpklxedq = 0x7f02036c;
		public static final int item_xywwtksyvd = 0x7f02036d;
		public static final int item_xzbkoekjgw = 0x7f02036e;
		public static final int item_ybtolwjgei = 0x7f02036f;
		
		public static final int item_ycihxmdhnb = 0x7f020370;
		public static final int item_yejumnypfr = 0x7f020371;
		public static final int item_yfexkgmrmn = 0x7f020372;
		public static final int item_yiqpcxncbe = 0x7f020373;
		public static final int item_yjfsohawze = 0x7f020374;
		public static final int item_yjyptbengo = 0x7f020375;
		public static final int item_yknjjaqnhy_5 = 0x7f020376;
		public static final int item_ykvqejhxlf = 0x7f020377;
		public static final int item_yldsnimuor = 0x7f020378;
		public static final int item_ylngjeqlkq = 0x7f020379;
		public static final int item_ymlbzwhhwg_2 = 0x7f02037a;
		
		public static final int item_yolfavilfu = 0x7f02037b;
		public static final int item_yovcjmcazi = 0x7f02037c;
		
		public static final int item_yqhffelevf = 0x7f02037d;
		public static final int item_ystbvkqdie_2 = 0x7f02037e;
		public static final int item_ytsdrozavb = 0x7f02037f;
		public static final int item_yuhwmcqapb_2 = 0x7f020380;
		public static final int item_yuuwlocebn = 0x7f020381;
		
		public static final int item_yvriblflme_3 = 0x7f020382;
		
		public static final int item_yysxutpjqr = 0x7f020383;
		public static final int item_zaioevipnm = 0x7f020384;
		public static final int item_zakxicluei_2 = 0x7f020385;
		public static final int item_zbpepphmid = 0x7f020386;
		public static final int item_zbzbizznrl = 0x7f020387;
		public static final int item_zfcudnwyrw = 0x7f020388;
		public static final int item_zffadjtnei = 0x7f020389;
		public static final int item_zgqumgnrhx = 0x7f02038a;
		public static final int item_zidyxbkqgt = 0x7f02038b;
		
		public static final int item_zjgirujhnu = 0x7f02038c;
		public static final int item_zjlvmwrqpm = 0x7f02038d;
		public static final int item_zldisqooru = 0x7f02038e;
		
		public static final int item_zlscbhspkn_2 = 0x7f02038f;
		
		public static final int item_zmbaunfsmb_2 = 0x7f020390;
		
		public static final int item_zphrhrqqqe = 0x7f020391;
		public static final int item_zptyxuhzbo = 0x7f020392;
		
		public static final int item_ztpxzgdpls = 0x7f020393;
		public static final int item_ztzmohnreo = 0x7f020394;
		
		public static final int item_zupcxngsov = 0x7f020395;
		public static final int item_zvvycruzhv = 0x7f020396;
		
		public static final int item_zwbyxntsxu = 0x7f020397;
		public static final int item_zxyqgugmme = 0x7f020398;
		public static final int item_zyplcwxkmg = 0x7f020399;
		
		public static final int item_zytpwwbiex_2 = 0x7f02039a;
		
		public static final int layer_bottom = 0x7f02039b;
		public static final int layer_bottom_repeat = 0x7f02039c;
		public static final int layer_middle = 0x7f02039d;
		public static final int layer_middle_repeat = 0x7f02039e;
		public static final int layer_top = 0x7f02039f;
		public static final int layer_top_repeat = 0x7f0203a0;
		public static final int layers = 0x7f0203a1;
		public static final int layers_bg = 0x7f0203a2;
		public static final int left_arrow = 0x7f0203a3;
		public static final int left_arrow_dis = 0x7f0203a4;
		public static final int linkedin = 0x7f0203a5;
		public static final int list_item = 0x7f0203a6;
		public static final int local_news = 0x7f0203a7;
		public static final int logo_icon = 0x7f0203a8;
		
		public static final int map_tb = 0x7f0203a9;
		
		public static final int map_tb_dis = 0x7f0203aa;
		public static final int me = 0x7f0203ab;
		public static final int menu = 0x7f0203ac;
		public static final int menu_about = 0x7f0203ad;
		public static final int menu_howto = 0x7f0203ae;
		public static final int menu_register = 0x7f0203af;
		public static final int menu_settings = 0x7f0203b0;
		public static final int middlerow = 0x7f0203b1;
		
		public static final int middlerow_bright = 0x7f0203b2;
		public static final int middlerow_item = 0x7f0203b3;
		public static final int middlerowselected = 0x7f0203b4;
		public static final int middlerowselected_item = 0x7f0203b5;
		public static final int mnu_help = 0x7f0203b6;
		public static final int mnu_help_dis = 0x7f0203b7;
		public static final int mnu_options = 0x7f0203b8;
		public static final int mnu_options_dis = 0x7f0203b9;
		public static final int moreinfo = 0x7f0203ba;
		public static final int moreinfobox = 0x7f0203bb;
		public static final int pic_close = 0x7f0203bc;
		
		public static final int pic_favorites = 0x7f0203bd;
		public static final int placeholder = 0x7f0203be;
		
		public static final int placeholder_main = 0x7f0203bf;
		public static final int post = 0x7f0203c0;
		public static final int purple_eight = 0x7f0203c1;
		public static final int purple_eleven = 0x7f0203c2;
		public static final int purple_five = 0x7f0203c3;
		public static final int purple_four = 0x7f0203c4;
		public static final int purple_fourteen = 0x7f0203c5;
		public static final int purple_nine = 0x7f0203c6;
		public static final int purple_one = 0x7f0203c7;
		public static final int purple_seven = 0x7f0203c8;
		public static final int purple_six = 0x7f0203c9;
		public static final int purple_ten = 0x7f0203ca;
		public static final int purple_thirteen = 0x7f0203cb;
		public static final int purple_three = 0x7f0203cc;
		public static final int purple_twelve = 0x7f0203cd;
		public static final int purple_two = 0x7f0203ce;
		public static final int push_icon = 0x7f0203cf;
		
		public static final int push_icon_small = 0x7f0203d0;

		
		public static final int radio_checked_bottom = 0x7f0203d1;
		public static final int radio_checked_default = 0x7f0203d2;
		public static final int radio_checked_left = 0x7f0203d3;
		public static final int radio_checked_middle = 0x7f0203d4;
		public static final int radio_checked_right = 0x7f0203d5;
		public static final int radio_checked_top = 0x7f0203d6;
		
		public static final int radio_unchecked_bottom = 0x7f0203d7;
		public static final int radio_unchecked_default = 0x7f0203d8;
		public static final int radio_unchecked_left = 0x7f0203d9;
		public static final int radio_unchecked_middle = 0x7f0203da;
		public static final int radio_unchecked_middle_vertical = 0x7f0203db;

		
		public static final int radio_unchecked_right = 0x7f0203dc;
		public static final int radio_unchecked_top = 0x7f0203dd;

		
		public static final int refresh = 0x7f0203de;
		public static final int refresh_white = 0x7f0203df;
		
		public static final int register = 0x7f0203e0;
		
		public static final int register_dlg_one = 0x7f0203e1;
		public static final int register_dlg_two = 0x7f0203e2;
		
		public static final int right_arrow = 0x7f0203e3;
		public static final int right_arrow_dis = 0x7f0203e4;
		
		public static final int rounded_border = 0x7f0203e5;
		public static final int rounded_border_dark = 0x7f0203e6;
		
		public static final int sb = 0x7f0203e7;
		
		public static final int search = 0x7f0203e8;
		public static final int search_txt = 0x7f0203e9;
		
		public static final int section = 0x7f0203ea;
		public static final int section_item = 0x7f0203eb;
		public static final int show_on_map = 0x7f0203ec;
		public static final int show_voucher_code = 0x7f0203ed;
		public static final int so_line = 0x7f0203ee;
		public static final int social_item1 = 0x7f0203ef;
		public static final int social_item1_dis = 0x7f0203f0;
		public static final int social_item2 = 0x7f0203f1;
		public static final int social_item2_dis = 0x7f0203f2;
		public static final int social_item4 = 0x7f0203f3;
		public static final int social_item4_dis = 0x7f0203f4;
		public static final int social_item6 = 0x7f0203f5;
		public static final int social_item6_dis = 0x7f0203f6;
		public static final int social_item7 = 0x7f0203f7;
		public static final int social_item7_dis = 0x7f0203f8;
		public static final int splash = 0x7f0203f9;
		
		public static final int tabindicator = 0x7f0203fa;
		public static final int tb_bg = 0x7f0203fb;
		public static final int tb_favourites = 0x7f0203fc;
		public static final int tb_nearme = 0x7f0203fd;
		public static final int tb_offers = 0x7f0203fe;
		public static final int tb_settings = 0x7f0203ff;
		public static final int tbmore = 0x7f020400;
		public static final int tides = 0x7f020401;
		public static final int toolbar_bottom_fav = 0x7f020402;
		public static final int toolbar_bottom_menu = 0x7f020403;
		public static final int toolbar_bottom_nearme = 0x7f020404;
		public static final int toolbar_bottom_refresh = 0x7f020405;
		public static final int toolbar_bottom_search = 0x7f020406;
		
		public static final int toolbar_bottom_vouchers = 0x7f020407;
		public static final int top_banner1 = 0x7f020408;
		public static final int topandbottomrow = 0x7f020409;
		public static final int topandbottomrow_bright = 0x7f02040a;
		public static final int topandbottomrow_item = 0x7f02040b;
		public static final int topandbottomrowselected = 0x7f02040c;
		public static final int topandbottomrowselected_item = 0x7f02040d;
		public static final int toprow = 0x7f02040e;
		public static final int toprow_bright = 0x7f02040f;
		public static final int toprow_item = 0x7f020410;
		public static final int toprowselected = 0x7f020411;
		
		public static final int toprowselected_item = 0x7f020412;
		public static final int trail_eight = 0x7f020413;
		public static final int trail_eighteen = 0x7f020414;
		
		public static final int trail_eleven = 0x7f020415;
		public static final int trail_fifteen = 0x7f020416;
		
		public static final int trail_five = 0x7f020417;
		public static final int trail_forty = 0x7f020418;
		
		public static final int trail_four = 0x7f020419;
		public static final int trail_fourteen = 0x7f02041a;
		public static final int trail_nine = 0x7f02041b;
		public static final int trail_nineteen = 0x7f02041c;
		public static final int trail_one = 0x7f02041d;
		public static final int trail_seven = 0x7f02041e;
		public static final int trail_seventeen = 0x7f02041f;
		public static final int trail_six = 0x7f020420;
		public static final int trail_sixteen = 0x7f020421;
		public static final int trail_ten = 0x7f020422;
		
		public static final int trail_thirteen = 0x7f020423;
		public static final int trail_thirty = 0x7f020424;
		
		public static final int trail_thirtyeight = 0x7f020425;
		public static final int trail_thirtyfive = 0x7f020426;
		public static final int trail_thirtyfour = 0x7f020427;
		public static final int trail_thirtynine = 0x7f020428;
		public static final int trail_thirtyone = 0x7f020429;
		public static final int trail_thirtyseven = 0x7f02042a;
		public static final int trail_thirtysix = 0x7f02042b;
		public static final int trail_thirtythree = 0x7f02042c;
		
		public static final int trail_thirtytwo = 0x7f02042d;
		

		
		public static final int trail_three = 0x7f02042e;
		
		public static final int trail_twelve = 0x7f02042f;
		
		public static final int trail_twenty = 0x7f020430;
		
		public static final int trail_twentyeight = 0x7f020431;
		
		public static final int trail_twentyfive = 0x7f020432;
		
		
		public static final int trail_twentyfour = 0x7f020433;
		
		public static final int trail_twentynine = 0x7f020434;
		public static final int trail_twentyone = 0x7f020435;
		
		public static final int trail_twentyseven = 0x7f020436;
		public static final int trail_twentysix = 0x7f020437;
		public static final int trail_twentythree = 0x7f020438;
		public static final int trail_twentytwo = 0x7f020439;
		
		public static final int trail_two = 0x7f02043a;
		public static final int tt_refresh = 0x7f02043b;
		public static final int ttsb = 0x7f02043c;
		public static final int twitter = 0x7f02043d;
		

		
		public static final int twitter_backarrow = 0x7f02043e;
		public static final int twitter_bg = 0x7f02043f;
		public static final int twitter_divider = 0x7f020440;
		public static final int twitter_logo = 0x7f020441;
		public static final int twitter_tb = 0x7f020442;
		public static final int twitter_tb_dis = 0x7f020443;
		public static final int twitter_tweet_top = 0x7f020444;
		public static final int unchecked = 0x7f020445;
		
		
		public static final int v_about_title = 0x7f020446;
		
		
		public static final int v_food_title = 0x7f020447;
		
		public static final int v_services_title = 0x7f020448;
		public static final int v_shopping_title = 0x7f020449;
		
		public static final int v_travel_title = 0x7f02044a;
		
		public static final int viewpager_cell = 0x7f02044b;
		public static final int viewpager_cell_selected = 0x7f02044c;
		public static final int voucher_about = 0x7f02044d;
		public static final int voucher_code_about = 0x7f02044e;
		public static final int voucher_code_food = 0x7f02044f;
		public static final int voucher_code_services = 0x7f020450;
		public static final int voucher_code_shopping = 0x7f020451;
		public static final int voucher_code_travel = 0x7f020452;
		public static final int voucher_days = 0x7f020453;
		public static final int voucher_disclosure = 0x7f020454;
		public static final int voucher_food = 0x7f020455;
		public static final int voucher_no_friday = 0x7f020456;
		public static final int voucher_no_monday = 0x7f020457;
		public static final int voucher_no_saturday = 0x7f020458;
		public static final int voucher_no_sunday = 0x7f020459;
		public static final int voucher_no_thursday = 0x7f02045a;
		public static final int voucher_no_tuesday = 0x7f02045b;
		public static final int voucher_no_wednesday = 0x7f02045c;
		public static final int voucher_services = 0x7f02045d;
		public static final int voucher_shopping = 0x7f02045e;
		public static final int voucher_show_about = 0x7f02045f;
		public static final int voucher_show_food = 0x7f020460;
		public static final int voucher_show_services = 0x7f020461;
		public static final int voucher_show_shopping = 0x7f020462;
		public static final int voucher_show_travel = 0x7f020463;
		public static final int voucher_textbox = 0x7f020464;
		public static final int voucher_travel = 0x7f020465;
		public static final int voucher_yes_friday = 0x7f020466;
		public static final int voucher_yes_monday = 0x7f020467;
		public static final int voucher_yes_saturday = 0x7f020468;
		public static final int voucher_yes_sunday = 0x7f020469;
		public static final int voucher_yes_thursday = 0x7f02046a;
		public static final int voucher_yes_tuesday = 0x7f02046b;
		public static final int voucher_yes_wednesday = 0x7f02046c;
		public static final int vouchers_header = 0x7f02046d;
		public static final int w01d = 0x7f02046e;
		public static final int w01n = 0x7f02046f;
		public static final int w02d = 0x7f020470;
		public static final int w02n = 0x7f020471;
		public static final int w03d = 0x7f020472;
		public static final int w03n = 0x7f020473;
		public static final int w04d = 0x7f020474;
		
		public static final int w04n = 0x7f020475;
		public static final int w09d = 0x7f020476;
		public static final int w10d = 0x7f020477;
		
		public static final int w10n = 0x7f020478;
		public static final int w11d = 0x7f020479;
		
		public static final int w11n = 0x7f02047a;
		
		public static final int w13d = 0x7f02047b;
		
		public static final int w13n = 0x7f02047c;
		public static final int w50d = 0x7f02047d;
		public static final int w50n = 0x7f02047e;
		
		public static final int weather = 0x7f02047f;
		public static final int weather_now = 0x7f020480;
		public static final int zoom_to_me = 0x7f020481;
	}
	public static final class id {
		public static final int AboutName = 2131361820;
		public static final int BusinessAddress = 2131361892;
		public static final int BusinessDistance = 2131361891;
		public static final int BusinessImage = 2131361890;
		public static final int BusinessName = 2131361873;
		public static final int CatBox = 2131361988;
		public static final int CatName = 2131361989;
		public static final int CategoryCount = 2131361897;
		public static final int CategoryName = 2131361874;
		public static final int Connect = 2131362033;
		public static final int GalleryPage = 2131361995;
		public static final int Help = 2131362036;
		public static final int Options = 2131362061;
		public static final int Post = 2131362037;
		public static final int PostLocation = 2131362035;
		public static final int SectionImage = 2131362125;
		public static final int SectionName = 2131362126;
		public static final int Tweet = 2131362032;
		public static final int TweetLayout = 2131362193;
		public static final int TweetLocation = 2131362034;
		public static final int WeatherDate = 2131362258;
		public static final int WeatherImage = 2131362259;
		public static final int WeatherMax = 2131362260;
		public static final int WeatherMin = 2131362261;
		public static final int WindDirection = 2131362262;
		public static final int WindSpeed = 2131362263;
		public static final int aboutHeader = 2131361826;
		public static final int aboutText = 2131361824;
		public static final int about_contactus = 2131361825;
		public static final int addcavan = 2131361827;
		public static final int atozPage = 2131361868;
		public static final int biImage = 2131361887;
		public static final int bottom = 2131361800;
		public static final int box_count = 2131361799;
		public static final int btnAbout = 2131361865;
		public static final int btnC = 2131362139;
		public static final int btnCancel = 2131361991;
		public static final int btnDone = 2131362175;
		public static final int btnF = 2131362140;
		public static final int btnHSVleft = 2131361875;
		public static final int btnHSVright = 2131361877;
		public static final int btnHome = 2131361861;
		public static final int btnKms = 2131362137;
		public static final int btnMap = 2131362177;
		public static final int btnMiles = 2131362136;
		public static final int btnOK = 2131361992;
		public static final int btnOffers = 2131361863;
		public static final int btnSettings = 2131361864;
		public static final int btnTwitterLogin = 2131362192;
		public static final int btnWeather = 2131361862;
		public static final int btn_directions = 2131362057;
		public static final int btn_info = 2131362054;
		public static final int btnleft = 2131361882;
		public static final int btnright = 2131361880;
		public static final int button = 2131361798;
		public static final int center = 2131361803;
		public static final int chkRegEmails = 2131362094;
		public static final int chkRegTerms = 2131362102;
		public static final int cmdAZBack = 2131361871;
		public static final int cmdAZForward = 2131361872;
		public static final int cmdAddContact = 2131362029;
		public static final int cmdBIClose = 2131361888;
		public static final int cmdCancelDoc = 2131361951;
		public static final int cmdCancelUpdate = 2131361946;
		public static final int cmdCheck = 2131361932;
		public static final int cmdContinue = 2131361934;
		public static final int cmdDirections = 2131362028;
		public static final int cmdDisc1 = 2131362205;
		public static final int cmdDisc2 = 2131362236;
		public static final int cmdDisc3 = 2131362239;
		public static final int cmdDisc4 = 2131361852;
		public static final int cmdDisclaimer = 2131361985;
		public static final int cmdEdit = 2131362121;
		public static final int cmdFacebook = 2131361983;
		public static final int cmdFilter = 2131362117;
		public static final int cmdFinish = 2131362122;
		public static final int cmdGetDir = 2131362118;
		public static final int cmdGoBack = 2131362119;
		public static final int cmdHelpClose = 2131362014;
		public static final int cmdHome = 2131362112;
		public static final int cmdInfo = 2131362038;
		public static final int cmdLayers = 2131362115;
		public static final int cmdLayersCancel = 2131361942;
		public static final int cmdLayersClear = 2131361939;
		public static final int cmdLayersOK = 2131361941;
		public static final int cmdLinkedIn = 2131361984;
		public static final int cmdMore = 2131361954;
		public static final int cmdMoreInfo = 2131362120;
		public static final int cmdNews = 2131362178;
		public static final int cmdRefresh = 2131362116;
		public static final int cmdRegCancel = 2131362105;
		public static final int cmdRegOK = 2131362106;
		public static final int cmdRegTerms = 2131362100;
		public static final int cmdRegisterLater = 2131362110;
		public static final int cmdRegisterNow = 2131362109;
		public static final int cmdSearch = 2131362114;
		public static final int cmdShowOnMap = 2131361857;
		public static final int cmdTwitter = 2131361982;
		public static final int cmdUpdate = 2131362131;
		public static final int cmdVoucherCode = 2131362214;
		public static final int cmdVoucherShow = 2131362212;
		public static final int cmdZoomToMe = 2131362123;
		public static final int cmd_Done = 2131361839;
		public static final int cmd_Favorites = 2131361840;
		public static final int cmd_IB_Close = 2131362023;
		public static final int cmd_IB_More = 2131362030;
		public static final int cmd_MIB_Close = 2131362062;
		public static final int cmd_Share = 2131361841;
		public static final int cmd_TB_Close = 2131362166;
		public static final int cmd_tweet_close = 2131362195;
		public static final int cmd_tweet_send = 2131362196;
		public static final int com_facebook_body_frame = 2131361916;
		public static final int com_facebook_button_xout = 2131361918;
		public static final int com_facebook_login_activity_progress_bar = 2131361900;
		public static final int com_facebook_picker_activity_circle = 2131361899;
		public static final int com_facebook_picker_checkbox = 2131361902;
		public static final int com_facebook_picker_checkbox_stub = 2131361906;
		public static final int com_facebook_picker_divider = 2131361910;
		public static final int com_facebook_picker_done_button = 2131361909;
		public static final int com_facebook_picker_image = 2131361903;
		public static final int com_facebook_picker_list_section_header = 2131361907;
		public static final int com_facebook_picker_list_view = 2131361898;
		public static final int com_facebook_picker_profile_pic_stub = 2131361904;
		public static final int com_facebook_picker_row_activity_circle = 2131361901;
		public static final int com_facebook_picker_search_text = 2131361915;
		public static final int com_facebook_picker_title = 2131361905;
		public static final int com_facebook_picker_title_bar = 2131361912;
		public static final int com_facebook_picker_title_bar_stub = 2131361911;
		public static final int com_facebook_picker_top_bar = 2131361908;
		public static final int com_facebook_search_bar_view = 2131361914;
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361920;
		public static final int com_facebook_tooltip_bubble_view_text_body = 2131361919;
		public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361917;
		public static final int com_facebook_usersettingsfragment_login_button = 2131361923;
		public static final int com_facebook_usersettingsfragment_logo_image = 2131361921;
		public static final int com_facebook_usersettingsfragment_profile_name = 2131361922;
		public static final int container = 2131361808;
		public static final int dClock = 2131362157;
		public static final int dClockVouchers = 2131362251;
		public static final int docPBar = 2131361949;
		public static final int email = 2131361829;
		public static final int facebookLogout = 2131361958;
		public static final int facebooktab = 2131362145;
		public static final int favouritesPage = 2131361969;
		public static final int feedbackPage = 2131361970;
		public static final int ffRoot = 2131362022;
		public static final int ffScrollAbout = 2131361810;
		public static final int ffScrollAtoZ = 2131361867;
		public static final int ffScrollFood = 2131361993;
		public static final int ffScrollServices = 2131362127;
		public static final int ffScrollShopping = 2131362141;
		public static final int ffScrollTransport = 2131362180;
		public static final int first_tab = 2131362148;
		public static final int flowGallery = 2131361998;
		public static final int galAtoZ = 2131361870;
		public static final int galTitle = 2131362124;
		public static final int helpAbout = 2131362007;
		public static final int helpAtoZ = 2131362012;
		public static final int helpFood = 2131362010;
		public static final int helpHome = 2131362005;
		public static final int helpInner = 2131362001;
		public static final int helpMap = 2131362006;
		public static final int helpRoot = 2131362000;
		public static final int helpScrollInner = 2131362004;
		public static final int helpScroller = 2131362003;
		public static final int helpServices = 2131362009;
		public static final int helpShopping = 2131362008;
		public static final int helpSpecial = 2131362013;
		public static final int helpTransport = 2131362011;
		public static final int hsvAZChar = 2131361876;
		public static final int hybrid = 2131361796;
		public static final int ibFB = 2131361858;
		public static final int ibTW = 2131361859;
		public static final int icon = 2131362066;
		public static final int imageIcon = 2131362041;
		public static final int imageIndicator = 2131362246;
		public static final int imageView1 = 2131362040;
		public static final int imgDelete = 2131361968;
		public static final int imgExCol = 2131362183;
		public static final int imgGalleryHeader = 2131361996;
		public static final int imgIndicator = 2131361967;
		public static final int imgInfoItem = 2131362185;
		public static final int imgItem = 2131361846;
		public static final int imgItemImage = 2131361963;
		public static final int imgPager = 2131361866;
		public static final int imgSOheader = 2131362155;
		public static final int imgSep = 2131362158;
		public static final int imgTGALogo = 2131361971;
		public static final int imgTidesBanner = 2131362169;
		public static final int imgVDays = 2131362218;
		public static final int imgVFridayNo = 2131362230;
		public static final int imgVFridayYes = 2131362223;
		public static final int imgVImage = 2131362209;
		public static final int imgVMondayNo = 2131362226;
		public static final int imgVMondayYes = 2131362219;
		public static final int imgVSaturdayNo = 2131362231;
		public static final int imgVSaturdayYes = 2131362224;
		public static final int imgVSundayNo = 2131362232;
		public static final int imgVSundayYes = 2131362225;
		public static final int imgVThursdayNo = 2131362229;
		public static final int imgVThursdayYes = 2131362222;
		public static final int imgVTuesdayNo = 2131362227;
		public static final int imgVTuesdayYes = 2131362220;
		public static final int imgVWednesdayNo = 2131362228;
		public static final int imgVWednesdayYes = 2131362221;
		public static final int imgVoucherImage = 2131362240;
		public static final int inline = 2131361801;
		public static final int itemRow = 2131362043;
		public static final int ivPage = 2131362020;
		public static final int large = 2131361807;
		public static final int layerBottom = 2131361812;
		public static final int layerMiddle = 2131361814;
		public static final int layerTop = 2131361816;
		public static final int lbDocRoot = 2131361947;
		public static final int lbImage = 2131362018;
		public static final int lbPBarRoot = 2131362069;
		public static final int lbRegisterButtons = 2131362108;
		public static final int lbRegisterRoot = 2131362107;
		public static final int lbRoot = 2131361886;
		public static final int lbTBRoot = 2131362063;
		public static final int lblAIAddress = 2131361847;
		public static final int lblAIInfo = 2131361849;
		public static final int lblAISmall = 2131361848;
		public static final int lblAItemName = 2131361845;
		public static final int lblAdditional = 2131361930;
		public static final int lblAddress = 2131362026;
		public static final int lblCategory = 2131362024;
		public static final int lblDLoad = 2131361948;
		public static final int lblDis1 = 2131361928;
		public static final int lblDis2 = 2131361929;
		public static final int lblDis3 = 2131361933;
		public static final int lblDisHeader = 2131361925;
		public static final int lblDocProg = 2131361950;
		public static final int lblEmail = 2131361855;
		public static final int lblHelpTitle = 2131362002;
		public static final int lblInfo = 2131361944;
		public static final int lblMobile = 2131361854;
		public static final int lblName = 2131361935;
		public static final int lblPhone = 2131361853;
		public static final int lblProg = 2131362208;
		public static final int lblRegEmail = 2131362091;
		public static final int lblRegFName = 2131362085;
		public static final int lblRegLName = 2131362088;
		public static final int lblRegPWord1 = 2131362079;
		public static final int lblRegPWord2 = 2131362082;
		public static final int lblRegTitle = 2131362072;
		public static final int lblRegUName = 2131362076;
		public static final int lblTBInfo = 2131362167;
		public static final int lblTemp = 2131362179;
		public static final int lblTitle = 2131362019;
		public static final int lblVAvailabilty = 2131362216;
		public static final int lblVCode = 2131362215;
		public static final int lblVDetails = 2131362210;
		public static final int lblVExpiry = 2131362211;
		public static final int lblVInstructions = 2131362233;
		public static final int lblVItemName = 2131362204;
		public static final int lblVItemName2 = 2131362235;
		public static final int lblVTCs = 2131362238;
		public static final int lblVTitle = 2131362200;
		public static final int lblWebsite = 2131361851;
		public static final int left = 2131361804;
		public static final int list_item = 2131362039;
		public static final int listview = 2131361884;
		public static final int llAIMap = 2131361856;
		public static final int llAIMap2 = 2131361850;
		public static final int llAIName1 = 2131361844;
		public static final int llAZChars = 2131361869;
		public static final int llAboutList = 2131361818;
		public static final int llAlternateItemMeat = 2131361843;
		public static final int llContact = 2131362025;
		public static final int llFavItem = 2131361962;
		public static final int llFeedback = 2131361974;
		public static final int llFoodList = 2131361994;
		public static final int llHeader = 2131362154;
		public static final int llImageProgress = 2131362206;
		public static final int llMain = 2131361956;
		public static final int llMapBits = 2131362168;
		public static final int llMeat = 2131362016;
		public static final int llNavBar = 2131361809;
		public static final int llRegTitle = 2131362071;
		public static final int llServicesList = 2131362128;
		public static final int llShoppingList = 2131362142;
		public static final int llSocial = 2131361957;
		public static final int llSpecialsList = 2131362159;
		public static final int llTideTimes = 2131362172;
		public static final int llTownItems = 2131361940;
		public static final int llTransportList = 2131362181;
		public static final int llUpdateRoot = 2131361943;
		public static final int llVIName1 = 2131362203;
		public static final int llVIName2 = 2131362234;
		public static final int llVTCs = 2131362237;
		public static final int llVert = 2131361964;
		public static final int llViewPager = 2131361878;
		public static final int llVoucherHeader = 2131362248;
		public static final int llVoucherMeat = 2131362202;
		public static final int llVouchersMain = 2131362254;
		public static final int llcheck = 2131361931;
		public static final int lllbButtons = 2131362027;
		public static final int lllbSocialButtons = 2131362031;
		public static final int login_button = 2131361961;
		public static final int lstPosts = 2131361836;
		public static final int mainImage = 2131361986;
		public static final int map = 2131362059;
		public static final int mapPage = 2131362053;
		public static final int map_relative_layout = 2131362058;
		public static final int menu = 2131362060;
		public static final int message = 2131362068;
		public static final int mnuHelp = 2131362265;
		public static final int mnuOptions = 2131362266;
		public static final int name = 2131362257;
		public static final int newTxtTitle = 2131362199;
		public static final int none = 2131361792;
		public static final int normal = 2131361793;
		public static final int optHybrid = 2131361938;
		public static final int optRoads = 2131361936;
		public static final int optSatellite = 2131361937;
		public static final int pbarStartup = 2131362070;
		public static final int pbarUpdate = 2131361945;
		public static final int picker_subtitle = 2131361913;
		public static final int placeholder = 2131361822;
		public static final int progImage = 2131362207;
		public static final int rel = 2131361835;
		public static final int relVCode = 2131362213;
		public static final int relVDays = 2131362217;
		public static final int right = 2131361805;
		public static final int rlCategories = 2131361990;
		public static final int row1 = 2131362045;
		public static final int row2 = 2131362047;
		public static final int row3 = 2131362049;
		public static final int row3_1 = 2131362051;
		public static final int rowRegAge = 2131362095;
		public static final int rowRegButtons = 2131362104;
		public static final int rowRegEmail = 2131362090;
		public static final int rowRegFName = 2131362084;
		public static final int rowRegGender = 2131362097;
		public static final int rowRegLName = 2131362087;
		public static final int rowRegPWord1 = 2131362078;
		public static final int rowRegPWord2 = 2131362081;
		public static final int rowRegReceive = 2131362093;
		public static final int rowRegTerms = 2131362101;
		public static final int rowRegTerms1 = 2131362099;
		public static final int rowRegUName = 2131362075;
		public static final int rss_list_item = 2131361952;
		public static final int satellite = 2131361794;
		public static final int scrlAlternateItem = 2131361842;
		public static final int scrlDis = 2131361926;
		public static final int scrlFeedback = 2131361973;
		public static final int scrlGallery = 2131361997;
		public static final int scrlMain = 2131361817;
		public static final int scrlTBMain = 2131362064;
		public static final int scrlTides = 2131362171;
		public static final int scrlVoucherInfo = 2131362201;
		public static final int scrlVouchersMain = 2131362253;
		public static final int scrollBottom = 2131361811;
		public static final int scrollMiddle = 2131361813;
		public static final int scrollRegister = 2131362073;
		public static final int scrollTop = 2131361815;
		public static final int search = 2131361883;
		public static final int searchBar = 2131362111;
		public static final int second_tab = 2131362152;
		public static final int segDist = 2131362135;
		public static final int segTemp = 2131362138;
		public static final int selection_profile_pic = 2131361959;
		public static final int selection_user_name = 2131361960;
		public static final int settingsDistances = 2131362133;
		public static final int settingsPreferences = 2131362132;
		public static final int settingsTemperatures = 2131362134;
		public static final int sideIndex = 2131361885;
		public static final int side_list_item = 2131362143;
		public static final int small = 2131361806;
		public static final int snippet = 2131362056;
		public static final int spinRegAge = 2131362096;
		public static final int spinRegGender = 2131362098;
		public static final int splash = 2131362015;
		public static final int standard = 2131361797;
		public static final int subject = 2131362067;
		public static final int svAbouts = 2131361832;
		public static final int svBusinesses = 2131361823;
		public static final int svCategories = 2131361894;
		public static final int svWeather = 2131362255;
		public static final int tBarBottom = 2131361831;
		public static final int tBarTop = 2131361821;
		public static final int tBarTop_cats = 2131361834;
		public static final int tRow = 2131362182;
		public static final int tableBits = 2131362050;
		public static final int tableRow1 = 2131362144;
		public static final int tableRow4 = 2131362147;
		public static final int tableRow5 = 2131362151;
		public static final int tableVoucher = 2131362241;
		public static final int table_list_item_location = 2131362044;
		public static final int tblRegButtons = 2131362103;
		public static final int tblRegister = 2131362074;
		public static final int telIreland = 2131361830;
		public static final int terrain = 2131361795;
		public static final int textView1 = 2131362146;
		public static final int textView2 = 2131362150;
		public static final int title = 2131362055;
		public static final int tlAbouts = 2131361833;
		public static final int tlBusinesses = 2131361893;
		public static final int tlCategories = 2131361895;
		public static final int tlMenu = 2131362161;
		public static final int tlSections = 2131362017;
		public static final int tlWeather = 2131362256;
		public static final int toolbar_top = 2131362174;
		public static final int top = 2131361802;
		public static final int top_title = 2131362176;
		public static final int trAboutUs = 2131362164;
		public static final int trBusiness = 2131361889;
		public static final int trCat = 2131361987;
		public static final int trCategory = 2131361896;
		public static final int trGold_Space = 2131361999;
		public static final int trHowTo = 2131362165;
		public static final int trRegistration = 2131362163;
		public static final int trSection = 2131361819;
		public static final int trSettings = 2131362162;
		public static final int tr_bot = 2131361860;
		public static final int tr_top = 2131361838;
		public static final int tweet_charcount = 2131362197;
		public static final int tweet_message = 2131362198;
		public static final int tweet_topbar = 2131362194;
		public static final int twitterbody = 2131362187;
		public static final int twitterfooter = 2131362190;
		public static final int twitterheader = 2131362186;
		public static final int twitterlogin = 2131362191;
		public static final int twitterstatus = 2131362189;
		public static final int twittertab = 2131362149;
		public static final int txtAdditional = 2131361975;
		public static final int txtAvail = 2131362244;
		public static final int txtBST = 2131362170;
		public static final int txtCopyright = 2131362173;
		public static final int txtDate = 2131362156;
		public static final int txtDateInfo = 2131361955;
		public static final int txtDateVouchers = 2131362249;
		public static final int txtDistance = 2131362052;
		public static final int txtExpiry = 2131362245;
		public static final int txtIndicator = 2131361881;
		public static final int txtInfo = 2131362184;
		public static final int txtItemName = 2131362243;
		public static final int txtItemTitle = 2131362046;
		public static final int txtListLabel = 2131362042;
		public static final int txtLocItemName = 2131362048;
		public static final int txtMore = 2131362065;
		public static final int txtName = 2131361965;
		public static final int txtNoSO = 2131362160;
		public static final int txtNoVouchers = 2131362252;
		public static final int txtPhone = 2131361966;
		public static final int txtRegEmail = 2131362092;
		public static final int txtRegFName = 2131362086;
		public static final int txtRegLName = 2131362089;
		public static final int txtRegPWord1 = 2131362080;
		public static final int txtRegPWord2 = 2131362083;
		public static final int txtRegUName = 2131362077;
		public static final int txtSearch = 2131362113;
		public static final int txtSpecialTitle = 2131362250;
		public static final int txtTitle = 2131361953;
		public static final int txtVoucherTitle = 2131362242;
		public static final int txtfeedback1 = 2131361972;
		public static final int txtfeedback2 = 2131361976;
		public static final int txtfeedback3 = 2131361977;
		public static final int txtfeedback4 = 2131361978;
		public static final int txtfeedback5 = 2131361979;
		public static final int txtfeedback6 = 2131361980;
		public static final int txtfeedback7 = 2131361981;
		public static final int updateHeader = 2131362129;
		public static final int updateText = 2131362130;
		public static final int userpic = 2131362188;
		public static final int viewDisclaimer = 2131361924;
		public static final int viewDisclaimer2 = 2131361927;
		public static final int viewPager = 2131362153;
		public static final int viewPagerAtoZ = 2131361879;
		public static final int voucherInfoPage = 2131361837;
		public static final int vouchersPage = 2131362247;
		public static final int webImage = 2131362021;
		public static final int webMain = 2131362264;
		public static final int website = 2131361828;
	}
	public static final class layout {
		public static final int about = 2130903040;
		public static final int about_row = 2130903041;
		public static final int aboutitem = 2130903042;
		public static final int aboutthisapp = 2130903043;
		public static final int activity_whats_on = 2130903044;
		public static final int alternate_item_view = 2130903045;
		public static final int alternate_item_view_v2 = 2130903046;
		public static final int atoz = 2130903047;
		public static final int atoz_row = 2130903048;
		public static final int atozv2 = 2130903049;
		public static final int atozv3 = 2130903050;
		public static final int bigimage = 2130903051;
		public static final int business_row = 2130903052;
		public static final int businesses = 2130903053;
		public static final int categories = 2130903054;
		public static final int category_row = 2130903055;
		public static final int com_facebook_friendpickerfragment = 2130903056;
		public static final int com_facebook_login_activity_layout = 2130903057;
		public static final int com_facebook_picker_activity_circle_row = 2130903058;
		public static final int com_facebook_picker_checkbox = 2130903059;
		public static final int com_facebook_picker_image = 2130903060;
		public static final int com_facebook_picker_list_row = 2130903061;
		public static final int com_facebook_picker_list_section_header = 2130903062;
		public static final int com_facebook_picker_search_box = 2130903063;
		public static final int com_facebook_picker_title_bar = 2130903064;
		public static final int com_facebook_picker_title_bar_stub = 2130903065;
		public static final int com_facebook_placepickerfragment = 2130903066;
		public static final int com_facebook_placepickerfragment_list_row = 2130903067;
		public static final int com_facebook_search_bar_layout = 2130903068;
		public static final int com_facebook_tooltip_bubble = 2130903069;
		public static final int com_facebook_usersettingsfragment = 2130903070;
		public static final int comingsoon = 2130903071;
		public static final int disclaimer = 2130903072;
		public static final int dlg_layers = 2130903073;
		public static final int dlgupdate = 2130903074;
		public static final int docdownload = 2130903075;
		public static final int event_list_item = 2130903076;
		public static final int events = 2130903077;
		public static final int facebook = 2130903078;
		public static final int facebookauth = 2130903079;
		public static final int facebooknonauth = 2130903080;
		public static final int fav_item = 2130903081;
		public static final int favourites = 2130903082;
		public static final int feedback = 2130903083;
		public static final int fhome = 2130903084;
		public static final int filter_item = 2130903085;
		public static final int filter_menu = 2130903086;
		public static final int food = 2130903087;
		public static final int gallery = 2130903088;
		public static final int gold_row_space = 2130903089;
		public static final int help = 2130903090;
		public static final int home = 2130903091;
		public static final int homecarousel = 2130903092;
		public static final int image_viewer = 2130903093;
		public static final int infobox = 2130903094;
		public static final int infoboxaz = 2130903095;
		public static final int infoboxazv2 = 2130903096;
		public static final int list_item = 2130903097;
		public static final int list_item_location = 2130903098;
		public static final int map = 2130903099;
		public static final int map_info = 2130903100;
		public static final int mapfragment = 2130903101;
		public static final int menu = 2130903102;
		public static final int moreinfobox = 2130903103;
		public static final int notification = 2130903104;
		public static final int progbar = 2130903105;
		public static final int register = 2130903106;
		public static final int registerbox_voucher = 2130903107;
		public static final int rounded_event = 2130903108;
		public static final int search_bar = 2130903109;
		public static final int section_row = 2130903110;
		public static final int services = 2130903111;
		public static final int settings = 2130903112;
		public static final int shopping = 2130903113;
		public static final int side_index_item = 2130903114;
		public static final int social = 2130903115;
		public static final int specials = 2130903116;
		public static final int test = 2130903117;
		public static final int textbox = 2130903118;
		public static final int tides = 2130903119;
		public static final int toolbar_bottom = 2130903120;
		public static final int toolbar_top = 2130903121;
		public static final int top_toolbar = 2130903122;
		public static final int trails_list = 2130903123;
		public static final int trails_view = 2130903124;
		public static final int transport = 2130903125;
		public static final int tree_cat_item = 2130903126;
		public static final int tree_info_item = 2130903127;
		public static final int twitter = 2130903128;
		public static final int twitter_bg_repeat = 2130903129;
		public static final int twitter_gradient = 2130903130;
		public static final int twitter_header_repeat = 2130903131;
		public static final int twitter_tweet = 2130903132;
		public static final int voucher_info = 2130903133;
		public static final int voucher_item = 2130903134;
		public static final int vouchers_list = 2130903135;
		public static final int weather = 2130903136;
		public static final int weather_row = 2130903137;
		public static final int web = 2130903138;
		public static final int web_parking = 2130903139;
	}
	public static final class menu {
		public static final int tga_menu = 2131492864;
	}
	public static final class string {
		public static final int about_1 = 2131099699;
		public static final int about_2 = 2131099700;
		public static final int about_3 = 2131099701;
		public static final int accSplash = 2131099702;
		public static final int app_id = 2131099703;
		public static final int app_name = 2131099704;
		public static final int auth_client_needs_enabling_title = 2131099648;
		public static final int auth_client_needs_installation_title = 2131099649;
		public static final int auth_client_needs_update_title = 2131099650;
		public static final int auth_client_play_services_err_notification_msg = 2131099651;
		public static final int auth_client_requested_by_msg = 2131099652;
		public static final int auth_client_using_bad_version_title = 2131099653;
		public static final int com_facebook_choose_friends = 2131099673;
		public static final int com_facebook_dialogloginactivity_ok_button = 2131099674;
		public static final int com_facebook_image_download_unknown_error = 2131099675;
		public static final int com_facebook_internet_permission_error_message = 2131099676;
		public static final int com_facebook_internet_permission_error_title = 2131099677;
		public static final int com_facebook_like_button_liked = 2131099705;
		public static final int com_facebook_like_button_not_liked = 2131099706;
		public static final int com_facebook_loading = 2131099678;
		public static final int com_facebook_loginview_cancel_action = 2131099679;
		public static final int com_facebook_loginview_log_in_button = 2131099680;
		public static final int com_facebook_loginview_log_out_action = 2131099681;
		public static final int com_facebook_loginview_log_out_button = 2131099682;
		public static final int com_facebook_loginview_logged_in_as = 2131099683;
		public static final int com_facebook_loginview_logged_in_using_facebook = 2131099684;
		public static final int com_facebook_logo_content_description = 2131099685;
		public static final int com_facebook_nearby = 2131099686;
		public static final int com_facebook_picker_done_button_text = 2131099687;
		public static final int com_facebook_placepicker_subtitle_catetory_only_format = 2131099688;
		public static final int com_facebook_placepicker_subtitle_format = 2131099689;
		public static final int com_facebook_placepicker_subtitle_were_here_only_format = 2131099690;
		public static final int com_facebook_requesterror_password_changed = 2131099691;
		public static final int com_facebook_requesterror_permissions = 2131099692;
		public static final int com_facebook_requesterror_reconnect = 2131099693;
		public static final int com_facebook_requesterror_relogin = 2131099694;
		public static final int com_facebook_requesterror_web_login = 2131099695;
		public static final int com_facebook_tooltip_default = 2131099707;
		public static final int com_facebook_usersettingsfragment_log_in_button = 2131099696;
		public static final int com_facebook_usersettingsfragment_logged_in = 2131099697;
		public static final int com_facebook_usersettingsfragment_not_logged_in = 2131099698;
		public static final int common_google_play_services_enable_button = 2131099654;
		public static final int common_google_play_services_enable_text = 2131099655;
		public static final int common_google_play_services_enable_title = 2131099656;
		public static final int common_google_play_services_install_button = 2131099657;
		public static final int common_google_play_services_install_text_phone = 2131099658;
		public static final int common_google_play_services_install_text_tablet = 2131099659;
		public static final int common_google_play_services_install_title = 2131099660;
		public static final int common_google_play_services_invalid_account_text = 2131099661;
		public static final int common_google_play_services_invalid_account_title = 2131099662;
		public static final int common_google_play_services_network_error_text = 2131099663;
		public static final int common_google_play_services_network_error_title = 2131099664;
		public static final int common_google_play_services_unknown_issue = 2131099665;
		public static final int common_google_play_services_unsupported_text = 2131099666;
		public static final int common_google_play_services_unsupported_title = 2131099667;
		public static final int common_google_play_services_update_button = 2131099668;
		public static final int common_google_play_services_update_text = 2131099669;
		public static final int common_google_play_services_update_title = 2131099670;
		public static final int common_signin_button_text = 2131099671;
		public static final int common_signin_button_text_long = 2131099672;
		public static final int custom_specialoffers = 2131099708;
		public static final int custom_specialoffers_text = 2131099709;
		public static final int dbVersion = 2131099710;
		public static final int facebook = 2131099711;
		public static final int flurryKey = 2131099712;
		public static final int localNews = 2131099713;
		public static final int menu_enabled = 2131099714;
		public static final int social_enabled = 2131099715;
		public static final int strAIView = 2131099716;
		public static final int strAIViewInfo = 2131099717;
		public static final int strAddress = 2131099718;
		public static final int strDis1 = 2131099719;
		public static final int strDis2 = 2131099720;
		public static final int strDis3 = 2131099721;
		public static final int strDisTitle = 2131099722;
		public static final int strFeedback1 = 2131099723;
		public static final int strFeedback2 = 2131099724;
		public static final int strFeedback3 = 2131099725;
		public static final int strFeedback4 = 2131099726;
		public static final int strFeedback5 = 2131099727;
		public static final int strFeedback6 = 2131099728;
		public static final int strGreaterThan = 2131099729;
		public static final int strHelp = 2131099730;
		public static final int strHelpAbout1 = 2131099731;
		public static final int strHelpAbout2 = 2131099732;
		public static final int strHelpAbout3 = 2131099733;
		public static final int strHelpAbout4 = 2131099734;
		public static final int strHelpAbout5 = 2131099735;
		public static final int strHelpAbout6 = 2131099736;
		public static final int strHelpAbout7 = 2131099737;
		public static final int strHelpAbout8 = 2131099738;
		public static final int strHelpAbout9 = 2131099739;
		public static final int strHelpAboutTitle = 2131099740;
		public static final int strHelpAtoZ1 = 2131099741;
		public static final int strHelpAtoZ2 = 2131099742;
		public static final int strHelpAtoZ3 = 2131099743;
		public static final int strHelpAtoZ4 = 2131099744;
		public static final int strHelpAtoZ5 = 2131099745;
		public static final int strHelpAtoZ6 = 2131099746;
		public static final int strHelpAtoZ7 = 2131099747;
		public static final int strHelpAtoZ8 = 2131099748;
		public static final int strHelpAtoZTitle = 2131099749;
		public static final int strHelpFood1 = 2131099750;
		public static final int strHelpFood2 = 2131099751;
		public static final int strHelpFood3 = 2131099752;
		public static final int strHelpFood4 = 2131099753;
		public static final int strHelpFood5 = 2131099754;
		public static final int strHelpFood6 = 2131099755;
		public static final int strHelpFood7 = 2131099756;
		public static final int strHelpFood8 = 2131099757;
		public static final int strHelpFoodTitle = 2131099758;
		public static final int strHelpHome1 = 2131099759;
		public static final int strHelpHome10 = 2131099760;
		public static final int strHelpHome11 = 2131099761;
		public static final int strHelpHome12 = 2131099762;
		public static final int strHelpHome14 = 2131099763;
		public static final int strHelpHome2 = 2131099764;
		public static final int strHelpHome3 = 2131099765;
		public static final int strHelpHome4 = 2131099766;
		public static final int strHelpHome5 = 2131099767;
		public static final int strHelpHome6 = 2131099768;
		public static final int strHelpHome7 = 2131099769;
		public static final int strHelpHome8 = 2131099770;
		public static final int strHelpHome9 = 2131099771;
		public static final int strHelpHomeTitle = 2131099772;
		public static final int strHelpMap1 = 2131099773;
		public static final int strHelpMap2 = 2131099774;
		public static final int strHelpMap3 = 2131099775;
		public static final int strHelpMap4 = 2131099776;
		public static final int strHelpMap5 = 2131099777;
		public static final int strHelpMap6 = 2131099778;
		public static final int strHelpMapTitle = 2131099779;
		public static final int strHelpServices1 = 2131099780;
		public static final int strHelpServices2 = 2131099781;
		public static final int strHelpServices3 = 2131099782;
		public static final int strHelpServices4 = 2131099783;
		public static final int strHelpServices5 = 2131099784;
		public static final int strHelpServices6 = 2131099785;
		public static final int strHelpServices7 = 2131099786;
		public static final int strHelpServices8 = 2131099787;
		public static final int strHelpServicesTitle = 2131099788;
		public static final int strHelpShopping1 = 2131099789;
		public static final int strHelpShopping2 = 2131099790;
		public static final int strHelpShopping3 = 2131099791;
		public static final int strHelpShopping4 = 2131099792;
		public static final int strHelpShopping5 = 2131099793;
		public static final int strHelpShopping6 = 2131099794;
		public static final int strHelpShopping7 = 2131099795;
		public static final int strHelpShopping8 = 2131099796;
		public static final int strHelpShoppingTitle = 2131099797;
		public static final int strHelpSpecial1 = 2131099798;
		public static final int strHelpSpecial2 = 2131099799;
		public static final int strHelpSpecial3 = 2131099800;
		public static final int strHelpSpecialTitle = 2131099801;
		public static final int strHelpTransport1 = 2131099802;
		public static final int strHelpTransport2 = 2131099803;
		public static final int strHelpTransport3 = 2131099804;
		public static final int strHelpTransport4 = 2131099805;
		public static final int strHelpTransport5 = 2131099806;
		public static final int strHelpTransport6 = 2131099807;
		public static final int strHelpTransport7 = 2131099808;
		public static final int strHelpTransport8 = 2131099809;
		public static final int strHelpTransportTitle = 2131099810;
		public static final int strLessThan = 2131099811;
		public static final int strPush = 2131099812;
		public static final int strPushInfo = 2131099813;
		public static final int strSO = 2131099814;
		public static final int strSettings = 2131099815;
		public static final int strSounds = 2131099816;
		public static final int strSoundsInfo = 2131099817;
		public static final int strSpecialTitle = 2131099818;
		public static final int strTerms = 2131099819;
		public static final int strVoucherInstructions = 2131099820;
		public static final int strWebExt  = 2131099821;
		public static final int strWebExtInfo = 2131099822;
		public static final int tides = 2131099823;
		public static final int town = 2131099824;
		public static final int trail_eight_description = 2131099825;
		public static final int trail_eight_title = 2131099826;
		public static final int trail_eighteen_description = 2131099827;
		public static final int trail_eighteen_title = 2131099828;
		public static final int trail_eleven_description = 2131099829;
		public static final int trail_eleven_title = 2131099830;
		public static final int trail_fifteen_description = 2131099831;
		public static final int trail_fifteen_title = 2131099832;
		public static final int trail_five_description = 2131099833;
		public static final int trail_five_title = 2131099834;
		public static final int trail_forty_description = 2131099835;
		public static final int trail_forty_title = 2131099836;
		public static final int trail_four_description = 2131099837;
		public static final int trail_four_title = 2131099838;
		public static final int trail_fourteen_description = 2131099839;
		public static final int trail_fourteen_title =2131099840;
		public static final int trail_nine_description =  2131099841;
		public static final int trail_nine_title =  2131099842;
		public static final int trail_nineteen_description =  2131099843;
		public static final int trail_nineteen_title = 2131099844;
		public static final int trail_one_description =  2131099845;
		public static final int trail_one_title =      2131099846;
		public static final int trail_seven_description =  2131099847;
		public static final int trail_seven_title =      2131099848;
		public static final int trail_seventeen_description =  2131099849;
		public static final int trail_seventeen_title =      2131099850;
		public static final int trail_six_description =    2131099851;
		public static final int trail_six_title =        2131099852;
		public static final int trail_sixteen_description =  2131099853;
		public static final int trail_sixteen_title =  2131099854;
		public static final int trail_ten_description = 2131099855;
		public static final int trail_ten_title =     2131099856;
		public static final int trail_thirteen_description = 2131099857;
		public static final int trail_thirteen_title =     2131099858;
		public static final int trail_thirty_description = 2131099859;
		public static final int trail_thirty_title = 2131099860;
		public static final int trail_thirtyeight_description = 2131099861;
		public static final int trail_thirtyeight_title = 2131099862;
		public static final int trail_thirtyfive_description = 2131099863;
		public static final int trail_thirtyfive_title = 2131099864;
		public static final int trail_thirtyfour_description =2131099865;
		public static final int trail_thirtyfour_title = 2131099866;
		public static final int trail_thirtynine_description = 2131099867;
		public static final int trail_thirtynine_title = 2131099868;
		public static final int trail_thirtyone_description = 2131099869;
		public static final int trail_thirtyone_title = 2131099870;
		public static final int trail_thirtyseven_description = 2131099871;
		public static final int trail_thirtyseven_title = 2131099872;
		public static final int trail_thirtysix_description = 2131099873;
		public static final int trail_thirtysix_title = 2131099874;
		public static final int trail_thirtythree_description = 2131099875;
		public static final int trail_thirtythree_title =2131099876;
		public static final int trail_thirtytwo_description = 2131099877;
		public static final int trail_thirtytwo_title = 2131099878;
		public static final int trail_three_description = 2131099879;
		public static final int trail_three_title = 2131099880;	
		public static final int trail_twelve_description = 2131099881;
		public static final int trail_twelve_title = 2131099882;
		public static final int trail_twenty_description = 2131099883;
		public static final int trail_twenty_title = 2131099884;
		public static final int trail_twentyeight_description = 2131099885;
		public static final int trail_twentyeight_title = 2131099886;
		public static final int trail_twentyfive_description = 2131099887;
		public static final int trail_twentyfive_title = 2131099888;
		public static final int trail_twentyfour_description = 2131099889;
		public static final int trail_twentyfour_title = 2131099890;
		public static final int trail_twentynine_description = 2131099891;
		public static final int trail_twentynine_title = 2131099892;
		public static final int trail_twentyone_description =  2131099893;
		public static final int trail_twentyone_title = 2131099894;
		public static final int trail_twentyseven_description =  2131099895;
		public static final int trail_twentyseven_title = 2131099896;
		public static final int trail_twentysix_description = 2131099897;
		public static final int trail_twentysix_title =   2131099898;
		public static final int trail_twentythree_description = 2131099899;
		public static final int trail_twentythree_title = 2131099900;
		public static final int trail_twentytwo_description = 2131099901;
		public static final int trail_twentytwo_title = 2131099902;
		public static final int trail_two_description = 2131099903;
		public static final int trail_two_title =2131099904;
		public static final int trails  = 2131099905;
		public static final int twitter = 2131099906;
		public static final int twitter_key = 2131099907;
		public static final int twitter_secret = 2131099908;
		public static final int update_timer = 2131099909;
		public static final int weather = 2131099910;
	}
	public static final class style {
		public static final int RadioButton = 2131427328;
		public static final int com_facebook_loginview_default_style = 2131427329;
		public static final int com_facebook_loginview_silver_style = 2131427330;

		
		public static final int dlg_register = 2131427331;
		
		public static final int h_line = 2131427332;
		public static final int indicator_style = 2131427333;
		public static final int layout_f_w = 2131427334;
		public static final int sc_alertdialog = 2131427335;
		public static final int sc_buttons = 2131427336;
		
		public static final int sc_dialog = 2131427337;
		public static final int sc_edittext = 2131427338;
		
		public static final int sc_info = 2131427339;
		public static final int text_title = 2131427340;
		public static final int tooltip_bubble_text = 2131427341;
	}
	public static final class styleable {
		public static final int CircularImageView_border = 0;
		public static final int CircularImageView_border_color = 1;
		public static final int CircularImageView_border_width = 2;
		public static final int CircularImageView_selector = 3;
		public static final int CircularImageView_selector_color = 4;
		public static final int CircularImageView_selector_stroke_color = 5;
		public static final int CircularImageView_selector_stroke_width = 6;
		public static final int CircularImageView_shadow = 7;
		public static final int CustomCircularImageViewTheme_circularImageViewStyle = 0;
		public static final int MapAttrs_cameraBearing = 1;
		public static final int MapAttrs_cameraTargetLat = 2;
		public static final int MapAttrs_cameraTargetLng = 3;
		public static final int MapAttrs_cameraTilt = 4;
		public static final int MapAttrs_cameraZoom = 5;
		public static final int MapAttrs_mapType = 0;
		public static final int MapAttrs_uiCompass = 6;
		public static final int MapAttrs_uiRotateGestures = 7;
		public static final int MapAttrs_uiScrollGestures = 8;
		public static final int MapAttrs_uiTiltGestures = 9;
		public static final int MapAttrs_uiZoomControls = 10;
		public static final int MapAttrs_uiZoomGestures = 11;
		public static final int MapAttrs_useViewLifecycle = 12;
		public static final int MapAttrs_zOrderOnTop = 13;
		public static final int com_facebook_friend_picker_fragment_multi_select = 0;
		public static final int com_facebook_like_view_auxiliary_view_position = 3;
		public static final int com_facebook_like_view_foreground_color = 0;
		public static final int com_facebook_like_view_horizontal_alignment = 4;
		public static final int com_facebook_like_view_object_id = 1;
		public static final int com_facebook_like_view_style = 2;
		public static final int com_facebook_login_view_confirm_logout = 0;
		public static final int com_facebook_login_view_fetch_user_info = 1;
		public static final int com_facebook_login_view_login_text = 2;
		public static final int com_facebook_login_view_logout_text = 3;
		public static final int com_facebook_picker_fragment_done_button_background = 6;
		public static final int com_facebook_picker_fragment_done_button_text = 4;
		public static final int com_facebook_picker_fragment_extra_fields = 1;
		public static final int com_facebook_picker_fragment_show_pictures = 0;
		public static final int com_facebook_picker_fragment_show_title_bar = 2;
		public static final int com_facebook_picker_fragment_title_bar_background = 5;
		public static final int com_facebook_picker_fragment_title_text = 3;
		public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
		public static final int com_facebook_place_picker_fragment_results_limit = 1;
		public static final int com_facebook_place_picker_fragment_search_text = 2;
		public static final int com_facebook_place_picker_fragment_show_search_box = 3;
		public static final int com_facebook_profile_picture_view_is_cropped = 1;
		public static final int com_facebook_profile_picture_view_preset_size = 0;
		public static final int[] CircularImageView = {0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
				0x7f010005, 0x7f010006, 0x7f010007};
		public static final int[] CustomCircularImageViewTheme = {0x7f010008};
		public static final int[] MapAttrs = {0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
				0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016};
		public static final int[] com_facebook_friend_picker_fragment = {0x7f010017};
		public static final int[] com_facebook_like_view = {0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c};
		public static final int[] com_facebook_login_view = {0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020};
		public static final int[] com_facebook_picker_fragment = {0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
				0x7f010025, 0x7f010026, 0x7f010027};
		public static final int[] com_facebook_place_picker_fragment = {0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b};
		public static final int[] com_facebook_profile_picture_view = {0x7f01002c, 0x7f01002d};
	}
  public static final class xml {
	 public static final int pref_vals = 2131034112;
  }
}
