package unnamed

/** Built by ComponentProvider (case 42); its behaviour comes with the files that call it. */
class ReminderManager(
    val reminderDao: ReminderDao,
)
