package unnamed

import kotlinx.serialization.json.JsonBuilder

/** The app's JSON settings as ComponentProvider builds them (case 17, kind 10): unknown keys are skipped. */
class ConfigLambda(val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
