package top.meltador.taixu.core.model

/** The task a subagent is given (SubagentTaskLauncher, WorkflowLambda): its fields are not in the first commit. */
class SubagentTaskSpec
