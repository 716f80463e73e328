/*
 * Builds the agreement dialog on BaseDialogFra: init locks it open and binds the content area, and
 * onClick wires the four text buttons. Each decision both reports to the callback and hands the
 * tap to onViewClick.
 */
package com.obsarix.butterfly.dialog

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.base.BaseDialogFra
import com.obsarix.butterfly.callback.AcceptCallback

/**
 * The first-run agreement: the user agreement and privacy policy open as pages; agreeing is stored
 * (first_install_open_agree false) and the callback gets true, refusing gives false. Back does not
 * close it.
 */
class AgreementDialog : BaseDialogFra() {

    private var callback: AcceptCallback<Boolean>? = null

    fun setCallback(callback: AcceptCallback<Boolean>) {
        this.callback = callback
    }

    override fun getLayoutId() = R.layout.dialog_agreement

    override fun init() {
        // Taps outside the dialog are ignored as well as back presses, so only agree or refuse end
        // it.
        isCancelable = false
        initContentView(requireView().findViewById<LinearLayout>(R.id.llAgreement))
    }

    override fun onClick() {
        val view = requireView()
        view.findViewById<TextView>(R.id.tvAgreementUser).setOnClickListener { openPage("用户使用协议", Api.YONG_HU_URL) }
        view.findViewById<TextView>(R.id.tvAgreementPrivacy).setOnClickListener { openPage("隐私政策", Api.YIN_SI_URL) }
        view.findViewById<TextView>(R.id.tvAgreementAgree).setOnClickListener {
            // The flag is stored before the callback runs, so code reacting to true already sees
            // it. Refusing writes nothing.
            SPUtils.getInstance().put("first_install_open_agree", false)
            callback?.run(true)
            onViewClick(it)
        }
        view.findViewById<TextView>(R.id.tvAgreementRefuse).setOnClickListener {
            callback?.run(false)
            onViewClick(it)
        }
    }

    /**
     * The page is opened by its class name as text, so renaming or moving that activity fails only
     * at run time. The url is Api.BASE_URL followed by the given path.
     */
    private fun openPage(title: String, path: String) {
        startActivity(Intent().setClassName(requireContext(), "com.obsarix.butterfly.ui.other.activity.WapAdvertisementAct")
            .putExtra("title", title).putExtra("url", Api.BASE_URL + path))
    }
}
