package com.sollevo.biblialat;

public final class R {

    public static final class attr {
        public static final int bullet = 2130903183;
        public static final int headline = 2130903641;
        public static final int iconSrc = 2130903671;
        public static final int label = 2130903739;

        private attr() {
        }
    }

    public static final class color {
        public static final int background_monocolor = 2131034145;
        public static final int black = 2131034146;
        public static final int black99 = 2131034147;
        public static final int colorAccent = 2131034166;
        public static final int colorBackgroundLoading = 2131034167;
        public static final int colorFade = 2131034168;
        public static final int colorFadeBlack = 2131034169;
        public static final int colorHeadline = 2131034170;
        public static final int colorHighlight = 2131034171;
        public static final int colorParagraph = 2131034172;
        public static final int colorPrimary = 2131034173;
        public static final int colorPrimaryDark = 2131034174;
        public static final int colorVerseNumber = 2131034175;
        public static final int gray = 2131034233;
        public static final int settings_background = 2131035078;
        public static final int settings_border = 2131035079;
        public static final int settings_fill = 2131035080;
        public static final int settings_font = 2131035081;
        public static final int splash = 2131035082;
        public static final int splash2 = 2131035083;
        public static final int transparent = 2131035092;
        public static final int white = 2131035093;

        private color() {
        }
    }

    public static final class dimen {
        public static final int ad_top_spacing = 2131099729;
        public static final int header_offset = 2131099800;
        public static final int home_body_margin = 2131099808;
        public static final int icon_bar = 2131099809;
        public static final int icon_font = 2131099810;
        public static final int icon_home = 2131099811;
        public static final int icon_share = 2131099812;
        public static final int padding_page = 2131100680;
        public static final int padding_scaffold = 2131100681;
        public static final int padding_tutorial = 2131100682;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ani_beads = 2131165311;
        public static final int ani_candle = 2131165312;
        public static final int app_launch = 2131165313;
        public static final int background = 2131165316;
        public static final int background1 = 2131165317;
        public static final int background_ejemplo = 2131165318;
        public static final int background_svg = 2131165319;
        public static final int beads1 = 2131165320;
        public static final int beads2 = 2131165321;
        public static final int bible_wheel = 2131165322;
        public static final int book_background = 2131165323;
        public static final int buscar = 2131165332;
        public static final int buscar_small = 2131165333;
        public static final int button_bar_background = 2131165334;
        public static final int button_general = 2131165335;
        public static final int button_low_relieved = 2131165336;
        public static final int button_off = 2131165337;
        public static final int button_on = 2131165338;
        public static final int button_settings = 2131165339;
        public static final int button_share = 2131165340;
        public static final int button_tutorial = 2131165341;
        public static final int canle_ani1 = 2131165342;
        public static final int canle_ani2 = 2131165343;
        public static final int canle_ani3 = 2131165344;
        public static final int canle_ani4 = 2131165345;
        public static final int canle_ani5 = 2131165346;
        public static final int canle_ani6 = 2131165347;
        public static final int compartir = 2131165367;
        public static final int cursor = 2131165370;
        public static final int home_item_background = 2131165378;
        public static final int ic_launcher_background = 2131165391;
        public static final int ic_launcher_foreground = 2131165392;
        public static final int inicio = 2131165403;
        public static final int labiblia_border = 2131165404;
        public static final int labiblia_minus = 2131165405;
        public static final int labiblia_placeholder_2 = 2131165406;
        public static final int labiblia_plus = 2131165407;
        public static final int letra = 2131165408;
        public static final int libros = 2131165409;
        public static final int marker = 2131165422;
        public static final int oracion = 2131165486;
        public static final int photo = 2131165487;
        public static final int share = 2131165488;
        public static final int splash_animated = 2131165489;
        public static final int splash_avd = 2131165490;
        public static final int splash_noavd = 2131165491;
        public static final int splash_screen = 2131165492;
        public static final int splash_vector_avd = 2131165493;
        public static final int template1 = 2131165494;
        public static final int template2 = 2131165495;
        public static final int template3 = 2131165496;
        public static final int template4 = 2131165497;
        public static final int template5 = 2131165498;
        public static final int template6 = 2131165499;
        public static final int tutorial_background = 2131165503;
        public static final int vela = 2131165504;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adView = 2131230792;
        public static final int adViewContainer = 2131230793;
        public static final int adViewContainer2 = 2131230794;
        public static final int ani_candle_prayer = 2131230804;
        public static final int antiguoButton = 2131230809;
        public static final int aveMariaPrayer = 2131230820;
        public static final int bookListView = 2131230829;
        public static final int bookName = 2131230830;
        public static final int bookTitle = 2131230831;
        public static final int bottomBar = 2131230833;
        public static final int buscarButton = 2131230843;
        public static final int buttonTutorial = 2131230845;
        public static final int candle = 2131230850;
        public static final int cardArt = 2131230851;
        public static final int chapterListView = 2131230861;
        public static final int contenidoTextView = 2131230876;
        public static final int contentTextView = 2131230879;
        public static final int copyTextButton = 2131230883;
        public static final int credoPrayer = 2131230887;
        public static final int fragment_home_subtitle = 2131230956;
        public static final int fragment_home_title = 2131230957;
        public static final int fragment_tutorial = 2131230958;
        public static final int ibBooks = 2131230978;
        public static final int ibFont = 2131230979;
        public static final int ibHome = 2131230980;
        public static final int ibSearch = 2131230981;
        public static final int ibShare = 2131230982;
        public static final int imageView = 2131230990;
        public static final int indeterminateBar = 2131230994;
        public static final int laBiblia = 2131231003;
        public static final int lastReading = 2131231005;
        public static final int launchingBands = 2131231006;
        public static final int launchingBands2 = 2131231007;
        public static final int launchingLogo = 2131231008;
        public static final int loadingLayout = 2131231016;
        public static final int mensajeTextView = 2131231044;
        public static final int nextPageZone = 2131231091;
        public static final int nuevoButton = 2131231100;
        public static final int oracionTextView = 2131231124;
        public static final int oraciondelamanana = 2131231125;
        public static final int ourFatherPrayer = 2131231126;
        public static final int previosPageZone = 2131231146;
        public static final int recyclerContainer = 2131231152;
        public static final int recyclerViewFavs = 2131231153;
        public static final int salirSettings = 2131231163;
        public static final int salirTutorial = 2131231164;
        public static final int salvePrayer = 2131231165;
        public static final int sampleText = 2131231166;
        public static final int screenContainer = 2131231172;
        public static final int searchBox = 2131231178;
        public static final int searchrecyclerView = 2131231189;
        public static final int selectedReading = 2131231192;
        public static final int settingsFrameLayout = 2131231194;
        public static final int shareButton = 2131231195;
        public static final int sliderFuente = 2131231206;
        public static final int swapButton = 2131231238;
        public static final int textView = 2131231260;
        public static final int textView1 = 2131231261;
        public static final int titleTextView = 2131231274;
        public static final int tutorialScreen = 2131231292;
        public static final int versesListView = 2131231298;
        public static final int versesTextView = 2131231299;

