package unnamed

/** The app's icons, by what they show. */
enum class RefreshKind {
    Cpu,
    Storage,
    Globe,
    Check,
    Shield,
    ChevronDown,
    Terminal,
    Extension,
    Linux,
    Alert,
    Play,
    Code,
    Plus,
    Package,
    Search,
    Brain,
    Bot,
    Chat,
    Refresh,
    Wrench,
    Document,
    Speed,
    ChevronRight,
    ChevronUp,
}
