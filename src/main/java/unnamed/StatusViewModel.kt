package unnamed

/** The view model of the status section with a pending-action card and a check result card; its behaviour comes with the files that call it. */
abstract class StatusViewModel
