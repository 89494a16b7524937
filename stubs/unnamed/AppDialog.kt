package unnamed

/** Stand-in for an app dialog (an android.app.Dialog) under a renamed name. */
abstract class AppDialog(context: android.content.Context) : android.app.Dialog(context)
