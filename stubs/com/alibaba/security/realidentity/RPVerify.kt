// Stand-in for Alibaba's real-person verification SDK (a sign-in service, not served). It cannot
// verify anyone here: every start finishes not verified (AUDIT_NOT), its error code -40 for an
// empty token, else -10 (no camera).
package com.alibaba.security.realidentity

import android.content.Context

enum class RPResult(val code: Int) {
    AUDIT_PASS(1),
    AUDIT_FAIL(2),
    AUDIT_NOT(-1),
}

abstract class RPEventListener {
    abstract fun onFinish(auditResult: RPResult, errorCodeStr: String, detailStr: String)
}

object RPVerify {
    fun start(context: Context, token: String, listener: RPEventListener) {
        val errorCode = if (token.isEmpty()) -40 else -10
        listener.onFinish(RPResult.AUDIT_NOT, errorCode.toString(), "verification is not available here")
    }
}
