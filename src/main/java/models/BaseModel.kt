package models

/** The screen models' common type, as ReportTabAction takes them. */
typealias BaseModel = cafe.adriel.voyager.core.model.ScreenModel
