package com.quavalin.cs;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int colorAccent = 0x7f010000;
        public static int colorPrimary = 0x7f010001;
        public static int colorPrimaryDark = 0x7f010002;
        public static int colorStroke = 0x7f010003;
        public static int colorWhite = 0x7f010004;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg = 0x7f020000;
        public static int icon = 0x7f020001;
        public static int qk_game_load01 = 0x7f020002;
        public static int qk_game_load02 = 0x7f020003;
        public static int qk_game_load03 = 0x7f020004;
        public static int qk_game_load04 = 0x7f020005;
        public static int qk_game_load05 = 0x7f020006;
        public static int qk_game_load06 = 0x7f020007;
        public static int qk_game_load07 = 0x7f020008;
        public static int qk_game_load08 = 0x7f020009;
        public static int qk_game_loadbg = 0x7f02000a;
        public static int qk_game_loading = 0x7f02000b;
        public static int white_back = 0x7f02000c;
    }

    public static final class id {
        private id() {}

        public static int gameContent = 0x7f030000;
        public static int loadingBg = 0x7f030001;
        public static int progressBar = 0x7f030002;
        public static int progressText = 0x7f030003;
        public static int qk_img_loading = 0x7f030004;
    }

    public static final class layout {
        private layout() {}

        public static int activity_update = 0x7f040000;
        public static int qk_game_view_loading = 0x7f040001;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f050000;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f050001;
        public static int com_google_firebase_crashlytics_version_control_info = 0x7f050002;
        public static int loadingbg = 0x7f050003;
    }

    public static final class style {
        private style() {}

        public static int qk_game_style_loading = 0x7f060000;
    }

    public static final class xml {
        private xml() {}

        public static int filepaths = 0x7f070000;
    }
}
