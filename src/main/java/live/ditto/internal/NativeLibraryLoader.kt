package live.ditto.internal

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.system.exitProcess
import live.ditto.DittoError

/**
 * This class loads the native library (libditto.dylib) into the JVM using System.load().
 *
 * System.load load a dynamic library from a filesystem path.
 * (!) It requires a full (absolute) filesystem path to the native library
 *
 * (?) We can't package the native .dylib in the JAR's resources and use that resources path for loading.
 *     In fact this is possible.
 *     But... then System.loadLibrary can only load a dylib from the filesystem and not from the jar's resources
 *
 * So we need to:
 * - place of the native library somewhere in the filesystem (temp dir)
 * - pass that full path to System.load() which is responsible for loading the dylib into the VM
 *
 */
@Suppress("PrivateApi")
internal class NativeLibraryLoader(val system: HostSystem = HostSystem()) {
    /**
     * Android is checked before testing, so an Android JUnit run still uses the packaged library.
     */
    fun loadDitto() {
        if (system.isAndroid) {
            loadAndroid()
            return
        }

        if (system.isTesting) {
            loadNativeLibraryFromBuildDir()
            return
        }

        loadNativeLibraryFromJar()
    }

    /**
     * "dittoffi" is tried first; "ditto" is the fallback. Only the second failure is raised, as a
     * FatalError.
     */
    private fun loadAndroid() {
        try {
            System.loadLibrary("dittoffi")
        } catch (_: UnsatisfiedLinkError) {
            try {
                System.loadLibrary("ditto")
            } catch (e: UnsatisfiedLinkError) {
                throw DittoError.FatalError("Native library failed to load.\n". plus(e.toString()))
            }
        }
    }

    /**
     * The path is fixed to the x86_64 macOS build, whatever the host.
     */
    private fun loadNativeLibraryFromBuildDir() {
        // (?) When running test's 'pwd' is dittojava dir, so we need to go one dir up
        val buildDir = "../dittojava/build"
        val buildDirPath = try {
            File(buildDir).canonicalPath
        } catch (e: IOException) {
            e.printStackTrace()
            exitProcess(1) // STOP
        }

        val path = buildDirPath + "/native/x86_64-apple-darwin/libditto.dylib"

        try {
            System.load(path)
        } catch (e: UnsatisfiedLinkError) {
            System.err.println("Native library failed to load. \n$e")
            exitProcess(1) // STOP
        }
    }

    private fun loadNativeLibraryFromJar() {
        // A null triple gives the resource path "native/null/libditto.dylib".
        val nativeLibraryPath = "native/" + system.systemArchitectureTriple() + "/libditto.dylib"
        val classLoader = NativeLibraryLoader::class.java.classLoader

        // With no class loader, nothing is loaded and no error is raised.
        if (classLoader != null) {
            val resource = classLoader.getResource(nativeLibraryPath)
            println("Loading native library at path: $resource")

            try {
                // deleteOnExit removes paths in reverse order of registration, so the file goes
                // before its directory. Registering the directory first lets it be empty when
                // removed.
                val destDir = system.tempDirectory()
                destDir.deleteOnExit()
                val destFile = File(destDir, "libditto.dylib")
                destFile.deleteOnExit()

                val nativeLibraryStream = classLoader.getResourceAsStream(nativeLibraryPath)

                // A missing resource fails here with a NullPointerException, not an IOException.
                copyFileUsingStream(nativeLibraryStream!!, destFile)

                // <path>/libditto.dylib
                System.load(destFile.absolutePath)
            } catch (e: IOException) {
                // Exit code 1 is a copy failure; 2 is a link failure.
                System.err.println("Failed to copy native library to temp directory. \n$e")
                exitProcess(1) // STOP
            } catch (e: UnsatisfiedLinkError) {
                System.err.println("Native library failed to load. \n$e")
                exitProcess(2) // STOP
            }
        }
    }

    /**
     * Copy a given [InputStream] to a supplied [File].
     *
     * @param src [InputStream] to copy.
     * @param dest [File] to copy bytes to
     * @throws IOException
     */
    @Throws(IOException::class)
    private fun copyFileUsingStream(src: InputStream, dest: File) {
        val os: OutputStream = FileOutputStream(dest)
        try {
            val buffer = ByteArray(1024)
            var length: Int
            // read returns -1 at end of stream, which ends the loop. Each chunk writes only its
            // `length` bytes, so a short last read leaves no stale buffer bytes.
            while (src.read(buffer).also { length = it } > 0) {
                os.write(buffer, 0, length)
            }
        } finally {
            // Both streams are closed even when the copy fails.
            src.close()
            os.close()
        }
    }
}
