/*
 * Mutable holder for one scene row; convertContentValues turns it into ContentValues keyed by the
 * SceneColumns names.
 */
package com.garrinor.smartstore.data.model;

import android.content.ContentValues;

/**
 * 情景数据类型
 */
public class SceneModel implements SceneColumns {

    private int id;
    private String name;
    private int count;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ContentValues convertContentValues() {
        ContentValues values = new ContentValues();
        values.put(ID, id);
        values.put(NAME, name);
        // count is stored under ACTION_NUM, so the field name and the column name differ. A name
        // never set goes in as null.
        values.put(ACTION_NUM, count);
        return values;
    }
}
