/*
 * Builds a dialog that reuses the linkage list layout to offer a list of SceneActionModel entries
 * for picking an action. The caller passes the entries and an ActionSelectListener through the
 * constructor. The adapter and the item click listener both receive this fragment, which is how
 * they can reach the public actions and callback fields. The layout's floating button is hidden
 * because this dialog offers only the list.
 */
package com.garrinor.smartstore.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.model.SceneActionModel;

import java.util.List;

import unnamed.ActionAdapter;
import unnamed.ActionItemClickListener;
import unnamed.ActionSelectListener;

/**
 * A simple {@link Fragment} subclass.
 */

@SuppressLint("ValidFragment")
public class LinkageActionFragment extends DialogFragment{
    View dialogView;
    ListView listView;

    public List<SceneActionModel> actions;
    public ActionSelectListener callback;

    public LinkageActionFragment() {

    }

    /**
     * Both values are kept only in plain fields, so a fragment rebuilt through the empty
     * constructor has neither.
     */
    public LinkageActionFragment(List<SceneActionModel> actions,ActionSelectListener callback) {
        this.actions = actions;
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // attaches the view.
        dialogView = getActivity().getLayoutInflater().inflate(R.layout.fragment_linkage,null );
        listView = (ListView) dialogView.findViewById(R.id.linkage_list);
        listView.setAdapter(new ActionAdapter(this, null));
        listView.setOnItemClickListener(new ActionItemClickListener(LinkageActionFragment.this));
        FloatingActionButton fab = (FloatingActionButton) dialogView.findViewById(R.id.fab);
        fab.setVisibility(View.GONE);
        builder.setView(dialogView).setTitle("执行任务");
        return builder.create();
    }
}
