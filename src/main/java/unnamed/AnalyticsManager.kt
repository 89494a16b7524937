package unnamed

/**
 * The workflow engine's command and build node executor as ComponentProvider builds it (case 198),
 * over the app's Linux runtime.
 */
class AnalyticsManager(
    val modelStateHolder: ModelStateHolder,
) : BuildContext(WorkflowCommandRunner()) {
    companion object
}
