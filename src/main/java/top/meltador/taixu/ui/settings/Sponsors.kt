package top.meltador.taixu.ui.settings

import kotlinx.serialization.Serializable

/** What a sponsor gave. */
@Serializable
enum class SponsorKind { Funding, Resource, Contribution }

/** A name on the acknowledgements list and what they gave. */
@Serializable
data class SponsorEntry(@JvmField val name: String, @JvmField val kind: SponsorKind)
