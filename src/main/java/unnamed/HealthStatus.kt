package unnamed

/** A doctor check's result, with the label Home shows for it: healthy, a warning, a failure, or not checked. */
enum class HealthStatus(val label: String) {
    HEALTHY("正常"),
    WARNING("警告"),
    FAILED("异常"),
    SKIPPED("未检查"),
}
