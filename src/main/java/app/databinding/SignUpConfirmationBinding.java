/*
 * Binds a sign-up confirmation layout: a progress bar, email and user id texts, four question
 * containers each paired with an answer text, and a submit button, all under a root LinearLayout.
 * The views are located by id and passed to the superclass, and nothing is bound to data.
 * executeBindings therefore only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;
import com.wage_parity.fismobile.R;

public class SignUpConfirmationBinding extends VerticalFieldsBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Each view id gets its own slot from 1 to 12; slot 0 is the root layout, which gives the
        // 13 slots passed to mapBindings.
        VIEW_IDS.put(R.id.progress_bar, 1);
        VIEW_IDS.put(R.id.sign_up_confirmation_email, 2);
        VIEW_IDS.put(R.id.sign_up_confirmation_user_id, 3);
        VIEW_IDS.put(R.id.sign_up_confirmation_first_question, 4);
        VIEW_IDS.put(R.id.sign_up_confirmation_first_question_answer, 5);
        VIEW_IDS.put(R.id.sign_up_confirmation_second_question, 6);
        VIEW_IDS.put(R.id.sign_up_confirmation_second_question_answer, 7);
        VIEW_IDS.put(R.id.sign_up_confirmation_third_question, 8);
        VIEW_IDS.put(R.id.sign_up_confirmation_third_question_answer, 9);
        VIEW_IDS.put(R.id.sign_up_confirmation_fourth_question, 10);
        VIEW_IDS.put(R.id.sign_up_confirmation_fourth_question_answer, 11);
        VIEW_IDS.put(R.id.sign_up_submit, 12);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public SignUpConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    // the views are mapped once and handed on to the superclass
    private SignUpConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: the fourth question
        // pair (slots 10 and 11) comes before the second and third pairs, and the user id (slot 3)
        // comes just before the submit button. Reordering these casts would hand views to the
        // wrong superclass fields or make a cast fail.
        super(bindingComponent, root, 0
                , ((ProgressBar) bindings[1])
                , ((TextView) bindings[2])
                , ((VerticalLabeledContainerView) bindings[4])
                , ((TextView) bindings[5])
                , ((VerticalLabeledContainerView) bindings[10])
                , ((TextView) bindings[11])
                , ((VerticalLabeledContainerView) bindings[6])
                , ((TextView) bindings[7])
                , ((VerticalLabeledContainerView) bindings[8])
                , ((TextView) bindings[9])
                , ((TextView) bindings[3])
                , ((Button) bindings[12])
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With nothing bound, this bit only tracks whether the initial pass has run.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observables registered, every local field change returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns true and nothing is stored.
        return true;
    }
}
