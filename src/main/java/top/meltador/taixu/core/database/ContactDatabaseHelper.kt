package top.meltador.taixu.core.database

import android.content.Context
import unnamed.JsonCodec

/** Built by ComponentProvider (case 76); its behaviour comes with the files that call it. */
class ContactDatabaseHelper(
    val context: Context,
    val jsonCodec: JsonCodec,
)
