package common.ui.mysnakebar;

public final class R {

    public static final class attr {

        public static final int checked;
        public static final int checked_model;
        public static final int civ_border_color;
        public static final int civ_border_overlay;
        public static final int civ_border_width;
        public static final int civ_circle_background_color;
        public static final int discreteSeekBarStyle;
        public static final int drawable_close_checked;
        public static final int drawable_close_normal;
        public static final int drawable_open_checked;
        public static final int drawable_open_normal;
        public static final int dsb_allowTrackClickToDrag;
        public static final int dsb_indicatorColor;
        public static final int dsb_indicatorElevation;
        public static final int dsb_indicatorFormatter;
        public static final int dsb_indicatorPopupEnabled;
        public static final int dsb_indicatorSeparation;
        public static final int dsb_indicatorTextAppearance;
        public static final int dsb_max;
        public static final int dsb_min;
        public static final int dsb_mirrorForRtl;
        public static final int dsb_progressColor;
        public static final int dsb_rippleColor;
        public static final int dsb_scrubberHeight;
        public static final int dsb_thumbSize;
        public static final int dsb_trackBaseHeight;
        public static final int dsb_trackColor;
        public static final int dsb_trackHeight;
        public static final int dsb_value;
        public static final int open;
        public static final int textColor_checked;
        public static final int textColor_normal;
        public static final int text_double;
        public static final int text_normal;

        static {
            civ_border_color = 2130772210;
            civ_border_overlay = 2130772211;
            civ_border_width = 2130772212;
            civ_circle_background_color = 2130772213;
            discreteSeekBarStyle = 2130772373;
            dsb_allowTrackClickToDrag = 2130772406;
            dsb_indicatorColor = 2130772407;
            dsb_indicatorElevation = 2130772408;
            dsb_indicatorFormatter = 2130772409;
            dsb_indicatorPopupEnabled = 2130772410;
            dsb_indicatorSeparation = 2130772411;
            dsb_indicatorTextAppearance = 2130772412;
            dsb_max = 2130772413;
            dsb_min = 2130772414;
            dsb_mirrorForRtl = 2130772415;
            dsb_progressColor = 2130772416;
            dsb_rippleColor = 2130772417;
            dsb_scrubberHeight = 2130772418;
            dsb_thumbSize = 2130772419;
            dsb_trackBaseHeight = 2130772420;
            dsb_trackColor = 2130772421;
            dsb_trackHeight = 2130772422;
            dsb_value = 2130772423;
            drawable_open_normal = 2130772399;
            drawable_open_checked = 2130772398;
            drawable_close_normal = 2130772397;
            drawable_close_checked = 2130772396;
            checked = 2130772169;
            open = 2130772926;
            checked_model = 2130772181;
            textColor_checked = 2130773302;
            textColor_normal = 2130773303;
            text_double = 2130773322;
            text_normal = 2130773323;
        }
    }

    public static final class color {

        public static final int Transparent;
        public static final int beauty_control_bottom_radio_color;
        public static final int black_dialog_text;
        public static final int btn_live_photo_text;
        public static final int colorWhite;
        public static final int divider_line_color;
        public static final int divider_line_color_75;
        public static final int dsb_disabled_color;
        public static final int dsb_progress_color;
        public static final int dsb_progress_color_list;
        public static final int dsb_ripple_color_focused;
        public static final int dsb_ripple_color_list;
        public static final int dsb_ripple_color_pressed;
        public static final int dsb_track_color;
        public static final int dsb_track_color_list;
        public static final int live_photo_button_disable;
        public static final int main_color;
        public static final int main_color_c5c5c5;
        public static final int main_color_gray;
        public static final int percent15translucentBlack;
        public static final int percent30translucentBlack;
        public static final int percent40translucentBlack;
        public static final int percent50translucentBlack;
        public static final int percent60translucentBlack;

