package androidx.cardview;

/** @noinspection ALL*/
public final class R {
    private R() {}
    public static final class attr {
        private attr() {}
        public static final int cardBackgroundColor = 2130903202;
        public static final int cardCornerRadius = 2130903203;
        public static final int cardElevation = 2130903204;
        public static final int cardMaxElevation = 2130903206;
        public static final int cardPreventCornerOverlap = 2130903207;
        public static final int cardUseCompatPadding = 2130903208;
        public static final int cardViewStyle = 2130903209;
        public static final int contentPadding = 2130903396;
        public static final int contentPaddingBottom = 2130903397;
        public static final int contentPaddingLeft = 2130903399;
        public static final int contentPaddingRight = 2130903400;
        public static final int contentPaddingTop = 2130903402;
    }
    public static final class color {
        private color() {}
        public static final int cardview_dark_background = 2131034162;
        public static final int cardview_light_background = 2131034163;
        public static final int cardview_shadow_end_color = 2131034164;
        public static final int cardview_shadow_start_color = 2131034165;
    }
    public static final class dimen {
        private dimen() {}
        public static final int cardview_compat_inset_shadow = 2131099733;
        public static final int cardview_default_elevation = 2131099734;
        public static final int cardview_default_radius = 2131099735;
    }
    public static final class style {
        private style() {}
        public static final int Base_CardView = 2131820561;
        public static final int CardView = 2131820842;
        public static final int CardView_Dark = 2131820843;
        public static final int CardView_Light = 2131820844;
    }
    public static final class styleable {
        private styleable() {}
        public static final int[] CardView = { 16843071, 16843072, 2130903202, 2130903203, 2130903204, 2130903206, 2130903207, 2130903208, 2130903396, 2130903397, 2130903399, 2130903400, 2130903402
        };
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
    }
}
