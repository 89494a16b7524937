package unnamed

/** The phone maker's system, as detectRomVendor tells it from Build's fields. */
enum class RomVendor(@JvmField val displayName: String) {
    XIAOMI("小米 / 红米"),
    HUAWEI("华为 / 荣耀"),
    OPPO("OPPO / 一加 / 真我"),
    VIVO("vivo / iQOO"),
    MEIZU("魅族"),
    SAMSUNG("三星"),
    OTHER("其他"),
}
