/*
 * Picks its behaviour by caseIndex: index 0 fetches a result and turns any throwable into a
 * CancelledResult, and every other index runs a query block on the store and wraps the value. Both
 * paths keep fallbackCode unless flag asks for a freshly read code.
 */
package unnamed

class ResultProbeLambda(
    private val runtime: ProbeService,
    private val fallbackCode: Int,
    private val caseIndex: Int,
) {
    suspend operator fun invoke(flag: Boolean): Any = when (caseIndex) {
        0 -> probe(flag)

        else -> {
            val value = (runtime.store.value as BlockRunner).execute(ProbeQueryBlock(3, null))
            var code = fallbackCode
            // A set flag replaces the fallback code with a freshly read one.
            if (flag) {
                code = runtime.codeReader().read()
            }

            // A null value gives a hash of 0.
            StoreData(value, value?.hashCode() ?: 0, code)
        }
    }

    private suspend fun probe(flag: Boolean): Pair<Any?, Boolean> {
        val result = try {
            runtime.fetchResult(flag)
        } catch (throwable: Throwable) {
            var code = fallbackCode
            if (flag) {
                code = runtime.codeReader().read()
            }

            CancelledResult(throwable, code)
        }

        return Pair(result, flag)
    }
}
