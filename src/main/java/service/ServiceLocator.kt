package service

import android.content.Context

/**
 * Holds the application context and one service per interface, registered at start.
 */
object ServiceLocator {
    private var context: Context? = null
    private val services = HashMap<Class<*>, IService>()

    fun init(context: Context) {
        // Keeps the application context, so no Activity is held after its life ends.
        this.context = context.applicationContext
    }

    fun <T : IService> register(type: Class<T>, service: T) {
        // A second registration for the same type replaces the first.
        services[type] = service
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : IService> getService(type: Class<T>): T? {
        // The cast holds because register only stores a T under Class<T>.
        return services[type] as T?
    }

    fun getContext(): Context? {
        return context
    }
}
