package unnamed

import uihost.Ui

/**
 * Fixed content of some screens (ComposableSingletons): the registry form's field labels and button
 * texts; the items and icons of a five-item menu whose words are not in the first commit.
 */
object fn3 {
    private class Line(private val text: String) : mp2 {
        override fun invoke(composer: Any?, changed: Any?): Any? {
            Ui.text(composer as gr2, text)
            return Unit
        }
    }

    private class Unknown(private val what: String) : mp2 {
        override fun invoke(composer: Any?, changed: Any?): Any? = error("the menu's $what is not in the first commit")
    }

    // a close button's icon
    @JvmField val n3 = i61(Line("✕"))

    @JvmField val f0 = i61(Unknown("first item"))
    @JvmField val g0 = i61(Unknown("first icon"))
    @JvmField val h0 = i61(Unknown("second item"))
    @JvmField val i0 = i61(Unknown("second icon"))
    @JvmField val j0 = i61(Unknown("third item"))
    @JvmField val k0 = i61(Unknown("third icon"))
    @JvmField val l0 = i61(Unknown("fourth item"))
    @JvmField val m0 = i61(Unknown("fourth icon"))
    @JvmField val n0 = i61(Unknown("fifth item"))
    @JvmField val o0 = i61(Unknown("fifth icon"))
    @JvmField val M0 = i61(Line("清单地址"))
    @JvmField val N0 = i61(Line("公钥地址"))
    @JvmField val O0 = i61(Line("公钥"))
    @JvmField val P0 = i61(Line("保存"))
    @JvmField val Q0 = i61(Line("立即更新"))

    // The skill card's edit button and built-in badge, the model menu's default entry, the runtime cleanup's remove
    // button, the shell runner's field label and run button: their words are not in the first commit
    @JvmField val M = NotInFirstCommit("the skill card's edit button content")
    @JvmField val N = NotInFirstCommit("the skill card's built-in badge")
    @JvmField val b0 = NotInFirstCommit("the model menu's default entry")
    @JvmField val S0 = NotInFirstCommit("the runtime cleanup's remove button content")
    @JvmField val W0 = NotInFirstCommit("the shell runner's field label")
    @JvmField val X0 = NotInFirstCommit("the shell runner's run button content")

    // The icons of IconButtons whose descriptions name them: the skill card's delete ("删除 Skill"), the model
    // configurations' import and export (the host draws every icon as one shape)
    @JvmField val O = IconContent(RefreshKind.Trash)
    @JvmField val r1 = IconContent(RefreshKind.FolderOpen)
    @JvmField val s1 = IconContent(RefreshKind.Document)
}
