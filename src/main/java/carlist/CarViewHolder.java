/*
 * Holds the views of one car row, taken from its binding, and turns taps into listener calls. A
 * tap on the whole row reports a selection and a tap on the edit icon reports an edit. Both pass
 * the holder's adapter position at the moment of the tap. CarListAdapter reads the name view and
 * the container layout through the getters when it binds text and the selection background.
 */
package carlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ListItemCarBinding;

public final class CarViewHolder extends RecyclerView.ViewHolder {
    private final ImageView editButton;
    private final ImageView icon;
    private final ConstraintLayout layout;
    private final CarClickListener listener;
    private final TextView nameView;

    public CarViewHolder(ListItemCarBinding binding, CarClickListener onCarClickListener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onCarClickListener, "onCarClickListener");
        this.listener = onCarClickListener;
        ConstraintLayout constraintLayout = binding.container;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.container");
        this.layout = constraintLayout;
        ImageView imageView = binding.carIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.carIcon");
        this.icon = imageView;
        TextView textView = binding.carName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.carName");
        this.nameView = textView;
        ImageView editButton = binding.carEdit;
        Intrinsics.checkNotNullExpressionValue(editButton, "binding.carEdit");
        this.editButton = editButton;
        // Listeners are attached once here. Because they read the position at click time, a
        // recycled holder reports its current row without being rewired.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                CarViewHolder.onItemClick(CarViewHolder.this, view);
            }
        });
        // The edit icon has its own listener, so a tap on it fires onCarEdit instead of the row's
        // selection callback.
        this.editButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                CarViewHolder.onEditClick(CarViewHolder.this, view);
            }
        });
    }

    public final TextView getNameView() {
        return this.nameView;
    }

    public final ConstraintLayout getLayout() {
        return this.layout;
    }

    private static final void onItemClick(CarViewHolder this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder is detached
        // or awaiting layout, and that value reaches the listener unchanged.
        this$0.listener.onCarSelected(this$0.getAdapterPosition());
    }

    private static final void onEditClick(CarViewHolder this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onCarEdit(this$0.getAdapterPosition());
    }
}
