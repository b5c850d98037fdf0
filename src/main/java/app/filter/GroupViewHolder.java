/*
 * Holder that keeps its GroupItemView typed, so GroupAdapter can call setItem without a cast.
 */
package app.filter;

import androidx.recyclerview.widget.RecyclerView;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final GroupItemView groupView;

    public GroupViewHolder(GroupItemView groupItemView) {
        super(groupItemView);
        this.groupView = groupItemView;
    }
}
