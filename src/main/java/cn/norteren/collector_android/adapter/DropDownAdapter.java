/*
 * Renders the module drop-down without holding any list. The count and titles are read from the
 * ViewActions host on each call, so the host's data is the only source and the adapter must be
 * notified after it changes. A row tap reports the row's position to the host and then asks the
 * host to collapse the list.
 */
package cn.norteren.collector_android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.norteren.collector_android.R;

/**
 * Rows of the module drop-down: each shows a title from ViewActions; a tap selects it and closes the list.
 */
public class DropDownAdapter extends RecyclerView.Adapter<DropDownAdapter.StandViewHolder> {

    private final ViewActions viewActions;

    public DropDownAdapter(ViewActions viewActions) {
        this.viewActions = viewActions;
    }

    @Override
    public StandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drop_down, parent, false);
        return new StandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StandViewHolder holder, int position) {
        holder.tvTitle.setText(viewActions.getStandTitle(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured in onBindViewHolder, so
                // a row that has moved since it was bound still reports its current position. The
                // selection is reported before the collapse is requested.
                viewActions.setSelectedStand(holder.getAdapterPosition());
                viewActions.collapseDropDown();
            }
        });
    }

    @Override
    public int getItemCount() {
        return viewActions.getItemCount();
    }

    static class StandViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        StandViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_stand_title);
        }
    }

    /**
     * What the drop-down reads from and reports to its activity.
     */
    public interface ViewActions {
        int getItemCount();

        int getSelectedStand();

        void setSelectedStand(int standPosition);

        String getStandTitle(int position);

        String getStandStatus(int position);

        void collapseDropDown();
    }
}
