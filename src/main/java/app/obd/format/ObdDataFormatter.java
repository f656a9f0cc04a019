/*
 * Turns raw data-flow readings into scaled values. Each reading is a string tagged with a numeric
 * data id, and the per-id getters work over an EldData's data-flow list. formatValue is the single
 * conversion table: it parses the raw text as a long or int, with non-numeric text becoming 0,
 * then applies a fixed scale or offset per id. It returns some ids' text unchanged and returns
 * null for ids it does not list. Each getter scans the list for its id, takes the first match,
 * runs it through formatValue and parses that text into its own return type; getEngineHours alone
 * converts the raw value itself. Nothing is kept between calls.
 */
package app.obd.format;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.fennovel.ble.bean.BaseObdData;
import com.fennovel.ble.bean.ObdDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts raw OBD data-flow values into display values, keyed by data id.
 */
public abstract class ObdDataFormatter {
    /**
     * Picks a branch by exact data id and returns the converted value as text. Parsed branches use
     * toLongOrNull or toIntOrNull and fall back to 0 when parsing fails, so "abc" under 65262
     * yields "-40" rather than null. The shape of the text follows the arithmetic: scaling by a
     * double prints a decimal such as "100.0", while pure integer arithmetic prints a bare integer
     * such as "3", and the getters' parsing depends on that shape.
     */
    public static final String formatValue(ObdDataBean item) {
        String lastFormatString;
        long dataId = item.getDataId();
        if (dataId == 61444L) {
            Long raw = StringsKt.toLongOrNull(item.getData());
            // The long is multiplied as a double, so raw 800 gives "100.0" and raw 801 gives
            // "100.125"; getIntValue61444 and getDoubleValue65248 (same factor) parse this text.
            lastFormatString = String.valueOf((raw != null ? raw.longValue() : 0L) * 0.125d);
        } else if (dataId == 65265L) {
            Long raw = StringsKt.toLongOrNull(item.getData());
            // Long division by 256 drops the remainder: raw 1000 gives "3", and any raw value from
            // 0 to 255 gives "0".
            lastFormatString = String.valueOf((raw != null ? raw.longValue() : 0L) / 256);
        } else if (dataId == 65226L) {
            // Pass-through ids return the raw text as it is, with no parsing and no fallback to 0.
            lastFormatString = item.getData();
        } else if (dataId == 65260L) {
            lastFormatString = item.getData();
        } else if (dataId == 65248L) {
            Long raw = StringsKt.toLongOrNull(item.getData());
            lastFormatString = String.valueOf((raw != null ? raw.longValue() : 0L) * 0.125d);
        } else if (dataId == 57348L) {
            lastFormatString = item.getData();
        } else if (dataId == 61443L) {
            lastFormatString = item.getData();
        } else if (dataId == 65270L) {
            Long raw = StringsKt.toLongOrNull(item.getData());
            // Stays in long arithmetic, so raw 50 gives "100" with no decimal point.
            lastFormatString = String.valueOf((raw != null ? raw.longValue() : 0L) * 2);
        } else if (dataId == 65262L) {
            Long raw = StringsKt.toLongOrNull(item.getData());
            // Raw 130 gives "90"; raw 0 or non-numeric text gives "-40". The result is integer
            // text, which getCoolantTemp parses back with toLongOrNull.
            lastFormatString = String.valueOf((raw != null ? raw.longValue() : 0L) - 40);
        } else if (dataId == 65257L) {
            Long raw = StringsKt.toLongOrNull(item.getData());
            // Raw 181 gives "90.5", which getDoubleValue65257 returns as 90.5.
            lastFormatString = String.valueOf((raw != null ? raw.longValue() : 0L) * 0.5d);
        } else if (dataId == 65276L) {
            Long raw = StringsKt.toLongOrNull(item.getData());
            // A factor of 0.4 is not exact in binary, so some results print with a long decimal
            // tail; raw 5 gives "2.0".
            lastFormatString = String.valueOf((raw != null ? raw.longValue() : 0L) * 0.4d);
        } else if (dataId == 57347L) {
            Long raw = StringsKt.toLongOrNull(item.getData());
            lastFormatString = String.valueOf((raw != null ? raw.longValue() : 0L) * 0.4d);
        } else if (dataId == 65266L) {
            Long raw = StringsKt.toLongOrNull(item.getData());
            lastFormatString = String.valueOf((raw != null ? raw.longValue() : 0L) * 0.4d);
        } else if (dataId == 61450L) {
            Long raw = StringsKt.toLongOrNull(item.getData());
            // Raw 20 gives "1.0".
            lastFormatString = String.valueOf((raw != null ? raw.longValue() : 0L) * 0.05d);
        } else if (dataId == 65269L) {
            Long raw = StringsKt.toLongOrNull(item.getData());
            lastFormatString = String.valueOf((raw != null ? raw.longValue() : 0L) * 0.5d);
        } else if (dataId == 61169L) {
            lastFormatString = item.getData();
        } else if (dataId == 65217L) {
            // From here the int-parsed branches begin: a raw value outside the int range fails
            // toIntOrNull and becomes 0 instead of being scaled. Raw 1000 gives "5.0".
            Integer raw = StringsKt.toIntOrNull(item.getData());
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) * 0.005d);
        } else if (dataId == 64952L) {
            lastFormatString = item.getData();
        } else if (dataId == 61174L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // Raw 130 gives "90"; non-numeric text gives "-40".
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) - 40);
        } else if (dataId == 57346L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // Raw 125 gives "0" and raw 0 gives "-125".
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) - 125);
        } else if (dataId == 65253L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // Raw 20 gives "1.0"; getDoubleValue65253 parses this.
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) * 0.05d);
        } else if (dataId == 1328L) {
            lastFormatString = item.getData();
        } else if (dataId == 295L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // The division is in float, so the value carries float precision before printing: raw
            // 7200 gives "2.0" and raw 5400 gives "1.5". getEngineHours does not use this branch.
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) / 3600.0f);
        } else if (dataId == 32769L) {
            lastFormatString = item.getData();
        } else if (dataId == 61449L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // Double division followed by a fixed offset: raw 32768 gives 32.0 minus 31.374, about
            // 0.626, printed with every digit the double carries.
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) / 1024d - 31.374d);
        } else if (dataId == 1356L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // Raw 32768 gives 4.0 minus 3.92, about 0.08.
            lastFormatString = String.valueOf(((raw != null ? raw.intValue() : 0) / 8192d) - 3.92d);
        } else if (dataId == 1357L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // Raw 32768 gives 16.0 minus 15.687, about 0.313.
            lastFormatString = String.valueOf(((raw != null ? raw.intValue() : 0) / 2048d) - 15.687d);
        } else if (dataId == 1358L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // Raw 125 gives 12.5 minus 12.5, printed as "0.0".
            lastFormatString = String.valueOf(((raw != null ? raw.intValue() : 0) / 10d) - 12.5d);
        } else if (dataId == 65199L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) * 0.5d);
        } else if (dataId == 64695L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // Raw 400 gives "1.0".
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) * 0.0025d);
        } else if (dataId == 1320L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // Int division truncates: raw 125 gives "12". getIntValue1320 relies on this integer
            // text to parse back with toIntOrNull.
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) / 10);
        } else if (dataId == 1324L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // Raw 1250 gives "12"; the remainder is dropped.
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) / 100);
        } else if (dataId == 1325L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // Raw 130 gives "90".
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) - 40);
        } else if (dataId == 1326L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) - 40);
        } else if (dataId == 1333L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) / 10);
        } else if (dataId == 1334L) {
            // The raw text passes through, so getIntValue1334 gets a number only when the device
            // sent a plain integer string.
            lastFormatString = item.getData();
        } else if (dataId == 1339L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) / 10);
        } else if (dataId == 1340L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) / 10);
        } else if (dataId == 1341L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) / 10);
        } else if (dataId == 1343L) {
            lastFormatString = item.getData();
        } else if (dataId == 1347L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // Int division: raw 1299 gives "12", so getDoubleValue1347 returns 12.0 rather than
            // 12.99.
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) / 100);
        } else if (dataId == 1348L) {
            // getDoubleValue1348 parses this raw text directly as a double.
            lastFormatString = item.getData();
        } else if (dataId == 1350L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) / 10);
        } else if (dataId == 1352L) {
            lastFormatString = item.getData();
        } else if (dataId == 276L) {
            lastFormatString = item.getData();
        } else if (dataId == 1353L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) - 40);
        } else if (dataId == 1354L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // The halving is integer division and happens before the offset: raw 129 gives 64 - 64
            // = "0", and raw 0 gives "-64".
            lastFormatString = String.valueOf(((raw != null ? raw.intValue() : 0) / 2) - 64);
        } else if (dataId == 1355L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // All int arithmetic, multiply first and then divide: raw 64 gives 6400/128 = 50,
            // minus 100 = "-50"; raw 200 gives 20000/128 = 156, with the remainder dropped, so
            // "56". For raw above 21474836 the product wraps past the int range.
            lastFormatString = String.valueOf((((raw != null ? raw.intValue() : 0) * 100) / 128) - 100);
        } else if (dataId == 1335L) {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // Raw 1250 gives "12", which getDoubleValue1335 returns as 12.0.
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) / 100);
        } else if (dataId != 1336L) {
            return null;
        } else {
            Integer raw = StringsKt.toIntOrNull(item.getData());
            // Same int division by 100 as for 1335: raw 1299 gives "12".
            lastFormatString = String.valueOf((raw != null ? raw.intValue() : 0) / 100);
        }
        return lastFormatString;
    }

    /**
     * Formats the 61444 entry picked by firstOrNull. Returns null when no entry is picked or formatting
     * gives null. The formatted text here is always decimal, like "12.5", never a bare integer.
     */
    public static final Integer getIntValue61444(BaseObdData.EldData eldData) {
        // An empty list or a list with no 61444 entry leaves the filter empty, so firstOrNull
        // gives null and the method returns null.
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 61444L) {
                filter.add(item);
            }
        }
        // The first match in list order wins; later entries with the same id are ignored.
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                Double value = StringsKt.toDoubleOrNull(formatValue);
                // intValue truncates toward zero, so "100.875" becomes 100.
                return value != null ? Integer.valueOf(value.intValue()) : null;
            }
        }
        return null;
    }

    /**
     * Returns the first 65257 entry scaled by 0.5, so raw 181 gives 90.5. It returns null when no
     * entry has this id.
     */
    public static final Double getDoubleValue65257(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 65257L) {
                filter.add(item);
            }
        }
        // Later duplicates of the id are ignored, the same as in every getter here.
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                return StringsKt.toDoubleOrNull(formatValue);
            }
        }
        return null;
    }

    /**
     * The 1347 text comes from int division, so the returned double always has a zero fraction,
     * for example 12.0.
     */
    public static final Double getDoubleValue1347(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 1347L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                return StringsKt.toDoubleOrNull(formatValue);
            }
        }
        return null;
    }

    /**
     * The raw 1348 text is parsed straight into a double, so non-numeric data gives null here
     * rather than the 0 the scaled branches use.
     */
    public static final Double getDoubleValue1348(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 1348L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                return StringsKt.toDoubleOrNull(formatValue);
            }
        }
        return null;
    }

    /**
     * Returns the first 65253 entry multiplied by 0.05 (raw 20 gives 1.0), or null when no entry
     * has this id.
     */
    public static final Double getDoubleValue65253(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 65253L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                return StringsKt.toDoubleOrNull(formatValue);
            }
        }
        return null;
    }

    /**
     * Returns the first 65276 entry multiplied by 0.4 (raw 5 gives 2.0), or null when no entry has
     * this id.
     */
    public static final Double getDoubleValue65276(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 65276L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                return StringsKt.toDoubleOrNull(formatValue);
            }
        }
        return null;
    }

    /**
     * Returns the first 65217 entry multiplied by 0.005 (raw 1000 gives 5.0), or null when no
     * entry has this id.
     */
    public static final Double getDoubleValue65217(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 65217L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                return StringsKt.toDoubleOrNull(formatValue);
            }
        }
        return null;
    }

    /**
     * Returns formatValue's text for the first 65260 entry, which is the raw data unchanged; it
     * returns null when no entry matches.
     */
    public static final String getStringValue65260(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 65260L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        return bean != null ? formatValue(bean) : null;
    }

    /**
     * Returns the first 65248 entry multiplied by 0.125 (raw 801 gives 100.125), or null when no
     * entry has this id.
     */
    public static final Double getDoubleValue65248(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 65248L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                return StringsKt.toDoubleOrNull(formatValue);
            }
        }
        return null;
    }

    /**
     * Returns the first 1335 entry divided by 100 in ints (raw 1299 gives 12.0), or null when no
     * entry has this id.
     */
    public static final Double getDoubleValue1335(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 1335L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                return StringsKt.toDoubleOrNull(formatValue);
            }
        }
        return null;
    }

    /**
     * The 65265 text is a long quotient by 256. toIntOrNull succeeds while that quotient fits an
     * int and returns null for larger raw values.
     */
    public static final Integer getIntValue65265(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 65265L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                return StringsKt.toIntOrNull(formatValue);
            }
        }
        return null;
    }

    /**
     * The 1334 text passes through unchanged: "12" gives 12, while "12.5" or an empty string gives
     * null.
     */
    public static final Integer getIntValue1334(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 1334L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                return StringsKt.toIntOrNull(formatValue);
            }
        }
        return null;
    }

    /**
     * Returns the first 1339 entry divided by 10 in ints (raw 125 gives 12), or null when no entry
     * has this id.
     */
    public static final Integer getIntValue1339(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 1339L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                return StringsKt.toIntOrNull(formatValue);
            }
        }
        return null;
    }

    /**
     * Returns the raw 1328 text of the first matching entry, or null when none matches.
     */
    public static final String getStringValue1328(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 1328L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        return bean != null ? formatValue(bean) : null;
    }

    /**
     * Returns the first 1320 entry divided by 10 in ints (raw 125 gives 12), or null when no entry
     * has this id.
     */
    public static final Integer getIntValue1320(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 1320L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                return StringsKt.toIntOrNull(formatValue);
            }
        }
        return null;
    }

    /**
     * Returns the first 1333 entry divided by 10 in ints, or null when no entry has this id.
     */
    public static final Integer getIntValue1333(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 1333L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                return StringsKt.toIntOrNull(formatValue);
            }
        }
        return null;
    }

    /**
     * Returns the first 65262 entry minus 40 as a Long. Non-numeric raw data gives -40, not null;
     * null comes back only when no entry has this id.
     */
    public static final Long getCoolantTemp(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> filter = new ArrayList<>();
        for (ObdDataBean item : dataFlowList) {
            if (item.getDataId() == 65262L) {
                filter.add(item);
            }
        }
        ObdDataBean bean = (ObdDataBean) CollectionsKt.firstOrNull(filter);
        if (bean != null) {
            String formatValue = formatValue(bean);
            if (formatValue != null) {
                return StringsKt.toLongOrNull(formatValue);
            }
        }
        return null;
    }

    /**
     * Reads the first 295 entry and converts it here in double precision rather than through
     * formatValue's float branch. Non-numeric data yields 0.0, and null is returned only when no
     * entry has this id.
     */
    public static final Double getEngineHours(BaseObdData.EldData eldData) {
        List<ObdDataBean> dataFlowList = eldData.getDataFlowList();
        List<ObdDataBean> arrayList = new ArrayList<>();
        for (ObdDataBean next : dataFlowList) {
            if (next.getDataId() == 295L) {
                arrayList.add(next);
            }
        }
        ObdDataBean obdDataBean = (ObdDataBean) CollectionsKt.firstOrNull(arrayList);
        if (obdDataBean != null) {
            // raw value is in seconds
            Integer seconds = StringsKt.toIntOrNull(obdDataBean.getData());
            // Int divided by 3600.0 is double division, so 5400 seconds gives 1.5 and 90 seconds
            // gives 0.025.
            return (seconds != null ? seconds.intValue() : 0) / 3600.0;
        }
        return null;
    }
}
