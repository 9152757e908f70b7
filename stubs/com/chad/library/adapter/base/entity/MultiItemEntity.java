// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (the library is not served by
// the Maven registry). Items of a BaseMultiItemQuickAdapter tell their view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
