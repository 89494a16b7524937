package top.meltador.taixu.core.datastore

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.mutablePreferencesOf
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** The app's settings, kept in SharedPreferences; each setting is a flow that follows its changes. */
class SettingsStore(val context: Context) : AppDataStore {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    private val changes = MutableStateFlow(0)

    /** The API tokens the store is built with in the app's wiring (ComponentProvider case 8). */
    var apiTokenStore: unnamed.ApiTokenStore? = null
        private set

    constructor(context: Context, apiTokenStore: unnamed.ApiTokenStore) : this(context) {
        this.apiTokenStore = apiTokenStore
    }

    private fun <T> setting(read: (SharedPreferences) -> T): Flow<T> =
        changes.map { read(prefs) }.distinctUntilChanged().flowOn(Dispatchers.IO)

    /** Every setting as one preferences snapshot, taken anew on each change. */
    val preferences: Flow<Preferences> = changes.map { snapshot() }.flowOn(Dispatchers.IO)

    private fun snapshot(): Preferences = mutablePreferencesOf().apply {
        for ((key, value) in prefs.all) when (value) {
            is String -> set(stringPreferencesKey(key), value)
            is Boolean -> set(booleanPreferencesKey(key), value)
            is Int -> set(intPreferencesKey(key), value)
            is Long -> set(longPreferencesKey(key), value)
            is Float -> set(floatPreferencesKey(key), value)
            is Set<*> -> set(stringSetPreferencesKey(key), value.map { it.toString() }.toSet())
        }
    }

    /** The setting that [stage] of the first commit's mapping (unnamed.StagedFlow) reads from each snapshot. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> staged(stage: Int): Flow<T> = (unnamed.StagedFlow(preferences, this, stage) as Flow<T>).distinctUntilChanged()

    /** "system", "light" or "dark". */
    @JvmField val themeMode: Flow<String> = staged(23)

    /** The colour style: "xuantong" or "chengming". */
    @JvmField val themeStyle: Flow<String> = staged(24)

    /** A custom primary colour (ARGB), or null for the style's own. */
    @JvmField val customColor: Flow<Long?> = staged(25)

    /** The UI scale; a stored value outside 0.8..1.3 is clamped. */
    @JvmField val uiScale: Flow<Float> = staged(29)

    suspend fun setThemeMode(mode: String) = edit { it.putString(KEY_THEME_MODE, mode) }

    suspend fun setThemeStyle(style: String) = edit { it.putString(KEY_THEME_STYLE, style) }

    /** Sets the custom primary colour, or drops it for null (the style's own colour). */
    suspend fun setCustomColor(color: Long?) = edit { if (color == null) it.remove(KEY_CUSTOM_COLOR) else it.putLong(KEY_CUSTOM_COLOR, color) }

    suspend fun setUiScale(scale: Float) = edit { it.putFloat(KEY_UI_SCALE, scale.coerceIn(0.8f, 1.3f)) }

    @JvmField val autoCheckUpdate: Flow<Boolean> = setting { it.getBoolean(KEY_AUTO_CHECK_UPDATE, true) }

    suspend fun setAutoCheckUpdate(enabled: Boolean) = edit { it.putBoolean(KEY_AUTO_CHECK_UPDATE, enabled) }

    @JvmField val setupComplete: Flow<Boolean> = setting { it.getBoolean(KEY_SETUP_COMPLETE, false) }

    /** Whether the agent compacts a conversation's history when it outgrows the context window. */
    @JvmField val autoCompact: Flow<Boolean> = setting { it.getBoolean(KEY_AUTO_COMPACT, true) }

    /** The context window, in tokens, of a model whose profile sets none. */
    @JvmField val contextWindowSize: Flow<Int> = setting { it.getInt(KEY_CONTEXT_WINDOW_SIZE, 128000) }

    suspend fun setAutoCompact(enabled: Boolean) = edit { it.putBoolean(KEY_AUTO_COMPACT, enabled) }

    suspend fun setContextWindowSize(size: Int) = edit { it.putInt(KEY_CONTEXT_WINDOW_SIZE, size) }

    /** Whether a run streams the model's reasoning into its reply (the agent settings' thinking stream). */
    @JvmField val thinkingStream: Flow<Boolean> = setting { it.getBoolean(KEY_THINKING_STREAM, true) }

