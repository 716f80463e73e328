package com.obsarix.butterfly.config

/**
 * State shared by the score screens: the league picks a filter screen holds until it is confirmed
 * (added and removed ids per lottery tab), and the group keys of the league index ("1" the hot
 * leagues, then the initials A–Z).
 */
class AppConfig {

    /** The basketball filter's pending picks, per tab. */
    class SelectCache {
        private val allSelected = LinkedHashSet<String>()
        private val allCancelled = LinkedHashSet<String>()
        private val jcSelected = LinkedHashSet<String>()
        private val jcCancelled = LinkedHashSet<String>()
        private val nbaSelected = LinkedHashSet<String>()
        private val nbaCancelled = LinkedHashSet<String>()

        fun allSelected(): MutableSet<String> = allSelected
        fun allCancelled(): MutableSet<String> = allCancelled
        fun jcSelected(): MutableSet<String> = jcSelected
        fun jcCancelled(): MutableSet<String> = jcCancelled
        fun nbaSelected(): MutableSet<String> = nbaSelected
        fun nbaCancelled(): MutableSet<String> = nbaCancelled

        /** The group keys of the basketball league index. */
        fun hotSclassKeys(): List<String> = letters
    }

    companion object {
        // football filter: league ids to store or drop, per tab (all, 竞彩, 北单, 足彩)
        val allAddList = ArrayList<String>()
        val allRemoveList = ArrayList<String>()
        val jcAddList = ArrayList<String>()
        val jcRemoveList = ArrayList<String>()
        val bdAddList = ArrayList<String>()
        val bdRemoveList = ArrayList<String>()
        val zcAddList = ArrayList<String>()
        val zcRemoveList = ArrayList<String>()

        // basketball results filter: the same, per tab (all, 竞彩, NBA)
        val allPutTags = ArrayList<String>()
        val allRemoveTags = ArrayList<String>()
        val jcPutTags = ArrayList<String>()
        val jcRemoveTags = ArrayList<String>()
        val nbaPutTags = ArrayList<String>()
        val nbaRemoveTags = ArrayList<String>()

        /** The league groups in order: "1" (is_hot_sclass of a hot league), then the initials. */
        val letters: List<String> = listOf("1") + ('A'..'Z').map { it.toString() }

        val letterTags: List<String> = letters

        val selectCache = SelectCache()

        /** The circle tab has a light page under the status bar, so its icons are dark. */
        fun isStatusBarLight() = true
    }
}
