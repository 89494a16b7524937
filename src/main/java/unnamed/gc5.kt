package unnamed

import top.meltador.taixu.core.model.workflow.WorkflowDefinition

/**
 * By kind: 19 the workflow editor's run (over the controller, the open detail and the screen's
 * state: the workflow open in the detail, as edited so far, becomes the one whose run dialog is
 * open); 11 the failed environment check's repair; 22 a skill picked from the skill menu; 21
 * picks an option (the first value gets its id) and closes the menu; 6 the about page's update
 * check (the view model, the installed version); 14 a grouped menu's entry, not in the first commit.
 */
class gc5 private constructor(private val kind: Int, private val values: Array<Any?>) : Callback {
    constructor(controller: WorkflowController, detail: ta7<Any?>, state: cs4<Any?>, kind: Int) : this(kind, arrayOf(controller, detail, state))
    constructor(onRepair: np2, viewModel: SettingsAction, settingsState: cs4<Any?>, kind: Int) : this(kind, arrayOf(onRepair, viewModel, settingsState))
    constructor(onSelect: ip2, skill: SkillEntry, expanded: cs4<Any?>, kind: Int) : this(kind, arrayOf(onSelect, skill, expanded))
    constructor(first: Any?, second: Any?, state: cs4<Any?>, kind: Int) : this(kind, arrayOf(first, second, state))

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        21 -> {
            (values[0] as (Any?) -> Any?).invoke((values[1] as SelectableOption).id)
            (values[2] as cs4<Any?>).value = false
            Unit
        }
        19 -> {
            val definition: WorkflowDefinition? = ((values[1] as ta7<Any?>).value as WorkflowDetail?)?.definition
            if (definition != null) (values[2] as cs4<Any?>).value = definition
            Unit
        }
        11 -> error("gc5 kind $kind: the environment check's repair is not in the build")
        6 -> (values[0] as ChatViewModel).checkForUpdate(values[1] as String)
        14 -> NotInFirstCommit("the grouped menu's entry").invoke()
        else -> error("gc5 kind $kind: the skill menu is not in the build")
    }
}
