/*
 * Stores checkpoints on disk under one root directory, with one subfolder per session. Each
 * checkpoint is an "<id>.index.json" file describing its files, plus an "<id>" folder holding one
 * ".snap" text file for each file that had content. saveEntry writes the snapshots first, then the
 * index, then prunes checkpoints whose ids lag too far behind the one just saved. listEntries
 * reads the index files back, reattaches the snapshot text and returns the entries sorted. Both
 * methods use the JSON codec built in the constructor, so reading decodes with the same settings
 * that writing encoded with.
 */
package top.meltador.taixu.harness.checkpoint;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.CheckpointEntry;
import unnamed.CheckpointFile;
import unnamed.SharedEmptyList;
import unnamed.Builders;
import unnamed.TextCharsets;
import unnamed.EntryFilter;
import unnamed.FailureWrapper;
import unnamed.JsonInitializer;
import unnamed.JsonFactory;
import unnamed.ConfiguredJson;
import unnamed.ListUtils;
import unnamed.MapUtils;
import unnamed.StringFormat;
import unnamed.StringNumberParser;
import unnamed.StringUtils2;
import unnamed.SortKeyComparator;
import kotlinx.serialization.DeserializationStrategy;
import unnamed.FileUtils;
import unnamed.JsonCodec;
import kotlinx.serialization.KSerializer;

public final class FileCheckpointStore {
   public final File directory;
   public final ConfiguredJson json;

   public FileCheckpointStore(File directory) {
      super();
      this.directory = directory;
      this.json = JsonFactory.create(new JsonInitializer(17));
   }

   public final List listEntries(String sessionId) {
      File dir = new File(this.directory, sessionId);
      // listFiles returns null when the session folder does not exist or cannot be read, and that
      // case yields the shared empty list rather than an error.
      File[] indexFiles = dir.listFiles(new EntryFilter(2));
      if (indexFiles == null) {
         return SharedEmptyList.INSTANCE;
      }

      ArrayList entries = new ArrayList();

      for (File indexFile : indexFiles) {
         Object result;
         try {
            JsonCodec codec = this.json;
            String str = FileUtils.readText(indexFile, TextCharsets.DEFAULT);
            DeserializationStrategy decodingStrategy = (DeserializationStrategy) FileCheckpointPersistence.IndexEntry.Companion.serializer();
            FileCheckpointPersistence.IndexEntry entry = (FileCheckpointPersistence.IndexEntry) codec.decode(decodingStrategy, str);
            // Positions are walked in ascending numeric order so the files come back in the order
            // they were saved, e.g. keys {2, 0, 1} are visited as 0, 1, 2.
            Iterable keys = ListUtils.sorted((Iterable) entry.paths.keySet());
            ArrayList files = new ArrayList();

            for (Number key : (Iterable<Number>) keys) {
               int i = key.intValue();
               Map paths = entry.paths;
               String fileName = (String) MapUtils.getValue(i, paths);
               CheckpointFile file;
               // A position recorded as absent becomes a file with null content without touching
               // disk; any other position looks up its snapshot by name.
               if (!entry.absentIndices.contains(i)) {
                  String snapName = (String) entry.snapshotNames.get(i);
                  if (snapName == null) {
                     // files without a recorded snapshot are left out
                     file = null;
                  } else {
                     File snap = new File(dir, entry.id + "/" + snapName);
                     String content;
                     // A snapshot that has gone missing from disk also yields null content, so it
                     // reads the same as a file recorded as absent.
                     if (snap.isFile()) {
                        content = FileUtils.readText(snap, TextCharsets.DEFAULT);
                     } else {
                        content = null;
                     }
                     file = new CheckpointFile(fileName, content);
                  }
               } else {
                  file = new CheckpointFile(fileName, null);
               }

               if (file != null) {
                  files.add(file);
               }
            }

            result = new CheckpointEntry(entry.id, entry.label, entry.detail, entry.tag, files);
         } catch (Throwable e) {
            // A failure anywhere in the try, whether from JSON decoding or from reading a single
            // snapshot, drops the whole checkpoint, not just that one file.
            result = new FailureWrapper(e);
         }

         // unreadable index files are skipped
         CheckpointEntry checkpoint = result instanceof FailureWrapper ? null : (CheckpointEntry) result;
         if (checkpoint != null) {
            entries.add(checkpoint);
         }
      }

      return ListUtils.sortedWith(entries, new SortKeyComparator(18));
   }

   public final void saveEntry(String sessionId, CheckpointEntry entry) {
      File dir = new File(this.directory, sessionId);
      // Snapshots go in a folder named after the checkpoint id inside the session folder; mkdirs
      // also creates the session folder on the first save.
      File entryDir = new File(dir, String.valueOf(entry.id));
      entryDir.mkdirs();
      Map fileMap = new LinkedHashMap();
      Map nameMap = new LinkedHashMap();
      List nullSet = new ArrayList();
      int idx = 0;

      for (Object o : entry.files) {
         int next = idx + 1;
         // idx only turns negative if the int counter wraps past its maximum, and then the helper
         // is called instead of writing negative file names.
         if (idx < 0) {
            Builders.throwIndexOverflow();
            throw null;
         }

         CheckpointFile f = (CheckpointFile) o;
         // Every file is recorded by position with its path. Files with null content are listed by
         // position in nullSet and get no snapshot; the others are written as "<position>.snap",
         // e.g. the third file becomes "2.snap".
         nameMap.put(idx, f.path);
         String content = f.content;
         if (content == null) {
            nullSet.add(Integer.valueOf(idx));
         } else {
            File snapFile = new File(entryDir, StringFormat.concat(idx, ".snap"));
            FileUtils.writeText(snapFile, content, TextCharsets.DEFAULT);
            fileMap.put(idx, snapFile.getName());
         }
         idx = next;
      }

      // The index is written only after all snapshots are on disk, so a freshly written index
      // never names a snapshot that does not exist yet.
      File indexFile = new File(dir, StringFormat.concat(entry.id, ".index.json"));
      FileCheckpointPersistence.IndexEntry indexEntry = new FileCheckpointPersistence.IndexEntry(entry.id, entry.label, entry.detail, entry.tag, fileMap, nameMap, nullSet);
      KSerializer serializer = (KSerializer) FileCheckpointPersistence.IndexEntry.Companion.serializer();
      FileUtils.writeTextDefault(indexFile, this.json.encode(serializer, indexEntry));

      // checkpoints more than 99 ids older than this one are removed
      int keepFrom = entry.id - 99;
      if (keepFrom < 0) {
         keepFrom = 0;
      }

      File[] children = dir.listFiles();
      if (children != null) {
         ArrayList<File> dirs = new ArrayList<>();
         for (File child : children) {
            if (child.isDirectory()) {
               dirs.add(child);
            }
         }

         for (File child : dirs) {
            // Folders whose names are not base-10 integers are never pruned.
            Integer num = StringNumberParser.parseIntOrNull(10, child.getName());
            if (num != null && num.intValue() < keepFrom) {
               FileUtils.deleteRecursively(child);
            }
         }
      }

      File[] indexFiles = dir.listFiles(new EntryFilter(1));
      if (indexFiles != null) {
         for (File indexJson : indexFiles) {
            // Index files are matched to ids by stripping the ".index.json" suffix before parsing,
            // so "42.index.json" counts as id 42.
            Integer num = StringNumberParser.parseIntOrNull(10, StringUtils2.stripSuffix(indexJson.getName(), ".index.json"));
            if (num != null && num.intValue() < keepFrom) {
               indexJson.delete();
            }
         }
      }
   }
}
