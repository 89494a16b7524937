/*
 * Builds the objects of a dependency graph on demand, one kind of object per integer index, and
 * takes each constructor argument from the shared ComponentRegistry by calling get() on that
 * registry's provider fields. get() splits the index into blocks of one hundred. Indices 0 to 99
 * go to create(), and 100 to 199 and 200 to 206 are built inline. Any other index ends in an
 * AssertionError. Many cases construct a class from parts the registry supplies, several fetch a
 * DAO from the AppDatabase, and case 12 assembles that Room database itself. The registry's
 * providers, not this class, decide whether repeated requests share an instance.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

import top.meltador.taixu.core.database.AppDatabase;
import top.meltador.taixu.core.database.ContactDatabaseHelper;
import top.meltador.taixu.core.datastore.SettingsStore;

/**
 * Creates each dependency of the component, selected by its index.
 */
public final class ComponentProvider implements InstanceProvider {
    /**
     * Picks which branch of create() or get() runs. It never changes after construction, so one
     * ComponentProvider always produces the same kind of object. Only 0 to 206 build anything. Any
     * other value reaches an AssertionError whose message is the index.
     */
    public final int index;
    /**
     * Source of every dependency. Each case reads a provider field of this registry and calls
     * get() on it, or reads owner.context for the Android Context. Nothing is cached in this
     * class, so sharing or rebuilding is up to the registry's providers.
     */
    public final ComponentRegistry container;

    /**
     * Only stores the two arguments. No dependency is requested until get() or create() runs, so a
     * provider can be made before anything it will need exists.
     */
    public ComponentProvider(ComponentRegistry registry, int index) {
        this.container = registry;
        this.index = index;
    }

