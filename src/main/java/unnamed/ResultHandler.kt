/*
 * Result callback whose type selects the input. Type 0 takes a list and launches
 * PermissionResultTask on the IO dispatcher only when the list is non-empty. Any other type takes
 * a nullable Uri and launches ShellCallable on IO when it is present. Both run in the view model's
 * scope, and the callback returns Unit at once.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 结果处理 lambda
 *
 * 功能：处理列表结果或 Uri 结果，并在 IO 调度器上启动对应任务
 */
class ResultHandler(
    val viewModel: ChatViewModel,
    val type: Int
) : ResultCallback {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val permissions = p1 as List<*>
                if (permissions.isNotEmpty() && permissions.isNotEmpty()) {
                    ViewModelScopes.scopeOf(viewModel).launch(
                        Dispatchers.IO,
                        block = PermissionResultTask(permissions, viewModel, null, 14)
                    )
                }
            }
            else -> {
                val uri = p1 as Uri?
                if (uri != null) {
                    ViewModelScopes.scopeOf(viewModel).launch(
                        Dispatchers.IO,
                        block = ShellCallable(viewModel, uri, null, 24)
                    )
                }
            }
        }
        return Unit
    }
}
