package alert

/** The kind of an alert in the home screen's alert list: Error for violations, Warning for warnings (each list keeps its own expanded flag). */
enum class AlertType { Error, Warning }
