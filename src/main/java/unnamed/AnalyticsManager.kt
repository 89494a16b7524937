package unnamed

/**
 * The workflow engine's command and build node executor as ComponentProvider builds it (case 198),
 * over the app's Linux runtime: the nodes run in its current distro.
 */
class AnalyticsManager(
    val modelStateHolder: ModelStateHolder,
) : BuildContext(WorkflowCommandRunner((modelStateHolder as CacheManager).distro, { modelStateHolder.defaultHost.value })) {
    companion object
}
