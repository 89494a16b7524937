/*
 * Reads tar entries one at a time and writes each one under target, after skipping names that
 * would leave it. Whiteout entries delete files instead of creating them. An entry that meets an
 * existing file is skipped or replaced according to overwrite. Every created entry except a
 * symbolic link then gets its mode bits through setMode.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Paths
import java.nio.file.attribute.PosixFilePermission
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream

/**
 * Unpacks a tar stream (a RootFS or one OCI layer) into a folder: folders, files with their mode
 * bits, symbolic and hard links. OCI whiteouts delete what an earlier layer left: `.wh.NAME`
 * removes NAME beside it, `.wh..wh..opq` empties its folder.
 */
class TarExtractor {
    fun extract(input: InputStream, target: File, overwrite: Boolean) {
        target.mkdirs()
        val tar = TarArchiveInputStream(input)
        while (true) {
            val entry = tar.nextEntry ?: break
            // A leading ./ and any trailing slashes are dropped, so the archive's own ./ entry
            // becomes empty and is skipped.
            val name = entry.name.removePrefix("./").trimEnd('/')
            if (name.isEmpty()) continue
            val file = File(target, name)
            // An entry is skipped when any path part is .. or when its parent folder canonicalizes
            // outside target.
            if (name.split('/').contains("..") || !isInside(file.parentFile, target)) continue
            val base = file.name
            if (base == ".wh..wh..opq") {
                file.parentFile.listFiles()?.forEach { deleteTree(it) }
                continue
            }
            if (base.startsWith(".wh.")) {
                deleteTree(File(file.parentFile, base.removePrefix(".wh.")))
                continue
            }
            val path = file.toPath()
            val exists = Files.exists(path, LinkOption.NOFOLLOW_LINKS)
            // An existing folder met by a folder entry is merged into. Anything else already there
            // is left alone when overwrite is false, and deleted first otherwise.
            if (exists && !(entry.isDirectory && Files.isDirectory(path, LinkOption.NOFOLLOW_LINKS))) {
                if (!overwrite) continue
                deleteTree(file)
            }
            file.parentFile.mkdirs()
            when {
                entry.isDirectory -> file.mkdirs()
                entry.isSymbolicLink -> Files.createSymbolicLink(path, Paths.get(entry.linkName))
                entry.isLink -> {
                    val source = File(target, entry.linkName.removePrefix("./"))
                    if (!isInside(source, target)) continue
                    Files.createLink(path, source.toPath())
                }
                entry.isFile -> file.outputStream().use { tar.copyTo(it) }
                else -> continue // devices and fifos are not made
            }
            // setPosixFilePermissions follows links, so setting the mode on a link would change
            // its target instead.
            if (!entry.isSymbolicLink) setMode(file, entry.mode)
        }
    }

    private fun isInside(file: File, root: File): Boolean =
        (file.canonicalPath + File.separator).startsWith(root.canonicalPath + File.separator)

    private fun deleteTree(file: File) {
        if (Files.isDirectory(file.toPath(), LinkOption.NOFOLLOW_LINKS)) file.listFiles()?.forEach { deleteTree(it) }
        file.delete()
    }

    private fun setMode(file: File, mode: Int) {
        // The entries run from OWNER_READ to OTHERS_EXECUTE and are matched to bits 0x100 down to
        // 0x1. For example, mode 0x1ED (octal 755) gives the owner rwx and gives group and others
        // r-x.
        var permissions = PosixFilePermission.entries.filterIndexed { i, _ -> mode and (0x100 shr i) != 0 }.toSet()
        // A folder stays writable for its owner, so later entries can go into it.
        if (file.isDirectory) permissions = permissions + PosixFilePermission.OWNER_WRITE
        try {
            Files.setPosixFilePermissions(file.toPath(), permissions)
        } catch (e: UnsupportedOperationException) {
            file.setExecutable(mode and 0x40 != 0)
        } catch (e: IOException) {
            file.setExecutable(mode and 0x40 != 0)
        }
    }
}
