/*
 * Supplies the data-binding mapper for this module by looking layout ids up in a sparse table, and
 * by resolving variable names and layout tags through two external maps. Both getDataBinder
 * overloads return null every time. For a layout id found in the table, they first throw if the
 * view has no tag. collectDependencies adds the base-adapters mapper as the one dependency.
 */
package com.ixdatro.stickermaker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.EmptyMapHolder;
import resources.SparseKeyNames;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This starts empty, and nothing in this class adds entries to it. SparseIntArray.get returns 0
   * for a missing key, so for an unregistered id the "> 0" checks below are false and the tag is
   * never read.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only an id registered with a positive value reaches the tag check. Both outcomes still end
    // in a null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns early, so views[0] below is never read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = (String) SparseKeyNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. A tag missing from EmptyMapHolder.emptyMap
    // also gives 0, so callers see 0 in both cases.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) EmptyMapHolder.emptyMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
