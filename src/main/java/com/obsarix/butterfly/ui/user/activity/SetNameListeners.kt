package com.obsarix.butterfly.ui.user.activity

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.obsarix.butterfly.R
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.request.ImageUploader
import org.greenrobot.eventbus.EventBus

// The listeners of SetNameAct (修改昵称).

/** The back arrow. */
class FinishClick(private val act: SetNameAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.finish()
    }
}

/** 保存: the name typed is sent; an empty one is not. */
class SaveClick(private val act: SetNameAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        val name = act.findViewById<EditText>(R.id.name).text.toString().trim()
        if (name.isEmpty()) {
            Toast.makeText(act, "请输入昵称", Toast.LENGTH_SHORT).show()
            return
        }
        act.setKey("toast")
        ImageUploader(act).setName(name, SetNameCallback(act))
    }
}

/** The name is set: the profile screens reload it (event "user_document_name") and this screen closes. */
class SetNameCallback(private val act: SetNameAct) : SResultJsonCallback<String>(act) {
    override fun onSuccess(t: String?) {
        Toast.makeText(act, "修改成功", Toast.LENGTH_SHORT).show()
        EventBus.getDefault().post(EventBean("user_document_name"))
        act.finish()
    }
}
