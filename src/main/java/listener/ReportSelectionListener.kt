package listener

/** The exam screen's name for the report sheet's listener. */
typealias ReportSelectionListener = listeners.OnReportSelectedListener
