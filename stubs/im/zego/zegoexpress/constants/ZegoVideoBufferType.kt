// Stand-in for the Zego Express engine's video buffer types (the Zego Express SDK is not served):
// only the ones the project uses.
package im.zego.zegoexpress.constants

enum class ZegoVideoBufferType {
    GL_TEXTURE_2D,
    SURFACE_TEXTURE,
}
