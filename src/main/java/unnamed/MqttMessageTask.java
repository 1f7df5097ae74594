/*
 * Decodes one MQTT message and acts on it by message type. It takes the gateway id from the topic,
 * decodes the payload into an SSMsg, then switches on its type. Many types are only posted on the
 * EventBus. Others first refresh in-memory device data, rewrite SQLite rows for scenes, linkages,
 * alarms or IPC linkage records, or raise a notification. Several post a freshly built or copied
 * message carrying the gateway id in its model field. All of it runs inside run on whichever
 * thread executes the task, so database writes, the one-second sleep in one branch and each post
 * happen there, in order.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.garrinor.smartstore.activity.AlarmMessageActivity;
import com.garrinor.smartstore.application.SmartStoreApplication;
import com.garrinor.smartstore.data.InternetDeviceDataUtil;
import com.garrinor.smartstore.data.SmartStoreSharedPreferences;
import com.garrinor.smartstore.data.ZigbeeDeviceDataUtil;
import com.garrinor.smartstore.data.ZigbeeDeviceInfo;
import com.garrinor.smartstore.data.model.AlarmMessage;
import com.garrinor.smartstore.data.model.InternetDeviceModel;
import com.garrinor.smartstore.data.model.IpcLinkageMessage;
import com.garrinor.smartstore.data.model.LinkageModel;
import com.garrinor.smartstore.data.model.SceneActionModel;
import com.garrinor.smartstore.data.model.SceneModel;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;
import com.garrinor.smartstore.mqtttest.SmartStore;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * One task per received message: it holds the raw inputs and does all decoding and dispatch in
 * run, so building it costs nothing.
 */
class MqttMessageTask implements Runnable {

    final byte[] payload;
    final String topic;
    /**
     * The handler supplies the log tag, the database helper and showNotification used by the
     * branches below; the task keeps no other state between runs.
     */
    final MqttMessageHandler service;

    /**
     * Stores the three references as given; the payload is not decoded until run.
     */
    MqttMessageTask(MqttMessageHandler service, String topic, byte[] payload) {
        this.service = service;
        this.topic = topic;
        this.payload = payload;
    }

