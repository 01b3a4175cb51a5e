// Stand-in for the Zego Express engine's custom video process config (the Zego Express SDK is not
// served).
package im.zego.zegoexpress.entity

import im.zego.zegoexpress.constants.ZegoVideoBufferType

class ZegoCustomVideoProcessConfig(var bufferType: ZegoVideoBufferType)
