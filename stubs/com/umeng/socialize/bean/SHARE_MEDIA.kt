// Stand-in for the Umeng share SDK's platforms (the Umeng SDK is not served).
package com.umeng.socialize.bean

enum class SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
}
