/*
 * Static helpers for views, navigation and text used by fragments and activities. Navigation
 * helpers get the NavController from a fragment and build NavOptions through buildNavOptions,
 * which adds the default animations when asked and then applies a caller's builder function. Text
 * helpers turn HTML, currency amounts and link phrases into spans set on a TextView. Currency
 * output always goes through CurrencyFormats.simpleCurrencyFormat. Activity lookups cast the
 * fragment's or view's activity to an expected type and throw IllegalStateException when it does
 * not match.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.SuperscriptSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.model.account.BalanceInfo;
import com.zenrador.fismobile.view.OutlineProgressBar;
import com.wage_parity.fismobile.R;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.clicks.BaseBindingActivity;
import app.ui.clicks.ResultParams;
import account.view.ActionClickListener;
import androidx.navigation.fragment.NavHostFragment;

public final class UiUtils {
    /**
     * Handler bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * The four default animations are set before specs runs, so a caller's builder function can
     * override any of them.
     */
    @NotNull
    public static androidx.navigation.NavOptions buildNavOptions(boolean withAnimations, final kotlin.jvm.functions.Function1<? super androidx.navigation.NavOptions.Builder, kotlin.Unit> specs) {
        final androidx.navigation.NavOptions.Builder builder = new androidx.navigation.NavOptions.Builder();
        if (withAnimations) {
            builder.setEnterAnim(R.anim.nav_default_enter_anim);
            builder.setExitAnim(R.anim.nav_default_exit_anim);
            builder.setPopEnterAnim(R.anim.nav_default_pop_enter_anim);
            builder.setPopExitAnim(R.anim.nav_default_pop_exit_anim);
        }

        if (specs != null) {
            specs.invoke(builder);
        }

        return builder.build();
    }

    /**
     * Keeps content out from under the status bar, paints the bar white and asks for dark status
     * icons so they stay readable on the white bar. A null window is ignored.
     */
    public static void configureStatusBar(@Nullable Window window) {
        if (window != null) {
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, true);
            window.setStatusBarColor(Color.WHITE);
            androidx.core.view.WindowInsetsControllerCompat windowInsetsController =
                    new androidx.core.view.WindowInsetsControllerCompat(window, window.getDecorView());
            windowInsetsController.setAppearanceLightStatusBars(true);
        }
    }

    /**
     * Shows the view only when a balance is given (0 is VISIBLE, 8 is GONE) and renders it through
     * setHtmlText as the label followed by the bold amount. A null balance hides the view and
     * clears its text.
     */
    public static void bindBalance(@NotNull TextView view, @Nullable BalanceInfo balance) {
        view.setVisibility(balance != null ? 0 : 8);
        String html;
        if (balance != null) {
            String label = balance.getLabel();
            String text;
            // An empty or missing label falls back to the string resource from getLabelResId.
            if (label == null || label.length() == 0) {
                text = view.getContext().getString(balance.getLabelResId());
            } else {
                text = balance.getLabel();
            }
            html = text + ": <b>" + CurrencyFormats.simpleCurrencyFormat.format(balance.getValue()) + "</b>";
        } else {
            html = null;
        }

        setHtmlText(view, html);
    }

    /**
     * Sets the bar to value divided by max as a rounded percentage, with both numbers clamped at
     * zero and the result capped at 100. A max of zero or less, including a null second value,
     * gives 0.
     */
    public static void updateProgress(@NotNull OutlineProgressBar progressBar,
                                      @NotNull kotlin.Pair<? extends Number, ? extends Number> pair) {
        double value = Math.max(((Number) pair.getFirst()).doubleValue(), (double) 0.0F);
        Number maxValueNumber = (Number) pair.getSecond();
        double maxValue = Math.max(maxValueNumber != null ? maxValueNumber.doubleValue() : 0.0F, 0.0F);
        int progress = 0;
        if (maxValue <= (double) 0.0F) {
            progress = 0;
        } else if (maxValue > (double) 0.0F) {
            // Example: value 30 and max 40 give round(75.0) = 75. Value 50 and max 40 give 125,
            // which is capped to 100.
            progress = Math.min(100, kotlin.math.MathKt.roundToInt((double) 100.0F * value / maxValue));
        } else if (value > (double) 0.0F) {
            progress = 100;
        }

        progressBar.setProgress(progress);
    }

    /**
     * Both currency overloads return the shared simpleCurrencyFormat output, one for a double and
     * one for a BigDecimal.
     */
    @NotNull
    public static CharSequence formatCurrency(double value) {
        return CurrencyFormats.simpleCurrencyFormat.format(value);
    }

    @NotNull
    public static CharSequence formatCurrencyValue(@NotNull BigDecimal value) {
        return CurrencyFormats.simpleCurrencyFormat.format(value);
    }

    /**
     * Formats the amount with simpleCurrencyFormat, drops the decimal separator and draws the
     * digits after it as half-size superscript. Text without a separator is returned unstyled.
     */
    @NotNull
    public static Spannable formatSuperscriptCents(@NotNull BigDecimal value) {
        Format numberFormat;
        int decimalSeparatorIndex;
        String formattedString;
        numberFormat = CurrencyFormats.simpleCurrencyFormat;
        formattedString = numberFormat.format(value);

        char decimalSeparator = '.';
        // The cast requires simpleCurrencyFormat to be a DecimalFormat. The separator falls back
        // to '.' only if its symbols come back null.
        DecimalFormatSymbols symbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
        char decimalSeparatorChar = symbols != null ? symbols.getDecimalSeparator() : decimalSeparator;

        decimalSeparatorIndex = formattedString.indexOf(decimalSeparatorChar);
        Spannable retValue;
        if (decimalSeparatorIndex < 0) {
            retValue = new SpannableStringBuilder(formattedString);
        } else {
            String spannableString;
            String superscriptPart;
            String standardPart = formattedString.substring(0, decimalSeparatorIndex);
            superscriptPart = formattedString.substring(decimalSeparatorIndex + 1);
            // Removing the separator shifts the cents left by one, so a span starting at
            // decimalSeparatorIndex begins at the first cent digit.
            spannableString = standardPart + superscriptPart;

            retValue = new SpannableStringBuilder(spannableString);
            // The span ends at the joined text's length, or one before it when the formatted text
            // ends in ')', so a trailing parenthesis stays full size. Example: '1,234.56' has its
            // separator at 5, joins to '1,23456' of length 7, and the span covers 5 to 7, the
            // '56'.
            retValue.setSpan(new SuperscriptSpan() {
                @Override
                public void updateDrawState(@NotNull TextPaint textPaint) {
                    this.updateMeasureState(textPaint);
                }

                @Override
                public void updateMeasureState(@NotNull TextPaint textPaint) {
                    super.updateMeasureState(textPaint);
                    textPaint.setTextSize(textPaint.getTextSize() / 2.0F);
                }
            },
                    decimalSeparatorIndex,
                    formattedString.length() - (formattedString.charAt(formattedString.length() - 1) == ')' ? 2 : 1),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return (Spannable) retValue;
    }

    /**
     * Turns each occurrence of text already shown in the view into a clickable link in the primary
     * color, with optional underline and no press highlight. It installs a touchable movement
     * method when needed. Matching runs against the view's current text, so that text must be set
     * before calling.
     */
    public static void linkify(TextView view, String text, boolean underline, kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onClickListener) {
        com.klinker.android.link_builder.Link link = new com.klinker.android.link_builder.Link(text);
        link.textColor = androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.primary);
        link.underlined = underline;
        link.highlightAlpha = (float)0.0F;
        link.setOnClickListener(onClickListener);
        ArrayList links = new ArrayList();
        links.add(link);
        Context context = view.getContext();
        CharSequence ss = view.getText();

        int i = 0;

        // Links defined by a pattern are replaced by one link per match
        for(int linksCount = links.size(); i < linksCount; ++i) {
            if (((com.klinker.android.link_builder.Link)links.get(i)).pattern != null) {
                com.klinker.android.link_builder.Link patternLink = (com.klinker.android.link_builder.Link)links.get(i);
                Pattern pattern = patternLink.pattern;
                if (pattern != null) {
                    Matcher matcher = pattern.matcher(ss);
                    if (matcher != null) {
                        while(matcher.find()) {
                            com.klinker.android.link_builder.Link match = new com.klinker.android.link_builder.Link(patternLink);
                            match.setText(ss.subSequence(matcher.start(), matcher.end()).toString());
                            links.add(match);
                        }
                    }
                }

                // Removing the pattern link and stepping both i and linksCount back keeps the loop
                // on the next original entry. It also keeps the per-match links appended at the
                // end out of this scan.
                links.remove(i);
                --i;
                --linksCount;
            }
        }

        if (links.size() != 0) {
            int index = 0;

            for(int count = links.size(); index < count; ++index) {
                com.klinker.android.link_builder.Link current = (com.klinker.android.link_builder.Link)links.get(index);
                // Prepended or appended text is written into the displayed text with a space, and
                // the link text is updated so the later search finds the longer phrase. When both
                // are set, the suffix follows the already prefixed text.
                if (current.prependedText != null) {
                    String withPrefix = current.prependedText + " " + current.text;
                    ss = TextUtils.replace(ss, new String[]{current.text}, new String[]{withPrefix});
                    ((com.klinker.android.link_builder.Link)links.get(index)).setText(withPrefix);
                }

                if (current.appendedText != null) {
                    String withSuffix = current.text + " " + current.appendedText;
                    ss = TextUtils.replace(ss, new String[]{current.text}, new String[]{withSuffix});
                    ((com.klinker.android.link_builder.Link)links.get(index)).setText(withSuffix);
                }
            }

            SpannableString spannableText = null;
            Iterator iterator = links.iterator();

            // spannableText is built once from the final text, on the first link, so spans from
            // all links accumulate on the same copy.
            while(iterator.hasNext()) {
                com.klinker.android.link_builder.Link current = (com.klinker.android.link_builder.Link)iterator.next();
                if (spannableText == null) {
                    spannableText = SpannableString.valueOf(ss);
                }

                // Pattern.quote makes the link text match literally, so characters such as '.' or
                // '(' in it are not read as regex syntax.
                Matcher matcher = Pattern.compile(Pattern.quote(current.text)).matcher(ss);

                while(matcher.find()) {
                    int start = matcher.start();
                    if (start >= 0) {
                        if (current.text != null) {
                            int end = start + current.text.length();
                            com.klinker.android.link_builder.TouchableSpan[] existingSpans = spannableText.getSpans(start, end, com.klinker.android.link_builder.TouchableSpan.class);
                            com.klinker.android.link_builder.TouchableSpan linkSpan;
                            if (existingSpans.length == 0) {
                                linkSpan = new com.klinker.android.link_builder.TouchableSpan(context, current);
                            } else {
                                // Existing spans are replaced only when the new span covers all of them
                                boolean spanFullyOverlaps = true;
                                int spanIndex = 0;

                                for(int spanCount = existingSpans.length; spanIndex < spanCount; ++spanIndex) {
                                    com.klinker.android.link_builder.TouchableSpan existingSpan = existingSpans[spanIndex];
                                    int existingSpanStart = spannableText.getSpanStart(existingSpan);
                                    int existingSpanEnd = spannableText.getSpanEnd(existingSpan);
                                    // Example: a new match at 5 to 12 replaces an existing span at
                                    // 6 to 10, but one at 3 to 10 keeps the new span from being
                                    // added.
                                    if (start > existingSpanStart || end < existingSpanEnd) {
                                        spanFullyOverlaps = false;
                                        break;
                                    }

                                    spannableText.removeSpan(existingSpan);
                                }

                                if (!spanFullyOverlaps) {
                                    linkSpan = null;
                                } else {
                                    linkSpan = new com.klinker.android.link_builder.TouchableSpan(context, current);
                                }
                            }

                            if (linkSpan != null) {
                                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either
                                // edge of the link does not join it.
                                spannableText.setSpan(linkSpan, start, end, 33);
                            }
                        }
                    }
                }
            }

            view.setText(spannableText);
            MovementMethod movementMethod = view.getMovementMethod();
            // The touchable movement method is set only when the view lacks one and its links are
            // clickable, since the spans need it to receive taps.
            if ((movementMethod == null || !(movementMethod instanceof com.klinker.android.link_builder.TouchableMovementMethod)) && view.getLinksClickable()) {
                view.setMovementMethod(com.klinker.android.link_builder.TouchableMovementMethod.Companion.getInstance());
            }
        }
    }

    /**
     * Returns the id of the graph that contains the current destination, not the destination's own
     * id. It returns null when nothing is current or the destination has no parent.
     */
    @Nullable
    public static final Integer getCurrentDestinationId(@NotNull Fragment fragment) {
        androidx.navigation.NavDestination current = NavHostFragment.findNavController(fragment).getCurrentDestination();
        return current != null && current.getParent() != null ? current.getParent().getId() : null;
    }

    /**
     * Navigates with the action id and arguments of navArgs. Bit 2 of flags forces animations on,
     * whatever withAnimations says.
     */
    public static void navigate(@NotNull Fragment fragment,
                                @NotNull androidx.navigation.NavDirections navArgs,
                                boolean withAnimations,
                                kotlin.jvm.functions.Function1<? super androidx.navigation.NavOptions.Builder, kotlin.Unit> specs,
                                int flags) {
        if ((flags & 2) != 0) {
            withAnimations = true;
        }

        androidx.navigation.NavController navController = NavHostFragment.findNavController(fragment);
        androidx.navigation.NavOptions options = buildNavOptions(withAnimations, specs);
        int destinationId = navArgs.getActionId();
        Bundle args = navArgs.getArguments();
        navController.navigate(destinationId, args, options);
    }

    /**
     * Bit 4 of flags forces the default animations on.
     */
    public static void navigateTo(@NotNull Fragment fragment, int destinationId, Bundle args, boolean animated, int flags) {
        if ((flags & 4) != 0) {
            animated = true;
        }

        NavHostFragment.findNavController(fragment).navigate(destinationId, args, buildNavOptions(animated, null));
    }


    public static void navigateWithSpecs(@NotNull Fragment fragment,
                                         int destinationId,
                                         Bundle args,
                                         @NotNull kotlin.jvm.functions.Function1<? super androidx.navigation.NavOptions.Builder, kotlin.Unit> specs) {
        NavHostFragment.findNavController(fragment).navigate(destinationId, args, buildNavOptions(true, specs));
    }

    /**
     * Delegates to navigateWithSpecs, so the default animations are always applied before specs
     * runs.
     */
    public static void navigateWithSpecsDefaults(@NotNull Fragment fragment, int destinationId, Bundle args, kotlin.jvm.functions.Function1<? super androidx.navigation.NavOptions.Builder, kotlin.Unit> specs, int defaultArgs) {
        navigateWithSpecs(fragment, destinationId, args, specs);
    }

    /**
     * Skips navigation when the current destination already has destinationId, so repeated events
     * do not push a second copy of the same screen. Bit 2 of flags drops args and bit 4 forces
     * animations.
     */
    public static void navigateIfNotCurrent(@NotNull Fragment fragment, int destinationId, Bundle args, boolean animated, int flags) {
        if ((flags & 2) != 0) {
            args = null;
        }

        if ((flags & 4) != 0) {
            animated = true;
        }

        androidx.navigation.NavController currentNavController = NavHostFragment.findNavController(fragment);
        androidx.navigation.NavDestination currentDestination = currentNavController.getCurrentDestination();
        if (!(currentDestination != null && currentDestination.getId() == destinationId)) {
            currentNavController.navigate(destinationId, args, buildNavOptions(animated, null));
        }
    }

    /**
     * An ActivityResultEvent navigates, animated, to the id in resultCode with resultData as
     * arguments, unless that destination is already current. A DialogEvent for SHOP_DIALOG opens
     * the shop link with the No and Yes labels in that order, and any other dialog name throws.
     * Other event types are ignored.
     */
    public static final void handleNavCommand(@NotNull Fragment fragment, @NotNull UiEvent command) {
        if(command instanceof ActivityResultEvent) {
            navigateIfNotCurrent(fragment,
                    ((ActivityResultEvent)command).resultCode,
                    ((ActivityResultEvent)command).resultData,
                    false,
                    4);
            return;
        } else if(command instanceof DialogEvent) {
            ActivityMain mainActivity = requireMainActivity(fragment);
            DialogEvent cmd = (DialogEvent) command;
            switch(cmd.dialogName) {
                case SHOP_DIALOG -> {
                    String[] buttons = new String[2];
                    String no = requireMainActivity(fragment).getString(R.string.No);
                    buttons[0] = no;
                    String yes = requireMainActivity(fragment).getString(R.string.Yes);
                    buttons[1] = yes;
                    mainActivity.openShopLink(buttons);
                    return;
                }
                default -> throw new IllegalArgumentException("Unknown command");
            }
        }
    }

    public static final boolean navigateUp(@NotNull Fragment fragment) {
        return NavHostFragment.findNavController(fragment).navigateUp();
    }

    /**
     * Returns false and pops nothing when destinationId is not on the back stack.
     */
    public static final boolean popBackStackTo(@NotNull Fragment fragment, int destinationId, boolean inclusive) {
        return NavHostFragment.findNavController(fragment).popBackStack(destinationId, inclusive);

    }

    public static final boolean popBackStack(@NotNull Fragment fragment) {
        return NavHostFragment.findNavController(fragment).popBackStack();
    }

    /**
     * Wraps onResult in a RegisterLauncherCallback bound to the fragment and returns the launcher
     * that starts the contract.
     */
    public static final  <I, T, O extends ResultParams<T>> ActivityResultLauncher<I> registerActivityResult(
                                                                androidx.activity.result.contract.ActivityResultContract<I, O> contract,
                                                                Fragment fragment,
                                                                kotlin.jvm.functions.Function1<? super T, kotlin.Unit> onResult) {
        ActivityResultLauncher launcher = fragment.registerForActivityResult(
                contract,
                new RegisterLauncherCallback<T, O>(fragment, onResult));
        return launcher;
    }

    /**
     * A missing InputMethodManager is ignored. SHOW_IMPLICIT is only a request, so the keyboard
     * can stay hidden, for example when the view lacks focus.
     */
    public static void openKeyboard(@NotNull View view) {
        android.view.inputmethod.InputMethodManager inputMethodManager = androidx.core.content.ContextCompat.getSystemService(view.getContext(), android.view.inputmethod.InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * A null string clears the text. Otherwise HtmlCompat parses it in legacy mode, which is flag
     * 0.
     */
    public static final void setHtmlText(@NotNull TextView textView, @Nullable String htmlText) {
        Spanned setHtmlTextSpanned;
        if (htmlText == null) {
            setHtmlTextSpanned = null;
        } else {
            setHtmlTextSpanned = androidx.core.text.HtmlCompat.fromHtml(htmlText, 0);
        }

        textView.setText(setHtmlTextSpanned);
    }

    /**
     * API levels below 23 need the older overload that takes a Context.
     */
    public static final void setTextAppearanceCompat(TextView view, Context context, int resTextAppearance) {
        if (Build.VERSION.SDK_INT < 23) {
            view.setTextAppearance(context, resTextAppearance);
        } else {
            view.setTextAppearance(resTextAppearance);
        }
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also gives up its layout space.
     */
    public static final void setVisibleOrGone(@NotNull View view, boolean isVisible) {
        view.setVisibility(isVisible ? 0 : 8);
    }

    public static final void setVisible(View view) {
        view.setVisibility(0);
    }

    /**
     * Returns plain text with the HTML tags stripped. Null or blank input returns an empty string,
     * and from API 24 the legacy mode flag is passed explicitly.
     */
    public static final String fromHtmlCompat(String text) {
        if (text == null || kotlin.text.StringsKt.isBlank(text)) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return android.text.Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
        } else {
            return android.text.Html.fromHtml(text).toString();
        }
    }

    public static final <T> void bindClickEvent(View view,
                                                ConsumableLiveData<T> liveEvent,
                                                kotlin.jvm.functions.Function0<? extends T> callback) {
        view.setOnClickListener(new ActionClickListener(liveEvent, callback, 9));
    }

    /**
     * Colors only the first '*' in name with the required-field color. A name without an asterisk
     * gives null rather than an unstyled string. Example: 'Email *' gets the span from 6 to 7.
     */
    public static final SpannableString requiredFieldLabel(Context context, String name) {
        // Check if the String contains an asterisk '*'
        if (name.indexOf('*') >= 0) {
            final int asteriskIndex = name.indexOf('*');
            final SpannableString spannable = new SpannableString(name);

            // Set the color to the asterisk
            final int asteriskColorInt =
                    androidx.core.content.ContextCompat.getColor(context, R.color.labeled_container_required_color);
            spannable.setSpan(
                    new ForegroundColorSpan(asteriskColorInt),
                    asteriskIndex,
                    asteriskIndex + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        } else {
            return null;
        }
    }

    /**
     * Walks down the chain of base contexts, since a view's context can be a wrapper, such as a
     * theme wrapper, around the activity. Returns null when no activity is found.
     */
    public static final Activity findActivity(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Both FromView helpers throw IllegalStateException when the view's activity is missing or of
     * another type.
     */
    public static final BaseBindingActivity<?> requireBaseActivityFromView(View view) {
        Activity activity = findActivity(view);
        if (!(activity instanceof BaseBindingActivity<?>)) {
            throw new IllegalStateException("Could not retrieve base activity");
        }
        return (BaseBindingActivity<?>) activity;
    }

    public static final ActivityMain requireMainActivityFromView(View view) {
        Activity activity = findActivity(view);
        if (!(activity instanceof ActivityMain)) {
            throw new IllegalStateException("Could not retrieve main activity");
        }
        return (ActivityMain) activity;
    }

    /**
     * The require helpers for fragments throw IllegalStateException when the fragment is detached,
     * with a null activity, or is hosted by another activity type. getBaseActivityOrNull returns
     * null in those cases instead.
     */
    public static final BaseBindingActivity<?> requireBaseActivity(Fragment fragment) {
        Object activity = fragment.getActivity();
        if (activity instanceof BaseBindingActivity<?>) {
            return (BaseBindingActivity<?>) activity;
        }
        throw new IllegalStateException("Could not retrieve base activity");

    }

    public static final int resolveColor(Fragment fragment, int colorRes) {
        Context context = fragment.requireContext();
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }

    /**
     * Uses the application's display metrics, so no view is needed. Example: 16 dp at density 2.0
     * gives round(32.0) = 32 px.
     */
    public static final int dpToPx(double dp) {
        return dpToPxValue((float)dp);
    }

    public static final int dpToPxValue(float dp) {
        android.util.DisplayMetrics dm = SmartHsaApplication.getInstance().getResources().getDisplayMetrics();
        return kotlin.math.MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                dm));
    }

    public static final ActivityLogin requireLoginActivity(Fragment fragment) {
        Object activity = fragment.getActivity();
        if (activity instanceof ActivityLogin) {
            return (ActivityLogin) activity;
        } else {
            throw new IllegalStateException("Could not retrieve login activity");
        }
    }

    public static final ActivityMain requireMainActivity(Fragment fragment) {
        Object activity = fragment.getActivity();
        if (activity instanceof ActivityMain) {
            return (ActivityMain) activity;
        } else {
            throw new IllegalStateException("Could not retrieve main activity");
        }
    }

    public static final ActivityOnboarding requireOnboardingActivity(Fragment fragment) {
        Object activity = fragment.getActivity();
        if (activity instanceof ActivityOnboarding) {
            return (ActivityOnboarding) activity;
        } else {
            throw new IllegalStateException("Could not retrieve onboarding activity");
        }
    }

    public static final BaseBindingActivity<?> getBaseActivityOrNull(Fragment fragment) {
        Object activity = fragment.getActivity();
        return activity instanceof BaseBindingActivity ? (BaseBindingActivity) activity : null;
    }

    /**
     * True only for VISIBLE (0); INVISIBLE and GONE both give false.
     */
    public static final boolean isVisible(View view) {
        return view.getVisibility() == 0;
    }

    public static final void setGone(View view) {
        view.setVisibility(8);
    }

    /**
     * getBackStackEntry throws IllegalArgumentException when destinationId is not on the back
     * stack, and that is returned as false.
     */
    public static final boolean hasBackStackEntry(Fragment fragment, int destinationId) {
        try {
            NavHostFragment.findNavController(fragment).getBackStackEntry(destinationId);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }

    }
}
