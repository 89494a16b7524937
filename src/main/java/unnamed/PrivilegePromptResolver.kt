/*
 * Chooses the privilege prompt text from the repository's state: string resources for an
 * unreadable, PROOT or ungranted state, otherwise an asset prompt for Shizuku or, for any other
 * mode, root.
 */
package unnamed

import android.content.Context
import top.meltador.taixu.R

class PrivilegePromptResolver(
    val context: Context,
    val repository: PrivilegeRepository,
    val resourceLoader: PromptAssets,
) {

    suspend fun loadPrompt(): String {
        val state = try {
            repository.fetchState()
        } catch (e: Throwable) {
            null
        }

        return when {
            state == null ->
                context.getString(R.string.harness_prompt_privilege_unavailable)

            // PROOT wins even when granted, and any ungranted mode also lands here.
            state.mode() == DrawScope2.PROOT || !state.isGranted() ->
                context.getString(R.string.harness_prompt_privilege_proot)

            state.mode() == DrawScope2.SHIZUKU ->
                resourceLoader.readPrompt(
                    "prompts/privilege_shizuku.md",
                    IdleStatus.DEFAULT,
                )

            else ->
                resourceLoader.readPrompt(
                    "prompts/privilege_root.md",
                    IdleStatus.DEFAULT,
                )
        }
    }
}