    /**
     * Covers indices 0 to 99, and get() falls back to it for them. It does not check the block
     * itself. Calling it directly with 150, for example, matches no case and throws
     * AssertionError(150) rather than building what get() gives for 150. Each constructor argument
     * is requested just before construction, so one index can recursively set off the providers of
     * everything it depends on.
     */
    public final Object create() {
        int i = this.index;
        ComponentRegistry registry = this.container;
        switch (i) {
            case 0:
                // Every registry value is cast to the constructor's parameter type. A provider
                // wired to an object of another type fails here with ClassCastException rather
                // than later inside the constructed object.
                return new ChatRepository(registry.owner.context,
                        (MessageSanitizer) registry.messageSanitizer.get());
            case 1:
                return new MessageSanitizer();
            case 2:
                // Builds ChatRepository2 from 29 positional arguments, evaluated left to right, so
                // dependencies are requested in this order. The PromptAssembler is constructed
                // inline rather than requested. Each run of this case therefore makes a fresh one,
                // and it asks the agentContext and chatNotificationService providers a second
                // time.
                return new ChatRepository2(registry.owner.context,
                        (AccountStore) registry.accountStore.get(),
                        (UserRepository) registry.userRepository.get(),
                        (ChatViewModel) registry.viewModelHolder.get(),
                        (UserPresence) registry.userPresence.get(),
                        (GroupRepository) registry.groupRepository.get(),
                        (ContactRepository) registry.contactRepository.get(),
                        (AgentContext) registry.agentContext.get(),
                        (JsonCodec) registry.jsonCodec.get(),
                        (Logger) registry.logger.get(),
                        (ApprovalRepository) registry.approvalRepository.get(),
                        (OperationHarness) registry.operationHarness.get(),
                        (TypingIndicator) registry.typingIndicator.get(),
                        (ReadReceiptManager) registry.readReceiptManager.get(),
                        (ChatDispatcher) registry.chatDispatcher.get(),
                        (BadgeManager) registry.badgeManager.get(),
                        (SessionMessageStore) registry.sessionMessageStore.get(),
                        (CapabilityCollector) registry.capabilityCollector.get(),
                        (ErrorReporter) registry.errorReporter.get(),
                        (ChatNotificationService) registry.chatNotificationService.get(),
                        new PromptAssembler((HarnessCompactor) registry.harnessCompactor.get(),
                                (AgentContext) registry.agentContext.get(),
                                (ChatNotificationService) registry.chatNotificationService.get()),
                        (ApprovalChecker) registry.approvalChecker.get(),
                        (ConcurrentRunner) registry.concurrentRunner.get(),
                        (StatusStore) registry.statusStore.get(),
                        (MessageRepository) registry.messageRepository.get(),
                        (NetworkClient) registry.networkClient.get(),
                        (MessageFilter) registry.messageFilter.get(),
                        (ToolLoopRunner) registry.toolLoopRunner.get(),
                        (RecoveryService) registry.recoveryService.get());
            case 3:
                // Needs only the Android Context, so creating it requests nothing else from the
                // registry.
                return new AccountStore(registry.owner.context);
            case 4:
                // Asks for AppSettings, ClipboardHelper2, ContactRepository, ChatService,
                // AgentContext and JsonCodec in that order. A failure while building any of them,
                // or their own dependencies, surfaces as a failure to create the UserRepository.
                return new UserRepository((AppSettings) registry.appSettings.get(),
                        (ClipboardHelper2) registry.clipboardHelper2.get(),
                        (ContactRepository) registry.contactRepository.get(),
                        (ChatService) registry.chatService.get(),
                        (AgentContext) registry.agentContext.get(),
                        (JsonCodec) registry.jsonCodec.get());
            case 5:
                // The NetworkMonitor is requested and checked for null through getClass(), which
                // throws NullPointerException on null. The AppSettings itself is given only the
                // client builder configured below.
                NetworkMonitor networkMonitor = (NetworkMonitor) registry.networkMonitor.get();
                networkMonitor.getClass();
                ClientBuilder clientBuilder = new ClientBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Timeouts are 30 seconds to connect and 60 seconds each for reading and writing.
                // The connect timeout goes through a setter, while the read and write values pass
                // through TimeoutUtil.checkDuration and are then stored in fields. All three take
                // a count and a TimeUnit.
                clientBuilder.setConnectTimeout(30L, timeUnit);
                clientBuilder.readTimeout = TimeoutUtil.checkDuration(60L, timeUnit);
                clientBuilder.writeTimeout = TimeoutUtil.checkDuration(60L, timeUnit);
                return new AppSettings(clientBuilder);
            case 6:
                return new NetworkMonitor();
            case 7:
                return new ClipboardHelper2((SettingsStore) registry.settingsStore.get());
            case 8:
                return new SettingsStore(registry.owner.context,
                        (ApiTokenStore) registry.apiTokenStore.get());
            case 9:
                return new ApiTokenStore();
            case 10:
                // The MessageDao it needs is the kind case 11 obtains from the database through
                // accountDao().
                return new ContactRepository((MessageDao) registry.messageDao.get());
            case 11:
                // DAO cases share one pattern. They request the AppDatabase and null-check it with
                // getClass(), call the DAO accessor, and pass the result to
                // BaseHolder.checkNotNull before returning it. The first DAO request can therefore
                // set off the whole database build.
                AppDatabase appDatabase = (AppDatabase) registry.appDatabase.get();
                appDatabase.getClass();
                MessageDao accountDao = appDatabase.accountDao();
                BaseHolder.checkNotNull(accountDao);
                return accountDao;
            case 12:
                // Builds the Room database "taixu.db" and wires its executors and connections.
                Context context2 = registry.owner.context;
                // An empty or null name is refused through CoroutineErrors.error. If that call
                // returns, the case yields null instead of a database.
                if (StringUtils2.isNullOrEmpty("taixu.db")) {
                    CoroutineErrors.error("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    return null;
                }
                // These lists and the set are empty when handed to the DatabaseConfiguration
                // below. The later checks on auto-migration specs and type converters read their
                // lists back from that configuration, so whatever those lists hold decides what
                // the checks accept.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                // Holds the manual migrations. Auto migrations are merged in later through the
                // configuration's migrationContainer, skipping version pairs already present.
                MigrationContainer migrationContainer = new MigrationContainer(1);
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                ArrayList arrayList3 = new ArrayList();
                // The Kotlin class reference for AppDatabase. It is turned back into a Java class
                // to derive the name of the generated implementation loaded below.
                KClassRef orCreateKotlinClass = ReflectionAccess.factory.kotlinClass(AppDatabase.class);
                // The eighteen manual migrations in declaration order. Their versions feed the
                // consistency check, and the migrations themselves are registered in the
                // container.
                Migration[] migrationArr = {Builders.migration1, Builders.migration2, Builders.migration3,
                        Builders.migration4, Builders.migration5, Builders.migration6, Builders.migration7,
                        Builders.migration8, Builders.migration9, Builders.migration10, Builders.migration11,
                        Builders.migration12, Builders.migration13, Builders.migration14, Builders.migration15,
                        Builders.migration16, Builders.migration17, Builders.migration18};
                LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                // The bound 18 and the copy length below both equal the array length. If the array
                // grows, both must grow too, or the extra migrations are neither version-checked
                // nor registered.
                for (int i2 = 0; i2 < 18; i2++) {
                    Migration migration = migrationArr[i2];
                    // A LinkedHashSet keeps one copy of each version in first-seen order. For
                    // example, migrations 1→2 and 2→3 together contribute 1, 2 and 3.
                    linkedHashSet2.add(Integer.valueOf(migration.startVersion));
                    linkedHashSet2.add(Integer.valueOf(migration.endVersion));
                }
                // Arrays.copyOf gives a new array holding the same 18 migrations, so the container
                // receives them in declaration order.
                for (Migration migration2 : (Migration[]) Arrays.copyOf(migrationArr, 18)) {
                    migrationContainer.addMigration(migration2);
                }
                // Each collected version is compared against linkedHashSet, the set the
                // configuration receives as the start versions allowed to fall back to destructive
                // migration. A version in both places is inconsistent, so it is reported and the
                // case yields null if the report returns.
                if (!linkedHashSet2.isEmpty()) {
                    Iterator it = linkedHashSet2.iterator();
                    while (it.hasNext()) {
                        int intValue = ((Number) it.next()).intValue();
                        if (linkedHashSet.contains(Integer.valueOf(intValue))) {
                            IllegalStateReporter.report(DurationFormat.format(intValue, "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                            return null;
                        }
                    }
                }
                ListProcessor listProcessor = new ListProcessor(26);
                // getSystemService may return null or an object of another type. The instanceof
                // test maps both to null, and a null manager then selects TRUNCATE.
                Object systemService = context2.getSystemService("activity");
                ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                // Write-ahead logging is chosen only when an ActivityManager exists and the device
                // is not low-RAM. Otherwise the journal uses TRUNCATE. For example, a low-RAM
                // device with a working ActivityManager still gets TRUNCATE.
                JournalMode journalMode = (activityManager == null || activityManager.isLowRamDevice()) ? JournalMode.TRUNCATE : JournalMode.WRITE_AHEAD_LOGGING;
                // dispatchExecutor2 is the same object as dispatchExecutor, so both executor
                // arguments of the configuration share one default executor.
                DispatchExecutor dispatchExecutor = ExecutorHolder.defaultExecutor;
                DispatchExecutor dispatchExecutor2 = dispatchExecutor;
                // Built once and then read back for migrations, auto-migration specs, type
                // converters and both executors. Changing an argument here changes what every
                // later step validates or uses.
                DatabaseConfiguration databaseConfiguration = new DatabaseConfiguration(context2, "taixu.db", listProcessor, migrationContainer, arrayList, false, journalMode, dispatchExecutor, dispatchExecutor2, null, false, true, linkedHashSet, null, null, null, arrayList2, arrayList3, true, null, null);
                // The implementation class name comes from AppDatabase. The package is stripped
                // from the canonical name, any remaining dots become underscores, and "_Impl" is
                // appended. For top.meltador.taixu.core.database.AppDatabase that gives
                // AppDatabase_Impl, which is loaded as
                // top.meltador.taixu.core.database.AppDatabase_Impl. A nested class Outer.Db would
                // give Outer_Db_Impl.
                Class javaClass = KClassConversions.toJavaClass(orCreateKotlinClass);
                Package classPackage = javaClass.getPackage();
                String name;
                // A class without a package, or whose package reports a null name, is treated as
                // package-less, and the implementation is looked up by its bare derived name.
                if (classPackage == null || (name = classPackage.getName()) == null) {
                    name = "";
                }
                String canonicalName = javaClass.getCanonicalName();
                // getCanonicalName returns null for local and anonymous classes. getClass() turns
                // that into a NullPointerException before substring is reached.
                canonicalName.getClass();
                if (name.length() != 0) {
                    canonicalName = canonicalName.substring(name.length() + 1);
                }
                String replace = canonicalName.replace('.', '_');
                replace.getClass();
                String concat = replace.concat("_Impl");
                Object instance;
                try {
                    String str = name.length() == 0 ? concat : name + "." + concat;
                    // forName with initialize set to true runs the implementation's static
                    // initializers. AppDatabase's own class loader is used, so the generated class
                    // is looked up alongside it.
                    Class<?> cls = Class.forName(str, true, javaClass.getClassLoader());
                    cls.getClass();
                    // A public or accessible no-argument constructor is required. If it is
                    // missing, NoSuchMethodException is raised, which none of the three specific
                    // catches handles, so it leaves through the last catch.
                    instance = cls.getDeclaredConstructor().newInstance();
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException("Cannot find implementation for " + javaClass.getCanonicalName() + ". " + concat + " does not exist. Is Room annotation processor correctly configured?", e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot access the constructor " + javaClass.getCanonicalName(), e);
                } catch (InstantiationException e2) {
                    throw new RuntimeException("Failed to create an instance of " + javaClass.getCanonicalName(), e2);
                } catch (ReflectiveOperationException e3) {
                    // Any other reflective failure, such as InvocationTargetException from a
                    // constructor that throws, is rethrown as it is. sneakyThrow declares a
                    // RuntimeException return only so that this line can be a throw statement.
                    throw sneakyThrow(e3);
                }
                // The generated class must extend RoomDatabase, or this cast throws
                // ClassCastException.
                RoomDatabase roomDatabase = (RoomDatabase) instance;
                // Lets this database instance run queries on the main thread. It is set on the
                // fresh instance before its open helper and connection manager exist.
                roomDatabase.allowMainThreadQueries = true;
                OpenHelper1 openHelper;
                // createOpenHelper may throw MissingImplementationError. That case is turned into
                // a null helper here instead of being propagated.
                try {
                    openHelper = roomDatabase.createOpenHelper();
                    openHelper.getClass();
                } catch (MissingImplementationError unused) {
                    openHelper = null;
                }
                if (openHelper == null) {
                    new ConnectionManager(databaseConfiguration, new OpenHelperDriver(roomDatabase), new DatabaseReference(roomDatabase));
                    throw null;
                }
                // With an open helper present, the connection manager gets the configuration, the
                // helper, and a function reference to Builders.compatTransactionCoroutineExecute,
                // which is identified by name and JVM signature.
                roomDatabase.connectionManager = new ConnectionManager(databaseConfiguration, openHelper, new TransactionFunctionRef(2, roomDatabase, Builders.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, 1));
                roomDatabase.invalidationTracker = roomDatabase.createInvalidationTracker();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // Each required spec class is matched against the configured spec instances with
                // isInstance, scanning from the last configured spec to the first, so the later
                // instance wins when two fit. For example, configured [A1, B, A2] with A required
                // picks A2 at index 2 and marks index 2 as used.
                Set requiredAutoMigrationSpecs = roomDatabase.requiredAutoMigrationSpecs();
                List list = databaseConfiguration.autoMigrationSpecs;
                int specCount = list.size();
                // One flag per configured spec records whether some required class claimed it. The
                // pass after the loop rejects any spec left unclaimed.
                boolean[] usedSpecs = new boolean[specCount];
                Iterator it2 = requiredAutoMigrationSpecs.iterator();
                while (it2.hasNext()) {
                    KClassRef kClassRef3 = (KClassRef) it2.next();
                    int found = -1;
                    int size4 = list.size() - 1;
                    if (size4 >= 0) {
                        // A reverse loop written by hand. i8 is the next index, and the loop stops
                        // after testing index 0 because i8 becomes -1. An empty list skips the
                        // loop, since size4 starts at -1.
                        while (true) {
                            int i8 = size4 - 1;
                            if (kClassRef3.isInstance(list.get(size4))) {
                                usedSpecs[size4] = true;
                                found = size4;
                                break;
                            }
                            if (i8 < 0) {
                                break;
                            }
                            size4 = i8;
                        }
                    }
                    // No configured instance fits the required class. The error names that class,
                    // and if errorParts returns, the case yields null instead of a database.
                    if (found < 0) {
                        CoroutineErrors.errorParts("A required auto migration spec (", kClassRef3.simpleName(), ") is missing in the database configuration.");
                        return null;
                    }
                    // The map from each required class to its chosen instance is exactly what
                    // getAutoMigrations receives below.
                    linkedHashMap.put(kClassRef3, list.get(found));
                }
                // Second pass, again from the last index down: every configured spec must have
                // been claimed. For example, configured [A, B] with only A required leaves index 1
                // unclaimed, so B is reported as unexpected.
                int size = list.size() - 1;
                if (size >= 0) {
                    while (true) {
                        int i3 = size - 1;
                        if (size >= specCount || !usedSpecs[size]) {
                            CoroutineErrors.error("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                            return null;
                        }
                        if (i3 < 0) {
                            break;
                        }
                        size = i3;
                    }
                }
                // Auto migrations produced from the chosen specs join the configuration's
                // container only for start and end pairs it does not already hold, so a manual
                // migration takes precedence. For example, a manual 3→4 keeps an auto 3→4 out.
                for (Migration migration3 : (List<Migration>) roomDatabase.getAutoMigrations(linkedHashMap)) {
                    int i4 = migration3.startVersion;
                    int i5 = migration3.endVersion;
                    MigrationContainer migrationContainer2 = databaseConfiguration.migrationContainer;
                    if (!ContextRunner.containsMigration(migrationContainer2, i4, i5)) {
                        migrationContainer2.addMigration(migration3);
                    }
                }
                // Type converters go through the same claim-and-check scheme as the specs. For
                // each class in the database's map, every converter class it needs is matched
                // against the configured converter instances from last to first.
                LinkedHashMap typeConverters = roomDatabase.getTypeConverters();
                List list2 = databaseConfiguration.typeConverters;
                // Marks which configured converters were claimed. Because the search never skips
                // claimed entries, one configured converter can satisfy requests from several
                // classes.
                boolean[] usedConverters = new boolean[list2.size()];
                for (Map.Entry entry : (Set<Map.Entry>) typeConverters.entrySet()) {
                    KClassRef kClassRef = (KClassRef) entry.getKey();
                    for (KClassRef kClassRef2 : (List<KClassRef>) entry.getValue()) {
                        int size2 = list2.size() - 1;
                        // The labelled block lets a match leave with size2 still holding the
                        // matching index. Running off the end of the loop instead reaches the
                        // assignment below, where -1 means not found.
                        findConverter: {
                            if (size2 >= 0) {
                                while (true) {
                                    int i6 = size2 - 1;
                                    if (kClassRef2.isInstance(list2.get(size2))) {
                                        usedConverters[size2] = true;
                                        break findConverter;
                                    }
                                    if (i6 < 0) {
                                        break;
                                    }
                                    size2 = i6;
                                }
                            }
                            size2 = -1;
                        }
                        // The matched instance is stored in the database's typeConverterMap under
                        // the required converter class. Later matches for the same converter class
                        // overwrite the same key.
                        if (size2 >= 0) {
                            Object converter = list2.get(size2);
                            kClassRef2.getClass();
                            converter.getClass();
                            roomDatabase.typeConverterMap.put(kClassRef2, converter);
                        } else {
                            // The report names both the missing converter and the class that needs
                            // it. The case yields null if the report returns.
                            IllegalStateReporter.reportFormat("A required type converter (", kClassRef2.simpleName(), ") for ", kClassRef.simpleName(), " is missing in the database configuration.");
                            return null;
                        }
                    }
                }
                // Every configured converter must have been claimed. Scanning from the end, the
                // first unclaimed one is reported and the case yields null if that call returns.
                int size3 = list2.size() - 1;
                if (size3 >= 0) {
                    while (true) {
                        int i7 = size3 - 1;
                        if (!usedConverters[size3]) {
                            CoroutineErrors.illegalState("Unexpected type converter ", list2.get(size3), ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
                            return null;
                        }
                        if (i7 < 0) {
                            break;
                        }
                        size3 = i7;
                    }
                }
                // Both executors are copied from the configuration. The query executor must not be
                // null, because the coroutine scope below is built on it.
                roomDatabase.queryExecutor = databaseConfiguration.queryExecutor;
                roomDatabase.transactionDispatcher = new ExecutorDispatcher(databaseConfiguration.transactionExecutor);
                Executor executor = roomDatabase.queryExecutor;
                if (executor == null) {
                    ObjectUtils.throwUninitialized("internalQueryExecutor");
                    throw null;
                }
                // The scope dispatches on the query executor and carries a SupervisorJob, so a
                // failing child coroutine cancels neither its siblings nor the scope.
                roomDatabase.coroutineScope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(executor).plus(SupervisorKt.SupervisorJob(null)));
                CoroutineScope coroutineScope = roomDatabase.coroutineScope;
                if (coroutineScope == null) {
                    ObjectUtils.throwUninitialized("coroutineScope");
                    throw null;
                }
                CoroutineContext coroutineContext = coroutineScope.getCoroutineContext();
                ExecutorDispatcher executorDispatcher = roomDatabase.transactionDispatcher;
                if (executorDispatcher == null) {
                    ObjectUtils.throwUninitialized("internalTransactionExecutor");
                    throw null;
                }
                // Adding the transaction dispatcher replaces the query dispatcher in the copied
                // context, because both use the same context key. The SupervisorJob is kept, so
                // transactionContext differs from the scope's context only in where work is
                // dispatched.
                roomDatabase.transactionContext = coroutineContext.plus(ExecutorsKt.from(executorDispatcher));
                ConnectionManager connectionManager = roomDatabase.connectionManager;
                if (connectionManager == null) {
                    ObjectUtils.throwUninitialized("connectionManager");
                    throw null;
                }
                // Starting from the manager's connection, the walk unwraps ConnectionWrapper
                // layers through getDelegate until it meets a SqliteConnection. A null start, a
                // null delegate, or a node that is neither kind ends with null.
                ConnectionNode connectionNode = (ConnectionNode) connectionManager.connection;
                findSqlite: {
                    if (connectionNode != null) {
                        while (true) {
                            if (connectionNode instanceof SqliteConnection) {
                                break findSqlite;
                            }
                            if (!(connectionNode instanceof ConnectionWrapper)) {
                                break;
                            }
                            connectionNode = ((ConnectionWrapper) connectionNode).getDelegate();
                        }
                    }
                    connectionNode = null;
                }
                SqliteConnection sqliteConnection = (SqliteConnection) connectionNode;
                ConnectionManager connectionManager2 = roomDatabase.connectionManager;
                if (connectionManager2 == null) {
                    ObjectUtils.throwUninitialized("connectionManager");
                    throw null;
                }
                // The same unwrapping walk, this time stopping at a PooledConnection. pooledNode
                // stays null when none is found along the chain.
                ConnectionNode connectionNode2 = (ConnectionNode) connectionManager2.connection;
                ConnectionNode pooledNode = null;
                if (connectionNode2 != null) {
                    while (true) {
                        if (connectionNode2 instanceof PooledConnection) {
                            pooledNode = connectionNode2;
                            break;
                        }
                        if (!(connectionNode2 instanceof ConnectionWrapper)) {
                            break;
                        }
                        connectionNode2 = ((ConnectionWrapper) connectionNode2).getDelegate();
                    }
                }
                PooledConnection pooledConnection = (PooledConnection) pooledNode;
                // Reached only after every check above has passed. Each failing check ends the
                // case early, either with null or with an exception.
                return (AppDatabase) roomDatabase;
            case 13:
                // Asks for MessageRepository, ContactService, SearchIndex, ClockProvider, Logger
                // and ErrorReporter in that order. Several of these depend on JsonCodec or Logger
                // themselves, so those providers may be asked more than once during one build.
                return new ChatService((MessageRepository) registry.messageRepository.get(),
                        (ContactService) registry.contactService.get(),
                        (SearchIndex) registry.searchIndex.get(),
                        (ClockProvider) registry.clockProvider.get(),
                        (Logger) registry.logger.get(),
                        (ErrorReporter) registry.errorReporter.get());
            case 14:
                // Needs a query DAO and the ApiTokenStore. The DAO is the kind case 15 fetches
                // from the database, so this object's creation can open the database.
                return new MessageRepository((MessageQueryDao) registry.messageQueryDao.get(),
                        (ApiTokenStore) registry.apiTokenStore.get());
            case 15:
                AppDatabase appDatabase2 = (AppDatabase) registry.appDatabase.get();
                appDatabase2.getClass();
                MessageQueryDao messageQueryDao = appDatabase2.messageQueryDao();
                BaseHolder.checkNotNull(messageQueryDao);
                return messageQueryDao;
            case 16:
                return new ContactService((JsonCodec) registry.jsonCodec.get(),
                        (ClockProvider) registry.clockProvider.get(),
                        (StdioServerLauncher) registry.stdioServerLauncher.get());
            case 17:
                // Built by JsonFactory from a ConfigLambda rather than by a constructor. Unlike
                // the DAO cases, the result is returned without a null check.
                return JsonFactory.create(new ConfigLambda(10));
            case 18:
                return new ClockProvider();
            case 19:
                return new StdioServerLauncher((ModelStateHolder) registry.modelStateHolder.get(),
                        (ClockProvider) registry.clockProvider.get());
            case 20:
                // Instead of constructing anything, this returns whatever registry.cacheManager
                // yields, after the getClass() null check. A CacheManager is constructed by case
                // 21. Cases 33, 36, 39, 56, 151, 162 and 188 follow the same pattern for their
                // types.
                CacheManager cacheManager = (CacheManager) registry.cacheManager.get();
                cacheManager.getClass();
                return cacheManager;
            case 21:
                // Thirteen dependencies. The NotificationManager here comes from
                // registry.notificationManagerAlt, while case 36 returns the one from
                // registry.notificationManager, so the two need not be the same object.
                return new CacheManager((NetworkClient) registry.networkClient.get(),
                        (AvatarLoader) registry.avatarLoader.get(),
                        (ArchiveHandler) registry.archiveHandler.get(),
                        (ImageCache) registry.imageCache.get(),
                        (ProcessSandbox) registry.processSandbox.get(),
                        (NotificationManager) registry.notificationManagerAlt.get(),
                        (PushRegistry) registry.pushRegistry.get(),
                        (ProcessManager) registry.processManager2.get(),
                        (ConfigRepository) registry.configRepository.get(),
                        (ReminderManager) registry.reminderManager.get(),
                        (ActionController2) registry.actionController.get(),
                        (ConnectivityMonitor) registry.connectivityMonitor.get(),
                        (Logger) registry.logger.get());
            case 22:
                return new NetworkClient(registry.owner.context,
                        (TokenRepository) registry.tokenRepository.get());
            case 23:
                return new TokenRepository((JsonParser) registry.jsonParser.get());
            case 24:
                return new JsonParser();
            case 25:
                return new AvatarLoader((NetworkClient) registry.networkClient.get(),
                        (JsonParser) registry.jsonParser.get(),
                        (Logger) registry.logger.get());
            case 26:
                // Logger needs the Context and a MessageSanitizer, and many cases request a
                // Logger. A failure while building the sanitizer therefore blocks every
                // Logger-dependent object.
                return new Logger(registry.owner.context,
                        (MessageSanitizer) registry.messageSanitizer.get());
            case 27:
                return new ArchiveHandler((NetworkClient) registry.networkClient.get(),
                        (AuthClient) registry.authClient.get(),
                        (TokenRepository) registry.tokenRepository.get(),
                        (Logger) registry.logger.get(),
                        (FileUploader) registry.fileUploader.get(),
                        (FileDownloader) registry.fileDownloader.get());
            case 28:
                return new AuthClient((Logger) registry.logger.get());
            case 29:
                return new FileUploader((AppSettings) registry.appSettings.get(),
                        (Logger) registry.logger.get());
            case 30:
                return new FileDownloader((AppSettings) registry.appSettings.get(),
                        (Logger) registry.logger.get());
            case 31:
                return new ImageCache((BitmapDecoder) registry.bitmapDecoder.get(),
                        (Logger) registry.logger.get());
            case 32:
                return new BitmapDecoder();
            case 33:
                ThemeManager themeManager = (ThemeManager) registry.themeManager.get();
                themeManager.getClass();
                return themeManager;
            case 34:
                return new ThemeManager((PtyBackendFactory) registry.ptyBackendFactory.get());
            case 35:
                return new PtyBackendFactory();
            case 36:
                NotificationManager notificationManager = (NotificationManager) registry.notificationManager.get();
                notificationManager.getClass();
                return notificationManager;
            case 37:
                // Depends only on NetworkClient, so it can be built without the database.
                return new NotificationManager((NetworkClient) registry.networkClient.get());
            case 38:
                // Takes its NotificationManager from registry.notificationManagerAlt, the same
                // field case 21 uses, not from registry.notificationManager.
                return new PushRegistry((NetworkClient) registry.networkClient.get(),
                        (ImageCache) registry.imageCache.get(),
                        (NotificationManager) registry.notificationManagerAlt.get());
            case 39:
                ProcessManager processManager = (ProcessManager) registry.processManager.get();
                processManager.getClass();
                return processManager;
            case 40:
                // Constructed here from NetworkClient and ImageCache. Case 39 returns the instance
                // from registry.processManager, and case 21 requests registry.processManager2.
                return new ProcessManager((NetworkClient) registry.networkClient.get(),
                        (ImageCache) registry.imageCache.get());
            case 41:
                return new ConfigRepository((SettingsStore) registry.settingsStore.get());
            case 42:
                // The ReminderDao comes from the database accessor in case 43, so building
                // ReminderManager can set off the database build.
                return new ReminderManager((ReminderDao) registry.reminderDao.get());
            case 43:
                AppDatabase appDatabase3 = (AppDatabase) registry.appDatabase.get();
                appDatabase3.getClass();
                ReminderDao reminderDao = appDatabase3.reminderDao();
                BaseHolder.checkNotNull(reminderDao);
                return reminderDao;
            case 44:
                // Needs a FileStore and an EmbeddedAdbManager. Both depend on ConfigRepository, so
                // that dependency is requested through two paths during this build.
                return new ActionController2(registry.owner.context,
                        (Logger) registry.logger.get(),
                        (FileStore) registry.fileStore.get(),
                        (EmbeddedAdbManager) registry.embeddedAdbManager.get(),
                        (NetworkClient) registry.networkClient.get());
            case 45:
                return new FileStore(registry.owner.context,
                        (ConfigRepository) registry.configRepository.get(),
                        (Logger) registry.logger.get(),
                        (ClipboardHelper) registry.clipboardHelper.get());
            case 46:
                return new ClipboardHelper(registry.owner.context);
            case 47:
                return new EmbeddedAdbManager(registry.owner.context,
                        (ConfigRepository) registry.configRepository.get(),
                        (NetworkClient) registry.networkClient.get());
            case 48:
                return new ConnectivityMonitor(registry.owner.context,
                        (NetworkClient) registry.networkClient.get());
            case 49:
                return new SearchIndex((AppSettings) registry.appSettings.get(),
                        (JsonCodec) registry.jsonCodec.get(),
                        (Logger) registry.logger.get());
            case 50:
                return new ErrorReporter((AgentContext) registry.agentContext.get(),
                        (Logger) registry.logger.get());
            case 51:
                return new AgentContext((SettingsStore) registry.settingsStore.get());
            case 52:
                // ChatViewModel takes 25 constructor arguments, evaluated in this order. Its
                // FileDownloader2 comes from registry.fileDownloader2Alt, not
                // registry.fileDownloader2.
                ChatViewModel chatViewModel = new ChatViewModel((ChatState) registry.chatState.get(),
                        (ModelStateHolder) registry.modelStateHolder.get(),
                        (MessageBuffer) registry.messageBuffer.get(),
                        (MessageSender) registry.messageSender.get(),
                        (MessageSanitizer) registry.messageSanitizer.get(),
                        (FileDownloader2) registry.fileDownloader2Alt.get(),
                        (StickerManager) registry.stickerManager.get(),
                        (ApprovalRepository) registry.approvalRepository.get(),
                        (GroupRepository) registry.groupRepository.get(),
                        (ChatController) registry.chatController.get(),
                        (ChatService) registry.chatService.get(),
                        (DraftManager) registry.draftManager.get(),
                        (UserPresence) registry.userPresence.get(),
                        (PermissionGate) registry.permissionGate.get(),
                        (FileStore) registry.fileStore.get(),
                        (ProfileSyncer) registry.profileSyncer.get(),
                        (ProfileRepository) registry.profileRepository.get(),
                        (ShareHelper) registry.shareHelper.get(),
                        (ChatNotifier) registry.chatNotifier.get(),
                        (EmojiRepository) registry.emojiRepository.get(),
                        (PollManager) registry.pollManager.get(),
                        (GroupSettings) registry.groupSettings.get(),
                        (ChatListManager) registry.chatListManager.get(),
                        (EmbeddedAdbManager) registry.embeddedAdbManager.get(),
                        (EventBus) registry.eventBus.get());
                // AgentContext is set through a field after construction rather than passed in. It
                // is requested only once the other 25 dependencies exist, and the ChatViewModel
                // constructor cannot see it yet.
                chatViewModel.agentContext = (AgentContext) registry.agentContext.get();
                return chatViewModel;
            case 53:
                NetworkClient networkClient = (NetworkClient) registry.networkClient.get();
                networkClient.getClass();
                // The NetworkClient serves only as the source of its state field, which the
                // ChatState receives together with null.
                return new ChatState(networkClient.state, null);
            case 54:
                return new MessageBuffer();
            case 55:
                return new MessageSender((MessageBuffer) registry.messageBuffer.get());
            case 56:
                // Returns the instance from registry.fileDownloader2 after a null check. Most
                // consumers, such as ChatViewModel, DeliveryManager, DraftSync and
                // ShortcutManager, request registry.fileDownloader2Alt instead.
                FileDownloader2 fileDownloader2 = (FileDownloader2) registry.fileDownloader2.get();
                fileDownloader2.getClass();
                return fileDownloader2;
            case 57:
                return new FileDownloader2((HttpClient) registry.httpClient.get(),
                        (JsonSerializer) registry.jsonSerializer.get());
            case 58:
                NetworkMonitor networkMonitor2 = (NetworkMonitor) registry.networkMonitor.get();
                AppSettings appSettings = (AppSettings) registry.appSettings.get();
                networkMonitor2.getClass();
                appSettings.getClass();
                // A Ktor HttpClient with the OkHttp engine, configured through an HttpClientConfig
                // built from the AppSettings and 0. The NetworkMonitor is requested and
                // null-checked but not passed to the client.
                HttpClient httpClient = HttpClientKt.HttpClient(OkHttp.INSTANCE,
                        new HttpClientConfig(appSettings, 0));
                BaseHolder.checkNotNull(httpClient);
                return httpClient;
            case 59:
                return new JsonSerializer();
            case 60:
                return new StickerManager((ModelStateHolder) registry.modelStateHolder.get(),
                        (ConfigRepository) registry.configRepository.get());
            case 61:
                // The ChannelDao comes from the database accessor in case 62.
                return new ApprovalRepository((ChannelDao) registry.channelDao.get());
            case 62:
                AppDatabase appDatabase4 = (AppDatabase) registry.appDatabase.get();
                appDatabase4.getClass();
                ChannelDao channelDao = appDatabase4.channelDao();
                BaseHolder.checkNotNull(channelDao);
                return channelDao;
            case 63:
                return new GroupRepository((GroupDao) registry.groupDao.get());
            case 64:
                AppDatabase appDatabase5 = (AppDatabase) registry.appDatabase.get();
                appDatabase5.getClass();
                GroupDao groupDao = appDatabase5.groupDao();
                BaseHolder.checkNotNull(groupDao);
                return groupDao;
            case 65:
                // Nine dependencies, several of which, such as ChatState, UserRepository and
                // GroupRepository, are also requested directly by the ChatViewModel that needs
                // this controller.
                return new ChatController((GroupRepository) registry.groupRepository.get(),
                        (ConfigGate) registry.configGate.get(),
                        (NotificationService) registry.notificationService.get(),
                        (AgentSubagentRepository) registry.agentSubagentRepository.get(),
                        (MediaStore) registry.mediaStore.get(),
                        (AttachmentManager) registry.attachmentManager.get(),
                        (ChatState) registry.chatState.get(),
                        (UserRepository) registry.userRepository.get(),
                        (Logger) registry.logger.get());
            case 66:
                // ConfigGate and UserPresence both need a RoomStore, which case 67 builds from a
                // RoomDao and a RoomCache.
                return new ConfigGate((RoomStore) registry.roomStore.get(),
                        (UserPresence) registry.userPresence.get());
            case 67:
                return new RoomStore((RoomDao) registry.roomDao.get(),
                        (RoomCache) registry.roomCache.get());
            case 68:
                AppDatabase appDatabase6 = (AppDatabase) registry.appDatabase.get();
                appDatabase6.getClass();
                RoomDao roomDao = appDatabase6.roomDao();
                BaseHolder.checkNotNull(roomDao);
                return roomDao;
            case 69:
                return new RoomCache(registry.owner.context);
            case 70:
                return new UserPresence((RoomStore) registry.roomStore.get(),
                        (JsonCodec) registry.jsonCodec.get(),
                        (Logger) registry.logger.get());
            case 71:
                // registry.viewModelHolder is passed as the provider itself, not its value.
                // Building NotificationService therefore does not request the ChatViewModel, and
                // that is left to whenever NotificationService calls the provider.
                return new NotificationService(registry.owner.context,
                        (UserRepository) registry.userRepository.get(),
                        registry.viewModelHolder,
                        (UserPresence) registry.userPresence.get(),
                        (OperationHarness) registry.operationHarness.get(),
                        (AgentContext) registry.agentContext.get(),
                        (JsonCodec) registry.jsonCodec.get());
            case 72:
                // Needs PermissionGate, which case 73 builds with no arguments, so it adds no
                // further dependency chain.
                return new OperationHarness((RoomStore) registry.roomStore.get(),
                        (JsonCodec) registry.jsonCodec.get(),
                        (PermissionGate) registry.permissionGate.get());
            case 73:
                return new PermissionGate();
            case 74:
                return new AgentSubagentRepository((ContactDao) registry.contactDao.get(),
                        (ContactDatabaseHelper) registry.contactDatabaseHelper.get());
            case 75:
                AppDatabase appDatabase7 = (AppDatabase) registry.appDatabase.get();
                appDatabase7.getClass();
                ContactDao contactDao = appDatabase7.contactDao();
                BaseHolder.checkNotNull(contactDao);
                return contactDao;
            case 76:
                return new ContactDatabaseHelper(registry.owner.context,
                        (JsonCodec) registry.jsonCodec.get());
            case 77:
                return new MediaStore(registry.owner.context);
            case 78:
                return new AttachmentManager((DraftDao) registry.draftDao.get());
            case 79:
                AppDatabase appDatabase8 = (AppDatabase) registry.appDatabase.get();
                appDatabase8.getClass();
                DraftDao draftDao = appDatabase8.draftDao();
                BaseHolder.checkNotNull(draftDao);
                return draftDao;
            case 80:
                return new DraftManager((AttachmentManager) registry.attachmentManager.get(),
                        (JsonCodec) registry.jsonCodec.get());
            case 81:
                return new ProfileSyncer(registry.owner.context,
                        (FileStore) registry.fileStore.get(),
                        (ProfileRepository) registry.profileRepository.get());
            case 82:
                // The AppListCleaner is obtained from the database accessor in case 83.
                return new ProfileRepository((AppListCleaner) registry.appListCleaner.get());
            case 83:
                AppDatabase appDatabase9 = (AppDatabase) registry.appDatabase.get();
                appDatabase9.getClass();
                AppListCleaner appListCleaner = appDatabase9.appListCleaner();
                BaseHolder.checkNotNull(appListCleaner);
                return appListCleaner;
            case 84:
                return new ShareHelper(registry.owner.context);
            case 85:
                return new ChatNotifier(registry.owner.context,
                        (FileStore) registry.fileStore.get(),
                        (ChatBadgeManager) registry.chatBadgeManager.get(),
                        (SearchHistory) registry.searchHistory.get());
            case 86:
                return new ChatBadgeManager(registry.owner.context,
                        (FileStore) registry.fileStore.get(),
                        (UnreadCounter) registry.unreadCounter.get());
            case 87:
                return new UnreadCounter(registry.owner.context,
                        (FileStore) registry.fileStore.get());
            case 88:
                return new SearchHistory();
            case 89:
                return new EmojiRepository((EmojiDao) registry.emojiDao.get());
            case 90:
                return new EmojiDao((EmojiSource) registry.emojiSource.get());
            case 91:
                // Produced by DatabaseModule from the AppDatabase rather than through a DAO
                // accessor, with no null checks in this method.
                return DatabaseModule.provideEmojiSource((AppDatabase) registry.appDatabase.get());
            case 92:
                return new PollManager((MediaStore) registry.mediaStore.get());
            case 93:
                // Derived by DatabaseModule from the NetworkClient rather than constructed here.
                return DatabaseModule.provideCheckpointStore((NetworkClient) registry.networkClient.get());
            case 94:
                // Five dependencies, including a ChatListCache, which case 95 builds with no
                // arguments.
                return new ChatListManager((UserRepository) registry.userRepository.get(),
                        (NotificationService) registry.notificationService.get(),
                        (ChatListCache) registry.chatListCache.get(),
                        (GroupRepository) registry.groupRepository.get(),
                        (PermissionGate) registry.permissionGate.get());
            case 95:
                return new ChatListCache();
            case 96:
                return new EventBus();
            case 97:
                // TypingIndicator and ReadReceiptManager both need a RoomStore and a JsonCodec.
                // TypingIndicator also needs OperationHarness, ApprovalRepository and
                // PermissionGate.
                return new TypingIndicator((RoomStore) registry.roomStore.get(),
                        (OperationHarness) registry.operationHarness.get(),
                        (ApprovalRepository) registry.approvalRepository.get(),
                        (JsonCodec) registry.jsonCodec.get(),
                        (PermissionGate) registry.permissionGate.get());
            case 98:
                return new ReadReceiptManager((RoomStore) registry.roomStore.get(),
                        (JsonCodec) registry.jsonCodec.get());
            case 99:
                return new ChatDispatcher();
            // Only 0 to 99 have cases here. get() handles higher indices in its own switches, so
            // this default is reached by negative values or by calling create() directly with a
            // larger index.
            default:
                throw new AssertionError(i);
        }
    }

    /**
     * The registry's entry point. For example, 42 / 100 = 0 goes to create(), and 156 / 100 = 1
     * selects the 100 to 199 switch. 206 / 100 = 2 selects the 200 to 206 switch, while 250 also
     * gives 2 but matches no case and throws AssertionError(250). 350 / 100 = 3 throws
     * immediately.
     */
    @Override
    public final Object get() {
        int i = this.index;
        // Indices are handled in blocks of one hundred; the first block is built by create().
        int i2 = i / 100;
        // Integer division truncates toward zero, so a negative index such as -5 also gives 0. It
        // reaches create(), whose default throws AssertionError(-5).
        if (i2 != 0) {
            ComponentRegistry registry = this.container;
            // Block 2 is handled inside this if and always returns or throws. Block 1 skips it and
            // falls through to the switch after it.
            if (i2 != 1) {
                if (i2 != 2) {
                    throw new AssertionError(i);
                }
                switch (i) {
                    case 200:
                        // Four dependencies. ChatController alone brings in nine more, so this is
                        // one of the heavier requests in this block.
                        return new ShareManager((GroupRepository) registry.groupRepository.get(),
                                (ContactRepository) registry.contactRepository.get(),
                                (NotificationService) registry.notificationService.get(),
                                (ChatController) registry.chatController.get());
                    case 201:
                        return new ShareStore((ChatNotifier) registry.chatNotifier.get(),
                                (FileStore) registry.fileStore.get(),
                                (UserRepository) registry.userRepository.get(),
                                (SearchHistory) registry.searchHistory.get());
                    case 202:
                        return new HomeScreenCache((SettingsStore) registry.settingsStore.get());
                    case 203:
                        // HomeScreenManager and HomeScreenProvider both request HomeScreenCache,
                        // and the provider also requests the manager, so the cache is asked for
                        // twice in one build of case 205.
                        return new HomeScreenManager(registry.owner.context,
                                (ModelStateHolder) registry.modelStateHolder.get(),
                                (NetworkClient) registry.networkClient.get(),
                                (HomeScreenCache) registry.homeScreenCache.get(),
                                (ConnectivityMonitor) registry.connectivityMonitor.get());
                    case 204:
                        return new HomeScreenStore(registry.owner.context,
                                (HomeScreenProvider) registry.homeScreenProvider.get(),
                                (InstallNotifier) registry.installNotifier.get(),
                                (ReadStatusTracker) registry.readStatusTracker.get(),
                                (EventBus) registry.eventBus.get());
                    case 205:
                        return new HomeScreenProvider(registry.owner.context,
                                (ModelStateHolder) registry.modelStateHolder.get(),
                                (EmbeddedAdbManager) registry.embeddedAdbManager.get(),
                                (ConnectivityMonitor) registry.connectivityMonitor.get(),
                                (ConfigRepository) registry.configRepository.get(),
                                (HomeScreenCache) registry.homeScreenCache.get(),
                                (EmojiDao) registry.emojiDao.get(),
                                (HomeScreenManager) registry.homeScreenManager.get(),
                                (Logger) registry.logger.get());
                    case 206:
                        // Reading the companion forces class initialization first.
                        Object shortcutHelperCompanion = ShortcutHelper.Companion;
                        return new ShortcutHelper(registry.owner.context);
                    default:
                        throw new AssertionError(i);
                }
            }
            switch (i) {
                case 100:
                    // Locals here and in the following cases only make the request order explicit.
                    // The order is the same as inline arguments would give.
                    ChatDispatcher chatDispatcher = (ChatDispatcher) registry.chatDispatcher.get();
                    return new BadgeManager(chatDispatcher);
                case 101:
                    UserPresence userPresence = (UserPresence) registry.userPresence.get();
                    ChatDispatcher chatDispatcher2 = (ChatDispatcher) registry.chatDispatcher.get();
                    return new SessionMessageStore(userPresence, chatDispatcher2);
                case 102:
                    SessionMessageStore sessionMessageStore = (SessionMessageStore) registry.sessionMessageStore.get();
                    ChatDraftCache chatDraftCache = (ChatDraftCache) registry.chatDraftCache.get();
                    MessageRepository messageRepository = (MessageRepository) registry.messageRepository.get();
                    ChatService chatService = (ChatService) registry.chatService.get();
                    // Needs SessionMessageStore, ChatDraftCache, MessageRepository and
                    // ChatService. ChatDraftCache comes from case 103 through a ChatRoomDao from
                    // the database.
                    return new CapabilityCollector(sessionMessageStore, chatDraftCache, messageRepository, chatService);
                case 103:
                    Object chatDraftCacheCompanion = ChatDraftCache.Companion;
                    return new ChatDraftCache((ChatRoomDao) registry.chatRoomDao.get());
                case 104:
                    AppDatabase appDatabase10 = (AppDatabase) registry.appDatabase.get();
                    appDatabase10.getClass();
                    ChatRoomDao chatRoomDao = appDatabase10.chatRoomDao();
                    BaseHolder.checkNotNull(chatRoomDao);
                    return chatRoomDao;
                case 105:
                    Object notificationServiceCompanion = ChatNotificationService.Companion;
                    // Eleven dependencies, among them ToolRegistry2, which needs a ContactSyncDao
                    // from the database and a ContactSyncer.
                    return new ChatNotificationService(registry.owner.context,
                            (AgentContext) registry.agentContext.get(),
                            (ChatDraftCache) registry.chatDraftCache.get(),
                            (ToolRegistry2) registry.toolRegistry2.get(),
                            (AttachmentManager) registry.attachmentManager.get(),
                            (AgentSubagentRepository) registry.agentSubagentRepository.get(),
                            (MessageRepository) registry.messageRepository.get(),
                            (MediaStore) registry.mediaStore.get(),
                            (ChatState) registry.chatState.get(),
                            (PrivilegePromptResolver) registry.privilegePromptResolver.get(),
                            (PollManager) registry.pollManager.get());
                case 106:
                    return new ToolRegistry2((ContactSyncDao) registry.contactSyncDao.get(),
                            (ContactSyncer) registry.contactSyncer.get());
                case 107:
                    AppDatabase appDatabase11 = (AppDatabase) registry.appDatabase.get();
                    appDatabase11.getClass();
                    ContactSyncDao contactSyncDao = appDatabase11.contactSyncDao();
                    BaseHolder.checkNotNull(contactSyncDao);
                    return contactSyncDao;
                case 108:
                    return new ContactSyncer(registry.owner.context,
                            (AppSettings) registry.appSettings.get(),
                            (Logger) registry.logger.get());
                case 109:
                    return new PrivilegePromptResolver(registry.owner.context,
                            (FileStore) registry.fileStore.get(),
                            (MediaStore) registry.mediaStore.get());
                case 110:
                    return new HarnessCompactor((RoomStore) registry.roomStore.get(),
                            (JsonCodec) registry.jsonCodec.get());
                case 111:
                    return new ApprovalChecker((GroupRepository) registry.groupRepository.get(),
                            (OperationHarness) registry.operationHarness.get());
                case 112:
                    return new ConcurrentRunner();
                case 113:
                    return new StatusStore();
                case 114:
                    Object messageFilterCompanion = MessageFilter.Companion;
                    // The FilterDao comes from case 115, whose FilterSource DatabaseModule derives
                    // from the AppDatabase.
                    return new MessageFilter((FilterDao) registry.filterDao.get(),
                            (Logger) registry.logger.get());
                case 115:
                    return new FilterDao((FilterSource) registry.filterSource.get());
                case 116:
                    return DatabaseModule.provideFilterSource((AppDatabase) registry.appDatabase.get());
                case 117:
                    return new ToolLoopRunner((ThemeRepository) registry.themeRepository.get());
                case 118:
                    return new ThemeRepository((JsonCodec) registry.jsonCodec.get());
                case 119:
                    // RecoveryService and the ProfileRequest it needs both request GroupSettings,
                    // so that provider is asked twice in one build.
                    return new RecoveryService((GroupSettings) registry.groupSettings.get(),
                            (ChatState) registry.chatState.get(),
                            (ProfileRequest) registry.profileRequest.get());
                case 120:
                    return new ProfileRequest((GroupRepository) registry.groupRepository.get(),
                            (RoomStore) registry.roomStore.get(),
                            (GroupSettings) registry.groupSettings.get());
                case 121:
                    // Receives LazyHolder2.of applied to the registry.serverHolder provider
                    // itself, not a value obtained from that provider.
                    return new McpServerLauncher(registry.owner.context,
                            LazyHolder2.of(registry.serverHolder),
                            (BrowserRegistry) registry.browserRegistry.get(),
                            (BrowserSettingsProvider) registry.browserSettingsProvider.get());
                case 122:
                    // LockController needs a LockStore, which needs a BreakpointManager. Case 124
                    // produces that from BrowserRegistry and BrowserSettingsProvider, and case 125
                    // makes the registry from EncryptionKeys.
                    return new LockController((LockStore) registry.lockStore.get(),
                            (ResourceReader) registry.resourceReader.get());
                case 123:
                    return new LockStore((BreakpointManager) registry.breakpointManager.get());
                case 124:
                    return DatabaseModule.provideBreakpointManager((BrowserRegistry) registry.browserRegistry.get(),
                            (BrowserSettingsProvider) registry.browserSettingsProvider.get());
                case 125:
                    return DatabaseModule.provideBrowserRegistry((EncryptionKeys) registry.encryptionKeys.get());
                case 126:
                    return DatabaseModule.provideEncryptionKeys();
                case 127:
                    return new BrowserSettingsProvider((SettingsStore) registry.settingsStore.get());
                case 128:
                    return new ResourceReader((ResourceSource) registry.resourceSource.get());
                case 129:
                    return DatabaseModule.provideResourceSource((BrowserRegistry) registry.browserRegistry.get());
                case 130:
                    return new StickerPackManager(registry.owner.context,
                            (EmbeddedAdbManager) registry.embeddedAdbManager.get(),
                            (ConfigRepository) registry.configRepository.get());
                case 131:
                    return new StickerStore((SettingsStore) registry.settingsStore.get());
                case 132:
                    return new ApkInstaller(registry.owner.context,
                            (AppSettings) registry.appSettings.get());
                case 133:
                    return new AudioRecorder(registry.owner.context);
                case 134:
                    return new LocalCache();
                case 135:
                    Object callManagerCompanion = CallManager.Companion;
                    // Seven arguments. modelStateHolder and emojiDao are passed as providers
                    // wrapped by LazyHolder2.of, not as values, while the rest are requested now.
                    return new CallManager(registry.owner.context,
                            (NetworkClient) registry.networkClient.get(),
                            (CallStore) registry.callStore.get(),
                            (CallSignaling) registry.callSignaling.get(),
                            LazyHolder2.of(registry.modelStateHolder),
                            (CallNotifier) registry.callNotifier.get(),
                            LazyHolder2.of(registry.emojiDao));
                case 136:
                    // Uses a CallDao that DatabaseModule derives from the AppDatabase in case 137.
                    return new CallStore((CallDao) registry.callDao.get());
                case 137:
                    return DatabaseModule.provideCallDao((AppDatabase) registry.appDatabase.get());
                case 138:
                    return new CallSignaling((NetworkClient) registry.networkClient.get(),
                            (CallStore) registry.callStore.get());
                case 139:
                    Object callNotifierCompanion = CallNotifier.Companion;
                    return new CallNotifier(registry.owner.context);
                case 140:
                    // Needs a MuteStore, whose MuteSettings DatabaseModule derives from the
                    // AppDatabase in case 142.
                    return new SessionManager((ModelStateHolder) registry.modelStateHolder.get(),
                            (MuteStore) registry.muteStore.get());
                case 141:
                    return new MuteStore((MuteSettings) registry.muteSettings.get());
                case 142:
                    return DatabaseModule.provideMuteSettings((AppDatabase) registry.appDatabase.get());
                case 143:
                    Object blockManagerCompanion = BlockManager.Companion;
                    return new BlockManager((ProfileStore) registry.profileStore.get());
                case 144:
                    return DatabaseModule.provideProfileStore((AppDatabase) registry.appDatabase.get());
                case 145:
                    // SkillMatcher in case 146 needs a PageLoader, which DatabaseModule derives
                    // from the AppDatabase.
                    return new TranslationManager((EventBus) registry.eventBus.get(),
                            (SkillMatcher) registry.skillMatcher.get());
                case 146:
                    return new SkillMatcher((PageLoader) registry.pageLoader.get(),
                            (JsonCodec) registry.jsonCodec.get());
                case 147:
                    return DatabaseModule.providePageLoader((AppDatabase) registry.appDatabase.get());
                case 148:
                    Object analyticsLoggerCompanion = AnalyticsLogger.Companion;
                    return new AnalyticsLogger((AppSettings) registry.appSettings.get());
                case 149:
                    return new CameraHelper(registry.owner.context);
                case 150:
                    return new LinkPreviewer((ContactRepository) registry.contactRepository.get(),
                            (ClipboardHelper2) registry.clipboardHelper2.get());
                case 151:
                    // Returns what registry.cleanableSource yields after a null check.
                    // ArchiveManager in case 163 requests registry.cleanableSource2 instead.
                    CleanableSource cleanableSource = (CleanableSource) registry.cleanableSource.get();
                    cleanableSource.getClass();
                    return cleanableSource;
                case 152:
                    return new CleanableSource((ModelStateHolder) registry.modelStateHolder.get(),
                            (ForwardStore) registry.forwardStore.get(),
                            (DeliveryManager) registry.deliveryManager.get());
                case 153:
                    return new ForwardStore((ForwardDao) registry.forwardDao.get());
                case 154:
                    AppDatabase appDatabase12 = (AppDatabase) registry.appDatabase.get();
                    appDatabase12.getClass();
                    ForwardDao forwardDao = appDatabase12.forwardDao();
                    BaseHolder.checkNotNull(forwardDao);
                    return forwardDao;
                case 155:
                    // Takes its FileDownloader2 from registry.fileDownloader2Alt, like the other
                    // download consumers.
                    return new DeliveryManager((NetworkClient) registry.networkClient.get(),
                            (ModelStateHolder) registry.modelStateHolder.get(),
                            (FileDownloader2) registry.fileDownloader2Alt.get(),
                            (JsonSerializer) registry.jsonSerializer.get(),
                            (AuthClient) registry.authClient.get());
                case 156:
                    ToolRegistry2 toolRegistry2 = (ToolRegistry2) registry.toolRegistry2.get();
                    InstallLogDataSource installLogDataSource = (InstallLogDataSource) registry.installLogDataSource.get();
                    PinnedMessageStore pinnedMessageStore = (PinnedMessageStore) registry.pinnedMessageStore.get();
                    FileCleaner fileCleaner = (FileCleaner) registry.fileCleaner.get();
                    ArchiveManager archiveManager = (ArchiveManager) registry.archiveManager.get();
                    ModelStateHolder modelStateHolder = (ModelStateHolder) registry.modelStateHolder.get();
                    ReadStatusTracker readStatusTracker = (ReadStatusTracker) registry.readStatusTracker.get();
                    ChatSettingsStore2 chatSettingsStore2 = (ChatSettingsStore2) registry.chatSettingsStore2.get();
                    MentionManager mentionManager = (MentionManager) registry.mentionManager.get();
                    InstallNotifier installNotifier = (InstallNotifier) registry.installNotifier.get();
                    MessageSanitizer messageSanitizer = (MessageSanitizer) registry.messageSanitizer.get();
                    LogManager logManager = (LogManager) registry.logManager.get();
                    LogStore logStore = (LogStore) registry.logStore.get();
                    ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) registry.connectivityMonitor.get();
                    DraftSync draftSync = (DraftSync) registry.draftSync.get();
                    NotificationSettings notificationSettings = (NotificationSettings) registry.notificationSettings.get();
                    SoundPlayer soundPlayer = (SoundPlayer) registry.soundPlayer.get();
                    // The four shared tasks are collected and built into a Set. Since a Set holds
                    // no two equal elements, tasks equal to one another would end up as one entry.
                    SetCollector tasks = new SetCollector(4);
                    tasks.add(registry.sharedTask1.get());
                    tasks.add(registry.sharedTask2.get());
                    tasks.add(registry.sharedTask3.get());
                    tasks.add(registry.sharedTask4.get());
                    Set taskSet = tasks.build();
                    // Eighteen arguments, the task set coming last. The seventeen values before it
                    // were requested in the order of the locals above.
                    return new ChatComposer(toolRegistry2, installLogDataSource, pinnedMessageStore, fileCleaner,
                            archiveManager, modelStateHolder, readStatusTracker, chatSettingsStore2, mentionManager,
                            installNotifier, messageSanitizer, logManager, logStore, connectivityMonitor, draftSync,
                            notificationSettings, soundPlayer, taskSet);
                case 157:
                    return new InstallLogDataSource((InstallLogDao) registry.installLogDao.get());
                case 158:
                    AppDatabase appDatabase13 = (AppDatabase) registry.appDatabase.get();
                    appDatabase13.getClass();
                    InstallLogDao installLogDao = appDatabase13.installLogDao();
                    BaseHolder.checkNotNull(installLogDao);
                    return installLogDao;
                case 159:
                    return new PinnedMessageStore((PinnedMessageDao) registry.pinnedMessageDao.get());
                case 160:
                    AppDatabase appDatabase14 = (AppDatabase) registry.appDatabase.get();
                    appDatabase14.getClass();
                    PinnedMessageDao pinnedMessageDao = appDatabase14.pinnedMessageDao();
                    BaseHolder.checkNotNull(pinnedMessageDao);
                    return pinnedMessageDao;
                case 161:
                    Object fileCleanerCompanion = FileCleaner.Companion;
                    return new FileCleaner((NetworkClient) registry.networkClient.get(),
                            (Logger) registry.logger.get());
                case 162:
                    // Returns what registry.archiveManagerImpl yields. Case 163 constructs an
                    // ArchiveManager from an ArchiveStore and a CleanableSource.
                    ArchiveManager archiveManagerImpl = (ArchiveManager) registry.archiveManagerImpl.get();
                    archiveManagerImpl.getClass();
                    return archiveManagerImpl;
                case 163:
                    return new ArchiveManager((ArchiveStore) registry.archiveStore.get(),
                            (CleanableSource) registry.cleanableSource2.get());
                case 164:
                    return new ArchiveStore();
                case 165:
                    return new ReadStatusTracker();
                case 166:
                    return new ChatSettingsStore2((ClipboardHelper2) registry.clipboardHelper2.get());
                case 167:
                    Object mentionManagerCompanion = MentionManager.Companion;
                    return new MentionManager((ModelStateHolder) registry.modelStateHolder.get());
                case 168:
                    return new InstallNotifier(registry.owner.context);
                case 169:
                    return new LogManager((LogDao) registry.logDao.get());
                case 170:
                    AppDatabase appDatabase15 = (AppDatabase) registry.appDatabase.get();
                    appDatabase15.getClass();
                    LogDao logDao = appDatabase15.logDao();
                    BaseHolder.checkNotNull(logDao);
                    return logDao;
                case 171:
                    return new LogStore((SettingsStore) registry.settingsStore.get());
                case 172:
                    Object draftSyncCompanion = DraftSync.Companion;
                    return new DraftSync((FileDownloader2) registry.fileDownloader2Alt.get(),
                            (JsonSerializer) registry.jsonSerializer.get(),
                            (NetworkClient) registry.networkClient.get(),
                            (JsonCodec) registry.jsonCodec.get());
                case 173:
                    return new NotificationSettings((ContactSyncer) registry.contactSyncer.get(),
                            (NetworkClient) registry.networkClient.get());
                case 174:
                    return new SoundPlayer((ModelStateHolder) registry.modelStateHolder.get());
                case 175:
                    return new VibrationManager((ModelStateHolder) registry.modelStateHolder.get(),
                            (NetworkClient) registry.networkClient.get());
                case 176:
                    // CommandExecutor, ChatExporter and ChatImporter share ModelStateHolder,
                    // ArchiveManager, ChatSettingsStore2, ThemeSyncManager and MentionManager.
                    // ChatExporter and ChatImporter also take a LogStore.
                    return new CommandExecutor((ModelStateHolder) registry.modelStateHolder.get(),
                            (ArchiveManager) registry.archiveManager.get(),
                            (ChatSettingsStore2) registry.chatSettingsStore2.get(),
                            (ThemeSyncManager) registry.themeSyncManager.get(),
                            (MentionManager) registry.mentionManager.get());
                case 177:
                    Object themeSyncManagerCompanion = ThemeSyncManager.Companion;
                    return new ThemeSyncManager((ModelStateHolder) registry.modelStateHolder.get());
                case 178:
                    return new ChatExporter((ModelStateHolder) registry.modelStateHolder.get(),
                            (ArchiveManager) registry.archiveManager.get(),
                            (ChatSettingsStore2) registry.chatSettingsStore2.get(),
                            (ThemeSyncManager) registry.themeSyncManager.get(),
                            (MentionManager) registry.mentionManager.get(),
                            (LogStore) registry.logStore.get());
                case 179:
                    return new ChatImporter((ModelStateHolder) registry.modelStateHolder.get(),
                            (ArchiveManager) registry.archiveManager.get(),
                            (ChatSettingsStore2) registry.chatSettingsStore2.get(),
                            (ThemeSyncManager) registry.themeSyncManager.get(),
                            (MentionManager) registry.mentionManager.get(),
                            (LogStore) registry.logStore.get());
                case 180:
                    return new PreferenceRepo((SettingsStore) registry.settingsStore.get());
                case 181:
                    return new WallpaperCache((SettingsStore) registry.settingsStore.get());
                case 182:
                    // Needs the PreferenceRepo and WallpaperCache built by cases 180 and 181, both
                    // from the SettingsStore.
                    return new SystemManager(registry.owner.context,
                            (ModelStateHolder) registry.modelStateHolder.get(),
                            (PreferenceRepo) registry.preferenceRepo.get(),
                            (WallpaperCache) registry.wallpaperCache.get());
                case 183:
                    return new FontManager(registry.owner.context,
                            (ModelStateHolder) registry.modelStateHolder.get());
                case 184:
                    return new CommandExecutor2((ModelStateHolder) registry.modelStateHolder.get(),
                            (FontManager) registry.fontManager.get());
                case 185:
                    // Nine dependencies, including CallManager and ChatHeaderStore.
                    // ChatHeaderStore needs a ChatRepository2, the type case 2 builds from 29
                    // dependencies.
                    return new ChatHeaderManager(registry.owner.context,
                            (GroupRepository) registry.groupRepository.get(),
                            (ContactRepository) registry.contactRepository.get(),
                            (BlockManager) registry.blockManager.get(),
                            (CallStore) registry.callStore.get(),
                            (CallManager) registry.callManager.get(),
                            (CallSignaling) registry.callSignaling.get(),
                            (ChatHeaderStore) registry.chatHeaderStore.get(),
                            (Logger) registry.logger.get());
                case 186:
                    return new ChatHeaderStore((ChatRepository2) registry.chatRepository2.get(),
                            (GroupRepository) registry.groupRepository.get(),
                            (ContactRepository) registry.contactRepository.get(),
                            (ApprovalRepository) registry.approvalRepository.get());
                case 187:
                    Object shortcutManagerCompanion = ShortcutManager.Companion;
                    // Takes its ShortcutStore from registry.shortcutStore2. Case 188 returns the
                    // one from registry.shortcutStore, so the two fields need not yield the same
                    // object.
                    return new ShortcutManager(registry.owner.context,
                            (NetworkClient) registry.networkClient.get(),
                            (ModelStateHolder) registry.modelStateHolder.get(),
                            (FileDownloader2) registry.fileDownloader2Alt.get(),
                            (ShortcutStore) registry.shortcutStore2.get());
                case 188:
                    ShortcutStore shortcutStore = (ShortcutStore) registry.shortcutStore.get();
                    shortcutStore.getClass();
                    return shortcutStore;
                case 189:
                    return new ShortcutStore((ModelStateHolder) registry.modelStateHolder.get());
                case 190:
                    return new ProxyStore((SettingsStore) registry.settingsStore.get());
                case 191:
                    return new ContactRequestManager((ContactRepository) registry.contactRepository.get(),
                            (ClipboardHelper2) registry.clipboardHelper2.get(),
                            (LinkPreviewer) registry.linkPreviewer.get());
                case 192:
                    return new WidgetManager((AppSettings) registry.appSettings.get());
                case 193:
                    return new IoLoader((AppSettings) registry.appSettings.get());
                case 194:
                    return new BackupManager(registry.owner.context,
                            (ModelStateHolder) registry.modelStateHolder.get(),
                            (WallpaperCache) registry.wallpaperCache.get(),
                            (ShortcutStore) registry.shortcutStore2.get());
                case 195:
                    return new ReaderContext((RoomStore) registry.roomStore.get(),
                            (GroupRepository) registry.groupRepository.get(),
                            (ContactRepository) registry.contactRepository.get(),
                            (SettingsStore) registry.settingsStore.get());
                case 196:
                    return new UpdateChecker(registry.owner.context,
                            (NetworkClient) registry.networkClient.get());
                case 197:
                    return new CrashReporter((SettingsStore) registry.settingsStore.get());
                case 198:
                    Object appInitializerCompanion = AppInitializer.Companion;
                    // Collects eight initializers: three StartupTask instances differing only in
                    // their int argument, two InitTaskB wrappers, an AnalyticsManager, a
                    // PermissionTask and a NotificationChannelSetup.
                    SetCollector initializers = new SetCollector(8);
                    initializers.add(new StartupTask(2));
                    // ApprovalRequestQueue is requested here and again for the AppInitializer
                    // itself. Whether both are one object is decided by the registry's provider.
                    initializers.add(new InitTaskB((ApprovalRequestQueue) registry.approvalRequestQueue.get()));
                    Object analyticsManagerCompanion = AnalyticsManager.Companion;
                    initializers.add(new AnalyticsManager((ModelStateHolder) registry.modelStateHolder.get()));
                    initializers.add(new InitTaskB((ShareManager) registry.shareManager.get()));
                    initializers.add(new StartupTask(0));
                    initializers.add(new StartupTask(1));
                    initializers.add(new PermissionTask());
                    initializers.add(new NotificationChannelSetup(registry.owner.context,
                            (ChatNotifier) registry.chatNotifier.get(),
                            (FileStore) registry.fileStore.get(),
                            (ModelStateHolder) registry.modelStateHolder.get(),
                            (ShareStore) registry.shareStore.get()));
                    Set initializerSet = initializers.build();
                    // The initializer Set and the queue are handed to AppInitializer. The
                    // initializers inside it were created during this call, while ShareManager and
                    // the other requested values come through the registry.
                    return new AppInitializer(initializerSet, (ApprovalRequestQueue) registry.approvalRequestQueue.get());
                case 199:
                    return new ApprovalRequestQueue();
                default:
                    throw new AssertionError(i);
            }
        }
        // Reached only when index / 100 is 0, which covers -99 to 99. Negative values then hit the
        // default in create().
        return create();
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original checked exception propagates
        // unchanged. Callers infer T as an unchecked type and need no throws clause.
        throw (T) thrown;
    }
}
