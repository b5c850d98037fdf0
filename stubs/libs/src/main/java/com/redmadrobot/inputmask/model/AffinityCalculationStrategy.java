// Stand-in for com.redmadrobot:input-mask-android (not served here): own code, written from the app's callers
// (app/core/ValidatedTextRule), with only what they use.
package com.redmadrobot.inputmask.model;

/**
 * How a mask's fit to the entered text is scored when several masks are offered.
 * WHOLE_STRING: every entered character the mask keeps scores one point, every entered character it
 * rejects and every fixed character it has to insert costs one.
 */
public enum AffinityCalculationStrategy {
    WHOLE_STRING
}
