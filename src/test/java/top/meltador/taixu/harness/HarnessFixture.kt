/*
 * Shared setup for the Robolectric harness tests. It takes the running application, makes one JSON
 * helper, and builds a RoomStore over the app database plus a UserPresence on that same store and
 * JSON helper. Tests hand these objects to the components under test.
 */
package top.meltador.taixu.harness

import org.robolectric.RuntimeEnvironment
import top.meltador.taixu.TaiXuApplication
import unnamed.ConfigLambda
import unnamed.JsonFactory
import unnamed.Logger
import unnamed.MessageSanitizer
import unnamed.RoomCache
import unnamed.RoomStore
import unnamed.UserPresence

/** The harness objects as ComponentProvider builds them, over the application's taixu.db. */
class HarnessFixture {
    val app = RuntimeEnvironment.getApplication() as TaiXuApplication
    val json = JsonFactory.create(ConfigLambda(10))
    val store = RoomStore(app.database.roomDao(), RoomCache(app))
    /**
     * Because presence writes through the same store, messages sent with it are what store-backed
     * components such as the compactor read.
     */
    val presence = UserPresence(store, json, Logger(app, MessageSanitizer()))
}
