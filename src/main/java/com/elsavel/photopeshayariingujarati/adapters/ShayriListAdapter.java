package com.elsavel.photopeshayariingujarati.adapters;

import android.content.Context;
import android.view.View;

import com.elsavel.photopeshayariingujarati.interfaces.ItemClickListener;
import com.elsavel.photopeshayariingujarati.interfaces.StringArrayItemClickListener;

/**
 * One text row a shayari; a tap reports the row's position and the shown array to the listener.
 */
public class ShayriListAdapter extends ShayriTypeAdapter {
    public ShayriListAdapter(Context context, final String[] shayri, final StringArrayItemClickListener listener) {
        super(shayri, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, boolean isLongClick) {
                listener.onStringArrayItemClick(view, position, isLongClick, shayri);
            }
        });
    }
}
