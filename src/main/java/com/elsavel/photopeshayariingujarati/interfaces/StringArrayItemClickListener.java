package com.elsavel.photopeshayariingujarati.interfaces;

import android.view.View;

/**
 * Told which row was tapped, with the array that the list shows, so the position indexes into it.
 */
public interface StringArrayItemClickListener {
    void onStringArrayItemClick(View view, int position, boolean isLongClicked, String[] shayriArray);
}
