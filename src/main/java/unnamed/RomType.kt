package unnamed

/** The system the keep-alive guide shows steps for, in RomVendor's order. */
enum class RomType(@JvmField val label: String) {
    XIAOMI("小米 / 红米"),
    HUAWEI("华为 / 荣耀"),
    OPPO("OPPO / 一加 / 真我"),
    VIVO("vivo / iQOO"),
    MEIZU("魅族"),
    SAMSUNG("三星"),
    OTHER("其他"),
}
