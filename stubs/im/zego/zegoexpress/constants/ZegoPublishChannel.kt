// Stand-in for the Zego Express engine's publish channels (the Zego Express SDK is not served):
// only the one the project uses.
package im.zego.zegoexpress.constants

enum class ZegoPublishChannel {
    MAIN,
}
