package com.dralator.app.database

/**
 * Named in LogDatabase's @TypeConverters; no column of the v41 entities needs a conversion of its.
 */
class ReportEventsConverter
