/*
 * Parameterless action whose behavior is fixed by the constructor that built it, recorded in type.
 * Type 0 launches coroutines on animatable holders in a scope, and type 1 resets form states to
 * defaults. Type 2 saves the form through the view model as a local or remote entry. The ten
 * fields keep different kinds of values per type, so invoke casts each one in the branch for that
 * type.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 状态同步任务 lambda，用于重置UI状态
 */
class StateSyncTask : ActionCallback {

    /**
     * Only the constructors set this, to 0, 1 or 2. Any value other than 0 and 1 takes the
     * view-model branch of invoke.
     */
    val type: Int
    val sourceState: MutableValue<Any?>
    val repoState: MutableValue<Any?>
    val nameState: MutableValue<Any?>
    val valueState: MutableValue<Any?>
    /**
     * owner is the CoroutineScope for type 0, an extra state for type 1 and the ToolViewModel for
     * type 2. The Any?-typed states hold AnimatableHolders for type 0 and MutableValues otherwise.
     */
    val owner: Any?
    val optionState: Any?
    val inputState: Any?
    val detailState: Any?
    val choiceState: Any?
    val flagState: Any?

    constructor(
        viewModel: ToolViewModel,
        sourceState: MutableValue<Any?>,
        repoState: MutableValue<Any?>,
        nameState: MutableValue<Any?>,
        valueState: MutableValue<Any?>,
        optionState: MutableValue<Any?>,
        inputState: MutableValue<Any?>,
        detailState: MutableValue<Any?>,
        choiceState: MutableValue<Any?>,
        flagState: MutableValue<Any?>
    ) {
        this.type = 2
        this.owner = viewModel
        this.sourceState = sourceState
        this.repoState = repoState
        this.nameState = nameState
        this.valueState = valueState
        this.optionState = optionState
        this.inputState = inputState
        this.detailState = detailState
        this.choiceState = choiceState
        this.flagState = flagState
    }

    /** The view-model constructor as WorkspaceComposable (Java) calls it, with its states as it declares them. */
    constructor(
        viewModel: ToolViewModel,
        sourceState: androidx.compose.runtime.MutableState<*>,
        repoState: androidx.compose.runtime.MutableState<*>,
        nameState: androidx.compose.runtime.MutableState<*>,
        valueState: androidx.compose.runtime.MutableState<*>,
        optionState: androidx.compose.runtime.MutableState<*>,
        inputState: androidx.compose.runtime.MutableState<*>,
        detailState: androidx.compose.runtime.MutableState<*>,
        choiceState: androidx.compose.runtime.MutableState<*>,
        flagState: androidx.compose.runtime.MutableState<*>
    ) : this(
        viewModel, sourceState as MutableValue<Any?>, repoState as MutableValue<Any?>, nameState as MutableValue<Any?>,
        valueState as MutableValue<Any?>, optionState as MutableValue<Any?>, inputState as MutableValue<Any?>,
        detailState as MutableValue<Any?>, choiceState as MutableValue<Any?>, flagState as MutableValue<Any?>
    )

    /**
     * The parameters come in a different order from the other constructors, yet each is stored in
     * the field of the same name.
     */
    constructor(
        scope: CoroutineScope,
        sourceState: MutableValue<Any?>,
        optionState: AnimatableHolder<*, *>,
        inputState: AnimatableHolder<*, *>,
        detailState: AnimatableHolder<*, *>,
        repoState: MutableValue<Any?>,
        choiceState: AnimatableHolder<*, *>,
        nameState: MutableValue<Any?>,
        flagState: AnimatableHolder<*, *>,
        valueState: MutableValue<Any?>
    ) {
        this.type = 0
        this.owner = scope
        this.sourceState = sourceState
        this.optionState = optionState
        this.inputState = inputState
        this.detailState = detailState
        this.repoState = repoState
        this.choiceState = choiceState
        this.nameState = nameState
        this.flagState = flagState
        this.valueState = valueState
    }

    /**
     * Here owner is a plain state, which the type 1 branch clears to null.
     */
    constructor(
        sourceState: MutableValue<Any?>,
        repoState: MutableValue<Any?>,
        nameState: MutableValue<Any?>,
        valueState: MutableValue<Any?>,
        owner: MutableValue<Any?>,
        optionState: MutableValue<Any?>,
        inputState: MutableValue<Any?>,
        detailState: MutableValue<Any?>,
        choiceState: MutableValue<Any?>,
        flagState: MutableValue<Any?>
    ) {
        this.type = 1
        this.sourceState = sourceState
        this.repoState = repoState
        this.nameState = nameState
        this.valueState = valueState
        this.owner = owner
        this.optionState = optionState
        this.inputState = inputState
        this.detailState = detailState
        this.choiceState = choiceState
        this.flagState = flagState
    }

