package unnamed

private val keywordPattern = Regex("[\\p{IsHan}]+|[A-Za-z0-9_.\\-]+")

/**
 * The words of a message that skills, MCP servers and rules are matched by: runs of Chinese
 * characters and runs of letters, digits, '_', '.' and '-', lowercased.
 */
fun extract(text: String): Set<String> =
    keywordPattern.findAll(text).map { it.value.lowercase() }.toCollection(LinkedHashSet())
