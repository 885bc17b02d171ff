/*
 * Lists the messages of one car in a RecyclerView, and each row shows the command text and a
 * formatted timestamp. The Message list is held by reference. resetMessages swaps in the messages
 * of whichever car AppPreferences marks as selected, then redraws all rows.
 */
package carlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

import model.Message;

import app.binding.MessageItemBinding;
import app.prefs.AppPreferences;

public final class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {
    private List<Message> messages;

    public MessageAdapter(List<Message> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.messages = items;
    }

    // Default-argument constructor: bit 1 of the mask takes the messages of the selected car
    public MessageAdapter(List list, int mask, DefaultConstructorMarker marker) {
        // The selected index is passed straight to get, so an index outside the stored car list
        // throws IndexOutOfBoundsException.
        this((mask & 1) != 0 ? AppPreferences.instance.getCarList().get(AppPreferences.instance.getSelectedCar()).getMessages() : list);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getCommand().setText(this.messages.get(position).getCommand());
        // The timestamp is read as epoch milliseconds and shown in the device's local time zone.
        // For example, 0 in a UTC zone displays as 01.01.1970 00:00.
        holder.getTime().setText(Instant.ofEpochMilli(this.messages.get(position).getTimestamp()).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm")));
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MessageItemBinding messageItemBinding = MessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(messageItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new MessageViewHolder(messageItemBinding);
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    public final void resetMessages() {
        // Rereads both the selected index and the car list, so it reflects a change to either one.
        this.messages = AppPreferences.instance.getCarList().get(AppPreferences.instance.getSelectedCar()).getMessages();
        notifyDataSetChanged();
    }
}
