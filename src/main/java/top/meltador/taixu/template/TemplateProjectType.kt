package top.meltador.taixu.template

/** The kind of project a template makes (the build settings keep a script for Android and Flutter). */
enum class TemplateProjectType {
    ANDROID,
    FLUTTER,
    GENERAL,
}
