package top.meltador.taixu.tools

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import java.net.InetAddress
import java.nio.file.Files
import java.security.MessageDigest
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okhttp3.OkHttpClient
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DownloadRequest
import unnamed.FileDownloader2
import unnamed.FileTooLargeException
import unnamed.InsecureRedirectException
import unnamed.JsonSerializer
import unnamed.Sha256MismatchException

/** FileDownloader2 against an HTTPS server on 127.0.0.1 whose certificate the client trusts. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /**
     * Both subject alternative names are present, so the hostname check passes whether a URL uses
     * the IP or localhost.
     */
    private val certificate = HeldCertificate.Builder().addSubjectAlternativeName("127.0.0.1").addSubjectAlternativeName("localhost").build()
    private val server = MockWebServer().apply {
        useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory())
        start(InetAddress.getByName("127.0.0.1"), 0)
    }
    /**
     * Trusts only this certificate, and the client below uses it, so the handshake with the server
     * succeeds without the system trust store.
     */
    private val trust = HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build()
    private val client = HttpClient(OkHttp) {
        engine { preconfigured = OkHttpClient.Builder().sslSocketFactory(trust.sslSocketFactory(), trust.trustManager).build() }
    }
    private val downloader = FileDownloader2(client, JsonSerializer())
    private val dir: File = Files.createTempDirectory("download").toFile()
    /**
     * 100 000 bytes whose values cycle with period 251, so a resume joined at a wrong offset
     * (other than a multiple of 251) yields different bytes.
     */
    private val content = ByteArray(100_000) { (it * 7 % 251).toByte() }

    @After
    fun close() {
        server.close()
        client.close()
        dir.deleteRecursively()
    }

    /**
     * Lower-case hex of the digest, two characters per byte, the same form the downloader is asked
     * to match.
     */
    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    @Test
    fun aPartialFileIsResumedFromItsEndAndCommittedOnceItsDigestMatches() = runBlocking {
        val target = File(dir, "tool.tar.gz")
        // Allows up to 1 000 000 bytes and expects the digest of the full content; tempFile() is
        // where the partial download lives until it is committed.
        val request = DownloadRequest(server.url("/tool.tar.gz").toString(), target, 1_000_000, sha256(content))
        // A 40 000-byte partial file makes the downloader ask for the rest with bytes=40000-, and
        // the Content-Range of 40000-99999 out of 100000 answers that.
        request.tempFile().writeBytes(content.copyOf(40_000))
        server.enqueue(
            MockResponse.Builder().code(206).addHeader("Content-Range", "bytes 40000-99999/100000")
                .body(okio.Buffer().write(content, 40_000, 60_000)).build()
        )

        val progress = downloader.download(request).toList()

        assertEquals("bytes=40000-", server.takeRequest().headers["Range"])
        assertArrayEquals(content, target.readBytes())
        assertFalse(request.tempFile().exists())
        // The first progress value already counts the 40 000 resumed bytes, and the last one
        // reaches the total taken from Content-Range.
        assertEquals(40_000L, progress.first().downloadedBytes)
        assertEquals(100_000L, progress.last().downloadedBytes)
        assertEquals(100_000L, progress.last().totalBytes)
    }

    @Test
    fun anOversizedBodyAWrongDigestAndAPlainHttpAddressAreRefused() = runBlocking {
        val target = File(dir, "model.bin")
        server.enqueue(MockResponse.Builder().body(okio.Buffer().write(content)).build())
        // A limit of 50 000 bytes against a 100 000-byte body.
        assertThrows(FileTooLargeException::class.java) {
            runBlocking { downloader.download(DownloadRequest(server.url("/model.bin").toString(), target, 50_000)).toList() }
        }
        assertFalse(target.exists())

        server.enqueue(MockResponse.Builder().body(okio.Buffer().write(content)).build())
        val wrong = DownloadRequest(server.url("/model.bin").toString(), target, 1_000_000, sha256(byteArrayOf(1)))
        val mismatch = assertThrows(Sha256MismatchException::class.java) { runBlocking { downloader.download(wrong).toList() } }
        // The exception message carries the computed digest as actual=<hex>.
        assertTrue(mismatch.message!!.contains("actual=" + sha256(content)))
        assertFalse(target.exists())
        // The rejected bytes are not kept for a resume.
        assertFalse(wrong.tempFile().exists())

        // Without useHttps this server speaks plain http, and the download is refused with
        // InsecureRedirectException even though no redirect takes place.
        val plain = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
        plain.enqueue(MockResponse.Builder().body("x").build())
        assertThrows(InsecureRedirectException::class.java) {
            runBlocking { downloader.download(DownloadRequest(plain.url("/x").toString(), target, 10)).toList() }
        }
        plain.close()
    }
}
