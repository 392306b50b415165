/*
 * Turns an inflated layout root into its typed binding object, and maps tag strings back to layout
 * resource ids. A layout resource id is first narrowed to a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then picks the binding class from that
 * id, and the root view's tag must match the expected tag string exactly. getLayoutId runs the
 * same pairing backwards through InnerLayoutIdLookup, and convertBrIdToString resolves the single
 * binding variable id. All tables are static, filled once during class initialization and only
 * read afterwards, and collectDependencies hands back two further mappers from libraries.
 */
package com.prinorix.micfit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorix.micfit.databinding.ActivityEQSettingBindingImpl;
import com.prinorix.micfit.databinding.ActivityGestureSettingsBindingImpl;
import com.prinorix.micfit.databinding.ActivityHeadSetLanguageSettingBindingImpl;
import com.prinorix.micfit.databinding.ActivityHeadsetSettingBindingImpl;
import com.prinorix.micfit.databinding.ActivityLookupHeadsetBindingImpl;
import com.prinorix.micfit.databinding.ActivityMoreSettingBindingImpl;
import com.prinorix.micfit.databinding.ActivityNoiseReductionModeBindingImpl;
import com.prinorix.micfit.databinding.ActivitySettingItemBindingImpl;
import com.prinorix.micfit.databinding.ActivityShowDownTimeSettingBindingImpl;
import com.prinorix.micfit.databinding.DialogAddHeadsetDeviceBindingImpl;
import com.prinorix.micfit.databinding.DialogRoundCornerBindingImpl;
import com.prinorix.micfit.databinding.FragmentBaseBindingImpl;
import com.prinorix.micfit.databinding.FragmentHeadsetHomeBindingImpl;
import com.prinorix.micfit.databinding.LayoutHeartCardTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the fourteen supported layouts appears in four places that must stay in step: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder, and a tag entry
 * in InnerLayoutIdLookup. Leaving one out makes that layout resolve to null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local ids below; the capacity of 14 matches
   * the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * that the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYEQSETTING = 1;

  private static final int LAYOUT_ACTIVITYGESTURESETTINGS = 2;

  private static final int LAYOUT_ACTIVITYHEADSETLANGUAGESETTING = 3;

  private static final int LAYOUT_ACTIVITYHEADSETSETTING = 4;

  private static final int LAYOUT_ACTIVITYLOOKUPHEADSET = 5;

  private static final int LAYOUT_ACTIVITYMORESETTING = 6;

  private static final int LAYOUT_ACTIVITYNOISEREDUCTIONMODE = 7;

  private static final int LAYOUT_ACTIVITYSETTINGITEM = 8;

  private static final int LAYOUT_ACTIVITYSHOWDOWNTIMESETTING = 9;

  private static final int LAYOUT_DIALOGADDHEADSETDEVICE = 10;

  private static final int LAYOUT_DIALOGROUNDCORNER = 11;

  private static final int LAYOUT_FRAGMENTBASE = 12;

  private static final int LAYOUT_FRAGMENTHEADSETHOME = 13;

  private static final int LAYOUT_LAYOUTHEARTCARDTIPS = 14;

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinorix.micfit.R.layout.activity_e_q_setting, LAYOUT_ACTIVITYEQSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinorix.micfit.R.layout.activity_gesture_settings, LAYOUT_ACTIVITYGESTURESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinorix.micfit.R.layout.activity_head_set_language_setting, LAYOUT_ACTIVITYHEADSETLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinorix.micfit.R.layout.activity_headset_setting, LAYOUT_ACTIVITYHEADSETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinorix.micfit.R.layout.activity_lookup_headset, LAYOUT_ACTIVITYLOOKUPHEADSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinorix.micfit.R.layout.activity_more_setting, LAYOUT_ACTIVITYMORESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinorix.micfit.R.layout.activity_noise_reduction_mode, LAYOUT_ACTIVITYNOISEREDUCTIONMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinorix.micfit.R.layout.activity_setting_item, LAYOUT_ACTIVITYSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinorix.micfit.R.layout.activity_show_down_time_setting, LAYOUT_ACTIVITYSHOWDOWNTIMESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinorix.micfit.R.layout.dialog_add_headset_device, LAYOUT_DIALOGADDHEADSETDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinorix.micfit.R.layout.dialog_round_corner, LAYOUT_DIALOGROUNDCORNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinorix.micfit.R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinorix.micfit.R.layout.fragment_headset_home, LAYOUT_FRAGMENTHEADSETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinorix.micfit.R.layout.layout_heart_card_tips, LAYOUT_LAYOUTHEARTCARDTIPS);
  }

  /**
   * Creates a new binding instance on each successful call; nothing is cached between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_base gives 12 here, while an unlisted layout id gives 0 and
    // the method falls through to return null without looking at the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the layout is known to be handled, so a null tag throws a
      // RuntimeException for listed layouts but not for others.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEQSETTING: {
          // Matching is by exact string equality. For activity_e_q_setting only
          // "layout/activity_e_q_setting_0" is accepted, and any other tag, such as one ending in
          // _1, raises IllegalArgumentException naming the layout and the tag received; every
          // later case follows the same pattern.
          if("layout/activity_e_q_setting_0".equals(tag)) {
            return new ActivityEQSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_q_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTURESETTINGS: {
          if("layout/activity_gesture_settings_0".equals(tag)) {
            return new ActivityGestureSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gesture_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADSETLANGUAGESETTING: {
          if("layout/activity_head_set_language_setting_0".equals(tag)) {
            return new ActivityHeadSetLanguageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_set_language_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADSETSETTING: {
          if("layout/activity_headset_setting_0".equals(tag)) {
            return new ActivityHeadsetSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_headset_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKUPHEADSET: {
          if("layout/activity_lookup_headset_0".equals(tag)) {
            return new ActivityLookupHeadsetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lookup_headset is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESETTING: {
          if("layout/activity_more_setting_0".equals(tag)) {
            return new ActivityMoreSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOISEREDUCTIONMODE: {
          if("layout/activity_noise_reduction_mode_0".equals(tag)) {
            return new ActivityNoiseReductionModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noise_reduction_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGITEM: {
          if("layout/activity_setting_item_0".equals(tag)) {
            return new ActivitySettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWDOWNTIMESETTING: {
          if("layout/activity_show_down_time_setting_0".equals(tag)) {
            return new ActivityShowDownTimeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_down_time_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDHEADSETDEVICE: {
          if("layout/dialog_add_headset_device_0".equals(tag)) {
            return new DialogAddHeadsetDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_headset_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROUNDCORNER: {
          if("layout/dialog_round_corner_0".equals(tag)) {
            return new DialogRoundCornerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_round_corner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEADSETHOME: {
          if("layout/fragment_headset_home_0".equals(tag)) {
            return new FragmentHeadsetHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_headset_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEARTCARDTIPS: {
          if("layout/layout_heart_card_tips_0".equals(tag)) {
            return new LayoutHeartCardTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_heart_card_tips is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every handled case
    // either returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose inflated root is several views; only the tag of views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check a handled layout still falls through and
      // the method returns null; its only other outcome is the RuntimeException for a missing tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: for example, "layout/dialog_round_corner_0" yields
   * R.layout.dialog_round_corner, while null or an unknown tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so the null check is needed before unboxing; without it an
    // unknown tag would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, which gives "_all" and matches BR._all; SparseArray.get returns null for
    // any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list with new instances of the two mappers on every call; the capacity of 2
   * matches what is added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so the array is built on first use of convertBrIdToString rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag strings here must match the literals compared in getDataBinder character for character, or
   * getLayoutId and getDataBinder would disagree about a layout. Like InnerBrLookup, it is filled
   * on first use, here of getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 14 equals the number of entries; each value is the same R.layout id used as a key
     * in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_e_q_setting_0", com.prinorix.micfit.R.layout.activity_e_q_setting);
      sKeys.put("layout/activity_gesture_settings_0", com.prinorix.micfit.R.layout.activity_gesture_settings);
      sKeys.put("layout/activity_head_set_language_setting_0", com.prinorix.micfit.R.layout.activity_head_set_language_setting);
      sKeys.put("layout/activity_headset_setting_0", com.prinorix.micfit.R.layout.activity_headset_setting);
      sKeys.put("layout/activity_lookup_headset_0", com.prinorix.micfit.R.layout.activity_lookup_headset);
      sKeys.put("layout/activity_more_setting_0", com.prinorix.micfit.R.layout.activity_more_setting);
      sKeys.put("layout/activity_noise_reduction_mode_0", com.prinorix.micfit.R.layout.activity_noise_reduction_mode);
      sKeys.put("layout/activity_setting_item_0", com.prinorix.micfit.R.layout.activity_setting_item);
      sKeys.put("layout/activity_show_down_time_setting_0", com.prinorix.micfit.R.layout.activity_show_down_time_setting);
      sKeys.put("layout/dialog_add_headset_device_0", com.prinorix.micfit.R.layout.dialog_add_headset_device);
      sKeys.put("layout/dialog_round_corner_0", com.prinorix.micfit.R.layout.dialog_round_corner);
      sKeys.put("layout/fragment_base_0", com.prinorix.micfit.R.layout.fragment_base);
      sKeys.put("layout/fragment_headset_home_0", com.prinorix.micfit.R.layout.fragment_headset_home);
      sKeys.put("layout/layout_heart_card_tips_0", com.prinorix.micfit.R.layout.layout_heart_card_tips);
    }
  }
}
