package com.obsarix.butterfly.ui.match.activity

import android.os.Message
import com.obsarix.butterfly.entity.MatchListBean

/** The odds history of one company (id), as FootballApi.indexDetail delivers it. */
interface StringDialogCallback {

    fun onSuccess(id: String, mList: List<MatchListBean.DataBean>, msg: String)

    fun onError(id: String, exception: Exception, msg: String)

    fun receiveMessage(message: Message) {}
}
