/*
 * Picks the icon for a medal from its id and from whether the user has obtained it. The id string
 * selects one of 48 medal pairs, and the obtained flag picks between the normal drawable and the
 * hide variant for that same id. The ids fall in five blocks: 1 to 12, 21 to 29, 41 to 49, 61 to
 * 66 and 81 to 92. Any other id gets null.
 */
package com.prinorix.feature.user.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prinorix.common.network.entity.mine.MedalModel;
import com.prinorix.feature.user.R;

/**
 * Stateless holder for one static lookup, so callers use it without creating an instance.
 */
public class MedalUtils {


    /**
     * 获取奖章资源
     */
    public static Drawable getMedalDrawable(Context context, MedalModel.MedalListBean medalListBean) {
        // Stays null unless a case below matches, and that null is what callers receive for an
        // unknown id.
        Drawable drawable = null;
        // Read once before the switch, so every case makes its choice from the same flag.
        boolean isObtain = medalListBean.isIsObtain();
        // Ids are matched as exact strings, so "01" or " 1" match no case. Each case pairs id N
        // with ic_medal_N when obtained and with ic_medal_hide_N otherwise.
        switch (medalListBean.getMedalId()){
            // First block, ids 1 to 12. For example, medal "3" with isObtain false loads
            // ic_medal_hide_3, and with isObtain true it loads ic_medal_3.
            case "1":
                // ContextCompat.getDrawable resolves the resource through the given context, so
                // the result follows that context's resources and theme.
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_1 : R.drawable.ic_medal_hide_1);
                break;
            case "2":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_2 : R.drawable.ic_medal_hide_2);
                break;
            case "3":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_3 : R.drawable.ic_medal_hide_3);
                break;
            case "4":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_4 : R.drawable.ic_medal_hide_4);
                break;
            case "5":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_5 : R.drawable.ic_medal_hide_5);
                break;
            case "6":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_6 : R.drawable.ic_medal_hide_6);
                break;
            case "7":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_7 : R.drawable.ic_medal_hide_7);
                break;
            case "8":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_8 : R.drawable.ic_medal_hide_8);
                break;
            case "9":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_9 : R.drawable.ic_medal_hide_9);
                break;
            case "10":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_10 : R.drawable.ic_medal_hide_10);
                break;
            case "11":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_11 : R.drawable.ic_medal_hide_11);
                break;
            case "12":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_12 : R.drawable.ic_medal_hide_12);
                break;
            // Second block, ids 21 to 29; there are no cases for 13 to 20, so those ids return
            // null.
            case "21":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_21 : R.drawable.ic_medal_hide_21);
                break;
            case "22":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_22 : R.drawable.ic_medal_hide_22);
                break;
            case "23":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_23 : R.drawable.ic_medal_hide_23);
                break;
            case "24":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_24 : R.drawable.ic_medal_hide_24);
                break;
            case "25":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_25 : R.drawable.ic_medal_hide_25);
                break;
            case "26":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_26 : R.drawable.ic_medal_hide_26);
                break;
            case "27":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_27 : R.drawable.ic_medal_hide_27);
                break;
            case "28":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_28 : R.drawable.ic_medal_hide_28);
                break;
            case "29":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_29 : R.drawable.ic_medal_hide_29);
                break;
            // Third block, ids 41 to 49; ids 30 to 40 have no drawable here and fall through to
            // null.
            case "41":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_41 : R.drawable.ic_medal_hide_41);
                break;
            case "42":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_42 : R.drawable.ic_medal_hide_42);
                break;
            case "43":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_43 : R.drawable.ic_medal_hide_43);
                break;
            case "44":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_44 : R.drawable.ic_medal_hide_44);
                break;
            case "45":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_45 : R.drawable.ic_medal_hide_45);
                break;
            case "46":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_46 : R.drawable.ic_medal_hide_46);
                break;
            case "47":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_47 : R.drawable.ic_medal_hide_47);
                break;
            case "48":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_48 : R.drawable.ic_medal_hide_48);
                break;
            case "49":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_49 : R.drawable.ic_medal_hide_49);
                break;
            // Fourth block, ids 61 to 66; the gaps from 50 to 60 and from 67 to 80 also return
            // null.
            case "61":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_61 : R.drawable.ic_medal_hide_61);
                break;
            case "62":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_62 : R.drawable.ic_medal_hide_62);
                break;
            case "63":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_63 : R.drawable.ic_medal_hide_63);
                break;
            case "64":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_64 : R.drawable.ic_medal_hide_64);
                break;
            case "65":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_65 : R.drawable.ic_medal_hide_65);
                break;
            case "66":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_66 : R.drawable.ic_medal_hide_66);
                break;
            // Last block, ids 81 to 92, running to the end of the switch. Adding a medal means
            // adding both drawables and a case that follows the same pattern.
            case "81":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_81 : R.drawable.ic_medal_hide_81);
                break;
            case "82":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_82 : R.drawable.ic_medal_hide_82);
                break;
            case "83":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_83 : R.drawable.ic_medal_hide_83);
                break;
            case "84":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_84 : R.drawable.ic_medal_hide_84);
                break;
            case "85":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_85 : R.drawable.ic_medal_hide_85);
                break;
            case "86":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_86 : R.drawable.ic_medal_hide_86);
                break;
            case "87":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_87 : R.drawable.ic_medal_hide_87);
                break;
            case "88":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_88 : R.drawable.ic_medal_hide_88);
                break;
            case "89":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_89 : R.drawable.ic_medal_hide_89);
                break;
            case "90":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_90 : R.drawable.ic_medal_hide_90);
                break;
            case "91":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_91 : R.drawable.ic_medal_hide_91);
                break;
            case "92":
                drawable = ContextCompat.getDrawable(context, isObtain ?R.drawable.ic_medal_92 : R.drawable.ic_medal_hide_92);
                break;
        }
        // Returns the loaded drawable, or null when no case matched, so callers must handle a null
        // result before drawing it.
        return drawable;
    }

}
