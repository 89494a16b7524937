package top.meltador.taixu.core.model

/** The task a subagent is given (SubagentTaskLauncher, WorkflowLambda): the task's [id] and its [title]. */
class SubagentTaskSpec(@JvmField val id: String, @JvmField val title: String)
