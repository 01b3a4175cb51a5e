// Stand-in for the Umeng share SDK's media (the Umeng SDK is not served): they only hold what
// is shared.
package com.umeng.socialize.media

import android.content.Context

class UMImage(val context: Context, val source: Any)

class UMWeb(val url: String) {
    var title: String? = null
    var description: String? = null
    var thumb: UMImage? = null
}
