/*
 * Forwards every argument unchanged to the repository's fetch, except the Limits object, of which
 * only its max value is passed, and returns whatever fetch returns.
 */
package unnamed

suspend fun ChatRepository.runWorker(
  localPrefix: String,
  ua: RequestOptions,
  onProgress: ResultHolder,
  summ: String,
  title: String,
  outputDir: String,
  outputRoot: Long,
  options: Limits,
  offset: Long,
  logger: RetryPolicy,
  limiter: CallBudget,
): Any? {
  
  val settings = options.max
  return this.fetch(
    localPrefix,
    ua,
    onProgress,
    summ,
    title,
    outputDir,
    outputRoot,
    settings,
    offset,
    logger,
    limiter,
  )
}
