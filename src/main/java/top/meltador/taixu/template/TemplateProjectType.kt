package top.meltador.taixu.template

/** The kind of project a template makes (the build settings keep a script per kind). */
enum class TemplateProjectType {
    ANDROID,
    FLUTTER,
}