        static {
            Transparent = 2131099648;
            divider_line_color = 2131099870;
            divider_line_color_75 = 2131099871;
            main_color = 2131100227;
            main_color_c5c5c5 = 2131100228;
            main_color_gray = 2131100229;
            colorWhite = 2131099810;
            btn_live_photo_text = 2131099703;
            live_photo_button_disable = 2131099891;
            percent60translucentBlack = 2131100436;
            percent50translucentBlack = 2131100435;
            percent40translucentBlack = 2131100434;
            percent30translucentBlack = 2131100433;
            percent15translucentBlack = 2131100432;
            dsb_ripple_color_pressed = 2131099877;
            dsb_ripple_color_focused = 2131099875;
            dsb_ripple_color_list = 2131099876;
            dsb_progress_color = 2131099873;
            dsb_progress_color_list = 2131099874;
            dsb_track_color = 2131099878;
            dsb_track_color_list = 2131099879;
            dsb_disabled_color = 2131099872;
            beauty_control_bottom_radio_color = 2131099689;
            black_dialog_text = 2131099696;
        }
    }

    public  static final class dimen {

        public static final int min_text_size;
        public static final int nano_text_size;
        public static final int normal_text_size;
        public static final int text_size_20;
        public static final int text_size_22;
        public static final int text_size_24;
        public static final int text_size_26;
        public static final int text_size_28;
        public static final int text_size_30;
        public static final int text_size_32;
        public static final int text_size_34;
        public static final int text_size_36;
        public static final int x192;
        public static final int x26;
        public static final int x284;
        public static final int x32;
        public static final int x42;

        static {
            min_text_size = 2131165672;
            normal_text_size = 2131165869;
            nano_text_size = 2131165868;
            text_size_20 = 2131165893;
            text_size_22 = 2131165894;
            text_size_24 = 2131165895;
            text_size_26 = 2131165896;
            text_size_28 = 2131165897;
            text_size_30 = 2131165898;
            text_size_32 = 2131165899;
            text_size_34 = 2131165900;
            text_size_36 = 2131165901;
            x26 = 2131165933;
            x32 = 2131165935;
            x42 = 2131165936;
            x192 = 2131165932;
            x284 = 2131165934;
        }
    }

    public static final class drawable {

        public static final int bg_toast_live_photo = 2131230841;
        public static final int shape_toast_dark = 2131231095;

        public static final int shape_toast_dark_no_alpha = 2131231096;

    }

    public static final class id {

        public static final int iv_toast_icon = 2131296645;
        public static final int ll_snake_layout = 2131296685;
        public static final int tv_toast_text = 2131297070;

    }

    public static final class layout {

        public static final int snacbar_layout = 2131493084;

        public static final int toast_view = 2131493086;

    }

    public  static final class style {

        public static final int Widget_DiscreteIndicatorTextAppearance;
        public static final int Widget_DiscreteSeekBar;

        static {
            Widget_DiscreteSeekBar = 2131952477;
            Widget_DiscreteIndicatorTextAppearance = 2131952476;
        }
    }

    public static final class styleable {

        public static final int BeautyBox_checked;
        public static final int BeautyBox_checked_model;
        public static final int BeautyBox_drawable_close_checked;
        public static final int BeautyBox_drawable_close_normal;
        public static final int BeautyBox_drawable_open_checked;
        public static final int BeautyBox_drawable_open_normal;
        public static final int BeautyBox_open;
        public static final int BeautyBox_textColor_checked;
        public static final int BeautyBox_textColor_normal;
        public static final int BeautyBox_text_double;
        public static final int BeautyBox_text_normal;

        public static final int CircleImageView_civ_border_color;
        public static final int CircleImageView_civ_border_overlay;
        public static final int CircleImageView_civ_border_width;
        public static final int CircleImageView_civ_circle_background_color;

