package unnamed

/** The embedded ADB client's state while a device is connected, under the name the device tools check; [AdbConnected] is it. */
interface ToolSession