    override fun invoke(): Any? {
        when (type) {
            0 -> {
                val scope = owner as CoroutineScope
                val option = optionState as AnimatableHolder<*, *>
                val input = inputState as AnimatableHolder<*, *>
                val detail = detailState as AnimatableHolder<*, *>
                val choice = choiceState as AnimatableHolder<*, *>
                val flag = flagState as AnimatableHolder<*, *>
                // For type 0, sourceState holds a Boolean. false starts an untracked coroutine on
                // option, input and detail, while true replaces the tracked sync job.
                if (!(sourceState.value as Boolean)) {
                    scope.launch(block = LaunchThreeCoroutine(option, input, detail, null, 1))
                } else {
                    // 取消上一次的任务后重新启动
                    val job = repoState.value as Job?
                    job?.cancel()
                    // repoState keeps the Job for type 0, so the next true call cancels this one
                    // before starting another.
                    repoState.value = scope.launch(
                        block = SyncStateTask(
                            choice,
                            nameState,
                            flag,
                            option,
                            input,
                            detail,
                            sourceState,
                            valueState,
                            null,
                            3
                        )
                    )
                }
            }
            1 -> {
                val ownerState = owner as MutableValue<Any?>
                val option = optionState as MutableValue<Any?>
                val input = inputState as MutableValue<Any?>
                val detail = detailState as MutableValue<Any?>
                val choice = choiceState as MutableValue<Any?>
                val flag = flagState as MutableValue<Any?>
                // Type 1 changes nothing while sourceState is true. When it is false, every field
                // goes back to its default (false, empty strings, null and PROJECT_TYPE), with the
                // flag cleared through FormStates.
                if (!(sourceState.value as Boolean)) {
                    repoState.value = false
                    nameState.value = ""
                    valueState.value = ""
                    ownerState.value = null
                    option.value = false
                    input.value = RepoUrlType.PROJECT_TYPE
                    detail.value = null
                    choice.value = null
                    FormStates.setFlag(flag, false)
                }
            }
            else -> {
                val viewModel = owner as ToolViewModel
                val isLocal = viewModel.isLocal
                val option = optionState as MutableValue<Any?>
                val input = inputState as MutableValue<Any?>
                val detail = detailState as MutableValue<Any?>
                val choice = choiceState as MutableValue<Any?>
                val flag = flagState as MutableValue<Any?>
                // For type 2, sourceState holds a RepoSource, and null or any value other than
                // LOCAL takes the remote branch.
                val source = sourceState.value as RepoSource?
                if (source == RepoSource.LOCAL) {
                    val repo = repoState.value as LocalRepo?
                    if (repo != null) {
                        val name = nameState.value as String
                        val value = valueState.value as String
                        val syncOption = option.value as SyncOption
                        // Saving is launched only while isLocal holds false; otherwise the form is
                        // still reset without saving.
                        if (!(isLocal.value as Boolean)) {
                            ViewModelScopes.scopeOf(viewModel).launch(
                                block = LocalSaveTask(viewModel, name, value, syncOption, repo, null, 28)
                            )
                        }
                    }
                    // The reset also runs when no repo is chosen. The task already received name,
                    // value and option as arguments, so clearing the states afterwards does not
                    // change what it saves.
                    FormStates.reset(input, sourceState, nameState, valueState, option, repoState, detail, choice, flag)
                } else {
                    // The remote branch raises the flag first and leaves the other states in
                    // place. detail and choice must hold a String and a RemoteTarget by now,
                    // because the casts are non-null.
                    flag.value = true
                    val name = nameState.value as String
                    val value = valueState.value as String
                    val syncOption = option.value as SyncOption
                    val text = detail.value as String
                    val target = choice.value as RemoteTarget
                    if (!(isLocal.value as Boolean)) {
                        ViewModelScopes.scopeOf(viewModel).launch(
                            block = RemoteSaveTask(viewModel, name, value, syncOption, text, target, null, 20)
                        )
                    }
                }
            }
        }
        // Returns Unit on every path, including when nothing was launched or reset.
        return Unit
    }
}
