/*
 * RecyclerView adapter that builds and fills each card through ZigbeeDeviceCardAdapter's getView,
 * with both adapters reading the same device list. The card adapter is made lazily on the first
 * onCreateViewHolder because it needs the parent's Context. Each bind refills the recycled card in
 * place and attaches a fresh click listener that starts ZigbeeDeviceControlActivity for that card.
 */
package unnamed;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrinor.smartstore.activity.ZigbeeDeviceControlActivity;
import com.garrinor.smartstore.data.Constants;
import com.garrinor.smartstore.data.model.ZigbeeDeviceModel;

import java.util.List;

/**
 * The gateway's device grid. Each card is drawn by ZigbeeDeviceCardAdapter over the same list; a
 * tap opens the device, a long press the context menu registered on the grid.
 */
public class ZigbeeDeviceAdapter extends RecyclerView.Adapter<ZigbeeDeviceAdapter.CardViewHolder> {

    static class CardViewHolder extends RecyclerView.ViewHolder {
        CardViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shared by reference with the card adapter; after changing it the caller must notify this
     * adapter.
     */
    private final List<ZigbeeDeviceModel> devices;
    private ZigbeeDeviceCardAdapter cards;

    public ZigbeeDeviceAdapter(List<ZigbeeDeviceModel> devices) {
        this.devices = devices;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (cards == null) {
            cards = new ZigbeeDeviceCardAdapter(parent.getContext(), LayoutInflater.from(parent.getContext()));
            cards.setDevices(devices);
        }
        // Position 0 only supplies a card to inflate; onCreateViewHolder is called only while
        // getItemCount is positive, so index 0 exists, and onBindViewHolder then fills in the
        // right device.
        View card = cards.getView(0, null, parent);
        card.setLongClickable(true);
        return new CardViewHolder(card);
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, int position) {
        // Passing itemView as the convertView has getView refill the existing card instead of
        // inflating a new one.
        cards.getView(position, holder.itemView, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ZigbeeDeviceControlActivity.class);
                // The position is read when the click happens, not when the card was bound, so the
                // device still matches after items shift.
                intent.putExtra(Constants.PASS_OBJECT, devices.get(holder.getAdapterPosition()));
                // The gateway id is copied from the hosting Activity's intent, so the grid must
                // sit in an Activity whose intent carries DID; any other Context makes the cast
                // throw.
                intent.putExtra(Constants.DID, ((android.app.Activity) v.getContext()).getIntent().getStringExtra(Constants.DID));
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }
}
