/*
 * Every level method funnels into write, which also appends to the file, and zipPath packs the log
 * folder into a cache file. write and zipPath both lock this object, so a zip never interleaves
 * with a write made here. Without a context, zipPath throws.
 */
package logging

import android.util.Log
import file.cache.CacheFileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import service.ServiceLocator

/**
 * Writes each line to logcat and, once a context is known, appends it to filesDir/logs/app.log.
 */
object Logger {
    /**
     * SimpleDateFormat is not thread-safe; here it is used only inside the synchronized write.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

    fun debug(tag: String, msg: String, vararg args: Any?) {
        // Formats only when args are given, so a message with a bare % and no args is kept as it
        // is.
        write(Log.DEBUG, tag, if (args.isEmpty()) msg else String.format(msg, *args))
    }

    fun info(tag: String, msg: String) {
        write(Log.INFO, tag, msg)
    }

    fun warning(tag: String, msg: String) {
        write(Log.WARN, tag, msg)
    }

    fun error(tag: String, msg: String) {
        write(Log.ERROR, tag, msg)
    }

    /**
     * Zips the log folder into a new cache file and returns that file's absolute path.
     */
    @Synchronized
    fun zipPath(): String {
        val zip = CacheFileProvider.createTempFile(ServiceLocator.getContext()!!)
        ZipOutputStream(zip.outputStream()).use { out ->
            logDir()?.listFiles()?.forEach { file ->
                out.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
        return zip.absolutePath
    }

    @Synchronized
    private fun write(priority: Int, tag: String, msg: String) {
        Log.println(priority, tag, msg)
        val dir = logDir() ?: return
        // Each line reads "<time> <priority> <tag>: <msg>", with the priority as Log's number: 5
        // for WARN, 6 for ERROR.
        File(dir, "app.log").appendText("${timeFormat.format(Date())} $priority $tag: $msg\n")
    }

    private fun logDir(): File? {
        val context = ServiceLocator.getContext() ?: return null
        return File(context.filesDir, "logs").apply { mkdirs() }
    }
}
