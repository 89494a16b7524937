/*
 * Implements a two-argument callback bound to one ChatViewModel, with its behaviour chosen by
 * kind. Kinds 0, 2 and 3 are composable bodies: each remembers a click callback aimed at the view
 * model, then draws an icon button with it, or skips when the composer allows. Kind 1 starts a
 * skill invocation only when none is running. Any other kind turns two byte counts into a progress
 * fraction on the view model.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * kind is fixed per instance and the view model is captured, so remembered callbacks built here
 * always target that same view model.
 */
class UiActionFunction(
    val viewModel: unnamed.ChatViewModel,
    val kind: Int,
) : unnamed.ComposeLambda {

    /**
     * p1 and p2 change meaning per kind: composer and change bits for 0, 2 and 3, a skill and its
     * arguments for 1, two byte counts otherwise. Every branch returns UnitValue.INSTANCE.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        // Sentinel compared by identity against rememberedValue to detect a slot that was never
        // filled.
        val empty: unnamed.SlotMarker = unnamed.SlotMarkers.EMPTY
        val viewModel = this.viewModel
        when (kind) {
            0 -> {
                val composer = p1 as unnamed.UiComposer
                val changed = p2 as Int
                // Bit 0 of changed, plus whether its low two bits equal 2, decide through
                // shouldExecute between running the body and skipping the group.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val viewModel = this.viewModel
                    val changedInstance = composer.changed(viewModel)
                    var rememberedValue = composer.rememberedValue()
                    // The method reference is rebuilt only when the view model changed or nothing
                    // was remembered yet. Otherwise the stored one is reused, so recompositions
                    // hand the button the same callback object.
                    if (changedInstance || rememberedValue === empty) {
                        val functionReference = unnamed.MethodReference(
                            0,
                            viewModel,
                            unnamed.ChatViewModel::class.java,
                            "clearSkillArchiveMessage",
                            "clearSkillArchiveMessage()V",
                            0,
                            4,
                        )
                        composer.updateRememberedValue(functionReference)
                        rememberedValue = functionReference
                    }
                    unnamed.IconButtons.iconButton(
                        1572864,
                        62,
                        null,
                        rememberedValue as unnamed.ReferenceFunction as unnamed.Callback,
                        unnamed.ArchiveComposables.clearContent,
                        composer,
                        null,
                        null,
                        null,
                        false,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                return unnamed.UnitValue.INSTANCE
            }

            1 -> {
                val skillName = p1 as unnamed.SkillItem
                val args = p2 as unnamed.InvocationArgs
                val directInvocationTrack = DirectInvocationTrack(skillName.name, args)

                // A task is launched only while skillState reports not running, so triggers that
                // arrive during a run are dropped rather than queued.
                if (!(viewModel.skillState.value as unnamed.SkillState).running) {
                    unnamed.UiUtils.scopeOf(viewModel).launch(
                        block = unnamed.SuspendTask(
                            viewModel,
                            directInvocationTrack,
                            null,
                            8
                        )
                    )
                }

                return unnamed.UnitValue.INSTANCE
            }

            2 -> {
                val composer = p1 as unnamed.UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val changedInstance = composer.changed(viewModel)
                    var rememberedValue = composer.rememberedValue()
                    // Same remember pattern as kind 0, but the stored callback is an
                    // ActionCallbackHolder of kind 16; kind 3 uses 15.
                    if (changedInstance || rememberedValue === empty) {
                        rememberedValue =
                            ActionCallbackHolder(viewModel, 16)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    unnamed.IconButtons.iconButton(
                        1572864,
                        62,
                        null,
                        rememberedValue as unnamed.Callback,
                        unnamed.ActionComposables.primaryIcon,
                        composer,
                        null,
                        null,
                        null,
                        false,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                return unnamed.UnitValue.INSTANCE
            }

            3 -> {
                val composer = p1 as unnamed.UiComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val changedInstance = composer.changed(viewModel)
                    var rememberedValue = composer.rememberedValue()
                    if (changedInstance || rememberedValue === empty) {
                        rememberedValue =
                            ActionCallbackHolder(
                                viewModel,
                                15
                            )
                        composer.updateRememberedValue(rememberedValue)
                    }
                    unnamed.IconButtons.iconButton(
                        1572864,
                        62,
                        null,
                        rememberedValue as unnamed.Callback,
                        unnamed.ActionComposables.secondaryIcon,
                        composer,
                        null,
                        null,
                        null,
                        false,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                return unnamed.UnitValue.INSTANCE
            }

            else -> {
                // Progress is bytesSentTotal divided by bytesRead, so 50 and 200 give 0.25, and
                // 300 and 200 give 1.5 since nothing clamps it. A null, zero or negative bytesRead
                // sets null instead of dividing.
                val bytesSentTotal = p1 as Long
                val bytesRead = p2 as Long?
                if (bytesRead != null && bytesRead > 0L) {
                    viewModel.progress.value =
                        bytesSentTotal.toFloat() / bytesRead.toFloat()
                } else {
                    viewModel.progress.value = null
                }
                return unnamed.UnitValue.INSTANCE
            }
        }
    }
}
