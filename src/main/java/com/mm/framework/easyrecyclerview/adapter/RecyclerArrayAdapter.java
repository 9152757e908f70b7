package com.mm.framework.easyrecyclerview.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An adapter over a list of items; each row is a BaseViewHolder made by OnCreateViewHolder.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private boolean notifyOnChange = true;

    public RecyclerArrayAdapter() {
    }

    /** Starts with the items of the list (kept in an own list). */
    public RecyclerArrayAdapter(Context context, List<T> objects) {
        items.addAll(objects);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public abstract BaseViewHolder<T> OnCreateViewHolder(ViewGroup parent, int viewType);

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void addAll(Collection<? extends T> more) {
        items.addAll(more);
        if (notifyOnChange) notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        if (notifyOnChange) notifyDataSetChanged();
    }

    /** Whether addAll and clear redraw the list at once; turning it on redraws it now. */
    public void setNotifyOnChange(boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
        if (notifyOnChange) notifyDataSetChanged();
    }

    /** The kind of row at the position, handed to OnCreateViewHolder. */
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final BaseViewHolder<T> holder = OnCreateViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        holder.setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
