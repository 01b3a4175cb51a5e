/*
 * Returns a random UUID-named path in the app cache directory, without creating the file.
 */
package file.cache

import android.content.Context
import java.io.File
import java.util.UUID

object CacheFileProvider {
    /* 创建临时文件 */
    fun createTempFile(context: Context): File {
        return File(context.cacheDir, UUID.randomUUID().toString())
    }
}
