package com.zendezo.base.util.servicemanager

import android.content.Context
import service.IService
import service.ServiceLocator

/**
 * Reading context before ServiceLocator.init throws a NullPointerException.
 */
abstract class AbstractBaseService : IService {
    /**
     * The application context ServiceLocator was started with.
     */
    val context: Context
        get() = ServiceLocator.getContext()!!
}
