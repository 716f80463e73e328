/*
 * Gives each settings screen small click listeners built on four bases. FinishListener closes the
 * screen, OpenListener starts another screen, SwitchListener writes a boolean into a named SPUtils
 * store and posts "score_set_refresh", and SaveListener runs a function it was given. The row
 * listeners of the range and sort screens only set a field on their activity and redraw the two
 * rows through markRow; storing is left to the onKey that their save listener calls.
 */
package com.obsarix.butterfly.ui.home.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.widget.SwitchButton
import org.greenrobot.eventbus.EventBus

// The click listeners of the score settings screens. A switch stores its new state at once (the
// lists read it on their next bind); a choice screen keeps its pick until save (or back) stores it.

/** Closes the screen. */
open class FinishListener(private val act: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = act.finish()
}

/** Opens another settings screen. */
open class OpenListener(private val act: Activity, private val target: Class<*>) : View.OnClickListener {
    override fun onClick(v: View?) = act.startActivity(Intent(act, target))
}

/** A switch stores its state under key of the store, then the score lists redraw. */
open class SwitchListener(private val store: String, private val key: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast requires this listener to sit on a SwitchButton. The isChecked value read at
        // click time is stored under key in the store named store.
        SPUtils.getInstance(store).put(key, (v as SwitchButton).isChecked)
        // Posted after the write, so any subscriber that reads the store sees the new state.
        EventBus.getDefault().post(EventBean("score_set_refresh"))
    }
}

/** Saves the choice of a settings screen: its onKey stores it and closes the screen. */
open class SaveListener(private val save: () -> Unit) : View.OnClickListener {
    /**
     * save runs on every tap. A bound reference such as act::onKey calls the activity given at
     * construction.
     */
    override fun onClick(v: View?) = save()
}

/** Marks row one of two (text and tick image) and unmarks the other. */
internal fun markRow(act: Activity, on: Int, onImg: Int, off: Int, offImg: Int) {
    // The on row gets one text colour and the tick drawable. The off row gets the other colour,
    // and resource 0 clears its drawable. Calling again with the ids swapped reverses the marking.
    act.findViewById<TextView>(on).setTextColor(-0x9e980a)
    act.findViewById<ImageView>(onImg).setBackgroundResource(R.drawable.ic_foot_set_img)
    act.findViewById<TextView>(off).setTextColor(-0xcccccd)
    act.findViewById<ImageView>(offImg).setBackgroundResource(0)
}

// FootSetAct
class FootBackClickListener(act: FootSetAct) : FinishListener(act)
class FootSortClickListener(act: FootSetAct) : OpenListener(act, MatchSortAct::class.java)
class FootHomeVoiceClickListener(act: FootSetAct) : OpenListener(act, VoiceSetAct::class.java)
class FootGuestVoiceClickListener(act: FootSetAct) : OpenListener(act, GuestVoiceSetAct::class.java)
class FootPromptClickListener(act: FootSetAct) : OpenListener(act, PromptRangeAct::class.java)
/**
 * All six football switches share the store "foot_set_voice" and differ only by key.
 */
class FootGoalVoiceSwitchListener(act: FootSetAct) : SwitchListener("foot_set_voice", "is_goal_voice_open")
class FootGoalShakeSwitchListener(act: FootSetAct) : SwitchListener("foot_set_voice", "is_goal_shake_open")
class FootRedVoiceSwitchListener(act: FootSetAct) : SwitchListener("foot_set_voice", "is_red_voice_open")
class FootRedShakeSwitchListener(act: FootSetAct) : SwitchListener("foot_set_voice", "is_red_shake_open")
class FootRedYellowSwitchListener(act: FootSetAct) : SwitchListener("foot_set_voice", "is_red_yellow_open")
class FootRankSwitchListener(act: FootSetAct) : SwitchListener("foot_set_voice", "is_rank_open")

// BasketSetAct
class BackClickListener(act: BasketSetAct) : FinishListener(act)
class PromptClickListener(act: BasketSetAct) : OpenListener(act, BasketPromptRangeAct::class.java)
/**
 * The basketball voice and shake switches both use the key "is_open", but in two different stores,
 * so their values stay separate.
 */
class VoiceSwitchClickListener(act: BasketSetAct) : SwitchListener("basket_set_voice", "is_open")
class ShakeSwitchClickListener(act: BasketSetAct) : SwitchListener("basket_set_shake", "is_open")

// BasketPromptRangeAct: 0 followed matches, 1 all matches
class FinishClickListener2(act: BasketPromptRangeAct) : FinishListener(act)
/**
 * act::onKey is bound when the listener is built.
 */
class SaveClickListener2(act: BasketPromptRangeAct) : SaveListener(act::onKey)

class AllMatchClickListener(private val act: BasketPromptRangeAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Example: a tap here sets matchFilter to 1, ticks all_match/img1 and clears
        // attention_match/img2. The attention listener does the reverse and sets 0.
        act.matchFilter = 1
        markRow(act, R.id.all_match, R.id.img1, R.id.attention_match, R.id.img2)
    }
}

class AttentionMatchClickListener(private val act: BasketPromptRangeAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.matchFilter = 0
        markRow(act, R.id.attention_match, R.id.img2, R.id.all_match, R.id.img1)
    }
}

// PromptRangeAct: 0 followed matches, 1 all matches
class PromptRangeFinishClickListener(act: PromptRangeAct) : FinishListener(act)
class PromptRangeSaveClickListener(act: PromptRangeAct) : SaveListener(act::onKey)

class PromptRangeAllClickListener(private val act: PromptRangeAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Uses the same 0/1 meaning and the same row ids as the basketball range screen, but
        // stores the value in a field named tag.
        act.tag = 1
        markRow(act, R.id.all_match, R.id.img1, R.id.attention_match, R.id.img2)
    }
}

class PromptRangeAttentionClickListener(private val act: PromptRangeAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.tag = 0
        markRow(act, R.id.attention_match, R.id.img2, R.id.all_match, R.id.img1)
    }
}

// MatchSortAct: 0 by league, 1 by time
class MatchSortFinishClickListener(act: MatchSortAct) : FinishListener(act)
class MatchSortSaveClickListener(act: MatchSortAct) : SaveListener(act::onKey)

class MatchSortTimeClickListener(private val act: MatchSortAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The sort screen's tag is 1 for the time row and 0 for the league row; its two listeners
        // mark the rows in opposite order.
        act.tag = 1
        markRow(act, R.id.time_sort, R.id.time_img, R.id.sclass_sort, R.id.sclass_img)
    }
}

class MatchSortClassClickListener(private val act: MatchSortAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        act.tag = 0
        markRow(act, R.id.sclass_sort, R.id.sclass_img, R.id.time_sort, R.id.time_img)
    }
}

// GuestVoiceSetAct: "1" 默认, "2" 欢呼, "3" 叮咚
class GuestVoiceFinishClickListener(act: GuestVoiceSetAct) : FinishListener(act)
class GuestVoiceSaveClickListener(act: GuestVoiceSetAct) : SaveListener(act::onKey)

class GuestVoiceDefaultClickListener(private val act: GuestVoiceSetAct) : View.OnClickListener {
    /**
     * Each voice row passes its own code to setState with true; the three listeners differ only in
     * that code.
     */
    override fun onClick(v: View?) = act.setState("1", true)
}

class GuestVoiceHuanhuClickListener(private val act: GuestVoiceSetAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.setState("2", true)
}

class GuestVoiceLuoguClickListener(private val act: GuestVoiceSetAct) : View.OnClickListener {
    override fun onClick(v: View?) = act.setState("3", true)
}
