/*
 * Hands out the app's dependencies as static calls. Each provider passes its argument (the
 * AppDatabase, a NetworkClient, a BrowserRegistry or settings) to the AppModule singleton and
 * returns what it builds. Some results are cast to the type the caller expects. The class keeps no
 * state of its own.
 */
package unnamed;

import top.meltador.taixu.core.database.AppDatabase;

/** The app module (AppModule) under the name ComponentProvider calls it by; each provider hands on to it. */
public final class DatabaseModule {
   /**
    * No instances: every provider is static.
    */
   private DatabaseModule() {
   }

   public static EmojiSource provideEmojiSource(AppDatabase database) {
      // The DAO from AppModule is cast, so it must implement EmojiSource or the call throws
      // ClassCastException; the filter source and call DAO providers cast the same way.
      return (EmojiSource) AppModule.INSTANCE.provideEntryDao(database);
   }

   public static FilterSource provideFilterSource(AppDatabase database) {
      return (FilterSource) AppModule.INSTANCE.provideRecordDao(database);
   }

   public static CallDao provideCallDao(AppDatabase database) {
      return (CallDao) AppModule.INSTANCE.provideItemDao(database);
   }

   public static ProfileStore provideProfileStore(AppDatabase database) {
      return AppModule.INSTANCE.provideProfileStore(database);
   }

   public static MuteSettings provideMuteSettings(AppDatabase database) {
      return AppModule.INSTANCE.provideMuteSettings(database);
   }

   public static PageLoader providePageLoader(AppDatabase database) {
      return AppModule.INSTANCE.providePageLoader(database);
   }

   public static GroupSettings provideCheckpointStore(NetworkClient client) {
      return AppModule.INSTANCE.provideCheckpointStore(client);
   }

   public static EncryptionKeys provideEncryptionKeys() {
      return AppModule.INSTANCE.provideBrowserEnvironment();
   }

   public static BrowserRegistry provideBrowserRegistry(EncryptionKeys keys) {
      // The keys are cast back to BrowserEnvironment, so they must be an object like the one
      // provideEncryptionKeys returns; any other EncryptionKeys throws here.
      return AppModule.INSTANCE.provideBrowserRegistry((BrowserEnvironment) keys);
   }

   public static ResourceSource provideResourceSource(BrowserRegistry registry) {
      return AppModule.INSTANCE.provideBrowserEngine(registry);
   }

   public static BreakpointManager provideBreakpointManager(BrowserRegistry registry, BrowserSettingsProvider settings) {
      return AppModule.INSTANCE.provideBreakpointManager(registry, settings);
   }
}
