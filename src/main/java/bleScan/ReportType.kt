package bleScan

/** A road report's kind, under the code the server's road events use (push road-event, createRoad). */
enum class ReportType(val code: String) {
    TrafficJam("traffic-jam"),
    Police("police"),
    Radar("radar"),
    WeighStation("weigh-station"),
    InvalidType(""),
}
