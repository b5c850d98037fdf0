/*
 * Lets a TextView show emoji through EmojiCompat by keeping an emoji input filter in its filter
 * array and wrapping its transformation method, and can undo both when disabled. The constructor
 * picks one of two helpers. ActiveTextViewHelper changes the TextView directly.
 * GuardedTextViewHelper owns an ActiveTextViewHelper and forwards to it only when
 * EmojiCompat.isConfigured() is true; otherwise it passes inputs back unchanged and only records
 * the enabled flag. Callers reach either helper through the TextViewHelperBase field, so the
 * choice stays fixed for the object's life.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import androidx.core.util.Preconditions;

public final class EmojiTextViewHelper {
    public final TextViewHelperBase helper;

    /**
     * A false flag selects the guarded helper, which checks EmojiCompat configuration on every
     * call; a true flag selects the active helper, which assumes EmojiCompat can be used.
     */
    public EmojiTextViewHelper(TextView textView, boolean isTransformationMethodEnabled) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        if (!isTransformationMethodEnabled) {
            helper = new GuardedTextViewHelper(textView);
        } else {
            helper = new ActiveTextViewHelper(textView);
        }
    }

    /**
     * Every method here throws a NullPointerException via throw null, so both subclasses override
     * all five and only they are ever created in this class.
     */
    public static class TextViewHelperBase {
        public boolean isEnabled() {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public void updateTransformation(boolean updateNeeded) {
            throw null;
        }

        public InputFilter[] addFilters(InputFilter[] inputFilterArr) {
            throw null;
        }

        public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            throw null;
        }
    }

    public static class ActiveTextViewHelper extends TextViewHelperBase {
        /**
         * A single filter instance per helper; addFilters compares by identity against it, so
         * repeated enabling adds it at most once.
         */
        public final EmojiInputFilter inputFilter;
        public boolean enabled;
        public final TextView textView;

        public ActiveTextViewHelper(final TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.inputFilter = new EmojiInputFilter(textView);
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            // The flag is set first because wrapTransformation and addFilters both read it to
            // decide whether to add or remove emoji handling.
            this.enabled = enabled;
            final TransformationMethod wrapTransformation = this.wrapTransformation(this.textView.getTransformationMethod());
            this.textView.setTransformationMethod(wrapTransformation);
            final InputFilter[] filters = this.textView.getFilters();
            this.textView.setFilters(this.addFilters(filters));
        }

        @Override
        public void updateTransformation(final boolean updateNeeded) {
            if (updateNeeded) {
                final TransformationMethod wrapTransformation = this.wrapTransformation(this.textView.getTransformationMethod());
                this.textView.setTransformationMethod(wrapTransformation);
            }
        }

        /**
         * While enabled, the array gains this helper's filter at the end unless that exact
         * instance is already present: [A] becomes [A, emoji], and [A, emoji] is returned as is.
         * While disabled, any EmojiInputFilter is removed, including ones owned by other helpers.
         */
        @Override
        public InputFilter[] addFilters(InputFilter[] filters) {
            if (!this.enabled) {
                // drop every emoji filter while disabled
                final SparseArray<InputFilter> sparseArray = new SparseArray<InputFilter>(1);
                for (int i = 0; i < filters.length; ++i) {
                    if (filters[i] instanceof EmojiInputFilter) {
                        // Indexes of emoji filters are recorded first so the result array can be
                        // sized exactly: [A, E, B] records {1}, giving a new array of length 2.
                        sparseArray.put(i, filters[i]);
                    }
                }
                if (sparseArray.size() == 0) {
                    // With no emoji filter present, the original array is returned rather than a
                    // copy.
                    return filters;
                }
                final int length = filters.length;
                final InputFilter[] array = new InputFilter[filters.length - sparseArray.size()];
                int n = 0;
                for (int index = 0; index < length; ++index) {
                    // A negative indexOfKey means this index was not recorded, so the filter is
                    // kept; [A, E, B] becomes [A, B].
                    if (sparseArray.indexOfKey(index) < 0) {
                        array[n] = filters[index];
                        ++n;
                    }
                }
                return array;
            }
            else {
                final int length = filters.length;
                for (int j = 0; j < length; ++j) {
                    if (filters[j] == this.inputFilter) {
                        return filters;
                    }
                }
                final InputFilter[] array2 = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, array2, 0, length);
                array2[length] = this.inputFilter;
                return array2;
            }
        }

        @Override
        public TransformationMethod wrapTransformation(final TransformationMethod transformationMethod) {
            // When enabled, an existing emoji wrapper is not wrapped again, and password
            // transformations stay unwrapped so masked text is never processed. When disabled, one
            // level of emoji wrapping is removed by returning its delegate.
            if (this.enabled) {
                return (transformationMethod instanceof EmojiTransformationMethod || transformationMethod instanceof PasswordTransformationMethod) ? transformationMethod : new EmojiTransformationMethod(transformationMethod);
            }
            return (transformationMethod instanceof EmojiTransformationMethod) ? ((EmojiTransformationMethod) transformationMethod).delegate : transformationMethod;
        }
    }

    public static class GuardedTextViewHelper extends TextViewHelperBase {
        public final ActiveTextViewHelper delegate;

        public GuardedTextViewHelper(TextView textView) {
            this.delegate = new ActiveTextViewHelper(textView);
        }

        @Override
        public boolean isEnabled() {
            // Reads the delegate's flag directly, so a value recorded while EmojiCompat was
            // unconfigured is still reported.
            return this.delegate.enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Without EmojiCompat configured, only the flag is stored; the view's filters and
            // transformation are left alone until a later call finds EmojiCompat configured.
            if (this.isEmojiUnavailable()) {
                this.delegate.enabled = enabled;
                return;
            }
            this.delegate.setEnabled(enabled);
        }

        @Override
        public void updateTransformation(boolean updateNeeded) {
            if (this.isEmojiUnavailable()) {
                return;
            }
            this.delegate.updateTransformation(updateNeeded);
        }

        @Override
        public InputFilter[] addFilters(InputFilter[] inputFilterArr) {
            return this.isEmojiUnavailable() ? inputFilterArr : this.delegate.addFilters(inputFilterArr);
        }

        @Override
        public TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
            return this.isEmojiUnavailable() ? transformationMethod : this.delegate.wrapTransformation(transformationMethod);
        }

        /**
         * Evaluated on every call, so behaviour switches to the delegate as soon as EmojiCompat
         * becomes configured.
         */
        public final boolean isEmojiUnavailable() {
            return !EmojiCompat.isConfigured();
        }
    }
}
