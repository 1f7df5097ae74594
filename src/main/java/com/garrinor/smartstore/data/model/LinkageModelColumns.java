/*
 * Column-name constants for a linkage table; extending BaseColumns also brings in "_id" and
 * "_count", which are separate from the table's own "id" column.
 */
package com.garrinor.smartstore.data.model;

import android.provider.BaseColumns;

interface LinkageModelColumns extends BaseColumns {

    String NAME = "name";

    String LINK_TYPE = "linktype";

    String ID = "id";

    /**
     * The C_ and A_ constants form matching sets of object id, three para columns and ep, and only
     * the C_ side adds relation and value.
     */
    String C_RELATION = "c_relation";
    String C_VALUE = "c_value";
    String A_OBJECT_ID = "a_objectid";
    String A_PARA1 = "a_para1";
    String A_PARA2 = "a_para2";
    String A_PARA3 = "a_para3";
    String A_EP = "a_ep";
    String ACT_TYPE = "acttype";
    String ENABLE = "enable";
    String C_OBJECT_ID = "c_objectid";
    String C_PARA1 = "c_para1";
    String C_PARA2 = "c_para2";
    String C_PARA3 = "c_para3";
    String C_EP = "c_ep";

}
