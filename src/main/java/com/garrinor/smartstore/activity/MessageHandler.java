/*
 * Turns the what codes sent by AddCameraBySNFragment into calls on its package-private UI methods.
 * It runs on the looper of the thread that created it. Codes 0 and 12 pass the error code along in
 * arg1.
 */
package com.garrinor.smartstore.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class MessageHandler extends Handler {
    final AddCameraBySNFragment fragment;

    MessageHandler(AddCameraBySNFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0: //查询摄像机出错
                // Codes 0 and 1 retitle the activity to 结果 before the page changes.
                fragment.getActivity().setTitle("结果");
                fragment.showQueryError(message.arg1);
                break;
            case 1: //查询摄像机结果
                fragment.getActivity().setTitle("结果");
                fragment.showAlreadyAdded();
                break;
            // Codes 8 and 9 are accepted and ignored, so they are not logged as unknown codes.
            case 8:
            case 9:
                break;
            case 10: //添加摄像机成功
                fragment.refreshDeviceList();
                break;
            case 12:  //添加摄像机失败
                fragment.handleVerifyResult(message.arg1);
                break;
            default:
                Log.i(AddCameraBySNFragment.getLogTag(fragment), "default msg code :" + message.what);
                break;
        }
    }
}
