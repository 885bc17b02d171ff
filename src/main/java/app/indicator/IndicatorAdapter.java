/*
 * A row of indicator images in a RecyclerView, one image per item, with the image at selectedIndex
 * drawn as selected. The owner sets the count and the selection through setItemCount and
 * setSelectedIndex. A tap on an image reports its position to the registered
 * OnIndicatorSelectedListener. The tap itself does not change selectedIndex, so the owner decides
 * whether to call setSelectedIndex in response.
 */
package app.indicator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import extensions.ContextExtensionsKt;

import sk.valretix.snipermax.R;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder> {
    private final Context context;
    /**
     * Optional: it stays null until setCallbacks is called, and until then taps are not reported.
     */
    private OnIndicatorSelectedListener callbacks;
    /**
     * Not clamped when the constructor sets it; getItemCount clamps it instead.
     */
    private int itemCount;
    private int selectedIndex;

    public interface OnIndicatorSelectedListener {
        public void onIndicatorSelected(int index);
    }

    @Override
    public IndicatorAdapter.IndicatorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View rowView =
                ContextExtensionsKt.layoutInflater(this.context)
                        .inflate(R.layout.item_indicator, parent, false);

        return new IndicatorAdapter.IndicatorViewHolder(rowView);
    }

    /**
     * Negative counts become 0, so setItemCount(-3) shows no items; every row is then rebound.
     */
    public final void setItemCount(int count) {
        this.itemCount = (count < 0 ? 0 : count);
        this.notifyDataSetChanged();
    }

    /**
     * Notifies the old position before changing the field and the new one after, so both rows
     * rebind: moving from 0 to 2 refreshes rows 0 and 2 only.
     */
    public final void setSelectedIndex(int index) {
        this.notifyItemChanged(selectedIndex);

        this.selectedIndex = index;

        this.notifyItemChanged(index);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(IndicatorAdapter.IndicatorViewHolder viewHolder, final int position) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");

        if (context == null) {
            return;
        }

        viewHolder.getIndicatorImage().setSelected(position == selectedIndex);

        // The position is captured at bind time, so the listener gets the index this row had when
        // it was last bound.
        viewHolder.getIndicatorImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                viewHolder.getIndicatorImage().setSelected(true);

                // Rebinds the row at selectedIndex so its state is redrawn from the field.
                notifyItemChanged(IndicatorAdapter.this.selectedIndex);

                if (IndicatorAdapter.this.callbacks != null) {
                    OnIndicatorSelectedListener listener = IndicatorAdapter.this.callbacks;
                    if (listener == null) {
                        Intrinsics.throwNpe();
                    }

                    listener.onIndicatorSelected(position);
                }

            }
        });
    }

    public IndicatorAdapter(Context context, int itemCount, int selectedIndex) {
        this.context = context;
        this.itemCount = itemCount;
        this.selectedIndex = selectedIndex;
    }

    public static final OnIndicatorSelectedListener getCallbacks(IndicatorAdapter $this) {
        return $this.callbacks;
    }

    public static final int getSelectedIndex(IndicatorAdapter $this) {
        return $this.selectedIndex;
    }

    /**
     * The Kotlin parameter check rejects null, so a listener can be replaced but not cleared.
     */
    public final void setCallbacks(OnIndicatorSelectedListener callbacks) {
        Intrinsics.checkParameterIsNotNull(callbacks, "callbacks");
        this.callbacks = callbacks;
    }

    @Override
    public int getItemCount() {
        int count = this.itemCount;
        // Returns 0 when the constructor was given a negative count.
        return (count < 0 ? 0 : this.itemCount);
    }

    public final class IndicatorViewHolder extends RecyclerView.ViewHolder {

        private final ImageView indicatorImage;

        public IndicatorViewHolder(View itemView) {
            super(itemView);

            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            this.indicatorImage = itemView.findViewById(R.id.indicators_image);
        }

        public final ImageView getIndicatorImage() {
            return this.indicatorImage;
        }
    }
}
