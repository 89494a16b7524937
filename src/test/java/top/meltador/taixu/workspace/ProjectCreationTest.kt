/*
 * Drives ProjectCreationTask end to end over the fixture's manager under Robolectric. A template
 * project gets its filled-in files, its after-create script output and a stored record; a name the
 * template's regex refuses, or one already taken, creates nothing. A Git import clones from a bare
 * repository built on the fly inside the distro's rootfs, where a git url rewrite makes an HTTPS
 * address point at it. RepoUrlValidator is also called directly, both rejecting a malformed SSH
 * address and reporting clone progress through its callback.
 */
package top.meltador.taixu.workspace

import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ProjectCreationTask
import unnamed.ProjectOptions
import unnamed.ip2
import unnamed.ProjectOutcome
import unnamed.ProjectSource
import unnamed.ProjectType
import unnamed.RepoUrlType
import unnamed.RepoUrlValidator
import unnamed.WorkspaceLocation

@RunWith(RobolectricTestRunner::class)
class ProjectCreationTest {
    private val fixture = WorkspaceFixture()
    private val manager get() = fixture.manager

    /**
     * Wraps the task's long positional constructor so each test passes only what it varies; in
     * this helper the location is INTERNAL and the remaining flags and strings stay fixed.
     */
    private fun create(
        name: String,
        templateId: String = "",
        source: ProjectSource = ProjectSource.EMPTY,
        gitUrl: String = "",
        variables: Map<String, String> = emptyMap(),
    ): ProjectOutcome = runBlocking {
        ProjectCreationTask(
            name, manager, templateId, WorkspaceLocation.INTERNAL, "", source, gitUrl, variables, true,
            ProjectOptions(), false, "",
        ).run()
    }

    /**
     * Writes an android-basic template under filesDir/templates. A directory name and the one
     * source file hold placeholders, projectName must start with a letter and be alphanumeric,
     * packageName defaults to com.example.app, and the content rule requires the generated
     * MainActivity.kt to keep no leftover {{.
     */
    private fun writeTemplate() {
        val dir = File(fixture.app.filesDir, "templates/android-basic")
        File(dir, "files/app/src/main/java/{{packagePath}}").mkdirs()
        // In the raw string, ${'$'} yields a literal $, so the after-create script sees
        // $packageName as a shell variable while {{projectName}} stays template syntax.
        File(dir, "template.json").writeText(
            """
            {"id": "android-basic", "name": "Android 基础", "type": "ANDROID",
             "variables": [
               {"key": "projectName", "label": "项目名称", "required": true, "regex": "[A-Za-z][A-Za-z0-9]*",
                "validationMessage": "项目名称只能是字母和数字"},
               {"key": "packageName", "label": "包名", "defaultValue": "com.example.app"}],
             "scripts": {"afterCreate": "echo {{projectName}} > after.txt; echo ${'$'}packageName >> after.txt"},
             "contentRules": [{"path": "app/src/main/java/{{packagePath}}/MainActivity.kt",
                               "contains": ["class MainActivity"], "excludes": ["{{"]}]}
            """.trimIndent(),
        )
        File(dir, "files/app/src/main/java/{{packagePath}}/MainActivity.kt")
            .writeText("package {{packageName}}\n\nclass MainActivity // {{appName}}\n")
    }

    @Test
    fun aTemplateProjectGetsItsFilledFilesScriptAndRecord() {
        writeTemplate()

        // packageName is overridden, so the package path becomes com/example/demo, and appName,
        // supplied nowhere here, comes out as the project name Demo.
        val outcome = create("Demo", "android-basic", variables = mapOf("packageName" to "com.example.demo"))

        val project = (outcome as ProjectOutcome.Success).project
        assertEquals(ProjectType.ANDROID, project.type)
        val root = File(project.path)
        assertEquals(File(fixture.app.filesDir, "workspace/Demo").canonicalPath, root.path)
        assertEquals(
            "package com.example.demo\n\nclass MainActivity // Demo\n",
            File(root, "app/src/main/java/com/example/demo/MainActivity.kt").readText(),
        )
        // The first echo prints {{projectName}} unreplaced while $packageName expands to
        // com.example.demo: the script text is not filled in, yet the variable reaches the shell.
        assertEquals("{{projectName}}\ncom.example.demo\n", File(root, "after.txt").readText())
        // The stored record marks the project as owning its directory, and createdProjects holds
        // exactly this one project.
        assertTrue(manager.projectDao.findByName("Demo")!!.ownsDirectory)
        assertEquals(listOf(project), manager.createdProjects.value)
    }

