package app;

/** The resource ids the home screen's card and timer rows read under the package name app (the app's R). */
public final class R {
    public static final class drawable {
        public static final int diagnostic_big = com.dralator.app.R.drawable.diagnostic_big;
        public static final int diagnostic_minibutton = com.dralator.app.R.drawable.diagnostic_minibutton;
        public static final int ic_timer_step_last = com.dralator.app.R.drawable.ic_timer_step_last;
        public static final int ic_vector_current_connection = com.dralator.app.R.drawable.ic_vector_current_connection;
        public static final int malfunction_big = com.dralator.app.R.drawable.malfunction_big;
        public static final int malfunction_minibutton = com.dralator.app.R.drawable.malfunction_minibutton;
    }
}