        private id() {
        }
    }

    public static final class integer {
        public static final int chapter_fontsize = 2131296261;
        public static final int verse_fontsize = 2131296330;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int activity_splash = 2131427357;
        public static final int book_item = 2131427358;
        public static final int bottom_bar = 2131427359;
        public static final int button_bar = 2131427362;
        public static final int chapter_item = 2131427363;
        public static final int fragment_books = 2131427380;
        public static final int fragment_chapters = 2131427381;
        public static final int fragment_favoritos = 2131427382;
        public static final int fragment_font_settings = 2131427383;
        public static final int fragment_home = 2131427384;
        public static final int fragment_page = 2131427385;
        public static final int fragment_prayer = 2131427386;
        public static final int fragment_search = 2131427387;
        public static final int fragment_share = 2131427388;
        public static final int fragment_testament = 2131427389;
        public static final int fragment_tutorial = 2131427390;
        public static final int home_item = 2131427391;
        public static final int loading_layout = 2131427394;
        public static final int search_item = 2131427464;
        public static final int verse_item = 2131427470;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int admob_app_id = 2131755035;
        public static final int admob_banner_test = 2131755036;
        public static final int admob_book = 2131755037;
        public static final int admob_home1 = 2131755038;
        public static final int admob_home2 = 2131755039;
        public static final int admob_share = 2131755040;
        public static final int agradecimientos = 2131755041;
        public static final int antiguo_ntestamento = 2131755043;
        public static final int app_name = 2131755044;
        public static final int ave_maria = 2131755046;
        public static final int banner_LARGE = 2131755047;
        public static final int banner_MEDIUM = 2131755048;
        public static final int banner_SMALL = 2131755049;
        public static final int banner_books = 2131755050;
        public static final int banner_chapters = 2131755051;
        public static final int banner_favs = 2131755052;
        public static final int banner_page2 = 2131755053;
        public static final int banner_prayer = 2131755054;
        public static final int banner_search = 2131755055;
        public static final int banner_share = 2131755056;
        public static final int bienvenido_a_la_biblia = 2131755057;
        public static final int buscar = 2131755063;
        public static final int cambiar_de_capitulo = 2131755071;
        public static final int cambiar_estado = 2131755072;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131755077;
        public static final int com_google_firebase_crashlytics_version_control_info = 2131755078;
        public static final int comparte_los_versiculos = 2131755097;
        public static final int compartir = 2131755098;
        public static final int continuar = 2131755099;
        public static final int credo = 2131755101;
        public static final int facebook_app_id = 2131755107;
        public static final int fav_template = 2131755111;
        public static final int firebase_database_url = 2131755112;
        public static final int gcm_defaultSenderId = 2131755113;
        public static final int google_api_key = 2131755114;
        public static final int google_app_id = 2131755115;
        public static final int google_crash_reporting_api_key = 2131755116;
        public static final int google_storage_bucket = 2131755117;
        public static final int hello_blank_fragment = 2131755118;
        public static final int labib_font_settings = 2131755122;
        public static final int labib_home3 = 2131755123;
        public static final int labib_home4 = 2131755124;
        public static final int lecturas_selectas_compartidas = 2131755125;
        public static final int lecturas_selectas_mostrara = 2131755126;
        public static final int manifest_facebook_provider = 2131755144;
        public static final int manifest_file_provider = 2131755145;
        public static final int modo_lectura = 2131755168;
        public static final int no_hay_resultados = 2131755240;
        public static final int nuevo_ntestamento = 2131755244;
        public static final int our_father = 2131755253;
        public static final int prayer_src = 2131755259;
        public static final int project_id = 2131755260;
        public static final int random_verse = 2131755261;
        public static final int salve_regina = 2131755269;
        public static final int seleccion = 2131755274;
        public static final int settings_title = 2131755275;
        public static final int tutorial = 2131755279;
        public static final int versi_n_latinoamericana = 2131755280;
        public static final int verspejemploajuste = 2131755281;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131820555;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] HomeItem = {2130903183, 2130903641};
        public static final int HomeItem_bullet = 0;
        public static final int HomeItem_headline = 1;
        public static final int[] ItemBar = {2130903671, 2130903739};
        public static final int ItemBar_iconSrc = 0;
        public static final int ItemBar_label = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2131951616;

        private xml() {
        }
    }

    private R() {
    }
}
