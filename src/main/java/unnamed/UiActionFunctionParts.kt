package unnamed

// UiActionFunction's parts. Its last kind is the app update download's progress listener (ChatViewModel.installUpdate);
// kinds 0 to 3 (a skill archive's message and two actions of a skills page, a skill run directly) have no caller in the
// build, and what they run is not in the first commit.

/** Compose's Composer.Empty type under UiActionFunction's name. */
interface SlotMarker

/** A bound method reference as UiActionFunction keeps one (MethodReference). */
interface ReferenceFunction : Callback

/** Material3's IconButton under UiActionFunction's name: ft2.C with the same arguments. */
object IconButtons {
    @JvmStatic
    fun iconButton(changed: Int, defaults: Int, p2: Any?, onClick: Callback, content: Any?, composer: gr2, modifier: so4?, contentPadding: r75?,
        p8: Any?, enabled: Boolean) = ft2.C(changed, defaults, p2, onClick, content, composer, modifier, contentPadding, p8, enabled)
}

/** The skill archive message's clear button content (not in the first commit). */
object ArchiveComposables {
    @JvmField val clearContent = NotInFirstCommit("the skill archive message's clear button")
}

/** The skills page's two action icons (not in the first commit). */
object ActionComposables {
    @JvmField val primaryIcon = NotInFirstCommit("the skills page's first action icon")
    @JvmField val secondaryIcon = NotInFirstCommit("the skills page's second action icon")
}

/** A skills page's action ([kind] 15 and 16) on the settings view model (not in the first commit). */
class ActionCallbackHolder(private val viewModel: ChatViewModel, private val kind: Int) : Callback {
    override fun invoke(): Any? = NotInFirstCommit("the skills page's action $kind").invoke()
}

/** A skill as it is run directly: its name. */
interface SkillItem {
    val name: String
}

/** The arguments a skill is run with. */
interface InvocationArgs

/** A skill run directly: its name and arguments. */
class DirectInvocationTrack(val name: String, val args: InvocationArgs)

/** Whether a skill runs. */
class SkillState(@JvmField val running: Boolean)

/** The view models' scopes under UiActionFunction's name. */
object UiUtils {
    @JvmStatic
    fun scopeOf(viewModel: Any): kotlinx.coroutines.CoroutineScope = ScopeProvider.scopeOf(viewModel)
}
