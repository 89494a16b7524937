package unnamed;

/** What ComponentProvider calls the DAO the app module provides as EntryDao (case 91). */
public interface EmojiSource {
}
