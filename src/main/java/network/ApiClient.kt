/*
 * Builds an OkHttp client with 15-second connect and read timeouts; the caller chooses whether
 * failed connections are retried.
 */
package network

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object ApiClient {
    fun createOkHttpClient(retryOnConnectionFailure: Boolean): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .retryOnConnectionFailure(retryOnConnectionFailure)
            .build()
    }
}
