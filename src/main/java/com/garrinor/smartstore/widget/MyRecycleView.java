/*
 * Makes a long-pressed row open the context menu registered on this list. showContextMenuForChild
 * stores the row's view, adapter position and item id in a field, and getContextMenuInfo returns
 * that field to the menu, so menu handlers learn which row was pressed.
 */
package com.garrinor.smartstore.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;

/**
 * A RecyclerView whose rows open the context menu registered on it, with the row's position in an
 * AdapterContextMenuInfo as a ListView gives.
 */
public class MyRecycleView extends RecyclerView {

    /**
     * Info of the last row whose menu was asked for; it stays set after the menu closes.
     */
    private AdapterView.AdapterContextMenuInfo contextMenuInfo;

    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        int position = getChildAdapterPosition(originalView);
        // A view with no adapter position (-1, for example a row being removed) gets no menu.
        if (position < 0) {
            return false;
        }
        // Set before the super call, which builds the menu and reads this field through
        // getContextMenuInfo; the id is -1 unless the adapter overrides getItemId.
        contextMenuInfo = new AdapterView.AdapterContextMenuInfo(originalView, position, getAdapter().getItemId(position));
        return super.showContextMenuForChild(originalView);
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return contextMenuInfo;
    }
}
