/*
 * Handles MQTT client callbacks. When the connection drops and the device still has a network, it
 * asks MqttService to reconnect. Each incoming message has a 10-byte binary header that is parsed
 * before the body is routed. Type 2 bodies go to an MqttMessageTask on a new thread, which is
 * given this handler, and type 3 bodies become a MessageEvent posted on the default EventBus.
 * showNotification builds a system notification that opens a given intent.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.NotificationCompat;

import com.garrinor.smartstore.R;
import com.garrinor.smartstore.data.DatabaseHelper;
import com.garrinor.smartstore.service.MqttService;

import de.greenrobot.event.EventBus;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttMessageHandler implements MqttCallback {

    String tag = "MqttCallbackHandler";
    private Context context;
    private String clientId ;
    DatabaseHelper database;

    public MqttMessageHandler(Context context, String clientId ) {
        this.context = context;
        this.clientId = clientId;
        database = DatabaseHelper.getInstance(context);
    }

    /**
     * @Description 连接断开时触发
     */
    @Override
    public void connectionLost(Throwable throwable) {
        // If no network is active, the callback returns without reconnecting.
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netinfo = cm.getActiveNetworkInfo();
        //连接断开（设备未断网），启动service重新连接
        if (netinfo != null && netinfo.isConnected()) {
            MqttService.reconnect(context);
        }
    }

    /**
     * @Description 收到云平台消息时触发
     */
    @Override
    public void messageArrived(String topic, MqttMessage message) {

        byte[] bytes = message.getPayload();
        // The header is 4 bytes of type, 4 bytes of length and 2 bytes of message id, so shorter
        // payloads are dropped.
        if (bytes == null || bytes.length < 10) {
            return;
        }

        byte[] bytesType = new byte[4];
        System.arraycopy(bytes, 0, bytesType, 0, bytesType.length);
        int type = MessageCodec.bytesToInt(bytesType);

        byte[] bytesTotalLength = new byte[4];
        System.arraycopy(bytes, 4, bytesTotalLength, 0, bytesTotalLength.length);
        // The length field is reduced by 2, and a result below zero or longer than the bytes after
        // the header drops the message. Example: a 14-byte payload whose length field reads 6
        // gives 4, which fits exactly in bytes 10 to 13. Any bytes past the body are ignored.
        int totalLength = MessageCodec.bytesToInt(bytesTotalLength)-2;
        if (totalLength < 0 || totalLength > bytes.length - 10) {
            return;
        }

        byte[] bytesMessageId = new byte[2];
        System.arraycopy(bytes, 8, bytesMessageId, 0, bytesMessageId.length);

        byte[] bodyBytes = new byte[totalLength];
        System.arraycopy(bytes, 10, bodyBytes, 0, bodyBytes.length);

        // Only types 2 and 3 are handled, and any other type is silently ignored.
        switch (type){
            case 2:
                dispatchInBackground(topic, bodyBytes);
                break;
            case 3:
                postEvent(topic, bytesMessageId, bodyBytes);
                break;
            default:
                break;
        }

    }

    /**
     * @Description 根据细分类型推送Event
     */
    private void postEvent(String topic, byte[] bytesMessageId, byte[] bodyBytes){

        // The sender is the second '/'-separated segment of the topic, so the topic must contain
        // at least one '/' or seg[1] throws.
        String[] seg = topic.split("/");
        String from = seg[1];
        int messageId = MessageCodec.bytesToInt(bytesMessageId);
        int real = MessageCodec.bytesToInt(bodyBytes);

        // Only message id 1 produces an event. Its code is 1, its flag is true when the body
        // decodes to 1, and its value is the sender segment.
        switch (messageId){
            case 1:
                MessageEvent event = new MessageEvent(1, real==1);
                event.setValue(from);
                EventBus.getDefault().post(event);
                break;
            default:
                break;
        }

    }


    /**
     * @Description 根据业务类型分发线程
     */
    private void dispatchInBackground(String topic, byte[] bodyBytes){
        // Each type 2 message starts its own thread, so bodies are processed concurrently, with no
        // guaranteed order.
        new Thread(new MqttMessageTask(this, topic, bodyBytes)).start();
    }


    /**
     * Delivery acknowledgements for outgoing messages are ignored.
     */
    @Override
    public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {

    }

    void showNotification(Intent intent,String title,String content,int notifactionId){
        //创建通知管理器
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.app);

        // This changes the caller's intent in place. NEW_TASK lets the activity start from a
        // context that may not be an activity, and CLEAR_TOP closes activities above an existing
        // instance of the target.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The notification id doubles as the request code, so each id keeps its own PendingIntent,
        // and FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                notifactionId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setLargeIcon(bm)
                .setTicker("报警消息")
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.app)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setDefaults(Notification.DEFAULT_ALL);

        // Notifying again with the same id replaces the notification already shown under it, and
        // auto-cancel removes it once it is tapped.
        Notification notification = builder.build();
        //发起通知
        notificationManager.notify(notifactionId, notification);
    }
}
