package com.obsarix.butterfly.base

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.fragment.app.DialogFragment

/**
 * The dialogs of the second generation: a full-window layout (getLayoutId) whose content view
 * (initContentView) slides in from the bottom; a tap on the root around it (bindRootView) or on a
 * close control (onViewClick) closes the dialog. init runs once the view exists, then onClick.
 */
abstract class BaseDialogFra : DialogFragment(), DialogInterface.OnKeyListener {

    private var rootView: View? = null
    private var contentView: View? = null

    abstract fun getLayoutId(): Int

    abstract fun init()

    open fun onClick() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        onClick()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    /** The root around the content: a tap on it closes the dialog. */
    fun bindRootView(view: View) {
        rootView = view
        view.setOnClickListener { onViewClick(it) }
    }

    /** The content: it slides in from the bottom, and taps on it stay inside. */
    fun initContentView(view: View) {
        contentView = view
        view.isClickable = true
        view.startAnimation(TranslateAnimation(0f, 0f, 1000f, 0f).apply { duration = 200 })
    }

    /** A close control (or the root) was tapped: the dialog closes. */
    fun onViewClick(view: View?) {
        if (isAdded) dismissAllowingStateLoss()
    }

    fun openActivity(cls: Class<*>) {
        startActivity(Intent(requireContext(), cls))
    }

    fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean = false
}
