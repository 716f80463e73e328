/*
 * Shows the about screen with the app version name and a support QQ number read from the "splash"
 * preference store. The copy button's listener class receives this activity and can call copy,
 * which puts plain text on the clipboard.
 */
package com.obsarix.butterfly.ui.user.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.base.BaseAct
import kotlinx.android.synthetic.main.about_act.*

@SuppressLint("Registered")
class UserAboutAct : BaseAct() {

    @SuppressLint("SetTextI18n")
    override fun init() {
        code.text = "当前版本号V ${getVersionName()}"
        tvTitle.text = "关于我们"
        QQ.text = "客服QQ: ${SPUtils.getInstance("splash").getString("qq")}"
    }

    override fun onClick() {
        copy.setOnClickListener(CopyClick(this))
    }


    override fun getLayoutId(): Int {
        return R.layout.about_act
    }

    internal fun copy(text: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val data = ClipData.newPlainText("Label", text)
        // The success toast is shown before the clip is actually set.
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
        manager.setPrimaryClip(data)
    }

    @Throws(Exception::class)
    private fun getVersionName(): String {
        // Looks up this app's own package with flags 0, so only basic package info such as
        // versionName is loaded.
        return packageManager.getPackageInfo(packageName, 0).versionName
    }


}
