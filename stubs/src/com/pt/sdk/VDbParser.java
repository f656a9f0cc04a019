// Stand-in for the Pacific Track SDK parser of engine reports ("name:value" pairs separated by commas).
package com.pt.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VDbParser {

    /** Puts the reported values into the dashboard and returns the parameters that changed. */
    public static List<VirtualDashboard.Parameter<?>> pup(VirtualDashboard dashboard, String engReport) {
        List<VirtualDashboard.Parameter<?>> changed = new ArrayList<>();
        for (String token : engReport.split(ControlFrame.SVS)) {
            int i = token.indexOf(':');
            if (i <= 0) continue;
            String name = token.substring(0, i).trim();
            Double value;
            try {
                value = Double.valueOf(token.substring(i + 1).trim());
            } catch (NumberFormatException e) {
                continue;
            }
            VirtualDashboard.Parameter<?> old = dashboard.mParams.get(name);
            if (old == null || !Objects.equals(old.value, value)) {
                VirtualDashboard.Parameter<Double> p = new VirtualDashboard.Parameter<>(name, value);
                dashboard.mParams.put(name, p);
                changed.add(p);
            }
        }
        return changed;
    }
}
