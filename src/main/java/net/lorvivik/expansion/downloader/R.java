package net.lorvivik.expansion.downloader;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int downloaderDashboard = 2131230877;
        public static int statusText = 2131231173;
        public static int progressBar = 2131231099;
        public static int progressAsPercentage = 2131231097;
        public static int progressAsFraction = 2131231096;
        public static int progressAverageSpeed = 2131231098;
        public static int progressTimeRemaining = 2131231100;
        public static int buttonRow = 2131230822;
        public static int pauseButton = 2131231085;
        public static int wifiSettingsButton = 2131231332;
        public static int resumeOverCellular = 2131231109;
        public static int approveCellular = 2131230798;
        public static int textPausedParagraph1 = 2131231200;
        public static int textPausedParagraph2 = 2131231201;
        public static int cancelButton = 2131230826;
    }

    public static final class layout {
        private layout() {}

        public static int obb_downloader_activity = 2131427444;
    }

    public static final class string {
        private string() {}

        public static int app_name = 2131689525;
        public static int kilobytes_per_second = 2131689630;
        public static int time_remaining = 2131689789;
        public static int text_verifying_download = 2131689788;
        public static int text_button_resume_cellular = 2131689782;
        public static int text_button_pause = 2131689780;
        public static int text_paused_cellular = 2131689784;
        public static int text_paused_cellular_2 = 2131689785;
        public static int text_button_resume = 2131689781;
        public static int text_button_wifi_settings = 2131689783;
        public static int text_button_cancel_verify = 2131689779;
        public static int text_button_cancel = 2131689778;
        public static int text_validation_failed = 2131689787;
        public static int text_validation_complete = 2131689786;
    }
}
