/*
 * Two-way binds a question form: the first and second edit texts mirror the view model's answer
 * and confirmation fields, the two container labels show the contents of the first two selected
 * questions, and the submit button follows canContinue. Each observable is registered in a
 * numbered slot so that its changes come back through onFieldChange, which sets one dirty bit, and
 * executeBindings takes and clears the bits and refreshes only the affected views. Text typed by
 * the user flows back through two InverseBindingListener instances that write into the observable
 * fields. An included layout's binding is kept in mboundView7 and is invalidated, checked for
 * pending work and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrador.fismobile.view.AnimatedLoadingIndicator;
import com.zenrador.fismobile.view.TitledLinearLayout;
import com.zenrador.fismobile.view.common.VerticalLabeledContainerView;
import app.signin.ChallengeViewModel;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

public class SignUpQuestionsBinding2 extends LoadingFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final VerticalLabeledContainerView mboundView1;
    @NonNull
    public final VerticalLabeledContainerView mboundView3;
    @NonNull
    public final LoadingIndicatorBinding mboundView7;
    /**
     * Reads the text of amount and writes it into viewModel.answer, doing nothing when either is
     * null. That set fires slot 1, marks 0x2 and rebinds; setText then finds the same text and
     * skips it, so the update does not loop.
     */
    @NonNull
    public InverseBindingListener mFirstQuestionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(amount);
            ChallengeViewModel viewModel = SignUpQuestionsBinding2.this.mViewModel;
            boolean localViewModelJavaLangObjectNull = false;
            localViewModelJavaLangObjectNull = (viewModel) != (null);
            if (localViewModelJavaLangObjectNull) {
                final androidx.databinding.ObservableField<java.lang.String> answer = viewModel.answer;

                localViewModelJavaLangObjectNull = (answer) != (null);
                if (localViewModelJavaLangObjectNull) {
                    answer.set(value);
                }
            }
        }
    };
    /**
     * Same round trip for note and viewModel.confirmation, through slot 2 and bit 0x4.
     */
    @NonNull
    public InverseBindingListener mSecondQuestionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(note);
            ChallengeViewModel viewModel = SignUpQuestionsBinding2.this.mViewModel;
            boolean localViewModelJavaLangObjectNull = false;
            localViewModelJavaLangObjectNull = (viewModel) != (null);
            if (localViewModelJavaLangObjectNull) {
                final androidx.databinding.ObservableField<java.lang.String> confirmation = viewModel.confirmation;

                localViewModelJavaLangObjectNull = (confirmation) != (null);
                if (localViewModelJavaLangObjectNull) {
                    confirmation.set(value);
                }
            }
        }
    };
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 follow observable slots 0 to 4; 0x20 marks a new view model
     * and 0x40 a full refresh. It is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // 11 is the size of the binding array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1
                , new String[] {"layout_sign_in_footer"}
                , new int[] {7}
                , new int[] {R.layout.layout_sign_in_footer});
        // Views at slots 8 to 10 are found by id and are only handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.challenge_title_container, 8);
        sViewsWithIds.put(R.id.sign_up_questions_loading, 9);
        sViewsWithIds.put(R.id.errorView, 10);
    }

    public SignUpQuestionsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SignUpQuestionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the five cases in onFieldChange.
        super(bindingComponent, root, 5
                , (TitledLinearLayout) bindings[8]
                , (TextView) bindings[10]
                , (EditText) bindings[3]
                , null
                , (Button) bindings[6]
                , (EditText) bindings[5]
                , (AnimatedLoadingIndicator) bindings[9]
                );
        this.amount.setTag(null);
        this.submitButton.setTag(null);
        final ScrollView containerView0View = (ScrollView) bindings[0];
        containerView0View.setTag(null);
        final LinearLayout inputContainerView1View = (LinearLayout) bindings[1];
        inputContainerView1View.setTag(null);
        final LoadingIndicatorBinding value7View = (LoadingIndicatorBinding) bindings[7];
        this.mboundView7 = value7View;
        // Registers the included binding as a child of this one so it is tied to this binding.
        setContainedBinding(this.mboundView7);
        final VerticalLabeledContainerView containerView1View = (VerticalLabeledContainerView) bindings[2];
        this.mboundView1 = containerView1View;
        containerView1View.setTag(null);
        final VerticalLabeledContainerView containerView2View = (VerticalLabeledContainerView) bindings[4];
        this.mboundView3 = containerView2View;
        containerView2View.setTag(null);
        this.note.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registered slot n to its handler, each of which sets bit 1 shifted
        // left by n; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanContinue((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewLoadingModel((LoadingIndicatorBinding) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedQuestion((androidx.databinding.ObservableList<com.zenrador.fismobile.model.challenge.Question>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanContinue(androidx.databinding.ObservableBoolean ViewModelCanContinue, int fieldId) {
        // Only a whole-object change (BR._all, the id ObservableField and ObservableBoolean report
        // on set) marks the bit; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmation(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewLoadingModel(LoadingIndicatorBinding ViewLoadingModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedQuestion(androidx.databinding.ObservableList<com.zenrador.fismobile.model.challenge.Question> ViewModelSelectedQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock, so a change during this pass lands in a fresh
        // bit and starts another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnswerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmation = null;
        java.lang.String viewModelConfirmationGet = null;
        boolean viewModelCanContinueGet = false;
        androidx.databinding.ObservableBoolean viewModelCanContinue = null;
        androidx.databinding.ObservableList<com.zenrador.fismobile.model.challenge.Question> viewModelSelectedQuestion = null;
        com.zenrador.fismobile.model.challenge.Question viewModelSelectedQuestionGet1 = null;
        java.lang.String viewModelSelectedQuestionGet1Content = null;
        com.zenrador.fismobile.model.challenge.Question viewModelSelectedQuestionGet0 = null;
        java.lang.String viewModelSelectedQuestionGet0Content = null;
        app.signin.ChallengeViewModel viewModel = mViewModel;

        // 0x77 covers every bit except 0x8, so a change reported only in slot 3 reads nothing from
        // the view model here.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canContinue
                        viewModelCanContinue = viewModel.canContinue;
                    }
                    // Re-points slot 0 to the current view model's field; with a null view model
                    // the slot holds nothing, so an old view model's field stops reaching this
                    // binding.
                    updateRegistration(0, viewModelCanContinue);


                    if (viewModelCanContinue != null) {
                        // read viewModel.canContinue.get()
                        viewModelCanContinueGet = viewModelCanContinue.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer
                        viewModelAnswer = viewModel.answer;
                    }
                    updateRegistration(1, viewModelAnswer);


                    if (viewModelAnswer != null) {
                        // read viewModel.answer.get()
                        viewModelAnswerGet = viewModelAnswer.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmation
                        viewModelConfirmation = viewModel.confirmation;
                    }
                    updateRegistration(2, viewModelConfirmation);


                    if (viewModelConfirmation != null) {
                        // read viewModel.confirmation.get()
                        viewModelConfirmationGet = viewModelConfirmation.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedQuestion
                        viewModelSelectedQuestion = viewModel.selectedQuestion;
                    }
                    updateRegistration(4, viewModelSelectedQuestion);



                    // getFromList returns null for an index outside the list. Example: a list
                    // holding one question gives get1 null, so the second label is set to null.
                    if (viewModelSelectedQuestion != null) {
                        // read viewModel.selectedQuestion.get(1)
                        viewModelSelectedQuestionGet1 = androidx.databinding.ViewDataBinding.getFromList(viewModelSelectedQuestion, 1);
                        // read viewModel.selectedQuestion.get(0)
                        viewModelSelectedQuestionGet0 = androidx.databinding.ViewDataBinding.getFromList(viewModelSelectedQuestion, 0);
                    }


                    if (viewModelSelectedQuestionGet1 != null) {
                        // read viewModel.selectedQuestion.get(1).content
                        viewModelSelectedQuestionGet1Content = viewModelSelectedQuestionGet1.getContent();
                    }


                    if (viewModelSelectedQuestionGet0 != null) {
                        // read viewModel.selectedQuestion.get(0).content
                        viewModelSelectedQuestionGet0Content = viewModelSelectedQuestionGet0.getContent();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // setText compares against the current text and skips an equal value, which keeps the
            // cursor in place while the user types.
            TextViewBindingAdapter.setText(this.amount, viewModelAnswerGet);
        }
        // The text watchers never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.amount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mFirstQuestionCallback);
            TextViewBindingAdapter.setTextWatcher(this.note, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mSecondQuestionCallback);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.submitButton.setEnabled(viewModelCanContinueGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView1.setLabel(viewModelSelectedQuestionGet0Content);
            this.mboundView3.setLabel(viewModelSelectedQuestionGet1Content);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.note, viewModelConfirmationGet);
        }
        // Runs the included binding's own pending work on every pass, whatever bits were set here.
        executeBindingsOn(mboundView7);
    }

    @Override
    public void setViewModel(@Nullable ChallengeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

        @Override
        public boolean setVariable(int variableId, Object variable) {
                if (BR.viewModel == variableId) {
                        setViewModel((ChallengeViewModel) variable);
                } else {
                        return false;
                }
                return true;
        }
}
