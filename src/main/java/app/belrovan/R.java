package app.belrovan;

/** The resource ids the day's Main info card (app.belrovan.ui.CertificateItem) reads under the package name app.belrovan (the app's R). */
public final class R {
    public static final class drawable {
        public static final int ic_check = com.dralator.app.R.drawable.ic_certified;
        public static final int ic_close = com.dralator.app.R.drawable.close;
    }
    public static final class font {
        public static final int body = com.dralator.app.R.font.app_regular;
        public static final int heading = com.dralator.app.R.font.app_semibold;
    }
    public static final class string {
        public static final int certification = com.dralator.app.R.string.certification;
        public static final int license_number = com.dralator.app.R.string.license_number;
        public static final int start_at = com.dralator.app.R.string.start_at;
        public static final int status = com.dralator.app.R.string.status;
    }
}
