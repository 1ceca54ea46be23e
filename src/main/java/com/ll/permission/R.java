package com.ll.permission;

public final class R {
    private R() {}

    public static final class color {
        public static int dialog_title_color = 2131034261;
        public static int dialog_cancel_color = 2131034260;
        public static int dialog_bg_color = 2131034259;

        private color() {}
    }

    public static final class layout {
        public static int dialog_permission_preview = 2131427434;

        private layout() {}
    }

    public static final class drawable {
        public static int dialog_bg_dark = 2131165408;
        public static int dialog_bg = 2131165407;
        public static int icon_orientation = 2131165524;
        public static int icon_store = 2131165529;
        public static int icon_calendar = 2131165519;
        public static int icon_camera = 2131165520;
        public static int icon_photoalbum = 2131165525;
        public static int icon_sensor = 2131165527;
        public static int icon_shutdown_01 = 2131165528;
        public static int icon_microphone = 2131165523;
        public static int icon_telephone = 2131165530;
        public static int shape_icon_bg = 2131165793;
        public static int shape_confirm_btn_bg = 2131165789;
        public static int shape_cancel_btn_bg = 2131165785;

        private drawable() {}
    }

    public static final class id {
        public static int tvCancel = 2131231624;
        public static int tvContent = 2131231627;
        public static int tvConfirm = 2131231626;
        public static int tvTop = 2131231670;
        public static int ivIcon = 2131231112;
        public static int rlContent = 2131231418;
        public static int dialogRoot = 2131230953;
        public static int ivClose = 2131231103;
        public static int tvTitle = 2131231668;

        private id() {}
    }

    public static final class style {
        public static int StyleBaseDialog = 2131886523;

        private style() {}
    }
}