    suspend fun setThinkingStream(enabled: Boolean) = edit { it.putBoolean(KEY_THINKING_STREAM, enabled) }

    /** The user's own instructions, added at the end of the agent's system prompt. */
    @JvmField val agentSystemPrompt: Flow<String> = setting { it.getString(KEY_AGENT_SYSTEM_PROMPT, null) ?: "" }

    suspend fun setAgentSystemPrompt(text: String) = edit { it.putString(KEY_AGENT_SYSTEM_PROMPT, text) }

    /** A whole-number setting, [default] until one is set. */
    fun number(key: String, default: Int): Int = prefs.getInt(key, default)

    suspend fun setNumber(key: String, value: Int) = edit { it.putInt(key, value) }

    /** The keys of the settings saved so far. */
    val settings: Flow<Set<String>> = setting { it.all.keys.toSet() }

    /** The settings the tool center reads, as one value. */
    val settingsFlow: Flow<SettingsSnapshot> = setting { SettingsSnapshot(it.getString(KEY_LOCAL_MODEL_URI, null) ?: "") }

    /** Whether the chat follows a reply to its end as it streams. */
    @JvmField val chatAutoScroll: Flow<Boolean> = setting { it.getBoolean(KEY_CHAT_AUTO_SCROLL, true) }

    suspend fun setChatAutoScroll(enabled: Boolean) = edit { it.putBoolean(KEY_CHAT_AUTO_SCROLL, enabled) }

    suspend fun setSetupComplete(complete: Boolean) = edit { it.putBoolean(KEY_SETUP_COMPLETE, complete) }

    /** Whether the local web gateway (web chat) runs; off until the user turns it on. */
    @JvmField val webChatEnabled: Flow<Boolean> = setting { it.getBoolean(KEY_WEB_CHAT_ENABLED, false) }

    /** Connect to a wireless-debugging port as soon as discovery finds one (off until chosen). */
    @JvmField val autoConnect: Flow<Boolean> = setting { it.getBoolean(KEY_ADB_AUTO_CONNECT, false) }

    suspend fun setWebChatEnabled(enabled: Boolean) = edit { it.putBoolean(KEY_WEB_CHAT_ENABLED, enabled) }

    /** The privilege mode the user chose (PRoot until one is chosen). */
    @JvmField val privilegeMode: Flow<unnamed.PrivilegeMode> = staged(19)

    /** Sets both the chosen and the active privilege mode to [mode]. */
    suspend fun resetMode(mode: unnamed.PrivilegeMode) = updateModes(mode, mode)

    /** Keeps the chosen privilege mode and the mode in use, which differs while the chosen one is lost. */
    suspend fun updateModes(preferred: unnamed.PrivilegeMode, active: unnamed.PrivilegeMode) = edit {
        it.putString(KEY_PRIVILEGE_MODE, preferred.name).putString(KEY_ACTIVE_PRIVILEGE_MODE, active.name)
    }

    /** Base URLs set in place of OCI registries' own, by registry host (a manual mirror). */
    fun registryMirrors(): Map<String, String> = prefs.all
        .filterKeys { it.startsWith(KEY_OCI_REGISTRY_URL) }
        .map { (key, value) -> key.removePrefix(KEY_OCI_REGISTRY_URL) to value.toString() }.toMap()

    suspend fun setRegistryMirror(host: String, baseUrl: String) = edit { it.putString(KEY_OCI_REGISTRY_URL + host, baseUrl) }

    /** The release server's latest-release document ([default] until set). */
    fun releasesUrl(default: String): String = prefs.getString(KEY_RELEASES_URL, null) ?: default

    /** The terminal's colour theme (obsidian until chosen), font size in sp (13) and key haptics (on), as the first commit reads them. */
    @JvmField val terminalTheme: Flow<String> = staged(27)

    @JvmField val terminalFontSize: Flow<Int> = staged(26)

    @JvmField val terminalHaptics: Flow<Boolean> = staged(28)

    suspend fun setTerminalFontSize(size: Int) = edit { it.putInt(KEY_TERMINAL_FONT_SIZE, size) }

    suspend fun setTerminalHaptics(enabled: Boolean) = edit { it.putBoolean(KEY_TERMINAL_HAPTICS, enabled) }

