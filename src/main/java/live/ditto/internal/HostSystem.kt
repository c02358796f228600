/*
 * Reads facts about the running JVM from system properties: operating system, CPU architecture,
 * host name, and a temp folder for unpacked native libraries. The OS checks are lazy, so each
 * reads its property once. The testing flag is fixed when the instance is built.
 */
package live.ditto.internal

import java.io.File
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Properties

@Suppress("MemberVisibilityCanBePrivate")
internal class HostSystem(val properties: Properties = System.getProperties()) {

    var isTesting: Boolean = false

    init {
        // Only the building thread's stack is scanned, so the flag is true only when a JUnit frame
        // is present at construction.
        for (element in Thread.currentThread().stackTrace) {
            val className = element.className
            if (className.startsWith("org.junit.")) {
                isTesting = true
                break
            }
        }
    }

    val isMacOS: Boolean by lazy {
        properties.getProperty("os.name").contains("mac", ignoreCase = true)
    }
    val isLinux: Boolean by lazy {
        properties.getProperty("os.name").contains("linux", ignoreCase = true)
    }

    val isAndroid: Boolean by lazy {
        properties.getProperty("java.vendor").contains("android", ignoreCase = true)
    }

    fun printProperties() = properties.list(System.out)

    fun arch(): String = properties.getProperty("os.arch")

    fun getHostName(): String {
        return try {
            val ip = InetAddress.getLocalHost()
            ip.hostName
        } catch (e: UnknownHostException) {
            e.printStackTrace(); "Unknown"
        }
    }

    /**
     * Example: os.arch x86_64 on macOS gives x86_64-apple-darwin; other systems return null.
     */
    fun systemArchitectureTriple(): String? {
        if (isMacOS) {
            return arch() + "-apple-darwin"
        }

        if (isLinux) {
            return arch() + "-unknown-linux-gnu"
        }

        return null
    }

    // Where the directory gets created for unpacking the native lib
    fun tempDirectory(): File {
        val tempDirName = System.getProperty("java.io.tmpdir")
        val tempDir = if (tempDirName != null) File(tempDirName) else null

        // With no tmpdir property the parent is null, so the folder is relative to the working
        // directory.
        val dir = File(tempDir , "dittoffiJNI")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }
}
