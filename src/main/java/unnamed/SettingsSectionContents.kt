package unnamed

import androidx.compose.runtime.MutableState
import uihost.TextContent
import uihost.Ui

// The settings sections' composables, fixed content and small actions that SettingsSectionLambda calls.

/** A line of text as content (a label, a menu item's text, a badge's word). */
private class LabelContent(private val text: String, private val sizeSp: Float = 14f) : ComposableContent, np2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Ui.text(composer as gr2, text, sizeSp = sizeSp)
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}

/** Content whose body is not in the first commit, typed as the content the menu items take. */
private class MissingContent(private val what: String) : ComposableContent {
    override fun invoke(composer: Any?, changed: Any?): Any? = NotInFirstCommit(what).invoke(composer, changed)
}

/** The settings pages' cards and the fixed content of their rows. */
object SettingsComposables {
    /** A settings card around [content] (plain content). */
    @JvmStatic
    fun settingsCard(content: Function2<Any?, Any?, Any?>, composer: gr2, changed: Int) =
        SettingsCard({ _: Any?, c: Any?, _: Any? -> content.invoke(c, 0) }, composer, changed)

    // a subagent role's badge (a builtin role) and its edit and delete icons
    @JvmField val PERMISSION_BADGE: Any = LabelContent("内置", 11f)
    @JvmField val EDIT_ICON = IconContent(RefreshKind.Edit)
    @JvmField val DELETE_ICON = IconContent(RefreshKind.Trash)

    // the GitHub account menu's items: update, remove and verify the candidate, sign in through OAuth
    @JvmField val UPDATE_ITEM_TEXT: ComposableContent = LabelContent("更新")
    @JvmField val UPDATE_ITEM_ICON = IconContent(RefreshKind.Refresh)
    @JvmField val REMOVE_ITEM_TEXT: ComposableContent = LabelContent("移除")
    @JvmField val REMOVE_ITEM_ICON = IconContent(RefreshKind.Trash)
    @JvmField val VERIFY_ITEM_TEXT: ComposableContent = LabelContent("验证")
    @JvmField val VERIFY_ITEM_ICON = IconContent(RefreshKind.Check)
    @JvmField val OAUTH_ITEM_TEXT: ComposableContent = LabelContent("GitHub 授权登录")
    @JvmField val OAUTH_ITEM_ICON = IconContent(RefreshKind.Key)
}

/** A group of settings rows: the settings card. */
object SettingsGroups {
    @JvmStatic
    fun group(content: Function2<Any?, Any?, Any?>, composer: gr2, changed: Int) = SettingsComposables.settingsCard(content, composer, changed)
}

/** The settings screen for a destination of the back stack, with its items (its composable is not in the first commit). */
object SettingsScreens {
    @JvmStatic
    fun settingsScreen(backStack: SettingsState, destination: Any, items: Any?, composer: gr2, changed: Int) {
        NotInFirstCommit("the settings screen").invoke(composer, changed)
    }
}

/** A project's memory panel (its composable is not in the first commit). */
object ProjectScreenKt {
    @JvmStatic
    fun ProjectPanel(project: ProjectEntity, task: MemoryItem?, memory: List<*>, onAction: Function1<Any?, Any?>, onDismiss: Function1<Any?, Any?>,
        composer: gr2, changed: Int) {
        NotInFirstCommit("the project's memory panel").invoke(composer, changed)
    }
}

/** The workflow information form's labels and its save button's word. */
object WorkflowLambdas {
    @JvmField val NAME_LABEL = TextContent("名称")
    @JvmField val TAG_LABEL = TextContent("标签")
    @JvmField val DESCRIPTION_LABEL = TextContent("描述")
    @JvmField val SAVE_CONTENT = TextContent("保存")
}

/** A two-item menu's texts and icons (not in the first commit). */
object ConfigMenuLambdas {
    @JvmField val TOP_ITEM_TEXT: ComposableContent = MissingContent("the menu's first item")
    @JvmField val TOP_ITEM_ICON: ComposableContent = MissingContent("the menu's first icon")
    @JvmField val BOTTOM_ITEM_TEXT: ComposableContent = MissingContent("the menu's second item")
    @JvmField val BOTTOM_ITEM_ICON: ComposableContent = MissingContent("the menu's second icon")
}

/** The file editor's copy and discard buttons' icons. */
object WorkspaceIcons {
    @JvmField val COPY = IconContent(RefreshKind.Copy)
    @JvmField val DISCARD = IconContent(RefreshKind.Close)
}

/** A memory entry a project's memory panel shows (its class is not in the first commit). */
interface MemoryItem

/** Kind 8: opens the discard-changes dialog. */
class DiscardAction(private val kind: Int, private val showDialog: MutableState<Any?>) : Callback {
    override fun invoke(): Any? {
        showDialog.value = true
        return Unit
    }
}

/** Kind 0: saves the open file; a failure shows as the view model's error. */
class SaveCallback(private val viewModel: ToolViewModel, private val kind: Int) : Callback {
    override fun invoke(): Any? {
        viewModel.saveFile { error -> if (error != null) viewModel._error.value = error }
        return Unit
    }
}

/** Kind 22: the save button's content, a progress ring while [saving], else the save mark (bright while there are changes). */
class ContentLambda(private val kind: Int, private val saving: FlagState<*>, private val hasChanges: FlagState<*>) : ComposableContent {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as gr2
        val scheme = Ui.colors(c)
        if (saving.value == true) {
            c.e0(1)
            Ui.circularProgress(c, Sizes.size(po4.e, 18f), scheme.a, 2f)
            c.r(false)
        } else {
            c.e0(2)
            AppRefresh.icon(RefreshKind.Check, null, if (hasChanges.value == true) scheme.a else scheme.s, c, 0, 0)
            c.r(false)
        }
        return Unit
    }
}

/** Kinds 7 to 9: a text field's change sets [state]. */
class TextUpdateAction(private val kind: Int, private val state: MutableState<Any?>) : SuspendFunction1 {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** Kind 2: saves the workflow's information: its name, description and tag. */
class WorkflowSaveAction(
    private val onSave: Function3<Any?, Any?, Any?, Any?>,
    private val name: MutableState<Any?>,
    private val description: MutableState<Any?>,
    private val tag: MutableState<Any?>,
    private val kind: Int,
) : Callback {
    override fun invoke(): Any? {
        onSave.invoke(name.value, description.value, tag.value)
        return Unit
    }
}

/** Kinds 22 to 25: a menu item closes its menu ([expanded]), then runs [action]. */
class MenuItemAction(private val action: Function0<Any?>, private val expanded: MutableState<Any?>, private val kind: Int) : Callback {
    override fun invoke(): Any? {
        expanded.value = false
        action.invoke()
        return Unit
    }
}

/** Kinds 2 and 3: the two-item menu's actions on its states (their bodies are not in the first commit). */
class MenuAction(private val first: MutableState<*>, private val second: MutableState<*>, private val third: MutableState<*>, private val kind: Int) :
    Callback {
    override fun invoke(): Any? = NotInFirstCommit("the menu's item action").invoke()
}

/** Kind 21: the device name item of the settings screen (its body is not in the first commit). */
class UpgradeSettingsItem(
    private val showDialog: MutableState<*>,
    private val backStack: SettingsState,
    private val viewModel: CoroutineScopeHolder,
    private val nameInput: MutableState<*>,
    private val kind: Int,
) : np2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = NotInFirstCommit("the device name item").invoke(composer, changed)
}
