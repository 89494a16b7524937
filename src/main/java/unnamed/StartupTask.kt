package unnamed

/** The workflow node executor of [kind] under the name ComponentProvider builds it by (case 198). */
class StartupTask(kind: Int) : WorkflowNodeExecutor(kind)
