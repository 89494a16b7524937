package top.meltador.taixu.template

/** How a template variable is entered: ordinal 3 is a checkbox, 4 a choice of options, the others text fields. */
enum class ProjectTemplateInputType {
    TEXT,
    MULTILINE,
    NUMBER,
    BOOLEAN,
    SELECT,
    SECRET,
}
