package app.communications;

import android.graphics.Typeface;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.model.communications.CommunicationItem;

import account.view.ActionClickListener;
import databinding.SimpleMessageItemBinding;
import notificationcenter.DeleteMessageCoroutineKt;
import notificationcenter.NotificationCenterViewModel;

/**
 * A message row of the notification center: date over subject, bold while unread. A tap marks
 * the message read and opens it (ActionClickListener kind 7); a long press deletes it through the
 * screen's singleMessageLoader, whose observer reloads the list.
 */
public final class CommunicationViewHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY = 0;

    public final CommunicationAdapter adapter;
    public final SimpleMessageItemBinding binding;

    public CommunicationViewHolder(CommunicationAdapter adapter, SimpleMessageItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(CommunicationItem message) {
        this.binding.title.setText(message.creationDateString());
        this.binding.subtitle.setText(message.getSubject());
        int style = message.isViewed() ? Typeface.NORMAL : Typeface.BOLD;
        this.binding.title.setTypeface(null, style);
        this.binding.subtitle.setTypeface(null, style);
        this.binding.container.setOnClickListener(new ActionClickListener(this, message, 7));
        this.binding.container.setOnLongClickListener(view -> {
            NotificationCenterViewModel vm = this.adapter.fragment.getViewModel();
            vm.getSingleMessageLoader().loadInScopeWithUser(ViewModelKt.getViewModelScope(vm), (user, scope, c) -> DeleteMessageCoroutineKt.deleteMessage(vm, message, user, c));
            return true;
        });
    }
}
