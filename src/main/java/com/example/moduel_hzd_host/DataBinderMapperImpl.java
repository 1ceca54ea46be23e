/*
 * Maps this module's layouts to their binding classes, and maps tags and variable ids back to
 * names. A static table turns each R.layout id into a local constant from 1 to 11. getDataBinder
 * switches on that constant, checks the root view's tag against the expected "layout/..._0" string
 * and constructs the matching binding. getLayoutId goes the other way, from tag to R.layout id,
 * and convertBrIdToString turns BR ids into names. Ids not in the table yield null or 0 here, and
 * collectDependencies lists eight other modules' mappers.
 */
package com.example.moduel_hzd_host;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.moduel_hzd_host.databinding.ActivityJiaochenDetailsBindingImpl;
import com.example.moduel_hzd_host.databinding.ActivityJustMingxiangBindingImpl;
import com.example.moduel_hzd_host.databinding.ActivityMoreShipuBindingImpl;
import com.example.moduel_hzd_host.databinding.ActivityMoreVideoBindingImpl;
import com.example.moduel_hzd_host.databinding.ActivityWeighContainerBindingImpl;
import com.example.moduel_hzd_host.databinding.ActivityYangshengBindingImpl;
import com.example.moduel_hzd_host.databinding.FragmentChangBindingImpl;
import com.example.moduel_hzd_host.databinding.FragmentRecordPageBindingImpl;
import com.example.moduel_hzd_host.databinding.FragmentScreenHomepageBindingImpl;
import com.example.moduel_hzd_host.databinding.FragmentScreenSecondpageBindingImpl;
import com.example.moduel_hzd_host.databinding.FragmentScreenThirdpageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key. The
   * check in getDataBinder treats 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYJIAOCHENDETAILS = 1;

  private static final int LAYOUT_ACTIVITYJUSTMINGXIANG = 2;

  private static final int LAYOUT_ACTIVITYMORESHIPU = 3;

  private static final int LAYOUT_ACTIVITYMOREVIDEO = 4;

  private static final int LAYOUT_ACTIVITYWEIGHCONTAINER = 5;

  private static final int LAYOUT_ACTIVITYYANGSHENG = 6;

  private static final int LAYOUT_FRAGMENTCHANG = 7;

  private static final int LAYOUT_FRAGMENTRECORDPAGE = 8;

  private static final int LAYOUT_FRAGMENTSCREENHOMEPAGE = 9;

  private static final int LAYOUT_FRAGMENTSCREENSECONDPAGE = 10;

  private static final int LAYOUT_FRAGMENTSCREENTHIRDPAGE = 11;

  /**
   * Sized for the eleven layouts registered below. Adding a layout means a put here, a case in
   * getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each R.layout id maps to a distinct local constant, so the switch can tell the layouts apart
    // with small case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiaochen_details, LAYOUT_ACTIVITYJIAOCHENDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_just_mingxiang, LAYOUT_ACTIVITYJUSTMINGXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_shipu, LAYOUT_ACTIVITYMORESHIPU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_video, LAYOUT_ACTIVITYMOREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weigh_container, LAYOUT_ACTIVITYWEIGHCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yangsheng, LAYOUT_ACTIVITYYANGSHENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chang, LAYOUT_FRAGMENTCHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_page, LAYOUT_FRAGMENTRECORDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_homepage, LAYOUT_FRAGMENTSCREENHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_secondpage, LAYOUT_FRAGMENTSCREENSECONDPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_thirdpage, LAYOUT_FRAGMENTSCREENTHIRDPAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this is 0. The block is then skipped and the method returns
    // null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag. If it is missing the method throws rather than returning
      // null, so a view inflated another way fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYJIAOCHENDETAILS: {
          // Only this exact string is accepted. For example, a tag of
          // "layout/activity_jiaochen_details_1" fails equals and reaches the throw below.
          if ("layout/activity_jiaochen_details_0".equals(tag)) {
            return new ActivityJiaochenDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jiaochen_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJUSTMINGXIANG: {
          if ("layout/activity_just_mingxiang_0".equals(tag)) {
            return new ActivityJustMingxiangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_just_mingxiang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESHIPU: {
          if ("layout/activity_more_shipu_0".equals(tag)) {
            return new ActivityMoreShipuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_shipu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREVIDEO: {
          if ("layout/activity_more_video_0".equals(tag)) {
            return new ActivityMoreVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHCONTAINER: {
          if ("layout/activity_weigh_container_0".equals(tag)) {
            return new ActivityWeighContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weigh_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYANGSHENG: {
          if ("layout/activity_yangsheng_0".equals(tag)) {
            return new ActivityYangshengBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yangsheng is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANG: {
          if ("layout/fragment_chang_0".equals(tag)) {
            return new FragmentChangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDPAGE: {
          if ("layout/fragment_record_page_0".equals(tag)) {
            return new FragmentRecordPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENHOMEPAGE: {
          if ("layout/fragment_screen_homepage_0".equals(tag)) {
            return new FragmentScreenHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENSECONDPAGE: {
          if ("layout/fragment_screen_secondpage_0".equals(tag)) {
            return new FragmentScreenSecondpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_secondpage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENTHIRDPAGE: {
          if ("layout/fragment_screen_thirdpage_0".equals(tag)) {
            return new FragmentScreenThirdpageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_thirdpage is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because every case for a known id either returns
    // a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout with a tag, the method still ends
      // in null, since no case here builds a binding from several roots.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers need only test for 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_chang_0" yields R.layout.fragment_chang. An absent key gives
    // null, which is turned into 0 here and not unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 2 yields "viewModel" and
    // 3 yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. Each call returns a new list with
    // new mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bigkoo.timepickerview.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dev.module_white_noise.DataBinderMapperImpl());
    result.add(new com.example.module_hzd_weigh.DataBinderMapperImpl());
    result.add(new com.example.module_ui_compose.DataBinderMapperImpl());
    result.add(new com.fwlst.lib_base.DataBinderMapperImpl());
    result.add(new com.jtkj.lib_jtkj_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id-to-name table in its own class. The table is filled when sKeys is first used,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the three BR ids, _all, data and viewModel.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.data, "data");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  /**
   * Keys here must match, character for character, the tag strings that getDataBinder compares
   * against. If one side is changed without the other, the two lookups disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_jiaochen_details_0", R.layout.activity_jiaochen_details);
      sKeys.put("layout/activity_just_mingxiang_0", R.layout.activity_just_mingxiang);
      sKeys.put("layout/activity_more_shipu_0", R.layout.activity_more_shipu);
      sKeys.put("layout/activity_more_video_0", R.layout.activity_more_video);
      sKeys.put("layout/activity_weigh_container_0", R.layout.activity_weigh_container);
      sKeys.put("layout/activity_yangsheng_0", R.layout.activity_yangsheng);
      sKeys.put("layout/fragment_chang_0", R.layout.fragment_chang);
      sKeys.put("layout/fragment_record_page_0", R.layout.fragment_record_page);
      sKeys.put("layout/fragment_screen_homepage_0", R.layout.fragment_screen_homepage);
      sKeys.put("layout/fragment_screen_secondpage_0", R.layout.fragment_screen_secondpage);
      sKeys.put("layout/fragment_screen_thirdpage_0", R.layout.fragment_screen_thirdpage);
    }
  }
}
