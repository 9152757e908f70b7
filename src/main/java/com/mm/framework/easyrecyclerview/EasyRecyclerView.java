/*
 * Stacks a RecyclerView and a centred TextView in a FrameLayout and shows exactly one of them.
 * After setAdapter, an observer on the adapter rechecks its item count on each change, insertion
 * or removal. The layout manager and decorations are forwarded to the inner list.
 */
package com.mm.framework.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that shows a text in its place while its adapter has no rows.
 */
public class EasyRecyclerView extends FrameLayout {
    private final RecyclerView recyclerView;
    private final TextView emptyView;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        // Hidden until an adapter is set, so a view with no adapter shows the bare list rather
        // than the text.
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /** The text shown while there are no rows. */
    public void setEmptyText(CharSequence text) {
        emptyView.setText(text);
    }

    /**
     * The adapter must not be null, since an observer is registered on it.
     */
    public void setAdapter(final RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showEmpty(adapter);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                showEmpty(adapter);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                showEmpty(adapter);
            }
        });
        // The observer only reacts to later changes, so the current count is applied here once.
        showEmpty(adapter);
    }

    private void showEmpty(RecyclerView.Adapter<?> adapter) {
        // Example: an adapter emptied and then notified reports a count of 0 to onChanged, so the
        // text shows and the list is hidden.
        boolean empty = adapter.getItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