        public static final int DiscreteSeekBar_dsb_allowTrackClickToDrag;
        public static final int DiscreteSeekBar_dsb_indicatorColor;
        public static final int DiscreteSeekBar_dsb_indicatorElevation;
        public static final int DiscreteSeekBar_dsb_indicatorFormatter;
        public static final int DiscreteSeekBar_dsb_indicatorPopupEnabled;
        public static final int DiscreteSeekBar_dsb_indicatorSeparation;
        public static final int DiscreteSeekBar_dsb_indicatorTextAppearance;
        public static final int DiscreteSeekBar_dsb_max;
        public static final int DiscreteSeekBar_dsb_min;
        public static final int DiscreteSeekBar_dsb_mirrorForRtl;
        public static final int DiscreteSeekBar_dsb_progressColor;
        public static final int DiscreteSeekBar_dsb_rippleColor;
        public static final int DiscreteSeekBar_dsb_scrubberHeight;
        public static final int DiscreteSeekBar_dsb_thumbSize;
        public static final int DiscreteSeekBar_dsb_trackBaseHeight;
        public static final int DiscreteSeekBar_dsb_trackColor;
        public static final int DiscreteSeekBar_dsb_trackHeight;
        public static final int DiscreteSeekBar_dsb_value;
        public static final int Theme_discreteSeekBarStyle;

        static {
            int[] beautyBoxAttrs = new int[]{2130772169, 2130772181, 2130772396, 2130772397, 2130772398, 2130772399, 2130772926, 2130773302, 2130773303, 2130773322, 2130773323};

            BeautyBox = beautyBoxAttrs;
            int[] circleImageViewAttrs = new int[]{2130772210, 2130772211, 2130772212, 2130772213};
            CircleImageView = circleImageViewAttrs;
            int[] discreteSeekBarAttrs = new int[]{2130772406, 2130772407, 2130772408, 2130772409, 2130772410, 2130772411, 2130772412, 2130772413, 2130772414, 2130772415, 2130772416, 2130772417, 2130772418, 2130772419, 2130772420, 2130772421, 2130772422, 2130772423};
            DiscreteSeekBar = discreteSeekBarAttrs;
            int[] themeAttrs = new int[1];
            themeAttrs[0] = 2130772373;
            Theme = themeAttrs;

            BeautyBox_checked = 0;
            BeautyBox_checked_model = 1;
            BeautyBox_drawable_close_checked = 2;
            BeautyBox_drawable_close_normal = 3;
            BeautyBox_drawable_open_checked = 4;
            BeautyBox_drawable_open_normal = 5;
            BeautyBox_open = 6;
            BeautyBox_textColor_checked = 7;
            BeautyBox_textColor_normal = 8;
            BeautyBox_text_double = 9;
            BeautyBox_text_normal = 10;
            CircleImageView_civ_border_color = 0;
            CircleImageView_civ_border_overlay = 1;
            CircleImageView_civ_border_width = 2;
            CircleImageView_civ_circle_background_color = 3;
            DiscreteSeekBar_dsb_allowTrackClickToDrag = 0;
            DiscreteSeekBar_dsb_indicatorColor = 1;
            DiscreteSeekBar_dsb_indicatorElevation = 2;
            DiscreteSeekBar_dsb_indicatorFormatter = 3;
            DiscreteSeekBar_dsb_indicatorPopupEnabled = 4;
            DiscreteSeekBar_dsb_indicatorSeparation = 5;
            DiscreteSeekBar_dsb_indicatorTextAppearance = 6;
            DiscreteSeekBar_dsb_max = 7;
            DiscreteSeekBar_dsb_min = 8;
            DiscreteSeekBar_dsb_mirrorForRtl = 9;
            DiscreteSeekBar_dsb_progressColor = 10;
            DiscreteSeekBar_dsb_rippleColor = 11;
            DiscreteSeekBar_dsb_scrubberHeight = 12;
            DiscreteSeekBar_dsb_thumbSize = 13;
            DiscreteSeekBar_dsb_trackBaseHeight = 14;
            DiscreteSeekBar_dsb_trackColor = 15;
            DiscreteSeekBar_dsb_trackHeight = 16;
            DiscreteSeekBar_dsb_value = 17;
            Theme_discreteSeekBarStyle = 0;

        }

        public static final int[] BeautyBox;
        public static final int[] CircleImageView;
        public static final int[] DiscreteSeekBar;
        public static final int[] Theme;


    }
}
