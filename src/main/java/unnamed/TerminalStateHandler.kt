/*
 * One ip2 callback whose behavior depends on kind. Kinds 0 and 1 launch a ToolTask for
 * model.pendingPath when a path is pending. Kind 2 sets model.currentPath from the string argument
 * and refreshes the model. Any other kind turns a chunk of process output into a ProgressStatus in
 * model.cloneProgress. The argument is ignored for kinds 0 and 1 and must be a String for all the
 * others.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TerminalStateHandler(
    val model: ToolViewModel,
    val kind: Int
) : ip2 {
    override fun invoke(argument: Any?): Any? {
        when (this.kind) {
            // Kinds 0 and 1 run the same code. A null pendingPath launches nothing and still
            // returns p88.a.
            0 -> {
                // Launches the task for the pending path, if there is one
                val path: String? = model.pendingPath.value
                if (path != null) {
                    fc0.B(this.model).launch(
                        block = ToolTask(
                            this.model,
                            path,
                            null,
                            1
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }

                return p88.a
            }

            1 -> {
                val path: String? = model.pendingPath.value
                if (path != null) {
                    fc0.B(this.model).launch(
                        block = ToolTask(
                            this.model,
                            path,
                            null,
                            1
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }

                return p88.a
            }

            2 -> {
                val input = argument as String
                // A non-String argument throws ClassCastException here. refresh runs only after
                // currentPath has been updated.
                this.model.currentPath.value = oe7.M0("/", oe7.l1(input).toString())
                this.model.refresh()
                return p88.a
            }

            else -> {
                // Takes the last non-blank output line and the percentage found in it
                val lines = oe7.T0(argument as String, charArrayOf('\r', '\n'), 0, 6)
                // Starting the iterator at lines.size puts it past the last element, so
                // hasPrevious walks from the end toward the start. The walk stops at the first
                // line for which oe7.C0 returns false.
                val iterator = lines.listIterator(lines.size)
                var lastLine: String? = null
                while (iterator.hasPrevious()) {
                    val line = iterator.previous() as String
                    if (!oe7.C0(line)) {
                        lastLine = line
                        break
                    }
                }

                val trimmed: String? = if (lastLine != null) oe7.l1(lastLine).toString() else null
                // If every line passed oe7.C0, no line is chosen and cloneProgress keeps its
                // previous value.
                if (trimmed == null) {
                    return p88.a
                }

                val progressFlow = this.model.cloneProgress
                var percent: Int? = null
                val match = zj6.c0(
                    sx5.c(
                        progressPercentRegex,
                        trimmed
                    )
                ) as ae4?
                if (match != null) {
                    // Only capture group 1 of the first match is used. With no match, percent
                    // stays null but the line is still published.
                    val group = ((match as de4).a() as be4).get(1) as String?
                    if (group != null) {
                        // The group is parsed in base 10. If ve7.j0 gives null, percent stays
                        // null. Otherwise the number goes through ml2.t with bounds 0 and 100
                        // before being stored.
                        val number: Int? = ve7.j0(10, group)
                        if (number != null) {
                            percent = ml2.t(number, 0, 100)
                        }
                    }
                }

                // The status always carries the trimmed line, and its percent is null whenever no
                // number was found or parsed.
                progressFlow.value = ProgressStatus(trimmed, percent)
                return p88.a
            }
        }
    }
}
