/*
 * Emits a flow chosen by caseIndex into the given collector, casting the captured object and the
 * incoming value differently per case. Index 0 combines six preference-derived flows with package
 * overrides, index 1 combines app settings flows, index 2 emits a session's content, index 3
 * builds tool screen state from many sources, and any other index emits a tool list query. Every
 * case uses emitAll, so the call suspends until the chosen flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class ToolStateFlowLambda(
    private val caseIndex: Int,
    private val captured: Any,
) {
    /**
     * captured and value are cast without checks in each case, so a mismatched type throws
     * ClassCastException.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (caseIndex) {
            0 -> {
                val owner = captured as ActionOwner
                val packageName = value as String
                // Five flows first pass through ActionStateCombiner, then the sixth derived flow
                // and the package overrides are merged in turn, so an emission from any source
                // recombines the latest values.
                val repository = owner.config.repository

                // Each derived flow reads its own entry from the same preferences data.
                collector.emitAll(
                    combine(
                        DerivedFlow(dataStoreOf(repository.context).data, repository, packageName, 1),
                        DerivedFlow(dataStoreOf(repository.context).data, repository, packageName, 3),
                        DerivedFlow(dataStoreOf(repository.context).data, repository, packageName, 5),
                        DerivedFlow(dataStoreOf(repository.context).data, repository, packageName, 0),
                        DerivedFlow(dataStoreOf(repository.context).data, repository, packageName, 4),
                        ActionStateCombiner(packageName, null),
                    )
                        .combine(
                            DerivedFlow(dataStoreOf(repository.context).data, repository, packageName, 2),
                            ActionStateMerger(3, null, 0),
                        )
                        .combine(owner.overrides.observe(packageName), ActionStateMerger(3, null, 1)),
                )
            }

            1 -> {
                val owner = captured as AppOwner
                val fallbackPackage = value as String
                val settings = owner.settings
                val repository = settings.repository

                // Four settings flows and one derived flow pass through AppStateCombiner, and the
                // extras flow is then merged in with AppStateMerger.
                collector.emitAll(
                    combine(
                        settings.observeStatus(fallbackPackage),
                        DerivedFlow(dataStoreOf(repository.context).data, repository, fallbackPackage, 12),
                        settings.observeConfig(fallbackPackage),
                        settings.observeOptions(fallbackPackage),
                        AppStateCombiner(fallbackPackage, null),
                    ).combine(settings.observeExtras(fallbackPackage), AppStateMerger(3, null, 1)),
                )
            }

            2 -> {
                val published = value as Session?
                val runtime = captured as RuntimeSession
                // A null published session falls back to the runtime's currently selected name.
                val activityName = published?.name ?: runtime.appState.selectedName.value

                // flowOf emits this content once and then completes.
                collector.emitAll(flowOf(FlowSource.fromName(activityName).content))
            }

            3 -> {
                val owner = captured as ToolServiceController
                val cache = owner.cache
                // The first element of the pair is servicePrefix and the second is
                // allowAllPackageManagerCalls, and both are cast to String.
                val settings = value as PairValue
                val servicePrefix = settings.first as String
                val allowAllPackageManagerCalls = settings.second as String

                // When oe7.C0 returns true for servicePrefix, a single default ToolScreenState is
                // emitted; otherwise eleven flows feed DerivedFlow.
                collector.emitAll(
                    if (oe7.C0(servicePrefix)) {
                        flowOf(ToolScreenState())
                    } else {
                        // With index 4 and cache captured, the else branch handles each selected
                        // name, treating cache as a WallpaperCache and the name as its query;
                        // transformLatest cancels the previous name's flow when a new one arrives.
                        val toolLambda = ToolStateFlowLambda(4, cache)
                        DerivedFlow(
                            arrayOf<Flow<*>>(
                                cache.appState.selectedName.transformLatest<String, Any?> { toolLambda(this, it) },
                                TransformedFlow(
                                    ge4.l(
                                        owner.settingsStore.dao.database,
                                        arrayOf("tool_settings"),
                                        ToolSettingsQuery(allowAllPackageManagerCalls, servicePrefix, 13),
                                    ),
                                    2,
                                ),
                                owner.sessionStore.observe(allowAllPackageManagerCalls, servicePrefix),
                                owner.inputState,
                                owner.selectionState,
                                owner.filterState,
                                owner.catalog.observeAll(),
                                owner.dialogState,
                                owner.editState,
                                owner.messageState,
                                cache.stateHolder.appState.toolFlags.stateFor(servicePrefix).asStateFlow(),
                            ),
                            owner,
                            servicePrefix,
                            13,
                        )
                    },
                )
            }

            else -> {
                val apiAccessRuleIndex = captured as WallpaperCache
                // The incoming string becomes the ToolListQuery argument, passed along with the
                // tools table name and the tool source's database.
                val query = value as String

                collector.emitAll(
                    ge4.l(apiAccessRuleIndex.toolSource.dao.database, arrayOf("tools"), ToolListQuery(query, 15)),
                )
            }
        }
    }
}
