package unnamed

import io.ktor.client.engine.okhttp.OkHttpConfig

/**
 * The Ktor client's configuration as ComponentProvider builds it (case 58); kind 0: the OkHttp
 * engine runs on [appSettings]' client.
 */
class HttpClientConfig(
    val appSettings: AppSettings,
    val kind: Int,
) : (io.ktor.client.HttpClientConfig<OkHttpConfig>) -> Unit {
    override fun invoke(config: io.ktor.client.HttpClientConfig<OkHttpConfig>) {
        config.engine { preconfigured = appSettings.client }
    }
}