    /** A text setting under [key] ("" until set). */
    fun text(key: String): Flow<String> = setting { it.getString(key, null) ?: "" }

    suspend fun setText(key: String, value: String) = edit { it.putString(key, value) }

    suspend fun remove(key: String) = edit { it.remove(key) }

    /** Sets the mode in use, keeping the chosen one. */
    suspend fun setMode(active: unnamed.PrivilegeMode) = edit { it.putString(KEY_ACTIVE_PRIVILEGE_MODE, active.name) }

    /** The command run as su for the root mode's check ("su" unless set). */
    @JvmField val suCommand: Flow<String> = setting { it.getString(KEY_SU_COMMAND, null) ?: "su" }

    suspend fun setLocalModelUri(uri: String) = edit { it.putString(KEY_LOCAL_MODEL_URI, uri) }

    /** The appearance as at install: the system's mode, the first style, no custom colour, scale 1. */
    suspend fun resetAppearance() = edit { it.remove(KEY_THEME_MODE).remove(KEY_THEME_STYLE).remove(KEY_CUSTOM_COLOR).remove(KEY_UI_SCALE) }

    private suspend fun edit(block: (SharedPreferences.Editor) -> Unit) {
        withContext(Dispatchers.IO) {
            val editor = prefs.edit()
            block(editor)
            editor.commit()
        }
        changes.update { it + 1 }
    }

    companion object {
        const val KEY_THEME_MODE = "theme_mode"
        const val KEY_THEME_STYLE = "theme_style"
        const val KEY_CUSTOM_COLOR = "custom_color"
        const val KEY_UI_SCALE = "ui_scale"
        const val KEY_AUTO_CHECK_UPDATE = "auto_check_update"
        const val KEY_RELEASES_URL = "releases_url"
        const val KEY_SETUP_COMPLETE = "setup_complete"
        const val KEY_AUTO_COMPACT = "auto_compact"
        const val KEY_CONTEXT_WINDOW_SIZE = "context_window_size"
        const val KEY_THINKING_STREAM = "agent_thinking_stream"
        const val KEY_AGENT_SYSTEM_PROMPT = "agent_system_prompt"
        const val KEY_LOCAL_MODEL_URI = "local_model_uri"
        const val KEY_WEB_CHAT_ENABLED = "web_chat_enabled"
        const val KEY_PRIVILEGE_MODE = "privilege_mode"
        const val KEY_ACTIVE_PRIVILEGE_MODE = "active_privilege_mode"
        const val KEY_OCI_REGISTRY_URL = "oci_registry_url:"
        const val KEY_ADB_AUTO_CONNECT = "adb_auto_connect"
        const val KEY_SU_COMMAND = "su_command"
        const val KEY_CHAT_AUTO_SCROLL = "chat_auto_scroll"
        const val KEY_TERMINAL_THEME = "terminal_theme"
        const val KEY_TERMINAL_FONT_SIZE = "terminal_font_size"
        const val KEY_TERMINAL_HAPTICS = "terminal_haptics"
        const val KEY_CLI_ENV = "cli_env:"
        const val KEY_CLI_ENV_NOTE = "cli_env_note:"
        const val KEY_FIRST_USE_GUIDE = "first_use_guide:"
        const val KEY_DEFAULT_DISTRO = "default_distro"
    }

    /** Environment variables for the command-line agents, by name (cli_env:NAME). */
    fun cliEnvironment(): Map<String, String> = prefs.all
        .filterKeys { it.startsWith(KEY_CLI_ENV) }
        .map { (key, value) -> key.removePrefix(KEY_CLI_ENV) to value.toString() }.toMap()

    /** Sets the command-line environment variable [name] (cli_env:NAME) with the user's [note] on it (cli_env_note:NAME). */
    suspend fun setCliVariable(name: String, value: String, note: String?) = edit {
        it.putString(KEY_CLI_ENV + name, value)
        if (note.isNullOrBlank()) it.remove(KEY_CLI_ENV_NOTE + name) else it.putString(KEY_CLI_ENV_NOTE + name, note)
    }

    suspend fun removeCliVariable(name: String) = edit { it.remove(KEY_CLI_ENV + name).remove(KEY_CLI_ENV_NOTE + name) }

