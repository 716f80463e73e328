/*
 * Drives the countdown digits on the scheme details screen. Each tick splits the remaining
 * milliseconds into days, hours, minutes and seconds, then writes the tens and ones digit of each
 * into the activity's public binding through updateTextView. When time runs out, the timer
 * disables the pay button and hides the member-price bar. The timer reaches into the activity's
 * binding, so the layout must be inflated before start is called.
 */
package com.obsarix.butterfly.activity.scheme

import android.os.CountDownTimer
import android.view.View

import java.util.concurrent.TimeUnit

class InitCountDownTimer
    (
    mTime: Long,
    //此间隔为重写onTick() 中的间隔毫秒数
    interval: Long,
    private val activity: SchemeDetailsActivity
) : CountDownTimer(mTime, interval) {
    override fun onTick(millisUntilFinished: Long) {
        val day: Long
        val hour: Long
        val minute: Long
        val second: Long
        day = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        // Hours, minutes and seconds keep only the remainder within the next unit: 90,061,000 ms
        // gives 1 day, 1 hour, 1 minute and 1 second. Days are not capped, so 123 days would show
        // 12 in the tens view.
        hour = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
        minute = (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                % 60)
        second = (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                % 60)
        val mDay = 10L
        val mHou = 10L
        val mMin = 10L
        val mSec = 10L
        activity.updateTextView(activity.binding.tvDaysTens,day / mDay)
        activity.updateTextView(activity.binding.tvDaysOnes,day % mDay)
        activity.updateTextView(activity.binding.tvHoursTens,hour / mHou)
        activity.updateTextView(activity.binding.tvHoursOnes,hour % mHou)
        activity.updateTextView(activity.binding.tvMinutesTens,minute / mMin)
        activity.updateTextView(activity.binding.tvMinutesOnes,minute % mMin)
        activity.updateTextView(activity.binding.tvSecondsTens,second / mSec)
        activity.updateTextView(activity.binding.tvSecondsOnes,second % mSec)
    }

    //重写倒計時完成時的方法
    override fun onFinish() {
        activity.binding.btnPayScheme.isEnabled = false
        activity.binding.llFreeBottom.visibility = View.GONE
    }
}
