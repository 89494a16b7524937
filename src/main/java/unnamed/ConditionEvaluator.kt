/*
 * Turns a condition string into a Boolean in two passes. tokenize splits the text and marks quoted
 * text as literal. Parser then walks the tokens by recursive descent, one method per precedence
 * level, all sharing a single read position. Each parser method returns the value of what it read
 * rather than a tree, so values stay loosely typed (Boolean, Double, String or whatever a variable
 * holds) until text or truth converts them.
 */
package unnamed

import top.meltador.taixu.core.model.workflow.NodeExecutionOutput
import top.meltador.taixu.core.model.workflow.WorkflowRuntimeContext

/**
 * Evaluates a condition node's expression, for example `exitCode == 0 && output contains "BUILD SUCCESSFUL"`.
 *
 * Grammar: or := and ('||' and)*; and := not ('&&' not)*; not := '!' not | cmp;
 * cmp := term (('==' | '!=' | '>=' | '<=' | '>' | '<' | 'contains') term)?;
 * term := number | 'text' | "text" | true | false | ${NAME} | NAME | '(' or ')'.
 * `exitCode` and `output` are the upstream node's (0 and "" when nothing ran); any other name is looked up in
 * the upstream output variables, then the run variables. Two sides that both read as numbers compare as numbers,
 * others as text. Errors are thrown with a message; the caller turns them into a failed condition.
 */
object ConditionEvaluator {
    fun evaluate(expression: String, context: WorkflowRuntimeContext, upstream: NodeExecutionOutput?): Boolean {
        val parser = Parser(tokenize(expression), context, upstream)
        val value = parser.or()
        // The whole input must be used up. For "1 < 2 < 3", or() stops after "1 < 2" because a
        // comparison takes only one operator, and the leftover "<" is reported here.
        if (parser.pos != parser.tokens.size) error("无法解析：" + parser.tokens[parser.pos].text)
        return truth(value)
    }

    /**
     * accept never matches a literal token, so a quoted '&&' stays a string and a quoted 'true'
     * stays text rather than the Boolean.
     */
    private class Token(val text: String, val literal: Boolean)

    /**
     * Two-character operators come before their one-character prefixes, so ">=" is not split into
     * ">" and "=". contains is not listed here: it is read as a bare word.
     */
    private val operators = listOf("||", "&&", "==", "!=", ">=", "<=", ">", "<", "!", "(", ")")

    private fun tokenize(text: String): List<Token> {
        val tokens = mutableListOf<Token>()
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when {
                c.isWhitespace() -> i++
                c == '\'' || c == '"' -> {
                    val end = text.indexOf(c, i + 1)
                    if (end < 0) error("引号未闭合")
                    tokens += Token(text.substring(i + 1, end), true)
                    i = end + 1
                }
                text.startsWith("\${", i) -> {
                    val end = text.indexOf('}', i)
                    if (end < 0) error("变量引用未闭合")
                    // The name runs to the first } and is trimmed, and the token is not literal,
                    // so ${ exitCode } reads the same as the bare name exitCode.
                    tokens += Token(text.substring(i + 2, end).trim(), false)
                    i = end + 1
                }
                else -> {
                    val op = operators.firstOrNull { text.startsWith(it, i) }
                    if (op != null) {
                        tokens += Token(op, false)
                        i += op.length
                    } else {
                        val start = i
                        // A bare word stops at whitespace, a quote or the start of an operator, so
                        // a==b gives three tokens, while containsX stays one word.
                        while (i < text.length && !text[i].isWhitespace() && text[i] !in "'\"" &&
                            operators.none { text.startsWith(it, i) }
                        ) i++
                        tokens += Token(text.substring(start, i), false)
                    }
                }
            }
        }
        return tokens
    }

    private class Parser(val tokens: List<Token>, val context: WorkflowRuntimeContext, val upstream: NodeExecutionOutput?) {
        var pos = 0

        private fun accept(op: String): Boolean {
            val token = tokens.getOrNull(pos)
            if (token == null || token.literal || token.text != op) return false
            pos++
            return true
        }

        fun or(): Any {
            var left = and()
            while (accept("||")) {
                // The right side is always parsed, and its variable looked up, even when the left
                // side already decides the result. Only truth(right) is skipped, so an unknown
                // variable on the right still throws.
                val right = and()
                left = truth(left) || truth(right)
            }
            return left
        }

        private fun and(): Any {
            var left = not()
            while (accept("&&")) {
                val right = not()
                left = truth(left) && truth(right)
            }
            return left
        }

        /**
         * The operand of ! is another not, which reaches a whole comparison, so !a == b means !(a
         * == b).
         */
        private fun not(): Any = if (accept("!")) !truth(not()) else compare()

        private fun compare(): Any {
            val left = term()
            val op = listOf("==", "!=", ">=", "<=", ">", "<", "contains").firstOrNull { accept(it) } ?: return left
            val right = term()
            if (op == "contains") return text(left).contains(text(right))
            val a = text(left).toDoubleOrNull()
            val b = text(right).toDoubleOrNull()
            // Both sides pass through text first, so 3.0 reads as "3". "10" > "9" compares as
            // numbers and holds, while "abc" > 5 falls back to string order.
            val order = if (a != null && b != null) a.compareTo(b) else text(left).compareTo(text(right))
            return when (op) {
                "==" -> order == 0
                "!=" -> order != 0
                ">=" -> order >= 0
                "<=" -> order <= 0
                ">" -> order > 0
                else -> order < 0
            }
        }

        private fun term(): Any {
            // An operator token is consumed here as if it were a name, and lookup then rejects it,
            // so "== 1" fails as incomplete.
            val token = tokens.getOrNull(pos) ?: error("表达式不完整")
            pos++
            if (token.literal) return token.text
            return when (token.text) {
                "(" -> or().also { if (!accept(")")) error("缺少右括号") }
                "true" -> true
                "false" -> false
                "exitCode" -> upstream?.exitCode ?: 0
                "output" -> upstream?.output.orEmpty()
                else -> token.text.toDoubleOrNull() ?: lookup(token.text)
            }
        }

        private fun lookup(name: String): Any {
            if (name.isEmpty() || name in operators) error("表达式不完整")
            // Upstream output variables win over run variables of the same name. Without an
            // upstream node, only the run variables are searched.
            return upstream?.outputVariables?.get(name) ?: context.variables[name] ?: error("未知变量：$name")
        }
    }

    private fun text(value: Any): String =
        if (value is Double && value == Math.floor(value) && !value.isInfinite()) value.toLong().toString() else value.toString()

    /**
     * Case and surrounding blanks are ignored for true and false. Other text must parse as a
     * number, nonzero meaning true, or it throws.
     */
    private fun truth(value: Any): Boolean = when (value) {
        is Boolean -> value
        is Number -> value.toDouble() != 0.0
        else -> when (value.toString().trim().lowercase()) {
            "true" -> true
            "false", "" -> false
            else -> value.toString().toDoubleOrNull()?.let { it != 0.0 } ?: error("不是布尔值：$value")
        }
    }
}
