/*
 * Mutable holder for one scene action row. convertContentValues turns it into ContentValues keyed
 * by the column names from SceneActionColumns.
 */
package com.garrinor.smartstore.data.model;

import android.content.ContentValues;

/**
 * 情景动作数据类型: one action of the scene whose id it holds.
 */
public class SceneActionModel implements SceneActionColumns {

    private int id;
    private int acttype;
    /**
     * The string fields start empty rather than null, so an action saved without them writes empty
     * strings unless a setter passes null.
     */
    private String objectid = "";
    private String ep = "";
    private String para1 = "";
    private String para2 = "";
    private String para3 = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActtype() {
        return acttype;
    }

    public void setActtype(int acttype) {
        this.acttype = acttype;
    }

    public String getObjectid() {
        return objectid;
    }

    public void setObjectid(String objectid) {
        this.objectid = objectid;
    }

    public String getEp() {
        return ep;
    }

    public void setEp(String ep) {
        this.ep = ep;
    }

    public String getPara1() {
        return para1;
    }

    public void setPara1(String para1) {
        this.para1 = para1;
    }

    public String getPara2() {
        return para2;
    }

    public void setPara2(String para2) {
        this.para2 = para2;
    }

    public String getPara3() {
        return para3;
    }

    public void setPara3(String para3) {
        this.para3 = para3;
    }

    public ContentValues convertContentValues() {
        ContentValues values = new ContentValues();
        // Every field is written on each call, unset numbers as 0, so the row always carries the
        // scene id given to setId along with the action data.
        values.put(ID, id);
        values.put(ACTTYPE, acttype);
        values.put(OBJECTID, objectid);
        values.put(EP, ep);
        values.put(PARA1, para1);
        values.put(PARA2, para2);
        values.put(PARA3, para3);
        return values;
    }
}
