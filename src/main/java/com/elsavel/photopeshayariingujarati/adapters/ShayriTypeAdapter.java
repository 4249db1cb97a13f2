/*
 * Shows an array of strings as item_text rows and forwards a tap to an ItemClickListener with the
 * row's position and isLongClick always false. ShayriEditActivity uses it for the sticker
 * categories, and ShayriListAdapter wraps it to add the array to the callback.
 */
package com.elsavel.photopeshayariingujarati.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gujaratishayrionphoto.R;
import com.elsavel.photopeshayariingujarati.interfaces.ItemClickListener;

/**
 * One text row a name; a tap reports the row's position to the listener.
 */
public class ShayriTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The row count is this array's length; the adapter keeps the caller's array rather than a
     * copy.
     */
    private final String[] names;
    private final ItemClickListener itemClickListener;

    public ShayriTypeAdapter(String[] names, ItemClickListener itemClickListener) {
        this.names = names;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(names[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is taken when the tap happens, so it is the row's current place.
                // RecyclerView reports NO_POSITION (-1) while the holder isn't bound to a row.
                itemClickListener.onItemClick(view, holder.getAdapterPosition(), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.length;
    }
}
