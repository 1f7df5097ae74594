/*
 * Keeps SceneDeviceSelectAdapter's selectedDevices in step with one row's check box: checking adds
 * the device at the bound position, and unchecking removes it. It also records that device as the
 * adapter's currentDevice.
 */
package unnamed;

import android.widget.CompoundButton;

class SceneDeviceCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SceneDeviceSelectAdapter adapter;
    final int position;
    final SceneDeviceViewHolder holder;

    SceneDeviceCheckListener(SceneDeviceSelectAdapter adapter,int position,SceneDeviceViewHolder holder){
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // The position was fixed when getView bound this listener, so the device is looked up in
        // the adapter's current devices at click time.
        adapter.currentDevice = adapter.devices.get(position);
        if (isChecked) {
            adapter.selectedDevices.add(adapter.currentDevice);
            // The box already has this state, so setChecked makes no change and does not call this
            // listener again.
            holder.selectedBox.setChecked(true);
        } else {
            adapter.selectedDevices.remove(adapter.currentDevice);
            holder.selectedBox.setChecked(false);
        }
    }

}