    /** The note the user wrote on the environment variable [name], if any. */
    fun cliVariableNote(name: String): String? = prefs.getString(KEY_CLI_ENV_NOTE + name, null)

    /** Forgets which first-use guides were shown (first_use_guide:NAME), so each shows again. */
    suspend fun resetFirstUseGuides() = edit { editor -> prefs.all.keys.filter { it.startsWith(KEY_FIRST_USE_GUIDE) }.forEach { editor.remove(it) } }

    /** The store itself, under the name the runtime manager's callers read it by. */
    val store: SettingsStore get() = this

    /** Every setting, by key, as it changes. */
    val data: Flow<Map<String, Any?>> = setting { it.all.toMap() }

    /** The distro chosen as the default (default_distro), or null while none is. */
    fun defaultSystem(): String? = prefs.getString(KEY_DEFAULT_DISTRO, null)

    suspend fun setDefaultSystem(name: String) = edit { it.putString(KEY_DEFAULT_DISTRO, name) }

    /** Whether distro [name] is launched when it is switched to (system_autostart:NAME, on unless set off). */
    fun systemAutoStart(settings: Map<String, Any?>, name: String): Boolean = settings["system_autostart:$name"] as Boolean? ?: true

    /** The FTP server's port (ftp_port, 2121), and the account clients log in with (ftp_username, root; ftp_password, none). */
    fun ftpPort(): Int = prefs.getInt("ftp_port", 2121)

    fun ftpUsername(): String = prefs.getString("ftp_username", null) ?: "root"

    fun ftpPassword(): String = prefs.getString("ftp_password", null) ?: ""

    /** The FTP port saved from its settings page, and whether clients may log in without an account (ftp_anonymous) and only read (ftp_read_only). */
    suspend fun setFtpPort(port: Int) = edit { it.putInt("ftp_port", port) }

    fun ftpAnonymous(): Boolean = prefs.getBoolean("ftp_anonymous", false)

    suspend fun setFtpAnonymous(enabled: Boolean) = edit { it.putBoolean("ftp_anonymous", enabled) }

    fun ftpReadOnly(): Boolean = prefs.getBoolean("ftp_read_only", false)

    suspend fun setFtpReadOnly(enabled: Boolean) = edit { it.putBoolean("ftp_read_only", enabled) }

    /** The setting [key] as stored, or null (ToolSyncTask reads the offline import's key so). */
    suspend fun read(key: String): Any? = withContext(Dispatchers.IO) { prefs.all[key] }

    /** The SSH server's port (ssh_port, 8022), and the account clients log in with (ssh_username, root; ssh_password, none). */
    fun sshPort(): Int = prefs.getInt("ssh_port", 8022)

    fun sshUsername(): String = prefs.getString("ssh_username", null) ?: "root"

    fun sshPassword(): String = prefs.getString("ssh_password", null) ?: ""

    suspend fun setSshPort(port: Int) = edit { it.putInt("ssh_port", port) }

    suspend fun setSshUsername(name: String) = edit { it.putString("ssh_username", name) }

    /** An empty [password] removes it: then no client can log in. */
    suspend fun setSshPassword(password: String) = edit { if (password.isEmpty()) it.remove("ssh_password") else it.putString("ssh_password", password) }

    /** Whether the wireless ADB pairing helper stays in the notification shade. */
    suspend fun setAdbNotificationEnabled(enabled: Boolean) = edit { it.putBoolean("adb_notification_enabled", enabled) }

    /** [setAdbNotificationEnabled] under the name the helper's receiver calls it by (AdbTaskCoroutine kind 0). */
    suspend fun setEnabled(enabled: Boolean) = setAdbNotificationEnabled(enabled)

