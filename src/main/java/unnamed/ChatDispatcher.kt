package unnamed

/** Built by ComponentProvider (case 99): the app's record of which chat session is open. */
class ChatDispatcher : TaskRepository()
