package util

import java.security.MessageDigest

object SignUtils {
    /**
     * MD5, as 32 lowercase hex digits, of the params sorted by key and joined as "k=v&k=v".
     */
    fun sign(params: Map<String, String>): String {
        // Sorting by key makes the same params always give the same sign. Values are not escaped,
        // so an "&" or "=" inside a value is joined as it is.
        val text = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        return MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    /**
     * The characters n until m of the full sign.
     */
    fun sign(params: Map<String, String>, n: Int, m: Int): String {
        // n is inclusive and m is exclusive; 8 and 24 give the middle 16 hex digits. Indexes
        // outside 0..32 throw.
        return sign(params).substring(n, m)
    }
}
