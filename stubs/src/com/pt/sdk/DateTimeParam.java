// Stand-in for the Pacific Track SDK event time: date yyyyMMdd (D field) and time HHmmss (T field).
package com.pt.sdk;

public class DateTimeParam {
    public final String date;
    public final String time;
    public final int mYear;
    public final int mMonth;
    public final int mDate;
    public final int mHours;
    public final int mMinute;
    public final int mSecond;

    public DateTimeParam(BaseRequest record) {
        date = record.getValue(BaseRequest.Key.DATE);
        time = record.getValue(BaseRequest.Key.TIME);
        mYear = Integer.parseInt(date.substring(0, 4));
        mMonth = Integer.parseInt(date.substring(4, 6));
        mDate = Integer.parseInt(date.substring(6, 8));
        mHours = Integer.parseInt(time.substring(0, 2));
        mMinute = Integer.parseInt(time.substring(2, 4));
        mSecond = Integer.parseInt(time.substring(4, 6));
    }

    /** The date as the tracker sent it, echoed back in acknowledgements. */
    public String toDateString() {
        return date;
    }

    @Override
    public String toString() {
        return date + time;
    }
}
