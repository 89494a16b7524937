package unnamed

import kotlinx.coroutines.launch
import top.meltador.taixu.core.model.DoctorReport

/**
 * The doctor card's repair button ([kind] 12): when the all-files access check is not healthy it
 * first opens the permission help ([onOpenPermissionHelp]), once; then it starts the view model's
 * repair unless one is running.
 */
class RepairLambda(
    private val onOpenPermissionHelp: ActionCallback,
    private val model: HomeViewModel,
    private val reportState: ValueState<*>,
    private val kind: Int,
) : ActionCallback {
    override fun invoke(): Any? {
        val report = reportState.value as DoctorReport?
        val item = report?.items?.firstOrNull { it.id == DoctorRepository.FILES_ACCESS && it.status != HealthStatus.HEALTHY }
        if (item != null) onOpenPermissionHelp.invoke()
        val doctor = model.doctor
        val job = doctor.job
        if (job == null || !job.isActive) {
            doctor.job = doctor.scope.launch { doctor.run() }
        }
        return Unit
    }
}
