/*
 * Base for Zego custom video handlers, adding an overridable no-op release hook.
 */
package video.process

import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler

abstract class BaseVideoProcessor : IZegoCustomVideoProcessHandler() {
    /* 释放 */
    open fun release() {

    }
}
