/*
 * Detects the soft keyboard on each global layout pass by comparing the window's visible frame
 * with the height of the root view. It acts only when the detected state flips. It shows the main
 * activity's bottom menu when the keyboard is hidden and the drawer is not locked, and hides the
 * menu otherwise. When the keyboard appears, it also collapses every visible help container of a
 * TitledLayout inside the content container. The last detected state is kept in keyboardVisible,
 * which starts as false.
 */
package ui.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.MainScreenBinding;
import app.dispatch.ActivityHolder;
import app.receipt2.TitledLayout;

import com.zenrador.fismobile.activity.ActivityMain;
import com.wage_parity.fismobile.R;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View rootView;
    public final ActivityHolder owner;
    /**
     * Reused on every layout pass instead of being allocated per call.
     */
    public final Rect visibleFrame = new Rect();
    public boolean keyboardVisible = false;

    public KeyboardVisibilityListener(View rootView, ActivityHolder owner) {
        this.rootView = rootView;
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(visibleFrame);

        int screenHeight = rootView.getRootView().getHeight();
        // Example: a 2000 px root with a 1300 px visible frame gives 700 px, which exceeds the 300
        // px threshold, so the keyboard counts as shown.
        int keypadHeight = screenHeight - visibleFrame.height();
        // the keyboard counts as shown once it covers more than 15% of the screen
        boolean isVisible = keypadHeight > screenHeight * 0.15;

        // Comparing with the stored state means that repeated layout passes with the same keyboard
        // state change no views.
        if (isVisible != keyboardVisible) {
            keyboardVisible = isVisible;
            // owner.activity must be an ActivityMain. If its binding is null, both the menu update
            // and the help collapse are skipped.
            ActivityMain activityMain = (ActivityMain) owner.activity;
            MainScreenBinding binding = activityMain.binding;
            View bottomBar = binding != null ? binding.bottomMenu : null;
            if (bottomBar != null) {
                bottomBar.setVisibility(!activityMain.drawerLocked && !isVisible ? View.VISIBLE : View.GONE);
            }
            // Help containers are collapsed only when the keyboard appears, not when it hides.
            if (isVisible) {

                MainScreenBinding currentBinding = activityMain.binding;
                final ViewGroup mainContainer = currentBinding != null && currentBinding.getRoot() != null
                        ? (FragmentContainerView) currentBinding.getRoot().findViewById(R.id.content_container)
                        : null;
                if (mainContainer != null) {
                    Sequence titledLayouts = SequencesKt.filterIsInstance(
                            ViewGroupKt.getDescendants(mainContainer), TitledLayout.class
                    );
                    Iterator iterator = titledLayouts.iterator();
                    while (iterator.hasNext()) {
                        TitledLayout titledLayout = (TitledLayout) iterator.next();
                        ViewGroup helpContainer = titledLayout.getTitledLayoutHelpContainer();
                        if (helpContainer != null && helpContainer.getVisibility() == View.VISIBLE) {
                            ViewGroup titledLayoutHelpContainer = titledLayout.getTitledLayoutHelpContainer();
                            if (titledLayoutHelpContainer != null) {
                                titledLayoutHelpContainer.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

}
