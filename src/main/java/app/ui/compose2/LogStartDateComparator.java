package app.ui.compose2;

import com.caltafen.domain.extensions.TimerExtensionKt;
import com.caltafen.domain.model.Log;

import java.util.Comparator;

public final class LogStartDateComparator implements Comparator {
    public final int kind;

    public LogStartDateComparator(int kind) {
    this.kind = kind;
  }

  /**
   * Kinds 0 to 2 compare {@code Log} objects by their start date; any other kind compares the
   * packed values of the given objects.
   */
    @Override
    public final int compare(Object a, Object b) {
        switch(kind) {
            case 0:
                // Both arguments are cast with no null check. A null or non-Log argument throws
                // instead of being ordered.
                return g7.r_2.h(TimerExtensionKt.long_(((Log)a).getStartDate()), TimerExtensionKt.long_(((Log)b).getStartDate()));
            case 1:
                return g7.r_2.h(TimerExtensionKt.long_(((Log) a).getStartDate()), TimerExtensionKt.long_(((Log) b).getStartDate()));
            case 2:
                return g7.r_2.h(TimerExtensionKt.long_(((Log) a).getStartDate()), TimerExtensionKt.long_(((Log) b).getStartDate()));
            default:
                // Any kind above 2, or negative, lands here and needs u1.o_2 arguments.
                return g7.r_2.h(u1.o_2.d(((u1.o_2)a).a), u1.o_2.d(((u1.o_2)b).a));
        }
    }
}
