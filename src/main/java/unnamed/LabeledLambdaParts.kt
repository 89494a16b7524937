package unnamed

// The section body and footer LabeledLambda draws a label and a value with (kinds 2 and 3): their bodies are not in the first commit.

object SectionBody {
    @JvmStatic
    fun render(label: String, value: String, composer: gr2, changed: Int) {
        NotInFirstCommit("the labelled section body").invoke(composer, changed)
    }
}

object SectionFooter {
    @JvmStatic
    fun render(label: String, value: String, composer: gr2, changed: Int) {
        NotInFirstCommit("the labelled section footer").invoke(composer, changed)
    }
}