    // The keys the first commit's collectors (KeyMappingCollector, PrefsMappingCollector, FlowSettingFilter) read,
    // under the names they call them by. Those whose setting the store knows take its key; the rest are named after
    // the member.
    val systemNameSetting = stringPreferencesKey(KEY_THEME_MODE)
    val keyDefaultName = stringPreferencesKey(KEY_THEME_STYLE)
    val keyRaw = longPreferencesKey(KEY_CUSTOM_COLOR)
    val scaleSetting = floatPreferencesKey(KEY_UI_SCALE)
    val keyRootDir = stringPreferencesKey(KEY_PRIVILEGE_MODE)
    val fallbackLocaleSetting = keyRootDir
    val primaryLocaleSetting = stringPreferencesKey(KEY_ACTIVE_PRIVILEGE_MODE)
    val obsidianSetting = stringPreferencesKey(KEY_TERMINAL_THEME)
    val keyCount = intPreferencesKey(KEY_TERMINAL_FONT_SIZE)
    val animationSetting = booleanPreferencesKey(KEY_TERMINAL_HAPTICS)
    val themeSetting = stringPreferencesKey("theme")
    val fontSetting = stringPreferencesKey("font")
    val languageSetting = stringPreferencesKey("language")
    val userNameSetting = stringPreferencesKey("user_name")
    val avatarSetting = stringPreferencesKey("avatar")
    val emailSetting = stringPreferencesKey("email")
    val phoneSetting = stringPreferencesKey("phone")
    val regionSetting = stringPreferencesKey("region")
    val timeZoneSetting = stringPreferencesKey("time_zone")
    val dateFormatSetting = stringPreferencesKey("date_format")
    val numberFormatSetting = stringPreferencesKey("number_format")
    val currencySetting = stringPreferencesKey("currency")
    val addressSetting = stringPreferencesKey("address")
    val notesSetting = stringPreferencesKey("notes")
    val nicknameSetting = stringPreferencesKey("nickname")
    val defaultLanguageSetting = stringPreferencesKey("default_language")
    val compactModeSetting = booleanPreferencesKey("compact_mode")
    val tagsSetting = stringPreferencesKey("tags")
    val notificationsSetting = booleanPreferencesKey("notifications")
    val shadowSetting = booleanPreferencesKey("shadow")
    val highContrastSetting = booleanPreferencesKey("high_contrast")
    val showHintsSetting = booleanPreferencesKey("show_hints")
    val autoSaveSetting = booleanPreferencesKey("auto_save")
    val darkModeSetting = booleanPreferencesKey("dark_mode")
    val defaultSetting = booleanPreferencesKey("default")
    val keyName = stringPreferencesKey("name")
    val keyLabel = stringPreferencesKey("label")
    val keyEntries = stringPreferencesKey("entries")
    val keyEnabled = booleanPreferencesKey("enabled")
    val logSystemPromptKey = booleanPreferencesKey("log_system_prompt")
    val memoryAgentConcurrencyKey = intPreferencesKey("memory_agent_concurrency")
    val memoryAgentEnabledKey = booleanPreferencesKey("memory_agent_enabled")
    val extractImageMaxBytesKey = intPreferencesKey("extract_image_max_bytes")

    /** The developer diagnostic mode (developer_mode, off) and the QEMU x86_64 compatibility mode (qemu_x86_64_compat, off). */
    @JvmField val developerMode: Flow<Boolean> = setting { it.getBoolean("developer_mode", false) }

    @JvmField val qemuCompatibilityEnabled: Flow<Boolean> = setting { it.getBoolean("qemu_x86_64_compat", false) }

    suspend fun setDeveloperMode(enabled: Boolean) = edit { it.putBoolean("developer_mode", enabled) }

    suspend fun setQemuCompatibilityEnabled(enabled: Boolean) = edit { it.putBoolean("qemu_x86_64_compat", enabled) }

    // DataStoreContinuation3 resumes this call; its body is not in the first commit.
    suspend fun s(arg: Any?): Any? = unnamed.notInFirstCommit("SettingsStore.s")

    // FtpConfigCoroutine: the FTP account's user and password
    suspend fun setFtpUsername(name: String) = edit { it.putString("ftp_username", name) }

    suspend fun setFtpPassword(password: String) = edit { it.putString("ftp_password", password) }
    // DataStoreContinuation2 resumes this call; its body is not in the first commit.
    suspend fun loadData(flag: Boolean): Any? = unnamed.notInFirstCommit("SettingsStore.loadData")
    // DataStoreContinuation4 resumes this call; its body is not in the first commit.
    suspend fun load(flag: Boolean): Any? = unnamed.notInFirstCommit("SettingsStore.load")
}

/** Settings read together: the local model's file ("" when none is chosen). */
data class SettingsSnapshot(val localModelUri: String)
