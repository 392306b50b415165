/*
 * Maps a sport type id to a string resource, an icon resource and a distance flag, using fixed
 * tables. Each lookup stands alone and needs no order of calls.
 */
package com.prinorix.micfit.util

import com.prinorix.micfit.R

object SportUtils {

    /**
     * Each Triple holds the type id, the name string and the background mipmap. Some ids share a
     * name, for example 2 and 16 both use outdoor_run.
     */
    private val sportTypeArray = arrayListOf(
        Triple(1, R.string.indoor_run, R.mipmap.ic_home_treadmill_bg),
        Triple(2, R.string.outdoor_run, R.mipmap.ic_home_outdoor_bg),
        Triple(3, R.string.foot, R.mipmap.ic_home_outdoor_bg),
        Triple(4, R.string.outdoor_cycling, R.mipmap.ic_home_outdoor_bg),
        Triple(5, R.string.climb, R.mipmap.ic_home_mountain_bg),

        Triple(16, R.string.outdoor_run,R.mipmap.ic_home_outdoor_bg),
        Triple(17, R.string.indoor_run,R.mipmap.ic_home_indoor_bg),
        Triple(18, R.string.walk_model,R.mipmap.ic_home_outdoor_bg),
        Triple(19, R.string.football_model,R.mipmap.ic_home_outdoor_bg),

        // 羽毛球
        Triple(20, R.string.badminton,R.mipmap.ic_home_outdoor_bg),
        // 网球
        Triple(21, R.string.tennis,R.mipmap.ic_home_outdoor_bg),
        Triple(22, R.string.cycling,R.mipmap.ic_home_outdoor_bg),
        Triple(23, R.string.climb,R.mipmap.ic_home_mountain_bg),
        Triple(24, R.string.basketball,R.mipmap.ic_home_outdoor_bg),
        Triple(25, R.string.elliptical_machine,R.mipmap.ic_home_indoor_bg),
        Triple(26, R.string.yoga,R.mipmap.ic_home_indoor_bg),
        Triple(27, R.string.swim,R.mipmap.ic_home_swimming_bg),
        Triple(29, R.string.sit_ups,R.mipmap.ic_home_indoor_bg),
        Triple(31, R.string.push_ups,R.mipmap.ic_home_indoor_bg),
        Triple(32, R.string.triathlon,R.mipmap.ic_home_outdoor_bg),
        Triple(33, R.string.free_training,R.mipmap.ic_home_indoor_bg),
        Triple(34, R.string.walk_machine,R.mipmap.ic_home_treadmill_bg),
        Triple(35, R.string.rotation,R.mipmap.ic_home_indoor_bg),
        Triple(36, R.string.jump_rope,R.mipmap.ic_home_indoor_bg),
        Triple(37, R.string.stairs_movement,R.mipmap.ic_home_indoor_bg),
        Triple(38, R.string.treadmills,R.mipmap.ic_home_treadmill_bg),
        Triple(39, R.string.aerobics,R.mipmap.ic_home_indoor_bg),
        Triple(40, R.string.kick_the_shuttlecock,R.mipmap.ic_home_outdoor_bg),
        Triple(41, R.string.dumbbell,R.mipmap.ic_home_indoor_bg),
        Triple(42, R.string.dancing,R.mipmap.ic_home_indoor_bg),
        Triple(43, R.string.pilates,R.mipmap.ic_home_indoor_bg),
        Triple(44, R.string.the_hoop,R.mipmap.ic_home_indoor_bg),
        Triple(45, R.string.table_tennis,R.mipmap.ic_home_pingpong_bg),
        Triple(46, R.string.indoor_cycling,R.mipmap.ic_home_indoor_bg),
        Triple(47, R.string.outdoor_cycling,R.mipmap.ic_home_outdoor_bg),
        Triple(48, R.string.foot,R.mipmap.ic_home_outdoor_bg),
        Triple(49, R.string.power,R.mipmap.ic_home_indoor_bg)
    )

    /**
     * Returns the string resource for the first matching id, or 0 when the id is not listed, so
     * callers must check for 0 before resolving it.
     */
    fun getSportType(type: Int): Int {
        return sportTypeArray.find {
            it.first == type
        }?.second ?: 0
    }
    /**
     * An unlisted id falls back to ic_home_outdoor_bg. For example, type 28 has no row and gets
     * the outdoor background.
     */
    fun getSportIcon(type: Int): Int {
        return sportTypeArray.find {
            it.first == type
        }?.third ?: R.mipmap.ic_home_outdoor_bg
    }

    /**
     * Builds a new list on each call and checks membership. Only these 12 ids return true, so type
     * 19 returns false even though it is in sportTypeArray.
     */
    fun isDistanceSport(type:Int):Boolean = listOf(
        1,
        2,
        3,
        4,
        5,
        16,
        17,
        18,
        22,
        23,
        47,
        48,
    ).contains(type)

}
