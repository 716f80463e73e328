package com.obsarix.butterfly.ui.home.fragment

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Vibrator
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R

/** The sound (and shake) of a goal prompt, as the voice settings chose ("1" 默认, "2" 欢呼, "3" 叮咚). */
object GoalPrompt {

    private var pool: SoundPool? = null

    /** The home or guest goal sound of the football settings. */
    fun footballSound(home: Boolean): Int =
        when (SPUtils.getInstance("foot_set_voice").getString(if (home) "home_voice" else "guest_voice", "1")) {
            "2" -> R.raw.huanhu
            "3" -> R.raw.default_voice
            else -> R.raw.luo
        }

    fun play(context: Context, sound: Int, shake: Boolean) {
        val sounds = pool ?: SoundPool.Builder().setMaxStreams(1)
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build()).build()
            .also { pool = it }
        sounds.setOnLoadCompleteListener { p, id, status -> if (status == 0) p.play(id, 1f, 1f, 1, 0, 1f) }
        sounds.load(context.applicationContext, sound, 1)
        if (shake) (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(300)
    }
}
