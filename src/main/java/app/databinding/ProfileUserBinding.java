package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.model.profile.ProfileUser;
import com.zenrador.fismobile.view.EqualWidthHeightTextView;

/**
 * Base binding for a profile user: a square header text and a recycler view, driven by a
 * ProfileUser.
 */
public abstract class ProfileUserBinding extends ViewDataBinding {
   public static final int layoutId = 0;
   public ProfileUser mProfileUser;
   public final EqualWidthHeightTextView headerText;
   public final RecyclerView recyclerView;

   protected ProfileUserBinding(Object _bindingComponent, View _root, int _localFieldCount, EqualWidthHeightTextView headerText, RecyclerView recyclerView) {
      super(_bindingComponent, _root, _localFieldCount);
      this.headerText = headerText;
      this.recyclerView = recyclerView;
   }

   /**
    * Implementations store the user in mProfileUser and schedule a rebind.
    */
   public abstract void setProfileUser(ProfileUser profileUser);

   public ProfileUser getProfileUser() {
      return mProfileUser;
   }
}
