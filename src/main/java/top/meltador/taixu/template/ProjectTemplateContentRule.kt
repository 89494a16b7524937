package top.meltador.taixu.template

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.LazyValue
import unnamed.ProjectTemplateContentRuleSerializer

/**
 * A check on a file the template made, at [path] in the new project (variables resolved): when
 * [equals] is not empty the file's text must be it, and it must hold every text of [contains] and
 * none of [excludes]. ProjectTemplateContentRuleSerializer reads and writes it.
 */
class ProjectTemplateContentRule(
    @JvmField val path: String,
    @JvmField val equals: String = "",
    @JvmField val contains: List<String> = emptyList(),
    @JvmField val excludes: List<String> = emptyList(),
) {
    /** The serializer's constructor: bit i of [seen] is set when element i was read; absent ones take their defaults. */
    constructor(seen: Int, path: String?, equals: String?, contains: List<String>?, excludes: List<String>?) : this(
        requireSeen(seen, path)!!,
        if (seen and 2 != 0) equals!! else "",
        if (seen and 4 != 0) contains!! else emptyList(),
        if (seen and 8 != 0) excludes!! else emptyList(),
    )

    /** The problem with [text] (the file's content, null when it is missing), or null when the rule holds. */
    fun check(text: String?): String? = when {
        text == null -> "缺少文件：$path"
        equals.isNotEmpty() && text != equals -> "$path 内容与模板要求不一致"
        else -> contains.firstOrNull { it !in text }?.let { "$path 缺少内容：$it" }
            ?: excludes.firstOrNull { it in text }?.let { "$path 不应包含：$it" }
    }

    companion object {
        /** Element serializers made on first use: 2 contains, 3 excludes. */
        @JvmField
        val lazySerializers: Array<LazyValue?> = arrayOf(
            null, null,
            LazyValue(lazy { ListSerializer(String.serializer()) }),
            LazyValue(lazy { ListSerializer(String.serializer()) }),
        )

        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<ProjectTemplateContentRule> =
            ProjectTemplateContentRuleSerializer.instance as KSerializer<ProjectTemplateContentRule>

        /** Throws MissingFieldException unless path (bit 0) was read. */
        @OptIn(InternalSerializationApi::class)
        private fun <T> requireSeen(seen: Int, value: T): T {
            if (seen and 1 != 1) throwMissingFieldException(seen, 1, serializer().descriptor)
            return value
        }
    }
}