    /**
     * Each call decodes the payload again from scratch, so running the same task twice repeats
     * every insert, notification and post.
     */
    @Override
    public void run() {
        // the second topic segment is the gateway id
        String did="";
        // For a topic such as "a/GW01/b", split gives ["a","GW01","b"] and did becomes "GW01". A
        // topic without a slash leaves did at its empty default, and later branches store or post
        // that value as it is.
        if (topic.contains("/")){
            String[] ids=topic.split("/");
            did=ids[1];
        }
        // The decoded type selects a branch below; any type not listed falls to default and is
        // dropped after the receive log.
        SmartStore.SSMsg ssMsg = MessageCodec.decodeMsg(payload);
        int ssMsg_type = ssMsg.getMsgType();
        Log.i(service.tag,
                "接收消息成功。。。。。。。。。"
                        + "topic==" + topic + " ~~~message=" + ssMsg_type);
        switch (ssMsg_type){
            case 2:
                Log.i(service.tag,"GET_ZIGBEE_DEVICE_LIST~~~~~~~~~~~~~~~~~~~~~~~~~");
                if(ssMsg.getResult()==0){
                    // Flattens devices into one model per endpoint: a device with three endpoints
                    // yields three entries that share its ieee, address, name and status fields. A
                    // device with no endpoints adds nothing.
                    List<ZigbeeDeviceModel> zigbeeDeviceModelList = new ArrayList<ZigbeeDeviceModel>();
                    for (SmartStore.Dev dev_temp :ssMsg.getDevList() ){
                        for(SmartStore.EPS eps_temp : dev_temp.getEpsList()){
                            ZigbeeDeviceModel zigbeeModel_temp = new ZigbeeDeviceModel();
                            zigbeeModel_temp.setIeee(dev_temp.getIeee());
                            zigbeeModel_temp.setNwk_addr(dev_temp.getNwkAddr());
                            zigbeeModel_temp.setNode_name(dev_temp.getNodeName());
                            zigbeeModel_temp.setOnline(dev_temp.getOnline());
                            zigbeeModel_temp.setNode_status(dev_temp.getNodeStatus());
                            zigbeeModel_temp.setLowbattery(dev_temp.getLowbattery());

                            zigbeeModel_temp.setProfile_id(eps_temp.getProfileId());
                            zigbeeModel_temp.setDevice_id(eps_temp.getDeviceId());
                            zigbeeModel_temp.setZone_type(eps_temp.getZoneType());
                            zigbeeModel_temp.setEp(eps_temp.getEp());
                            zigbeeModel_temp.setEp_name(eps_temp.getEpName());
                            zigbeeModel_temp.setRid(eps_temp.getRid());
                            zigbeeModel_temp.setPriority(eps_temp.getPriority());
                            zigbeeModel_temp.setArm(eps_temp.getArm());
                            zigbeeModel_temp.setTemp(eps_temp.getTemp());
                            zigbeeModel_temp.setHum(eps_temp.getHum());
                            zigbeeModel_temp.setTrigger_status(eps_temp.getTriggerStatus());

                            zigbeeDeviceModelList.add(zigbeeModel_temp);
                        }
                    }
                    // Sorting relies on ZigbeeDeviceModel's own compareTo, so the cached order is
                    // whatever that ordering defines.
                    Collections.sort(zigbeeDeviceModelList);
                    ZigbeeDeviceDataUtil.getInstance().setZigbeeDeviceModelList(zigbeeDeviceModelList);
                    // Subscribers waiting on ZIGBEE_LIST_LOADED get true after the cache is replaced,
                    // or false for a non-zero result, in which case the cache is left as it was.
                    TaggedValue taggedValue =new TaggedValue(SequenceId.ZIGBEE_LIST_LOADED, true);
                    EventBus.getDefault().post(taggedValue);

                }else{
                    TaggedValue taggedValue =new TaggedValue(SequenceId.ZIGBEE_LIST_LOADED, false);
                    EventBus.getDefault().post(taggedValue);
                }
                break;
            case 3:
                // Types 3, 4, 5, 6, 9, 16 and the other post-only branches forward the decoded
                // message unchanged; their subscribers read the fields they need.
                EventBus.getDefault().post(ssMsg);

                Log.i(service.tag,"ALLOW_IN_REQUEST~~~~~~~~~~~~~~~~~~~~~~~~~");
                break;
            case 4:
                EventBus.getDefault().post(ssMsg);
                break;
            case 5:
                Log.i(service.tag,"CHANGE_EP_NAME_REQUEST~~~~~~~~~~~~~~~~~~~~~~~~~");
                EventBus.getDefault().post(ssMsg);
                break;
            case 6:
                Log.i(service.tag,"DEVICE_ON_OFF_ARM_REQUEST~~~~~~~~~~~~~~~~~~~~~~~~~");
                EventBus.getDefault().post(ssMsg);
                break;
            case 1:
                // Gateway settings and version strings are saved to shared preferences only on
                // result 0, and only then is the message posted; a non-zero result posts nothing.
                if(ssMsg.getResult()==0) {
                    SmartStoreSharedPreferences.getInstence().setGatewayWduration(ssMsg.getWduration());
                    SmartStoreSharedPreferences.getInstence().setGatewayQuietmode(ssMsg.getQuietmode());
                    SmartStoreSharedPreferences.getInstence().setGatewayCurrentSwVersion(ssMsg.getDevInfo().getSwVer());
                    SmartStoreSharedPreferences.getInstence().setGatewayLatestSwVersion(ssMsg.getDevInfo().getLatestSwVer());
                    Log.i(service.tag, "getSwVer = " + ssMsg.getDevInfo().getSwVer());
                    Log.i(service.tag, "getLatestSwVer = " + ssMsg.getDevInfo().getLatestSwVer());
                    EventBus.getDefault().post(ssMsg);
                }
                break;
            case 9:
                EventBus.getDefault().post(ssMsg);
                break;
            case 12:
                // Builds a new message instead of forwarding the original: the incoming sign goes
                // into uuid, cookie into description and the topic's gateway id into model, with
                // code 12 and the original result.
                SSMsgBuilder builder = SmartStore.SSMsg.newBuilder();
                builder.setCode(12).setResult(ssMsg.getResult());
                builder.setUuid(ssMsg.getSign());
                builder.setDescription(ssMsg.getCookie());
                builder.setModel(did);
                EventBus.getDefault().post(builder.buildPartial());
                break;
            case 13:
            {
                // Full scene sync: only subtype 1 with result 0 rewrites storage. Both scene
                // tables are emptied, then every scene and its actions are inserted inside one
                // transaction.
                if(ssMsg.getSubtype() == 1 && ssMsg.getResult() == 0){
                    SQLiteDatabase db=service.database.getSQLiteDatabase();
                    service.database.emptyTable(db, "scene_table");
                    service.database.emptyTable(db, "scene_action_table");
                    db.beginTransaction();
                    try {
                        for(SmartStore.Scene scene : ssMsg.getSceneListList()){
                            Iterator<SmartStore.Action> iterator = scene.getActionsList().iterator();
                            // Counts the actions written for this scene so the scene row records
                            // how many action rows share its id; a scene with no actions is stored
                            // with count 0.
                            int scene_action_count = 0;
                            while (iterator.hasNext()){
                                SmartStore.Action action = iterator.next();
                                SceneActionModel sceneActionModel = new SceneActionModel();
                                sceneActionModel.setId(scene.getId());
                                sceneActionModel.setActtype(action.getActtype());
                                sceneActionModel.setObjectid(action.getObjectid());
                                sceneActionModel.setEp(action.getEp());
                                sceneActionModel.setPara1(action.getPara1());
                                sceneActionModel.setPara2(action.getPara2());
                                sceneActionModel.setPara3(action.getPara3());
                                db.insert("scene_action_table",null,sceneActionModel.convertContentValues());
                                scene_action_count++;
                            }
                            SceneModel sceneModel = new SceneModel();
                            sceneModel.setId(scene.getId());
                            sceneModel.setName(scene.getName());
                            sceneModel.setCount(scene_action_count);
                            db.insert("scene_table",null, sceneModel.convertContentValues());
                        }
                        // If any insert throws, this line is skipped and endTransaction in finally
                        // rolls back every row written in this transaction.
                        db.setTransactionSuccessful();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        db.endTransaction();
                    }
                }
                // Posted for every subtype and result, so subscribers see failures and other
                // subtypes too, not only completed syncs.
                EventBus.getDefault().post(ssMsg);
            }
                break;
            case 14:
            {
                // Full linkage sync: for subtype 1 with result 0 the table is emptied and each
                // link is written as one row combining its condition and its action fields.
                if(ssMsg.getSubtype() == 1 && ssMsg.getResult() == 0){
                    SQLiteDatabase db=service.database.getSQLiteDatabase();
                    service.database.emptyTable(db, "linkage_table");
                    db.beginTransaction();
                    try {
                        for(SmartStore.Link link : ssMsg.getLinkListList()){
                            LinkageModel linkageModel=new LinkageModel();
                            linkageModel.setId(link.getId());
                            linkageModel.setName(link.getName());
                            linkageModel.setEnable(link.getEnable());
                            linkageModel.setLinktype(link.getCondition().getLinktype());
                            linkageModel.setC_objectid(link.getCondition().getObjectid());
                            linkageModel.setC_ep(link.getCondition().getEp());
                            linkageModel.setC_relation(link.getCondition().getRelation());
                            linkageModel.setC_value(link.getCondition().getValue());
                            linkageModel.setC_para1(link.getCondition().getPara1());
                            linkageModel.setC_para2(link.getCondition().getPara2());
                            linkageModel.setC_para3(link.getCondition().getPara3());

                            linkageModel.setActtype(link.getAction().getActtype());
                            linkageModel.setA_objectid(link.getAction().getObjectid());
                            linkageModel.setA_ep(link.getAction().getEp());
                            linkageModel.setA_para1(link.getAction().getPara1());
                            linkageModel.setA_para2(link.getAction().getPara2());
                            linkageModel.setA_para3(link.getAction().getPara3());
                            db.insert("linkage_table", null, linkageModel.convertContentValues());
                        }
                        db.setTransactionSuccessful();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        db.endTransaction();
                    }
                    // Unlike the scene sync, this post sits inside the success check, so any other
                    // subtype or a non-zero result posts nothing.
                    EventBus.getDefault().post(ssMsg);
                }
            }
                break;
            case 15:
            {
                // Replaces the cached IPC list with only the device ids, in message order; no
                // result is checked and no event is posted.
                List<String> ipcList = new ArrayList<>();
                for(SmartStore.IPC ipc : ssMsg.getIpcListList()){
                    ipcList.add(ipc.getDeviceId());
                }
                ZigbeeDeviceDataUtil.getInstance().setIpcList(ipcList);
            }
                break;
            case 305:
            {
                    Log.i(service.tag,"DEVICE_ALARM_MESSAGE~~~~~~~~~~~~~~~~~~~~~~~~~");
                    // Alarm push: builds an alarm record for the logged-in user and this gateway,
                    // stores it, may post a short 305 message, then shows a notification and posts
                    // the record.
                    AlarmMessage alarMessage = new AlarmMessage();
                    alarMessage.setUser_name(SmartStoreSharedPreferences.getInstence().getLoginUser());
                    alarMessage.setDid(did);

                    // Falls back to a fixed label when no gateway with this id is known locally.
                    InternetDeviceModel InternetModel =InternetDeviceDataUtil.getInstance().getInternetDeviceModel(did);
                    if ( InternetModel== null){
                        alarMessage.setGateway_name("未知网关");
                    }else{
                        alarMessage.setGateway_name(InternetModel.getDevice_name());
                    }
                    alarMessage.setDevice_id(ssMsg.getDeviceId());
                    alarMessage.setZone_type(ssMsg.getZoneType());
                    alarMessage.setName(ssMsg.getDescription());
                    alarMessage.setNwk_addr(ssMsg.getNwkAddr());
                    alarMessage.setEp(ssMsg.getEp());
                    alarMessage.setW_mode(ssMsg.getWMode());
                    // The status column is filled from the message's device-type field, and that
                    // same field also feeds the description lookup below.
                    alarMessage.setStatus(ssMsg.getDevType());
                    // date_time is in seconds; the 1000L makes the multiply run in long, since
                    // 1,700,000,000 s times 1000 is 1,700,000,000,000 ms and would overflow an
                    // int. The text uses the device's default time zone.
                    Date date = new Date(ssMsg.getDevIndex()* 1000L);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    String result = sdf.format(date);
                    alarMessage.setDate_time(result);

                    alarMessage.setDescription(ZigbeeDeviceInfo.getAlartMessageDescription(ssMsg.getZoneType(),ssMsg.getWMode(),ssMsg.getDevType()));
                    SQLiteDatabase mydb=service.database.getSQLiteDatabase();
                    // The returned row id becomes the record's id; SQLiteDatabase.insert returns
                    // -1 on failure, which would then be stored as "-1".
                    long id=mydb.insert("alarm_message_table",null,alarMessage.convertContentValues());
                    alarMessage.setId(String.valueOf(id));
                    // Only for w_mode 2 does a second message go out, with code 305, the device
                    // type placed in duration and the network address.
                    if (ssMsg.getWMode() == 2){
                        SSMsgBuilder alarmBuilder = SmartStore.SSMsg.newBuilder();
                        alarmBuilder.setCode(305);
                        alarmBuilder.setDuration(ssMsg.getDevType());
                        alarmBuilder.setNwkAddr(ssMsg.getNwkAddr());
                        EventBus.getDefault().post(alarmBuilder.buildPartial());
                    }


                    // The extra INITTAB 0 and the final argument 0 mark the alarm tab; the IPC
                    // linkage branch uses 1 for both.
                    Intent resultIntent = new Intent(SmartStoreApplication.getContext(), AlarmMessageActivity.class);
                    resultIntent.putExtra("INITTAB",0);
                    service.showNotification(resultIntent, alarMessage.getName(), alarMessage.getDescription(),0);
                    EventBus.getDefault().post(alarMessage);
            }
                break;
            case 16:
                EventBus.getDefault().post(ssMsg);
                break;
            case 309:
                // Posts a fresh message holding only code 309 and the gateway id, so subscribers
                // learn which gateway sent it without any other field.
                SSMsgBuilder resetBuilder = SmartStore.SSMsg.newBuilder();
                resetBuilder.setCode(309);
                resetBuilder.setModel(did);
                EventBus.getDefault().post(resetBuilder.buildPartial());
                break;
            case 300:
                Log.i(service.tag,"NEW_DEVICE~~~~~~~~~~~~~~~~~~~~~~~~~");
                // Builds one model per endpoint of the single new device, copying fields the same
                // way as the full list in type 2.
                List<ZigbeeDeviceModel> zigbeeDeviceModels = new ArrayList<>();

                SmartStore.Dev dev_temp =ssMsg.getDev();
                for(SmartStore.EPS eps_temp : dev_temp.getEpsList()){
                    ZigbeeDeviceModel zigbeeModel_temp = new ZigbeeDeviceModel();
                    zigbeeModel_temp.setIeee(dev_temp.getIeee());
                    zigbeeModel_temp.setNwk_addr(dev_temp.getNwkAddr());
                    zigbeeModel_temp.setNode_name(dev_temp.getNodeName());
                    zigbeeModel_temp.setOnline(dev_temp.getOnline());
                    zigbeeModel_temp.setNode_status(dev_temp.getNodeStatus());
                    zigbeeModel_temp.setLowbattery(dev_temp.getLowbattery());

                    zigbeeModel_temp.setProfile_id(eps_temp.getProfileId());
                    zigbeeModel_temp.setDevice_id(eps_temp.getDeviceId());
                    zigbeeModel_temp.setZone_type(eps_temp.getZoneType());
                    zigbeeModel_temp.setEp(eps_temp.getEp());
                    zigbeeModel_temp.setEp_name(eps_temp.getEpName());
                    zigbeeModel_temp.setRid(eps_temp.getRid());
                    zigbeeModel_temp.setPriority(eps_temp.getPriority());
                    zigbeeModel_temp.setArm(eps_temp.getArm());
                    zigbeeModel_temp.setTemp(eps_temp.getTemp());
                    zigbeeModel_temp.setHum(eps_temp.getHum());
                    zigbeeModel_temp.setTrigger_status(eps_temp.getTriggerStatus());
                    zigbeeDeviceModels.add(zigbeeModel_temp);
                }
                // The list is posted as the event itself and is not added to the cached device
                // list; a device with no endpoints posts an empty list.
                EventBus.getDefault().post(zigbeeDeviceModels);
                break;

            case 301:
                Log.i(service.tag,"DELETE_DEVICE_STATE_UPDATE~~~~~~~~~~~~~~~~~~~~~~~~~");
                EventBus.getDefault().post(ssMsg);
                break;
            case 302:
                Log.i(service.tag,"DEVICE_ONLINE_STATE_UPDATE~~~~~~~~~~~~~~~~~~~~~~~~~");
                try {
                    // Blocks this task's thread for one second before posting, delaying this event
                    // and holding up anything else waiting on that thread.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(ssMsg);
                break;
            case 303:
                Log.i(service.tag,"EP_NAME_UPDATE~~~~~~~~~~~~~~~~~~~~~~~~~");
                EventBus.getDefault().post(ssMsg);
                break;
            case 304:
                Log.i(service.tag,"DEVICE_ALARM_MESSAGE~~~~~~~~~~~~~~~~~~~~~~~~~");
                EventBus.getDefault().post(ssMsg);
                break;
            case 310:
                Log.i(service.tag,"GATEWAY_UPDATE");
                // Same shape as type 309: a fresh message with only code 310 and the gateway id.
                SSMsgBuilder offlineBuilder = SmartStore.SSMsg.newBuilder();
                offlineBuilder.setCode(310);
                offlineBuilder.setModel(did);
                EventBus.getDefault().post(offlineBuilder.buildPartial());
                break;
            case 311:
            {
                // Copies the incoming message and overwrites model with the gateway id; the
                // decoded original is left unchanged.
                SSMsgBuilder copyBuilder = ssMsg.toBuilder();
                copyBuilder.setModel(did);
                EventBus.getDefault().post(copyBuilder.buildPartial());
            }
                break;
            case 315:
            {
                SQLiteDatabase db=service.database.getSQLiteDatabase();
                // Single scene update: subtype 1 replaces one scene, 2 calls deleteScene for it, 3
                // only posts; any other subtype does nothing.
                if(ssMsg.getSubtype() == 1){
                    db.beginTransaction();
                    try {
                        //先清除数据，然后存入新数据
                        service.database.deleteScene(db,ssMsg.getId());
                        List<SceneActionModel> scene_action_list = new ArrayList<>();
                        // The count of inserted actions becomes the scene row's count, as in the
                        // full sync.
                        int scene_action_count = 0;
                        for(SmartStore.Action action : ssMsg.getActionListList()){
                            SceneActionModel sceneActionModel = new SceneActionModel();
                            sceneActionModel.setId(ssMsg.getId());
                            sceneActionModel.setActtype(action.getActtype());
                            sceneActionModel.setObjectid(action.getObjectid());
                            sceneActionModel.setEp(action.getEp());
                            sceneActionModel.setPara1(action.getPara1());
                            sceneActionModel.setPara2(action.getPara2());
                            sceneActionModel.setPara3(action.getPara3());
                            db.insert("scene_action_table",null,sceneActionModel.convertContentValues());
                            scene_action_list.add(sceneActionModel);
                            scene_action_count++;
                        }

                        SceneModel sceneModel = new SceneModel();
                        sceneModel.setId(ssMsg.getId());
                        sceneModel.setName(ssMsg.getName());
                        sceneModel.setCount(scene_action_count);
                        db.insert("scene_table",null, sceneModel.convertContentValues());
                        db.setTransactionSuccessful();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        db.endTransaction();
                        // Posting from finally means subscribers hear of subtype 1 even when the
                        // inserts threw and were rolled back.
                        EventBus.getDefault().post(ssMsg);
                    }
                }
                else if(ssMsg.getSubtype() == 2){
                    // Runs without a transaction and posts after the call returns.
                    service.database.deleteScene(db,ssMsg.getId());
                    EventBus.getDefault().post(ssMsg);
                }else if(ssMsg.getSubtype() == 3){
                    EventBus.getDefault().post(ssMsg);
                }
            }
        break;

            case 316:
                if(ssMsg.getSubtype() == 1){
                    SQLiteDatabase db=service.database.getSQLiteDatabase();
                    // Single linkage update: subtype 1 deletes the row with this id and inserts a
                    // rebuilt one, so the id ends up with one row whether or not it existed
                    // before.
                    db.delete("linkage_table","id = ?" ,  new String[]{String.valueOf(ssMsg.getId())});
                    Log.i(service.tag,"LINKAGE_UPDATE 1~~~~~~~~~");
                    LinkageModel linkageModel=new LinkageModel();
                    linkageModel.setId(ssMsg.getId());
                    linkageModel.setName(ssMsg.getName());
                    linkageModel.setEnable(ssMsg.getEnable());
                    linkageModel.setLinktype(ssMsg.getCondition().getLinktype());
                    linkageModel.setC_objectid(ssMsg.getCondition().getObjectid());
                    linkageModel.setC_ep(ssMsg.getCondition().getEp());
                    linkageModel.setC_relation(ssMsg.getCondition().getRelation());
                    linkageModel.setC_value(ssMsg.getCondition().getValue());
                    linkageModel.setC_para1(ssMsg.getCondition().getPara1());
                    linkageModel.setC_para2(ssMsg.getCondition().getPara2());
                    linkageModel.setC_para3(ssMsg.getCondition().getPara3());

                    linkageModel.setActtype(ssMsg.getAction().getActtype());
                    linkageModel.setA_objectid(ssMsg.getAction().getObjectid());
                    linkageModel.setA_ep(ssMsg.getAction().getEp());
                    linkageModel.setA_para1(ssMsg.getAction().getPara1());
                    linkageModel.setA_para2(ssMsg.getAction().getPara2());
                    linkageModel.setA_para3(ssMsg.getAction().getPara3());
                    db.insert("linkage_table", null, linkageModel.convertContentValues());

                    // Subtype 1 posts a MessageEvent carrying the new model rather than the raw
                    // message, so its subscribers get the stored field values directly.
                    MessageEvent messageEvent =new MessageEvent(CodeRegistry.LINKAGE_CHANGED,true);
                    messageEvent.setValue(linkageModel);
                    EventBus.getDefault().post(messageEvent);
                }
                else if(ssMsg.getSubtype() == 2){
                    Log.i(service.tag,"LINKAGE_UPDATE 2~~~~~~~~~");
                    SQLiteDatabase db=service.database.getSQLiteDatabase();
                    db.delete("linkage_table","id = ?" ,  new String[]{String.valueOf(ssMsg.getId())});
                    EventBus.getDefault().post(ssMsg);
                }else if(ssMsg.getSubtype() == 3){
                    Log.i(service.tag,"LINKAGE_UPDATE 3~~~~~~~~~");

                        SQLiteDatabase db=service.database.getSQLiteDatabase();
                    // Subtype 3 changes only the enable column of the matching row; other columns
                    // keep their stored values.
                    ContentValues values = new ContentValues(1);
                    values.put("enable", ssMsg.getEnable());
                    db.update("linkage_table",values,"id = ?" ,  new String[]{String.valueOf(ssMsg.getId())});
                    EventBus.getDefault().post(ssMsg);

                }
                break;
            case 317: {
                   SQLiteDatabase db = service.database.getSQLiteDatabase();
                Log.i(service.tag, "IPC_LINKAGE_MESSAGE_UPDATE 1~~~~~~~~~");
                // IPC linkage report: builds a record from the message, stores it, notifies on the
                // second tab and posts the record.
                IpcLinkageMessage ipcLinkageMessage = new IpcLinkageMessage();
                ipcLinkageMessage.setUser_name(SmartStoreSharedPreferences.getInstence().getLoginUser());
                ipcLinkageMessage.setDid(did);

                ipcLinkageMessage.setCamera_id(ssMsg.getAction().getEp());
                ipcLinkageMessage.setLink_name(ssMsg.getName());
                // The time comes from the same field as in the alarm branch and is formatted the
                // same way.
                Date date = new Date(ssMsg.getDevIndex() * 1000L);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                String result = sdf.format(date);
                ipcLinkageMessage.setDate_time(result);

                // Subtype 1 picks the first fixed label; every other subtype, including 0, gets
                // the second.
                if (ssMsg.getSubtype() == 1) {
                    ipcLinkageMessage.setSub_type("截图");
                } else {
                    ipcLinkageMessage.setSub_type("录像");
                }
                ipcLinkageMessage.setDevice_name(ssMsg.getCondition().getPara3());
                // Link type 1 picks the first label; any other value gets the second.
                if(ssMsg.getCondition().getLinktype() == 1){
                    ipcLinkageMessage.setLink_type("定时联动");
                }else{
                    ipcLinkageMessage.setLink_type("设备告警联动");
                }

                ipcLinkageMessage.setZone_type(ssMsg.getCondition().getPara2());
                ipcLinkageMessage.setCamera_name(ssMsg.getAction().getPara3());
                // The description is built from fields already set above, so the device name and
                // camera name must be filled first.
                ipcLinkageMessage.setDescription(ipcLinkageMessage.getDevice_name() + "  触发 摄像机：" + ipcLinkageMessage.getCamera_name() + "   "+ ipcLinkageMessage.getSub_type());

                InternetDeviceModel internetModel_temp =InternetDeviceDataUtil.getInstance().getInternetDeviceModel(did);
                if ( internetModel_temp== null){
                    ipcLinkageMessage.setGateway_name("未知网关");
                }else{
                    ipcLinkageMessage.setGateway_name(internetModel_temp.getDevice_name());
                }
                // Result 0 is stored as the first label and every non-zero result as the second.
                if(ssMsg.getResult() == 0){
                    ipcLinkageMessage.setResult("成功");
                }else{
                    ipcLinkageMessage.setResult("失败");
                }

                // As with alarms, a failed insert yields -1, which becomes the record's id.
                long id = db.insert("ipc_linkage_table", null, ipcLinkageMessage.convertContentValues());
                ipcLinkageMessage.setId(String.valueOf(id));

                Intent resultIntent = new Intent(SmartStoreApplication.getContext(), AlarmMessageActivity.class);
                resultIntent.putExtra("INITTAB", 1);
                // The title here is fixed text, unlike the alarm branch, which uses the record's
                // name.
                service.showNotification(resultIntent, "IPC 联动告警", ipcLinkageMessage.getDescription(),1);
                EventBus.getDefault().post(ipcLinkageMessage);
            }
                break;

            case 319:
                Log.i(service.tag,"开关状态 ~~~~~~~~~");
                EventBus.getDefault().post(ssMsg);
            break;
            case 312:
                Log.i(service.tag,"TEMPERATURE_UPDATE~~~~~~~~~");
                EventBus.getDefault().post(ssMsg);
                break;
            case 313:
                Log.i(service.tag,"HUMIDITY_UPDATE~~~~~~~~~");
                EventBus.getDefault().post(ssMsg);
                break;
            case 307:
                EventBus.getDefault().post(ssMsg);
                break;
            case 1000:
            {
                // Same as type 311: a copy of the incoming message with model set to the gateway
                // id.
                SSMsgBuilder copyBuilder = ssMsg.toBuilder();
                copyBuilder.setModel(did);
                EventBus.getDefault().post(copyBuilder.buildPartial());
            }
                break;
            default:break;
        }
    }

}