    @Test
    fun aNameTheTemplateRefusesOrATakenNameCreatesNothing() {
        writeTemplate()
        // The hyphen in my-app fails the template's regex; the failure carries the template's own
        // validationMessage and no workspace folder is made.
        val refused = create("my-app", "android-basic") as ProjectOutcome.Failure
        assertEquals("项目名称只能是字母和数字", refused.error.message)
        assertFalse(File(fixture.app.filesDir, "workspace/my-app").exists())

        assertTrue(create("Empty") is ProjectOutcome.Success)
        // The first create under this name succeeds, so the second one fails with the taken-name
        // message.
        val taken = create("Empty") as ProjectOutcome.Failure
        assertEquals("项目已存在：Empty", taken.error.message)
    }

    /** A bare repository in the distro (/srv/git) with one commit (README.md), that git there reaches under an HTTPS address. */
    private fun localRepository(): String {
        // The distro's debian rootfs is where git inside the distro sees /srv/git; the folder is
        // cleared first so every run starts from an empty repository.
        val work = File(fixture.app.distro.rootfsPath("debian"), "srv/git").apply { deleteRecursively(); mkdirs() }
        // Runs on the host: makes a bare origin.git on branch main and pushes one commit holding
        // README.md with the line hello from a throwaway working clone.
        fixture.sh(work, "git init -q --bare --initial-branch=main origin.git && git init -q src && cd src && echo hello > README.md && " +
            "git add README.md && git -c user.name=t -c user.email=t@example.com commit -q -m init && git push -q ../origin.git HEAD:refs/heads/main")
        // git in the distro reads its HOME's config: the HTTPS address stands for the local bare repository.
        File(fixture.app.distro.rootfsPath("debian"), "root/.gitconfig")
            .writeText("[url \"/srv/git/origin.git\"]\n\tinsteadOf = https://git.example/demo.git\n")
        return "https://git.example/demo.git"
    }

    @Test
    fun aGitImportClonesTheRepositoryIntoTheNewProject() {
        val url = localRepository()

        val refused = create("Bad", source = ProjectSource.GIT_IMPORT, gitUrl = "ftp://git.example/demo.git") as ProjectOutcome.Failure
        assertEquals("Git 仓库地址必须是 HTTPS、SSH 或 git@ 地址", refused.error.message)
        val project = (create("Cloned", source = ProjectSource.GIT_IMPORT, gitUrl = url) as ProjectOutcome.Success).project

        assertEquals("hello\n", File(project.path, "README.md").readText())
    }

    @Test
    fun theRepoUrlValidatorRefusesAMalformedAddressAndClonesAGoodOneWithItsProgress() {
        val url = localRepository()
        val target = File(fixture.app.filesDir, "workspace/Copy")
        val refused = runCatching {
            runBlocking { RepoUrlValidator(manager, "git.example:demo", RepoUrlType.SSH, ip2 { null }).validate(target, false) }
        }.exceptionOrNull()
        assertEquals("SSH 地址必须使用 ssh:// 或 git@host:path 格式", refused?.message)

        val progress = mutableListOf<String>()
        // The lambda passed through ip2 records each progress report as text and returns null.
        runBlocking { RepoUrlValidator(manager, url, RepoUrlType.HTTPS, ip2 { progress += it.toString(); null }).validate(target, false) }

        assertEquals("hello\n", File(target, "README.md").readText())
        // git's own "Cloning into" line appears among the reports, so the clone's output reaches
        // the callback.
        assertTrue(progress.toString(), progress.any { it.startsWith("Cloning into") })
    }
}
