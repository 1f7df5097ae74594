/*
 * Holds column-name strings; the table's own "id" column is separate from the "_id" column
 * inherited from BaseColumns.
 */
package com.garrinor.smartstore.data.model;

import android.provider.BaseColumns;

/**
 * Scene action table's columns
 */
interface SceneActionColumns extends BaseColumns {

    String ID = "id";

    String OBJECTID = "objectid";

    String PARA1 = "para1";

    String PARA2 = "para2";

    String PARA3 = "para3";

    String EP = "ep";

    String ACTTYPE = "acttype";
}
