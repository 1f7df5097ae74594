/*
 * Owns the app's SQLite schema and turns rows into model objects for alarm messages, scenes with
 * their actions, linkages and IPC linkage messages. onCreate builds the CREATE TABLE text through
 * initStringBuilder and runs it. onUpgrade drops those tables and calls onCreate, so any version
 * change discards stored rows. The query and write helpers take the SQLiteDatabase from the
 * caller, normally the one from getSQLiteDatabase on the shared instance, and each query reads
 * every column, maps each row by column name and closes its cursor before returning. Scene rows
 * and scene action rows share the value in their id column, which is how actions are found and
 * deleted with their scene.
 */
package com.garrinor.smartstore.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garrinor.smartstore.data.model.AlarmMessage;
import com.garrinor.smartstore.data.model.IpcLinkageMessage;
import com.garrinor.smartstore.data.model.LinkageModel;
import com.garrinor.smartstore.data.model.SceneActionModel;
import com.garrinor.smartstore.data.model.SceneModel;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Process-wide helper, created lazily by getInstance.
     */
    private static DatabaseHelper instance;

    /**
     * Synchronized so that two threads cannot both see null and build two helpers. Only the
     * application context is kept, so the singleton holds no short-lived context.
     */
    public synchronized static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    public static final String DATABASE_NAME = "SmartStore";

    /**
     * Raising this runs onUpgrade on existing installs, which drops and recreates every table.
     * Lowering it reaches SQLiteOpenHelper's default downgrade handling, which throws.
     */
    public static final int DATABASE_VERSION = 7;

    public static final String DEVICES_TABLE = "devices";
    public static final String ALARM_MESSAGE_TABLE = "alarm_message_table";
    public static final String SCENE_TABLE = "scene_table";
    public static final String SCENE_ACTION_TABLE = "scene_action_table";
    public static final String LINKAGE_TABLE = "linkage_table";

    public static final String IPC_LINKAGE_MSG_TABLE = "ipc_linkage_table";

    /**
     * These hold the CREATE TABLE text that onCreate executes. They are public and stay empty
     * until initStringBuilder runs.
     */
    public StringBuilder deviceStringBuilder = new StringBuilder();
    public StringBuilder alarmMessageStringBuilder = new StringBuilder();
    public StringBuilder sceneStringBuilder = new StringBuilder();
    public StringBuilder sceneActionStringBuilder = new StringBuilder();
    public StringBuilder linkageStringBuilder = new StringBuilder();

    public StringBuilder ipclinkageMsgStringBuilder = new StringBuilder();

    /**
     * Appends to the builders without clearing them. The text is one valid statement per table
     * only after the first call on an instance, and a second call would double each statement.
     */
    private void initStringBuilder() {

        alarmMessageStringBuilder.append("CREATE TABLE " + ALARM_MESSAGE_TABLE + " (");
        // AUTOINCREMENT keeps _id values from being reused after rows are deleted.
        // queryAlarmMessageList reads _id back as a string id.
        alarmMessageStringBuilder.append("_id INTEGER PRIMARY KEY AUTOINCREMENT,");
        alarmMessageStringBuilder.append("user_name VARCHAR,");
        alarmMessageStringBuilder.append("did VARCHAR,");
        alarmMessageStringBuilder.append("gateway_name VARCHAR,");
        alarmMessageStringBuilder.append("device_id VARCHAR,");
        alarmMessageStringBuilder.append("zone_type VARCHAR,");
        alarmMessageStringBuilder.append("name VARCHAR,");
        alarmMessageStringBuilder.append("nwk_addr VARCHAR,");
        alarmMessageStringBuilder.append("ep VARCHAR,");
        alarmMessageStringBuilder.append("date_time VARCHAR,");
        // w_mode and status are the only integer columns here, and they are read back with getInt.
        alarmMessageStringBuilder.append("w_mode INTEGER,");
        alarmMessageStringBuilder.append("status INTEGER,");
        alarmMessageStringBuilder.append("description VARCHAR )");

        sceneStringBuilder.append("CREATE TABLE " + SCENE_TABLE + " (");
        sceneStringBuilder.append("_id INTEGER PRIMARY KEY AUTOINCREMENT,");
        // id holds the scene's own number, separate from the _id row key. querySceneList orders by
        // it.
        sceneStringBuilder.append("id INTEGER,");
        sceneStringBuilder.append("name VARCHAR,");
        sceneStringBuilder.append("count INTEGER)");

        sceneActionStringBuilder.append("CREATE TABLE " + SCENE_ACTION_TABLE + " (");
        sceneActionStringBuilder.append("_id INTEGER PRIMARY KEY AUTOINCREMENT,");
        // Here id is the owning scene's id, so many action rows share one value.
        // querySceneActionList and deleteScene both select on it.
        sceneActionStringBuilder.append("id INTEGER,");
        sceneActionStringBuilder.append("acttype VARCHAR,");
        sceneActionStringBuilder.append("objectid VARCHAR,");
        sceneActionStringBuilder.append("ep VARCHAR,");
        sceneActionStringBuilder.append("para1 VARCHAR,");
        sceneActionStringBuilder.append("para2 VARCHAR,");
        sceneActionStringBuilder.append("para3 VARCHAR )");

        linkageStringBuilder.append("CREATE TABLE " + LINKAGE_TABLE + " (");
        // Unlike the other tables, the linkage id is the row key itself. Inserting a second row
        // with an existing id conflicts, and SQLiteDatabase.insert reports that by returning -1.
        linkageStringBuilder.append("id INTEGER PRIMARY KEY,");
        linkageStringBuilder.append("name VARCHAR,");
        linkageStringBuilder.append("enable INTEGER,");
        linkageStringBuilder.append("linktype INTEGER,");

        // The c_ group and the a_ group after acttype are read back column by column in
        // queryLinkageList, so a column renamed here must be renamed there too.
        linkageStringBuilder.append("c_objectid VARCHAR,");
        linkageStringBuilder.append("c_ep VARCHAR,");
        linkageStringBuilder.append("c_relation VARCHAR,");
        linkageStringBuilder.append("c_value INTEGER,");
        linkageStringBuilder.append("c_para1 VARCHAR,");
        linkageStringBuilder.append("c_para2 VARCHAR,");
        linkageStringBuilder.append("c_para3 VARCHAR,");

        linkageStringBuilder.append("acttype INTEGER,");
        linkageStringBuilder.append("a_objectid VARCHAR,");
        linkageStringBuilder.append("a_ep VARCHAR,");
        linkageStringBuilder.append("a_para1 VARCHAR,");
        linkageStringBuilder.append("a_para2 VARCHAR,");
        linkageStringBuilder.append("a_para3 VARCHAR )");

        ipclinkageMsgStringBuilder.append("CREATE TABLE " + IPC_LINKAGE_MSG_TABLE + " (");
        // INTEGER PRIMARY KEY without AUTOINCREMENT aliases SQLite's rowid, so the ids of deleted
        // rows may be handed out again.
        ipclinkageMsgStringBuilder.append("_id INTEGER PRIMARY KEY,");
        ipclinkageMsgStringBuilder.append("user_name VARCHAR,");
        ipclinkageMsgStringBuilder.append("did VARCHAR,");
        ipclinkageMsgStringBuilder.append("camera_id VARCHAR,");
        ipclinkageMsgStringBuilder.append("link_name VARCHAR,");
        ipclinkageMsgStringBuilder.append("date_time VARCHAR,");
        ipclinkageMsgStringBuilder.append("sub_type VARCHAR,");
        ipclinkageMsgStringBuilder.append("device_name VARCHAR,");
        ipclinkageMsgStringBuilder.append("link_type VARCHAR,");
        ipclinkageMsgStringBuilder.append("zone_type VARCHAR,");
        ipclinkageMsgStringBuilder.append("camera_name VARCHAR,");
        ipclinkageMsgStringBuilder.append("description VARCHAR,");
        ipclinkageMsgStringBuilder.append("gateway_name VARCHAR,");
        ipclinkageMsgStringBuilder.append("result VARCHAR )");

    }

    /**
     * Public as well as reached through getInstance. Each direct call makes a separate helper over
     * the same database file.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Must run before the execSQL calls, since the builders are empty until then.
        initStringBuilder();
        // SQLiteOpenHelper runs onCreate inside a transaction, so if any of these statements
        // fails, none of the tables is kept.
        db.execSQL(alarmMessageStringBuilder.toString());
        db.execSQL(sceneStringBuilder.toString());
        db.execSQL(sceneActionStringBuilder.toString());
        db.execSQL(linkageStringBuilder.toString());
        db.execSQL(ipclinkageMsgStringBuilder.toString());
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops instead of migrating, whatever oldVersion and newVersion are. IF EXISTS lets it
        // run even when a table is absent from the older schema.
        db.execSQL("DROP TABLE IF EXISTS " + ALARM_MESSAGE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + SCENE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + SCENE_ACTION_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + LINKAGE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + IPC_LINKAGE_MSG_TABLE);
        // Recreates the current schema on the same connection and inside the same upgrade
        // transaction.
        onCreate(db);
    }

    /**
     * Deletes every row, since 1=1 matches all rows. The table name is concatenated into the SQL,
     * so callers pass one of the table constants. The AUTOINCREMENT counters kept by SQLite are
     * not reset by this.
     */
    public void emptyTable(SQLiteDatabase db, String table) {
        db.execSQL("delete from " + table + " where 1=1");
    }

    /**
     * selection and selectionArgs go straight to SQLiteDatabase.query, and null for both returns
     * every message. Rows are ordered by date_time descending, compared as text because the column
     * is VARCHAR. Newest-first therefore holds only when the stored times sort lexically in time
     * order.
     */
    public List<AlarmMessage> queryAlarmMessageList(SQLiteDatabase db, String selection, String[] selectionArgs) {
        List<AlarmMessage> list = new ArrayList<>();
        Cursor cursor = db.query(ALARM_MESSAGE_TABLE, null, selection, selectionArgs, null, null, "date_time DESC");
        while (cursor.moveToNext()) {
            AlarmMessage alarmMessage = new AlarmMessage();
            // A null projection selects every column, so each getColumnIndex call here finds its
            // column.
            alarmMessage.setDid(cursor.getString(cursor.getColumnIndex("did")));
            alarmMessage.setUser_name(cursor.getString(cursor.getColumnIndex("user_name")));
            alarmMessage.setGateway_name(cursor.getString(cursor.getColumnIndex("gateway_name")));
            alarmMessage.setDevice_id(cursor.getString(cursor.getColumnIndex("device_id")));
            alarmMessage.setZone_type(cursor.getString(cursor.getColumnIndex("zone_type")));
            alarmMessage.setName(cursor.getString(cursor.getColumnIndex("name")));
            alarmMessage.setEp(cursor.getString(cursor.getColumnIndex("ep")));
            alarmMessage.setNwk_addr(cursor.getString(cursor.getColumnIndex("nwk_addr")));
            alarmMessage.setDate_time(cursor.getString(cursor.getColumnIndex("date_time")));
            alarmMessage.setW_mode(cursor.getInt(cursor.getColumnIndex("w_mode")));
            alarmMessage.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
            alarmMessage.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            alarmMessage.setId(cursor.getString(cursor.getColumnIndex("_id")));

            list.add(alarmMessage);
        }
        cursor.close();
        return list;
    }

    /**
     * Returns the actions of one scene in table order. sceneId + "" turns 3 into the argument "3",
     * and an unknown id gives an empty list.
     */
    public List<SceneActionModel> querySceneActionList(SQLiteDatabase db, int sceneId) {
        List<SceneActionModel> list = new ArrayList<>();
        Cursor cursor = db.query(SCENE_ACTION_TABLE, null, "id=?", new String[]{sceneId + ""}, null, null, null);
        while (cursor.moveToNext()) {
            SceneActionModel actionModel = new SceneActionModel();
            actionModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
            // acttype is stored as VARCHAR but read with getInt, which relies on SQLite converting
            // the stored text to a number; text that is not numeric reads as 0.
            actionModel.setActtype(cursor.getInt(cursor.getColumnIndex("acttype")));
            actionModel.setObjectid(cursor.getString(cursor.getColumnIndex("objectid")));
            actionModel.setEp(cursor.getString(cursor.getColumnIndex("ep")));
            actionModel.setPara1(cursor.getString(cursor.getColumnIndex("para1")));
            actionModel.setPara2(cursor.getString(cursor.getColumnIndex("para2")));
            actionModel.setPara3(cursor.getString(cursor.getColumnIndex("para3")));
            list.add(actionModel);
        }
        cursor.close();
        return list;
    }

    /**
     * Ordered by the scene's own id, not by insertion order.
     */
    public List<SceneModel> querySceneList(SQLiteDatabase db, String selection, String[] selectionArgs) {
        List<SceneModel> list = new ArrayList<>();
        Cursor cursor = db.query(SCENE_TABLE, null, selection, selectionArgs, null, null, "id ASC");
        while (cursor.moveToNext()) {
            SceneModel sceneModel = new SceneModel();
            sceneModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
            sceneModel.setName(cursor.getString(cursor.getColumnIndex("name")));
            sceneModel.setCount(cursor.getInt(cursor.getColumnIndex("count")));
            list.add(sceneModel);
        }
        cursor.close();
        return list;
    }

    /**
     * Writes the scene row and then one row per action, each through its model's
     * convertContentValues. The actions join the scene through the id value those content values
     * carry. An empty list writes only the scene. The insert results are not checked and no
     * transaction wraps the calls, so a scene can be kept with only some of its actions if an
     * insert fails.
     */
    public void addScene(SQLiteDatabase db, SceneModel sceneModel, List<SceneActionModel> actionModels) {

        db.insert(SCENE_TABLE, null, sceneModel.convertContentValues());

        for (SceneActionModel actionModel : actionModels) {
            db.insert(SCENE_ACTION_TABLE, null, actionModel.convertContentValues());
        }

    }

    /**
     * Removes the scene and every action carrying the same id. Both deletes use the same id, so
     * their order does not change the final rows.
     */
    public void deleteScene(SQLiteDatabase db, int id) {
        db.delete(SCENE_TABLE, "id=?", new String[]{id + ""});

        db.delete(SCENE_ACTION_TABLE, "id=?", new String[]{id + ""});
    }

    /**
     * Follows the same pattern as the other queries, ordered by id ascending.
     */
    public List<LinkageModel> queryLinkageList(SQLiteDatabase db, String selection, String[] selectionArgs) {
        List<LinkageModel> list = new ArrayList<>();
        Cursor cursor = db.query(LINKAGE_TABLE, null, selection, selectionArgs, null, null, "id ASC");
        while (cursor.moveToNext()) {
            LinkageModel linkageModel = new LinkageModel();
            linkageModel.setId(cursor.getInt(cursor.getColumnIndex("id")));
            linkageModel.setName(cursor.getString(cursor.getColumnIndex("name")));
            linkageModel.setEnable(cursor.getInt(cursor.getColumnIndex("enable")));
            linkageModel.setLinktype(cursor.getInt(cursor.getColumnIndex("linktype")));

            linkageModel.setC_objectid(cursor.getString(cursor.getColumnIndex("c_objectid")));
            linkageModel.setC_ep(cursor.getString(cursor.getColumnIndex("c_ep")));
            linkageModel.setC_relation(cursor.getString(cursor.getColumnIndex("c_relation")));
            linkageModel.setC_value(cursor.getInt(cursor.getColumnIndex("c_value")));
            linkageModel.setC_para1(cursor.getString(cursor.getColumnIndex("c_para1")));
            linkageModel.setC_para2(cursor.getString(cursor.getColumnIndex("c_para2")));
            linkageModel.setC_para3(cursor.getString(cursor.getColumnIndex("c_para3")));

            linkageModel.setActtype(cursor.getInt(cursor.getColumnIndex("acttype")));
            linkageModel.setA_objectid(cursor.getString(cursor.getColumnIndex("a_objectid")));
            linkageModel.setA_ep(cursor.getString(cursor.getColumnIndex("a_ep")));
            linkageModel.setA_para1(cursor.getString(cursor.getColumnIndex("a_para1")));
            linkageModel.setA_para2(cursor.getString(cursor.getColumnIndex("a_para2")));
            linkageModel.setA_para3(cursor.getString(cursor.getColumnIndex("a_para3")));
            list.add(linkageModel);
        }
        cursor.close();
        return list;
    }

    /**
     * Returns newest date_time text first, with the same text-ordering caveat as
     * queryAlarmMessageList.
     */
    public List<IpcLinkageMessage> queryIpcLinkageMsgList(SQLiteDatabase db, String selection, String[] selectionArgs) {
        List<IpcLinkageMessage> list = new ArrayList<>();
        Cursor cursor = db.query(IPC_LINKAGE_MSG_TABLE, null, selection, selectionArgs, null, null, "date_time DESC");
        while (cursor.moveToNext()) {
            IpcLinkageMessage msg = new IpcLinkageMessage();
            msg.setUser_name(cursor.getString(cursor.getColumnIndex("user_name")));
            msg.setDid(cursor.getString(cursor.getColumnIndex("did")));
            msg.setCamera_id(cursor.getString(cursor.getColumnIndex("camera_id")));
            msg.setLink_name(cursor.getString(cursor.getColumnIndex("link_name")));
            msg.setDate_time(cursor.getString(cursor.getColumnIndex("date_time")));
            msg.setSub_type(cursor.getString(cursor.getColumnIndex("sub_type")));
            msg.setDevice_name(cursor.getString(cursor.getColumnIndex("device_name")));
            msg.setLink_type(cursor.getString(cursor.getColumnIndex("link_type")));
            msg.setZone_type(cursor.getString(cursor.getColumnIndex("zone_type")));
            msg.setCamera_name(cursor.getString(cursor.getColumnIndex("camera_name")));
            msg.setDescription(cursor.getString(cursor.getColumnIndex("description")));
            msg.setGateway_name(cursor.getString(cursor.getColumnIndex("gateway_name")));
            msg.setResult(cursor.getString(cursor.getColumnIndex("result")));
            msg.setId(cursor.getString(cursor.getColumnIndex("_id")));

            list.add(msg);
        }
        cursor.close();
        return list;
    }

    /**
     * Runs any single SQL statement on the given database. SQLiteDatabase.execSQL throws
     * SQLException on a bad statement and is not meant for statements that return rows.
     */
    public void execSQL(SQLiteDatabase db, String sql) {
        db.execSQL(sql);
    }

    /**
     * Opens the writable database, creating or upgrading it on first use, and returns it. The
     * other methods take this as their db argument.
     */
    public SQLiteDatabase getSQLiteDatabase() {
        return getWritableDatabase();
    }

}
