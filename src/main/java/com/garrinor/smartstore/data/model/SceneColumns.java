/*
 * ACTION_NUM maps to the column "count", not the inherited "_count".
 */
package com.garrinor.smartstore.data.model;

import android.provider.BaseColumns;

interface SceneColumns extends BaseColumns {

    String NAME = "name";

    String ID = "id";

    String ACTION_NUM = "count";
}
