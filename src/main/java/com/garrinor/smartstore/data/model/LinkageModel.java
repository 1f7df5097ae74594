/*
 * Holds one linkage rule: a name, an enable flag, a link type and an action type, then a group of
 * c_ fields and a group of a_ fields. Each group has an object id, an endpoint and three
 * parameters. The rule can be turned into a database row through convertContentValues, or passed
 * between Android components as a Parcelable. The parcel write and read sequences list the fields
 * in the same order, which is what lets CREATOR rebuild an equal object.
 */
package com.garrinor.smartstore.data.model;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * 联动数据类型
 */
public class LinkageModel implements Parcelable,LinkageModelColumns{

    /**
     * The int fields default to 0. Unlike in the two message models, id is also written to
     * ContentValues.
     */
    private int id;
    private String name;
    private int enable;
    private int linktype;
    private int acttype;
    private String c_objectid;      //触发数据对应的objectid
    private String c_ep;
    private int c_value;
    private String c_relation;
    private String c_para1;
    private String c_para2;
    private String c_para3;
    private String a_objectid;
    private String a_ep;
    private String a_para1;
    private String a_para2;
    private String a_para3;

    /**
     * Sets every String field except name to "", so a new object never yields null for them from
     * getters or convertContentValues. name stays null until setName, and enable, c_value and
     * acttype start at 0.
     */
    public LinkageModel() {
        linktype = 0;//默认linktype=0
        c_objectid = "";
        c_ep = "";
        c_relation = "";
        c_para1 = "";
        c_para2 = "";
        c_para3 = "";
        a_objectid = "";
        a_ep = "";
        a_para1 = "";
        a_para2 = "";
        a_para3 = "";
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setLinktype(int linktype) {
        this.linktype = linktype;
    }

    public void setC_objectid(String c_objectid) {
        this.c_objectid = c_objectid;
    }

    public void setC_ep(String c_ep) {
        this.c_ep = c_ep;
    }

    public void setC_value(int c_value) {
        this.c_value = c_value;
    }

    public void setC_relation(String c_relation) {
        this.c_relation = c_relation;
    }

    public void setC_para1(String c_para1) {
        this.c_para1 = c_para1;
    }

    public void setC_para2(String c_para2) {
        this.c_para2 = c_para2;
    }

    public void setC_para3(String c_para3) {
        this.c_para3 = c_para3;
    }

    public void setActtype(int acttype) {
        this.acttype = acttype;
    }

    public void setA_objectid(String a_objectid) {
        this.a_objectid = a_objectid;
    }

    public void setA_ep(String a_ep) {
        this.a_ep = a_ep;
    }

    public void setA_para1(String a_para1) {
        this.a_para1 = a_para1;
    }

    public void setA_para2(String a_para2) {
        this.a_para2 = a_para2;
    }

    public void setA_para3(String a_para3) {
        this.a_para3 = a_para3;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getEnable() {
        return enable;
    }

    public int getLinktype() {
        return linktype;
    }

    public String getC_objectid() {
        return c_objectid;
    }

    public String getC_ep() {
        return c_ep;
    }

    public int getC_value() {
        return c_value;
    }

    public String getC_relation() {
        return c_relation;
    }

    public String getC_para1() {
        return c_para1;
    }

    public String getC_para2() {
        return c_para2;
    }

    public String getC_para3() {
        return c_para3;
    }

    public int getActtype() {
        return acttype;
    }

    public String getA_objectid() {
        return a_objectid;
    }

    public String getA_ep() {
        return a_ep;
    }

    public String getA_para1() {
        return a_para1;
    }

    public String getA_para2() {
        return a_para2;
    }

    public String getA_para3() {
        return a_para3;
    }


    /**
     * Keys are string literals, so a column rename must also be made in this method. Unlike
     * AlarmMessage and IpcLinkageMessage, the values carry id under the key "id".
     */
    public ContentValues convertContentValues() {
        ContentValues values = new ContentValues();
        {
            values.put("id", id);
            values.put("name", name);
            values.put("enable", enable);
            values.put("linktype", linktype);
            values.put("c_objectid", c_objectid);
            values.put("c_ep", c_ep);
            values.put("c_value", c_value);
            values.put("c_relation", c_relation);
            values.put("c_para1", c_para1);
            values.put("c_para2", c_para2);
            values.put("c_para3", c_para3);
            values.put("acttype", acttype);
            values.put("a_objectid", a_objectid);
            values.put("a_ep", a_ep);
            values.put("a_para1", a_para1);
            values.put("a_para2", a_para2);
            values.put("a_para3", a_para3);
        }
        return values;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, which is the case this flag would
        // report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.enable);
        dest.writeInt(this.linktype);
        dest.writeString(this.c_objectid);
        dest.writeString(this.c_ep);
        dest.writeInt(this.c_value);
        dest.writeString(this.c_relation);
        dest.writeString(this.c_para1);
        dest.writeString(this.c_para2);
        dest.writeString(this.c_para3);
        dest.writeInt(this.acttype);
        dest.writeString(this.a_objectid);
        dest.writeString(this.a_ep);
        dest.writeString(this.a_para1);
        dest.writeString(this.a_para2);
        dest.writeString(this.a_para3);
    }

    /**
     * Android looks up the Parcelable factory by the name CREATOR, so it must stay public, static
     * and final.
     */
    public static final Creator<LinkageModel> CREATOR = new Creator<LinkageModel>() {
        @Override
        public LinkageModel createFromParcel(Parcel source) {
            return new LinkageModel(source);
        }

        @Override
        public LinkageModel[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new LinkageModel[size];
        }
    };

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. It bypasses the no-argument
     * constructor, so the "" defaults do not apply and every value comes from the parcel.
     */
    protected LinkageModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.enable = in.readInt();
        this.linktype = in.readInt();
        this.c_objectid = in.readString();
        this.c_ep = in.readString();
        this.c_value = in.readInt();
        this.c_relation = in.readString();
        this.c_para1 = in.readString();
        this.c_para2 = in.readString();
        this.c_para3 = in.readString();
        this.acttype = in.readInt();
        this.a_objectid = in.readString();
        this.a_ep = in.readString();
        this.a_para1 = in.readString();
        this.a_para2 = in.readString();
        this.a_para3 = in.readString();
    }
}
