/*
 * Returns the channel AppConfig holds, which is the default instance's value until App builds the
 * config.
 */
package app.prefs

import config.AppConfig

object ChannelHelper {
    fun getChannel(): String {
        return AppConfig.config.channel
    }
}
