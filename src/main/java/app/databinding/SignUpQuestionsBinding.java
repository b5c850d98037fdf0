/*
 * Two-way binds four sign-up question views to the first four entries of the shared view model's
 * answer list, each an observable field holding an Answer with a question id and a user answer.
 * Data flows in through setModel or through a change in one answer field, and each of these sets a
 * bit in mDirtyFlags. executeBindings reads the flags, re-registers the affected answer fields and
 * pushes their question id and answer into the views. Data flows back through eight listeners, one
 * pair per question, that copy the view's current question or answer into the matching Answer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.signup.SignUpSharedViewModel;
import app.ui.signup.SignUpQuestionBindings;
import com.zenrador.fismobile.model.challenge.Answer;
import com.zenrador.fismobile.view.signup.SignUpQuestion;
import com.wage_parity.fismobile.BR;
import com.wage_parity.fismobile.R;

import java.util.List;

public class SignUpQuestionsBinding extends SignUpQuestionsBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 5 to 7 come from view ids; slot 0 is the root and slots 1 to 4 are the four question
    // views, which mapBindings finds by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.sign_up_questions_container, 6);
    sViewsWithIds.put(R.id.sign_up_continue, 7);
  }

  /**
   * Bit map: 0x1 answers[2], 0x2 answers[0], 0x4 answers[3], 0x8 answers[1], 0x10 model, 0x20 full
   * invalidation. The -1 start marks everything dirty until the constructor's invalidateAll
   * replaces it.
   */
  public long mDirtyFlags = -1L;

  public SignUpQuestionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private SignUpQuestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 passed as localFieldCount reserves local ids 0 to 3 for the four answer fields. The
    // question views go in as first, fourth, second and third, taken from slots 1, 4, 2 and 3.
    super(bindingComponent, root, 4, (ProgressBar) bindings[5], (Button) bindings[7], (LinearLayout) bindings[6],
            (SignUpQuestion) bindings[1], (SignUpQuestion) bindings[4], (SignUpQuestion) bindings[2],
            (SignUpQuestion) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Clears the binding tags now that each question view is held in a field.
    this.firstQuestion.setTag(null);
    this.fourthQuestion.setTag(null);
    this.secondQuestion.setTag(null);
    this.thirdQuestion.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last so that the listener fields, which instance initializers set before this body, are
    // non-null when the first executeBindings installs them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x20 is the only bit that installs the listeners, and it falls inside every per-question
        // mask (0x31, 0x32, 0x34, 0x38), so a full invalidation redraws all four questions.
        mDirtyFlags = 32L;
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
  public void setModel(SignUpSharedViewModel Model) {
    this.model = Model;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids are assigned by the updateRegistration calls in executeBindings: 0 is answers[2],
    // 1 is answers[0], 2 is answers[3] and 3 is answers[1]. Any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeModelAnswers2((ObservableField<Answer>) object, fieldId);
        case 1 :
            return onChangeModelAnswers0((ObservableField<Answer>) object, fieldId);
        case 2 :
            return onChangeModelAnswers3((ObservableField<Answer>) object, fieldId);
        case 3 :
            return onChangeModelAnswers1((ObservableField<Answer>) object, fieldId);
    }
    return false;
  }
  // field id 0 means that the whole observable changed
  private boolean onChangeModelAnswers2(ObservableField<Answer> ModelAnswers2, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  /**
   * Same rule for answers[0], which marks bit 0x2 so that only the first question's block runs on
   * the next pass.
   */
  private boolean onChangeModelAnswers0(ObservableField<Answer> ModelAnswers0, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  /**
   * answers[3] marks 0x4, which among the question masks only the fourth question's 0x34 tests.
   */
  private boolean onChangeModelAnswers3(ObservableField<Answer> ModelAnswers3, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  /**
   * answers[1] marks 0x8, which only the second question's mask 0x38 tests.
   */
  private boolean onChangeModelAnswers1(ObservableField<Answer> ModelAnswers1, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock lets a change that arrives during this pass set
    // a fresh bit for the next rebind instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SignUpSharedViewModel model = this.model;
    String modelAnswers0QuestionId = null;
    String modelAnswers0UserAnswer = null;
    String modelAnswers1QuestionId = null;
    String modelAnswers1UserAnswer = null;
    String modelAnswers2QuestionId = null;
    String modelAnswers2UserAnswer = null;
    String modelAnswers3QuestionId = null;
    String modelAnswers3UserAnswer = null;

    // 0x3f is the union of all six bits, so model.answers is read once and shared by the four
    // blocks below.
    if ((dirtyFlags & 0x3fL) != 0) {
            List<ObservableField<Answer>> modelAnswers = null;
            if (model != null) {
                // read model.answers
                modelAnswers = model.answers;
            }
        // 0x31 matches a full invalidation, a new model or a change in answers[2]; any of these
        // re-reads the entry shown in the third question.
        if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<Answer> modelAnswers2 = null;
                // getFromList returns null when the list is too short, so a list with fewer than
                // three entries leaves the third question empty.
                if (modelAnswers != null) {
                    // read model.answers.get(2)
                    modelAnswers2 = ViewDataBinding.getFromList(modelAnswers, 2);
                }
                // Registers this binding on the field under local id 0 and replaces any field
                // registered there before. Passing null drops the old registration, so a replaced
                // model stops driving this view.
                updateRegistration(0, modelAnswers2);

                Answer modelAnswers2Get = null;
                if (modelAnswers2 != null) {
                    modelAnswers2Get = modelAnswers2.get();
                }
                // A null field or a null Answer leaves both strings null, and null is what the
                // view setters below then receive.
                if (modelAnswers2Get != null) {
                    // read model.answers.get(2).getQuestionId()
                    modelAnswers2QuestionId = modelAnswers2Get.getQuestionId();
                    // read model.answers.get(2).getUserAnswer()
                    modelAnswers2UserAnswer = modelAnswers2Get.getUserAnswer();
                }
        }
        // 0x32 covers answers[0], which drives the first question and is registered under local id
        // 1.
        if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Answer> modelAnswers0 = null;
                if (modelAnswers != null) {
                    // read model.answers.get(0)
                    modelAnswers0 = ViewDataBinding.getFromList(modelAnswers, 0);
                }
                updateRegistration(1, modelAnswers0);

                Answer modelAnswers0Get = null;
                if (modelAnswers0 != null) {
                    modelAnswers0Get = modelAnswers0.get();
                }
                if (modelAnswers0Get != null) {
                    // read model.answers.get(0).getQuestionId()
                    modelAnswers0QuestionId = modelAnswers0Get.getQuestionId();
                    // read model.answers.get(0).getUserAnswer()
                    modelAnswers0UserAnswer = modelAnswers0Get.getUserAnswer();
                }
        }
        // 0x34 covers answers[3], which drives the fourth question and is registered under local
        // id 2.
        if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<Answer> modelAnswers3 = null;
                if (modelAnswers != null) {
                    // read model.answers.get(3)
                    modelAnswers3 = ViewDataBinding.getFromList(modelAnswers, 3);
                }
                updateRegistration(2, modelAnswers3);

                Answer modelAnswers3Get = null;
                if (modelAnswers3 != null) {
                    modelAnswers3Get = modelAnswers3.get();
                }
                if (modelAnswers3Get != null) {
                    // read model.answers.get(3).getQuestionId()
                    modelAnswers3QuestionId = modelAnswers3Get.getQuestionId();
                    // read model.answers.get(3).getUserAnswer()
                    modelAnswers3UserAnswer = modelAnswers3Get.getUserAnswer();
                }
        }
        // Example: answers[1] fires with fieldId 0, onFieldChange(3, ...) sets 0x8, and the pass
        // sees dirtyFlags 0x8. Of the four masks only 0x38 matches, so only this block and the
        // second question's setters run.
        if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<Answer> modelAnswers1 = null;
                if (modelAnswers != null) {
                    // read model.answers.get(1)
                    modelAnswers1 = ViewDataBinding.getFromList(modelAnswers, 1);
                }
                updateRegistration(3, modelAnswers1);

                Answer modelAnswers1Get = null;
                if (modelAnswers1 != null) {
                    modelAnswers1Get = modelAnswers1.get();
                }
                if (modelAnswers1Get != null) {
                    // read model.answers.get(1).getUserAnswer()
                    modelAnswers1UserAnswer = modelAnswers1Get.getUserAnswer();
                    // read model.answers.get(1).getQuestionId()
                    modelAnswers1QuestionId = modelAnswers1Get.getQuestionId();
                }
        }
    }
    // Setters run only for questions whose mask matched, so unchanged questions keep their current
    // view state.
    if ((dirtyFlags & 0x32L) != 0) {
        SignUpQuestionBindings.setAnswer(this.firstQuestion, modelAnswers0UserAnswer);
        SignUpQuestionBindings.bindQuestion(this.firstQuestion, modelAnswers0QuestionId);
    }
    // Listeners are installed only on a full invalidation. They refer to this binding rather than
    // to a fixed model, so a later setModel does not require them to be installed again.
    if ((dirtyFlags & 0x20L) != 0) {
        SignUpQuestionBindings.setAnswerListener(this.firstQuestion, firstAnswerListener);
        SignUpQuestionBindings.bindSpinnerListener(this.firstQuestion, firstQuestionListener);
        SignUpQuestionBindings.setAnswerListener(this.fourthQuestion, fourthAnswerListener);
        SignUpQuestionBindings.bindSpinnerListener(this.fourthQuestion, fourthQuestionListener);
        SignUpQuestionBindings.setAnswerListener(this.secondQuestion, secondAnswerListener);
        SignUpQuestionBindings.bindSpinnerListener(this.secondQuestion, secondQuestionListener);
        SignUpQuestionBindings.setAnswerListener(this.thirdQuestion, thirdAnswerListener);
        SignUpQuestionBindings.bindSpinnerListener(this.thirdQuestion, thirdQuestionListener);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        SignUpQuestionBindings.setAnswer(this.fourthQuestion, modelAnswers3UserAnswer);
        SignUpQuestionBindings.bindQuestion(this.fourthQuestion, modelAnswers3QuestionId);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        SignUpQuestionBindings.setAnswer(this.secondQuestion, modelAnswers1UserAnswer);
        SignUpQuestionBindings.bindQuestion(this.secondQuestion, modelAnswers1QuestionId);
    }
    // The third question shows answers[2], the entry registered under local id 0.
    if ((dirtyFlags & 0x31L) != 0) {
        SignUpQuestionBindings.setAnswer(this.thirdQuestion, modelAnswers2UserAnswer);
        SignUpQuestionBindings.bindQuestion(this.thirdQuestion, modelAnswers2QuestionId);
    }
  }
  // Listener Stub Implementations
  public InverseBindingListener firstAnswerListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.answers.get(0).getUserAnswer()
      //         is model.answers.get(0).setUserAnswer((java.lang.String) callbackArg_0)
      String callbackArg_0 = SignUpQuestionsBinding.this.firstQuestion.getAnswer();
      // localize variables for thread safety
      SignUpSharedViewModel model = SignUpQuestionsBinding.this.model;
      if (model != null) {
        List<ObservableField<Answer>> modelAnswers = model.answers;
        if (modelAnswers != null) {
          ObservableField<Answer> modelAnswers0 = ViewDataBinding.getFromList(modelAnswers, 0);
          if (modelAnswers0 != null) {
            Answer modelAnswers0Get = modelAnswers0.get();
            if (modelAnswers0Get != null) {
              modelAnswers0Get.setUserAnswer(callbackArg_0);
            }
          }
        }
      }
    }
  };
  /**
   * Copies the first question view's selected question id into answers[0], with the same null
   * handling as its answer listener.
   */
  public InverseBindingListener firstQuestionListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.answers.get(0).getQuestionId()
      //         is model.answers.get(0).setQuestionId((java.lang.String) callbackArg_0)
      String callbackArg_0 = SignUpQuestionsBinding.this.firstQuestion.getQuestion();
      // localize variables for thread safety
      SignUpSharedViewModel model = SignUpQuestionsBinding.this.model;
      if (model != null) {
        List<ObservableField<Answer>> modelAnswers = model.answers;
        if (modelAnswers != null) {
          ObservableField<Answer> modelAnswers0 = ViewDataBinding.getFromList(modelAnswers, 0);
          if (modelAnswers0 != null) {
            Answer modelAnswers0Get = modelAnswers0.get();
            if (modelAnswers0Get != null) {
              modelAnswers0Get.setQuestionId(callbackArg_0);
            }
          }
        }
      }
    }
  };
  /**
   * The fourth question view's answer goes to answers[3]; the fourth view pairs with index 3
   * throughout.
   */
  public InverseBindingListener fourthAnswerListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.answers.get(3).getUserAnswer()
      //         is model.answers.get(3).setUserAnswer((java.lang.String) callbackArg_0)
      String callbackArg_0 = SignUpQuestionsBinding.this.fourthQuestion.getAnswer();
      // localize variables for thread safety
      SignUpSharedViewModel model = SignUpQuestionsBinding.this.model;
      if (model != null) {
        List<ObservableField<Answer>> modelAnswers = model.answers;
        if (modelAnswers != null) {
          ObservableField<Answer> modelAnswers3 = ViewDataBinding.getFromList(modelAnswers, 3);
          if (modelAnswers3 != null) {
            Answer modelAnswers3Get = modelAnswers3.get();
            if (modelAnswers3Get != null) {
              modelAnswers3Get.setUserAnswer(callbackArg_0);
            }
          }
        }
      }
    }
  };
  /**
   * The fourth question view's question id goes to answers[3].
   */
  public InverseBindingListener fourthQuestionListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.answers.get(3).getQuestionId()
      //         is model.answers.get(3).setQuestionId((java.lang.String) callbackArg_0)
      String callbackArg_0 = SignUpQuestionsBinding.this.fourthQuestion.getQuestion();
      // localize variables for thread safety
      SignUpSharedViewModel model = SignUpQuestionsBinding.this.model;
      if (model != null) {
        List<ObservableField<Answer>> modelAnswers = model.answers;
        if (modelAnswers != null) {
          ObservableField<Answer> modelAnswers3 = ViewDataBinding.getFromList(modelAnswers, 3);
          if (modelAnswers3 != null) {
            Answer modelAnswers3Get = modelAnswers3.get();
            if (modelAnswers3Get != null) {
              modelAnswers3Get.setQuestionId(callbackArg_0);
            }
          }
        }
      }
    }
  };
  /**
   * The second question view's answer goes to answers[1].
   */
  public InverseBindingListener secondAnswerListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.answers.get(1).getUserAnswer()
      //         is model.answers.get(1).setUserAnswer((java.lang.String) callbackArg_0)
      String callbackArg_0 = SignUpQuestionsBinding.this.secondQuestion.getAnswer();
      // localize variables for thread safety
      SignUpSharedViewModel model = SignUpQuestionsBinding.this.model;
      if (model != null) {
        List<ObservableField<Answer>> modelAnswers = model.answers;
        if (modelAnswers != null) {
          ObservableField<Answer> modelAnswers1 = ViewDataBinding.getFromList(modelAnswers, 1);
          if (modelAnswers1 != null) {
            Answer modelAnswers1Get = modelAnswers1.get();
            if (modelAnswers1Get != null) {
              modelAnswers1Get.setUserAnswer(callbackArg_0);
            }
          }
        }
      }
    }
  };
  /**
   * The second question view's question id goes to answers[1].
   */
  public InverseBindingListener secondQuestionListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.answers.get(1).getQuestionId()
      //         is model.answers.get(1).setQuestionId((java.lang.String) callbackArg_0)
      String callbackArg_0 = SignUpQuestionsBinding.this.secondQuestion.getQuestion();
      // localize variables for thread safety
      SignUpSharedViewModel model = SignUpQuestionsBinding.this.model;
      if (model != null) {
        List<ObservableField<Answer>> modelAnswers = model.answers;
        if (modelAnswers != null) {
          ObservableField<Answer> modelAnswers1 = ViewDataBinding.getFromList(modelAnswers, 1);
          if (modelAnswers1 != null) {
            Answer modelAnswers1Get = modelAnswers1.get();
            if (modelAnswers1Get != null) {
              modelAnswers1Get.setQuestionId(callbackArg_0);
            }
          }
        }
      }
    }
  };
  /**
   * The third question view's answer goes to answers[2], the entry watched under local id 0.
   */
  public InverseBindingListener thirdAnswerListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.answers.get(2).getUserAnswer()
      //         is model.answers.get(2).setUserAnswer((java.lang.String) callbackArg_0)
      String callbackArg_0 = SignUpQuestionsBinding.this.thirdQuestion.getAnswer();
      // localize variables for thread safety
      SignUpSharedViewModel model = SignUpQuestionsBinding.this.model;
      if (model != null) {
        List<ObservableField<Answer>> modelAnswers = model.answers;
        if (modelAnswers != null) {
          ObservableField<Answer> modelAnswers2 = ViewDataBinding.getFromList(modelAnswers, 2);
          if (modelAnswers2 != null) {
            Answer modelAnswers2Get = modelAnswers2.get();
            if (modelAnswers2Get != null) {
              modelAnswers2Get.setUserAnswer(callbackArg_0);
            }
          }
        }
      }
    }
  };
  /**
   * The third question view's question id goes to answers[2].
   */
  public InverseBindingListener thirdQuestionListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.answers.get(2).getQuestionId()
      //         is model.answers.get(2).setQuestionId((java.lang.String) callbackArg_0)
      String callbackArg_0 = SignUpQuestionsBinding.this.thirdQuestion.getQuestion();
      // localize variables for thread safety
      SignUpSharedViewModel model = SignUpQuestionsBinding.this.model;
      if (model != null) {
        List<ObservableField<Answer>> modelAnswers = model.answers;
        if (modelAnswers != null) {
          ObservableField<Answer> modelAnswers2 = ViewDataBinding.getFromList(modelAnswers, 2);
          if (modelAnswers2 != null) {
            Answer modelAnswers2Get = modelAnswers2.get();
            if (modelAnswers2Get != null) {
              modelAnswers2Get.setQuestionId(callbackArg_0);
            }
          }
        }
      }
    }
  };

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the model variable is accepted, and any other id returns false to show it was not
    // bound. A null value is allowed: it clears the model and leaves every question empty on the
    // next pass.
    if (BR.model == variableId) {
      setModel((SignUpSharedViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
}
