/*
 * Maps layout resource ids and root view tags to concrete ViewDataBinding classes for this app's
 * layouts. getDataBinder first turns a layout id into a small case number (1 to 12) through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the tag strings accepted
 * for that layout and constructs the matching binding. getLayoutId goes the other way, from tag to
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a BR id back into its name
 * through InnerBrLookup. Unlisted layouts yield null or 0, and collectDependencies supplies one
 * further mapper from the base adapters library.
 */
package com.beltenix.paditraining;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenix.paditraining.databinding.ActivityMainBindingImpl;
import com.beltenix.paditraining.databinding.ActivitySplashBindingImpl;
import com.beltenix.paditraining.databinding.FragmentAssetsBindingImpl;
import com.beltenix.paditraining.databinding.FragmentDashboardBindingImpl;
import com.beltenix.paditraining.databinding.FragmentDashboardBindingLandImpl;
import com.beltenix.paditraining.databinding.FragmentDashboardBindingSw600dpImpl;
import com.beltenix.paditraining.databinding.FragmentLoginBindingImpl;
import com.beltenix.paditraining.databinding.FragmentManagerDownloadBindingImpl;
import com.beltenix.paditraining.databinding.FragmentScormBindingImpl;
import com.beltenix.paditraining.databinding.FragmentSplashBindingImpl;
import com.beltenix.paditraining.databinding.LayoutConfirmDialogBindingImpl;
import com.beltenix.paditraining.databinding.LayoutDialogBindingImpl;
import com.beltenix.paditraining.databinding.RowAssetBindingImpl;
import com.beltenix.paditraining.databinding.RowSectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the case numbers used in getDataBinder. A layout
   * with several folder variants, such as fragment_dashboard, still gets one entry because its
   * variants share one resource id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assets, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_download, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scorm, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_confirm_dialog, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_asset, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_section, 12);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and no entry maps to 0, so 0 means this
    // mapper does not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared against strings of the form folder/name_0, so a known layout whose
      // root view has no tag is rejected outright.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its listed tag strings; any other non-null tag means the view does
      // not match the layout id, and the case throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_assets_0".equals(tag)) {
            return new FragmentAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assets is invalid. Received: " + tag);
        }
        // fragment_dashboard has three folder variants with one layout id, each with its own
        // binding class. For example, layout-sw600dp/fragment_dashboard_0 fails the first test and
        // returns FragmentDashboardBindingSw600dpImpl.
        case  4: {
          if ("layout-land/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingLandImpl(component, view);
          }
          if ("layout-sw600dp/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_manager_download_0".equals(tag)) {
            return new FragmentManagerDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_download is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_scorm_0".equals(tag)) {
            return new FragmentScormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scorm is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/layout_confirm_dialog_0".equals(tag)) {
            return new LayoutConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm_dialog is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/layout_dialog_0".equals(tag)) {
            return new LayoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/row_asset_0".equals(tag)) {
            return new RowAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_asset is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/row_section_0".equals(tag)) {
            return new RowSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_section is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every known case number either returns a
    // binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of root views returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is read, and it must be non-null for a known layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so whenever the tag check passes, this overload returns null for
      // every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly.
    if (tag == null) {
      return 0;
    }
    // The lookup result is unboxed only after the null check, so an unknown tag gives 0. For
    // example, layout-land/fragment_dashboard_0 gives R.layout.fragment_dashboard.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 14 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the BR constants: each id from 0 to 14 maps to its property name.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "email");
      sKeys.put(2, "hasItems");
      sKeys.put(3, "isExpanded");
      sKeys.put(4, "message");
      sKeys.put(5, "negativeText");
      sKeys.put(6, "password");
      sKeys.put(7, "positiveText");
      sKeys.put(8, "showActionView");
      sKeys.put(9, "showContent");
      sKeys.put(10, "showNoCoursesView");
      sKeys.put(11, "showStep2");
      sKeys.put(12, "showSubTitle");
      sKeys.put(13, "subTitleText");
      sKeys.put(14, "title");
    }
  }

  /**
   * Maps each accepted root tag to its layout resource id. There are fourteen keys for twelve
   * layouts because the three fragment_dashboard tags share one id.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_assets_0", R.layout.fragment_assets);
      sKeys.put("layout-land/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout-sw600dp/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_manager_download_0", R.layout.fragment_manager_download);
      sKeys.put("layout/fragment_scorm_0", R.layout.fragment_scorm);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/layout_confirm_dialog_0", R.layout.layout_confirm_dialog);
      sKeys.put("layout/layout_dialog_0", R.layout.layout_dialog);
      sKeys.put("layout/row_asset_0", R.layout.row_asset);
      sKeys.put("layout/row_section_0", R.layout.row_section);
    }
  }
}
