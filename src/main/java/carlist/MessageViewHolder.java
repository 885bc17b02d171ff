/*
 * Keeps the command and time text views of one message row, taken from its binding, for
 * MessageAdapter to fill on each bind.
 */
package carlist;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.binding.MessageItemBinding;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    private final TextView command;
    private final TextView time;

    public MessageViewHolder(MessageItemBinding binding) {
        super(binding.getRoot());
        // The views are captured once at creation, so a rebind only changes their text.
        Intrinsics.checkNotNullParameter(binding, "binding");
        TextView textView = binding.command;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.command");
        this.command = textView;
        TextView timeView = binding.time;
        Intrinsics.checkNotNullExpressionValue(timeView, "binding.time");
        this.time = timeView;
    }

    public final TextView getCommand() {
        return this.command;
    }

    public final TextView getTime() {
        return this.time;
    }
}
