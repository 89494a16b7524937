package top.meltador.taixu.core.tools

/** The groups model providers are listed in. */
enum class ProviderGroup {
    OFFICIAL,
    CHINA,
    AGGREGATOR,
    LOCAL,
    CUSTOM,
}
